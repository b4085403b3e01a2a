/*
 * Represents a reply holding a repeated list of nested Node records (tag 1) and a required Total
 * (tag 2), and converts both the outer message and each Node to and from protobuf with Wire. Node
 * wraps a RoomInfo, an INT64 CreateTime and a String Channel, and its Builder requires all three.
 * The outer adapter hands every list element to Node.ADAPTER, which in turn hands Room to
 * RoomInfo.ADAPTER. Decoding one outer message therefore builds every Node first, and the whole
 * decode fails if any Node lacks a field. Unknown tags are kept at both levels and re-emitted on
 * encode.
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

@SuppressWarnings("unused")
public final class RetRoomHotRecoList extends Message<RetRoomHotRecoList, RetRoomHotRecoList.Builder> {
  public static final ProtoAdapter<RetRoomHotRecoList> ADAPTER = new ProtoAdapter_RetRoomHotRecoList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * 列表
   */
  public final List<Node> list;

  public final Integer Total;

  public RetRoomHotRecoList(List<Node> list, Integer Total) {
    this(list, Total, ByteString.EMPTY);
  }

  public RetRoomHotRecoList(List<Node> list, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unmodifiable copy of the list, detaching the message from later edits to the source list.
    this.list = Internal.immutableCopyOf("list", list);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf("list", list);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    builder.append(", T=").append(Total);
    // The list appears only when non-empty; with no nodes and Total 4, the text ", T=4" turns into
    // RetRoomHotRecoList{T=4}.
    return builder.replace(0, 2, "RetRoomHotRecoList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomHotRecoList, Builder> {
    public List<Node> list;

    public Integer Total;

    public Builder(boolean z) {
      // Empty mutable list, so decode can add each Node as it arrives.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 列表
     */
    public Builder list(List<Node> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetRoomHotRecoList build() {
      if (Total == null) {
        // Total must be set; the declared default of 0 is not used here.
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetRoomHotRecoList(list, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomHotRecoList extends ProtoAdapter<RetRoomHotRecoList> {
    ProtoAdapter_RetRoomHotRecoList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomHotRecoList.class);
    }

    @Override
    public int encodedSize(RetRoomHotRecoList value) {
      // Size of all tag-1 Node records plus the Total field plus the preserved unknown bytes; it
      // must stay in step with encode.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomHotRecoList value) throws IOException {
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomHotRecoList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record yields one complete Node, appended in wire order; a Node missing
          // any of its fields throws out of this whole decode.
          case 1: builder.list.add(Node.ADAPTER.decode(reader)); break;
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
    public RetRoomHotRecoList redact(RetRoomHotRecoList value) {
      Builder builder = value.newBuilder();
      // Each Node is redacted through Node.ADAPTER, which in turn redacts its Room; unknown fields
      // are dropped.
      Internal.redactElements(builder.list, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  @SuppressWarnings("unused")
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults that Node's build() does not apply, since it requires CreateTime and
     * Channel to be set.
     */
    public static final Long DEFAULT_CREATETIME = 0L;

    public static final String DEFAULT_CHANNEL = "";

    public final RoomInfo Room;

    public final Long CreateTime;

    public final String Channel;

    public Node(RoomInfo Room, Long CreateTime, String Channel) {
      this(Room, CreateTime, Channel, ByteString.EMPTY);
    }

    public Node(RoomInfo Room, Long CreateTime, String Channel, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.CreateTime = CreateTime;
      this.Channel = Channel;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.CreateTime = CreateTime;
      builder.Channel = Channel;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", R=").append(Room);
      builder.append(", C=").append(CreateTime);
      // CreateTime and Channel both print under the label C=, with CreateTime first; Room prints
      // through RoomInfo's own toString.
      builder.append(", C=").append(Channel);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public RoomInfo Room;

      public Long CreateTime;

      public String Channel;

      /**
       * There is no list field here, so unlike the outer builder there is nothing to initialise.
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

      public Builder CreateTime(Long CreateTime) {
        this.CreateTime = CreateTime;
        return this;
      }

      public Builder Channel(String Channel) {
        this.Channel = Channel;
        return this;
      }

      @Override
      public Node build() {
        if (Room == null
            || CreateTime == null
            || Channel == null) {
          // Thrown if any of the three fields is null; Room, CreateTime and Channel have no
          // fallback values.
          throw Internal.missingRequiredFields(Room, "R",
              CreateTime, "C",
              Channel, "C");
        }
        return new Node(Room, CreateTime, Channel, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // CreateTime uses INT64, so a value of 1 costs 2 bytes with its tag, while
        // RoomInfo.ADAPTER counts Room including its own length prefix.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.CreateTime)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Channel)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.CreateTime);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Channel);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
            // Tags may arrive in any order; each setter just overwrites, so a repeated tag keeps
            // the last value.
            case 3: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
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
        // Room is redacted through RoomInfo's adapter while CreateTime and Channel are left
        // untouched, and build() then re-checks that all three are present.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
