/*
 * Immutable message with four required fields: MessageId and RoomId as unsigned 64-bit varints on
 * tags 1 and 3, Sender as a nested UserBase on tag 2, and Msg as a nested TalkMessage on tag 4.
 * Values are gathered in a Builder whose build rejects any null field. The ProtoAdapter decodes
 * into that Builder and encodes from the built message. Because build enforces all four fields,
 * the adapter's size, encode and redact code read them without null checks.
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
 * 接收到用户消息
 */
public final class RetRoomTalk extends Message<RetRoomTalk, RetRoomTalk.Builder> {

  public static final ProtoAdapter<RetRoomTalk> ADAPTER = new ProtoAdapter_RetRoomTalk();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * Java's Long is signed, so a UINT64 value at or above 2^63 shows up here as a negative number.
   */
  public final Long MessageId;

  public final UserBase Sender;

  public final Long RoomId;

  public final TalkMessage Msg;

  public RetRoomTalk(Long MessageId, UserBase Sender, Long RoomId, TalkMessage Msg) {
    // A message built through this constructor carries no unknown fields.
    this(MessageId, Sender, RoomId, Msg, ByteString.EMPTY);
  }

  public RetRoomTalk(Long MessageId, UserBase Sender, Long RoomId, TalkMessage Msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Sender = Sender;
    this.RoomId = RoomId;
    this.Msg = Msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Sender = Sender;
    builder.RoomId = RoomId;
    builder.Msg = Msg;
    // Unknown fields are copied too, so a message rebuilt from this builder re-encodes
    // identically.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is printed even when null, and MessageId and Msg share the label M.
    builder.append(", M=").append(MessageId);
    builder.append(", S=").append(Sender);
    builder.append(", R=").append(RoomId);
    builder.append(", M=").append(Msg);
    // replace(0, 2, ...) swaps the leading ", " for the class name, so MessageId 5 and RoomId 7
    // give RetRoomTalk{M=5, S=..., R=7, M=...}.
    return builder.replace(0, 2, "RetRoomTalk{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTalk, Builder> {
    public Long MessageId;

    public UserBase Sender;

    public Long RoomId;

    public TalkMessage Msg;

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

    public Builder Msg(TalkMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    @Override
    public RetRoomTalk build() {
      // All four fields are required, so a decoded payload that lacks any of tags 1 to 4 fails
      // here. The thrown exception names each missing field by its label.
      if (MessageId == null
          || Sender == null
          || RoomId == null
          || Msg == null) {
        throw Internal.missingRequiredFields(MessageId, "M", Sender, "S", RoomId, "R", Msg, "M");
      }
      return new RetRoomTalk(MessageId, Sender, RoomId, Msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTalk extends ProtoAdapter<RetRoomTalk> {
    ProtoAdapter_RetRoomTalk() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTalk.class);
    }

    @Override
    public int encodedSize(RetRoomTalk value) {
      // As an example, a MessageId of 300 costs one key byte plus a two-byte varint, 3 bytes in
      // total. Each nested message adds a key, a length prefix and its body.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + TalkMessage.ADAPTER.encodedSizeWithTag(4, value.Msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTalk value) throws IOException {
      // Fields are written in tag order 1 to 4, then the unknown bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      TalkMessage.ADAPTER.encodeWithTag(writer, 4, value.Msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTalk decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a later repeat of a tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Msg(TalkMessage.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read by its wire type and kept, so encoding the message again
            // preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if any required tag was absent from the payload.
      return builder.build();
    }

    @Override
    public RetRoomTalk redact(RetRoomTalk value) {
      Builder builder = value.newBuilder();
      // Sender and Msg are nested messages and are redacted. The two IDs are copied unchanged.
      builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
      builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
      // Redacted output drops all unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
