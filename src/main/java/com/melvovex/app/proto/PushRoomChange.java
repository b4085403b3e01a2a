/*
 * Defines an immutable protobuf message with a required RoomInfo at tag 1 and an optional int64
 * RoomCode at tag 3. Tag 2 is not read, so it ends up among the preserved unknown fields. Build
 * requires only Room. RoomCode is written only when it is non-null, and decoding starts it at 0.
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

public final class PushRoomChange extends Message<PushRoomChange, PushRoomChange.Builder> {
  public static final ProtoAdapter<PushRoomChange> ADAPTER = new ProtoAdapter_PushRoomChange();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMCODE = 0L;

  public final RoomInfo Room;

  public final Long RoomCode;

  public PushRoomChange(RoomInfo Room, Long RoomCode) {
    this(Room, RoomCode, ByteString.EMPTY);
  }

  public PushRoomChange(RoomInfo Room, Long RoomCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Room = Room;
    this.RoomCode = RoomCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Room = Room;
    builder.RoomCode = RoomCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(Room);
    // RoomCode is appended only when set, so a message built without it prints only the Room part.
    if (RoomCode != null) builder.append(", R=").append(RoomCode);
    return builder.replace(0, 2, "PushRoomChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomChange, Builder> {
    public RoomInfo Room;

    public Long RoomCode;

    // When decoding, optional fields start from their default values.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // A decoded message that lacked tag 3 therefore holds RoomCode 0 and writes tag 3 with 0
        // on re-encoding. A message built through the no-argument Builder leaves it null and omits
        // the tag.
        RoomCode = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Room(RoomInfo Room) {
      this.Room = Room;
      return this;
    }

    public Builder RoomCode(Long RoomCode) {
      this.RoomCode = RoomCode;
      return this;
    }

    @Override
    public PushRoomChange build() {
      // Room is the only required field. A null RoomCode is allowed and simply not encoded.
      if (Room == null) {
        throw Internal.missingRequiredFields(Room, "R");
      }
      return new PushRoomChange(Room, RoomCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomChange extends ProtoAdapter<PushRoomChange> {
    ProtoAdapter_PushRoomChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomChange.class);
    }

    @Override
    public int encodedSize(PushRoomChange value) {
      return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
          + (value.RoomCode != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.RoomCode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomChange value) throws IOException {
      RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
      // Because INT64 is a plain varint, a negative RoomCode is written as ten bytes.
      if (value.RoomCode != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.RoomCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
          // A repeated tag 3 overwrites the earlier value, so the last one read is kept.
          case 3: builder.RoomCode(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag, including 2, is read raw and stored as unknown, then re-emitted after
          // tag 3 by encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 was missing, even when RoomCode was present.
      return builder.build();
    }

    @Override
    public PushRoomChange redact(PushRoomChange value) {
      Builder builder = value.newBuilder();
      // Only the nested RoomInfo is redacted. RoomCode is kept as it is, and unknown bytes are
      // removed.
      builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
