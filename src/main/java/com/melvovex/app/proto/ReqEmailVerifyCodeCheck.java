/*
 * Defines an immutable protobuf request message with three required fields: a string at tag 1, an
 * int32 at tag 2 and a string at tag 3. Unrecognised fields are carried along as raw bytes.
 * Instances come from the constructors, from Builder.build, or from ADAPTER.decode, which fills a
 * Builder tag by tag and then builds it. ADAPTER.encode writes the known fields in tag order and
 * then appends the saved unknown bytes.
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

public final class ReqEmailVerifyCodeCheck extends Message<ReqEmailVerifyCodeCheck, ReqEmailVerifyCodeCheck.Builder> {
  /**
   * The constructor passes this shared adapter to the Message superclass, so encoding any instance
   * goes through it.
   */
  public static final ProtoAdapter<ReqEmailVerifyCodeCheck> ADAPTER = new ProtoAdapter_ReqEmailVerifyCodeCheck();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAILADDR = "";

  public static final Integer DEFAULT_T = 0;

  public static final String DEFAULT_CODE = "";

  /**
   * 邮箱地址
   */
  public final String EmailAddr;

  /**
   * A required int32 carried at tag 2; Builder.build rejects a null here.
   */
  public final Integer T;

  /**
   * 验证码
   */
  public final String Code;

  public ReqEmailVerifyCodeCheck(String EmailAddr, Integer T, String Code) {
    this(EmailAddr, T, Code, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags this class does not recognise, so decoding and then
   * re-encoding preserves them.
   */
  public ReqEmailVerifyCodeCheck(String EmailAddr, Integer T, String Code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.EmailAddr = EmailAddr;
    this.T = T;
    this.Code = Code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.EmailAddr = EmailAddr;
    builder.T = T;
    builder.Code = Code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", E=").append(EmailAddr);
    builder.append(", T=").append(T);
    builder.append(", C=").append(Code);
    return builder.replace(0, 2, "ReqEmailVerifyCodeCheck{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqEmailVerifyCodeCheck, Builder> {
    public String EmailAddr;

    public Integer T;

    public String Code;

    /**
     * Used by the decoder; this message has no defaults to preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 邮箱地址
     */
    public Builder EmailAddr(String EmailAddr) {
      this.EmailAddr = EmailAddr;
      return this;
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    /**
     * 验证码
     */
    public Builder Code(String Code) {
      this.Code = Code;
      return this;
    }

    @Override
    public ReqEmailVerifyCodeCheck build() {
      // Decoding also ends up here when any of tags 1 to 3 is absent, because the decoder's
      // builder presets nothing. The exception names the missing fields by the labels E, T and C.
      if (EmailAddr == null
          || T == null
          || Code == null) {
        throw Internal.missingRequiredFields(EmailAddr, "E",
            T, "T",
            Code, "C");
      }
      return new ReqEmailVerifyCodeCheck(EmailAddr, T, Code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqEmailVerifyCodeCheck extends ProtoAdapter<ReqEmailVerifyCodeCheck> {
    ProtoAdapter_ReqEmailVerifyCodeCheck() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqEmailVerifyCodeCheck.class);
    }

    @Override
    public int encodedSize(ReqEmailVerifyCodeCheck value) {
      // A string costs one tag byte, a length varint and its UTF-8 bytes, so "ab" at tag 1 takes 1
      // + 1 + 2 = 4 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.EmailAddr)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.T)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqEmailVerifyCodeCheck value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.EmailAddr);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqEmailVerifyCodeCheck decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.EmailAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so it survives re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqEmailVerifyCodeCheck redact(ReqEmailVerifyCodeCheck value) {
      // Only the unknown fields are dropped; the three known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
