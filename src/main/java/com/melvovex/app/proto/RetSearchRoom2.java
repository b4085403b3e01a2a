/*
 * Carries a room search result as a Wire protobuf message: a list of room entries under tag 1 and
 * a required Total under tag 4. Messages are immutable and are made through the nested builders,
 * which the adapters also fill while decoding. Each adapter's encodedSize and encode cover the
 * same fields in the same order. Tags an adapter does not recognise are kept as unknown fields and
 * written back on encode. Each room entry is itself a nested message holding a room, a time and a
 * channel, and all three are required.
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

public final class RetSearchRoom2 extends Message<RetSearchRoom2, RetSearchRoom2.Builder> {
  /**
   * This shared adapter is passed to the Message superclass by every instance and does the
   * encoding, decoding and redaction for this type.
   */
  public static final ProtoAdapter<RetSearchRoom2> ADAPTER = new ProtoAdapter_RetSearchRoom2();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final List<RListNode> RoomList;

  public final Integer Total;

  public RetSearchRoom2(List<RListNode> RoomList, Integer Total) {
    this(RoomList, Total, ByteString.EMPTY);
  }

  public RetSearchRoom2(List<RListNode> RoomList, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an unmodifiable copy, so a builder or caller that later edits the list
    // it passed in does not change this message.
    this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own changeable copy, so edits made through the builder leave this
    // message's list as it is.
    builder.RoomList = Internal.copyOf("RoomList", RoomList);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the class
    // prefix. With no rooms and Total 5 the text goes from ", T=5" to "RetSearchRoom2{T=5}". Total
    // is always appended, so the buffer always holds the two characters that replace removes.
    if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetSearchRoom2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearchRoom2, Builder> {
    public List<RListNode> RoomList;

    public Integer Total;

    /**
     * The flag is not read here. Decode passes true and the no-argument constructor passes false,
     * and both start with an empty mutable list so repeated entries can be added one at a time.
     */
    public Builder(boolean z) {
      RoomList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * The caller's list is checked for null elements and then kept by reference, not copied.
     * Changes made to it before build() still show up, and the message constructor makes the copy.
     */
    public Builder RoomList(List<RListNode> RoomList) {
      Internal.checkElementsNotNull(RoomList);
      this.RoomList = RoomList;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetSearchRoom2 build() {
      // Total is required, so building without it throws, and so does decoding bytes that lack tag
      // 4. An empty RoomList is allowed.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetSearchRoom2(RoomList, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearchRoom2 extends ProtoAdapter<RetSearchRoom2> {
    ProtoAdapter_RetSearchRoom2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearchRoom2.class);
    }

    @Override
    public int encodedSize(RetSearchRoom2 value) {
      // Must add up to exactly the bytes encode writes: every room entry under tag 1, Total under
      // tag 4, then the raw unknown fields.
      return RListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RoomList)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearchRoom2 value) throws IOException {
      RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RoomList);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearchRoom2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed back to endMessage after the loop. nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 decodes one entry and appends it, so entries keep their wire
          // order. A later tag 4 overwrites an earlier one.
          case 1: builder.RoomList.add(RListNode.ADAPTER.decode(reader)); break;
          case 4: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag other than 1 and 4 is read according to its wire encoding and kept as an
            // unknown field, so encode writes it back unchanged.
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
    public RetSearchRoom2 redact(RetSearchRoom2 value) {
      // Every room entry goes through its own adapter's redaction and unknown fields are dropped.
      // Total is kept, so the required check in build() still passes.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One search hit: a room, a time value and a channel string, all three required by build().
   */
  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final String DEFAULT_CHANNEL = "";

    public final RoomInfo Room;

    public final Integer Time;

    public final String channel;

    public RListNode(RoomInfo Room, Integer Time, String channel) {
      this(Room, Time, channel, ByteString.EMPTY);
    }

    public RListNode(RoomInfo Room, Integer Time, String channel, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Time = Time;
      this.channel = channel;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Time = Time;
      builder.channel = channel;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", R=").append(Room);
      builder.append(", T=").append(Time);
      builder.append(", c=").append(channel);
      return builder.replace(0, 2, "RListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RListNode, Builder> {
      public RoomInfo Room;

      public Integer Time;

      public String channel;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      public Builder Time(Integer Time) {
        this.Time = Time;
        return this;
      }

      public Builder channel(String channel) {
        this.channel = channel;
        return this;
      }

      @Override
      public RListNode build() {
        // All three fields are required, and missingRequiredFields reports whichever are null.
        // Decode reaches this check when any of tags 1 to 3 is absent.
        if (Room == null
            || Time == null
            || channel == null) {
          throw Internal.missingRequiredFields(Room, "R",
              Time, "T",
              channel, "c");
        }
        return new RListNode(Room, Time, channel, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RListNode extends ProtoAdapter<RListNode> {
      ProtoAdapter_RListNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RListNode.class);
      }

      @Override
      public int encodedSize(RListNode value) {
        // Time travels as an unsigned 32-bit varint held in a Java Integer, so a wire value above
        // 2147483647 decodes to a negative Integer.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RListNode value) throws IOException {
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RListNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The last occurrence of a tag wins, since each case simply calls the setter again.
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.channel(ProtoAdapter.STRING.decode(reader)); break;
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
      public RListNode redact(RListNode value) {
        Builder builder = value.newBuilder();
        // Only the room is redacted. Time and channel are kept as they are and unknown fields are
        // dropped, so the required checks in build() still see all three fields.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
