/*
 * Defines a protobuf message with no declared fields, serialized by the Wire library. Its only
 * content is unknown fields: decode captures them tag by tag, newBuilder carries them into a
 * builder, and encode writes them back byte for byte. Instances are immutable, so any change goes
 * through newBuilder and then build.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentRead extends Message<RetCommentRead, RetCommentRead.Builder> {
  /**
   * The constructors hand this adapter to the Message superclass, so encoding and size queries run
   * through ProtoAdapter_RetCommentRead below.
   */
  public static final ProtoAdapter<RetCommentRead> ADAPTER = new ProtoAdapter_RetCommentRead();

  private static final long serialVersionUID = 0L;

  public RetCommentRead() {
    this(ByteString.EMPTY);
  }

  public RetCommentRead(ByteString unknownFields) {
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
    // Nothing is appended, so replace(0, 2, ...) on the empty buffer clamps its end to length 0
    // and only inserts the prefix; the result is always RetCommentRead{}.
    return builder.replace(0, 2, "RetCommentRead{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentRead, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetCommentRead build() {
      return new RetCommentRead(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentRead extends ProtoAdapter<RetCommentRead> {
    ProtoAdapter_RetCommentRead() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentRead.class);
    }

    @Override
    public int encodedSize(RetCommentRead value) {
      // The size must equal the bytes encode writes, which are only the kept unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentRead value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentRead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Every tag lands in default and
      // is stored with its wire encoding, so re-encoding the decoded message reproduces it.
      // endMessage must receive the token from beginMessage.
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
    public RetCommentRead redact(RetCommentRead value) {
      Builder builder = value.newBuilder();
      // With no declared fields, dropping the unknown fields leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
