/*
 * Carries one required 64-bit value at tag 1 and converts it to and from protobuf bytes through
 * ADAPTER. Builder.build refuses to produce a message while GameTags is null. So decoding bytes
 * that lack tag 1 fails at the end of decode instead of returning an empty message.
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

public final class RetGetGameTag extends Message<RetGetGameTag, RetGetGameTag.Builder> {
  public static final ProtoAdapter<RetGetGameTag> ADAPTER = new ProtoAdapter_RetGetGameTag();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GAMETAGS = 0L;

  public final Long GameTags;

  public RetGetGameTag(Long GameTags) {
    this(GameTags, ByteString.EMPTY);
  }

  public RetGetGameTag(Long GameTags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GameTags = GameTags;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GameTags = GameTags;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appended without a null check because build requires a value. A message made directly
    // through the constructor with null prints G=null.
    builder.append(", G=").append(GameTags);
    return builder.replace(0, 2, "RetGetGameTag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetGameTag, Builder> {
    public Long GameTags;

    // applyDefaults: true when the builder is created for decoding
    public Builder(boolean applyDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder GameTags(Long GameTags) {
      this.GameTags = GameTags;
      return this;
    }

    @Override
    public RetGetGameTag build() {
      if (GameTags == null) {
        // missingRequiredFields builds the exception, listing the short field name G, and throw
        // raises it here.
        throw Internal.missingRequiredFields(GameTags, "G");
      }
      return new RetGetGameTag(GameTags, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetGameTag extends ProtoAdapter<RetGetGameTag> {
    ProtoAdapter_RetGetGameTag() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetGameTag.class);
    }

    @Override
    public int encodedSize(RetGetGameTag value) {
      // INT64 is a plain varint. A value of 0 takes the tag byte plus one byte, so 2, while any
      // negative value needs the full 10 varint bytes, so 11.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.GameTags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetGameTag value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.GameTags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetGameTag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one.
          case 1: builder.GameTags(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetGetGameTag redact(RetGetGameTag value) {
      // Only unknown fields are cleared. GameTags passes through unchanged, and build checks again
      // that it is present.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
