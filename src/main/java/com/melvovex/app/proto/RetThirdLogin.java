/*
 * Carries a login result as an immutable Wire protobuf message: three required fields (two strings
 * and an unsigned 64-bit userID) and two optional ones, useVerify and phone. The Builder gathers
 * values, and build() rejects a missing required field. The adapter writes fields 1 to 5 in tag
 * order, then any kept unknown fields, writing the optional ones only when non-null. Decode starts
 * those two at 0 rather than null, so a message that went through decode always re-encodes fields
 * 4 and 5.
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

public final class RetThirdLogin extends Message<RetThirdLogin, RetThirdLogin.Builder> {
  public static final ProtoAdapter<RetThirdLogin> ADAPTER = new ProtoAdapter_RetThirdLogin();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_TOKEN = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_USEVERIFY = 0;

  public static final Long DEFAULT_PHONE = 0L;

  public final String SessionId;

  public final String Token;

  public final Long userID;

  public final Integer useVerify;

  public final Long phone;

  public RetThirdLogin(String SessionId, String Token, Long userID, Integer useVerify, Long phone) {
    this(SessionId, Token, userID, useVerify, phone, ByteString.EMPTY);
  }

  public RetThirdLogin(String SessionId, String Token, Long userID, Integer useVerify, Long phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Token = Token;
    this.userID = userID;
    this.useVerify = useVerify;
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Token = Token;
    builder.userID = userID;
    builder.useVerify = useVerify;
    builder.phone = phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", T=").append(Token);
    builder.append(", u=").append(userID);
    // Optional fields are printed only when set, and useVerify shares the label u with userID, so
    // in RetThirdLogin{S=a, T=b, u=7, u=1} the first u is userID.
    if (useVerify != null) builder.append(", u=").append(useVerify);
    if (phone != null) builder.append(", p=").append(phone);
    return builder.replace(0, 2, "RetThirdLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetThirdLogin, Builder> {
    public String SessionId;

    public String Token;

    public Long userID;

    public Integer useVerify;

    public Long phone;

    // when decoding, optional fields start from their defaults
    public Builder(boolean z) {
      // A builder from new Builder() leaves both null instead, so messages built in code omit
      // fields 4 and 5 unless set, while decoded ones carry 0 for any that were absent.
      if (z) {
        useVerify = 0;
        phone = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    public Builder userID(Long userID) {
      this.userID = userID;
      return this;
    }

    public Builder useVerify(Integer useVerify) {
      this.useVerify = useVerify;
      return this;
    }

    public Builder phone(Long phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public RetThirdLogin build() {
      // Only the first three are checked; useVerify and phone may stay null.
      if (SessionId == null
          || Token == null
          || userID == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Token, "T",
            userID, "u");
      }
      return new RetThirdLogin(SessionId, Token, userID, useVerify, phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetThirdLogin extends ProtoAdapter<RetThirdLogin> {
    ProtoAdapter_RetThirdLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetThirdLogin.class);
    }

    @Override
    public int encodedSize(RetThirdLogin value) {
      // userID uses UINT64, so the Long is written as an unsigned varint; userID=300 takes one key
      // byte plus two varint bytes. The optional terms add nothing when null.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Token)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.userID)
          + (value.useVerify != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.useVerify) : 0)
          + (value.phone != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.phone) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetThirdLogin value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Token);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.userID);
      // These null checks must match those in encodedSize, or the size reported for a nested copy
      // would disagree with the bytes written.
      if (value.useVerify != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.useVerify);
      if (value.phone != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetThirdLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags 1 to 5 map to the setters; a repeated tag overwrites the earlier value, and an
          // absent 4 or 5 keeps the 0 from Builder(true).
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.userID(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.useVerify(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.phone(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Other tags are kept as unknown fields, which encode writes back after field 5.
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
    public RetThirdLogin redact(RetThirdLogin value) {
      // All five fields are copied unchanged; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
