/*
 * Represents a start-live request with no declared fields, as a Wire protobuf message whose only
 * content is whatever unknown fields it was decoded with. The adapter sizes and writes back
 * exactly those retained bytes, and on decode files every tag as unknown. redact drops them,
 * giving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 开始开关播
 */
public final class ReqRoomStartLive extends Message<ReqRoomStartLive, ReqRoomStartLive.Builder> {
  public static final ProtoAdapter<ReqRoomStartLive> ADAPTER = new ProtoAdapter_ReqRoomStartLive();

  private static final long serialVersionUID = 0L;

  public ReqRoomStartLive() {
    super(ADAPTER, ByteString.EMPTY);
  }

  public ReqRoomStartLive(ByteString unknownFields) {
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
    // On an empty StringBuilder, replace(0, 2, …) clamps the end to length 0 and inserts the
    // prefix, so the result is always "ReqRoomStartLive{}".
    return new StringBuilder().replace(0, 2, "ReqRoomStartLive{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomStartLive, Builder> {
    public Builder() {
    }

    /**
     * The flag matches the usual builder signature but there is nothing to default, so it is
     * ignored.
     */
    public Builder(boolean withDefaults) {
    }

    @Override
    public ReqRoomStartLive build() {
      return new ReqRoomStartLive(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomStartLive extends ProtoAdapter<ReqRoomStartLive> {
    ProtoAdapter_ReqRoomStartLive() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomStartLive.class);
    }

    @Override
    public int encodedSize(ReqRoomStartLive value) {
      // Size is just the retained unknown-field bytes; a message with none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomStartLive value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomStartLive decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag falls to the default branch, so all fields read are stored as unknown and
      // re-encoded as-is.
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public ReqRoomStartLive redact(ReqRoomStartLive value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
