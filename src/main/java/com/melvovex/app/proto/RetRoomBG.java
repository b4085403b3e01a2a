/*
 * Wraps a single required RoomBGInfo at tag 1 in a protobuf message. A builder enforces that the
 * field is present, and a ProtoAdapter sizes, writes, reads and redacts the message. Unrecognized
 * tags met while decoding are kept as unknown fields and written back on encode.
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

public final class RetRoomBG extends Message<RetRoomBG, RetRoomBG.Builder> {
  public static final ProtoAdapter<RetRoomBG> ADAPTER = new ProtoAdapter_RetRoomBG();

  private static final long serialVersionUID = 0L;

  public final RoomBGInfo list;

  public RetRoomBG(RoomBGInfo list) {
    this(list, ByteString.EMPTY);
  }

  public RetRoomBG(RoomBGInfo list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = list;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = list;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The field is required, so it is printed unconditionally; the leading ", " is swapped for the
    // header, giving "RetRoomBG{l=...}".
    builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetRoomBG{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomBG, Builder> {
    public RoomBGInfo list;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder list(RoomBGInfo list) {
      this.list = list;
      return this;
    }

    @Override
    public RetRoomBG build() {
      // Covers both callers: a hand-built message without list and decoded bytes that lack tag 1
      // both throw here.
      if (list == null) {
        throw Internal.missingRequiredFields(list, "l");
      }
      return new RetRoomBG(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomBG extends ProtoAdapter<RetRoomBG> {
    ProtoAdapter_RetRoomBG() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomBG.class);
    }

    @Override
    public int encodedSize(RetRoomBG value) {
      return RoomBGInfo.ADAPTER.encodedSizeWithTag(1, value.list) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomBG value) throws IOException {
      RoomBGInfo.ADAPTER.encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomBG decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later RoomBGInfo replaces the earlier one instead of being
          // merged with it.
          case 1: builder.list(RoomBGInfo.ADAPTER.decode(reader)); break;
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
    public RetRoomBG redact(RetRoomBG value) {
      Builder builder = value.newBuilder();
      // list is never null on a built message, so it is redacted without a check, and unknown
      // fields are dropped next.
      builder.list = RoomBGInfo.ADAPTER.redact(builder.list);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
