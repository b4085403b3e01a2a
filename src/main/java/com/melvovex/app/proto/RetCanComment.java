/*
 * Holds a reply with one required 64-bit open time and converts it to and from protobuf wire
 * format via the Wire library. Builder collects the value and build() rejects a missing one.
 * ADAPTER writes the value as tag 1; when decoding it reads tag 1 into a Builder and keeps every
 * other tag as unknown fields for re-encoding.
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

public final class RetCanComment extends Message<RetCanComment, RetCanComment.Builder> {
  public static final ProtoAdapter<RetCanComment> ADAPTER = new ProtoAdapter_RetCanComment();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_OPENTIME = 0L;

  /**
   * 开放时间
   */
  public final Long OpenTime;

  public RetCanComment(Long OpenTime) {
    this(OpenTime, ByteString.EMPTY);
  }

  /**
   * No null check here; presence is enforced only by Builder.build().
   */
  public RetCanComment(Long OpenTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.OpenTime = OpenTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.OpenTime = OpenTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", O=").append(OpenTime);
    // Replacing the first two characters swaps the leading comma and space for the prefix, so an
    // open time of 5 prints RetCanComment{O=5}.
    return builder.replace(0, 2, "RetCanComment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCanComment, Builder> {
    public Long OpenTime;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 开放时间
     */
    public Builder OpenTime(Long OpenTime) {
      this.OpenTime = OpenTime;
      return this;
    }

    @Override
    public RetCanComment build() {
      // A decoded message without tag 1 reaches this check and fails with an exception naming the
      // O label.
      if (OpenTime == null) {
        throw Internal.missingRequiredFields(OpenTime, "O");
      }
      return new RetCanComment(OpenTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCanComment extends ProtoAdapter<RetCanComment> {
    ProtoAdapter_RetCanComment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCanComment.class);
    }

    @Override
    public int encodedSize(RetCanComment value) {
      // Tag 1 costs one key byte plus the varint, so 1000 needs 2 varint bytes for 3 bytes in
      // total.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.OpenTime) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCanComment value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.OpenTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCanComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later duplicate of tag 1 replaces the earlier value.
          case 1: builder.OpenTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so
            // encode writes them back.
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
    public RetCanComment redact(RetCanComment value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; OpenTime is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
