/*
 * Holds a chat-room request made of two unsigned 64-bit ids and a nested TalkMessage, and converts
 * it to and from protobuf bytes with Wire. Instances come from Builder, whose build() rejects any
 * null field. The nested ADAPTER writes fields 1, 2 and 3 in that order and then replays unknown
 * fields. Its decode feeds each tag into a Builder and ends with that same build(), so a payload
 * missing any of the three tags fails to decode.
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

public final class ReqChatRoom extends Message<ReqChatRoom, ReqChatRoom.Builder> {
  public static final ProtoAdapter<ReqChatRoom> ADAPTER = new ProtoAdapter_ReqChatRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = Long.valueOf(0L);

  /**
   * Refers to the same zero-valued Long instance as DEFAULT_MESSAGEID.
   */
  public static final Long DEFAULT_ROOMID = DEFAULT_MESSAGEID;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  public final TalkMessage Msg;

  public ReqChatRoom(Long MessageId, Long RoomId, TalkMessage Msg) {
    this(MessageId, RoomId, Msg, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags this class does not recognise, so they survive a decode followed by
   * an encode.
   */
  public ReqChatRoom(Long MessageId, Long RoomId, TalkMessage Msg, ByteString unknownFields) {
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
    // Copying the unknown fields as well lets newBuilder().build() reproduce the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    builder.append(", M=").append(Msg);
    // Each field adds a leading ", ", and the first two characters are then replaced by the class
    // prefix; ids 5 and 7 give "ReqChatRoom{M=5, R=7, M=...}".
    return builder.replace(0, 2, "ReqChatRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqChatRoom, Builder> {
    public Long MessageId;

    public Long RoomId;

    public TalkMessage Msg;

    /**
     * withDefaults changes nothing here, because every field is required.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Msg(TalkMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    @Override
    public ReqChatRoom build() {
      if (MessageId == null
          || RoomId == null
          || Msg == null) {
        // The thrown exception names whichever labelled fields are null; decode also ends here
        // when a tag is absent.
        throw Internal.missingRequiredFields(MessageId, "M", RoomId, "R", Msg, "M");
      }
      return new ReqChatRoom(MessageId, RoomId, Msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqChatRoom extends ProtoAdapter<ReqChatRoom> {
    ProtoAdapter_ReqChatRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqChatRoom.class);
    }

    @Override
    public int encodedSize(ReqChatRoom value) {
      // Must total exactly what encode writes; a RoomId of 300 costs one key byte plus two varint
      // bytes, three bytes in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + TalkMessage.ADAPTER.encodedSizeWithTag(3, value.Msg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqChatRoom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      TalkMessage.ADAPTER.encodeWithTag(writer, 3, value.Msg);
      // Unknown fields are written last, which matches the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqChatRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Msg(TalkMessage.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, not
            // skipped.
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
    public ReqChatRoom redact(ReqChatRoom value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter, and unknown fields are dropped because
      // their content cannot be inspected.
      builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
