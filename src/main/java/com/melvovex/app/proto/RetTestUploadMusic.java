/*
 * Defines a protobuf message with no declared fields, so its only content is whatever unknown
 * fields the bytes carry. Decoding reads every tag into the Builder's unknown-field store,
 * encoding writes those bytes back verbatim, and redaction empties them. An instance from the
 * no-argument constructor therefore encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTestUploadMusic extends Message<RetTestUploadMusic, RetTestUploadMusic.Builder> {
  public static final ProtoAdapter<RetTestUploadMusic> ADAPTER = new ProtoAdapter_RetTestUploadMusic();

  private static final long serialVersionUID = 0L;

  public RetTestUploadMusic() {
    this(ByteString.EMPTY);
  }

  public RetTestUploadMusic(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public RetTestUploadMusic.Builder newBuilder() {
    RetTestUploadMusic.Builder builder = new RetTestUploadMusic.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace just inserts the name. The result is always
    // RetTestUploadMusic{}, even when unknown fields are present.
    return builder.replace(0, 2, "RetTestUploadMusic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTestUploadMusic, RetTestUploadMusic.Builder> {
    public Builder(boolean setDefaults) {
    }

    public Builder() {
      this(false);
    }

    public RetTestUploadMusic build() {
      return new RetTestUploadMusic(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTestUploadMusic extends ProtoAdapter<RetTestUploadMusic> {
    ProtoAdapter_RetTestUploadMusic() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTestUploadMusic.class);
    }

    @Override
    public int encodedSize(RetTestUploadMusic value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTestUploadMusic value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTestUploadMusic decode(ProtoReader reader) throws IOException {
      RetTestUploadMusic.Builder builder = new RetTestUploadMusic.Builder(true);
      long token = reader.beginMessage();
      // With no known tags, every field falls to default and is kept with its tag and encoding, in
      // the order read, so encode can write each one back.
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
    public RetTestUploadMusic redact(RetTestUploadMusic value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted instance carries no data and
      // encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
