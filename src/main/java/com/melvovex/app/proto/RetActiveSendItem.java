/*
 * Wire protobuf message with no declared fields, whose only content is whatever unknown fields it
 * keeps. Decoding sends every tag to the unknown-field store, and encoding writes those bytes
 * back, so a payload round-trips through decode and encode. redact discards them, leaving a
 * message that encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActiveSendItem extends Message<RetActiveSendItem, RetActiveSendItem.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetActiveSendItem> ADAPTER = new ProtoAdapter_RetActiveSendItem();

  public RetActiveSendItem() {
    this(ByteString.EMPTY);
  }

  public RetActiveSendItem(ByteString unknownFields) {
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
    // Nothing is appended, and replace on an empty StringBuilder clamps its end to length 0. The
    // result is always RetActiveSendItem{}, and unknown fields are never shown.
    return builder.replace(0, 2, "RetActiveSendItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveSendItem, Builder> {
    /**
     * There are no fields, so the decoding flag has no effect.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetActiveSendItem build() {
      // Only the unknown fields gathered by the builder are carried into the message.
      return new RetActiveSendItem(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveSendItem extends ProtoAdapter<RetActiveSendItem> {
    ProtoAdapter_RetActiveSendItem() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveSendItem.class);
    }

    @Override
    public int encodedSize(RetActiveSendItem value) {
      // The size is exactly the stored unknown bytes, so a default instance encodes to nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveSendItem value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveSendItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag, including tag 1, is treated as
        // unknown.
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
    public RetActiveSendItem redact(RetActiveSendItem value) {
      Builder builder = value.newBuilder();
      // After this the message holds no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
