/*
 * Models a reply that groups rooms by channel, and reads and writes it as protobuf through Wire.
 * The top message holds repeated RChanNode entries under tag 1. Each RChanNode pairs one required
 * ChanNodeInfo (tag 1) with repeated RListNode entries (tag 2); a ChanNodeInfo wraps a
 * RoomChannelInfo114 and an int32 Total, and a RListNode wraps a RoomInfo and a uint32 Time. Every
 * nested adapter decodes into a Builder whose build enforces the required fields, so one missing
 * field anywhere in the tree makes decoding of the whole reply fail. Unknown tags are kept per
 * message and written back after the known fields.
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

public final class RetRoomChanList115 extends Message<RetRoomChanList115, RetRoomChanList115.Builder> {
  public static final com.squareup.wire.ProtoAdapter<RetRoomChanList115> ADAPTER = new ProtoAdapter_RetRoomChanList115();

  private static final long serialVersionUID = 0L;

  public final List<RChanNode> list;

  public RetRoomChanList115(List<RChanNode> l) {
    this(l, ByteString.EMPTY);
  }

  public RetRoomChanList115(List<RChanNode> l, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy so the list cannot change after construction; newBuilder hands
    // out a mutable copy instead.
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
    // The leading ", " is replaced by the class name; an empty list leaves the buffer empty and
    // gives RetRoomChanList115{}.
    return builder.replace(0, 2, "RetRoomChanList115{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChanList115, Builder> {
    public List<RChanNode> list;

    public Builder(boolean z) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<RChanNode> list) {
      // Checks only the elements and keeps the caller's list itself; the copy happens when build
      // calls the constructor.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetRoomChanList115 build() {
      return new RetRoomChanList115(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChanList115 extends ProtoAdapter<RetRoomChanList115> {
    ProtoAdapter_RetRoomChanList115() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChanList115.class);
    }

    @Override
    public int encodedSize(RetRoomChanList115 value) {
      // The size must equal what encode writes: one tagged, length-delimited record per RChanNode
      // plus the raw unknown-field bytes.
      return RChanNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChanList115 value) throws IOException {
      RChanNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      // Unknown fields go last, after the known ones, so bytes collected by decode are written
      // back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChanList115 decode(ProtoReader reader) throws IOException {
      // The decode builder starts with an empty mutable list, which case 1 appends to.
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage so the reader leaves this nested
      // message exactly at its end.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.list.add(RChanNode.ADAPTER.decode(reader)); break;
          default: {
            // The wire type of an unrecognised tag selects a raw adapter that consumes its value,
            // so reading can go on with the next tag and the value is kept for re-encoding.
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
    public RetRoomChanList115 redact(RetRoomChanList115 value) {
      Builder builder = value.newBuilder();
      // Each node is replaced by its redacted form and unknown fields are dropped; the list keeps
      // its length and order.
      Internal.redactElements(builder.list, RChanNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class RChanNode extends Message<RChanNode, RChanNode.Builder> {
    public static final com.squareup.wire.ProtoAdapter<RChanNode> ADAPTER = new ProtoAdapter_RChanNode();

    private static final long serialVersionUID = 0L;

    /**
     * Channel summary at tag 1; build refuses a node without it.
     */
    public final ChanNodeInfo chanList;

    /**
     * Rooms of this channel at tag 2, held in received order as an unmodifiable list.
     */
    public final List<RListNode> RoomList;

    public RChanNode(ChanNodeInfo chanList, List<RListNode> RoomList) {
      this(chanList, RoomList, ByteString.EMPTY);
    }

    public RChanNode(ChanNodeInfo chanList, List<RListNode> RoomList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chanList = chanList;
      this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chanList = chanList;
      builder.RoomList = Internal.copyOf("RoomList", RoomList);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // chanList is printed even when null, which a node made through the constructor can hold,
      // while RoomList appears only when non-empty.
      builder.append(", c=").append(chanList);
      if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
      return builder.replace(0, 2, "RChanNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RChanNode, Builder> {
      public ChanNodeInfo chanList;

      public List<RListNode> RoomList;

      public Builder(boolean z) {
        RoomList = Internal.newMutableList();
      }

      public Builder() {
        this(false);
      }

      public Builder chanList(ChanNodeInfo chanList) {
        this.chanList = chanList;
        return this;
      }

      public Builder RoomList(List<RListNode> RoomList) {
        Internal.checkElementsNotNull(RoomList);
        this.RoomList = RoomList;
        return this;
      }

      @Override
      public RChanNode build() {
        // A missing chanList makes build throw the exception returned by
        // Internal.missingRequiredFields, labelled c, and this also aborts decoding of the
        // enclosing reply.
        if (chanList == null) {
          throw Internal.missingRequiredFields(chanList, "c");
        }
        return new RChanNode(chanList, RoomList, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RChanNode extends ProtoAdapter<RChanNode> {
      ProtoAdapter_RChanNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RChanNode.class);
      }

      @Override
      public int encodedSize(RChanNode value) {
        // Tag 1 is sized as one message field and tag 2 as one record per RListNode; the sum must
        // match encode byte for byte.
        return ChanNodeInfo.ADAPTER.encodedSizeWithTag(1, value.chanList)
            + RListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.RoomList)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RChanNode value) throws IOException {
        ChanNodeInfo.ADAPTER.encodeWithTag(writer, 1, value.chanList);
        RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.RoomList);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RChanNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last ChanNodeInfo read wins.
            case 1: builder.chanList(ChanNodeInfo.ADAPTER.decode(reader)); break;
            case 2: builder.RoomList.add(RListNode.ADAPTER.decode(reader)); break;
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
      public RChanNode redact(RChanNode value) {
        Builder builder = value.newBuilder();
        // Redaction goes into the nested channel info and into each room, while keeping their
        // positions.
        builder.chanList = ChanNodeInfo.ADAPTER.redact(builder.chanList);
        Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ChanNodeInfo extends Message<ChanNodeInfo, ChanNodeInfo.Builder> {
    public static final com.squareup.wire.ProtoAdapter<ChanNodeInfo> ADAPTER = new ProtoAdapter_ChanNodeInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TOTAL = 0;

    public final RoomChannelInfo114 chanInfo;

    /**
     * Signed 32-bit count written as protobuf int32 at tag 2, and required by build.
     */
    public final Integer Total;

    public ChanNodeInfo(RoomChannelInfo114 chanInfo, Integer Total) {
      this(chanInfo, Total, ByteString.EMPTY);
    }

    public ChanNodeInfo(RoomChannelInfo114 chanInfo, Integer Total, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chanInfo = chanInfo;
      this.Total = Total;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chanInfo = chanInfo;
      builder.Total = Total;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", c=").append(chanInfo);
      builder.append(", T=").append(Total);
      return builder.replace(0, 2, "ChanNodeInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChanNodeInfo, Builder> {
      public RoomChannelInfo114 chanInfo;

      public Integer Total;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder chanInfo(RoomChannelInfo114 chanInfo) {
        this.chanInfo = chanInfo;
        return this;
      }

      public Builder Total(Integer Total) {
        this.Total = Total;
        return this;
      }

      @Override
      public ChanNodeInfo build() {
        // Both fields must be set; if either is null, build throws and the exception names the
        // missing ones by the labels c and T.
        if (chanInfo == null
            || Total == null) {
          throw Internal.missingRequiredFields(chanInfo, "c",
              Total, "T");
        }
        return new ChanNodeInfo(chanInfo, Total, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ChanNodeInfo extends ProtoAdapter<ChanNodeInfo> {
      ProtoAdapter_ChanNodeInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, ChanNodeInfo.class);
      }

      @Override
      public int encodedSize(ChanNodeInfo value) {
        return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, value.chanInfo)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ChanNodeInfo value) throws IOException {
        RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, value.chanInfo);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ChanNodeInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.chanInfo(RoomChannelInfo114.ADAPTER.decode(reader)); break;
            case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
      public ChanNodeInfo redact(ChanNodeInfo value) {
        Builder builder = value.newBuilder();
        // Only chanInfo is redacted; Total is kept as is and unknown fields are cleared.
        builder.chanInfo = RoomChannelInfo114.ADAPTER.redact(builder.chanInfo);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    public static final com.squareup.wire.ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public final RoomInfo Room;

    /**
     * Time is unsigned 32-bit on the wire but a Java Integer here, so a wire value of 4294967295
     * reads back as -1 and is written back as the same bytes.
     */
    public final Integer Time;

    public RListNode(RoomInfo Room, Integer Time) {
      this(Room, Time, ByteString.EMPTY);
    }

    public RListNode(RoomInfo Room, Integer Time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Time = Time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", R=").append(Room);
      builder.append(", T=").append(Time);
      return builder.replace(0, 2, "RListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RListNode, Builder> {
      public RoomInfo Room;

      public Integer Time;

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
        // Room and Time are both required; a missing one makes build, and so decode, throw, with
        // the labels R and T.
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
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
            + value.unknownFields().size();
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
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            // As with Room at tag 1, a repeated tag 2 leaves the last value read.
            case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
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
        // Room is redacted through its own adapter, Time is kept, and unknown fields are cleared.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
