/*
 * Represents a reply with no known fields, so its content consists only of unknown fields carried
 * through unchanged. Decoding stores every tag it meets as an unknown field, encoding writes those
 * bytes back as they are, and redacting clears them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDelGroupChat extends Message<RetDelGroupChat, RetDelGroupChat.Builder> {
  public static final ProtoAdapter<RetDelGroupChat> ADAPTER = new ProtoAdapter_RetDelGroupChat();

  private static final long serialVersionUID = 0L;

  public RetDelGroupChat() {
    this(ByteString.EMPTY);
  }

  public RetDelGroupChat(ByteString unknownFields) {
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
    // Nothing is appended, so replace works on an empty buffer; the end index 2 is clamped to
    // length 0 and the result is always RetDelGroupChat{}.
    return builder.replace(0, 2, "RetDelGroupChat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDelGroupChat, Builder> {
    /**
     * The flag has no effect here because there are no fields to default.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetDelGroupChat build() {
      return new RetDelGroupChat(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDelGroupChat extends ProtoAdapter<RetDelGroupChat> {
    ProtoAdapter_RetDelGroupChat() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDelGroupChat.class);
    }

    @Override
    public int encodedSize(RetDelGroupChat value) {
      // An instance built with no unknown fields measures zero bytes and encodes to nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDelGroupChat value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDelGroupChat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no case labels, every tag, including 1, lands here and is read with its own wire
          // type.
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
    public RetDelGroupChat redact(RetDelGroupChat value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
