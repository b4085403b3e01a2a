/*
 * Defines a request message with no fields of its own, so its whole content is whatever unknown
 * fields it carries. The adapter's decode sends every tag through the default branch into the
 * unknown fields, and encode writes those bytes back, so a decoded instance re-encodes to the same
 * set of fields. A freshly constructed instance has no unknown fields and encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGroupMsgEntrance extends Message<ReqGroupMsgEntrance, ReqGroupMsgEntrance.Builder> {
  public static final ProtoAdapter<ReqGroupMsgEntrance> ADAPTER = new ProtoAdapter_ReqGroupMsgEntrance();

  private static final long serialVersionUID = 0L;

  public ReqGroupMsgEntrance() {
    this(ByteString.EMPTY);
  }

  public ReqGroupMsgEntrance(ByteString unknownFields) {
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
    // The buffer is empty, so the replace only inserts the prefix and the result is always
    // "ReqGroupMsgEntrance{}".
    return builder.replace(0, 2, "ReqGroupMsgEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupMsgEntrance, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqGroupMsgEntrance build() {
      return new ReqGroupMsgEntrance(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupMsgEntrance extends ProtoAdapter<ReqGroupMsgEntrance> {
    ProtoAdapter_ReqGroupMsgEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupMsgEntrance.class);
    }

    @Override
    public int encodedSize(ReqGroupMsgEntrance value) {
      // The size equals the kept unknown-field bytes, which is 0 for a message built with
      // ByteString.EMPTY.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupMsgEntrance value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupMsgEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, each field read is decoded by the raw adapter for its wire
          // encoding and stored as unknown, so nothing read is discarded.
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
    public ReqGroupMsgEntrance redact(ReqGroupMsgEntrance value) {
      // The result has no unknown fields and therefore, for this type, carries no data at all.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
