/*
 * Represents a request message with no declared fields that still round-trips whatever it
 * receives. Decode stores every tag as an unknown field, and encode writes those bytes back
 * verbatim. Because of this, redact and a fresh Builder both yield a message that encodes to zero
 * bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRoomGameList extends Message<ReqRoomGameList, ReqRoomGameList.Builder> {
  public static final ProtoAdapter<ReqRoomGameList> ADAPTER = new ProtoAdapter_ReqRoomGameList();

  private static final long serialVersionUID = 0L;

  public ReqRoomGameList() {
    this(ByteString.EMPTY);
  }

  public ReqRoomGameList(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty here; StringBuilder.replace clamps the end index to the length, so
    // replacing 0..2 just inserts the prefix and the result is ReqRoomGameList{}.
    return builder.replace(0, 2, "ReqRoomGameList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomGameList, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqRoomGameList build() {
      return new ReqRoomGameList(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomGameList extends ProtoAdapter<ReqRoomGameList> {
    ProtoAdapter_ReqRoomGameList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomGameList.class);
    }

    @Override
    public int encodedSize(ReqRoomGameList value) {
      // With no declared fields, the size is just the retained unknown bytes, zero for a message
      // built fresh.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomGameList value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomGameList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag, whatever its number, lands in the
        // unknown fields.
        switch (tag) {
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
    public ReqRoomGameList redact(ReqRoomGameList value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
