/*
 * Vip2RightsReq is a request message with no fields; its only content is whatever unknown fields
 * survive a decode. Decoding gathers every tag into a Builder as raw unknown data, and encoding
 * writes those bytes back unchanged. redact drops them, leaving an instance equivalent to the
 * no-argument constructor.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Vip2RightsReq extends Message<Vip2RightsReq, Vip2RightsReq.Builder> {
  public static final ProtoAdapter<Vip2RightsReq> ADAPTER = new ProtoAdapter_Vip2RightsReq();

  private static final long serialVersionUID = 0L;

  public Vip2RightsReq() {
    this(ByteString.EMPTY);
  }

  public Vip2RightsReq(ByteString unknownFields) {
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
    StringBuilder builder = new StringBuilder();
    // Replacing range 0..2 of an empty builder only inserts the prefix, so the result is
    // "Vip2RightsReq{}".
    return builder.replace(0, 2, "Vip2RightsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2RightsReq, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public Vip2RightsReq build() {
      // No required fields exist, so this always succeeds and just carries over the buffered
      // unknown fields.
      return new Vip2RightsReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2RightsReq extends ProtoAdapter<Vip2RightsReq> {
    ProtoAdapter_Vip2RightsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2RightsReq.class);
    }

    @Override
    public int encodedSize(Vip2RightsReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2RightsReq value) throws IOException {
      // Nothing but unknown bytes is written, so a default instance produces an empty payload.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2RightsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // peekFieldEncoding picks the raw adapter (varint, fixed32, fixed64 or length-delimited)
        // that can consume the value, so the reader advances past it correctly.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Vip2RightsReq redact(Vip2RightsReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
