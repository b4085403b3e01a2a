/*
 * Requests a verification code as an immutable Wire protobuf message with a login type, phone
 * number, optional BobAccount and optional VerifyType. Only LoginType and PhoneNumber are required
 * by build(). When decoding, the Builder starts BobAccount at an empty string and VerifyType at 0,
 * so parsed messages never hold null there. The nested adapter writes tags 1 to 4, skipping the
 * optional ones when they are null, then any unknown fields. decode rebuilds through the same
 * Builder checks.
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

public final class ReqVerifyCode extends Message<ReqVerifyCode, ReqVerifyCode.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReqVerifyCode> ADAPTER = new ProtoAdapter_ReqVerifyCode();

  public static final String DEFAULT_BOBACCOUNT = "";

  public static final Integer DEFAULT_LOGINTYPE = 0;

  public static final Long DEFAULT_PHONENUMBER = 0L;

  public static final Integer DEFAULT_VERIFYTYPE = 0;

  /**
   * Encoded as FIXED32, so it always occupies 4 value bytes on the wire whatever its size.
   */
  public final Integer LoginType;

  /**
   * your phone number
   */
  public final Long PhoneNumber;

  public final String BobAccount;

  public final Integer VerifyType;

  public ReqVerifyCode(Integer LoginType, Long PhoneNumber, String BobAccount,
      Integer VerifyType) {
    this(LoginType, PhoneNumber, BobAccount, VerifyType, ByteString.EMPTY);
  }

  /**
   * Stores the values without checks; the required-field rule is enforced only by Builder.build().
   */
  public ReqVerifyCode(Integer LoginType, Long PhoneNumber, String BobAccount,
      Integer VerifyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LoginType = LoginType;
    this.PhoneNumber = PhoneNumber;
    this.BobAccount = BobAccount;
    this.VerifyType = VerifyType;
  }

  /**
   * Copies unknown fields as well, so fields this class does not declare survive an
   * edit-and-rebuild.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LoginType = LoginType;
    builder.PhoneNumber = PhoneNumber;
    builder.BobAccount = BobAccount;
    builder.VerifyType = VerifyType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", L=").append(LoginType);
    builder.append(", P=").append(PhoneNumber);
    if (BobAccount != null) builder.append(", B=").append(BobAccount);
    if (VerifyType != null) builder.append(", V=").append(VerifyType);
    // Optional parts are left out when null, and the first ", " is replaced by the type name. For
    // example, L=1, P=42 and both optionals null give ReqVerifyCode{L=1, P=42}.
    return builder.replace(0, 2, "ReqVerifyCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqVerifyCode, Builder> {
    public Integer LoginType;

    /**
     * your phone number
     */
    public Long PhoneNumber;

    public String BobAccount;

    public Integer VerifyType;

    public Builder() {
    }

    /**
     * Defaults apply only on the decode path. As a result, a parsed message without tag 3 or 4
     * still encodes them again, as an empty string and 0.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        BobAccount = "";
        VerifyType = 0;
      }
    }

    public Builder LoginType(Integer LoginType) {
      this.LoginType = LoginType;
      return this;
    }

    /**
     * your phone number
     */
    public Builder PhoneNumber(Long PhoneNumber) {
      this.PhoneNumber = PhoneNumber;
      return this;
    }

    public Builder BobAccount(String BobAccount) {
      this.BobAccount = BobAccount;
      return this;
    }

    public Builder VerifyType(Integer VerifyType) {
      this.VerifyType = VerifyType;
      return this;
    }

    @Override
    public ReqVerifyCode build() {
      // BobAccount and VerifyType may stay null when the builder is filled by hand.
      if (LoginType == null
          || PhoneNumber == null) {
        throw Internal.missingRequiredFields(LoginType, "L",
            PhoneNumber, "P");
      }
      return new ReqVerifyCode(LoginType, PhoneNumber, BobAccount, VerifyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqVerifyCode extends ProtoAdapter<ReqVerifyCode> {
    ProtoAdapter_ReqVerifyCode() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqVerifyCode.class);
    }

    @Override
    public int encodedSize(ReqVerifyCode value) {
      // Must stay in step with encode. For example, LoginType always costs 5 bytes (key plus 4
      // fixed bytes), PhoneNumber 42 costs 2, and an empty BobAccount costs 2 (key plus zero
      // length).
      return ProtoAdapter.FIXED32.encodedSizeWithTag(1, value.LoginType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PhoneNumber)
          + (value.BobAccount != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.BobAccount) : 0)
          + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.VerifyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqVerifyCode value) throws IOException {
      ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.LoginType);
      // Sent as an unsigned varint from a signed Long, so negative values take the maximum 10
      // value bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhoneNumber);
      if (value.BobAccount != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.BobAccount);
      }
      if (value.VerifyType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.VerifyType);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqVerifyCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops when nextTag() returns -1. A repeated tag leaves its last value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LoginType(ProtoAdapter.FIXED32.decode(reader)); break;
          case 2: builder.PhoneNumber(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.BobAccount(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Undeclared tags are read by their wire type and kept, so re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or 2 was missing from the bytes, since only those two have no default.
      return builder.build();
    }

    @Override
    public ReqVerifyCode redact(ReqVerifyCode value) {
      // Drops the unknown fields; all four declared fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
