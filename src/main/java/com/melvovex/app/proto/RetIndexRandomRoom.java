/*
 * Defines a Wire protobuf message whose only field is a repeated list of IndexRandomRoomNode
 * values under tag 1, each read and written through that type's own ADAPTER. Decoding appends one
 * node per tag-1 field in wire order and keeps unknown tags as raw bytes, which encode writes back
 * after the nodes. Redaction redacts each node and drops the unknown bytes.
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

public final class RetIndexRandomRoom extends Message<RetIndexRandomRoom, RetIndexRandomRoom.Builder> {
  public static final ProtoAdapter<RetIndexRandomRoom> ADAPTER = new ProtoAdapter_RetIndexRandomRoom();

  private static final long serialVersionUID = 0L;

  /**
   * Read-only once constructed; empty when no tag-1 field was present.
   */
  public final List<IndexRandomRoomNode> RoomNodes;

  public RetIndexRandomRoom(List<IndexRandomRoomNode> RoomNodes) {
    this(RoomNodes, ByteString.EMPTY);
  }

  public RetIndexRandomRoom(List<IndexRandomRoomNode> RoomNodes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomNodes = Internal.immutableCopyOf("RoomNodes", RoomNodes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copied, so edits made through the builder do not reach this message.
    builder.RoomNodes = Internal.copyOf("RoomNodes", RoomNodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no nodes the buffer stays empty, and replace clamps to length 0, so the result is
    // RetIndexRandomRoom{}.
    if (!RoomNodes.isEmpty()) builder.append(", R=").append(RoomNodes);
    return builder.replace(0, 2, "RetIndexRandomRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetIndexRandomRoom, Builder> {
    public List<IndexRandomRoomNode> RoomNodes;

    public Builder(boolean z) {
      RoomNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder RoomNodes(List<IndexRandomRoomNode> RoomNodes) {
      // Rejects null elements, then stores the caller's list by reference until build copies it.
      Internal.checkElementsNotNull(RoomNodes);
      this.RoomNodes = RoomNodes;
      return this;
    }

    @Override
    public RetIndexRandomRoom build() {
      return new RetIndexRandomRoom(RoomNodes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetIndexRandomRoom extends ProtoAdapter<RetIndexRandomRoom> {
    ProtoAdapter_RetIndexRandomRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetIndexRandomRoom.class);
    }

    @Override
    public int encodedSize(RetIndexRandomRoom value) {
      // Must match encode byte for byte: for each node a tag byte, a length varint and the node's
      // own size, plus the unknown bytes.
      return IndexRandomRoomNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RoomNodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetIndexRandomRoom value) throws IOException {
      IndexRandomRoomNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RoomNodes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetIndexRandomRoom decode(ProtoReader reader) throws IOException {
      // Starts with an empty list to append to; a node whose decode throws aborts the whole
      // message.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomNodes.add(IndexRandomRoomNode.ADAPTER.decode(reader)); break;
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
    public RetIndexRandomRoom redact(RetIndexRandomRoom value) {
      Builder builder = value.newBuilder();
      // Each node in the list copied by newBuilder is replaced by the redacted form from
      // IndexRandomRoomNode.ADAPTER.
      Internal.redactElements(builder.RoomNodes, IndexRandomRoomNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
