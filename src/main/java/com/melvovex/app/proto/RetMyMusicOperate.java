/*
 * Wire protobuf message with no declared fields: every tag read is stored as an unknown field and
 * written back unchanged. Its encoded size and bytes are just those unknown fields, so a message
 * built with ByteString.EMPTY encodes to zero bytes. Redaction clears the unknown fields, leaving
 * an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMyMusicOperate extends Message<RetMyMusicOperate, RetMyMusicOperate.Builder> {
  public static final ProtoAdapter<RetMyMusicOperate> ADAPTER = new ProtoAdapter_RetMyMusicOperate();

  private static final long serialVersionUID = 0L;

  public RetMyMusicOperate() {
    // ByteString.EMPTY means no unknown fields, which gives the zero-length encoding.
    this(ByteString.EMPTY);
  }

  public RetMyMusicOperate(ByteString unknownFields) {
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
    // The buffer is empty, and replace on an empty buffer just inserts the prefix, so the result
    // is always RetMyMusicOperate{}.
    return builder.replace(0, 2, "RetMyMusicOperate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMyMusicOperate, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetMyMusicOperate build() {
      return new RetMyMusicOperate(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMyMusicOperate extends ProtoAdapter<RetMyMusicOperate> {
    ProtoAdapter_RetMyMusicOperate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMyMusicOperate.class);
    }

    @Override
    public int encodedSize(RetMyMusicOperate value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMyMusicOperate value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMyMusicOperate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Only the default branch exists, so each field, whatever its tag, is kept as an unknown
        // field.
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
    public RetMyMusicOperate redact(RetMyMusicOperate value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted form encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
