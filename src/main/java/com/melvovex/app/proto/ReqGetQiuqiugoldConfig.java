/*
 * Holds a two-field request as an immutable Wire message: a required SessionId string under tag 1
 * and a required UserId unsigned 64-bit varint under tag 2. Messages are built through the
 * Builder, whose build() throws on a null field, or decoded by ADAPTER. ADAPTER fills a Builder
 * and calls build(), so both tags must arrive on the wire. It encodes tag 1, tag 2 and then the
 * unknown fields saved by decode, and newBuilder() copies the values and those unknown fields into
 * a new Builder.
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

public final class ReqGetQiuqiugoldConfig extends Message<ReqGetQiuqiugoldConfig, ReqGetQiuqiugoldConfig.Builder> {
  public static final ProtoAdapter<ReqGetQiuqiugoldConfig> ADAPTER = new ProtoAdapter_ReqGetQiuqiugoldConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * SessionID
   */
  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public ReqGetQiuqiugoldConfig(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqGetQiuqiugoldConfig(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // Copying the unknown fields means a message rebuilt from this builder still re-encodes the
    // tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqGetQiuqiugoldConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetQiuqiugoldConfig, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * decode creates its builder through this constructor; the boolean is not read.
     */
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

    @Override
    public ReqGetQiuqiugoldConfig build() {
      // The check lives here and not in the constructors, so a message made with the public
      // constructors may still hold null fields.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetQiuqiugoldConfig(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetQiuqiugoldConfig extends ProtoAdapter<ReqGetQiuqiugoldConfig> {
    ProtoAdapter_ReqGetQiuqiugoldConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetQiuqiugoldConfig.class);
    }

    @Override
    public int encodedSize(ReqGetQiuqiugoldConfig value) {
      // UserId 1 costs two bytes under tag 2, a key byte and a one-byte varint; a UserId of 128 or
      // more needs more varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetQiuqiugoldConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetQiuqiugoldConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags 1 and 2 go to their setters, and any later duplicate of either tag replaces the value
      // read before it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs after endMessage, so a missing SessionId or UserId is reported only once the
      // whole message has been read.
      return builder.build();
    }

    @Override
    public ReqGetQiuqiugoldConfig redact(ReqGetQiuqiugoldConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
