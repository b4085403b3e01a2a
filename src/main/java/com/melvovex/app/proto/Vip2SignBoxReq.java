/*
 * Defines a request message with no fields of its own; its constructors, builder and adapter deal
 * only in unknown fields. Decoding stores every tag it meets as an unknown field, and encoding
 * writes those bytes back unchanged. An empty request therefore encodes to zero bytes, and any
 * extra tags sent by a peer survive a decode and re-encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Vip2SignBoxReq extends Message<Vip2SignBoxReq, Vip2SignBoxReq.Builder> {
  public static final ProtoAdapter<Vip2SignBoxReq> ADAPTER = new ProtoAdapter_Vip2SignBoxReq();

  private static final long serialVersionUID = 0L;

  public Vip2SignBoxReq() {
    this(ByteString.EMPTY);
  }

  public Vip2SignBoxReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // The builder starts empty, so replace(0, 2, ...) just inserts the prefix and the result is
    // always "Vip2SignBoxReq{}".
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "Vip2SignBoxReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2SignBoxReq, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public Vip2SignBoxReq build() {
      // The only state carried into the message is the unknown fields collected so far.
      return new Vip2SignBoxReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2SignBoxReq extends ProtoAdapter<Vip2SignBoxReq> {
    ProtoAdapter_Vip2SignBoxReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2SignBoxReq.class);
    }

    @Override
    public int encodedSize(Vip2SignBoxReq value) {
      // The size is just the retained unknown bytes, which matches what encode() writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2SignBoxReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2SignBoxReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field takes this path. The value is read according to its
          // wire type so the reader stays aligned on the next tag.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Vip2SignBoxReq redact(Vip2SignBoxReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves a message with nothing in it.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
