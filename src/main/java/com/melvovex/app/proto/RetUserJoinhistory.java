/*
 * Holds a list of room-join records and converts them to and from protobuf. Each record is a
 * nested Node message with a room, a channel string and three 64-bit numbers. The outer message
 * stores the list through Internal.immutableCopyOf, while its Builder keeps a mutable list that
 * decode appends to each time tag 1 arrives. Node has its own Builder and adapter, and all five of
 * its fields are required, so one record missing a field makes the whole outer decode fail.
 * Redaction passes through Node into RoomInfo's adapter.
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

public final class RetUserJoinhistory extends Message<RetUserJoinhistory, RetUserJoinhistory.Builder> {
  public static final ProtoAdapter<RetUserJoinhistory> ADAPTER = new ProtoAdapter_RetUserJoinhistory();

  private static final long serialVersionUID = 0L;

  /**
   * 进入房间的列表
   */
  public final List<Node> list;

  public RetUserJoinhistory(List<Node> list) {
    this(list, ByteString.EMPTY);
  }

  public RetUserJoinhistory(List<Node> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored through Internal.immutableCopyOf; newBuilder instead gives the builder a list from
    // Internal.copyOf, which redact then changes in place.
    this.list = Internal.immutableCopyOf("list", list);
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
    // An empty list adds nothing. replace on the empty StringBuilder still works because the end
    // index is clamped to its length, giving "RetUserJoinhistory{}".
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetUserJoinhistory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserJoinhistory, Builder> {
    public List<Node> list;

    /**
     * Both constructors start from a mutable list, since decode calls add on it directly.
     */
    public Builder() {
      list = Internal.newMutableList();
    }

    public Builder(boolean needInitDefault) {
      list = Internal.newMutableList();
    }

    /**
     * 进入房间的列表
     */
    public Builder list(List<Node> list) {
      // Rejects null elements, then keeps the given list itself, so later changes the caller makes
      // to that list show up at build time.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetUserJoinhistory build() {
      return new RetUserJoinhistory(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserJoinhistory extends ProtoAdapter<RetUserJoinhistory> {
    ProtoAdapter_RetUserJoinhistory() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserJoinhistory.class);
    }

    @Override
    public int encodedSize(RetUserJoinhistory value) {
      // Each element is written as its own tag 1 record, so the size is the sum over elements of
      // key, length prefix and Node body; an empty list contributes nothing.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserJoinhistory value) throws IOException {
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserJoinhistory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one Node, keeping wire order. A Node that fails its own
          // required-field check aborts this whole decode.
          case 1: builder.list.add(Node.ADAPTER.decode(reader)); break;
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
    public RetUserJoinhistory redact(RetUserJoinhistory value) {
      Builder builder = value.newBuilder();
      // Redacts each Node in the builder's list through Node.ADAPTER before the unknown fields are
      // cleared and the message is rebuilt.
      Internal.redactElements(builder.list, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final String DEFAULT_CHANNEL = "";

    public static final Long DEFAULT_JOINTIME = 0L;

    public static final Long DEFAULT_USERBANSTATUS = 0L;

    public final RoomInfo Room;

    public final Long CreateTime;

    public final String Channel;

    public final Long JoinTime;

    public final Long UserBanStatus;

    public Node(RoomInfo Room, Long CreateTime, String Channel, Long JoinTime, Long UserBanStatus) {
      this(Room, CreateTime, Channel, JoinTime, UserBanStatus, ByteString.EMPTY);
    }

    public Node(RoomInfo Room, Long CreateTime, String Channel, Long JoinTime, Long UserBanStatus, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.CreateTime = CreateTime;
      this.Channel = Channel;
      this.JoinTime = JoinTime;
      this.UserBanStatus = UserBanStatus;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.CreateTime = CreateTime;
      builder.Channel = Channel;
      builder.JoinTime = JoinTime;
      builder.UserBanStatus = UserBanStatus;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every field is printed, a null one as "null"; CreateTime and Channel share the label C.
      builder.append(", R=").append(Room);
      builder.append(", C=").append(CreateTime);
      builder.append(", C=").append(Channel);
      builder.append(", J=").append(JoinTime);
      builder.append(", U=").append(UserBanStatus);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public RoomInfo Room;

      public Long CreateTime;

      public String Channel;

      public Long JoinTime;

      public Long UserBanStatus;

      public Builder() {
      }

      public Builder(boolean needInitDefault) {
      }

      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      public Builder CreateTime(Long CreateTime) {
        this.CreateTime = CreateTime;
        return this;
      }

      public Builder Channel(String Channel) {
        this.Channel = Channel;
        return this;
      }

      public Builder JoinTime(Long JoinTime) {
        this.JoinTime = JoinTime;
        return this;
      }

      public Builder UserBanStatus(Long UserBanStatus) {
        this.UserBanStatus = UserBanStatus;
        return this;
      }

      @Override
      public Node build() {
        // All five fields are required, and the exception names each missing one, with CreateTime
        // and Channel both listed as "C".
        if (Room == null
            || CreateTime == null
            || Channel == null
            || JoinTime == null
            || UserBanStatus == null) {
          throw Internal.missingRequiredFields(Room, "R",
              CreateTime, "C",
              Channel, "C",
              JoinTime, "J",
              UserBanStatus, "U");
        }
        return new Node(Room, CreateTime, Channel, JoinTime, UserBanStatus, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // There are no null checks here or in encode, because build has guaranteed all five
        // fields; the sizes must match encode exactly. For example, CreateTime 0 costs two bytes,
        // while a negative INT64 value takes eleven (key plus a ten-byte varint).
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.CreateTime)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Channel)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.JoinTime)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.UserBanStatus)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        // Writes tags 1 to 5 in order, with the room as a nested length-delimited message.
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.CreateTime);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Channel);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.JoinTime);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.UserBanStatus);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        // The flag has no effect here, so any tag absent from the bytes stays null and build
        // rejects it.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
            case 3: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.JoinTime(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.UserBanStatus(ProtoAdapter.INT64.decode(reader)); break;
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
      public Node redact(Node value) {
        Builder builder = value.newBuilder();
        // Runs RoomInfo's own redaction on the room; the four scalar fields are kept.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
