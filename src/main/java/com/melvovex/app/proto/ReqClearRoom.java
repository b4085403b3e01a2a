/*
 * Wire protobuf request with three optional fields: MessageId and RoomId as uint64 (tags 1 and 2)
 * and IsActive as bool (tag 3). A field left null is skipped by both encodedSize and encode, so an
 * unset field stays distinct from zero or false. decode fills a Builder tag by tag and keeps
 * unknown tags, and build() never rejects a message.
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
 * Socket request to clear (dissolve) a room; IsActive tells whether the owner asks for it.
 */
public final class ReqClearRoom extends Message<ReqClearRoom, ReqClearRoom.Builder> {
  public static final ProtoAdapter<ReqClearRoom> ADAPTER = new ProtoAdapter_ReqClearRoom();

  private static final long serialVersionUID = 0L;

  public final Long MessageId;

  public final Long RoomId;

  public final Boolean IsActive;

  public ReqClearRoom(Long MessageId, Long RoomId, Boolean IsActive) {
    this(MessageId, RoomId, IsActive, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know; encode appends them after the
   * known fields so a round trip keeps them.
   */
  public ReqClearRoom(Long MessageId, Long RoomId, Boolean IsActive, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.IsActive = IsActive;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.IsActive = IsActive;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Null fields are left out. With all three null, replace on the empty buffer still yields
   * ReqClearRoom{}, and MessageId=5 with RoomId=9 gives ReqClearRoom{MessageId=5, RoomId=9}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (MessageId != null) builder.append(", MessageId=").append(MessageId);
    if (RoomId != null) builder.append(", RoomId=").append(RoomId);
    if (IsActive != null) builder.append(", IsActive=").append(IsActive);
    return builder.replace(0, 2, "ReqClearRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqClearRoom, Builder> {
    public Long MessageId;

    public Long RoomId;

    public Boolean IsActive;

    public Builder() {
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder IsActive(Boolean IsActive) {
      this.IsActive = IsActive;
      return this;
    }

    @Override
    public ReqClearRoom build() {
      return new ReqClearRoom(MessageId, RoomId, IsActive, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqClearRoom extends ProtoAdapter<ReqClearRoom> {
    ProtoAdapter_ReqClearRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqClearRoom.class);
    }

    /**
     * Must add up to exactly what encode writes, because a nested message's length prefix is taken
     * from it. A RoomId of 300 costs a key byte and two varint bytes, and IsActive costs a key
     * byte and one byte.
     */
    @Override
    public int encodedSize(ReqClearRoom value) {
      return (value.MessageId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) : 0)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId) : 0)
          + (value.IsActive != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IsActive) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqClearRoom value) throws IOException {
      if (value.MessageId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      if (value.IsActive != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IsActive);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqClearRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.IsActive(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReqClearRoom redact(ReqClearRoom value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
