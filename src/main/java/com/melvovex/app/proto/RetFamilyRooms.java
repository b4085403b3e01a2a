/*
 * Holds a list of family-room entries and a required unsigned 64-bit total as a Wire protobuf
 * message, with a nested message type for each entry. Each message class has a Builder that
 * gathers fields, a build step that rejects missing required fields, and a private ProtoAdapter
 * that sizes, writes and reads the wire bytes. Decoding fills a Builder tag by tag, keeps tags it
 * doesn't know as unknown fields, and ends with build, so received data also goes through the
 * required-field checks. Built messages are immutable; newBuilder copies one back into a Builder
 * for edits.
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

public final class RetFamilyRooms extends Message<RetFamilyRooms, RetFamilyRooms.Builder> {
  /**
   * Single adapter instance handed to every instance through the superclass constructor; sizing,
   * encoding, decoding and redaction for this type all go through it.
   */
  public static final ProtoAdapter<RetFamilyRooms> ADAPTER = new ProtoAdapter_RetFamilyRooms();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  /**
   * Set by the constructor to an immutable copy; toString calls isEmpty on it with no null check.
   */
  public final List<RetFamilyRoomsNode> List;

  /**
   * Required: Builder.build throws when it is null. On the wire it is an unsigned 64-bit varint
   * under tag 3.
   */
  public final Long Total;

  /**
   * Convenience form for a message with no unknown fields.
   */
  public RetFamilyRooms(List<RetFamilyRoomsNode> List, Long Total) {
    this(List, Total, ByteString.EMPTY);
  }

  /**
   * The list is copied into an immutable list, so later changes to the caller's list or a
   * builder's list don't show through this message.
   */
  public RetFamilyRooms(List<RetFamilyRoomsNode> List, Long Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
  }

  /**
   * The builder gets a mutable copy of the list, so adding entries to it leaves this message
   * unchanged; unknown fields are carried over so a rebuilt message writes them out again.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each field is appended with a leading ", ", and replace swaps those first two characters for
    // the class name; Total is always appended, so an empty list and Total 5 give ", T=5", which
    // becomes RetFamilyRooms{T=5}.
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetFamilyRooms{").append('}').toString();
  }

  /**
   * Mutable collector of fields; its list starts empty and mutable so decode can append entries
   * one at a time.
   */
  public static final class Builder extends Message.Builder<RetFamilyRooms, Builder> {
    public List<RetFamilyRoomsNode> List;

    public Long Total;

    /**
     * The flag is ignored here; both constructors start with an empty mutable list.
     */
    public Builder(boolean z) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Replaces the list wholesale after rejecting a null list or null element; the list is kept as
     * given until the message constructor copies it.
     */
    public Builder List(List<RetFamilyRoomsNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Total(Long Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetFamilyRooms build() {
      // Total is the only required field; an empty list is allowed.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      // Unknown fields gathered during decode or copied in by newBuilder are packed into the
      // message here.
      return new RetFamilyRooms(List, Total, super.buildUnknownFields());
    }
  }

  /**
   * Declared length-delimited because an embedded message is written as a byte run preceded by its
   * length.
   */
  private static final class ProtoAdapter_RetFamilyRooms extends ProtoAdapter<RetFamilyRooms> {
    ProtoAdapter_RetFamilyRooms() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyRooms.class);
    }

    @Override
    public int encodedSize(RetFamilyRooms value) {
      // This sum must match exactly what encode writes: the list under tag 1, Total under tag 3,
      // then the raw unknown bytes.
      return RetFamilyRoomsNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyRooms value) throws IOException {
      // Each entry is written as its own tag-1 field in list order; unknown fields go last, after
      // the known ones.
      RetFamilyRoomsNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyRooms decode(ProtoReader reader) throws IOException {
      // The decoding builder starts with an empty mutable list that case 1 appends to.
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage so the reader knows where this
      // message's bytes stop.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is one entry, so repeated tags build the list in arrival order.
          case 1: builder.List.add(RetFamilyRoomsNode.ADAPTER.decode(reader)); break;
          case 3: builder.Total(ProtoAdapter.UINT64.decode(reader)); break;
          // Any other tag, including tag 2, which this message doesn't define, is read raw by its
          // wire type and kept as an unknown field, so encode writes it back out.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if no tag 3 arrived, so a payload without a total fails to decode.
      return builder.build();
    }

    /**
     * Redacts each entry in place on the builder's copied list and drops unknown fields; Total is
     * kept.
     */
    @Override
    public RetFamilyRooms redact(RetFamilyRooms value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.List, RetFamilyRoomsNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry: a room, time, channel, role and hot value, all required by build, plus an optional
   * title.
   */
  public static final class RetFamilyRoomsNode extends Message<RetFamilyRoomsNode, RetFamilyRoomsNode.Builder> {
    public static final ProtoAdapter<RetFamilyRoomsNode> ADAPTER = new ProtoAdapter_RetFamilyRoomsNode();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TIME = 0L;

    public static final String DEFAULT_CHANNEL = "";

    public static final Integer DEFAULT_ROLE = 0;

    public static final Integer DEFAULT_HOT = 0;

    public static final String DEFAULT_TITLE = "";

    /**
     * 房间
     */
    public final RoomInfo Room;

    /**
     * 时间
     */
    public final Long Time;

    /**
     * 频道
     */
    public final String Channel;

    /**
     * 角色
     */
    public final Integer Role;

    /**
     * 热度
     */
    public final Integer Hot;

    /**
     * 房间名称
     */
    public final String Title;

    public RetFamilyRoomsNode(RoomInfo Room, Long Time, String Channel, Integer Role, Integer Hot,
        String Title) {
      this(Room, Time, Channel, Role, Hot, Title, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given; the null checks on required fields happen only in Builder.build.
     */
    public RetFamilyRoomsNode(RoomInfo Room, Long Time, String Channel, Integer Role, Integer Hot,
        String Title, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Time = Time;
      this.Channel = Channel;
      this.Role = Role;
      this.Hot = Hot;
      this.Title = Title;
    }

    /**
     * All six fields and the unknown fields go into a fresh builder; a builder made this way
     * starts with a null title, not the empty one decode uses.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Time = Time;
      builder.Channel = Channel;
      builder.Role = Role;
      builder.Hot = Hot;
      builder.Title = Title;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", R=").append(Room);
      builder.append(", T=").append(Time);
      builder.append(", C=").append(Channel);
      builder.append(", R=").append(Role);
      builder.append(", H=").append(Hot);
      if (Title != null) builder.append(", T=").append(Title);
      return builder.replace(0, 2, "RetFamilyRoomsNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFamilyRoomsNode, Builder> {
      public RoomInfo Room;

      public Long Time;

      public String Channel;

      public Integer Role;

      public Integer Hot;

      public String Title;

      // Builders used for decoding start with an empty title
      public Builder(boolean z) {
        // So a decoded entry with no tag 6 still has a non-null Title, and re-encoding it writes
        // tag 6 with an empty string: key byte 50, from (6 << 3) | 2, plus a zero length, two
        // bytes in all.
        if (z) {
          Title = "";
        }
      }

      public Builder() {
        this(false);
      }

      /**
       * 房间
       */
      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      /**
       * 时间
       */
      public Builder Time(Long Time) {
        this.Time = Time;
        return this;
      }

      /**
       * 频道
       */
      public Builder Channel(String Channel) {
        this.Channel = Channel;
        return this;
      }

      /**
       * 角色
       */
      public Builder Role(Integer Role) {
        this.Role = Role;
        return this;
      }

      /**
       * 热度
       */
      public Builder Hot(Integer Hot) {
        this.Hot = Hot;
        return this;
      }

      /**
       * 房间名称
       */
      public Builder Title(String Title) {
        this.Title = Title;
        return this;
      }

      @Override
      public RetFamilyRoomsNode build() {
        // Every field but Title is required; the exception names the null ones by their short
        // labels.
        if (Room == null
            || Time == null
            || Channel == null
            || Role == null
            || Hot == null) {
          throw Internal.missingRequiredFields(Room, "R",
              Time, "T",
              Channel, "C",
              Role, "R",
              Hot, "H");
        }
        return new RetFamilyRoomsNode(Room, Time, Channel, Role, Hot, Title, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RetFamilyRoomsNode extends ProtoAdapter<RetFamilyRoomsNode> {
      ProtoAdapter_RetFamilyRoomsNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RetFamilyRoomsNode.class);
      }

      /**
       * Title is counted only when non-null, matching the check in encode; the other five are
       * counted unconditionally.
       */
      @Override
      public int encodedSize(RetFamilyRoomsNode value) {
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Time)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Channel)
            + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Role)
            + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Hot)
            + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Title) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RetFamilyRoomsNode value) throws IOException {
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Time);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Channel);
        // Role and Hot are unsigned 32-bit varints, so a negative Java int takes the full five
        // bytes.
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Role);
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Hot);
        if (value.Title != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Title);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RetFamilyRoomsNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          // A repeated tag keeps only its last value, because each case calls a setter rather than
          // merging or appending.
          switch (tag) {
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            case 2: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
            case 3: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.Role(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.Hot(ProtoAdapter.UINT32.decode(reader)); break;
            case 6: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // build throws if any of tags 1 to 5 was absent, which rejects the whole decode.
        return builder.build();
      }

      @Override
      public RetFamilyRoomsNode redact(RetFamilyRoomsNode value) {
        Builder builder = value.newBuilder();
        // Only the room is redacted; the other fields pass through unchanged and unknown fields
        // are dropped.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
