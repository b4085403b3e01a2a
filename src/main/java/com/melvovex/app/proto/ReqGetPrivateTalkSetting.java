/*
 * Carries a request with three required fields in an immutable Wire message: SessionId as a string
 * under tag 1, and UserId and Bear as unsigned 64-bit varints under tags 2 and 3. The Builder and
 * ADAPTER share one route. decode fills a fresh Builder field by field, stores unrecognised tags
 * as unknown fields and ends with build(), which throws if any of the three is null. Encoding
 * writes tags 1 to 3 in order and appends the saved unknown bytes, and encodedSize adds up the
 * same pieces.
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

public final class ReqGetPrivateTalkSetting extends Message<ReqGetPrivateTalkSetting, ReqGetPrivateTalkSetting.Builder> {
  public static final ProtoAdapter<ReqGetPrivateTalkSetting> ADAPTER = new ProtoAdapter_ReqGetPrivateTalkSetting();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  /**
   * SessionID
   */
  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public final Long Bear;

  /**
   * Builds with no unknown fields; like the four-argument constructor, it does not check for null.
   */
  public ReqGetPrivateTalkSetting(String SessionId, Long UserId, Long Bear) {
    this(SessionId, UserId, Bear, ByteString.EMPTY);
  }

  public ReqGetPrivateTalkSetting(String SessionId, Long UserId, Long Bear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.Bear = Bear;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.Bear = Bear;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", B=").append(Bear);
    // With SessionId "s1", UserId 5 and Bear 9, this yields ReqGetPrivateTalkSetting{S=s1, U=5,
    // B=9}.
    return builder.replace(0, 2, "ReqGetPrivateTalkSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPrivateTalkSetting, Builder> {
    public String SessionId;

    public Long UserId;

    public Long Bear;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * SessionID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    @Override
    public ReqGetPrivateTalkSetting build() {
      // All three fields are required, so a Builder left with any unset value cannot produce a
      // message, and that includes a Builder filled during decode.
      if (SessionId == null
          || UserId == null
          || Bear == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            Bear, "B");
      }
      return new ReqGetPrivateTalkSetting(SessionId, UserId, Bear, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPrivateTalkSetting extends ProtoAdapter<ReqGetPrivateTalkSetting> {
    ProtoAdapter_ReqGetPrivateTalkSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPrivateTalkSetting.class);
    }

    @Override
    public int encodedSize(ReqGetPrivateTalkSetting value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPrivateTalkSetting value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPrivateTalkSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token returned by beginMessage is handed back to endMessage after the loop, which
      // closes this message's bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGetPrivateTalkSetting redact(ReqGetPrivateTalkSetting value) {
      // No field carries a redaction mark, so SessionId, UserId and Bear are kept and only the
      // unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
