/*
 * Holds a request keyed by a single required room id and converts it to and from protobuf bytes
 * through Wire. build() refuses a null id, and decode() ends in the same build(), so bytes without
 * tag 1 fail to decode.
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
 * 获取房间语音 SDK 信息
 */
public final class ReqRoomSdkVoice extends Message<ReqRoomSdkVoice, ReqRoomSdkVoice.Builder> {
  public static final ProtoAdapter<ReqRoomSdkVoice> ADAPTER = new ProtoAdapter_ReqRoomSdkVoice();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 房间ID
   */
  public final Long RoomId;

  public ReqRoomSdkVoice(Long RoomId) {
    this(RoomId, ByteString.EMPTY);
  }

  public ReqRoomSdkVoice(Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    // Starts from Builder(), then copies the id and the unknown fields, so the copy can be edited
    // and rebuilt without losing them.
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Even with one field, the leading ", " is replaced by the prefix, so room 7 prints as
    // ReqRoomSdkVoice{R=7}.
    builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "ReqRoomSdkVoice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomSdkVoice, Builder> {
    public Long RoomId;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 房间ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqRoomSdkVoice build() {
      if (RoomId == null) {
        throw Internal.missingRequiredFields(RoomId, "R");
      }
      return new ReqRoomSdkVoice(RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomSdkVoice extends ProtoAdapter<ReqRoomSdkVoice> {
    ProtoAdapter_ReqRoomSdkVoice() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomSdkVoice.class);
    }

    @Override
    public int encodedSize(ReqRoomSdkVoice value) {
      // Equals the bytes that encode writes. Room 300 takes one tag byte plus a two-byte varint,
      // three bytes in all. A negative Long is written as UINT64 and takes ten value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomSdkVoice value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomSdkVoice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 1 keeps the last id, and other tags are
      // kept raw and written back after the id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqRoomSdkVoice redact(ReqRoomSdkVoice value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the room id is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
