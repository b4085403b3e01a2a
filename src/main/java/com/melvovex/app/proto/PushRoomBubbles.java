/*
 * Defines an immutable protobuf message pairing a required room id with a repeated list of
 * RoomBubble entries. The Builder starts with an empty list, decode appends one bubble per tag-2
 * entry, and build fails only when RoomId is null. Encoding writes the id as an unsigned 64-bit
 * varint, then each bubble in list order, then any unknown fields kept from decoding.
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

public final class PushRoomBubbles extends Message<PushRoomBubbles, PushRoomBubbles.Builder> {
  public static final ProtoAdapter<PushRoomBubbles> ADAPTER = new ProtoAdapter_PushRoomBubbles();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public final Long RoomId;

  public final List<RoomBubble> Bubbles;

  public PushRoomBubbles(Long RoomId, List<RoomBubble> Bubbles) {
    this(RoomId, Bubbles, ByteString.EMPTY);
  }

  public PushRoomBubbles(Long RoomId, List<RoomBubble> Bubbles, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    // Throws if Bubbles is null. Otherwise it keeps an unmodifiable list, so the message cannot be
    // changed through the caller's list.
    this.Bubbles = Internal.immutableCopyOf("Bubbles", Bubbles);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    // Gives the builder its own mutable list, so appending or redacting there leaves this message
    // untouched.
    builder.Bubbles = Internal.copyOf("Bubbles", Bubbles);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    // Bubbles is printed only when non-empty. A message with RoomId 7 and no bubbles prints
    // "PushRoomBubbles{R=7}".
    if (!Bubbles.isEmpty()) builder.append(", B=").append(Bubbles);
    return builder.replace(0, 2, "PushRoomBubbles{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomBubbles, Builder> {
    public Long RoomId;

    public List<RoomBubble> Bubbles;

    public Builder(boolean withDefaults) {
      // The list exists from construction, so decode can append without a null check and an
      // untouched builder builds with zero bubbles.
      Bubbles = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Bubbles(List<RoomBubble> Bubbles) {
      // Rejects a null list or a null element. The list is stored by reference and not copied.
      Internal.checkElementsNotNull(Bubbles);
      this.Bubbles = Bubbles;
      return this;
    }

    @Override
    public PushRoomBubbles build() {
      // Only RoomId is required. An empty bubble list is accepted.
      if (RoomId == null) {
        throw Internal.missingRequiredFields(RoomId, "R");
      }
      return new PushRoomBubbles(RoomId, Bubbles, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomBubbles extends ProtoAdapter<PushRoomBubbles> {
    ProtoAdapter_PushRoomBubbles() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomBubbles.class);
    }

    @Override
    public int encodedSize(PushRoomBubbles value) {
      // A RoomId of 0 still costs a tag byte plus a one-byte varint, because Wire writes every
      // non-null field here.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + RoomBubble.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Bubbles)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomBubbles value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      RoomBubble.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Bubbles);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomBubbles decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          // Every tag-2 entry adds one bubble, keeping the wire order.
          case 2: builder.Bubbles.add(RoomBubble.ADAPTER.decode(reader)); break;
          // Unknown tags are read raw and kept, so they are written back after the bubbles by
          // encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public PushRoomBubbles redact(PushRoomBubbles value) {
      Builder builder = value.newBuilder();
      // Each bubble is replaced by its redacted form. RoomId is kept, and the unknown fields are
      // cleared next.
      Internal.redactElements(builder.Bubbles, RoomBubble.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
