/*
 * Holds a reply with one optional nested FamilyRoomOnline value and converts it to and from
 * protobuf bytes through the static ADAPTER. Decoding reads tag 1 into a Builder, keeps every
 * other tag as an unknown field, and builds the immutable message. newBuilder copies a message
 * back into a Builder for edits. Encoding writes tag 1 only when the field is set, then writes the
 * kept unknown bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetFamilyOnlineRoom extends Message<RetGetFamilyOnlineRoom, RetGetFamilyOnlineRoom.Builder> {
  public static final ProtoAdapter<RetGetFamilyOnlineRoom> ADAPTER = new ProtoAdapter_RetGetFamilyOnlineRoom();

  private static final long serialVersionUID = 0L;

  public final FamilyRoomOnline RoomOnline;

  public RetGetFamilyOnlineRoom(FamilyRoomOnline RoomOnline) {
    this(RoomOnline, ByteString.EMPTY);
  }

  public RetGetFamilyOnlineRoom(FamilyRoomOnline RoomOnline, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomOnline = RoomOnline;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomOnline = RoomOnline;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (RoomOnline != null) builder.append(", R=").append(RoomOnline);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class-name prefix. When RoomOnline is null the buffer is empty, replace
    // clamps its end to length zero, and the result is just RetGetFamilyOnlineRoom{}.
    return builder.replace(0, 2, "RetGetFamilyOnlineRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetFamilyOnlineRoom, Builder> {
    public FamilyRoomOnline RoomOnline;

    // applyDefaults: true when the builder is created for decoding
    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder RoomOnline(FamilyRoomOnline RoomOnline) {
      this.RoomOnline = RoomOnline;
      return this;
    }

    @Override
    public RetGetFamilyOnlineRoom build() {
      return new RetGetFamilyOnlineRoom(RoomOnline, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetFamilyOnlineRoom extends ProtoAdapter<RetGetFamilyOnlineRoom> {
    ProtoAdapter_RetGetFamilyOnlineRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetFamilyOnlineRoom.class);
    }

    @Override
    public int encodedSize(RetGetFamilyOnlineRoom value) {
      // The size is the tag-1 field when present plus the raw unknown bytes. For example, a nested
      // body of 5 bytes takes 1 tag byte, 1 length byte and the 5 body bytes, so 7.
      return (value.RoomOnline != null ? FamilyRoomOnline.ADAPTER.encodedSizeWithTag(1, value.RoomOnline) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetFamilyOnlineRoom value) throws IOException {
      if (value.RoomOnline != null) FamilyRoomOnline.ADAPTER.encodeWithTag(writer, 1, value.RoomOnline);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetFamilyOnlineRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the scope that beginMessage opened. endMessage must then
      // be called with the same token to close that scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomOnline(FamilyRoomOnline.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type, so the reader
            // moves past it. The value is kept so that encode can write it back later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetFamilyOnlineRoom redact(RetGetFamilyOnlineRoom value) {
      Builder builder = value.newBuilder();
      if (builder.RoomOnline != null) builder.RoomOnline = FamilyRoomOnline.ADAPTER.redact(builder.RoomOnline);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
