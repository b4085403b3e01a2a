/*
 * Holds five optional 32-bit integer counts as an immutable Wire protobuf message and converts it
 * to and from the wire format. Values are assembled in the nested Builder, fixed by build(), and
 * copied back into a fresh Builder by newBuilder() for edits. The private adapter writes each
 * non-null field under tags 1 to 5 and reads them back into a Builder, keeping unrecognized tags
 * as unknown fields that are written again after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StarLiveData extends Message<StarLiveData, StarLiveData.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to the Message superclass, so encoding
   * any instance goes through the adapter below.
   */
  public static final ProtoAdapter<StarLiveData> ADAPTER = new ProtoAdapter_StarLiveData();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are applied only by Builder(true), which decode() uses; the no-argument Builder
   * leaves fields null instead.
   */
  public static final Integer DEFAULT_LIVEMIN = 0;

  public static final Integer DEFAULT_LIVEHOUR = 0;

  public static final Integer DEFAULT_LIVEDAY = 0;

  public static final Integer DEFAULT_ROOMGIFT = 0;

  public static final Integer DEFAULT_MYGIFT = 0;

  public final Integer LiveMin;

  public final Integer LiveHour;

  public final Integer LiveDay;

  public final Integer RoomGift;

  public final Integer MyGift;

  public StarLiveData(Integer LiveMin, Integer LiveHour, Integer LiveDay, Integer RoomGift,
      Integer MyGift) {
    this(LiveMin, LiveHour, LiveDay, RoomGift, MyGift, ByteString.EMPTY);
  }

  public StarLiveData(Integer LiveMin, Integer LiveHour, Integer LiveDay, Integer RoomGift,
      Integer MyGift, ByteString unknownFields) {
    // Unknown fields travel with the message so encode() can write them back.
    super(ADAPTER, unknownFields);
    this.LiveMin = LiveMin;
    this.LiveHour = LiveHour;
    this.LiveDay = LiveDay;
    this.RoomGift = RoomGift;
    this.MyGift = MyGift;
  }

  /**
   * Copies every field and the unknown fields into a new Builder, leaving this instance untouched
   * because its fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LiveMin = LiveMin;
    builder.LiveHour = LiveHour;
    builder.LiveDay = LiveDay;
    builder.RoomGift = RoomGift;
    builder.MyGift = MyGift;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each non-null field adds a leading comma-space, and replace(0, 2, ...) swaps the first one
    // for the class prefix. With all fields null the buffer is empty, replace still succeeds at
    // index 0, and the result is StarLiveData{}. The three L entries share a label and are told
    // apart only by order.
    StringBuilder builder = new StringBuilder();
    if (LiveMin != null) builder.append(", L=").append(LiveMin);
    if (LiveHour != null) builder.append(", L=").append(LiveHour);
    if (LiveDay != null) builder.append(", L=").append(LiveDay);
    if (RoomGift != null) builder.append(", R=").append(RoomGift);
    if (MyGift != null) builder.append(", M=").append(MyGift);
    return builder.replace(0, 2, "StarLiveData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StarLiveData, Builder> {
    public Integer LiveMin;

    public Integer LiveHour;

    public Integer LiveDay;

    public Integer RoomGift;

    public Integer MyGift;

    public Builder() {
      this(false);
    }

    /**
     * Passing true fills every field with 0; false leaves them null, and encode() skips null
     * fields entirely.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.LiveMin=DEFAULT_LIVEMIN;
        this.LiveHour=DEFAULT_LIVEHOUR;
        this.LiveDay=DEFAULT_LIVEDAY;
        this.RoomGift=DEFAULT_ROOMGIFT;
        this.MyGift=DEFAULT_MYGIFT;
      }
    }

    public Builder LiveMin(Integer LiveMin) {
      this.LiveMin = LiveMin;
      return this;
    }

    public Builder LiveHour(Integer LiveHour) {
      this.LiveHour = LiveHour;
      return this;
    }

    public Builder LiveDay(Integer LiveDay) {
      this.LiveDay = LiveDay;
      return this;
    }

    public Builder RoomGift(Integer RoomGift) {
      this.RoomGift = RoomGift;
      return this;
    }

    public Builder MyGift(Integer MyGift) {
      this.MyGift = MyGift;
      return this;
    }

    @Override
    public StarLiveData build() {
      return new StarLiveData(LiveMin, LiveHour, LiveDay, RoomGift, MyGift, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StarLiveData extends ProtoAdapter<StarLiveData> {
    ProtoAdapter_StarLiveData() {
      super(FieldEncoding.LENGTH_DELIMITED, StarLiveData.class);
    }

    @Override
    public int encodedSize(StarLiveData value) {
      // Must match encode() byte for byte: each non-null field costs its tag plus a varint, so
      // LiveMin = 5 gives 1 + 1 = 2 bytes, while a negative int32 takes a 10-byte varint, so -1
      // gives 11 bytes.
      return (value.LiveMin != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.LiveMin) : 0)
          + (value.LiveHour != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.LiveHour) : 0)
          + (value.LiveDay != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.LiveDay) : 0)
          + (value.RoomGift != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.RoomGift) : 0)
          + (value.MyGift != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.MyGift) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StarLiveData value) throws IOException {
      if (value.LiveMin != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.LiveMin);
      if (value.LiveHour != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.LiveHour);
      if (value.LiveDay != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.LiveDay);
      if (value.RoomGift != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.RoomGift);
      if (value.MyGift != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.MyGift);
      // Unknown fields are appended after the known ones, so a decoded message keeps them but not
      // their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StarLiveData decode(ProtoReader reader) throws IOException {
      // Starting from defaults means absent fields decode as 0 rather than null; re-encoding an
      // empty input therefore writes all five fields as zeros, 2 bytes each, 10 bytes in total.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the bounds opened by beginMessage(); a tag seen twice
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LiveMin(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.LiveHour(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.LiveDay(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.RoomGift(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.MyGift(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and kept, so they
          // survive a decode-encode round trip.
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

    /**
     * Keeps all five fields and drops only the unknown fields.
     */
    @Override
    public StarLiveData redact(StarLiveData value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
