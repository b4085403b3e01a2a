/*
 * Defines a Wire protobuf message made of a required int32 TotalCount and a repeated list of
 * RListNode entries. Each RListNode carries a required RoomInfo and Total, optional channel
 * fields, a list of names, a list of RListNodePerson entries and a RoomStatusType status. Each of
 * the three message classes pairs an immutable value type with a Builder that collects fields and
 * checks required ones in build, plus a private adapter that sizes, encodes, decodes and redacts
 * it. Decoding nests: the outer adapter hands each field-2 payload to RListNode's adapter, which
 * in turn hands off to the RoomInfo, RListNodePerson and RoomStatusType adapters.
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

public final class RetRoomAttentionIn extends Message<RetRoomAttentionIn, RetRoomAttentionIn.Builder> {
  public static final ProtoAdapter<RetRoomAttentionIn> ADAPTER = new ProtoAdapter_RetRoomAttentionIn();

  private static final long serialVersionUID = 0L;

  /**
   * The decoding Builder does not preset TotalCount, so a payload lacking field 1 fails in build
   * rather than taking this value.
   */
  public static final Integer DEFAULT_TOTALCOUNT = 0;

  /**
   * Required by build; encode writes tag 1 without a null check, so a count of 0 is still sent on
   * the wire.
   */
  public final Integer TotalCount;

  public final List<RListNode> RoomList;

  public RetRoomAttentionIn(Integer TotalCount, List<RListNode> RoomList) {
    this(TotalCount, RoomList, ByteString.EMPTY);
  }

  /**
   * Takes the values as given; the required-count check lives in Builder.build, not here.
   */
  public RetRoomAttentionIn(Integer TotalCount, List<RListNode> RoomList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TotalCount = TotalCount;
    this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TotalCount = TotalCount;
    builder.RoomList = Internal.copyOf("RoomList", RoomList);
    // Copies RoomList into a mutable list so builder edits do not reach this message; unknown
    // fields carry over.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // T is appended even when null, so a count of 5 with an empty room list prints
    // RetRoomAttentionIn{T=5}.
    builder.append(", T=").append(TotalCount);
    if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
    return builder.replace(0, 2, "RetRoomAttentionIn{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomAttentionIn, Builder> {
    public Integer TotalCount;

    public List<RListNode> RoomList;

    /**
     * Both constructors start with an empty mutable RoomList so decode can append to it directly;
     * TotalCount stays null until it is set.
     */
    public Builder(boolean withDefaults) {
      RoomList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder TotalCount(Integer TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    /**
     * Keeps the caller's list itself after rejecting null elements; the message constructor makes
     * its own copy at build.
     */
    public Builder RoomList(List<RListNode> RoomList) {
      Internal.checkElementsNotNull(RoomList);
      this.RoomList = RoomList;
      return this;
    }

    @Override
    public RetRoomAttentionIn build() {
      // A missing count throws the exception built by Internal.missingRequiredFields, labelled T;
      // this also fires when decoded bytes never carry tag 1.
      if (TotalCount == null) {
        throw Internal.missingRequiredFields(TotalCount, "T");
      }
      return new RetRoomAttentionIn(TotalCount, RoomList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomAttentionIn extends ProtoAdapter<RetRoomAttentionIn> {
    ProtoAdapter_RetRoomAttentionIn() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomAttentionIn.class);
    }

    @Override
    public int encodedSize(RetRoomAttentionIn value) {
      // Mirrors encode field by field; for example, a count of 3 with no rooms costs one tag byte
      // plus one varint byte, 2 bytes, plus any unknown bytes, while a negative count takes 10
      // value bytes because int32 varints are sign-extended.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.TotalCount)
          + RListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.RoomList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomAttentionIn value) throws IOException {
      // Known fields go first in tag order and the kept unknown bytes go last, so after a decode
      // and encode, unknown fields end up after the known ones.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.TotalCount);
      RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.RoomList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomAttentionIn decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bytes that beginMessage bounded, and endMessage must
      // then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last count on the wire wins.
          case 1: builder.TotalCount(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 occurrence is one whole RListNode appended in wire order; a node missing
          // Room or Total throws from its own build, and that ends this decode too.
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
    public RetRoomAttentionIn redact(RetRoomAttentionIn value) {
      Builder builder = value.newBuilder();
      // Redacts each room node through RListNode's adapter; the count is kept as it is and unknown
      // fields are dropped.
      Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of RoomList; build requires Room and Total, and every other field is optional or
   * repeated.
   */
  public static final class RListNode extends Message<RListNode, RListNode.Builder> {
    public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

    private static final long serialVersionUID = 0L;

    /**
     * The decoding Builder presets Channel, ChannelId, ChannelTypeId and Status to these defaults;
     * Total has a default constant but is not preset, so it must appear on the wire.
     */
    public static final Integer DEFAULT_TOTAL = 0;

    public static final String DEFAULT_CHANNEL = "";

    public static final Integer DEFAULT_CHANNELID = 0;

    public static final Integer DEFAULT_CHANNELTYPEID = 0;

    public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

    public final RoomInfo Room;

    /**
     * Repeated strings under tag 2, each written with its own tag; redact leaves them unchanged.
     */
    public final List<String> UserName;

    public final Integer Total;

    public final String Channel;

    public final Integer ChannelId;

    public final Integer ChannelTypeId;

    public final List<RListNodePerson> PersonList;

    /**
     * After decoding, Status stays NotInRoom when tag 8 is absent or holds a number RoomStatusType
     * does not know; in the second case the number is kept as an unknown field.
     */
    public final RoomStatusType Status;

    public RListNode(RoomInfo Room, List<String> UserName, Integer Total, String Channel, Integer ChannelId, Integer ChannelTypeId, List<RListNodePerson> PersonList, RoomStatusType Status) {
      this(Room, UserName, Total, Channel, ChannelId, ChannelTypeId, PersonList, Status, ByteString.EMPTY);
    }

    public RListNode(RoomInfo Room, List<String> UserName, Integer Total, String Channel, Integer ChannelId, Integer ChannelTypeId, List<RListNodePerson> PersonList, RoomStatusType Status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.UserName = Internal.immutableCopyOf("UserName", UserName);
      this.Total = Total;
      this.Channel = Channel;
      this.ChannelId = ChannelId;
      this.ChannelTypeId = ChannelTypeId;
      this.PersonList = Internal.immutableCopyOf("PersonList", PersonList);
      this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      // Both lists are copied into mutable lists so the builder can be edited without touching
      // this immutable node.
      builder.UserName = Internal.copyOf("UserName", UserName);
      builder.Total = Total;
      builder.Channel = Channel;
      builder.ChannelId = ChannelId;
      builder.ChannelTypeId = ChannelTypeId;
      builder.PersonList = Internal.copyOf("PersonList", PersonList);
      builder.Status = Status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Room and Total are printed even when null; the other fields are printed only when non-null
      // or non-empty.
      builder.append(", R=").append(Room);
      if (!UserName.isEmpty()) builder.append(", U=").append(UserName);
      builder.append(", T=").append(Total);
      if (Channel != null) builder.append(", C=").append(Channel);
      if (ChannelId != null) builder.append(", C=").append(ChannelId);
      if (ChannelTypeId != null) builder.append(", C=").append(ChannelTypeId);
      if (!PersonList.isEmpty()) builder.append(", P=").append(PersonList);
      if (Status != null) builder.append(", S=").append(Status);
      return builder.replace(0, 2, "RListNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RListNode, Builder> {
      public RoomInfo Room;

      public List<String> UserName;

      public Integer Total;

      public String Channel;

      public Integer ChannelId;

      public Integer ChannelTypeId;

      public List<RListNodePerson> PersonList;

      public RoomStatusType Status;

      /**
       * The decode path passes true, so a decoded node has non-null Channel, ChannelId,
       * ChannelTypeId and Status even when those tags are absent; re-encoding then writes them
       * explicitly, for example an empty Channel as tag 4 with length 0.
       */
      public Builder(boolean withDefaults) {
        UserName = Internal.newMutableList();
        PersonList = Internal.newMutableList();
        if (withDefaults) {
          Channel = "";
          ChannelId = 0;
          ChannelTypeId = 0;
          Status = RoomStatusType.NotInRoom;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      public Builder UserName(List<String> UserName) {
        Internal.checkElementsNotNull(UserName);
        this.UserName = UserName;
        return this;
      }

      public Builder Total(Integer Total) {
        this.Total = Total;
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

      public Builder PersonList(List<RListNodePerson> PersonList) {
        Internal.checkElementsNotNull(PersonList);
        this.PersonList = PersonList;
        return this;
      }

      public Builder Status(RoomStatusType Status) {
        this.Status = Status;
        return this;
      }

      @Override
      public RListNode build() {
        // Checks both required fields together so that the thrown exception names each missing
        // one, labelled R and T.
        if (Room == null
            || Total == null) {
          throw Internal.missingRequiredFields(Room, "R",
              Total, "T");
        }
        return new RListNode(Room, UserName, Total, Channel, ChannelId, ChannelTypeId, PersonList, Status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RListNode extends ProtoAdapter<RListNode> {
      ProtoAdapter_RListNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RListNode.class);
      }

      @Override
      public int encodedSize(RListNode value) {
        // Room and Total are passed without null checks, while the optional fields add 0 when
        // null; for example, ChannelId 5 adds 2 bytes, tag byte 0x28 and value byte 0x05.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.UserName)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Total)
            + (value.Channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Channel) : 0)
            + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.ChannelId) : 0)
            + (value.ChannelTypeId != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.ChannelTypeId) : 0)
            + RListNodePerson.ADAPTER.asRepeated().encodedSizeWithTag(7, value.PersonList)
            + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(8, value.Status) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RListNode value) throws IOException {
        // Writes tags 1 to 8 in order, then the unknown bytes; each write must match its term in
        // encodedSize, or the length prefix the parent writes for this node would be wrong.
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.UserName);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Total);
        if (value.Channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Channel);
        if (value.ChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ChannelId);
        if (value.ChannelTypeId != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ChannelTypeId);
        RListNodePerson.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.PersonList);
        if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 8, value.Status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RListNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A second tag 1 replaces the earlier RoomInfo rather than merging into it.
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.UserName.add(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.ChannelTypeId(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.PersonList.add(RListNodePerson.ADAPTER.decode(reader)); break;
            // The enum is decoded on its own because an unknown number throws
            // EnumConstantNotFoundException; the catch keeps that number, e.g. 42, as an unknown
            // varint under tag 8 so encode writes it back, while Status keeps its preset
            // NotInRoom.
            case 8: {
              try {
                builder.Status(RoomStatusType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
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
        // Room and each person are redacted through their own adapters; UserName, Total and the
        // channel and status fields are kept.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        Internal.redactElements(builder.PersonList, RListNodePerson.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Name and Url for one person in a node; both are optional and build has no required-field
   * check.
   */
  public static final class RListNodePerson extends Message<RListNodePerson, RListNodePerson.Builder> {
    public static final ProtoAdapter<RListNodePerson> ADAPTER = new ProtoAdapter_RListNodePerson();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_URL = "";

    public final String Name;

    public final String Url;

    public RListNodePerson(String Name, String Url) {
      this(Name, Url, ByteString.EMPTY);
    }

    public RListNodePerson(String Name, String Url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Name = Name;
      this.Url = Url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Name = Name;
      builder.Url = Url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (Name != null) builder.append(", N=").append(Name);
      if (Url != null) builder.append(", U=").append(Url);
      // With both fields null the buffer is empty, end is clamped and the result is
      // RListNodePerson{}.
      return builder.replace(0, 2, "RListNodePerson{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RListNodePerson, Builder> {
      public String Name;

      public String Url;

      /**
       * Decoding presets both to empty strings, so a decoded person has non-null Name and Url and
       * writes them back even when they were absent on the wire.
       */
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          Name = "";
          Url = "";
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      @Override
      public RListNodePerson build() {
        return new RListNodePerson(Name, Url, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RListNodePerson extends ProtoAdapter<RListNodePerson> {
      ProtoAdapter_RListNodePerson() {
        super(FieldEncoding.LENGTH_DELIMITED, RListNodePerson.class);
      }

      @Override
      public int encodedSize(RListNodePerson value) {
        // Only null is skipped, so an empty Name still costs 2 bytes: one tag byte and a zero
        // length.
        return (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name) : 0)
            + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RListNodePerson value) throws IOException {
        if (value.Name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
        if (value.Url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RListNodePerson decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Later occurrences of the same tag overwrite earlier ones.
            case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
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
      public RListNodePerson redact(RListNodePerson value) {
        // Keeps Name and Url as they are and only clears unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
