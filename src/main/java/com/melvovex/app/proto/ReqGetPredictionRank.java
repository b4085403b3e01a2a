/*
 * Carries a paging request of two required int32 numbers, Page under tag 1 and Size under tag 2,
 * as an immutable Wire message. Instances come from the Builder, whose build() rejects a null
 * field, or from ADAPTER. ADAPTER's decode fills a Builder tag by tag and then calls build(), so a
 * payload lacking either tag fails to decode. ADAPTER writes the two tags in order and then any
 * unknown fields kept from decoding. newBuilder() copies both values and those unknown fields so a
 * message can be edited.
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

public final class ReqGetPredictionRank extends Message<ReqGetPredictionRank, ReqGetPredictionRank.Builder> {
  public static final ProtoAdapter<ReqGetPredictionRank> ADAPTER = new ProtoAdapter_ReqGetPredictionRank();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_SIZE = 0;

  /**
   * 页数
   */
  public final Integer Page;

  /**
   * 每页数量
   */
  public final Integer Size;

  public ReqGetPredictionRank(Integer Page, Integer Size) {
    this(Page, Size, ByteString.EMPTY);
  }

  /**
   * The public constructors skip the Builder's null check, so only build() and decode guarantee
   * that both fields are set.
   */
  public ReqGetPredictionRank(Integer Page, Integer Size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Page = Page;
    this.Size = Size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Page = Page;
    builder.Size = Size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(Page);
    builder.append(", S=").append(Size);
    // Every field is appended with a leading ", ", and the first two characters are then swapped
    // for the class prefix; Page 1 and Size 20 give ReqGetPredictionRank{P=1, S=20}.
    return builder.replace(0, 2, "ReqGetPredictionRank{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPredictionRank, Builder> {
    public Integer Page;

    public Integer Size;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 页数
     */
    public Builder Page(Integer Page) {
      this.Page = Page;
      return this;
    }

    /**
     * 每页数量
     */
    public Builder Size(Integer Size) {
      this.Size = Size;
      return this;
    }

    @Override
    public ReqGetPredictionRank build() {
      if (Page == null
          || Size == null) {
        throw Internal.missingRequiredFields(Page, "P",
            Size, "S");
      }
      return new ReqGetPredictionRank(Page, Size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPredictionRank extends ProtoAdapter<ReqGetPredictionRank> {
    ProtoAdapter_ReqGetPredictionRank() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPredictionRank.class);
    }

    @Override
    public int encodedSize(ReqGetPredictionRank value) {
      // Must equal the byte count that encode writes: each field's tag plus its INT32 varint, plus
      // the raw unknown bytes; a negative Page or Size takes ten varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Page)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPredictionRank value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Page);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPredictionRank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Page(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Size(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the adapter for their wire encoding and kept on the
            // builder, so encoding the result writes them back.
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
    public ReqGetPredictionRank redact(ReqGetPredictionRank value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
