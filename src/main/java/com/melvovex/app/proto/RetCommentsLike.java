/*
 * Defines a Wire protobuf message with no declared fields whose only payload is unknown fields.
 * Those fields flow from decode into a builder, from the builder into the immutable message, and
 * back out of encode unchanged. To make a modified copy, call newBuilder and then build.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentsLike extends Message<RetCommentsLike, RetCommentsLike.Builder> {
  public static final ProtoAdapter<RetCommentsLike> ADAPTER = new ProtoAdapter_RetCommentsLike();

  private static final long serialVersionUID = 0L;

  public RetCommentsLike() {
    this(ByteString.EMPTY);
  }

  public RetCommentsLike(ByteString unknownFields) {
    // The shared ADAPTER is passed up so the base Message class can serialize this type.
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
    // The empty buffer makes replace act as a plain insert of the prefix, so the text is always
    // RetCommentsLike{}.
    return builder.replace(0, 2, "RetCommentsLike{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentsLike, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetCommentsLike build() {
      return new RetCommentsLike(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentsLike extends ProtoAdapter<RetCommentsLike> {
    ProtoAdapter_RetCommentsLike() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentsLike.class);
    }

    @Override
    public int encodedSize(RetCommentsLike value) {
      // Must match encode exactly: the only bytes written are the preserved unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentsLike value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentsLike decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Each tag falls to default, where peekFieldEncoding picks the raw adapter that reads the
      // value. Stored with its tag, that value can be written back later. The loop ends when
      // nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public RetCommentsLike redact(RetCommentsLike value) {
      Builder builder = value.newBuilder();
      // No declared fields exist to redact, so clearing the unknown fields yields an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
