/*
 * An empty request body that Wire still encodes and decodes, so the call has a typed message.
 * Every byte it reads lands in unknown fields and is written back unchanged by encode, so the
 * message round-trips data it has no field for; redact returns a copy with those bytes dropped.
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
 * Request for user/getsettings/. The envelope carries the user and session; it has no fields of
 * its own.
 */
public final class ReqGetSettings extends Message<ReqGetSettings, ReqGetSettings.Builder> {
  public static final ProtoAdapter<ReqGetSettings> ADAPTER = new ProtoAdapter_ReqGetSettings();

  private static final long serialVersionUID = 0L;

  public ReqGetSettings() {
    this(ByteString.EMPTY);
  }

  public ReqGetSettings(ByteString unknownFields) {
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
    // The buffer is always empty here, so replace only inserts the prefix and the result is always
    // ReqGetSettings{}; unknown fields never show.
    return builder.replace(0, 2, "ReqGetSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetSettings, Builder> {
    public Builder() {
    }

    @Override
    public ReqGetSettings build() {
      return new ReqGetSettings(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetSettings extends ProtoAdapter<ReqGetSettings> {
    ProtoAdapter_ReqGetSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetSettings.class);
    }

    @Override
    public int encodedSize(ReqGetSettings value) {
      // The size is just the kept unknown bytes: zero for a message built here, which encodes as
      // an empty body.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetSettings value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared fields, every tag goes to the default branch, where the wire type is
      // peeked first so the raw adapter reads exactly one value of that type before the next tag.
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
    public ReqGetSettings redact(ReqGetSettings value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
