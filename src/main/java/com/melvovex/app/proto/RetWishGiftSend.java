/*
 * Carries the result of a gift send: a nested WishGiftNode and three int64 counts under tags 1 to
 * 4. Only the builder checks fields. Its build requires Gift, SuccessCount and SendBackCoin and
 * throws naming the absent ones, so decoding input without tag 1, 2 or 3 fails. CurrentCount is
 * optional: encodedSize and encode skip tag 4 when it is null, while the decoder's builder seeds
 * it with 0, so a decoded message always holds a number there. Unrecognized tags survive a decode
 * and encode round trip through the unknown-field buffer.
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

public final class RetWishGiftSend extends Message<RetWishGiftSend, RetWishGiftSend.Builder> {
  public static final ProtoAdapter<RetWishGiftSend> ADAPTER = new ProtoAdapter_RetWishGiftSend();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_SUCCESSCOUNT = 0L;

  public static final Long DEFAULT_SENDBACKCOIN = 0L;

  public static final Long DEFAULT_CURRENTCOUNT = 0L;

  /**
   * 赠送礼物
   */
  public final WishGiftNode Gift;

  /**
   * 赠送次数
   */
  public final Long SuccessCount;

  /**
   * 返还金币
   */
  public final Long SendBackCoin;

  /**
   * 当前赠送次数
   */
  public final Long CurrentCount;

  public RetWishGiftSend(WishGiftNode Gift, Long SuccessCount, Long SendBackCoin,
      Long CurrentCount) {
    this(Gift, SuccessCount, SendBackCoin, CurrentCount, ByteString.EMPTY);
  }

  public RetWishGiftSend(WishGiftNode Gift, Long SuccessCount, Long SendBackCoin,
      Long CurrentCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Gift = Gift;
    this.SuccessCount = SuccessCount;
    this.SendBackCoin = SendBackCoin;
    this.CurrentCount = CurrentCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Gift = Gift;
    builder.SuccessCount = SuccessCount;
    builder.SendBackCoin = SendBackCoin;
    builder.CurrentCount = CurrentCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every piece starts with ", ", and the final replace swaps the first two characters for the
    // class prefix. For example, a gift g with counts 5, 0 and 2 prints as "RetWishGiftSend{G=g,
    // S=5, S=0, C=2}". The first S is SuccessCount and the second is SendBackCoin.
    builder.append(", G=");
    builder.append(Gift);
    builder.append(", S=");
    builder.append(SuccessCount);
    builder.append(", S=");
    builder.append(SendBackCoin);
    // This is null only for a message built by hand without CurrentCount, and such a message
    // prints no C entry.
    if (CurrentCount != null) {
      builder.append(", C=");
      builder.append(CurrentCount);
    }
    return builder.replace(0, 2, "RetWishGiftSend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWishGiftSend, Builder> {
    public WishGiftNode Gift;

    public Long SuccessCount;

    public Long SendBackCoin;

    public Long CurrentCount;

    public Builder(boolean z) {
      // Only the decoder starts with the default value
      if (z) {
        CurrentCount = DEFAULT_CURRENTCOUNT;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Gift(WishGiftNode Gift) {
      this.Gift = Gift;
      return this;
    }

    public Builder SuccessCount(Long SuccessCount) {
      this.SuccessCount = SuccessCount;
      return this;
    }

    public Builder SendBackCoin(Long SendBackCoin) {
      this.SendBackCoin = SendBackCoin;
      return this;
    }

    public Builder CurrentCount(Long CurrentCount) {
      this.CurrentCount = CurrentCount;
      return this;
    }

    @Override
    public RetWishGiftSend build() {
      // Leaving CurrentCount out of this check is what lets tag 4 be absent on the wire.
      if (Gift == null
          || SuccessCount == null
          || SendBackCoin == null) {
        throw Internal.missingRequiredFields(Gift, "G",
            SuccessCount, "S",
            SendBackCoin, "S");
      }
      return new RetWishGiftSend(Gift, SuccessCount, SendBackCoin, CurrentCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWishGiftSend extends ProtoAdapter<RetWishGiftSend> {
    ProtoAdapter_RetWishGiftSend() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftSend.class);
    }

    @Override
    public int encodedSize(RetWishGiftSend value) {
      return WishGiftNode.ADAPTER.encodedSizeWithTag(1, value.Gift)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.SuccessCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.SendBackCoin)
          + (value.CurrentCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.CurrentCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWishGiftSend value) throws IOException {
      WishGiftNode.ADAPTER.encodeWithTag(writer, 1, value.Gift);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.SuccessCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.SendBackCoin);
      // This check must match the one in encodedSize, or the reported size would differ from the
      // bytes written.
      if (value.CurrentCount != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.CurrentCount);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWishGiftSend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later node replaces the earlier one instead of
          // merging with it; the count tags behave the same way.
          case 1: builder.Gift(WishGiftNode.ADAPTER.decode(reader)); break;
          case 2: builder.SuccessCount(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.SendBackCoin(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.CurrentCount(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetWishGiftSend redact(RetWishGiftSend value) {
      Builder builder = value.newBuilder();
      // Only the nested gift goes through redaction; the three counts are copied unchanged.
      // Clearing the unknown fields drops every unrecognized tag from the copy.
      builder.Gift = WishGiftNode.ADAPTER.redact(builder.Gift);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
