/*
 * Carries a repeated list of RoomBubble messages at field 1 and moves it between objects and
 * protobuf bytes through Wire. The Builder collects the list and build wraps it in an immutable
 * message. The private adapter computes the size, writes, reads and redacts the message.
 * Unrecognised tags are stored as unknown fields and written out again on encode.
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

public final class RetRoomBubbles extends Message<RetRoomBubbles, RetRoomBubbles.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetRoomBubbles> ADAPTER = new ProtoAdapter_RetRoomBubbles();

  public final List<RoomBubble> Bubbles;

  public RetRoomBubbles(List<RoomBubble> Bubbles) {
    this(Bubbles, ByteString.EMPTY);
  }

  public RetRoomBubbles(List<RoomBubble> Bubbles, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list or a null element makes immutableCopyOf throw. Otherwise the message holds an
    // immutable list that later edits to the builder cannot touch.
    this.Bubbles = Internal.immutableCopyOf("Bubbles", Bubbles);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Bubbles = Internal.copyOf("Bubbles", Bubbles);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Bubbles.isEmpty()) builder.append(", B=").append(Bubbles);
    // The first two characters are the ", " before the B= label; replacing them gives, for
    // example, RetRoomBubbles{B=[...]}. An empty list leaves the builder empty and yields
    // RetRoomBubbles{}.
    return builder.replace(0, 2, "RetRoomBubbles{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomBubbles, Builder> {
    public List<RoomBubble> Bubbles;

    public Builder(boolean z) {
      // Begins with an empty mutable list because decode adds elements to it directly, one per
      // tag-1 record.
      Bubbles = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Bubbles(List<RoomBubble> Bubbles) {
      Internal.checkElementsNotNull(Bubbles);
      // Stores the caller's list itself instead of a copy; the copy is made only when build
      // constructs the message.
      this.Bubbles = Bubbles;
      return this;
    }

    @Override
    public RetRoomBubbles build() {
      return new RetRoomBubbles(Bubbles, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomBubbles extends ProtoAdapter<RetRoomBubbles> {
    ProtoAdapter_RetRoomBubbles() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomBubbles.class);
    }

    @Override
    public int encodedSize(RetRoomBubbles value) {
      // Each element costs its tag, its length varint and its encoded body. This sum must equal
      // the byte count encode writes.
      return RoomBubble.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Bubbles)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomBubbles value) throws IOException {
      RoomBubble.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Bubbles);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomBubbles decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record is one RoomBubble appended in arrival order; nothing merges or
          // removes duplicates.
          case 1: builder.Bubbles.add(RoomBubble.ADAPTER.decode(reader)); break;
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
    public RetRoomBubbles redact(RetRoomBubbles value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Bubbles, RoomBubble.ADAPTER);
      // Each RoomBubble is redacted by RoomBubble.ADAPTER on a copy of the list. Unknown fields
      // are cleared because they have no adapter to redact them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
