/*
 * Holds one immutable protobuf message with six required fields and converts it to and from wire
 * bytes through the Wire library. The fields are unsigned 64-bit message, room and game ids, a
 * nested UserBase sender, a nested GameMessage and an unsigned 32-bit time. The nested adapter's
 * decode fills a Builder tag by tag and finishes with build, so decoded and hand-built messages
 * pass the same required-field check. The nested messages go through their own ADAPTER for size,
 * encoding, decoding and redaction. Unrecognized tags are kept in unknownFields and written back
 * after the known fields.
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

public final class RetMicroGameRoom extends Message<RetMicroGameRoom, RetMicroGameRoom.Builder> {
  public static final ProtoAdapter<RetMicroGameRoom> ADAPTER = new ProtoAdapter_RetMicroGameRoom();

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

  public RetMicroGameRoom(Long MessageId, UserBase Sender, Long RoomId, GameMessage Msg,
      Integer Time, Long GameId) {
    this(MessageId, Sender, RoomId, Msg, Time, GameId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags other than 1 to 6, so those tags survive a
   * decode-then-encode round trip; the shorter constructor passes ByteString.EMPTY.
   */
  public RetMicroGameRoom(Long MessageId, UserBase Sender, Long RoomId, GameMessage Msg,
      Integer Time, Long GameId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Sender = Sender;
    this.RoomId = RoomId;
    this.Msg = Msg;
    this.Time = Time;
    this.GameId = GameId;
  }

  @Override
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
    // MessageId and Msg both print under the label M, so only their order tells them apart; the
    // leading ", " of the first entry is replaced by the class prefix.
    return builder.replace(0, 2, "RetMicroGameRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMicroGameRoom, Builder> {
    public Long MessageId;

    public UserBase Sender;

    public Long RoomId;

    public GameMessage Msg;

    public Integer Time;

    public Long GameId;

    /**
     * The flag has no effect in this class, and every field starts null.
     */
    public Builder(boolean z) {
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
    public RetMicroGameRoom build() {
      // Every field is required, so a decode whose bytes lack any one tag ends here with Wire's
      // missing-field exception. That exception lists the absent labels, and M again stands for
      // both MessageId and Msg.
      if (MessageId == null
          || Sender == null
          || RoomId == null
          || Msg == null
          || Time == null
          || GameId == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            Sender, "S",
            RoomId, "R",
            Msg, "M",
            Time, "T",
            GameId, "G");
      }
      return new RetMicroGameRoom(MessageId, Sender, RoomId, Msg, Time, GameId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMicroGameRoom extends ProtoAdapter<RetMicroGameRoom> {
    ProtoAdapter_RetMicroGameRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMicroGameRoom.class);
    }

    @Override
    public int encodedSize(RetMicroGameRoom value) {
      // The sizes must match encode tag for tag, because Wire writes this number as the length
      // prefix when the message is nested; for example, Time 300 takes a 1-byte tag plus a 2-byte
      // varint, 3 bytes in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + GameMessage.ADAPTER.encodedSizeWithTag(4, value.Msg)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.GameId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMicroGameRoom value) throws IOException {
      // Fields go out in tag order 1 to 6 and the preserved unknown bytes follow them; decode does
      // not depend on this order.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      GameMessage.ADAPTER.encodeWithTag(writer, 4, value.Msg);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.GameId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMicroGameRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order, and each setter overwrites, so a repeated tag keeps the last
      // value, including for the nested Sender and Msg.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Msg(GameMessage.ADAPTER.decode(reader)); break;
          case 5: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.GameId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored so that
            // encode can write it back unchanged.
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
    public RetMicroGameRoom redact(RetMicroGameRoom value) {
      Builder builder = value.newBuilder();
      // Sender and Msg are replaced by their adapters' redacted copies before the unknown fields
      // are cleared, while the ids and the time are copied as they are.
      builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
      builder.Msg = GameMessage.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
