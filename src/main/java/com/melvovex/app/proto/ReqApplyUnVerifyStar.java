/*
 * Represents a request with no fields of its own, encoded as an empty protobuf message apart from
 * any unknown fields it carries. Its Builder only collects unknown fields. The adapter in ADAPTER
 * decodes every tag into those fields and writes them back unchanged, so they survive a decode and
 * re-encode round trip. Redacting drops them, leaving a zero-byte message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqApplyUnVerifyStar extends Message<ReqApplyUnVerifyStar, ReqApplyUnVerifyStar.Builder> {
  public static final ProtoAdapter<ReqApplyUnVerifyStar> ADAPTER = new ProtoAdapter_ReqApplyUnVerifyStar();

  private static final long serialVersionUID = 0L;

  public ReqApplyUnVerifyStar() {
    this(ByteString.EMPTY);
  }

  public ReqApplyUnVerifyStar(ByteString unknownFields) {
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
    // Replacing indices 0 to 2 of an empty builder just inserts the prefix, since the end is
    // clamped to the length, so the result is always "ReqApplyUnVerifyStar{}".
    return new StringBuilder().replace(0, 2, "ReqApplyUnVerifyStar{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqApplyUnVerifyStar, Builder> {
    /**
     * The flag has no effect since this message has no fields.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqApplyUnVerifyStar build() {
      return new ReqApplyUnVerifyStar(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqApplyUnVerifyStar extends ProtoAdapter<ReqApplyUnVerifyStar> {
    ProtoAdapter_ReqApplyUnVerifyStar() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqApplyUnVerifyStar.class);
    }

    @Override
    public int encodedSize(ReqApplyUnVerifyStar value) {
      // With no declared fields, the size is just the retained unknown bytes, which is 0 for a
      // message built by the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqApplyUnVerifyStar value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqApplyUnVerifyStar decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here. The field's wire type is peeked first so the raw adapter can
          // consume exactly that field's bytes before they are stored.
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
    public ReqApplyUnVerifyStar redact(ReqApplyUnVerifyStar value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
