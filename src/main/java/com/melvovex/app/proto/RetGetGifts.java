/*
 * Holds a response made of a repeated list of gift entries, and the nested GiftNode message that
 * describes one entry, and converts both to and from the protobuf wire format through the Wire
 * runtime. The outer message has no required fields, so any list, including an empty one, builds.
 * Each GiftNode has four required fields (tags 1 to 4) and six optional ones (tags 5 to 10). The
 * outer adapter delegates each element to GiftNode.ADAPTER when it decodes, encodes and redacts.
 * Decoders fill a Builder tag by tag and end with build, so a GiftNode missing a required tag
 * fails the whole outer parse.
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

public final class RetGetGifts extends Message<RetGetGifts, RetGetGifts.Builder> {
  public static final ProtoAdapter<RetGetGifts> ADAPTER = new ProtoAdapter_RetGetGifts();

  private static final long serialVersionUID = 0L;

  public final List<GiftNode> list;

  public RetGetGifts(List<GiftNode> list) {
    this(list, ByteString.EMPTY);
  }

  public RetGetGifts(List<GiftNode> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable list; edits go through newBuilder, which hands the builder a mutable
    // copy.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    // With an empty list the StringBuilder is empty, and replace clamps its end to length 0, so
    // the result is "RetGetGifts{}".
    return builder.replace(0, 2, "RetGetGifts{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetGifts, Builder> {
    public List<GiftNode> list;

    public Builder(boolean z) {
      // Creates the mutable list whatever the flag, so decode can append to it at once.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<GiftNode> list) {
      // Rejects null elements; the list reference itself is stored as passed.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGetGifts build() {
      // No presence check is needed, because the list is the only field and is never null after
      // either constructor.
      return new RetGetGifts(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetGifts extends ProtoAdapter<RetGetGifts> {
    ProtoAdapter_RetGetGifts() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetGifts.class);
    }

    @Override
    public int encodedSize(RetGetGifts value) {
      return GiftNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetGifts value) throws IOException {
      GiftNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetGifts decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence decodes one nested GiftNode, which runs its own required-field
          // check, and appends it in order.
          case 1: builder.list.add(GiftNode.ADAPTER.decode(reader)); break;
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
    public RetGetGifts redact(RetGetGifts value) {
      Builder builder = value.newBuilder();
      // Redacts every entry through GiftNode.ADAPTER, which for entries only strips their unknown
      // fields.
      Internal.redactElements(builder.list, GiftNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One gift entry: tags 1 to 4 must be present, while tags 5 to 10 may be null and are then
   * neither written nor counted in the size.
   */
  public static final class GiftNode extends Message<GiftNode, GiftNode.Builder> {
    public static final ProtoAdapter<GiftNode> ADAPTER = new ProtoAdapter_GiftNode();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not read anywhere here; the decoding builder sets the same values as
     * literals.
     */
    public static final Integer DEFAULT_GIFTID = 0;

    public static final String DEFAULT_GIFTNAME = "";

    public static final Integer DEFAULT_PRICE = 0;

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_GOLD = 0;

    public static final Integer DEFAULT_GIFTATTRIBUTE = 0;

    public static final Integer DEFAULT_GIFTDEFAULTTYPE = 0;

    public static final String DEFAULT_ICONURL = "";

    public static final Long DEFAULT_GIFTNUM = 0L;

    public static final Integer DEFAULT_REDCOINPRICE = 0;

    public final Integer GiftID;

    public final String GiftName;

    public final Integer Price;

    public final String Url;

    /**
     * 礼物价值多少绿钻
     */
    public final Integer Gold;

    public final Integer GiftAttribute;

    public final Integer GiftDefaultType;

    public final String IconUrl;

    /**
     * 礼物背包里的剩余数量
     */
    public final Long GiftNum;

    /**
     * 礼物价值多少红钻
     */
    public final Integer RedCoinPrice;

    /**
     * Stores all ten values without checks; a node built this way can hold null required fields,
     * which toString prints as "null".
     */
    public GiftNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold,
        Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum,
        Integer RedCoinPrice) {
      this(GiftID, GiftName, Price, Url, Gold, GiftAttribute, GiftDefaultType, IconUrl, GiftNum, RedCoinPrice, ByteString.EMPTY);
    }

    public GiftNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold,
        Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum,
        Integer RedCoinPrice, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.GiftID = GiftID;
      this.GiftName = GiftName;
      this.Price = Price;
      this.Url = Url;
      this.Gold = Gold;
      this.GiftAttribute = GiftAttribute;
      this.GiftDefaultType = GiftDefaultType;
      this.IconUrl = IconUrl;
      this.GiftNum = GiftNum;
      this.RedCoinPrice = RedCoinPrice;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.GiftID = GiftID;
      builder.GiftName = GiftName;
      builder.Price = Price;
      builder.Url = Url;
      builder.Gold = Gold;
      builder.GiftAttribute = GiftAttribute;
      builder.GiftDefaultType = GiftDefaultType;
      builder.IconUrl = IconUrl;
      builder.GiftNum = GiftNum;
      builder.RedCoinPrice = RedCoinPrice;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The four required fields are always printed; the optional ones appear only when non-null.
      builder.append(", G=").append(GiftID);
      builder.append(", G=").append(GiftName);
      builder.append(", P=").append(Price);
      builder.append(", U=").append(Url);
      if (Gold != null) builder.append(", G=").append(Gold);
      if (GiftAttribute != null) builder.append(", G=").append(GiftAttribute);
      if (GiftDefaultType != null) builder.append(", G=").append(GiftDefaultType);
      if (IconUrl != null) builder.append(", I=").append(IconUrl);
      if (GiftNum != null) builder.append(", G=").append(GiftNum);
      if (RedCoinPrice != null) builder.append(", R=").append(RedCoinPrice);
      return builder.replace(0, 2, "GiftNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GiftNode, Builder> {
      public Integer GiftID;

      public String GiftName;

      public Integer Price;

      public String Url;

      /**
       * 礼物价值多少绿钻
       */
      public Integer Gold;

      public Integer GiftAttribute;

      public Integer GiftDefaultType;

      public String IconUrl;

      /**
       * 礼物背包里的剩余数量
       */
      public Long GiftNum;

      /**
       * 礼物价值多少红钻
       */
      public Integer RedCoinPrice;

      // When z is true (decoding), the optional fields start with their default values.
      public Builder(boolean z) {
        // Because decoding starts the optional fields at their defaults, a decoded node never has
        // null optional fields, so re-encoding it writes tags 5 to 10 even if the input lacked
        // them.
        if (z) {
          Gold = 0;
          GiftAttribute = 0;
          GiftDefaultType = 0;
          IconUrl = "";
          GiftNum = 0L;
          RedCoinPrice = 0;
        }
      }

      /**
       * The plain builder leaves the optional fields null, so nodes built by hand omit any
       * optional tag that was never set.
       */
      public Builder() {
        this(false);
      }

      public Builder GiftID(Integer GiftID) {
        this.GiftID = GiftID;
        return this;
      }

      public Builder GiftName(String GiftName) {
        this.GiftName = GiftName;
        return this;
      }

      public Builder Price(Integer Price) {
        this.Price = Price;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      /**
       * 礼物价值多少绿钻
       */
      public Builder Gold(Integer Gold) {
        this.Gold = Gold;
        return this;
      }

      public Builder GiftAttribute(Integer GiftAttribute) {
        this.GiftAttribute = GiftAttribute;
        return this;
      }

      public Builder GiftDefaultType(Integer GiftDefaultType) {
        this.GiftDefaultType = GiftDefaultType;
        return this;
      }

      public Builder IconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
        return this;
      }

      /**
       * 礼物背包里的剩余数量
       */
      public Builder GiftNum(Long GiftNum) {
        this.GiftNum = GiftNum;
        return this;
      }

      /**
       * 礼物价值多少红钻
       */
      public Builder RedCoinPrice(Integer RedCoinPrice) {
        this.RedCoinPrice = RedCoinPrice;
        return this;
      }

      @Override
      public GiftNode build() {
        // Checks tags 1 to 4 only; the optional fields may stay null.
        if (GiftID == null
            || GiftName == null
            || Price == null
            || Url == null) {
          throw Internal.missingRequiredFields(GiftID, "G",
              GiftName, "G",
              Price, "P",
              Url, "U");
        }
        return new GiftNode(GiftID, GiftName, Price, Url, Gold, GiftAttribute, GiftDefaultType, IconUrl, GiftNum, RedCoinPrice, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GiftNode extends ProtoAdapter<GiftNode> {
      ProtoAdapter_GiftNode() {
        super(FieldEncoding.LENGTH_DELIMITED, GiftNode.class);
      }

      @Override
      public int encodedSize(GiftNode value) {
        // Each optional term is 0 when its field is null, which matches the null checks in encode
        // so the size equals the bytes written.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
            + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Price)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url)
            + (value.Gold != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Gold) : 0)
            + (value.GiftAttribute != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.GiftAttribute) : 0)
            + (value.GiftDefaultType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.GiftDefaultType) : 0)
            + (value.IconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.IconUrl) : 0)
            + (value.GiftNum != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.GiftNum) : 0)
            + (value.RedCoinPrice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.RedCoinPrice) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GiftNode value) throws IOException {
        // The required fields are written without a guard; build has already ensured they are
        // non-null.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Price);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
        if (value.Gold != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Gold);
        if (value.GiftAttribute != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.GiftAttribute);
        if (value.GiftDefaultType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.GiftDefaultType);
        if (value.IconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.IconUrl);
        if (value.GiftNum != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.GiftNum);
        if (value.RedCoinPrice != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.RedCoinPrice);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GiftNode decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
            // UINT32 values land in a signed Integer, so a wire value above 2147483647 reads back
            // as a negative number.
            case 3: builder.Price(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.Gold(ProtoAdapter.UINT32.decode(reader)); break;
            case 6: builder.GiftAttribute(ProtoAdapter.UINT32.decode(reader)); break;
            case 7: builder.GiftDefaultType(ProtoAdapter.UINT32.decode(reader)); break;
            case 8: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
            // GiftNum uses INT64, the only 64-bit field in this node; the other numeric fields use
            // 32-bit adapters.
            case 9: builder.GiftNum(ProtoAdapter.INT64.decode(reader)); break;
            case 10: builder.RedCoinPrice(ProtoAdapter.UINT32.decode(reader)); break;
            default: {
              // Unknown tags are kept as raw values so that encode can write them back after the
              // known fields.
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
      public GiftNode redact(GiftNode value) {
        // Keeps every modelled field and drops only unknown fields, so the result still passes the
        // required-field check.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
