/*
 * Models a request that sends a GameMessage into a room, with three required fields: a uint64
 * message id (tag 1), a uint64 room id (tag 2) and the nested GameMessage (tag 3). Builder
 * collects them and build throws if any is null. decode fills a Builder and calls build, so it
 * passes through the same check. ADAPTER writes all three fields without null checks, relying on
 * build having rejected nulls, followed by the preserved unknown bytes.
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
 * 用户发送消息
 */
public final class ReqGameRoomMsg extends Message<ReqGameRoomMsg, ReqGameRoomMsg.Builder> {
  public static final ProtoAdapter<ReqGameRoomMsg> ADAPTER = new ProtoAdapter_ReqGameRoomMsg();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) does not apply these defaults, so a decoded message lacking tag 1 or tag 2 fails
   * in build instead of getting 0.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 消息id
   */
  public final Long MessageId;

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 消息
   */
  public final GameMessage Msg;

  public ReqGameRoomMsg(Long MessageId, Long RoomId, GameMessage Msg) {
    this(MessageId, RoomId, Msg, ByteString.EMPTY);
  }

  public ReqGameRoomMsg(Long MessageId, Long RoomId, GameMessage Msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.Msg = Msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.Msg = Msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    builder.append(", M=").append(Msg);
    // The leading ", " is swapped for the class prefix, e.g. MessageId 3 and RoomId 9 give
    // "ReqGameRoomMsg{M=3, R=9, M=...}", where the last part is the message's own text.
    return builder.replace(0, 2, "ReqGameRoomMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGameRoomMsg, Builder> {
    public Long MessageId;

    public Long RoomId;

    public GameMessage Msg;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 消息
     */
    public Builder Msg(GameMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    @Override
    public ReqGameRoomMsg build() {
      if (MessageId == null
          || RoomId == null
          || Msg == null) {
        // The runtime builds an exception listing the label of each field passed as null, and
        // build throws it.
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R",
            Msg, "M");
      }
      return new ReqGameRoomMsg(MessageId, RoomId, Msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameRoomMsg extends ProtoAdapter<ReqGameRoomMsg> {
    ProtoAdapter_ReqGameRoomMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameRoomMsg.class);
    }

    @Override
    public int encodedSize(ReqGameRoomMsg value) {
      // Every field is counted unconditionally, and the sum must match the bytes encode writes.
      // Because uint64 is held in Java's signed long, values above Long.MAX_VALUE appear as
      // negative longs.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + GameMessage.ADAPTER.encodedSizeWithTag(3, value.Msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameRoomMsg value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      GameMessage.ADAPTER.encodeWithTag(writer, 3, value.Msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameRoomMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          // The nested bytes are decoded by GameMessage's own adapter, and a second tag 3 replaces
          // the first instead of merging with it.
          case 3: builder.Msg(GameMessage.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw so encode can write them back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGameRoomMsg redact(ReqGameRoomMsg value) {
      Builder builder = value.newBuilder();
      // Msg needs no null check because build guarantees it; GameMessage's adapter produces the
      // redacted copy.
      builder.Msg = GameMessage.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
