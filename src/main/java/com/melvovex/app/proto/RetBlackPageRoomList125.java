/*
 * Wraps a repeated list of nested room entries as a Wire protobuf message, with a builder for
 * construction and a private adapter that sizes, writes, reads and redacts it. Each entry holds a
 * required RoomInfo, a required unsigned time, a required channel string and an optional signed
 * ChannelType. Decoding reads tags into a builder and then calls build, so an entry missing a
 * required field throws. Unknown tags are kept as raw unknown fields and written back after the
 * known fields on encode. Messages are immutable, and newBuilder hands out mutable copies for
 * editing.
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

public final class RetBlackPageRoomList125 extends Message<RetBlackPageRoomList125, RetBlackPageRoomList125.Builder> {
  public static final ProtoAdapter<RetBlackPageRoomList125> ADAPTER = new ProtoAdapter_RetBlackPageRoomList125();

  private static final long serialVersionUID = 0L;

  public final List<BlackPageRoomNode> List;

  public RetBlackPageRoomList125(List<BlackPageRoomNode> List) {
    this(List, ByteString.EMPTY);
  }

  public RetBlackPageRoomList125(List<BlackPageRoomNode> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list or the builder's list never
    // reach this message.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to builder.List leaves this message's list
    // unchanged.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    // Swaps the leading ", " for the class name. With an empty list nothing was appended, and
    // replace clamps its end to the length, giving "RetBlackPageRoomList125{}".
    return builder.replace(0, 2, "RetBlackPageRoomList125{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBlackPageRoomList125, Builder> {
    /**
     * Held by reference: the setter stores the caller's list as it is, and only build copies it.
     */
    public List<BlackPageRoomNode> List;

    public Builder(boolean forDecoding) {
      // Starts empty for both kinds of builder, so decode can append entries and build never sees
      // a null list.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<BlackPageRoomNode> List) {
      // Rejects null elements at once; the list object itself is kept uncopied until build.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetBlackPageRoomList125 build() {
      // Carries the collected unknown fields into the message, so they survive a
      // decode-and-rebuild round trip.
      return new RetBlackPageRoomList125(List, super.buildUnknownFields());
    }
  }

  public static final class BlackPageRoomNode extends Message<BlackPageRoomNode, BlackPageRoomNode.Builder> {
    public static final ProtoAdapter<BlackPageRoomNode> ADAPTER = new ProtoAdapter_BlackPageRoomNode();

    public static final Integer DEFAULT_TIME = 0;

    public static final String DEFAULT_CHANNEL = "";

    public static final Integer DEFAULT_CHANNELTYPE = 0;

    private static final long serialVersionUID = 0L;

    public final RoomInfo room;

    public final Integer time;

    public final String channel;

    public final Integer ChannelType;

    public BlackPageRoomNode(RoomInfo room, Integer time, String channel, Integer ChannelType) {
      this(room, time, channel, ChannelType, ByteString.EMPTY);
    }

    public BlackPageRoomNode(RoomInfo room, Integer time, String channel, Integer ChannelType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.room = room;
      this.time = time;
      this.channel = channel;
      this.ChannelType = ChannelType;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.room = room;
      builder.time = time;
      builder.channel = channel;
      builder.ChannelType = ChannelType;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", r=").append(room);
      builder.append(", t=").append(time);
      builder.append(", c=").append(channel);
      // ChannelType is the only field a built node may hold as null, so it alone is printed
      // conditionally.
      if (ChannelType != null) builder.append(", C=").append(ChannelType);
      return builder.replace(0, 2, "BlackPageRoomNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BlackPageRoomNode, Builder> {
      public RoomInfo room;

      public Integer time;

      public String channel;

      public Integer ChannelType;

      // Only a builder used for decoding starts ChannelType at 0.
      public Builder(boolean forDecoding) {
        if (forDecoding) {
          ChannelType = 0;
        }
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

      public Builder ChannelType(Integer ChannelType) {
        this.ChannelType = ChannelType;
        return this;
      }

      @Override
      public BlackPageRoomNode build() {
        // Room, time and channel are required, and build throws naming each absent one;
        // ChannelType may stay null.
        if (room == null
            || time == null
            || channel == null) {
          throw Internal.missingRequiredFields(room, "r",
              time, "t",
              channel, "c");
        }
        return new BlackPageRoomNode(room, time, channel, ChannelType, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BlackPageRoomNode extends ProtoAdapter<BlackPageRoomNode> {
      ProtoAdapter_BlackPageRoomNode() {
        super(FieldEncoding.LENGTH_DELIMITED, BlackPageRoomNode.class);
      }

      @Override
      public int encodedSize(BlackPageRoomNode value) {
        // Must match encode byte for byte. For example, time 5 costs 2 bytes (tag plus one varint
        // byte), channel "ab" costs 4 (tag, length, two chars), and a null ChannelType adds 0.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.time)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel)
            + (value.ChannelType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.ChannelType) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BlackPageRoomNode value) throws IOException {
        // Fields are written in tag order 1 to 4, followed by the raw unknown bytes kept from
        // decoding.
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
        // UINT32 writes time as unsigned, so a negative Integer goes out as its unsigned 32-bit
        // value.
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.time);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel);
        // A null ChannelType writes nothing. A decoded node always carries 0 or the value read
        // here, so re-encoding it writes tag 4 even if the input lacked it.
        if (value.ChannelType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ChannelType);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BlackPageRoomNode decode(ProtoReader reader) throws IOException {
        // The decoding builder presets ChannelType to 0, so an absent tag 4 yields 0 rather than
        // null.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. A repeated scalar tag simply overwrites
        // the earlier value through the setter.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.time(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.channel(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.ChannelType(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // An unknown tag is read with the raw adapter for its wire type and stored rather
              // than skipped.
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws here if tag 1, 2 or 3 never appeared in the input.
        return builder.build();
      }

      @Override
      public BlackPageRoomNode redact(BlackPageRoomNode value) {
        Builder builder = value.newBuilder();
        // Only room goes through redaction; time, channel and ChannelType stay as they were, and
        // build checks the required fields again.
        builder.room = RoomInfo.ADAPTER.redact(builder.room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetBlackPageRoomList125 extends ProtoAdapter<RetBlackPageRoomList125> {
    ProtoAdapter_RetBlackPageRoomList125() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBlackPageRoomList125.class);
    }

    @Override
    public int encodedSize(RetBlackPageRoomList125 value) {
      // Each entry is counted with its own tag 1 and length prefix; an empty list adds 0.
      return BlackPageRoomNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBlackPageRoomList125 value) throws IOException {
      BlackPageRoomNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBlackPageRoomList125 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one decoded entry, so entries keep their wire order.
          case 1: builder.List.add(BlackPageRoomNode.ADAPTER.decode(reader)); break;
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
    public RetBlackPageRoomList125 redact(RetBlackPageRoomList125 value) {
      Builder builder = value.newBuilder();
      // Replaces each entry in the builder's copied list with its redacted form, leaving the
      // source message's list untouched.
      Internal.redactElements(builder.List, BlackPageRoomNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
