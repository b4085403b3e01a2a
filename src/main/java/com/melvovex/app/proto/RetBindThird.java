/*
 * Encodes a reply that names no fields: the adapter collects every tag it reads as unknown fields
 * on the builder and writes those bytes straight back, so nothing in the payload is interpreted or
 * lost. newBuilder copies the retained bytes into a builder, build wraps them in a new message,
 * and redact returns an instance with none of them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetBindThird extends Message<RetBindThird, RetBindThird.Builder> {
  public static final ProtoAdapter<RetBindThird> ADAPTER = new ProtoAdapter_RetBindThird();

  private static final long serialVersionUID = 0L;

  public RetBindThird() {
    this(ByteString.EMPTY);
  }

  public RetBindThird(ByteString unknownFields) {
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
    // Since nothing is appended, replace on the empty builder only inserts the prefix, so every
    // instance prints as RetBindThird{}.
    return builder.replace(0, 2, "RetBindThird{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBindThird, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetBindThird build() {
      return new RetBindThird(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBindThird extends ProtoAdapter<RetBindThird> {
    ProtoAdapter_RetBindThird() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBindThird.class);
    }

    @Override
    public int encodedSize(RetBindThird value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBindThird value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBindThird decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The wire type is peeked before decoding so the raw value is stored with the encoding it
        // arrived in, which lets encode reproduce it byte for byte.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetBindThird redact(RetBindThird value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
