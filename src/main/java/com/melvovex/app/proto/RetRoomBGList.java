/*
 * Holds a repeated list of RoomBGInfo messages and converts it to and from protobuf bytes with
 * Wire. Field 1 is the only known field. The private adapter sizes, writes, reads and redacts that
 * field. Any other tag read from the wire is kept as an unknown field, so encoding the message
 * again writes it back unchanged.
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

public final class RetRoomBGList extends Message<RetRoomBGList, RetRoomBGList.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetRoomBGList> ADAPTER = new ProtoAdapter_RetRoomBGList();

  public final List<RoomBGInfo> list;

  public RetRoomBGList(List<RoomBGInfo> list) {
    this(list, ByteString.EMPTY);
  }

  public RetRoomBGList(List<RoomBGInfo> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf throws if the list is null or holds a null element. It stores an immutable
    // list, so the message's contents cannot change after construction.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    // replace(0, 2, ...) swaps the leading ", " for the class name. With an empty list the builder
    // is empty, replace clamps its end to the length, and the result is RetRoomBGList{}.
    return builder.replace(0, 2, "RetRoomBGList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomBGList, Builder> {
    public List<RoomBGInfo> list;

    public Builder(boolean z) {
      // Starts with an empty mutable list so decode can append one element for each field-1
      // record.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<RoomBGInfo> list) {
      Internal.checkElementsNotNull(list);
      // The caller's list is kept as given, so changes made to it before build still reach the
      // built message.
      this.list = list;
      return this;
    }

    @Override
    public RetRoomBGList build() {
      return new RetRoomBGList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomBGList extends ProtoAdapter<RetRoomBGList> {
    ProtoAdapter_RetRoomBGList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomBGList.class);
    }

    @Override
    public int encodedSize(RetRoomBGList value) {
      // Adds tag, length prefix and body for each element. An empty list adds nothing, so an empty
      // message with no unknown fields has size 0.
      return RoomBGInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomBGList value) throws IOException {
      RoomBGInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomBGList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so entries keep their wire order.
          case 1: builder.list.add(RoomBGInfo.ADAPTER.decode(reader)); break;
          default: {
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
    public RetRoomBGList redact(RetRoomBGList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, RoomBGInfo.ADAPTER);
      // Works on a copy from newBuilder and redacts each element through its own adapter, so the
      // original message is left unchanged; unknown fields are dropped as well.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
