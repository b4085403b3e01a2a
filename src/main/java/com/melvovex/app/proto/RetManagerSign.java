/*
 * Models the manager sign-in reply as a Wire protobuf message with no declared fields, so an
 * instance carries only whatever unknown fields came with it. Decoding stores every tag it meets
 * as an unknown field, and encoding writes those bytes back unchanged. Redaction discards them and
 * leaves an empty message.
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
 * 管理员签到返回
 */
public final class RetManagerSign extends Message<RetManagerSign, RetManagerSign.Builder> {
  public static final ProtoAdapter<RetManagerSign> ADAPTER = new ProtoAdapter_RetManagerSign();

  private static final long serialVersionUID = 0L;

  public RetManagerSign() {
    this(ByteString.EMPTY);
  }

  public RetManagerSign(ByteString unknownFields) {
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
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix because StringBuilder
    // clamps the end index to the length; the result is always "RetManagerSign{}".
    return builder.replace(0, 2, "RetManagerSign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetManagerSign, Builder> {
    public Builder(boolean fromDecoder) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetManagerSign build() {
      return new RetManagerSign(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetManagerSign extends ProtoAdapter<RetManagerSign> {
    ProtoAdapter_RetManagerSign() {
      super(FieldEncoding.LENGTH_DELIMITED, RetManagerSign.class);
    }

    @Override
    public int encodedSize(RetManagerSign value) {
      // With no known fields the size is just the kept unknown bytes, which is 0 for an instance
      // from the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetManagerSign value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetManagerSign decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Default is the only case, so every tag takes the unknown-field path.
        switch (tag) {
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
    public RetManagerSign redact(RetManagerSign value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
