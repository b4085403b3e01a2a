/*
 * Carries a session ID, a user ID, a phone number, a verify code and an optional verify type as an
 * immutable Wire protobuf message, and converts it to and from bytes. The first four fields are
 * required: Builder.build() throws if any of them is null. The adapter writes them as fields 1 to
 * 5 with mixed varint types and then appends retained unknown fields. Decoding fills a Builder in
 * which VerifyType starts at 0, then runs the same build() check. redact rebuilds a message
 * through newBuilder with the unknown fields removed.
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

public final class ReqCheckVerifyCode extends Message<ReqCheckVerifyCode, ReqCheckVerifyCode.Builder> {
  public static final ProtoAdapter<ReqCheckVerifyCode> ADAPTER = new ProtoAdapter_ReqCheckVerifyCode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_PHONENUM = 0L;

  public static final Integer DEFAULT_VERIFYCODE = 0;

  public static final Integer DEFAULT_VERIFYTYPE = 0;

  /**
   * 用户会话SessionId
   */
  public final String SessionId;

  /**
   * 用户海鸭号
   */
  public final Long Userid;

  /**
   * 手机号
   */
  public final Long PhoneNum;

  /**
   * 验证码
   */
  public final Integer VerifyCode;

  /**
   * 验证码类型
   */
  public final Integer VerifyType;

  public ReqCheckVerifyCode(String SessionId, Long Userid, Long PhoneNum, Integer VerifyCode, Integer VerifyType) {
    this(SessionId, Userid, PhoneNum, VerifyCode, VerifyType, ByteString.EMPTY);
  }

  /**
   * Assigns the values as passed with no null check, so a message made here can bypass the rules
   * that build() enforces.
   */
  public ReqCheckVerifyCode(String SessionId, Long Userid, Long PhoneNum, Integer VerifyCode, Integer VerifyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.PhoneNum = PhoneNum;
    this.VerifyCode = VerifyCode;
    this.VerifyType = VerifyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.PhoneNum = PhoneNum;
    builder.VerifyCode = VerifyCode;
    builder.VerifyType = VerifyType;
    // Copies the unknown fields so a message rebuilt from this builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    builder.append(", P=").append(PhoneNum);
    builder.append(", V=").append(VerifyCode);
    // VerifyType is the only field that build() lets stay null, so it is the only one that is
    // skipped when absent; the other fields print even when null.
    if (VerifyType != null) builder.append(", V=").append(VerifyType);
    return builder.replace(0, 2, "ReqCheckVerifyCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqCheckVerifyCode, Builder> {
    public String SessionId;

    public Long Userid;

    public Long PhoneNum;

    public Integer VerifyCode;

    public Integer VerifyType;

    /**
     * When withDefaults is set, optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Used only by decode, so a message read without field 5 gets VerifyType 0 rather than
        // null.
        VerifyType = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户会话SessionId
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户海鸭号
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    /**
     * 手机号
     */
    public Builder PhoneNum(Long PhoneNum) {
      this.PhoneNum = PhoneNum;
      return this;
    }

    /**
     * 验证码
     */
    public Builder VerifyCode(Integer VerifyCode) {
      this.VerifyCode = VerifyCode;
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
    public ReqCheckVerifyCode build() {
      if (SessionId == null
          || Userid == null
          || PhoneNum == null
          || VerifyCode == null) {
        // Throws naming the labels of whichever of the four required fields are null; VerifyType
        // is not checked.
        throw Internal.missingRequiredFields(SessionId, "S", Userid, "U", PhoneNum, "P", VerifyCode, "V");
      }
      return new ReqCheckVerifyCode(SessionId, Userid, PhoneNum, VerifyCode, VerifyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqCheckVerifyCode extends ProtoAdapter<ReqCheckVerifyCode> {
    ProtoAdapter_ReqCheckVerifyCode() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqCheckVerifyCode.class);
    }

    @Override
    public int encodedSize(ReqCheckVerifyCode value) {
      // VerifyCode 123456 lies between 16384 and 2097152, so it takes a 3-byte varint plus 1 key
      // byte, which is 4. VerifyType is INT32, so -1 is sign-extended to a 10-byte varint, or 11
      // bytes with the key.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.PhoneNum)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.VerifyCode)
          + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.VerifyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqCheckVerifyCode value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.PhoneNum);
      // UINT32 treats the Integer's bits as unsigned. A VerifyCode of -1 goes out as a 5-byte
      // varint, and UINT32.decode turns it back into -1.
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.VerifyCode);
      if (value.VerifyType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.VerifyType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqCheckVerifyCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A tag that appears twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.PhoneNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.VerifyCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter of its wire type and kept, not
            // rejected, so encode can write it back later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here if any of tags 1 to 4 was missing from the input, because Builder(true) gives a
      // default only to VerifyType.
      return builder.build();
    }

    @Override
    public ReqCheckVerifyCode redact(ReqCheckVerifyCode value) {
      Builder builder = value.newBuilder();
      // Removes only unknown fields; the five declared fields are carried over and checked again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
