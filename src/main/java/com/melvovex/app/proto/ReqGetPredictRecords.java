/*
 * Carries a paging request of a page number and a page size, encoded with Wire as signed int64
 * fields 1 and 2. The Builder requires both before build() succeeds. Decode reads into a Builder
 * and calls build(), so a message missing either tag fails to parse. Unrecognised tags are kept
 * and written back by encode.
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

public final class ReqGetPredictRecords extends Message<ReqGetPredictRecords, ReqGetPredictRecords.Builder> {
  public static final ProtoAdapter<ReqGetPredictRecords> ADAPTER = new ProtoAdapter_ReqGetPredictRecords();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  public static final Long DEFAULT_SIZE = 0L;

  /**
   * 页数
   */
  public final Long Page;

  /**
   * 每页大小
   */
  public final Long Size;

  public ReqGetPredictRecords(Long Page, Long Size) {
    this(Page, Size, ByteString.EMPTY);
  }

  /**
   * No null check here; only Builder.build() enforces both fields.
   */
  public ReqGetPredictRecords(Long Page, Long Size, ByteString unknownFields) {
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
    // Page 2 and Size 20 print as ReqGetPredictRecords{P=2, S=20}.
    return builder.replace(0, 2, "ReqGetPredictRecords{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPredictRecords, Builder> {
    public Long Page;

    public Long Size;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 页数
     */
    public Builder Page(Long Page) {
      this.Page = Page;
      return this;
    }

    /**
     * 每页大小
     */
    public Builder Size(Long Size) {
      this.Size = Size;
      return this;
    }

    @Override
    public ReqGetPredictRecords build() {
      if (Page == null
          || Size == null) {
        // Names the null fields as P or S in the thrown exception.
        throw Internal.missingRequiredFields(Page, "P",
            Size, "S");
      }
      return new ReqGetPredictRecords(Page, Size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPredictRecords extends ProtoAdapter<ReqGetPredictRecords> {
    ProtoAdapter_ReqGetPredictRecords() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPredictRecords.class);
    }

    @Override
    public int encodedSize(ReqGetPredictRecords value) {
      // INT64 encodes the plain 64-bit value as a varint, so Page 2 costs 2 bytes (tag 0x08 and
      // 0x02) while Page -1 costs 11, one tag byte and ten varint bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Page)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Size)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPredictRecords value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Page);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Size);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPredictRecords decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Page(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Size(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are read in their raw wire form and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must follow the loop with the token from beginMessage to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetPredictRecords redact(ReqGetPredictRecords value) {
      // Yields a copy without unknown fields; Page and Size are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
