/*
 * Represents an SMS-send reply with no declared fields, so its only content is whatever unknown
 * fields were read. ADAPTER's decode stores every tag it meets as an unknown field, and encode
 * writes those bytes back. A message therefore round-trips unchanged, while redact empties it.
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
 * 短信发送返回
 */
public final class RetSmsSend extends Message<RetSmsSend, RetSmsSend.Builder> {
  public static final ProtoAdapter<RetSmsSend> ADAPTER = new ProtoAdapter_RetSmsSend();

  private static final long serialVersionUID = 0L;

  public RetSmsSend() {
    this(ByteString.EMPTY);
  }

  public RetSmsSend(ByteString unknownFields) {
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
    // Nothing is appended, and StringBuilder.replace caps the end at the current length. Replacing
    // 0..2 in the empty buffer just inserts the prefix and yields RetSmsSend{}.
    return builder.replace(0, 2, "RetSmsSend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSmsSend, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSmsSend build() {
      return new RetSmsSend(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSmsSend extends ProtoAdapter<RetSmsSend> {
    ProtoAdapter_RetSmsSend() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSmsSend.class);
    }

    @Override
    public int encodedSize(RetSmsSend value) {
      // The size is exactly the stored unknown bytes, since those are all encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSmsSend value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSmsSend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here and is kept as an unknown field with its wire type.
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
    public RetSmsSend redact(RetSmsSend value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty message, since there is no declared data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
