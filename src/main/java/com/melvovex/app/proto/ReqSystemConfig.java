/*
 * Represents a request with no fields of its own and uses Wire's ProtoAdapter to move it to and
 * from protobuf bytes. Every tag it reads is kept as an unknown field, so encoding writes back the
 * bytes that were decoded. redact strips those bytes and leaves an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqSystemConfig extends Message<ReqSystemConfig, ReqSystemConfig.Builder> {
  public static final ProtoAdapter<ReqSystemConfig> ADAPTER = new ProtoAdapter_ReqSystemConfig();

  private static final long serialVersionUID = 0L;

  public ReqSystemConfig() {
    this(ByteString.EMPTY);
  }

  public ReqSystemConfig(ByteString unknownFields) {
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
    // The buffer is empty, so replace with end index 2 is clamped to length 0 and the result is
    // just ReqSystemConfig{}.
    return builder.replace(0, 2, "ReqSystemConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSystemConfig, Builder> {
    public Builder() {
    }

    public Builder(boolean setDefaults) {
    }

    @Override
    public ReqSystemConfig build() {
      return new ReqSystemConfig(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSystemConfig extends ProtoAdapter<ReqSystemConfig> {
    ProtoAdapter_ReqSystemConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSystemConfig.class);
    }

    @Override
    public int encodedSize(ReqSystemConfig value) {
      // With no declared fields, the size is the length of the preserved unknown bytes, which is 0
      // for an instance from the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSystemConfig value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSystemConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag falls to the default branch. Its wire type is peeked, the raw value is read
        // with the matching adapter, and the value is stored so it can be written out again.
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
    public ReqSystemConfig redact(ReqSystemConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
