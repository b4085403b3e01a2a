/*
 * Defines an immutable protobuf request message with three required fields: a string at tag 1 and
 * two uint64 values at tags 2 and 3. It also has an optional int32 VerifyType at tag 4.
 * Builder.build rejects nulls in the three required fields, while encodedSize and encode test only
 * VerifyType for null. The decoder presets VerifyType to zero, so a decoded instance re-encodes
 * tag 4 even when its input lacked that tag.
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

public final class ReqExchangePhone extends Message<ReqExchangePhone, ReqExchangePhone.Builder> {
  public static final ProtoAdapter<ReqExchangePhone> ADAPTER = new ProtoAdapter_ReqExchangePhone();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_NEWPHONE = 0L;

  public static final Integer DEFAULT_VERIFYTYPE = 0;

  public final String SessionId;

  public final Long UserId;

  public final Long NewPhone;

  public final Integer VerifyType;

  public ReqExchangePhone(String SessionId, Long UserId, Long NewPhone, Integer VerifyType) {
    this(SessionId, UserId, NewPhone, VerifyType, ByteString.EMPTY);
  }

  /**
   * The constructors do not check the required fields; only Builder.build does.
   */
  public ReqExchangePhone(String SessionId, Long UserId, Long NewPhone, Integer VerifyType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.NewPhone = NewPhone;
    this.VerifyType = VerifyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.NewPhone = NewPhone;
    builder.VerifyType = VerifyType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The required fields are appended unconditionally, and VerifyType only when it is non-null.
    // For example, "s1", 7, 12 and a null VerifyType print as ReqExchangePhone{S=s1, U=7, N=12}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", N=").append(NewPhone);
    if (VerifyType != null) builder.append(", V=").append(VerifyType);
    return builder.replace(0, 2, "ReqExchangePhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqExchangePhone, Builder> {
    public String SessionId;

    public Long UserId;

    public Long NewPhone;

    public Integer VerifyType;

    /**
     * When withDefaults is set (as the decoder does), VerifyType starts at zero.
     */
    public Builder(boolean withDefaults) {
      // The no-argument builder leaves VerifyType null, so encode omits tag 4 for messages built
      // that way.
      if (withDefaults) {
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

    public Builder VerifyType(Integer VerifyType) {
      this.VerifyType = VerifyType;
      return this;
    }

    @Override
    public ReqExchangePhone build() {
      // Decoding also throws here when tag 1, 2 or 3 is absent. The exception names the missing
      // fields by the labels S, U and N.
      if (SessionId == null
          || UserId == null
          || NewPhone == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            NewPhone, "N");
      }
      return new ReqExchangePhone(SessionId, UserId, NewPhone, VerifyType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqExchangePhone extends ProtoAdapter<ReqExchangePhone> {
    ProtoAdapter_ReqExchangePhone() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqExchangePhone.class);
    }

    @Override
    public int encodedSize(ReqExchangePhone value) {
      // SessionId "abc" takes 1 + 1 + 3 = 5 bytes, UserId 300 takes 1 + 2 = 3 bytes, and a zero
      // VerifyType takes 2 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.NewPhone)
          + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.VerifyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqExchangePhone value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.NewPhone);
      if (value.VerifyType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.VerifyType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqExchangePhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.NewPhone(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so it
            // is written back on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqExchangePhone redact(ReqExchangePhone value) {
      // Only the unknown fields are dropped; SessionId, UserId, NewPhone and VerifyType are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
