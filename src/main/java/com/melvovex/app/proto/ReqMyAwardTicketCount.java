/*
 * Requests the caller's award-ticket count, identified only by a session id and a user id sent as
 * protobuf fields 1 and 2. Both fields are required: Builder.build() throws when either is null,
 * and both decode and redact end in build(). Decode reads tags until the reader reports the end of
 * the message. It routes tags 1 and 2 to the Builder setters and keeps any other tag as an unknown
 * field, which encode writes back after the known ones.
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

public final class ReqMyAwardTicketCount extends Message<ReqMyAwardTicketCount, ReqMyAwardTicketCount.Builder> {
  public static final ProtoAdapter<ReqMyAwardTicketCount> ADAPTER = new ProtoAdapter_ReqMyAwardTicketCount();

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  private static final long serialVersionUID = 0L;

  public final String SessionId;

  public final Long UserId;

  /**
   * There are no null checks here; only the Builder enforces the required fields.
   */
  public ReqMyAwardTicketCount(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqMyAwardTicketCount(String SessionId, Long UserId, ByteString unknownFields) {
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
    // Both fields are printed even when null, and replace then swaps the leading ", " for the
    // prefix, giving for example ReqMyAwardTicketCount{S=s1, U=7}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqMyAwardTicketCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqMyAwardTicketCount, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * withDefaults has no effect, so decoding starts with both fields null.
     */
    public Builder(boolean withDefaults) {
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

    @Override
    public ReqMyAwardTicketCount build() {
      if (SessionId == null
          || UserId == null) {
        // The thrown exception names each missing field by its label, S or U.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqMyAwardTicketCount(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqMyAwardTicketCount extends ProtoAdapter<ReqMyAwardTicketCount> {
    ProtoAdapter_ReqMyAwardTicketCount() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqMyAwardTicketCount.class);
    }

    @Override
    public int encodedSize(ReqMyAwardTicketCount value) {
      // Matches encode. For example, a UserId of 300 costs 3 bytes: one key byte 0x10 for tag 2
      // varint plus two varint bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqMyAwardTicketCount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqMyAwardTicketCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1;
      // that call closes this message's bounds in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The encoding is read from the pending tag so the raw value can be consumed and
            // preserved without knowing its meaning.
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
    public ReqMyAwardTicketCount redact(ReqMyAwardTicketCount value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; both declared fields survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
