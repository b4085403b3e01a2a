/*
 * Holds a response with a repeated list of detail items under tag 1 and a required 64-bit total
 * under tag 2, and converts it to and from the protobuf wire format through the Wire runtime. The
 * message keeps an immutable list, and the Builder works on a mutable one. Decode appends each
 * tag-1 occurrence to the builder's list and ends with build, which only checks the total.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetGetGiftPiecesDetail extends Message<RetGetGiftPiecesDetail, RetGetGiftPiecesDetail.Builder> {
  public static final ProtoAdapter<RetGetGiftPiecesDetail> ADAPTER = new ProtoAdapter_RetGetGiftPiecesDetail();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  /**
   * 道具碎片详情
   */
  public final List<GetGiftPiecesDetailItem> Items;

  /**
   * 碎片总数量
   */
  public final Long TotalCount;

  public RetGetGiftPiecesDetail(List<GetGiftPiecesDetailItem> Items, Long TotalCount) {
    this(Items, TotalCount, ByteString.EMPTY);
  }

  public RetGetGiftPiecesDetail(List<GetGiftPiecesDetailItem> Items, Long TotalCount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field holds an immutable list, so callers change items through newBuilder rather than
    // through this reference.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.TotalCount = TotalCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so edits there leave this instance untouched.
    builder.Items = Internal.copyOf("Items", Items);
    builder.TotalCount = TotalCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so zero items and total 3 print as "RetGetGiftPiecesDetail{T=3}".
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    builder.append(", T=").append(TotalCount);
    return builder.replace(0, 2, "RetGetGiftPiecesDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetGiftPiecesDetail, Builder> {
    public List<GetGiftPiecesDetailItem> Items;

    public Long TotalCount;

    /**
     * Always starts with an empty mutable list, whatever the flag, so decode can append directly
     * and build never sees a null list.
     */
    public Builder(boolean z) {
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 道具碎片详情
     */
    public Builder Items(List<GetGiftPiecesDetailItem> Items) {
      // Rejects null elements up front; the list object itself is stored as passed.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    /**
     * 碎片总数量
     */
    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    @Override
    public RetGetGiftPiecesDetail build() {
      // Only the total is required; a message with no items and a set total builds without error.
      if (TotalCount == null) {
        throw Internal.missingRequiredFields(TotalCount, "T");
      }
      return new RetGetGiftPiecesDetail(Items, TotalCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetGiftPiecesDetail extends ProtoAdapter<RetGetGiftPiecesDetail> {
    ProtoAdapter_RetGetGiftPiecesDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetGiftPiecesDetail.class);
    }

    @Override
    public int encodedSize(RetGetGiftPiecesDetail value) {
      // A repeated field is written once per element, each with tag 1, so an empty list adds no
      // bytes.
      return GetGiftPiecesDetailItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetGiftPiecesDetail value) throws IOException {
      GetGiftPiecesDetailItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetGiftPiecesDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one item in arrival order, which rebuilds the repeated
          // field.
          case 1: builder.Items.add(GetGiftPiecesDetailItem.ADAPTER.decode(reader)); break;
          case 2: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetGetGiftPiecesDetail redact(RetGetGiftPiecesDetail value) {
      Builder builder = value.newBuilder();
      // Runs each item through its own adapter's redaction, then drops this message's unknown
      // fields.
      Internal.redactElements(builder.Items, GetGiftPiecesDetailItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
