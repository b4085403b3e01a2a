/*
 * Represents a protobuf message that declares no fields, together with its Wire codec. Every tag
 * the adapter reads is stored as an unknown field, and encoding writes exactly those bytes back.
 * Whatever a peer sends therefore passes through decode and encode unchanged, and redact() returns
 * a message with nothing in it.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGuideAnimationSet extends Message<RetGuideAnimationSet, RetGuideAnimationSet.Builder> {
  public static final ProtoAdapter<RetGuideAnimationSet> ADAPTER = new ProtoAdapter_RetGuideAnimationSet();

  private static final long serialVersionUID = 0L;

  public RetGuideAnimationSet() {
    this(ByteString.EMPTY);
  }

  public RetGuideAnimationSet(ByteString unknownFields) {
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
    // The builder is still empty, and replace() with end past the length clamps to it, so the
    // result is always RetGuideAnimationSet{}.
    return builder.replace(0, 2, "RetGuideAnimationSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGuideAnimationSet, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetGuideAnimationSet build() {
      // Nothing is required, so build() never fails; the message holds only the collected
      // unknown-field bytes.
      return new RetGuideAnimationSet(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGuideAnimationSet extends ProtoAdapter<RetGuideAnimationSet> {
    ProtoAdapter_RetGuideAnimationSet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGuideAnimationSet.class);
    }

    @Override
    public int encodedSize(RetGuideAnimationSet value) {
      // The size is just the unknown-field bytes: 0 for a freshly built instance, and for a
      // decoded one the byte count of every field that was read.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGuideAnimationSet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGuideAnimationSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There is no case for a known tag, so each field on the wire lands here and is kept
          // with its tag and encoding.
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
    public RetGuideAnimationSet redact(RetGuideAnimationSet value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes the only content, so every redacted value encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
