/*
 * Defines a cancel-withdrawal reply that declares no fields, encoded with the Wire protobuf
 * runtime. Decode stores every tag as an unknown field and encode writes those bytes back
 * unchanged. encodedSize is just their length, so the message acts as a passthrough container for
 * whatever the sender included.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 撤消提现
 */
public final class RetCancelWithDraw extends Message<RetCancelWithDraw, RetCancelWithDraw.Builder> {
  public static final ProtoAdapter<RetCancelWithDraw> ADAPTER = new ProtoAdapter_RetCancelWithDraw();

  private static final long serialVersionUID = 0L;

  public RetCancelWithDraw() {
    this(ByteString.EMPTY);
  }

  public RetCancelWithDraw(ByteString unknownFields) {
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
    // The builder is empty, so replace inserts the prefix and the result is always
    // RetCancelWithDraw{}.
    return builder.replace(0, 2, "RetCancelWithDraw{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCancelWithDraw, Builder> {
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetCancelWithDraw build() {
      // With no required fields, build cannot fail.
      return new RetCancelWithDraw(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCancelWithDraw extends ProtoAdapter<RetCancelWithDraw> {
    ProtoAdapter_RetCancelWithDraw() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCancelWithDraw.class);
    }

    @Override
    public int encodedSize(RetCancelWithDraw value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCancelWithDraw value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCancelWithDraw decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Each tag's wire type decides how its raw value is read so it can be kept and written
            // out again.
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
    public RetCancelWithDraw redact(RetCancelWithDraw value) {
      // Redaction clears the unknown fields, yielding the same output as the no-argument
      // constructor.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
