/*
 * Holds the reply to a temporary-session login as an immutable Wire protobuf message with three
 * required fields: a login flag, a session id string and a uint64 user id. Values are collected in
 * Builder, whose build() rejects any unset field. The nested adapter turns messages to and from
 * bytes. decode feeds each tag into a Builder and ends with build(), so a payload lacking any of
 * tags 1 to 3 fails to decode. Unrecognised tags are kept as unknown fields and written back by
 * encode.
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

public final class RetLoginByTempSession extends Message<RetLoginByTempSession, RetLoginByTempSession.Builder> {
  public static final ProtoAdapter<RetLoginByTempSession> ADAPTER = new ProtoAdapter_RetLoginByTempSession();

  private static final long serialVersionUID = 0L;

  /**
   * Neither Builder nor decode applies these defaults, so a field absent from the payload stays
   * null and build() rejects it.
   */
  public static final Boolean DEFAULT_LOGINRESULT = false;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final Boolean LoginResult;

  /**
   * 返回sessionid
   */
  public final String SessionId;

  /**
   * 返回用户uid
   */
  public final Long UserId;

  public RetLoginByTempSession(Boolean LoginResult, String SessionId, Long UserId) {
    this(LoginResult, SessionId, UserId, ByteString.EMPTY);
  }

  public RetLoginByTempSession(Boolean LoginResult, String SessionId, Long UserId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LoginResult = LoginResult;
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LoginResult = LoginResult;
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", L=").append(LoginResult);
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Every field is appended with a leading ", " and the first two characters are then swapped
    // for the prefix, so ", L=true, S=abc, U=7" becomes "RetLoginByTempSession{L=true, S=abc,
    // U=7}".
    return builder.replace(0, 2, "RetLoginByTempSession{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginByTempSession, Builder> {
    public Boolean LoginResult;

    public String SessionId;

    public Long UserId;

    /**
     * The flag has no effect here: decode passes true, the no-argument constructor passes false,
     * and both leave all three fields null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder LoginResult(Boolean LoginResult) {
      this.LoginResult = LoginResult;
      return this;
    }

    /**
     * 返回sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 返回用户uid
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public RetLoginByTempSession build() {
      if (LoginResult == null
          || SessionId == null
          || UserId == null) {
        // The exception names only the fields still null, using the same short labels as toString.
        throw Internal.missingRequiredFields(LoginResult, "L",
            SessionId, "S",
            UserId, "U");
      }
      return new RetLoginByTempSession(LoginResult, SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginByTempSession extends ProtoAdapter<RetLoginByTempSession> {
    ProtoAdapter_RetLoginByTempSession() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginByTempSession.class);
    }

    @Override
    public int encodedSize(RetLoginByTempSession value) {
      // The sum must equal exactly what encode writes. For example, L=true, S="abc", U=7 with no
      // unknown fields gives 2 + 5 + 2 = 9 bytes: one tag byte per field, plus a length byte and
      // three bytes for the string.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.LoginResult)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLoginByTempSession value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.LoginResult);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginByTempSession decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag keeps its last value
      // because each case overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LoginResult(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The wire type is read first so the matching raw adapter consumes exactly that
            // field's bytes and the reader stays aligned for the next tag.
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
    public RetLoginByTempSession redact(RetLoginByTempSession value) {
      // All three fields are kept unchanged and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
