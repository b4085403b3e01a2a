/*
 * Defines a Wire protobuf message with no declared fields, whose entire content is the unknown
 * fields it was built or decoded with. Decoding stores every tag as an unknown field, and encoding
 * writes those bytes back, so the message carries data through without interpreting it.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLikeU extends Message<RetLikeU, RetLikeU.Builder> {
  public static final ProtoAdapter<RetLikeU> ADAPTER = new ProtoAdapter_RetLikeU();

  private static final long serialVersionUID = 0L;

  public RetLikeU() {
    this(ByteString.EMPTY);
  }

  public RetLikeU(ByteString unknownFields) {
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
    // The buffer is empty, so the replace only inserts the prefix, and the result is always
    // "RetLikeU{}".
    return builder.replace(0, 2, "RetLikeU{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLikeU, Builder> {
    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetLikeU build() {
      return new RetLikeU(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLikeU extends ProtoAdapter<RetLikeU> {
    ProtoAdapter_RetLikeU() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLikeU.class);
    }

    @Override
    public int encodedSize(RetLikeU value) {
      // The size equals the preserved unknown bytes; a message built with no arguments encodes to
      // zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLikeU value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLikeU decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No tag is known, so every field that is read falls into this branch and is preserved.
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
    public RetLikeU redact(RetLikeU value) {
      // Clearing unknown fields removes all content, so redaction always yields an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
