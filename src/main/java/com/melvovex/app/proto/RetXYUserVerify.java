/*
 * Field-less Wire protobuf message that declares no tags of its own and only carries unknown
 * fields through decode and encode unchanged. The nested Builder collects those fields, the
 * adapter writes them back byte for byte, and redaction discards them, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetXYUserVerify extends Message<RetXYUserVerify, RetXYUserVerify.Builder> {
  public static final ProtoAdapter<RetXYUserVerify> ADAPTER = new ProtoAdapter_RetXYUserVerify();

  private static final long serialVersionUID = 0L;

  public RetXYUserVerify() {
    this(ByteString.EMPTY);
  }

  public RetXYUserVerify(ByteString unknownFields) {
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
    // The buffer is empty, so replace(0, 2, ...) just inserts the prefix. The output is always
    // RetXYUserVerify{}, even when unknown fields are present.
    return builder.replace(0, 2, "RetXYUserVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetXYUserVerify, Builder> {
    /**
     * The parameter is unused. The Builder holds only the unknown fields it inherits from its
     * parent.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetXYUserVerify build() {
      return new RetXYUserVerify(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetXYUserVerify extends ProtoAdapter<RetXYUserVerify> {
    ProtoAdapter_RetXYUserVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, RetXYUserVerify.class);
    }

    @Override
    public int encodedSize(RetXYUserVerify value) {
      // No declared fields contribute, so the encoded length is exactly the unknown-field byte
      // count.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetXYUserVerify value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetXYUserVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There are no case labels, so each tag read is decoded by its wire type and stored as
          // an unknown field.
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
    public RetXYUserVerify redact(RetXYUserVerify value) {
      Builder builder = value.newBuilder();
      // Removing unknown fields leaves nothing to encode, so the redacted copy serializes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
