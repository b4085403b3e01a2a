/*
 * Carries a pushed room gift effect as a Wire protobuf message made of a room id, a GiftEffect and
 * an optional receiver id. Instances come from Builder, whose build() rejects a missing room id or
 * effect, and the ADAPTER singleton serializes and parses them. Decoding starts from a builder
 * with defaults, so a parsed message that lacks field 3 holds Receiver 0 rather than null. Tags
 * this class does not know are kept, and encode writes them back after the known fields.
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

/**
 * 推送房间特效消息
 */
public final class PushRoomEffect extends Message<PushRoomEffect, PushRoomEffect.Builder> {
  /**
   * Shared adapter handed to every instance's superclass; encoding, sizing, decoding and redaction
   * all go through it.
   */
  public static final ProtoAdapter<PushRoomEffect> ADAPTER = new ProtoAdapter_PushRoomEffect();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_RECEIVER = 0L;

  /**
   * 房间id
   */
  public final Long RoomId;

  public final GiftEffect Effect;

  public final Long Receiver;

  public PushRoomEffect(Long RoomId, GiftEffect Effect, Long Receiver) {
    this(RoomId, Effect, Receiver, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not recognise, so re-encoding a parsed
   * message keeps them.
   */
  public PushRoomEffect(Long RoomId, GiftEffect Effect, Long Receiver, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.Effect = Effect;
    this.Receiver = Receiver;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.Effect = Effect;
    builder.Receiver = Receiver;
    // The copy carries the unknown fields too, so calling build() on this builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", "; the final replace swaps the first separator for the class
    // prefix, e.g. RoomId 7 with Receiver null gives "PushRoomEffect{R=7, E=...}".
    builder.append(", R=").append(RoomId);
    builder.append(", E=").append(Effect);
    if (Receiver != null) builder.append(", R=").append(Receiver);
    return builder.replace(0, 2, "PushRoomEffect{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomEffect, Builder> {
    public Long RoomId;

    public GiftEffect Effect;

    public Long Receiver;

    /**
     * When withDefaults is set, optional fields start at their proto defaults (used for decoding).
     */
    public Builder(boolean withDefaults) {
      // Receiver is the only optional field, so it is the only one given a default; required
      // fields stay null until they are set.
      if (withDefaults) {
        Receiver = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Effect(GiftEffect Effect) {
      this.Effect = Effect;
      return this;
    }

    public Builder Receiver(Long Receiver) {
      this.Receiver = Receiver;
      return this;
    }

    @Override
    public PushRoomEffect build() {
      // Throws and names the missing fields; because decode ends in build(), input without tag 1
      // or tag 2 also fails here.
      if (RoomId == null
          || Effect == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            Effect, "E");
      }
      return new PushRoomEffect(RoomId, Effect, Receiver, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomEffect extends ProtoAdapter<PushRoomEffect> {
    ProtoAdapter_PushRoomEffect() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomEffect.class);
    }

    @Override
    public int encodedSize(PushRoomEffect value) {
      // Must match encode byte for byte, including the null test on Receiver, because this size
      // becomes the length prefix when the message is nested in another.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + GiftEffect.ADAPTER.encodedSizeWithTag(2, value.Effect)
          + (value.Receiver != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Receiver) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomEffect value) throws IOException {
      // Fields go out in tag order 1, 2, 3, then the raw unknown bytes; a RoomId of 300 costs one
      // tag byte plus a two-byte varint.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      GiftEffect.ADAPTER.encodeWithTag(writer, 2, value.Effect);
      if (value.Receiver != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Receiver);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomEffect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; the setters replace values, so if a
      // tag appears twice the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Effect(GiftEffect.ADAPTER.decode(reader)); break;
          case 3: builder.Receiver(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are read according to their wire type and stored on the builder, so the
            // next encode writes them out again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage and must receive the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushRoomEffect redact(PushRoomEffect value) {
      Builder builder = value.newBuilder();
      // Effect is required, so it is redacted without a null check; the scalar fields are left
      // unchanged.
      builder.Effect = GiftEffect.ADAPTER.redact(builder.Effect);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
