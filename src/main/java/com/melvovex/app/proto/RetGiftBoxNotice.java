/*
 * Represents a message with no declared fields, as an immutable Wire protobuf message whose only
 * content is the unknown fields kept from decoding. Its adapter encodes exactly those bytes,
 * decodes every tag into them, and redact returns an empty instance.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGiftBoxNotice extends Message<RetGiftBoxNotice, RetGiftBoxNotice.Builder> {
  public static final ProtoAdapter<RetGiftBoxNotice> ADAPTER = new ProtoAdapter_RetGiftBoxNotice();

  private static final long serialVersionUID = 0L;

  public RetGiftBoxNotice() {
    this(ByteString.EMPTY);
  }

  public RetGiftBoxNotice(ByteString unknownFields) {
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
    // No field ever appends, so replace works on an empty builder: the end index 2 is clamped to
    // the length 0 and the result is always RetGiftBoxNotice{}.
    return builder.replace(0, 2, "RetGiftBoxNotice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGiftBoxNotice, Builder> {
    /**
     * The flag is ignored since there are no fields to preset.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetGiftBoxNotice build() {
      return new RetGiftBoxNotice(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGiftBoxNotice extends ProtoAdapter<RetGiftBoxNotice> {
    ProtoAdapter_RetGiftBoxNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGiftBoxNotice.class);
    }

    @Override
    public int encodedSize(RetGiftBoxNotice value) {
      // The size is just the kept unknown bytes, e.g. 0 for a message made with the no-argument
      // constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGiftBoxNotice value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGiftBoxNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, since this message knows no tag.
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
    public RetGiftBoxNotice redact(RetGiftBoxNotice value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted copy is always an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
