/*
 * Carries a repeated field of room entries in a Wire protobuf message. Each entry has three
 * required parts: a RoomInfo, an unsigned time and a channel string. The outer and nested types
 * each pair an immutable message with a mutable builder and a private adapter. The adapter decodes
 * tags into a builder, keeps unrecognised tags as unknown fields, and builds at the end, so a
 * required part missing from the wire throws. Encoding writes known tags first and then the stored
 * unknown bytes.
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

public final class RetBlackPageRoomlist124 extends Message<RetBlackPageRoomlist124, RetBlackPageRoomlist124.Builder> {
  public static final ProtoAdapter<RetBlackPageRoomlist124> ADAPTER = new ProtoAdapter_RetBlackPageRoomlist124();

  private static final long serialVersionUID = 0L;

  public final List<BlackPageRoomNode> rooms;

  public RetBlackPageRoomlist124(List<BlackPageRoomNode> rooms) {
    this(rooms, ByteString.EMPTY);
  }

  public RetBlackPageRoomlist124(List<BlackPageRoomNode> rooms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so the message cannot be altered through the list
    // passed in.
    this.rooms = Internal.immutableCopyOf("rooms", rooms);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Hands the builder a separate mutable copy; edits there affect only the next built message.
    builder.rooms = Internal.copyOf("rooms", rooms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!rooms.isEmpty()) builder.append(", r=").append(rooms);
    // An empty list prints nothing; replace then clamps past the empty buffer and the result is
    // "RetBlackPageRoomlist124{}".
    return builder.replace(0, 2, "RetBlackPageRoomlist124{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBlackPageRoomlist124, Builder> {
    public List<BlackPageRoomNode> rooms;

    public Builder(boolean forDecoding) {
      // Always starts with an empty mutable list, which decode fills one entry at a time.
      rooms = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder rooms(List<BlackPageRoomNode> rooms) {
      // Fails on any null entry; the given list is stored directly and copied only when build
      // runs.
      Internal.checkElementsNotNull(rooms);
      this.rooms = rooms;
      return this;
    }

    @Override
    public RetBlackPageRoomlist124 build() {
      // Unknown fields gathered while decoding are passed on, so they are re-emitted when this
      // message is encoded.
      return new RetBlackPageRoomlist124(rooms, super.buildUnknownFields());
    }
  }

  public static final class BlackPageRoomNode extends Message<BlackPageRoomNode, BlackPageRoomNode.Builder> {
    public static final ProtoAdapter<BlackPageRoomNode> ADAPTER = new ProtoAdapter_BlackPageRoomNode();

    public static final Integer DEFAULT_TIME = 0;

    public static final String DEFAULT_CHANNEL = "";

    private static final long serialVersionUID = 0L;

    public final RoomInfo room;

    public final Integer time;

    public final String channel;

    public BlackPageRoomNode(RoomInfo room, Integer time, String channel) {
      this(room, time, channel, ByteString.EMPTY);
    }

    public BlackPageRoomNode(RoomInfo room, Integer time, String channel, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.room = room;
      this.time = time;
      this.channel = channel;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.room = room;
      builder.time = time;
      builder.channel = channel;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", r=").append(room);
      builder.append(", t=").append(time);
      builder.append(", c=").append(channel);
      return builder.replace(0, 2, "BlackPageRoomNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BlackPageRoomNode, Builder> {
      public RoomInfo room;

      public Integer time;

      public String channel;

      /**
       * All three fields start null for either kind of builder, so a field absent from the wire
       * stays null for build to reject.
       */
      public Builder(boolean forDecoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder room(RoomInfo room) {
        this.room = room;
        return this;
      }

      public Builder time(Integer time) {
        this.time = time;
        return this;
      }

      public Builder channel(String channel) {
        this.channel = channel;
        return this;
      }

      @Override
      public BlackPageRoomNode build() {
        // Every field here is required: if any is null, build throws and the error names each
        // missing one.
        if (room == null
            || time == null
            || channel == null) {
          throw Internal.missingRequiredFields(room, "r",
              time, "t",
              channel, "c");
        }
        return new BlackPageRoomNode(room, time, channel, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BlackPageRoomNode extends ProtoAdapter<BlackPageRoomNode> {
      ProtoAdapter_BlackPageRoomNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BlackPageRoomNode.class);
      }

      @Override
      public int encodedSize(BlackPageRoomNode value) {
        // Must agree with encode: for example, room data plus time 300 (tag byte and a two-byte
        // varint, so 3) plus channel "" (tag byte and zero length, so 2).
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.time)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BlackPageRoomNode value) throws IOException {
        // Written in tag order 1, 2, 3, then any unknown bytes carried over from decoding.
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
        // Time is sent as an unsigned varint, so a negative Integer is treated as its unsigned
        // 32-bit value.
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.time);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BlackPageRoomNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // Reads until nextTag gives -1; if the same scalar tag appears twice, the later value
        // replaces the earlier one.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.time(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.channel(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // The value of a tag not listed above is read raw by its wire type and kept for
              // re-encoding.
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws here if room, time or channel was never read.
        return builder.build();
      }

      @Override
      public BlackPageRoomNode redact(BlackPageRoomNode value) {
        Builder builder = value.newBuilder();
        // Only the nested room is redacted; time and channel pass through unchanged, and unknown
        // fields are dropped.
        builder.room = RoomInfo.ADAPTER.redact(builder.room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetBlackPageRoomlist124 extends ProtoAdapter<RetBlackPageRoomlist124> {
    ProtoAdapter_RetBlackPageRoomlist124() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBlackPageRoomlist124.class);
    }

    @Override
    public int encodedSize(RetBlackPageRoomlist124 value) {
      // Sums each entry as its own tag-1, length-prefixed record, plus the unknown bytes.
      return BlackPageRoomNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rooms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBlackPageRoomlist124 value) throws IOException {
      BlackPageRoomNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rooms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBlackPageRoomlist124 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record adds one entry at the end of the list, keeping wire order.
          case 1: builder.rooms.add(BlackPageRoomNode.ADAPTER.decode(reader)); break;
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
    public RetBlackPageRoomlist124 redact(RetBlackPageRoomlist124 value) {
      Builder builder = value.newBuilder();
      // Redacts entries in place inside the builder's copied list, so the message passed in keeps
      // its original entries.
      Internal.redactElements(builder.rooms, BlackPageRoomNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
