/*
 * Wire protobuf request with two optional fields, SessionId (string, tag 1) and UserId (uint64,
 * tag 2). Builder collects them and the nested adapter writes only the non-null fields. Decoding
 * keeps unrecognised tags as unknown fields, so a decode-encode round trip loses nothing.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Request for system/clearunreadmsg/: mark every message of the user as read.
 */
public final class ReqClearUnReadMsg extends Message<ReqClearUnReadMsg, ReqClearUnReadMsg.Builder> {
  public static final ProtoAdapter<ReqClearUnReadMsg> ADAPTER = new ProtoAdapter_ReqClearUnReadMsg();

  private static final long serialVersionUID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqClearUnReadMsg(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqClearUnReadMsg(String SessionId, Long UserId, ByteString unknownFields) {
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

  /**
   * Each present field adds a leading ", " that replace(0, 2, ...) turns into the prefix. UserId=7
   * alone gives ReqClearUnReadMsg{UserId=7}, and nothing set gives ReqClearUnReadMsg{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (SessionId != null) builder.append(", SessionId=").append(SessionId);
    if (UserId != null) builder.append(", UserId=").append(UserId);
    return builder.replace(0, 2, "ReqClearUnReadMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqClearUnReadMsg, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder() {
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
    public ReqClearUnReadMsg build() {
      return new ReqClearUnReadMsg(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqClearUnReadMsg extends ProtoAdapter<ReqClearUnReadMsg> {
    ProtoAdapter_ReqClearUnReadMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqClearUnReadMsg.class);
    }

    /**
     * A SessionId of "ab" costs 1 key + 1 length + 2 bytes = 4 and a UserId of 1 costs 2, so 6
     * before unknown fields; this must equal what encode writes.
     */
    @Override
    public int encodedSize(ReqClearUnReadMsg value) {
      return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes in tag order, then appends the unknown fields verbatim.
     */
    @Override
    public void encode(ProtoWriter writer, ReqClearUnReadMsg value) throws IOException {
      if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fields may arrive in any order, and a repeated tag overwrites the earlier value because each
     * case calls the Builder setter again; the loop ends when nextTag reports -1.
     */
    @Override
    public ReqClearUnReadMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
      return builder.build();
    }

    @Override
    public ReqClearUnReadMsg redact(ReqClearUnReadMsg value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
