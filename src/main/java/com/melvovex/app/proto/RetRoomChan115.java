/*
 * Defines a Wire protobuf message with a repeated list of RListNode entries and two required int32
 * totals, and nests RListNode, a small message that pairs a required RoomInfo with a required
 * uint32 Time. Each type has a Builder, whose build checks its required fields, and an adapter
 * exposed as ADAPTER that encodes and decodes it. The outer adapter hands every list element to
 * RListNode.ADAPTER, so decoding the outer message decodes and validates each node in turn. A node
 * missing Room or Time therefore makes the whole outer decode fail. Unknown tags are kept at both
 * levels and written back on encode, while redact discards them.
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

public final class RetRoomChan115 extends Message<RetRoomChan115, RetRoomChan115.Builder> {
  public static final ProtoAdapter<RetRoomChan115> ADAPTER = new ProtoAdapter_RetRoomChan115();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults for the int fields; build does not apply them, so nulls are still rejected.
   */
  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_ROOMTOTAL = 0;

  public final List<RListNode> list;

  public final Integer Total;

  public final Integer roomTotal;

  public RetRoomChan115(List<RListNode> list, Integer Total, Integer roomTotal) {
    this(list, Total, roomTotal, ByteString.EMPTY);
  }

  public RetRoomChan115(List<RListNode> list, Integer Total, Integer roomTotal,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is frozen as an unmodifiable copy, so changes to the source list have no effect
    // here.
    this.list = Internal.immutableCopyOf("list", list);
    this.Total = Total;
    this.roomTotal = roomTotal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a mutable copy of the list and the unknown fields, so editing it leaves
    // this message untouched.
    builder.list = Internal.copyOf("list", list);
    builder.Total = Total;
    builder.roomTotal = roomTotal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the list is empty the first part written is ", T=", so the replace still strips a
    // separator: Total 4 and roomTotal 2 print as RetRoomChan115{T=4, r=2}.
    if (!list.isEmpty()) {
      builder.append(", l=");
      builder.append(list);
    }
    builder.append(", T=");
    builder.append(Total);
    builder.append(", r=");
    builder.append(roomTotal);
    return builder.replace(0, 2, "RetRoomChan115{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChan115, Builder> {
    public List<RListNode> list;

    public Integer Total;

    public Integer roomTotal;

    /**
     * The list starts empty and mutable, so decode can append nodes straight away.
     */
    public Builder(boolean z) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<RListNode> list) {
      // Null elements are rejected here; the list is kept by reference and copied only by build.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder roomTotal(Integer roomTotal) {
      this.roomTotal = roomTotal;
      return this;
    }

    @Override
    public RetRoomChan115 build() {
      // The list is optional and may be empty, while Total and roomTotal must both be set or build
      // throws, naming them as T and r.
      if (Total == null
          || roomTotal == null) {
        throw Internal.missingRequiredFields(Total, "T",
            roomTotal, "r");
      }
      return new RetRoomChan115(list, Total, roomTotal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChan115 extends ProtoAdapter<RetRoomChan115> {
    ProtoAdapter_RetRoomChan115() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChan115.class);
    }

    @Override
    public int encodedSize(RetRoomChan115 value) {
      // Each node is a length-delimited entry under tag 1: a node whose encoding is 5 bytes costs
      // a tag byte, a length byte and the 5 bytes, so 7 in all.
      return RListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.roomTotal) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChan115 value) throws IOException {
      RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.roomTotal);
      // Unknown bytes kept from decoding go out after the three known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChan115 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message; the beginMessage token
      // must be passed back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag 1 entry decodes one complete RListNode, which throws if that node lacks
            // Room or Time, and appends it in wire order.
            builder.list.add(RListNode.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.Total(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.roomTotal(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Tags other than 1 to 3 are decoded raw by wire type and stored, so re-encoding keeps
            // them.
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
    public RetRoomChan115 redact(RetRoomChan115 value) {
      Builder builder = value.newBuilder();
      // Each node is redacted through its own adapter; the totals are kept and unknown fields
      // dropped.
      Internal.redactElements(builder.list, RListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    private static final long serialVersionUID = 0L;

    /**
     * Zero default for Time; build does not fall back to it when Time is null.
     */
    public static final Integer DEFAULT_TIME = 0;

    public final RoomInfo Room;

    public final Integer Time;

    public RListNode(RoomInfo Room, Integer Time) {
      // A node built directly starts with no unknown fields.
      this(Room, Time, ByteString.EMPTY);
    }

    public RListNode(RoomInfo Room, Integer Time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      // Copies both fields and the unknown fields into a new builder, so a rebuilt node re-encodes
      // unknown tags.
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Always starts with ", ", which the replace swaps for the type name, so Room X and Time 5
      // print as RListNode{R=X, T=5}.
      builder.append(", R=");
      builder.append(Room);
      builder.append(", T=");
      builder.append(Time);
      return builder.replace(0, 2, "RListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RListNode, Builder> {
      public RoomInfo Room;

      public Integer Time;

      /**
       * There are no lists to prepare, so both constructors leave Room and Time null until they
       * are set.
       */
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

      @Override
      public RListNode build() {
        // Room and Time are both required; if either is null, build throws and names it by label.
        if (Room == null
            || Time == null) {
          throw Internal.missingRequiredFields(Room, "R",
              Time, "T");
        }
        return new RListNode(Room, Time, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RListNode extends ProtoAdapter<RListNode> {
      ProtoAdapter_RListNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RListNode.class);
      }

      @Override
      public int encodedSize(RListNode value) {
        // Time is sized as an unsigned varint: Time 300 takes one tag byte plus two value bytes,
        // so 3, and a negative Java int counts as its unsigned 32-bit value, which needs 5 value
        // bytes.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RListNode value) throws IOException {
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RListNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.Room(RoomInfo.ADAPTER.decode(reader));
              break;
            }
            case 2: {
              // Wire values above Integer.MAX_VALUE come back as negative Java ints, since Time is
              // an Integer.
              builder.Time(ProtoAdapter.UINT32.decode(reader));
              break;
            }
            default: {
              // Unrecognised tags are read with the raw adapter for their wire type and kept for
              // re-encoding.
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
        // Redacts the nested RoomInfo, keeps Time and drops unknown fields before rebuilding.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
