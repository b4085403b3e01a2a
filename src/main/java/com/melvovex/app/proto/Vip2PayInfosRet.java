/*
 * Holds the VIP payment options response: a list of PayItem messages under tag 1 and a required
 * remaining time under tag 2, with Wire adapters for the outer message and for each nested item.
 * Decoding hands each tag-1 chunk to PayItem.ADAPTER and appends the result to the Builder's
 * mutable list. build then passes that list to the constructor, which keeps an immutable copy.
 * PayItem has five required fields and three optional strings, and its Builder rejects missing
 * required values, so one incomplete item makes the whole response fail to decode.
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

/**
 * vip支付信息（响应）
 */
public final class Vip2PayInfosRet extends Message<Vip2PayInfosRet, Vip2PayInfosRet.Builder> {
  public static final ProtoAdapter<Vip2PayInfosRet> ADAPTER = new ProtoAdapter_Vip2PayInfosRet();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LEFTTIME = 0L;

  /**
   * 支付项目的列表
   */
  public final List<PayItem> Items;

  /**
   * vip剩余时间
   */
  public final Long LeftTime;

  public Vip2PayInfosRet(List<PayItem> Items, Long LeftTime) {
    this(Items, LeftTime, ByteString.EMPTY);
  }

  public Vip2PayInfosRet(List<PayItem> Items, Long LeftTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable copy, so later changes to the list passed in do not
    // reach a built message.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.LeftTime = LeftTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding or removing items there leaves this immutable
    // message untouched.
    builder.Items = Internal.copyOf("Items", Items);
    builder.LeftTime = LeftTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out; the label then starts at L, e.g. no items and LeftTime 3 print
    // "Vip2PayInfosRet{L=3}".
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    builder.append(", L=").append(LeftTime);
    return builder.replace(0, 2, "Vip2PayInfosRet{").append('}').toString();
  }

  /**
   * Nested message for one purchasable option, encoded inside the outer message as a
   * length-delimited tag-1 entry.
   */
  public static final class PayItem extends Message<PayItem, PayItem.Builder> {
    public static final ProtoAdapter<PayItem> ADAPTER = new ProtoAdapter_PayItem();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_DESC = "";

    public static final Long DEFAULT_COIN = 0L;

    public static final Long DEFAULT_ORIGINCOIN = 0L;

    public static final Long DEFAULT_DAYS = 0L;

    public static final String DEFAULT_BGCOLOR = "";

    public static final String DEFAULT_TIPURL = "";

    public static final String DEFAULT_DISCOUNTTIP = "";

    /**
     * 产品ID
     */
    public final Long Id;

    /**
     * 描述
     */
    public final String Desc;

    /**
     * 价格
     */
    public final Long Coin;

    /**
     * 原价
     */
    public final Long OriginCoin;

    /**
     * 天数
     */
    public final Long Days;

    /**
     * vip 背景颜色
     */
    public final String BgColor;

    /**
     * vip 跳转链接
     */
    public final String TipUrl;

    /**
     * vip 优惠信息
     */
    public final String DiscountTip;

    public PayItem(Long Id, String Desc, Long Coin, Long OriginCoin, Long Days, String BgColor,
        String TipUrl, String DiscountTip) {
      this(Id, Desc, Coin, OriginCoin, Days, BgColor, TipUrl, DiscountTip, ByteString.EMPTY);
    }

    /**
     * Like the outer constructor, this stores values without null checks; required-field
     * enforcement lives only in PayItem.Builder.build.
     */
    public PayItem(Long Id, String Desc, Long Coin, Long OriginCoin, Long Days, String BgColor,
        String TipUrl, String DiscountTip, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Desc = Desc;
      this.Coin = Coin;
      this.OriginCoin = OriginCoin;
      this.Days = Days;
      this.BgColor = BgColor;
      this.TipUrl = TipUrl;
      this.DiscountTip = DiscountTip;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Desc = Desc;
      builder.Coin = Coin;
      builder.OriginCoin = OriginCoin;
      builder.Days = Days;
      builder.BgColor = BgColor;
      builder.TipUrl = TipUrl;
      builder.DiscountTip = DiscountTip;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", I=").append(Id);
      builder.append(", D=").append(Desc);
      builder.append(", C=").append(Coin);
      builder.append(", O=").append(OriginCoin);
      builder.append(", D=").append(Days);
      // The three optional strings are printed only when non-null; the five required values are
      // always printed.
      if (BgColor != null) builder.append(", B=").append(BgColor);
      if (TipUrl != null) builder.append(", T=").append(TipUrl);
      if (DiscountTip != null) builder.append(", D=").append(DiscountTip);
      return builder.replace(0, 2, "PayItem{").append('}').toString();
    }

    private static final class ProtoAdapter_PayItem extends ProtoAdapter<PayItem> {
      ProtoAdapter_PayItem() {
        super(FieldEncoding.LENGTH_DELIMITED, PayItem.class);
      }

      @Override
      public int encodedSize(PayItem value) {
        // Required fields always count, while optional strings add bytes only when non-null, e.g.
        // a BgColor of four ASCII characters adds one tag byte, one length byte and four data
        // bytes, six in all.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Desc)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Coin)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.OriginCoin)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.Days)
            + (value.BgColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.BgColor) : 0)
            + (value.TipUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.TipUrl) : 0)
            + (value.DiscountTip != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.DiscountTip) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PayItem value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Desc);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Coin);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.OriginCoin);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Days);
        // Null optional strings are skipped entirely, so they leave no tag on the wire, matching
        // the null checks in encodedSize.
        if (value.BgColor != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.BgColor);
        if (value.TipUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.TipUrl);
        if (value.DiscountTip != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.DiscountTip);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PayItem decode(ProtoReader reader) throws IOException {
        // Passing true presets the optional strings to empty values, so a missing tag 6, 7 or 8
        // decodes as "" rather than null.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Coin(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.OriginCoin(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.Days(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.BgColor(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.TipUrl(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.DiscountTip(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws if any of tags 1 to 5 was absent, which propagates up and aborts decoding of the
        // enclosing response.
        return builder.build();
      }

      @Override
      public PayItem redact(PayItem value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<PayItem, Builder> {
      public Long Id;

      public String Desc;

      public Long Coin;

      public Long OriginCoin;

      public Long Days;

      public String BgColor;

      public String TipUrl;

      public String DiscountTip;

      public Builder(boolean fromDecoder) {
        // Decoded items start with empty optional strings instead of null
        if (fromDecoder) {
          // Since these are non-null after decoding, re-encoding such an item writes tags 6 to 8
          // as empty strings, two bytes each (tag and zero length).
          BgColor = "";
          TipUrl = "";
          DiscountTip = "";
        }
      }

      public Builder() {
        this(false);
      }

      /**
       * 产品ID
       */
      public Builder Id(Long Id) {
        this.Id = Id;
        return this;
      }

      /**
       * 描述
       */
      public Builder Desc(String Desc) {
        this.Desc = Desc;
        return this;
      }

      /**
       * 价格
       */
      public Builder Coin(Long Coin) {
        this.Coin = Coin;
        return this;
      }

      /**
       * 原价
       */
      public Builder OriginCoin(Long OriginCoin) {
        this.OriginCoin = OriginCoin;
        return this;
      }

      /**
       * 天数
       */
      public Builder Days(Long Days) {
        this.Days = Days;
        return this;
      }

      /**
       * vip 背景颜色
       */
      public Builder BgColor(String BgColor) {
        this.BgColor = BgColor;
        return this;
      }

      /**
       * vip 跳转链接
       */
      public Builder TipUrl(String TipUrl) {
        this.TipUrl = TipUrl;
        return this;
      }

      /**
       * vip 优惠信息
       */
      public Builder DiscountTip(String DiscountTip) {
        this.DiscountTip = DiscountTip;
        return this;
      }

      @Override
      public PayItem build() {
        // Only the first five fields are required; the three optional strings may stay null and
        // are then omitted on encode.
        if (Id == null
            || Desc == null
            || Coin == null
            || OriginCoin == null
            || Days == null) {
          throw Internal.missingRequiredFields(Id, "I",
              Desc, "D",
              Coin, "C",
              OriginCoin, "O",
              Days, "D");
        }
        return new PayItem(Id, Desc, Coin, OriginCoin, Days, BgColor, TipUrl, DiscountTip, super.buildUnknownFields());
      }
    }
  }

  private static final class ProtoAdapter_Vip2PayInfosRet extends ProtoAdapter<Vip2PayInfosRet> {
    ProtoAdapter_Vip2PayInfosRet() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2PayInfosRet.class);
    }

    @Override
    public int encodedSize(Vip2PayInfosRet value) {
      // The repeated adapter sums, for each item, one tag byte plus the length prefix plus that
      // item's own encodedSize, e.g. two items of 20 bytes each cost 44.
      return PayItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.LeftTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2PayInfosRet value) throws IOException {
      // Items are written in list order, each as a separate tag-1 entry, before LeftTime and the
      // unknown fields.
      PayItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.LeftTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2PayInfosRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded item, so order on the wire becomes list
          // order and repeats accumulate rather than overwrite.
          case 1: builder.Items.add(PayItem.ADAPTER.decode(reader)); break;
          case 2: builder.LeftTime(ProtoAdapter.INT64.decode(reader)); break;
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
    public Vip2PayInfosRet redact(Vip2PayInfosRet value) {
      Builder builder = value.newBuilder();
      // Redacts each nested item in the builder's copied list, so their unknown fields are
      // stripped along with this message's own.
      Internal.redactElements(builder.Items, PayItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Vip2PayInfosRet, Builder> {
    public List<PayItem> Items;

    public Long LeftTime;

    public Builder(boolean fromDecoder) {
      // Both constructors start with an empty mutable list, so decode can append without a null
      // check and an unset list builds as empty.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 支付项目的列表
     */
    public Builder Items(List<PayItem> Items) {
      // Rejects null elements up front; the list is stored as given, so the caller's later edits
      // still affect this builder until build copies it.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    /**
     * vip剩余时间
     */
    public Builder LeftTime(Long LeftTime) {
      this.LeftTime = LeftTime;
      return this;
    }

    @Override
    public Vip2PayInfosRet build() {
      // LeftTime is the only required field; a response with zero items is valid.
      if (LeftTime == null) {
        throw Internal.missingRequiredFields(LeftTime, "L");
      }
      return new Vip2PayInfosRet(Items, LeftTime, super.buildUnknownFields());
    }
  }
}
