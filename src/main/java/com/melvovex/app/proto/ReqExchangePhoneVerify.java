/*
 * Immutable request with four required fields, string SessionId, uint64 UserId, uint64 NewPhone
 * and uint32 VCode under tags 1 to 4, plus an optional int32 VerifyType under tag 5. Required
 * fields are enforced only in Builder.build(), while the optional field is written and sized only
 * when it is non-null. The decoding Builder presets VerifyType to 0, so a decoded message always
 * carries a value there, whereas one built by hand may leave it null. Unknown tags are kept on
 * decode and re-emitted after tag 5 on encode.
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

public final class ReqExchangePhoneVerify extends Message<ReqExchangePhoneVerify, ReqExchangePhoneVerify.Builder> {
  public static final ProtoAdapter<ReqExchangePhoneVerify> ADAPTER = new ProtoAdapter_ReqExchangePhoneVerify();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_NEWPHONE = 0L;

  public static final Integer DEFAULT_VCODE = 0;

  public static final Integer DEFAULT_VERIFYTYPE = 0;

  public final String SessionId;

  public final Long UserId;

  public final Long NewPhone;

  public final Integer VCode;

  public final Integer VerifyType;

  public ReqExchangePhoneVerify(String SessionId, Long UserId, Long NewPhone, Integer VCode,
      Integer VerifyType) {
    this(SessionId, UserId, NewPhone, VCode, VerifyType, ByteString.EMPTY);
  }

  /**
   * Stores values as given with no null checks; a null VerifyType is legal and simply keeps tag 5
   * off the wire.
   */
  public ReqExchangePhoneVerify(String SessionId, Long UserId, Long NewPhone, Integer VCode,
      Integer VerifyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.NewPhone = NewPhone;
    this.VCode = VCode;
    this.VerifyType = VerifyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.NewPhone = NewPhone;
    builder.VCode = VCode;
    builder.VerifyType = VerifyType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", N=").append(NewPhone);
    builder.append(", V=").append(VCode);
    // VerifyType is printed only when set, and it uses the same V= label as VCode, so the second
    // V= entry, when present, is VerifyType.
    if (VerifyType != null) builder.append(", V=").append(VerifyType);
    return builder.replace(0, 2, "ReqExchangePhoneVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqExchangePhoneVerify, Builder> {
    public String SessionId;

    public Long UserId;

    public Long NewPhone;

    public Integer VCode;

    public Integer VerifyType;

    // When decoding, the optional VerifyType starts at its default of 0.
    public Builder(boolean decoding) {
      if (decoding) {
        VerifyType = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder NewPhone(Long NewPhone) {
      this.NewPhone = NewPhone;
      return this;
    }

    public Builder VCode(Integer VCode) {
      this.VCode = VCode;
      return this;
    }

    public Builder VerifyType(Integer VerifyType) {
      this.VerifyType = VerifyType;
      return this;
    }

    @Override
    public ReqExchangePhoneVerify build() {
      // VerifyType is left out of this check because it is optional and may stay null.
      if (SessionId == null
          || UserId == null
          || NewPhone == null
          || VCode == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            NewPhone, "N",
            VCode, "V");
      }
      return new ReqExchangePhoneVerify(SessionId, UserId, NewPhone, VCode, VerifyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqExchangePhoneVerify extends ProtoAdapter<ReqExchangePhoneVerify> {
    ProtoAdapter_ReqExchangePhoneVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqExchangePhoneVerify.class);
    }

    @Override
    public int encodedSize(ReqExchangePhoneVerify value) {
      // Each term must mirror encode(); VCode 1234 is a 2-byte varint plus a 1-byte key = 3, and
      // because INT32 sign-extends, a VerifyType of -1 costs key 1 + 10 bytes = 11.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.NewPhone)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.VCode)
          + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.VerifyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqExchangePhoneVerify value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.NewPhone);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.VCode);
      // The null test keeps the optional field's bytes in step with the matching test in
      // encodedSize().
      if (value.VerifyType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.VerifyType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqExchangePhoneVerify decode(ProtoReader reader) throws IOException {
      // Since this builder presets VerifyType to 0, input that omits tag 5 decodes with VerifyType
      // 0 and re-encodes with an explicit tag 5 of value 0, two bytes longer than it arrived.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.NewPhone(ProtoAdapter.UINT64.decode(reader)); break;
          // UINT32 fills a signed Integer, so codes of 2^31 and above read back as negative
          // numbers.
          case 4: builder.VCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqExchangePhoneVerify redact(ReqExchangePhoneVerify value) {
      // Keeps all five known fields and drops only the unknown bytes; build() then checks the four
      // required ones again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
