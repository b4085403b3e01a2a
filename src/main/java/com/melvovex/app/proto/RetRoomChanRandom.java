/*
 * Carries a single required room identifier in a reply and converts it to and from protobuf
 * through Wire. The identifier is a uint64 at tag 1. Decode collects it and any unknown fields
 * into a Builder, and build rejects a message in which tag 1 never appeared.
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

public final class RetRoomChanRandom extends Message<RetRoomChanRandom, RetRoomChanRandom.Builder> {
  public static final com.squareup.wire.ProtoAdapter<RetRoomChanRandom> ADAPTER = new ProtoAdapter_RetRoomChanRandom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * Unsigned 64-bit on the wire but a signed Java Long here, so identifiers at or above 2^63
   * appear negative and still round-trip to the same bytes.
   */
  public final Long roomID;

  public RetRoomChanRandom(Long roomID) {
    this(roomID, ByteString.EMPTY);
  }

  public RetRoomChanRandom(Long roomID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomID = roomID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomID = roomID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // roomID is always printed, and replacing the first two characters removes the leading ", ",
    // giving for example RetRoomChanRandom{r=42}.
    builder.append(", r=").append(roomID);
    return builder.replace(0, 2, "RetRoomChanRandom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomChanRandom, Builder> {
    public Long roomID;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder roomID(Long roomID) {
      this.roomID = roomID;
      return this;
    }

    @Override
    public RetRoomChanRandom build() {
      // A null roomID makes build throw the exception from Internal.missingRequiredFields,
      // labelled r, which is how decode fails on input lacking tag 1.
      if (roomID == null) {
        throw Internal.missingRequiredFields(roomID, "r");
      }
      return new RetRoomChanRandom(roomID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomChanRandom extends ProtoAdapter<RetRoomChanRandom> {
    ProtoAdapter_RetRoomChanRandom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomChanRandom.class);
    }

    @Override
    public int encodedSize(RetRoomChanRandom value) {
      // A uint64 value is a varint, so a roomID of 42 costs one tag byte plus one value byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.roomID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomChanRandom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.roomID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomChanRandom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the later value replaces the earlier one.
          case 1: builder.roomID(ProtoAdapter.UINT64.decode(reader)); break;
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
    public RetRoomChanRandom redact(RetRoomChanRandom value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
