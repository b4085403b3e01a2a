/*
 * Defines a Wire protobuf message with no declared fields, so every tag it reads is kept as an
 * unknown field and written back unchanged on encode. Builder only gathers those unknown fields,
 * the adapter reports their byte count as the encoded size, and redact drops them, leaving an
 * instance that encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGameUserFilterConfig extends Message<ReqGameUserFilterConfig, ReqGameUserFilterConfig.Builder> {
  public static final ProtoAdapter<ReqGameUserFilterConfig> ADAPTER = new ProtoAdapter_ReqGameUserFilterConfig();

  private static final long serialVersionUID = 0L;

  public ReqGameUserFilterConfig() {
    this(ByteString.EMPTY);
  }

  public ReqGameUserFilterConfig(ByteString unknownFields) {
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
    // The builder is empty here, so replace clamps its end to length 0 and simply inserts the
    // prefix, giving ReqGameUserFilterConfig{}; unknown fields never appear in the text.
    return builder.replace(0, 2, "ReqGameUserFilterConfig{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ReqGameUserFilterConfig, Builder> {
    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqGameUserFilterConfig build() {
      return new ReqGameUserFilterConfig(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGameUserFilterConfig extends ProtoAdapter<ReqGameUserFilterConfig> {
    ProtoAdapter_ReqGameUserFilterConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGameUserFilterConfig.class);
    }

    @Override
    public int encodedSize(ReqGameUserFilterConfig value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGameUserFilterConfig value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGameUserFilterConfig decode(ProtoReader reader) throws IOException {
      // The setDefaults flag changes nothing here because Builder has no fields to default.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Each unrecognized field is read raw by its wire type and stored with its tag, so
            // encode can write the same field back.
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
    public ReqGameUserFilterConfig redact(ReqGameUserFilterConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
