/*
 * Wire protobuf message listing rooms as a repeated field of nested RListNode records under tag 1,
 * with builders and binary codecs for both types. Each RListNode pairs a required RoomInfo (tag 1)
 * and a required unsigned 32-bit Time (tag 2) with an optional Desc string (tag 3). Its builder
 * refuses to build without the two required fields, so a decoded node missing either one makes the
 * whole decode fail. The outer adapter hands each list element to RListNode.ADAPTER for sizing,
 * writing, reading and redaction. Both adapters keep unrecognised tags as unknown fields and drop
 * them on redact.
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

public final class RetRecommendRoom extends Message<RetRecommendRoom, RetRecommendRoom.Builder> {
  public static final ProtoAdapter<RetRecommendRoom> ADAPTER = new ProtoAdapter_RetRecommendRoom();

  private static final long serialVersionUID = 0L;

  public final List<RListNode> RoomList;

  public RetRecommendRoom(List<RListNode> RoomList) {
    this(RoomList, ByteString.EMPTY);
  }

  public RetRecommendRoom(List<RListNode> RoomList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws on a null list and otherwise stores an unmodifiable copy.
    this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomList = Internal.copyOf("RoomList", RoomList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
    return builder.replace(0, 2, "RetRecommendRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRecommendRoom, Builder> {
    public List<RListNode> RoomList;

    public Builder() {
      RoomList = Internal.newMutableList();
    }

    /**
     * The list is the only field, so force has nothing to fill; both constructors start with an
     * empty list.
     */
    public Builder(boolean force) {
      RoomList = Internal.newMutableList();
    }

    /**
     * Sets RoomList.
     */
    public Builder RoomList(List<RListNode> RoomList) {
      // Rejects null elements and keeps the given list uncopied until build().
      Internal.checkElementsNotNull(RoomList);
      this.RoomList = RoomList;
      return this;
    }

    @Override
    public RetRecommendRoom build() {
      return new RetRecommendRoom(RoomList, super.buildUnknownFields());
    }
  }

  /**
   * One entry of RoomList. Two of its fields are required, and the check for them lives in
   * Builder.build(); the public constructors do not check.
   */
  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final String DEFAULT_DESC = "";

    public final RoomInfo Room;

    public final Integer Time;

    public final String Desc;

    public RListNode(RoomInfo Room, Integer Time, String Desc) {
      this(Room, Time, Desc, ByteString.EMPTY);
    }

    public RListNode(RoomInfo Room, Integer Time, String Desc, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Time = Time;
      this.Desc = Desc;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Time = Time;
      builder.Desc = Desc;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Room and Time are appended without null checks because build() requires both. A node made
      // through a constructor with null values simply prints them as null.
      builder.append(", R=").append(Room);
      builder.append(", T=").append(Time);
      if (Desc != null) builder.append(", D=").append(Desc);
      return builder.replace(0, 2, "RListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RListNode, Builder> {
      public RoomInfo Room;

      public Integer Time;

      public String Desc;

      public Builder() {
      }

      /**
       * Only Desc gets a default. Room and Time stay null so that build() can tell whether the
       * input supplied them.
       */
      public Builder(boolean force) {
        if (force) {
          Desc = DEFAULT_DESC;
        }
      }

      /**
       * Sets Room.
       */
      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      /**
       * Sets Time.
       */
      public Builder Time(Integer Time) {
        this.Time = Time;
        return this;
      }

      /**
       * Sets Desc.
       */
      public Builder Desc(String Desc) {
        this.Desc = Desc;
        return this;
      }

      @Override
      public RListNode build() {
        // Example: decoding a node that has tag 1 but no tag 2 reaches this point with Time null
        // and throws, naming T as missing. The exception propagates out of the outer decode.
        if (Room == null
            || Time == null) {
          throw Internal.missingRequiredFields(Room, "R",
              Time, "T");
        }
        return new RListNode(Room, Time, Desc, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RListNode extends ProtoAdapter<RListNode> {
      ProtoAdapter_RListNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RListNode.class);
      }

      @Override
      public int encodedSize(RListNode value) {
        // Room and Time are sized without null checks, relying on build(). UINT32 treats Time as
        // unsigned: Time 300 takes one tag byte plus two varint bytes, while -1 is sent as
        // 0xFFFFFFFF and takes five.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
            + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Desc) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RListNode value) throws IOException {
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
        if (value.Desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Desc);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RListNode decode(ProtoReader reader) throws IOException {
        // Because force sets Desc, a decoded node that lacks tag 3 holds DEFAULT_DESC instead of
        // null, and it re-encodes with tag 3 present.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 or 2 overwrites the earlier value, so the later record wins.
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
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
        // Room is redacted unconditionally, while Time and Desc carry over unchanged. The result
        // passes through build() again, so the required-field check still applies.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetRecommendRoom extends ProtoAdapter<RetRecommendRoom> {
    ProtoAdapter_RetRecommendRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRecommendRoom.class);
    }

    @Override
    public int encodedSize(RetRecommendRoom value) {
      // Sums each node's length-delimited record under tag 1 plus the unknown bytes; an empty list
      // sizes to just the unknown fields.
      return RListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RoomList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRecommendRoom value) throws IOException {
      RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RoomList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRecommendRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded as a full RListNode, whose build() may throw before the
          // node is appended.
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
    public RetRecommendRoom redact(RetRecommendRoom value) {
      Builder builder = value.newBuilder();
      // Redacts every node through RListNode.ADAPTER inside the builder's copied list, so the
      // original RoomList is not modified.
      Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
