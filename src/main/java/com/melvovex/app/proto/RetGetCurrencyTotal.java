/*
 * Defines the protobuf response carrying three required unsigned counters: total, revenue and
 * spend, under tags 1–3. Each is encoded as UINT32 through Wire's adapter. Decoding fills a
 * Builder and calls build(), which rejects a message where any counter is absent. Unknown tags are
 * preserved and written back after the known ones.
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

public final class RetGetCurrencyTotal extends Message<RetGetCurrencyTotal, RetGetCurrencyTotal.Builder> {
  public static final ProtoAdapter<RetGetCurrencyTotal> ADAPTER = new ProtoAdapter_RetGetCurrencyTotal();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTALCOUNT = 0;

  public static final Integer DEFAULT_REVENUE = 0;

  public static final Integer DEFAULT_SPEND = 0;

  /**
   * 总数
   */
  public final Integer totalCount;

  /**
   * 总收益
   */
  public final Integer Revenue;

  /**
   * 总消耗
   */
  public final Integer Spend;

  public RetGetCurrencyTotal(Integer totalCount, Integer Revenue, Integer Spend) {
    this(totalCount, Revenue, Spend, ByteString.EMPTY);
  }

  public RetGetCurrencyTotal(Integer totalCount, Integer Revenue, Integer Spend,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.totalCount = totalCount;
    this.Revenue = Revenue;
    this.Spend = Spend;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.totalCount = totalCount;
    builder.Revenue = Revenue;
    builder.Spend = Spend;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", t=").append(totalCount);
    builder.append(", R=").append(Revenue);
    builder.append(", S=").append(Spend);
    return builder.replace(0, 2, "RetGetCurrencyTotal{").append('}').toString();
  }

  private static final class ProtoAdapter_RetGetCurrencyTotal extends ProtoAdapter<RetGetCurrencyTotal> {
    ProtoAdapter_RetGetCurrencyTotal() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetCurrencyTotal.class);
    }

    @Override
    public int encodedSize(RetGetCurrencyTotal value) {
      // All three fields are sized as UINT32 varints with no null checks, because build()
      // guarantees they are set. Unknown bytes are added so the total equals what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.totalCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Revenue)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Spend)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetCurrencyTotal value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.totalCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Revenue);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Spend);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetCurrencyTotal decode(ProtoReader reader) throws IOException {
      // The Builder ignores the flag, so the DEFAULT_ constants are never applied on decode, and a
      // missing counter stays null until build() rejects it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence on the wire is
          // kept.
          case 1: builder.totalCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.Revenue(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Spend(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and stored, so
            // re-encoding keeps them.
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
    public RetGetCurrencyTotal redact(RetGetCurrencyTotal value) {
      // No counter is marked for redaction, so the result keeps all three values and only drops
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetGetCurrencyTotal, Builder> {
    /**
     * 总数
     */
    public Integer totalCount;

    /**
     * 总收益
     */
    public Integer Revenue;

    /**
     * 总消耗
     */
    public Integer Spend;

    /**
     * Empty on purpose of its shape: the flag is passed by decode but changes nothing, and all
     * fields start null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder totalCount(Integer totalCount) {
      this.totalCount = totalCount;
      return this;
    }

    public Builder Revenue(Integer Revenue) {
      this.Revenue = Revenue;
      return this;
    }

    public Builder Spend(Integer Spend) {
      this.Spend = Spend;
      return this;
    }

    @Override
    public RetGetCurrencyTotal build() {
      // Every counter must be present. For example, input holding tags 1 and 3 but not 2 throws
      // and reports the label "R" as missing.
      if (totalCount == null
          || Revenue == null
          || Spend == null) {
        throw Internal.missingRequiredFields(totalCount, "t",
            Revenue, "R",
            Spend, "S");
      }
      return new RetGetCurrencyTotal(totalCount, Revenue, Spend, super.buildUnknownFields());
    }
  }
}
