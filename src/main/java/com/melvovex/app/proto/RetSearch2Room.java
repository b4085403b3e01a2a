/*
 * Holds a protobuf message whose only field, tag 1, is a repeated list of Search2RoomNode entries,
 * and converts it to and from the wire format with the Wire library. The nested adapter reads tags
 * into a Builder, and build() turns that into an immutable message; newBuilder() goes the other
 * way when a copy needs editing. Tags it does not know are kept while decoding and written back
 * after the list when encoding.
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

public final class RetSearch2Room extends Message<RetSearch2Room, RetSearch2Room.Builder> {
  /**
   * One shared codec handles size, encode, decode and redact; the constructor also hands it to the
   * superclass.
   */
  public static final ProtoAdapter<RetSearch2Room> ADAPTER = new ProtoAdapter_RetSearch2Room();

  private static final long serialVersionUID = 0L;

  public final List<Search2RoomNode> RoomList;

  public RetSearch2Room(List<Search2RoomNode> RoomList) {
    this(RoomList, ByteString.EMPTY);
  }

  public RetSearch2Room(List<Search2RoomNode> RoomList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so later changes to the caller's list do not reach this message.
    this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it leave this message as it
    // was.
    builder.RoomList = Internal.copyOf("RoomList", RoomList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and replace(0, 2, ...) swaps the first one for the class name.
    // With an empty list the buffer is empty, replace clamps its end to 0, and the result is
    // "RetSearch2Room{}"; one node gives "RetSearch2Room{R=[...]}".
    if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
    return builder.replace(0, 2, "RetSearch2Room{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearch2Room, Builder> {
    public List<Search2RoomNode> RoomList;

    public Builder(boolean z) {
      // Starts from an empty mutable list so decode can append nodes one at a time.
      RoomList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder RoomList(List<Search2RoomNode> RoomList) {
      Internal.checkElementsNotNull(RoomList);
      // Only the elements are checked here; the list is kept by reference until build() copies it.
      this.RoomList = RoomList;
      return this;
    }

    @Override
    public RetSearch2Room build() {
      return new RetSearch2Room(RoomList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearch2Room extends ProtoAdapter<RetSearch2Room> {
    ProtoAdapter_RetSearch2Room() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearch2Room.class);
    }

    @Override
    public int encodedSize(RetSearch2Room value) {
      // Must equal what encode writes: the tagged list entries plus the raw unknown-field bytes.
      return Search2RoomNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RoomList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearch2Room value) throws IOException {
      Search2RoomNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RoomList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearch2Room decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 once the span opened by beginMessage is used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field arrives as one tag-1 record per element, so each hit appends one node
          // and wire order is kept.
          case 1: builder.RoomList.add(Search2RoomNode.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their encoding and stored on the
            // builder, so a later encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened with this token; it belongs after the loop has consumed every
      // field.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearch2Room redact(RetSearch2Room value) {
      Builder builder = value.newBuilder();
      // Each node is redacted by its own adapter, and unknown fields are then dropped so none of
      // their bytes reach the result.
      Internal.redactElements(builder.RoomList, Search2RoomNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
