/*
 * Represents a protobuf message with one required boolean field, Show, carried on tag 1, and its
 * Wire codec. Decoding goes through the nested adapter into a Builder and then build(), which
 * throws when tag 1 never arrived. Tags the adapter does not know are kept as unknown fields on
 * the message and written back out after Show when it is encoded.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetGuideAnimation extends Message<RetGuideAnimation, RetGuideAnimation.Builder> {
  public static final ProtoAdapter<RetGuideAnimation> ADAPTER = new ProtoAdapter_RetGuideAnimation();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SHOW = false;

  /**
   * 是否展示。 true:展示。false:不展示
   */
  public final Boolean Show;

  public RetGuideAnimation(Boolean Show) {
    this(Show, ByteString.EMPTY);
  }

  /**
   * Keeping the unknown-field bytes on the instance is what lets encode() and encodedSize()
   * reproduce tags this class does not model.
   */
  public RetGuideAnimation(Boolean Show, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Show = Show;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Show = Show;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(Show);
    // The leading ", " of the first entry is swapped for the class name, so Show=true prints as
    // RetGuideAnimation{S=true}.
    return builder.replace(0, 2, "RetGuideAnimation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGuideAnimation, Builder> {
    public Boolean Show;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 是否展示。 true:展示。false:不展示
     */
    public Builder Show(Boolean Show) {
      this.Show = Show;
      return this;
    }

    @Override
    public RetGuideAnimation build() {
      // Show is required, so a Builder that never had Show set, or a decoded payload without tag
      // 1, fails here instead of yielding a message.
      if (Show == null) {
        throw Internal.missingRequiredFields(Show, "S");
      }
      return new RetGuideAnimation(Show, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGuideAnimation extends ProtoAdapter<RetGuideAnimation> {
    ProtoAdapter_RetGuideAnimation() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGuideAnimation.class);
    }

    @Override
    public int encodedSize(RetGuideAnimation value) {
      // With Show=true this is one tag byte plus one varint byte, 2 bytes, and the unknown-field
      // byte count is added on top.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Show)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGuideAnimation value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Show);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGuideAnimation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each call overwrites the builder, so the last value
          // read wins.
          case 1: builder.Show(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Other tags are decoded raw by their wire encoding and kept, not skipped, so a later
            // encode writes them out again.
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
    public RetGuideAnimation redact(RetGuideAnimation value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; Show is copied unchanged by newBuilder().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
