/*
 * Carries one game message posted in a room, together with its sender, room, game and time, and
 * converts it to and from protocol buffer bytes using the Wire library. Instances are immutable; a
 * change goes through newBuilder, which copies every field and the unknown-field bytes into a
 * mutable Builder whose build() rejects any null field. The nested adapter reads each wire tag
 * into a Builder and then builds. Encode and encodedSize walk the same six tags in the same order,
 * and redact rebuilds a copy through the nested types' adapters.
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

public final class RetGameRoomMsg extends Message<RetGameRoomMsg, RetGameRoomMsg.Builder> {
  public static final ProtoAdapter<RetGameRoomMsg> ADAPTER = new ProtoAdapter_RetGameRoomMsg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Long DEFAULT_GAMEID = 0L;

  public final Long MessageId;

  public final UserBase Sender;

  public final Long RoomId;

  public final GameMessage Msg;

  public final Integer Time;

  public final Long GameId;

  public RetGameRoomMsg(Long MessageId, UserBase Sender, Long RoomId, GameMessage Msg, Integer Time,
      Long GameId) {
    this(MessageId, Sender, RoomId, Msg, Time, GameId, ByteString.EMPTY);
  }

  /**
   * Holds the raw bytes of tags this class does not recognise so that encode can write them back;
   * the other constructor passes ByteString.EMPTY. Nothing is null-checked here, so only
   * Builder.build enforces the required fields.
   */
  public RetGameRoomMsg(Long MessageId, UserBase Sender, Long RoomId, GameMessage Msg, Integer Time,
      Long GameId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Sender = Sender;
    this.RoomId = RoomId;
    this.Msg = Msg;
    this.Time = Time;
    this.GameId = GameId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Sender = Sender;
    builder.RoomId = RoomId;
    builder.Msg = Msg;
    builder.Time = Time;
    builder.GameId = GameId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", S=").append(Sender);
    builder.append(", R=").append(RoomId);
    builder.append(", M=").append(Msg);
    builder.append(", T=").append(Time);
    builder.append(", G=").append(GameId);
    // Every append begins with ", ", so replacing the first two characters with the class name
    // yields RetGameRoomMsg{M=5, S=..., ...}. The label M appears twice: first for MessageId,
    // fourth for Msg.
    return builder.replace(0, 2, "RetGameRoomMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameRoomMsg, Builder> {
    public Long MessageId;

    public UserBase Sender;

    public Long RoomId;

    public GameMessage Msg;

    public Integer Time;

    public Long GameId;

    /**
     * The flag is ignored here, so decode starts with all six fields null, and any tag absent from
     * the bytes makes build() throw.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder Sender(UserBase Sender) {
      this.Sender = Sender;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Msg(GameMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder GameId(Long GameId) {
      this.GameId = GameId;
      return this;
    }

    @Override
    public RetGameRoomMsg build() {
      // All six fields are required. A null from an unset setter or from a tag missing on the wire
      // ends in an exception that lists the labels of the null fields.
      if (MessageId == null
          || Sender == null
          || RoomId == null
          || Msg == null
          || Time == null
          || GameId == null) {
        throw Internal.missingRequiredFields(MessageId, "M", Sender, "S", RoomId, "R", Msg, "M", Time, "T", GameId, "G");
      }
      return new RetGameRoomMsg(MessageId, Sender, RoomId, Msg, Time, GameId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameRoomMsg extends ProtoAdapter<RetGameRoomMsg> {
    ProtoAdapter_RetGameRoomMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameRoomMsg.class);
    }

    @Override
    public int encodedSize(RetGameRoomMsg value) {
      // Must equal exactly the bytes encode writes, or length prefixes will be wrong. UINT64 and
      // UINT32 are varints, so a MessageId of 1 costs 2 bytes with its tag, while a value with the
      // top bit set costs 11.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + GameMessage.ADAPTER.encodedSizeWithTag(4, value.Msg)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.GameId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameRoomMsg value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      GameMessage.ADAPTER.encodeWithTag(writer, 4, value.Msg);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.GameId);
      // Unknown fields are written after the six known tags, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameRoomMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the last
      // value wins, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Msg(GameMessage.ADAPTER.decode(reader)); break;
          case 5: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.GameId(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags other than 1 to 6 are read with the raw adapter for their wire type and stored in
          // the builder, so encode re-emits them unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close the length-delimited read
      // before building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGameRoomMsg redact(RetGameRoomMsg value) {
      Builder builder = value.newBuilder();
      // Sender and Msg are redacted by their own adapters and unknown fields are dropped. build()
      // then re-checks that all six fields are non-null.
      builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
      builder.Msg = GameMessage.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
