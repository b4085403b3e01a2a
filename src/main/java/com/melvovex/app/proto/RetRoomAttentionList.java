/*
 * Defines a protobuf reply with a required int32 total count (tag 1) and a repeated list (tag 2)
 * of RListNode entries, each made of a required RoomInfo and a required uint32 time. Messages are
 * changed only by copying through newBuilder() and build(), where the required-field checks run,
 * including on decode. Each ProtoAdapter keeps encodedSize and encode in step, decodes tag by tag
 * while keeping unrecognized fields, and redacts nested RoomInfo values while dropping unknown
 * fields. Nothing here checks TotalCount against the size of RoomList, so the two may differ.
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

public final class RetRoomAttentionList extends Message<RetRoomAttentionList, RetRoomAttentionList.Builder> {
  public static final ProtoAdapter<RetRoomAttentionList> ADAPTER = new ProtoAdapter_RetRoomAttentionList();

  public static final Integer DEFAULT_TOTALCOUNT = 0;

  private static final long serialVersionUID = 0L;

  public final Integer TotalCount;

  public final List<RListNode> RoomList;

  public RetRoomAttentionList(Integer TotalCount, List<RListNode> RoomList) {
    this(TotalCount, RoomList, ByteString.EMPTY);
  }

  public RetRoomAttentionList(Integer TotalCount, List<RListNode> RoomList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TotalCount = TotalCount;
    // Stores an unmodifiable copy, so edits to a builder's list after build() do not reach this
    // message.
    this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TotalCount = TotalCount;
    // A mutable copy lets the builder change the list without affecting this message.
    builder.RoomList = Internal.copyOf("RoomList", RoomList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // TotalCount is printed unconditionally because it is required, and the list is printed only
    // when non-empty. With 3 and an empty list the result is "RetRoomAttentionList{T=3}".
    builder.append(", T=").append(TotalCount);
    if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
    return builder.replace(0, 2, "RetRoomAttentionList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomAttentionList, Builder> {
    public Integer TotalCount;

    /**
     * Starts empty so decode can append each tag-2 entry.
     */
    public List<RListNode> RoomList = Internal.newMutableList();

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder TotalCount(Integer TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    public Builder RoomList(List<RListNode> RoomList) {
      // Null elements are rejected here, but the list itself is kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(RoomList);
      this.RoomList = RoomList;
      return this;
    }

    @Override
    public RetRoomAttentionList build() {
      // TotalCount is required even on decode, because Builder(true) seeds nothing, so bytes
      // without tag 1 make decode throw here.
      if (TotalCount == null) {
        throw Internal.missingRequiredFields(TotalCount, "T");
      }
      return new RetRoomAttentionList(TotalCount, RoomList, super.buildUnknownFields());
    }
  }

  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    public static final Integer DEFAULT_TIME = 0;

    private static final long serialVersionUID = 0L;

    public final RoomInfo Room;

    /**
     * Travels as uint32 on the wire but is held in a Java Integer.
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
      // Both fields are printed without null checks because build() requires them.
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
        // One check covers both required fields, and missingRequiredFields is given both R and T
        // so that its exception can name whichever is missing.
        if (Room == null || Time == null) {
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
        // Both fields are required, so both are sized unconditionally, matching encode below.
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
            // A later duplicate of tag 1 or tag 2 overwrites the earlier value.
            case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // A node missing tag 1 or tag 2 throws here, which also aborts decoding of the enclosing
        // list.
        return builder.build();
      }

      @Override
      public RListNode redact(RListNode value) {
        Builder builder = value.newBuilder();
        // Only Room is redacted; Time is kept.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetRoomAttentionList extends ProtoAdapter<RetRoomAttentionList> {
    ProtoAdapter_RetRoomAttentionList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomAttentionList.class);
    }

    @Override
    public int encodedSize(RetRoomAttentionList value) {
      // Mirrors encode: TotalCount at tag 1, each list entry at tag 2, then the unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.TotalCount)
          + RListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.RoomList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomAttentionList value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.TotalCount);
      RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.RoomList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomAttentionList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TotalCount(ProtoAdapter.INT32.decode(reader)); break;
          // Entries are appended in arrival order, so an encode followed by a decode keeps the
          // list order.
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
    public RetRoomAttentionList redact(RetRoomAttentionList value) {
      Builder builder = value.newBuilder();
      // Redacts each entry in the builder's list copy and keeps TotalCount unchanged.
      Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
