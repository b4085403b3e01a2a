/*
 * Carries one required room id as a protocol-buffer message using the Wire runtime, with the id
 * written as uint64 field 1 and followed by any unknown fields kept from decoding. Decoding fills
 * a Builder tag by tag and ends in build(), which rejects a payload with no id. As a result, a
 * decoded instance always has a non-null RoomId.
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

public final class ReqRoomGameItems extends Message<ReqRoomGameItems, ReqRoomGameItems.Builder> {
  public static final ProtoAdapter<ReqRoomGameItems> ADAPTER = new ProtoAdapter_ReqRoomGameItems();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public final Long RoomId;

  public ReqRoomGameItems(Long RoomId) {
    this(RoomId, ByteString.EMPTY);
  }

  public ReqRoomGameItems(Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is overwritten by the class prefix below, so RoomId 7 prints as
    // ReqRoomGameItems{R=7}.
    builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "ReqRoomGameItems{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomGameItems, Builder> {
    public Long RoomId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqRoomGameItems build() {
      if (RoomId == null) {
        // Reached only when the id was never set, as when a decoded payload had no tag 1; the
        // exception names the field by its label R.
        throw Internal.missingRequiredFields(RoomId, "R");
      }
      return new ReqRoomGameItems(RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomGameItems extends ProtoAdapter<ReqRoomGameItems> {
    ProtoAdapter_ReqRoomGameItems() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomGameItems.class);
    }

    @Override
    public int encodedSize(ReqRoomGameItems value) {
      // Must match encode byte for byte, since the result becomes the length prefix when this
      // message is nested; RoomId 300 costs one tag byte plus two varint bytes, 3 in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomGameItems value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomGameItems decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 overwrites the
      // earlier RoomId, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are kept with their wire encoding so encode can write them back
            // unchanged.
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
    public ReqRoomGameItems redact(ReqRoomGameItems value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
