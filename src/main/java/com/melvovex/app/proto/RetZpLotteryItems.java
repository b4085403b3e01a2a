/*
 * Holds a reply carrying a required coin count and a list of LotteryItem entries, and converts it
 * to and from protobuf bytes through Wire. The nested Builder's build() rejects a missing coin
 * count. The nested adapter decodes by filling a Builder tag by tag and then calling build(), so
 * incoming bytes must obey the same rule. Tags the adapter does not know are kept as unknown
 * fields and written back after the known ones on encode.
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

public final class RetZpLotteryItems extends Message<RetZpLotteryItems, RetZpLotteryItems.Builder> {
  public static final ProtoAdapter<RetZpLotteryItems> ADAPTER = new ProtoAdapter_RetZpLotteryItems();

  private static final long serialVersionUID = 0L;

  /**
   * The builder does not apply this default, so an unset count still fails build().
   */
  public static final Long DEFAULT_COINCOUNT = 0L;

  /**
   * 账户金币数
   */
  public final Long CoinCount;

  public final List<LotteryItem> Items;

  public RetZpLotteryItems(Long CoinCount, List<LotteryItem> Items) {
    this(CoinCount, Items, ByteString.EMPTY);
  }

  public RetZpLotteryItems(Long CoinCount, List<LotteryItem> Items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.CoinCount = CoinCount;
    // Items is held as an immutable copy, so later changes to the caller's list do not reach this
    // message.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.CoinCount = CoinCount;
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(CoinCount);
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    // Each field adds a leading ", " and the first two characters are then replaced by the class
    // name, so CoinCount 5 with no items prints RetZpLotteryItems{C=5}.
    return builder.replace(0, 2, "RetZpLotteryItems{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetZpLotteryItems, Builder> {
    public Long CoinCount;

    public List<LotteryItem> Items;

    public Builder(boolean z) {
      // The list starts empty rather than null so decode can append items directly.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 账户金币数
     */
    public Builder CoinCount(Long CoinCount) {
      this.CoinCount = CoinCount;
      return this;
    }

    public Builder Items(List<LotteryItem> Items) {
      // Rejects a list holding null elements; the list itself is then kept as given.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public RetZpLotteryItems build() {
      if (CoinCount == null) {
        throw Internal.missingRequiredFields(CoinCount, "C");
      }
      return new RetZpLotteryItems(CoinCount, Items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetZpLotteryItems extends ProtoAdapter<RetZpLotteryItems> {
    ProtoAdapter_RetZpLotteryItems() {
      super(FieldEncoding.LENGTH_DELIMITED, RetZpLotteryItems.class);
    }

    @Override
    public int encodedSize(RetZpLotteryItems value) {
      // Sizes add up per field: CoinCount 5 on tag 1 takes one key byte plus one varint byte,
      // while a negative count takes a 10-byte varint, so 11 bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CoinCount)
          + LotteryItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetZpLotteryItems value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CoinCount);
      LotteryItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetZpLotteryItems decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.CoinCount(ProtoAdapter.INT64.decode(reader)); break;
          // Each occurrence of tag 2 appends one item in wire order, while a repeated tag 1
          // overwrites, so the last count wins.
          case 2: builder.Items.add(LotteryItem.ADAPTER.decode(reader)); break;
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
    public RetZpLotteryItems redact(RetZpLotteryItems value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Items, LotteryItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
