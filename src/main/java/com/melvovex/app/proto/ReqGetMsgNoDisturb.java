/*
 * Holds a request with one required 32-bit field, T, and converts it to and from protobuf wire
 * format through Wire. build refuses a null T, so every message made through the builder carries
 * T, including every decoded one. The adapter therefore writes tag 1 without a null check.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取消息免打扰设置
 */
public final class ReqGetMsgNoDisturb extends Message<ReqGetMsgNoDisturb, ReqGetMsgNoDisturb.Builder> {
  public static final ProtoAdapter<ReqGetMsgNoDisturb> ADAPTER = new ProtoAdapter_ReqGetMsgNoDisturb();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_T = 0;

  /**
   * Required; the builder and the decoder refuse a message without it, while the public
   * constructors accept any value.
   */
  public final Integer T;

  public ReqGetMsgNoDisturb(Integer T) {
    this(T, ByteString.EMPTY);
  }

  public ReqGetMsgNoDisturb(Integer T, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.T = T;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.T = T;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appended without a check because T is required; for T 4 the result is
    // "ReqGetMsgNoDisturb{T=4}".
    builder.append(", T=").append(T);
    return builder.replace(0, 2, "ReqGetMsgNoDisturb{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetMsgNoDisturb, Builder> {
    public Integer T;

    public Builder() {
    }

    // Required fields get no defaults, so build() reports them when missing.
    public Builder(boolean setDefaults) {
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    @Override
    public ReqGetMsgNoDisturb build() {
      if (T == null) {
        // Throws IllegalStateException naming "T". Decode reaches this when the input has no tag
        // 1, so empty input fails instead of yielding a default.
        throw Internal.missingRequiredFields(T, "T");
      }
      return new ReqGetMsgNoDisturb(T, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetMsgNoDisturb extends ProtoAdapter<ReqGetMsgNoDisturb> {
    ProtoAdapter_ReqGetMsgNoDisturb() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetMsgNoDisturb.class);
    }

    @Override
    public int encodedSize(ReqGetMsgNoDisturb value) {
      // Tag 1 is always counted: T 1 takes 2 bytes, while T -1 takes 11 because INT32 sign-extends
      // negatives to ten value bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.T)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetMsgNoDisturb value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.T);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetMsgNoDisturb decode(ProtoReader reader) throws IOException {
      // Builder(true) sets nothing here, so T stays null until tag 1 is read.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept by wire type and re-emitted after tag 1 on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs the required-field check, so a decode without tag 1 throws here rather than
      // returning.
      return builder.build();
    }

    @Override
    public ReqGetMsgNoDisturb redact(ReqGetMsgNoDisturb value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // build checks T again, which passes for any value that came from build or decode.
      return builder.build();
    }
  }
}
