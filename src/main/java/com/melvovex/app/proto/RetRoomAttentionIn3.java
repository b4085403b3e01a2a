/*
 * Holds a protobuf message with one repeated field (tag 1) of Node entries. Each Node pairs a
 * required RoomInfo with optional channel text, two int32 ids, a UserBase and a RoomStatusType.
 * Fields are final, and changes go through newBuilder(), which hands out copies, and build(),
 * which runs the required-field checks. Each class's ProtoAdapter turns the message into bytes and
 * back: encodedSize and encode must visit the same fields with the same tags and null checks,
 * decode loops over tags until the reader reports -1, and redact returns a copy with nested
 * messages redacted and unknown fields dropped.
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

public final class RetRoomAttentionIn3 extends Message<RetRoomAttentionIn3, RetRoomAttentionIn3.Builder> {
  /**
   * Shared codec handed to the Message base class by the constructor; Node.ADAPTER is used for
   * each element of the repeated field.
   */
  public static final ProtoAdapter<RetRoomAttentionIn3> ADAPTER = new ProtoAdapter_RetRoomAttentionIn3();

  private static final long serialVersionUID = 0L;

  /**
   * An absent field 1 decodes to an empty list, not null.
   */
  public final List<Node> List;

  public RetRoomAttentionIn3(List<Node> List) {
    this(List, ByteString.EMPTY);
  }

  public RetRoomAttentionIn3(List<Node> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the list passed in, such as a builder's list,
    // do not change this message.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy lets the caller add or remove nodes on the builder without touching
    // this message's list.
    builder.List = Internal.copyOf("List", List);
    // Carries unread fields over so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    // Every part starts with ", ", so the first two characters are swapped for the class header.
    // With an empty list the builder is empty, replace clamps its end to length 0, and the result
    // is "RetRoomAttentionIn3{}".
    return builder.replace(0, 2, "RetRoomAttentionIn3{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomAttentionIn3, Builder> {
    /**
     * Starts as an empty mutable list so decode can append each tag-1 node as it arrives.
     */
    public List<Node> List = Internal.newMutableList();

    /**
     * The flag has no effect here because the only field has no default; decode still passes true.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<Node> List) {
      // Rejects null elements when the list is set, but stores the list by reference; the copy is
      // made only when build() runs.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetRoomAttentionIn3 build() {
      // There is no required-field check; the constructor takes the unmodifiable copy, so the
      // builder can be changed afterward without affecting the result.
      return new RetRoomAttentionIn3(List, super.buildUnknownFields());
    }
  }

  /**
   * One entry of the repeated field, in which only Room is required.
   */
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    /**
     * These defaults stand in for absent fields 2, 3, 4 and 6 in decoded nodes. A decoded node
     * missing tag 6 reports NotInRoom, while a node made with Builder() keeps null and is encoded
     * without tag 6.
     */
    public static final String DEFAULT_CHANNEL = "";

    public static final Integer DEFAULT_CHANNELID = 0;

    public static final Integer DEFAULT_CHANNELTYPEID = 0;

    public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

    private static final long serialVersionUID = 0L;

    public final RoomInfo Room;

    public final String Channel;

    public final Integer ChannelId;

    public final Integer ChannelTypeId;

    public final UserBase User;

    public final RoomStatusType Status;

    public Node(RoomInfo Room, String Channel, Integer ChannelId, Integer ChannelTypeId,
        UserBase User, RoomStatusType Status) {
      this(Room, Channel, ChannelId, ChannelTypeId, User, Status, ByteString.EMPTY);
    }

    public Node(RoomInfo Room, String Channel, Integer ChannelId, Integer ChannelTypeId,
        UserBase User, RoomStatusType Status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Channel = Channel;
      this.ChannelId = ChannelId;
      this.ChannelTypeId = ChannelTypeId;
      this.User = User;
      this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Channel = Channel;
      builder.ChannelId = ChannelId;
      builder.ChannelTypeId = ChannelTypeId;
      builder.User = User;
      builder.Status = Status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Room is appended unconditionally because build() refuses a null Room.
      builder.append(", R=").append(Room);
      if (Channel != null) builder.append(", C=").append(Channel);
      // ChannelId and ChannelTypeId share the C= label with Channel, so in the output the three
      // are told apart only by their order.
      if (ChannelId != null) builder.append(", C=").append(ChannelId);
      if (ChannelTypeId != null) builder.append(", C=").append(ChannelTypeId);
      if (User != null) builder.append(", U=").append(User);
      if (Status != null) builder.append(", S=").append(Status);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public RoomInfo Room;

      public String Channel;

      public Integer ChannelId;

      public Integer ChannelTypeId;

      public UserBase User;

      public RoomStatusType Status;

      // Defaults are only filled in when decoding
      public Builder(boolean z) {
        if (z) {
          Channel = DEFAULT_CHANNEL;
          ChannelId = DEFAULT_CHANNELID;
          ChannelTypeId = DEFAULT_CHANNELTYPEID;
          Status = DEFAULT_STATUS;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      public Builder Channel(String Channel) {
        this.Channel = Channel;
        return this;
      }

      public Builder ChannelId(Integer ChannelId) {
        this.ChannelId = ChannelId;
        return this;
      }

      public Builder ChannelTypeId(Integer ChannelTypeId) {
        this.ChannelTypeId = ChannelTypeId;
        return this;
      }

      public Builder User(UserBase User) {
        this.User = User;
        return this;
      }

      public Builder Status(RoomStatusType Status) {
        this.Status = Status;
        return this;
      }

      @Override
      public Node build() {
        // Room is field 1 and required, so a hand-built node and a decoded node that lacks tag 1
        // both fail here with the exception returned by missingRequiredFields.
        if (Room == null) {
          throw Internal.missingRequiredFields(Room, "R");
        }
        return new Node(Room, Channel, ChannelId, ChannelTypeId, User, Status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // Must match encode field by field: Room is sized unconditionally, each other field only
        // when non-null, and the raw size of the preserved unknown fields is added.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + (value.Channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Channel) : 0)
            + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChannelId) : 0)
            + (value.ChannelTypeId != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.ChannelTypeId) : 0)
            + (value.User != null ? UserBase.ADAPTER.encodedSizeWithTag(5, value.User) : 0)
            + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(6, value.Status) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        // Fields are written in tag order 1 to 6, and the unknown fields are then appended as
        // their raw bytes.
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        if (value.Channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Channel);
        if (value.ChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChannelId);
        if (value.ChannelTypeId != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ChannelTypeId);
        if (value.User != null) UserBase.ADAPTER.encodeWithTag(writer, 5, value.User);
        if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 6, value.Status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        // Passing true seeds the defaults before any tag is read. A tag that appears later
        // overwrites its default, and a repeated tag keeps the last value read.
        Builder builder = new Builder(true);
        // beginMessage and endMessage bracket this message's bytes; the token ties the two calls
        // together.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.ChannelTypeId(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.User(UserBase.ADAPTER.decode(reader)); break;
            case 6: {
              try {
                builder.Status(RoomStatusType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Tags not listed are read with the raw adapter for their wire type and stored, so
              // they survive a decode followed by an encode.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws if tag 1 never appeared, through the Room check in build().
        return builder.build();
      }

      @Override
      public Node redact(Node value) {
        Builder builder = value.newBuilder();
        // Room is non-null on any built node, so it is redacted without the null check that User
        // needs; Channel, the ids and Status are kept as is.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        if (builder.User != null) builder.User = UserBase.ADAPTER.redact(builder.User);
        // Dropping unknown fields means a redacted node re-encodes with only tags 1 to 6.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetRoomAttentionIn3 extends ProtoAdapter<RetRoomAttentionIn3> {
    ProtoAdapter_RetRoomAttentionIn3() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomAttentionIn3.class);
    }

    @Override
    public int encodedSize(RetRoomAttentionIn3 value) {
      // The repeated adapter sizes each node with its own tag and length prefix, so an empty list
      // adds 0 bytes.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomAttentionIn3 value) throws IOException {
      // Writes one tag-1 record per node in list order, which lets decode rebuild the same order.
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomAttentionIn3 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is one node, appended in arrival order; a node that fails its
          // Room check aborts the whole decode.
          case 1: builder.List.add(Node.ADAPTER.decode(reader)); break;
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
    public RetRoomAttentionIn3 redact(RetRoomAttentionIn3 value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's list copy with its redacted form and leaves the
      // original message's list untouched.
      Internal.redactElements(builder.List, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
