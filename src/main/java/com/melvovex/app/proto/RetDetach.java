/*
 * Wire protobuf message with no fields of its own; it carries only the unknown fields it was
 * decoded or built with. The adapter reads every tag as unknown, encodes those bytes verbatim and
 * reports its size as their length. redact returns an instance with those bytes removed.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDetach extends Message<RetDetach, RetDetach.Builder> {
  public static final ProtoAdapter<RetDetach> ADAPTER = new ProtoAdapter_RetDetach();

  private static final long serialVersionUID = 0L;

  public RetDetach() {
    this(ByteString.EMPTY);
  }

  public RetDetach(ByteString unknownFields) {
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
    // On the empty buffer, replace(0, 2, ...) clamps to its length and inserts, so the result is
    // always "RetDetach{}".
    return builder.replace(0, 2, "RetDetach{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDetach, Builder> {
    // The flag has no effect.
    public Builder(boolean ignored) {
      this();
    }

    public Builder() {
    }

    @Override
    public RetDetach build() {
      return new RetDetach(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDetach extends ProtoAdapter<RetDetach> {
    ProtoAdapter_RetDetach() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDetach.class);
    }

    @Override
    public int encodedSize(RetDetach value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDetach value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDetach decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The encoding is read before the value, so the raw adapter consumes exactly one field of
        // that wire type.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      // This closes the nested scope opened by beginMessage; the token must be the one
      // beginMessage returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetDetach redact(RetDetach value) {
      Builder builder = value.newBuilder();
      // With no declared fields left after this, the redacted message encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
