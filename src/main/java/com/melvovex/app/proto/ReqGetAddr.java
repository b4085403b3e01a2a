/*
 * Defines an immutable request holding a session id and a user id, encoded by Wire as a tag 1
 * string and a tag 2 unsigned 64-bit value. Builders gather the values and enforce that both are
 * present. The shared ADAPTER serialises the fields in tag order with any retained unknown bytes,
 * and decodes into a Builder, so decoded input is held to the same presence rule.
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
 * 获取地址
 */
public final class ReqGetAddr extends Message<ReqGetAddr, ReqGetAddr.Builder> {
  /**
   * Each constructor passes this to the Message superclass; this one instance does all encoding
   * and decoding for the type.
   */
  public static final ProtoAdapter<ReqGetAddr> ADAPTER = new ProtoAdapter_ReqGetAddr();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 会话id
   */
  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public ReqGetAddr(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * Does not check for null, so a message made here with a null field only fails later, for
   * example in redact.
   */
  public ReqGetAddr(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Same separator trick as the other messages: SessionId "k" and UserId 42 print
    // ReqGetAddr{S=k, U=42}.
    return builder.replace(0, 2, "ReqGetAddr{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetAddr, Builder> {
    /**
     * 会话id
     */
    public String SessionId;

    /**
     * 用户ID
     */
    public Long UserId;

    /**
     * Ignores its argument, so decode's Builder(true) and new Builder() are identical.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话id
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

    @Override
    public ReqGetAddr build() {
      if (SessionId == null
          || UserId == null) {
        // Both fields are required; any missing one throws, named S or U.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetAddr(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetAddr extends ProtoAdapter<ReqGetAddr> {
    ProtoAdapter_ReqGetAddr() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetAddr.class);
    }

    @Override
    public int encodedSize(ReqGetAddr value) {
      // Kept in step with encode. UserId 128 needs a two-byte varint, so with its key byte it adds
      // 3.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetAddr value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetAddr decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; endMessage(token) then closes this message's scope in the
      // reader.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is preserved through addUnknownField instead of being skipped.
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
    public ReqGetAddr redact(ReqGetAddr value) {
      // Round-trips through newBuilder and drops the unknown bytes, keeping SessionId and UserId.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
