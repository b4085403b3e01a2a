/*
 * Represents a protobuf message that declares no fields. Every tag read is kept as an unknown
 * field, and encoding writes only those stored bytes, so both size and payload are the
 * unknown-field bytes alone. The builder only collects unknown fields for build.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUserWithDraw extends Message<RetUserWithDraw, RetUserWithDraw.Builder> {
  public static final ProtoAdapter<RetUserWithDraw> ADAPTER = new ProtoAdapter_RetUserWithDraw();
  private static final long serialVersionUID = 0L;

  public RetUserWithDraw() {
    this(ByteString.EMPTY);
  }

  public RetUserWithDraw(ByteString unknownFields) {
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
    // The builder is empty, so replace clamps its end to length 0 and the result is just
    // "RetUserWithDraw{}".
    return builder.replace(0, 2, "RetUserWithDraw{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserWithDraw, Builder> {
    public Builder() {
    }

    /**
     * The flag has no effect, because there are no defaults to set.
     */
    public Builder(boolean setDefaults) {
      this();
    }

    @Override
    public RetUserWithDraw build() {
      return new RetUserWithDraw(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserWithDraw extends ProtoAdapter<RetUserWithDraw> {
    ProtoAdapter_RetUserWithDraw() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserWithDraw.class);
    }

    @Override
    public int encodedSize(RetUserWithDraw value) {
      // Matches encode exactly. A message without unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserWithDraw value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserWithDraw decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, so decoding any input keeps all of its fields as unknown data
          // and re-encoding reproduces them.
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
    public RetUserWithDraw redact(RetUserWithDraw value) {
      // Dropping the unknown fields removes all the content this message carries, leaving an empty
      // message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
