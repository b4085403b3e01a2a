/*
 * Defines a Wire protobuf message that declares no fields and consists only of unknown fields. Its
 * adapter treats every tag read during decoding as unknown and writes those stored bytes back
 * during encoding, so whatever arrives is carried through unchanged. A message built with no
 * arguments is empty.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLikeWorship extends Message<RetLikeWorship, RetLikeWorship.Builder> {
  public static final ProtoAdapter<RetLikeWorship> ADAPTER = new ProtoAdapter_RetLikeWorship();

  private static final long serialVersionUID = 0L;

  public RetLikeWorship() {
    this(ByteString.EMPTY);
  }

  public RetLikeWorship(ByteString unknownFields) {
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
    // With nothing appended, the replace on the empty buffer only inserts the prefix, so the
    // output is always "RetLikeWorship{}".
    return builder.replace(0, 2, "RetLikeWorship{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLikeWorship, Builder> {
    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetLikeWorship build() {
      return new RetLikeWorship(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLikeWorship extends ProtoAdapter<RetLikeWorship> {
    ProtoAdapter_RetLikeWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLikeWorship.class);
    }

    @Override
    public int encodedSize(RetLikeWorship value) {
      // Only the preserved unknown bytes count toward the size, which is 0 for a message built
      // with no arguments.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLikeWorship value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLikeWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, because the message defines none of its own.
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
    public RetLikeWorship redact(RetLikeWorship value) {
      // Removing the unknown fields leaves nothing, so the redacted copy is always empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
