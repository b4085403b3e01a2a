/*
 * Holds two required unsigned 64-bit values, MessageId under tag 1 and RoomId under tag 2, and
 * encodes and decodes them through ADAPTER. Builder collects the values, and build refuses to
 * create an instance while either one is null. This check applies to decoded input as well.
 * Unknown tags read during decode are kept and written back after the two known fields.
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

public final class ReqScoutRoom extends Message<ReqScoutRoom, ReqScoutRoom.Builder> {
  public static final ProtoAdapter<ReqScoutRoom> ADAPTER = new ProtoAdapter_ReqScoutRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 试探的消息id
   */
  public final Long MessageId;

  /**
   * 试探的房间id
   */
  public final Long RoomId;

  public ReqScoutRoom(Long MessageId, Long RoomId) {
    this(MessageId, RoomId, ByteString.EMPTY);
  }

  public ReqScoutRoom(Long MessageId, Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    // Both fields are always appended, so the leading ", " replaced below is always there.
    // MessageId 5 and RoomId 8 give "ReqScoutRoom{M=5, R=8}".
    return builder.replace(0, 2, "ReqScoutRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqScoutRoom, Builder> {
    public Long MessageId;

    public Long RoomId;

    /**
     * Both fields start null and must be set before build. The boolean has no effect.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 试探的消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 试探的房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqScoutRoom build() {
      // If either value is missing, the exception names the missing labels: M, R or both.
      if (MessageId == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R");
      }
      return new ReqScoutRoom(MessageId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqScoutRoom extends ProtoAdapter<ReqScoutRoom> {
    ProtoAdapter_ReqScoutRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqScoutRoom.class);
    }

    @Override
    public int encodedSize(ReqScoutRoom value) {
      // Each value is sized as a one-byte tag plus an unsigned varint. For example, RoomId 300
      // costs 1 + 2 = 3 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqScoutRoom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqScoutRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input lacking tag 1 or tag 2 throws here rather than returning a partial message.
      return builder.build();
    }

    @Override
    public ReqScoutRoom redact(ReqScoutRoom value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both ids are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
