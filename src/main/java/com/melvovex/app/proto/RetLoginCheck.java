/*
 * Holds a login-check reply as an immutable Wire protobuf message with three required fields
 * (session id, token, uint64 user id) and two optional ones (an int32 verify-code flag and a
 * uint64 phone number). Builder collects values, and build() throws when any required field is
 * null. The nested adapter writes and reads the bytes. Optional fields are written only when
 * non-null, but the Builder(true) that decode uses presets them to 0, so a decoded message always
 * carries them even when tags 4 and 5 were absent. Unknown tags survive a decode and re-encode.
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

public final class RetLoginCheck extends Message<RetLoginCheck, RetLoginCheck.Builder> {
  public static final ProtoAdapter<RetLoginCheck> ADAPTER = new ProtoAdapter_RetLoginCheck();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_TOKEN = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * DEFAULT_USEVERIFY and DEFAULT_PHONE equal the zeros Builder(true) presets, while the
   * constructors and new Builder() leave missing optional fields null.
   */
  public static final Integer DEFAULT_USEVERIFY = 0;

  public static final Long DEFAULT_PHONE = 0L;

  /**
   * 返回sessionid
   */
  public final String SessionId;

  /**
   * 返回token
   */
  public final String Token;

  /**
   * 返回用户uid
   */
  public final Long UserId;

  /**
   * 是否使用了验证码登录
   */
  public final Integer UseVerify;

  /**
   * 返回手机号
   */
  public final Long Phone;

  public RetLoginCheck(String SessionId, String Token, Long UserId, Integer UseVerify, Long Phone) {
    this(SessionId, Token, UserId, UseVerify, Phone, ByteString.EMPTY);
  }

  public RetLoginCheck(String SessionId, String Token, Long UserId, Integer UseVerify, Long Phone,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Token = Token;
    this.UserId = UserId;
    this.UseVerify = UseVerify;
    this.Phone = Phone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Token = Token;
    builder.UserId = UserId;
    builder.UseVerify = UseVerify;
    builder.Phone = Phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", T=").append(Token);
    builder.append(", U=").append(UserId);
    // Optional entries appear only when non-null, so a message without them prints as
    // "RetLoginCheck{S=a, T=b, U=5}". The first ", S=" is the separator that replace(0, 2, ...)
    // overwrites.
    if (UseVerify != null) builder.append(", U=").append(UseVerify);
    if (Phone != null) builder.append(", P=").append(Phone);
    return builder.replace(0, 2, "RetLoginCheck{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginCheck, Builder> {
    public String SessionId;

    public String Token;

    public Long UserId;

    public Integer UseVerify;

    public Long Phone;

    /**
     * Optional fields get their defaults only when {@code z} is set (used while decoding).
     */
    public Builder(boolean z) {
      // Only decode passes true. Decoding bytes without tags 4 and 5 therefore gives UseVerify=0
      // and Phone=0, and encode then writes both. With new Builder() they stay null and are
      // omitted.
      if (z) {
        UseVerify = 0;
        Phone = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 返回sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 返回token
     */
    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    /**
     * 返回用户uid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 是否使用了验证码登录
     */
    public Builder UseVerify(Integer UseVerify) {
      this.UseVerify = UseVerify;
      return this;
    }

    /**
     * 返回手机号
     */
    public Builder Phone(Long Phone) {
      this.Phone = Phone;
      return this;
    }

    @Override
    public RetLoginCheck build() {
      // UseVerify and Phone are not checked, so a built message may hold null for either.
      if (SessionId == null
          || Token == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Token, "T",
            UserId, "U");
      }
      return new RetLoginCheck(SessionId, Token, UserId, UseVerify, Phone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginCheck extends ProtoAdapter<RetLoginCheck> {
    ProtoAdapter_RetLoginCheck() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginCheck.class);
    }

    @Override
    public int encodedSize(RetLoginCheck value) {
      // A null optional field adds nothing to the size; UseVerify=1 adds 2 bytes, one tag byte and
      // one varint byte. The terms use the same tags, adapters and null checks as encode so that
      // the two agree byte for byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Token)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.UserId)
          + (value.UseVerify != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.UseVerify) : 0)
          + (value.Phone != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.Phone) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginCheck value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Token);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.UserId);
      if (value.UseVerify != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.UseVerify);
      if (value.Phone != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.Phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginCheck decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order; a repeated tag overwrites the earlier value, and -1 marks
      // the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.UseVerify(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Reading the wire type first lets the raw adapter skip exactly the unknown field's
            // bytes before it is stored for re-encoding.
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
    public RetLoginCheck redact(RetLoginCheck value) {
      // Session id, token, user id, verify flag and phone are all kept as they are; only unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
