/*
 * Wire protocol-buffer message with a required unsigned 64-bit id at tag 1 and an optional nested
 * RoomInfo at tag 2. Instances are immutable; the Builder collects the fields, and build() rejects
 * a missing id. The nested adapter turns bytes into an instance through that same Builder. Tags
 * not recognised here are kept as unknown fields when decoding and written back after the known
 * fields when encoding, so a decode-encode round trip keeps them.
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

public final class RetJoinRoomMatch extends Message<RetJoinRoomMatch, RetJoinRoomMatch.Builder> {
  /**
   * One shared adapter; each constructor hands it to the Message base, which encodes every
   * instance through it.
   */
  public static final ProtoAdapter<RetJoinRoomMatch> ADAPTER = new ProtoAdapter_RetJoinRoomMatch();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 编号
   */
  public final Long MessageId;

  /**
   * 返回房间信息
   */
  public final RoomInfo Room;

  public RetJoinRoomMatch(Long MessageId, RoomInfo Room) {
    this(MessageId, Room, ByteString.EMPTY);
  }

  public RetJoinRoomMatch(Long MessageId, RoomInfo Room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Room = Room;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The fields and unknown fields are copied over, so calling build() on the returned builder
    // without changes gives an equal message.
    builder.MessageId = MessageId;
    builder.Room = Room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended with a leading ", ", and the first two characters are then replaced
    // by the class prefix. For example, id 7 with no room prints RetJoinRoomMatch{M=7}.
    builder.append(", M=").append(MessageId);
    if (Room != null) builder.append(", R=").append(Room);
    return builder.replace(0, 2, "RetJoinRoomMatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetJoinRoomMatch, Builder> {
    public Long MessageId;

    public RoomInfo Room;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 编号
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 返回房间信息
     */
    public Builder Room(RoomInfo Room) {
      this.Room = Room;
      return this;
    }

    @Override
    public RetJoinRoomMatch build() {
      // A missing id is the only reason build() fails; Room may stay null, and encoding then
      // leaves out tag 2.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetJoinRoomMatch(MessageId, Room, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetJoinRoomMatch extends ProtoAdapter<RetJoinRoomMatch> {
    ProtoAdapter_RetJoinRoomMatch() {
      super(FieldEncoding.LENGTH_DELIMITED, RetJoinRoomMatch.class);
    }

    @Override
    public int encodedSize(RetJoinRoomMatch value) {
      // This must count exactly the bytes that encode writes. For MessageId 300, the tag takes one
      // byte and the varint takes two, giving three bytes before Room and the unknown fields are
      // added.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + (value.Room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(2, value.Room) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetJoinRoomMatch value) throws IOException {
      // Known fields are written in tag order, followed by the raw unknown-field bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      if (value.Room != null) {
        RoomInfo.ADAPTER.encodeWithTag(writer, 2, value.Room);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetJoinRoomMatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a tag appears twice, the
      // setters overwrite, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // rather than skipped, so encoding the result writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never appeared, build throws here and the whole decode fails.
      return builder.build();
    }

    @Override
    public RetJoinRoomMatch redact(RetJoinRoomMatch value) {
      Builder builder = value.newBuilder();
      // Room is checked first because it is optional; the redacted copy then drops all unknown
      // fields.
      if (builder.Room != null) builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
