/*
 * Defines a Wire protobuf message that has no declared fields; its only state is the unknown
 * fields it was decoded or built with. The adapter stores each tag it reads as an unknown field
 * and emits those bytes again when encoding, so data passes through uninterpreted. A message built
 * with no arguments encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLogOffApply extends Message<RetLogOffApply, RetLogOffApply.Builder> {
  public static final ProtoAdapter<RetLogOffApply> ADAPTER = new ProtoAdapter_RetLogOffApply();

  private static final long serialVersionUID = 0L;

  public RetLogOffApply() {
    this(ByteString.EMPTY);
  }

  public RetLogOffApply(ByteString unknownFields) {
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
    // The empty buffer means the replace simply inserts the prefix, and the result is always
    // "RetLogOffApply{}".
    return builder.replace(0, 2, "RetLogOffApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLogOffApply, Builder> {
    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetLogOffApply build() {
      return new RetLogOffApply(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLogOffApply extends ProtoAdapter<RetLogOffApply> {
    ProtoAdapter_RetLogOffApply() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLogOffApply.class);
    }

    @Override
    public int encodedSize(RetLogOffApply value) {
      // The encoded size is just the length of the retained unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLogOffApply value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLogOffApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Since no tags are declared, each field read is kept as an unknown field rather than
          // dropped.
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
    public RetLogOffApply redact(RetLogOffApply value) {
      // All content lives in unknown fields, so clearing them makes the redacted message empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
