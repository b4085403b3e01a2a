/*
 * Defines an immutable protobuf message with a required number under tag 1 and an optional number
 * under tag 2. build() rejects only a null PhoneNum. The adapter writes tag 2 only when VerifyType
 * is set, and on decode it starts from a Builder that presets VerifyType to 0. As in sibling
 * messages, unknown tags are kept and written back after the known ones.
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
 * 预登录
 */
public final class ReqPreLogin extends Message<ReqPreLogin, ReqPreLogin.Builder> {
  public static final ProtoAdapter<ReqPreLogin> ADAPTER = new ProtoAdapter_ReqPreLogin();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PHONENUM = 0L;

  public static final Integer DEFAULT_VERIFYTYPE = 0;

  /**
   * 手机号
   */
  public final Long PhoneNum;

  /**
   * 验证码类型
   */
  public final Integer VerifyType;

  public ReqPreLogin(Long PhoneNum, Integer VerifyType) {
    this(PhoneNum, VerifyType, ByteString.EMPTY);
  }

  public ReqPreLogin(Long PhoneNum, Integer VerifyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PhoneNum = PhoneNum;
    this.VerifyType = VerifyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PhoneNum = PhoneNum;
    builder.VerifyType = VerifyType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PhoneNum);
    // VerifyType is printed only when present, so PhoneNum 5 with no VerifyType prints
    // ReqPreLogin{P=5}.
    if (VerifyType != null) builder.append(", V=").append(VerifyType);
    return builder.replace(0, 2, "ReqPreLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPreLogin, Builder> {
    public Long PhoneNum;

    public Integer VerifyType;

    public Builder(boolean forDecoding) {
      // decoded messages start with the default VerifyType
      if (forDecoding) {
        VerifyType = 0;
      }
    }

    /**
     * Leaves VerifyType null, and encode then omits tag 2. Decoding those bytes yields VerifyType
     * 0 rather than null, so the round trip does not keep the null.
     */
    public Builder() {
      this(false);
    }

    /**
     * 手机号
     */
    public Builder PhoneNum(Long PhoneNum) {
      this.PhoneNum = PhoneNum;
      return this;
    }

    /**
     * 验证码类型
     */
    public Builder VerifyType(Integer VerifyType) {
      this.VerifyType = VerifyType;
      return this;
    }

    @Override
    public ReqPreLogin build() {
      // Only PhoneNum is required, and a null VerifyType is allowed through.
      if (PhoneNum == null) {
        throw Internal.missingRequiredFields(PhoneNum, "P");
      }
      return new ReqPreLogin(PhoneNum, VerifyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPreLogin extends ProtoAdapter<ReqPreLogin> {
    ProtoAdapter_ReqPreLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPreLogin.class);
    }

    @Override
    public int encodedSize(ReqPreLogin value) {
      // A null VerifyType adds nothing, matching encode's skip of tag 2. For example, PhoneNum 100
      // alone is one key byte plus one value byte, two bytes in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PhoneNum)
          + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.VerifyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPreLogin value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PhoneNum);
      if (value.VerifyType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.VerifyType);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPreLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is read as UINT64 to match encode, and a later duplicate tag overwrites the
          // earlier value.
          case 1: builder.PhoneNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqPreLogin redact(ReqPreLogin value) {
      // Known values, including a null VerifyType, carry over unchanged, and only unknown tags are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
