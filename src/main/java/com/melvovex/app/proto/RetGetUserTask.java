/*
 * Defines a response message with no declared fields, along with its Builder and Wire adapter.
 * Every field found while decoding is kept as an unknown field. The encoded size is therefore the
 * length of those stored bytes, and encoding writes them back as they are.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetUserTask extends Message<RetGetUserTask, RetGetUserTask.Builder> {
  public static final ProtoAdapter<RetGetUserTask> ADAPTER = new ProtoAdapter_RetGetUserTask();

  private static final long serialVersionUID = 0L;

  public RetGetUserTask() {
    this(ByteString.EMPTY);
  }

  public RetGetUserTask(ByteString unknownFields) {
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
    // With nothing appended, replace on the empty builder just inserts the prefix, so every
    // instance prints as "RetGetUserTask{}".
    return builder.replace(0, 2, "RetGetUserTask{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetUserTask, Builder> {
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetGetUserTask build() {
      return new RetGetUserTask(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetUserTask extends ProtoAdapter<RetGetUserTask> {
    ProtoAdapter_RetGetUserTask() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserTask.class);
    }

    @Override
    public int encodedSize(RetGetUserTask value) {
      // For example, stored unknown bytes of length 12 give a size of 12, because encode writes
      // nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserTask value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserTask decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch: each tag, whatever its number, is read with the
        // raw adapter for its encoding and stored.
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
    public RetGetUserTask redact(RetGetUserTask value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so the redacted message encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
