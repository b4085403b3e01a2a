/*
 * Wire protobuf message that declares no fields, so its only content is whatever unknown fields it
 * was built or decoded with. The adapter behind ADAPTER sends every incoming tag to the
 * unknown-field buffer, and encode writes those bytes back out. The default constructor and an
 * untouched Builder both give an empty message.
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
 * 获取充值交易配置
 */
public final class ReqGetPayOrderConfig extends Message<ReqGetPayOrderConfig, ReqGetPayOrderConfig.Builder> {
  public static final ProtoAdapter<ReqGetPayOrderConfig> ADAPTER = new ProtoAdapter_ReqGetPayOrderConfig();

  private static final long serialVersionUID = 0L;

  public ReqGetPayOrderConfig() {
    this(ByteString.EMPTY);
  }

  public ReqGetPayOrderConfig(ByteString unknownFields) {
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
    // On an empty StringBuilder, replace(0, 2, ...) clamps the end to length 0 and just inserts
    // the prefix, giving ReqGetPayOrderConfig{}.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "ReqGetPayOrderConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPayOrderConfig, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqGetPayOrderConfig build() {
      // There are no required fields, so build never fails a missing-field check.
      return new ReqGetPayOrderConfig(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPayOrderConfig extends ProtoAdapter<ReqGetPayOrderConfig> {
    ProtoAdapter_ReqGetPayOrderConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPayOrderConfig.class);
    }

    @Override
    public int encodedSize(ReqGetPayOrderConfig value) {
      // The size is only the unknown bytes, so it is zero for a message made with the default
      // constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPayOrderConfig value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPayOrderConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no declared tags, every tag takes the default branch and is stored as an unknown
        // field.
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
    public ReqGetPayOrderConfig redact(ReqGetPayOrderConfig value) {
      // Clearing the unknown fields leaves a message with no content at all.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
