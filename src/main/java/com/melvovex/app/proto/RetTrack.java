/*
 * Defines a protobuf message with no declared fields, built on the Wire runtime, so every field
 * read from the wire is kept as raw unknown bytes. The shared ADAPTER decodes into a Builder and
 * encodes straight from those stored bytes, reporting their length as the encoded size, so
 * decoding and then encoding returns the same field bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTrack extends Message<RetTrack, RetTrack.Builder> {
  public static final ProtoAdapter<RetTrack> ADAPTER = new ProtoAdapter_RetTrack();

  private static final long serialVersionUID = 0L;

  public RetTrack() {
    this(ByteString.EMPTY);
  }

  public RetTrack(ByteString unknownFields) {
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
    // The buffer is empty, so replace clamps its end to zero and only inserts the prefix, giving
    // RetTrack{}.
    return builder.replace(0, 2, "RetTrack{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTrack, Builder> {
    public Builder(boolean ignored) {}

    public Builder() {
      this(false);
    }

    @Override
    public RetTrack build() {
      return new RetTrack(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTrack extends ProtoAdapter<RetTrack> {
    ProtoAdapter_RetTrack() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTrack.class);
    }

    @Override
    public int encodedSize(RetTrack value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTrack value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTrack decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every tag before that falls to default
      // because no field numbers are declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // The raw adapter for the field's wire type consumes the value so the reader advances
            // past it and the bytes can be written out again by encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetTrack redact(RetTrack value) {
      // Clearing the unknown fields leaves nothing, so the redacted copy encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
