/*
 * Returns one page of game rooms: a repeated GameRoomInfo list as field 1 and an optional NextId
 * string as field 2. Decoding appends each room to a Builder in wire order, and build() never
 * throws because neither field is required. NextId depends on how the builder was made: decode
 * uses Builder(true), which sets it to "", while Builder() leaves it null. encode writes field 2
 * only when NextId is non-null. Unknown tags are kept and written after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetGameRoomList extends Message<RetGameRoomList, RetGameRoomList.Builder> {
  public static final ProtoAdapter<RetGameRoomList> ADAPTER = new ProtoAdapter_RetGameRoomList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NEXTID = "";

  public final List<GameRoomInfo> Rooms;

  public final String NextId;

  public RetGameRoomList(List<GameRoomInfo> Rooms, String NextId) {
    this(Rooms, NextId, ByteString.EMPTY);
  }

  public RetGameRoomList(List<GameRoomInfo> Rooms, String NextId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Rooms = Internal.immutableCopyOf("Rooms", Rooms);
    this.NextId = NextId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Rooms = Internal.copyOf("Rooms", Rooms);
    builder.NextId = NextId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Rooms.isEmpty()) builder.append(", R=").append(Rooms);
    // A null NextId is left out, but an empty string prints as "N=". A decoded message without
    // field 2 therefore still shows it, as in "RetGameRoomList{N=}".
    if (NextId != null) builder.append(", N=").append(NextId);
    return builder.replace(0, 2, "RetGameRoomList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameRoomList, Builder> {
    public List<GameRoomInfo> Rooms;

    public String NextId;

    public Builder(boolean setDefaults) {
      Rooms = Internal.newMutableList();
      // Only the decode path asks for defaults. It gets "" instead of null, so a decoded message
      // always has a non-null NextId.
      if (setDefaults) {
        NextId = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Rooms(List<GameRoomInfo> Rooms) {
      // Null elements are rejected. The list is stored by reference and shared with the caller
      // until build().
      Internal.checkElementsNotNull(Rooms);
      this.Rooms = Rooms;
      return this;
    }

    public Builder NextId(String NextId) {
      this.NextId = NextId;
      return this;
    }

    @Override
    public RetGameRoomList build() {
      return new RetGameRoomList(Rooms, NextId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameRoomList extends ProtoAdapter<RetGameRoomList> {
    ProtoAdapter_RetGameRoomList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameRoomList.class);
    }

    @Override
    public int encodedSize(RetGameRoomList value) {
      // This null check must match the one in encode, or the reported size would differ from the
      // bytes written.
      return GameRoomInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Rooms)
          + (value.NextId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.NextId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameRoomList value) throws IOException {
      GameRoomInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Rooms);
      // Worked example: a message from Builder() with no NextId omits field 2. Decoding those
      // bytes gives "", and re-encoding then writes field 2 as two bytes, the key 0x12 and a zero
      // length.
      if (value.NextId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NextId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameRoomList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one room, keeping the order the rooms had on the wire.
          case 1: builder.Rooms.add(GameRoomInfo.ADAPTER.decode(reader)); break;
          // A repeated tag 2 replaces the previous value, so the last one read is kept.
          case 2: builder.NextId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read raw according to its wire type and stored so encode can
            // write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGameRoomList redact(RetGameRoomList value) {
      Builder builder = value.newBuilder();
      // Rooms are redacted one by one with their own adapter. NextId is left unchanged, and
      // unknown fields are cleared.
      Internal.redactElements(builder.Rooms, GameRoomInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
