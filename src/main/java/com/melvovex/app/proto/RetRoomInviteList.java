/*
 * Two nested protobuf messages: RetRoomInviteList holds a repeated list of RListNode entries, and
 * each RListNode pairs a required RoomInfo with a required Time. Each class has its own Builder
 * and Wire ProtoAdapter. The outer adapter hands each list element to RListNode.ADAPTER, which
 * hands Room to RoomInfo.ADAPTER, so encode, decode and redact all walk down the nesting. The
 * outer message has no required field, so an empty list is valid, but decoding an entry without
 * tag 1 or tag 2 fails in RListNode's build. Unknown tags are kept at each level and removed by
 * redact.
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

public final class RetRoomInviteList extends Message<RetRoomInviteList, RetRoomInviteList.Builder> {
  public static final ProtoAdapter<RetRoomInviteList> ADAPTER = new ProtoAdapter_RetRoomInviteList();

  private static final long serialVersionUID = 0L;

  public final List<RListNode> RoomList;

  public RetRoomInviteList(List<RListNode> RoomList) {
    this(RoomList, ByteString.EMPTY);
  }

  public RetRoomInviteList(List<RListNode> RoomList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes the list, so later edits to the Builder's list do not reach this instance; the copy
    // rejects a null list.
    this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a mutable copy, so changes made through the Builder leave this message
    // untouched.
    builder.RoomList = Internal.copyOf("RoomList", RoomList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * With an empty RoomList nothing is appended, and replace on the empty buffer clamps its end to
   * zero, which yields "RetRoomInviteList{}". Otherwise the leading ", " is swapped for the
   * prefix, as in "RetRoomInviteList{R=[...]}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
    return builder.replace(0, 2, "RetRoomInviteList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomInviteList, Builder> {
    public List<RListNode> RoomList;

    /**
     * The list starts empty whatever the flag, so decode can append to it and an untouched Builder
     * still has a list.
     */
    public Builder(boolean z) {
      RoomList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Checks for null elements, then stores the caller's list by reference; the copy happens only
     * in the constructor that build calls.
     */
    public Builder RoomList(List<RListNode> RoomList) {
      Internal.checkElementsNotNull(RoomList);
      this.RoomList = RoomList;
      return this;
    }

    /**
     * There is no required field, so build does not throw for missing values; an untouched Builder
     * gives a message with an empty RoomList.
     */
    @Override
    public RetRoomInviteList build() {
      return new RetRoomInviteList(RoomList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomInviteList extends ProtoAdapter<RetRoomInviteList> {
    ProtoAdapter_RetRoomInviteList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomInviteList.class);
    }

    @Override
    public int encodedSize(RetRoomInviteList value) {
      // Each entry costs one key byte for tag 1, a length varint and the entry's own encoded size;
      // an empty list contributes zero.
      return RListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RoomList) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomInviteList value) throws IOException {
      RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RoomList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomInviteList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence decodes one length-delimited RListNode and appends it, so wire
          // order is kept.
          case 1: builder.RoomList.add(RListNode.ADAPTER.decode(reader)); break;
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
    public RetRoomInviteList redact(RetRoomInviteList value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted through RListNode.ADAPTER, which redacts its Room in turn.
      Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One list entry, pairing a RoomInfo with a Time that is held in a Java Integer but carried as
   * an unsigned 32-bit varint.
   */
  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public final RoomInfo Room;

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

    /**
     * Unlike the outer toString, this one always appends both parts, giving for example
     * "RListNode{R=..., T=12}".
     */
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

      /**
       * There is no list to set up, so the flag is not read.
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

      /**
       * Room and Time are both required, and the error names the missing ones as R and T; a
       * decoded entry missing either tag fails here.
       */
      @Override
      public RListNode build() {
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
        // Time uses UINT32, so a negative Integer is sent as its unsigned 32-bit value: -1 is
        // written as 4294967295 in a five-byte varint and reads back as -1.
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
        // Room is redacted through its own adapter; Time is kept as it is.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
