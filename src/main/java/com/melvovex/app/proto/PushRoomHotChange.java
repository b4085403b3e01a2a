/*
 * Carries a room HotDegree change as a Wire protobuf message with two required fields: a uint64
 * room id and a uint32 HotDegree. Builder gathers the values, and build() throws unless both are
 * set; ADAPTER encodes, sizes, decodes and redacts instances. The defaults builder sets nothing,
 * so a decoded payload missing either tag fails in build() instead of yielding a default value.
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

/**
 * 房间热度变化事件
 */
public final class PushRoomHotChange extends Message<PushRoomHotChange, PushRoomHotChange.Builder> {
  public static final ProtoAdapter<PushRoomHotChange> ADAPTER = new ProtoAdapter_PushRoomHotChange();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_HOTDEGREE = 0;

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 热度
   */
  public final Integer HotDegree;

  public PushRoomHotChange(Long RoomId, Integer HotDegree) {
    this(RoomId, HotDegree, ByteString.EMPTY);
  }

  public PushRoomHotChange(Long RoomId, Integer HotDegree, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.HotDegree = HotDegree;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives the same unknown fields, so a message rebuilt from it keeps the bytes
    // this class could not parse.
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.HotDegree = HotDegree;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // RoomId 3 and HotDegree 50 first give ", R=3, H=50"; replace(0, 2, ...) then turns this into
    // "PushRoomHotChange{R=3, H=50}".
    builder.append(", R=").append(RoomId);
    builder.append(", H=").append(HotDegree);
    return builder.replace(0, 2, "PushRoomHotChange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushRoomHotChange, Builder> {
    public Long RoomId;

    public Integer HotDegree;

    /**
     * No optional fields here, so withDefaults has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 热度
     */
    public Builder HotDegree(Integer HotDegree) {
      this.HotDegree = HotDegree;
      return this;
    }

    @Override
    public PushRoomHotChange build() {
      // Both fields are required; a null in either throws, and the error names the missing ones as
      // R and H.
      if (RoomId == null
          || HotDegree == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            HotDegree, "H");
      }
      return new PushRoomHotChange(RoomId, HotDegree, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushRoomHotChange extends ProtoAdapter<PushRoomHotChange> {
    ProtoAdapter_PushRoomHotChange() {
      super(FieldEncoding.LENGTH_DELIMITED, PushRoomHotChange.class);
    }

    @Override
    public int encodedSize(PushRoomHotChange value) {
      // There are no null guards because build() guarantees both fields, so every instance writes
      // tags 1 and 2; this sum must equal what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.HotDegree)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushRoomHotChange value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.HotDegree);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushRoomHotChange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags are read until -1 marks the end of the message; if a tag repeats, the last value is
      // kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          // uint32 is held in a signed Integer, so wire values above 2147483647 read as negative;
          // for example, 4294967295 decodes to -1.
          case 2: builder.HotDegree(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags this class lacks are kept raw according to their wire type and re-emitted on
            // encode.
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
    public PushRoomHotChange redact(PushRoomHotChange value) {
      // No nested messages are held here, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
