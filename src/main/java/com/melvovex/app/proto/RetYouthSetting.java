/*
 * Empty Wire protobuf message whose only payload is the unknown fields it picks up. Decoding sends
 * every tag to the Builder as an unknown field, and encoding copies those bytes out unchanged.
 * Redaction clears them, so a redacted instance carries no data.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetYouthSetting extends Message<RetYouthSetting, RetYouthSetting.Builder> {
  public static final ProtoAdapter<RetYouthSetting> ADAPTER = new ProtoAdapter_RetYouthSetting();

  private static final long serialVersionUID = 0L;

  public RetYouthSetting() {
    this(ByteString.EMPTY);
  }

  public RetYouthSetting(ByteString unknownFields) {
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
    // replace on an empty buffer only inserts the prefix, so this returns RetYouthSetting{} for
    // every instance.
    return builder.replace(0, 2, "RetYouthSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetYouthSetting, Builder> {
    /**
     * The boolean is not read, since there are no declared fields to set up.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetYouthSetting build() {
      return new RetYouthSetting(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetYouthSetting extends ProtoAdapter<RetYouthSetting> {
    ProtoAdapter_RetYouthSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, RetYouthSetting.class);
    }

    @Override
    public int encodedSize(RetYouthSetting value) {
      // The encoded length is just the unknown-field bytes, so a default instance measures zero.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetYouthSetting value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetYouthSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag, whatever its number, is decoded by its wire type and kept as an unknown
          // field.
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
    public RetYouthSetting redact(RetYouthSetting value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared, the copy holds nothing and encodes to no bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
