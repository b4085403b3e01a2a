/*
 * Holds a reply list of RoomChanListNode messages and converts it to and from protobuf bytes
 * through the Wire library. The private adapter writes each node as a separate field-1 record,
 * followed by any unknown fields kept from decoding. Decode rebuilds the list by appending one
 * node per field-1 record through a Builder. newBuilder and the Builder pass the list back and
 * forth as a mutable copy, while the message itself keeps an unmodifiable one.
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

public final class RetRoomChanList extends Message<RetRoomChanList, RetRoomChanList.Builder> {
  public static final com.squareup.wire.ProtoAdapter<RetRoomChanList> ADAPTER = new ProtoAdapter_RetRoomChanList();

  private static final long serialVersionUID = 0L;

  public final List<RoomChanListNode> list;

  public RetRoomChanList(List<RoomChanListNode> l) {
    this(l, ByteString.EMPTY);
  }

  public RetRoomChanList(List<RoomChanListNode> l, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one, so later edits to a builder's list do not show
    // through this message.
    this.list = Internal.immutableCopyOf("list", l);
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
    // Each part starts with ", ", and replace swaps those first two characters for the class name,
    // giving RetRoomChanList{l=[...]}; with an empty list the buffer is empty and the result is
    // RetRoomChanList{}.
    return builder.replace(0, 2, "RetRoomChanList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChanList, Builder> {
    public List<RoomChanListNode> list;

    public Builder(boolean z) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<RoomChanListNode> list) {
      // Only the elements are checked here; the caller's list is held as is until build copies it
      // in the constructor.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetRoomChanList build() {
      return new RetRoomChanList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChanList extends ProtoAdapter<RetRoomChanList> {
    ProtoAdapter_RetRoomChanList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChanList.class);
    }

    @Override
    public int encodedSize(RetRoomChanList value) {
      return RoomChanListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChanList value) throws IOException {
      RoomChanListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChanList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field arrives as one tag-1 record per node, so two records produce a
          // two-element list in arrival order.
          case 1: builder.list.add(RoomChanListNode.ADAPTER.decode(reader)); break;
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
    public RetRoomChanList redact(RetRoomChanList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, RoomChanListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
