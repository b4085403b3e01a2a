/*
 * Holds a box image link, a maximum gift count, a current gift count and a tip text as a Wire
 * protobuf message, and Builder.build() requires all four. The adapter writes them under tags 1 to
 * 4, then any retained unknown bytes. Decoding fills a fresh Builder tag by tag and ends in
 * build(), so an input that lacks one of the four fields throws. InvestmentConfig nests this
 * message under tag 5 and sizes, writes, reads and redacts it through ADAPTER.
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

public final class InvestmentDetailItem extends Message<InvestmentDetailItem, InvestmentDetailItem.Builder> {
  public static final ProtoAdapter<InvestmentDetailItem> ADAPTER = new ProtoAdapter_InvestmentDetailItem();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BOXURL = "";

  public static final Long DEFAULT_MAXGIFTCOUNT = 0L;

  public static final Long DEFAULT_GIFTCOUNT = 0L;

  public static final String DEFAULT_TIPS = "";

  public final String BoxUrl;

  /**
   * Written as int64 under tag 2. Values from 0 to 127 take one byte after the key, and negatives
   * take ten.
   */
  public final Long MaxGiftCount;

  public final Long GiftCount;

  /**
   * 提示
   */
  public final String Tips;

  public InvestmentDetailItem(String BoxUrl, Long MaxGiftCount, Long GiftCount, String Tips) {
    // Starts with no unknown fields, so encoding produces only tags 1 to 4.
    this(BoxUrl, MaxGiftCount, GiftCount, Tips, ByteString.EMPTY);
  }

  public InvestmentDetailItem(String BoxUrl, Long MaxGiftCount, Long GiftCount, String Tips,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BoxUrl = BoxUrl;
    this.MaxGiftCount = MaxGiftCount;
    this.GiftCount = GiftCount;
    this.Tips = Tips;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BoxUrl = BoxUrl;
    builder.MaxGiftCount = MaxGiftCount;
    builder.GiftCount = GiftCount;
    builder.Tips = Tips;
    // Keeps the unrecognised tags so they survive editing and re-encoding.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, BoxUrl "x", counts 5 and 2 and Tips "t" give "InvestmentDetailItem{B=x, M=5,
    // G=2, T=t}" once the leading ", " is replaced.
    builder.append(", B=").append(BoxUrl);
    builder.append(", M=").append(MaxGiftCount);
    builder.append(", G=").append(GiftCount);
    builder.append(", T=").append(Tips);
    return builder.replace(0, 2, "InvestmentDetailItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvestmentDetailItem, Builder> {
    public String BoxUrl;

    public Long MaxGiftCount;

    public Long GiftCount;

    public String Tips;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder BoxUrl(String BoxUrl) {
      this.BoxUrl = BoxUrl;
      return this;
    }

    public Builder MaxGiftCount(Long MaxGiftCount) {
      this.MaxGiftCount = MaxGiftCount;
      return this;
    }

    public Builder GiftCount(Long GiftCount) {
      this.GiftCount = GiftCount;
      return this;
    }

    /**
     * 提示
     */
    public Builder Tips(String Tips) {
      this.Tips = Tips;
      return this;
    }

    @Override
    public InvestmentDetailItem build() {
      // All four fields are required. A decoded message without tag 3 throws here rather than
      // reading GiftCount as DEFAULT_GIFTCOUNT.
      if (BoxUrl == null
          || MaxGiftCount == null
          || GiftCount == null
          || Tips == null) {
        throw Internal.missingRequiredFields(BoxUrl, "B", MaxGiftCount, "M", GiftCount, "G", Tips, "T");
      }
      return new InvestmentDetailItem(BoxUrl, MaxGiftCount, GiftCount, Tips, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvestmentDetailItem extends ProtoAdapter<InvestmentDetailItem> {
    ProtoAdapter_InvestmentDetailItem() {
      super(FieldEncoding.LENGTH_DELIMITED, InvestmentDetailItem.class);
    }

    @Override
    public int encodedSize(InvestmentDetailItem value) {
      // Must mirror encode(). For example, MaxGiftCount 300 at tag 2 takes 1 key byte plus a
      // 2-byte varint, 3 bytes in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.BoxUrl)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.MaxGiftCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.GiftCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Tips)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvestmentDetailItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.BoxUrl);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MaxGiftCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.GiftCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Tips);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvestmentDetailItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Repeated tags overwrite earlier values, and reading stops at -1 when this message's bytes
      // end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BoxUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.MaxGiftCount(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.GiftCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and stored, so re-encoding keeps it.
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
    public InvestmentDetailItem redact(InvestmentDetailItem value) {
      // No field is marked for redaction, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
