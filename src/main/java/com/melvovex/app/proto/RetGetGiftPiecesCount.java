/*
 * Holds a response with a 64-bit count under tag 1 and a text under tag 2, and converts it to and
 * from the protobuf wire format through the Wire runtime. Instances are immutable; edits go
 * through newBuilder, the setters and build, which requires both fields. The nested adapter
 * decodes by filling a Builder tag by tag and ending with build, while encode and encodedSize walk
 * the same two tags in the same order.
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

public final class RetGetGiftPiecesCount extends Message<RetGetGiftPiecesCount, RetGetGiftPiecesCount.Builder> {
  public static final ProtoAdapter<RetGetGiftPiecesCount> ADAPTER = new ProtoAdapter_RetGetGiftPiecesCount();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns this default, so an unset count stays null rather than 0.
   */
  public static final Long DEFAULT_PIECESCOUNT = 0L;

  public static final String DEFAULT_PIECESDESC = "";

  /**
   * 碎片兑换数量
   */
  public final Long PiecesCount;

  /**
   * 碎片兑换文本
   */
  public final String PiecesDesc;

  public RetGetGiftPiecesCount(Long PiecesCount, String PiecesDesc) {
    this(PiecesCount, PiecesDesc, ByteString.EMPTY);
  }

  /**
   * Stores the values without null checks; only Builder.build enforces presence. unknownFields
   * keeps tags this class does not model, so they survive a decode and re-encode.
   */
  public RetGetGiftPiecesCount(Long PiecesCount, String PiecesDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PiecesCount = PiecesCount;
    this.PiecesDesc = PiecesDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PiecesCount = PiecesCount;
    builder.PiecesDesc = PiecesDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PiecesCount);
    builder.append(", P=").append(PiecesDesc);
    // Every part starts with a two-character separator, and replacing the first two characters
    // with the type name turns, for count 5 and text "x", ", P=5, P=x" into
    // "RetGetGiftPiecesCount{P=5, P=x}".
    return builder.replace(0, 2, "RetGetGiftPiecesCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetGiftPiecesCount, Builder> {
    public Long PiecesCount;

    public String PiecesDesc;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 碎片兑换数量
     */
    public Builder PiecesCount(Long PiecesCount) {
      this.PiecesCount = PiecesCount;
      return this;
    }

    /**
     * 碎片兑换文本
     */
    public Builder PiecesDesc(String PiecesDesc) {
      this.PiecesDesc = PiecesDesc;
      return this;
    }

    @Override
    public RetGetGiftPiecesCount build() {
      // Both tags are required, and decode ends in build, so input lacking tag 1 or tag 2 fails to
      // parse.
      if (PiecesCount == null
          || PiecesDesc == null) {
        throw Internal.missingRequiredFields(PiecesCount, "P",
            PiecesDesc, "P");
      }
      return new RetGetGiftPiecesCount(PiecesCount, PiecesDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetGiftPiecesCount extends ProtoAdapter<RetGetGiftPiecesCount> {
    ProtoAdapter_RetGetGiftPiecesCount() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetGiftPiecesCount.class);
    }

    @Override
    public int encodedSize(RetGetGiftPiecesCount value) {
      // Must add up exactly the tags and adapters that encode writes, plus the kept unknown bytes,
      // so that a length prefix matches the body.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.PiecesCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.PiecesDesc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetGiftPiecesCount value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.PiecesCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.PiecesDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetGiftPiecesCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value wins
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PiecesCount(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.PiecesDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept on the
            // builder, so encode writes them back.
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
    public RetGetGiftPiecesCount redact(RetGetGiftPiecesCount value) {
      // Only unknown fields are dropped; build still needs both modelled fields non-null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
