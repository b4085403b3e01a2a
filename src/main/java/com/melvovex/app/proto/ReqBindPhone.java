/*
 * Models a request carrying a user id, a session id, a phone number and a verification code, plus
 * an optional integer verification type, and converts it to and from protobuf bytes. The Builder
 * collects the fields, and build() throws if any of the four required ones is null. ADAPTER writes
 * tags 1 to 5 in order and then appends the unknown bytes. It decodes by filling a Builder that
 * starts with defaults. newBuilder copies an instance back into a Builder, and redact uses that
 * copy to drop unknown fields.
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

public final class ReqBindPhone extends Message<ReqBindPhone, ReqBindPhone.Builder> {
  public static final ProtoAdapter<ReqBindPhone> ADAPTER = new ProtoAdapter_ReqBindPhone();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_PHONENUM = 0L;

  public static final Long DEFAULT_VERIFYCODE = 0L;

  /**
   * Builder(true) applies this to VerifyType, and decode uses that builder, so a decoded message
   * that lacks tag 5 reports 0 rather than null.
   */
  public static final Integer DEFAULT_VERIFYTYPE = 0;

  public final Long UserId;

  public final String SessionId;

  public final Long PhoneNum;

  public final Long VerifyCode;

  /**
   * This field is optional. Null means absent, and then encodedSize does not count it and encode
   * does not write it.
   */
  public final Integer VerifyType;

  public ReqBindPhone(Long UserId, String SessionId, Long PhoneNum, Long VerifyCode,
      Integer VerifyType) {
    this(UserId, SessionId, PhoneNum, VerifyCode, VerifyType, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no null checks; the required-field check happens only in
   * Builder.build.
   */
  public ReqBindPhone(Long UserId, String SessionId, Long PhoneNum, Long VerifyCode,
      Integer VerifyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.SessionId = SessionId;
    this.PhoneNum = PhoneNum;
    this.VerifyCode = VerifyCode;
    this.VerifyType = VerifyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.SessionId = SessionId;
    builder.PhoneNum = PhoneNum;
    builder.VerifyCode = VerifyCode;
    builder.VerifyType = VerifyType;
    // Unknown bytes are carried over so that a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a two-character separator that replace later overwrites with the class
    // prefix. For example, UserId 7 first gives ", U=7", which then becomes "ReqBindPhone{U=7".
    builder.append(", U=").append(UserId);
    builder.append(", S=").append(SessionId);
    builder.append(", P=").append(PhoneNum);
    builder.append(", V=").append(VerifyCode);
    if (VerifyType != null) builder.append(", V=").append(VerifyType);
    return builder.replace(0, 2, "ReqBindPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqBindPhone, Builder> {
    public Long UserId;

    public String SessionId;

    public Long PhoneNum;

    public Long VerifyCode;

    public Integer VerifyType;

    public Builder() {
    }

    /**
     * With true, VerifyType starts at 0. Decoded messages therefore re-encode an explicit tag 5 of
     * 0, whereas new Builder() leaves VerifyType null and encode skips it.
     */
    public Builder(boolean setDefaultValues) {
      if (setDefaultValues) {
        this.VerifyType = DEFAULT_VERIFYTYPE;
      }
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder PhoneNum(Long PhoneNum) {
      this.PhoneNum = PhoneNum;
      return this;
    }

    public Builder VerifyCode(Long VerifyCode) {
      this.VerifyCode = VerifyCode;
      return this;
    }

    public Builder VerifyType(Integer VerifyType) {
      this.VerifyType = VerifyType;
      return this;
    }

    @Override
    public ReqBindPhone build() {
      // A null in any of the four required fields throws, and the exception names the missing ones
      // by their one-letter labels; VerifyType may stay null.
      if (UserId == null
          || SessionId == null
          || PhoneNum == null
          || VerifyCode == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            SessionId, "S",
            PhoneNum, "P",
            VerifyCode, "V");
      }
      return new ReqBindPhone(UserId, SessionId, PhoneNum, VerifyCode, VerifyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqBindPhone extends ProtoAdapter<ReqBindPhone> {
    ProtoAdapter_ReqBindPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqBindPhone.class);
    }

    @Override
    public int encodedSize(ReqBindPhone value) {
      // This sum must stay in step with encode, because it sizes the encoded message. For example,
      // UserId 300 under tag 1 costs one key byte plus two varint bytes, 3 bytes in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.PhoneNum)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.VerifyCode)
          + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.VerifyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqBindPhone value) throws IOException {
      // Fields are written in tag order. UINT64 writes a Long as unsigned, so a negative value
      // takes ten varint bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.PhoneNum);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.VerifyCode);
      if (value.VerifyType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.VerifyType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqBindPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop reads to the end of this message. A tag seen twice overwrites the earlier value,
      // and tags outside 1 to 5 are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.PhoneNum(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.VerifyCode(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // This throws if the input lacked any of tags 1 to 4.
      return builder.build();
    }

    @Override
    public ReqBindPhone redact(ReqBindPhone value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped. Every known field is copied unchanged, and build still
      // checks the required ones.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
