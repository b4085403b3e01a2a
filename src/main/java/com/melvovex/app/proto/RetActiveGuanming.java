/*
 * Wire protobuf message with no declared fields. Every tag read during decode is kept as an
 * unknown field, and encode writes those bytes back unchanged. Otherwise it follows the usual
 * split into an immutable message, a mutable Builder and a static ADAPTER.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActiveGuanming extends Message<RetActiveGuanming, RetActiveGuanming.Builder> {
  public static final ProtoAdapter<RetActiveGuanming> ADAPTER = new ProtoAdapter_RetActiveGuanming();

  private static final long serialVersionUID = 0L;

  public RetActiveGuanming() {
    this(ByteString.EMPTY);
  }

  public RetActiveGuanming(ByteString unknownFields) {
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
    // Nothing is appended, so replace(0, 2, ...) on the empty builder clamps its range and the
    // result is just RetActiveGuanming{}.
    return builder.replace(0, 2, "RetActiveGuanming{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveGuanming, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetActiveGuanming build() {
      return new RetActiveGuanming(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveGuanming extends ProtoAdapter<RetActiveGuanming> {
    ProtoAdapter_RetActiveGuanming() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveGuanming.class);
    }

    @Override
    public int encodedSize(RetActiveGuanming value) {
      // Size is only the unknown bytes, so a message built with the no-argument constructor
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveGuanming value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveGuanming decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // With no known tags there is no switch: each field, whatever its number, is decoded by its
      // wire encoding and stored as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetActiveGuanming redact(RetActiveGuanming value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields removes all of the content, so a redacted instance always encodes
      // to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
