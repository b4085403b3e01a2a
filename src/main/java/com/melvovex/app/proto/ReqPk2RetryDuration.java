/*
 * Defines a request for the rematch countdown that declares no fields; its only content is
 * whatever unknown fields arrive, kept as raw bytes and written back unchanged. The Builder's
 * build always succeeds since nothing is required, and the adapter's size and encode reduce to
 * those unknown bytes.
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
 * 获取重新匹配的倒计时信息
 */
public final class ReqPk2RetryDuration extends Message<ReqPk2RetryDuration, ReqPk2RetryDuration.Builder> {
  public static final ProtoAdapter<ReqPk2RetryDuration> ADAPTER = new ProtoAdapter_ReqPk2RetryDuration();

  private static final long serialVersionUID = 0L;

  /**
   * A fresh instance has no unknown fields and encodes to zero bytes.
   */
  public ReqPk2RetryDuration() {
    this(ByteString.EMPTY);
  }

  public ReqPk2RetryDuration(ByteString unknownFields) {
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
    // Replacing on an empty builder clamps the end index to length 0, so the result is always
    // "ReqPk2RetryDuration{}".
    return builder.replace(0, 2, "ReqPk2RetryDuration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPk2RetryDuration, Builder> {
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqPk2RetryDuration build() {
      // No field checks are needed, so this never throws.
      return new ReqPk2RetryDuration(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPk2RetryDuration extends ProtoAdapter<ReqPk2RetryDuration> {
    ProtoAdapter_ReqPk2RetryDuration() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPk2RetryDuration.class);
    }

    @Override
    public int encodedSize(ReqPk2RetryDuration value) {
      // With no declared fields, the size is just the length of the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPk2RetryDuration value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPk2RetryDuration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag falls to the default branch, since this message declares no tag numbers.
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public ReqPk2RetryDuration redact(ReqPk2RetryDuration value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // The result is an empty message that encodes to zero bytes.
      return builder.build();
    }
  }
}
