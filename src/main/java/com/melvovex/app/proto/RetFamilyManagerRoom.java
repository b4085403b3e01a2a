/*
 * Defines a protobuf message with one optional nested field at tag 1, whose value is a
 * RetFamilyManagerRoomNode, and also defines that node type. The node has three required fields: a
 * RoomInfo message at tag 1, an int64 Time at tag 2 and a string Channel at tag 3. Each type is
 * assembled through its Builder and converted to and from bytes by its static ADAPTER. The outer
 * adapter hands tag 1 to RetFamilyManagerRoomNode.ADAPTER, which in turn hands its own tag 1 to
 * RoomInfo.ADAPTER. Tags neither adapter knows are kept as unknown fields and written back after
 * the known ones, so they survive a decode and re-encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyManagerRoom extends Message<RetFamilyManagerRoom, RetFamilyManagerRoom.Builder> {
  /**
   * Codec for this type, passed to the superclass by each constructor; size, encode, decode and
   * redact all go through it.
   */
  public static final ProtoAdapter<RetFamilyManagerRoom> ADAPTER = new ProtoAdapter_RetFamilyManagerRoom();

  private static final long serialVersionUID = 0L;

  /**
   * Optional: encodedSize, encode and toString each check it for null, and build() accepts a
   * Builder with it unset.
   */
  public final RetFamilyManagerRoomNode Room;

  public RetFamilyManagerRoom(RetFamilyManagerRoomNode Room) {
    this(Room, ByteString.EMPTY);
  }

  /**
   * build() and decode use this form to keep the raw bytes of unrecognised tags; the one-argument
   * constructor passes ByteString.EMPTY instead.
   */
  public RetFamilyManagerRoom(RetFamilyManagerRoomNode Room, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Room = Room;
  }

  @Override
  public Builder newBuilder() {
    // Loads the current field and unknown fields into a fresh Builder, so edits there leave this
    // immutable message untouched; redact starts from this.
    Builder builder = new Builder();
    builder.Room = Room;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Room != null) builder.append(", R=").append(Room);
    // Each present field is appended with a leading ", ", then replace(0, 2, ...) swaps that first
    // separator for the type name; with Room null the buffer is empty, replace clamps the range
    // and the result is RetFamilyManagerRoom{}.
    return builder.replace(0, 2, "RetFamilyManagerRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyManagerRoom, Builder> {
    public RetFamilyManagerRoomNode Room;

    /**
     * The flag is ignored; decode calls this form and the no-argument constructor delegates to it.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder Room(RetFamilyManagerRoomNode Room) {
      this.Room = Room;
      return this;
    }

    @Override
    public RetFamilyManagerRoom build() {
      // There is no required-field check here, so a Builder with Room unset yields a message that
      // simply has no tag 1.
      return new RetFamilyManagerRoom(Room, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyManagerRoom extends ProtoAdapter<RetFamilyManagerRoom> {
    ProtoAdapter_RetFamilyManagerRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyManagerRoom.class);
    }

    @Override
    public int encodedSize(RetFamilyManagerRoom value) {
      // Must stay in step with encode: tag 1 is counted only when Room is present, plus the raw
      // size of the retained unknown fields.
      return (value.Room != null ? RetFamilyManagerRoomNode.ADAPTER.encodedSizeWithTag(1, value.Room) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyManagerRoom value) throws IOException {
      if (value.Room != null) RetFamilyManagerRoomNode.ADAPTER.encodeWithTag(writer, 1, value.Room);
      // Unknown fields go after the known ones, reproducing bytes from tags this adapter does not
      // recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyManagerRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token pairs beginMessage with endMessage after the loop; nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded node replaces the earlier ones.
          case 1: builder.Room(RetFamilyManagerRoomNode.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored, so
            // re-encoding writes it back.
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
    public RetFamilyManagerRoom redact(RetFamilyManagerRoom value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested node, and the unknown fields are then dropped.
      if (builder.Room != null) builder.Room = RetFamilyManagerRoomNode.ADAPTER.redact(builder.Room);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Node carried at tag 1 of the outer message. Unlike the outer type, all three of its fields are
   * required, and Builder.build enforces this.
   */
  public static final class RetFamilyManagerRoomNode extends Message<RetFamilyManagerRoomNode, RetFamilyManagerRoomNode.Builder> {
    public static final ProtoAdapter<RetFamilyManagerRoomNode> ADAPTER = new ProtoAdapter_RetFamilyManagerRoomNode();

    private static final long serialVersionUID = 0L;

    /**
     * Zero values for Time and Channel; build() still demands both fields, so these are not filled
     * in when a field is unset.
     */
    public static final Long DEFAULT_TIME = 0L;

    public static final String DEFAULT_CHANNEL = "";

    public final RoomInfo Room;

    public final Long Time;

    public final String Channel;

    public RetFamilyManagerRoomNode(RoomInfo Room, Long Time, String Channel) {
      this(Room, Time, Channel, ByteString.EMPTY);
    }

    public RetFamilyManagerRoomNode(RoomInfo Room, Long Time, String Channel, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Room = Room;
      this.Time = Time;
      this.Channel = Channel;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Room = Room;
      builder.Time = Time;
      builder.Channel = Channel;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Fields are appended without null checks; a null would print as "null".
      builder.append(", R=").append(Room);
      builder.append(", T=").append(Time);
      builder.append(", C=").append(Channel);
      return builder.replace(0, 2, "RetFamilyManagerRoomNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFamilyManagerRoomNode, Builder> {
      public RoomInfo Room;

      public Long Time;

      public String Channel;

      public Builder(boolean ignored) {
      }

      public Builder() {
        this(false);
      }

      public Builder Room(RoomInfo Room) {
        this.Room = Room;
        return this;
      }

      public Builder Time(Long Time) {
        this.Time = Time;
        return this;
      }

      public Builder Channel(String Channel) {
        this.Channel = Channel;
        return this;
      }

      @Override
      public RetFamilyManagerRoomNode build() {
        // If any field is missing, build throws, and missingRequiredFields lists each null field
        // by its label; for example, an unset Time produces an error naming T.
        if (Room == null
            || Time == null
            || Channel == null) {
          throw Internal.missingRequiredFields(Room, "R",
              Time, "T",
              Channel, "C");
        }
        return new RetFamilyManagerRoomNode(Room, Time, Channel, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RetFamilyManagerRoomNode extends ProtoAdapter<RetFamilyManagerRoomNode> {
      ProtoAdapter_RetFamilyManagerRoomNode() {
        super(FieldEncoding.LENGTH_DELIMITED, RetFamilyManagerRoomNode.class);
      }

      @Override
      public int encodedSize(RetFamilyManagerRoomNode value) {
        // Unlike the outer adapter, each of tags 1 to 3 is sized unconditionally, because build
        // requires all three fields.
        return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Time)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Channel)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RetFamilyManagerRoomNode value) throws IOException {
        // Writes tags in ascending order 1, 2, 3, matching encodedSize.
        RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Time);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Channel);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RetFamilyManagerRoomNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
            // Time is read as a varint int64 and boxed into a Long.
            case 2: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
            case 3: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // build() runs the required-field check, so input lacking tag 1, 2 or 3 fails here only
        // after the whole message has been read.
        return builder.build();
      }

      @Override
      public RetFamilyManagerRoomNode redact(RetFamilyManagerRoomNode value) {
        Builder builder = value.newBuilder();
        // Only the nested RoomInfo is redacted; Time and Channel are kept as they are.
        builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
