/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever tags were
 * read during decode, held as unknown fields. Encode writes those bytes back unchanged, so an
 * instance from the no-argument constructor encodes to zero bytes. newBuilder and build only carry
 * the unknown bytes between the immutable message and its Builder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRemoveWrite extends Message<RetRemoveWrite, RetRemoveWrite.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetRemoveWrite> ADAPTER = new ProtoAdapter_RetRemoveWrite();

  public RetRemoveWrite() {
    this(ByteString.EMPTY);
  }

  public RetRemoveWrite(ByteString unknownFields) {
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
    // Nothing is ever appended, so the clamped replace always yields "RetRemoveWrite{}".
    return builder.replace(0, 2, "RetRemoveWrite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRemoveWrite, Builder> {
    public Builder() {
    }

    public Builder(boolean skipDefaults) {
    }

    @Override
    public RetRemoveWrite build() {
      return new RetRemoveWrite(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRemoveWrite extends ProtoAdapter<RetRemoveWrite> {
    ProtoAdapter_RetRemoveWrite() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRemoveWrite.class);
    }

    @Override
    public int encodedSize(RetRemoveWrite value) {
      // Every tag ends up in the unknown fields, so the size is just their raw length.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRemoveWrite value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRemoveWrite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no case labels, every tag lands here. Its encoding is peeked so the raw adapter
          // reads it correctly, and it is stored under its original tag.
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
    public RetRemoveWrite redact(RetRemoveWrite value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields removes all content, so the redacted copy encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
