/*
 * Defines an empty protobuf message with no known fields: every tag decoded from the wire is kept
 * as an unknown field, and encoding writes those bytes straight back, so the message round-trips
 * whatever it was given.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class NULL extends Message<NULL, NULL.Builder> {
  public static final ProtoAdapter<NULL> ADAPTER = new ProtoAdapter_NULL();

  private static final long serialVersionUID = 0L;

  public NULL() {
    this(ByteString.EMPTY);
  }

  public NULL(ByteString unknownFields) {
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
    // The buffer is empty, so replace clamps its end to length 0 and the result is always
    // "NULL{}".
    return builder.replace(0, 2, "NULL{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NULL, Builder> {
    public Builder() {
    }

    /**
     * The flag is ignored because there are no fields to default; decode still passes true like
     * the adapters in the other files.
     */
    public Builder(boolean useDefaults) {
    }

    @Override
    public NULL build() {
      return new NULL(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NULL extends ProtoAdapter<NULL> {
    ProtoAdapter_NULL() {
      super(FieldEncoding.LENGTH_DELIMITED, NULL.class);
    }

    @Override
    public int encodedSize(NULL value) {
      // Only unknown bytes exist, so a message with none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NULL value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NULL decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch, so each tag, whatever its number, is read by the
          // raw adapter for its wire type and stored.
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
    public NULL redact(NULL value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves nothing, so redact always returns an empty NULL.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
