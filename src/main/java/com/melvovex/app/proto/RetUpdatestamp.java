/*
 * Describes a reply with no declared fields, so its only content is the unknown-field bytes kept
 * from decoding or from a builder. Decode stores every tag it meets as an unknown field, and
 * encode writes those bytes back unchanged. Redact discards them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUpdatestamp extends Message<RetUpdatestamp, RetUpdatestamp.Builder> {
  public static final ProtoAdapter<RetUpdatestamp> ADAPTER = new ProtoAdapter_RetUpdatestamp();

  private static final long serialVersionUID = 0L;

  public RetUpdatestamp() {
    this(ByteString.EMPTY);
  }

  public RetUpdatestamp(ByteString unknownFields) {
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
    // The StringBuilder is empty here, so replace(0, 2, ...) clamps its end to 0 and only inserts
    // the prefix. The result is RetUpdatestamp{} whatever unknown fields are held.
    return builder.replace(0, 2, "RetUpdatestamp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUpdatestamp, Builder> {
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetUpdatestamp build() {
      return new RetUpdatestamp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUpdatestamp extends ProtoAdapter<RetUpdatestamp> {
    ProtoAdapter_RetUpdatestamp() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUpdatestamp.class);
    }

    @Override
    public int encodedSize(RetUpdatestamp value) {
      // The encoded size is only the retained unknown bytes, so a message built from scratch is 0
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUpdatestamp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUpdatestamp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here. Its wire type is peeked, the value is read raw and kept, so
          // decoding then encoding preserves the input fields.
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
    public RetUpdatestamp redact(RetUpdatestamp value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves nothing, so the redacted form is always an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
