/*
 * Carries a repeated list of RedpackageGoods entries plus two optional strings, where each entry
 * is itself a nested message with eight optional fields, including a nested RedPackageGift. Both
 * levels follow one pattern: immutable fields, a Builder for changes, and a private ProtoAdapter
 * whose encodedSize, encode and decode must agree on tags and order. The outer decode hands each
 * tag-1 record to RedpackageGoods.ADAPTER, which reads one entry and returns it to be appended.
 * redact follows the same path, redacting each entry and its gift, and clears unknown fields at
 * each level.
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
 * Reply to active/redpackage/pay_list/: the goods a red packet can be bought as, and the two
 * delay texts shown with them.
 */
public final class RetActiveRedpackageGoodsList extends Message<RetActiveRedpackageGoodsList, RetActiveRedpackageGoodsList.Builder> {
  public static final ProtoAdapter<RetActiveRedpackageGoodsList> ADAPTER = new ProtoAdapter_RetActiveRedpackageGoodsList();

  private static final long serialVersionUID = 0L;

  /**
   * Field 1 on the wire; an empty list writes no bytes, so a reply with no goods looks the same on
   * the wire as one that left the field out.
   */
  public final List<RedpackageGoods> List;

  /**
   * DelayTxt and DelayTxt2 are separate optional strings at tags 2 and 3; each is written only
   * when non-null, and an empty string is still written.
   */
  public final String DelayTxt;

  public final String DelayTxt2;

  public RetActiveRedpackageGoodsList(List<RedpackageGoods> List, String DelayTxt, String DelayTxt2) {
    this(List, DelayTxt, DelayTxt2, ByteString.EMPTY);
  }

  public RetActiveRedpackageGoodsList(List<RedpackageGoods> List, String DelayTxt, String DelayTxt2, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
    this.DelayTxt = DelayTxt;
    this.DelayTxt2 = DelayTxt2;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.DelayTxt = DelayTxt;
    builder.DelayTxt2 = DelayTxt2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", List=").append(List);
    if (DelayTxt != null) builder.append(", DelayTxt=").append(DelayTxt);
    if (DelayTxt2 != null) builder.append(", DelayTxt2=").append(DelayTxt2);
    // One entry plus DelayTxt "x" gives the buffer ", List=[...], DelayTxt=x", and swapping its
    // first two chars for the prefix yields RetActiveRedpackageGoodsList{List=[...], DelayTxt=x}.
    return builder.replace(0, 2, "RetActiveRedpackageGoodsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveRedpackageGoodsList, Builder> {
    public List<RedpackageGoods> List;

    public String DelayTxt;

    public String DelayTxt2;

    public Builder() {
      // decode appends each tag-1 entry straight into this list, so it must start non-null and
      // mutable.
      List = Internal.newMutableList();
    }

    public Builder List(List<RedpackageGoods> List) {
      // The given list is checked for null entries and then kept by reference, without a copy.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder DelayTxt(String DelayTxt) {
      this.DelayTxt = DelayTxt;
      return this;
    }

    public Builder DelayTxt2(String DelayTxt2) {
      this.DelayTxt2 = DelayTxt2;
      return this;
    }

    @Override
    public RetActiveRedpackageGoodsList build() {
      return new RetActiveRedpackageGoodsList(List, DelayTxt, DelayTxt2, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveRedpackageGoodsList extends ProtoAdapter<RetActiveRedpackageGoodsList> {
    ProtoAdapter_RetActiveRedpackageGoodsList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageGoodsList.class);
    }

    @Override
    public int encodedSize(RetActiveRedpackageGoodsList value) {
      // STRING sizes count UTF-8 bytes, not chars: DelayTxt "abc" at tag 2 costs 1 key byte, 1
      // length byte and 3 data bytes, 5 in all.
      return RedpackageGoods.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + (value.DelayTxt != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.DelayTxt) : 0)
          + (value.DelayTxt2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.DelayTxt2) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveRedpackageGoodsList value) throws IOException {
      // Goods are written first, then the two texts, then the unknown bytes; decode accepts any
      // order, but encodedSize must sum the same parts.
      RedpackageGoods.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      if (value.DelayTxt != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.DelayTxt);
      if (value.DelayTxt2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.DelayTxt2);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveRedpackageGoodsList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record yields one fully decoded entry; a repeated DelayTxt or DelayTxt2 tag
          // overwrites the earlier value.
          case 1: builder.List.add(RedpackageGoods.ADAPTER.decode(reader)); break;
          case 2: builder.DelayTxt(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.DelayTxt2(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetActiveRedpackageGoodsList redact(RetActiveRedpackageGoodsList value) {
      Builder builder = value.newBuilder();
      // Every entry in the builder's list is swapped for its redacted form, which in turn redacts
      // that entry's gift.
      Internal.redactElements(builder.List, RedpackageGoods.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One red-packet goods entry: its price in coins and money, its picture, how many it holds and
   * the gift it pays out.
   */
  public static final class RedpackageGoods extends Message<RedpackageGoods, RedpackageGoods.Builder> {
    /**
     * A single ADAPTER is shared by every entry, and the outer adapter reaches entries only
     * through it.
     */
    public static final ProtoAdapter<RedpackageGoods> ADAPTER = new ProtoAdapter_RedpackageGoods();

    private static final long serialVersionUID = 0L;

    /**
     * All eight fields are optional and are null when absent; none has a default, so callers must
     * null-check before unboxing Coin, Money, Number or PackageNum.
     */
    public final String Id;

    public final String Name;

    public final Integer Coin;

    /**
     * Money is a double and goes on the wire as a fixed 8-byte value, while Coin is an int32
     * varint.
     */
    public final Double Money;

    public final String Url;

    public final Integer Number;

    /**
     * Gift is a nested message whose bytes are produced and read by RedPackageGift.ADAPTER.
     */
    public final RedPackageGift Gift;

    public final Integer PackageNum;

    public RedpackageGoods(String Id, String Name, Integer Coin, Double Money, String Url, Integer Number, RedPackageGift Gift, Integer PackageNum) {
      this(Id, Name, Coin, Money, Url, Number, Gift, PackageNum, ByteString.EMPTY);
    }

    public RedpackageGoods(String Id, String Name, Integer Coin, Double Money, String Url, Integer Number, RedPackageGift Gift, Integer PackageNum, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Name = Name;
      this.Coin = Coin;
      this.Money = Money;
      this.Url = Url;
      this.Number = Number;
      this.Gift = Gift;
      this.PackageNum = PackageNum;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Name = Name;
      builder.Coin = Coin;
      builder.Money = Money;
      builder.Url = Url;
      builder.Number = Number;
      builder.Gift = Gift;
      builder.PackageNum = PackageNum;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (Id != null) builder.append(", Id=").append(Id);
      if (Name != null) builder.append(", Name=").append(Name);
      if (Coin != null) builder.append(", Coin=").append(Coin);
      if (Money != null) builder.append(", Money=").append(Money);
      if (Url != null) builder.append(", Url=").append(Url);
      if (Number != null) builder.append(", Number=").append(Number);
      if (Gift != null) builder.append(", Gift=").append(Gift);
      if (PackageNum != null) builder.append(", PackageNum=").append(PackageNum);
      // Only non-null fields appear: with Id "a" and Coin 5 the text is RedpackageGoods{Id=a,
      // Coin=5}.
      return builder.replace(0, 2, "RedpackageGoods{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RedpackageGoods, Builder> {
      public String Id;

      public String Name;

      public Integer Coin;

      public Double Money;

      public String Url;

      public Integer Number;

      public RedPackageGift Gift;

      public Integer PackageNum;

      public Builder() {
      }

      public Builder Id(String Id) {
        this.Id = Id;
        return this;
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Coin(Integer Coin) {
        this.Coin = Coin;
        return this;
      }

      public Builder Money(Double Money) {
        this.Money = Money;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      public Builder Number(Integer Number) {
        this.Number = Number;
        return this;
      }

      public Builder Gift(RedPackageGift Gift) {
        this.Gift = Gift;
        return this;
      }

      public Builder PackageNum(Integer PackageNum) {
        this.PackageNum = PackageNum;
        return this;
      }

      @Override
      public RedpackageGoods build() {
        // The nine-argument constructor receives the unknown bytes collected while decoding, so
        // they survive a decode, newBuilder and build cycle.
        return new RedpackageGoods(Id, Name, Coin, Money, Url, Number, Gift, PackageNum, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RedpackageGoods extends ProtoAdapter<RedpackageGoods> {
      ProtoAdapter_RedpackageGoods() {
        super(FieldEncoding.LENGTH_DELIMITED, RedpackageGoods.class);
      }

      @Override
      public int encodedSize(RedpackageGoods value) {
        // Money at tag 4 costs 9 bytes, a 1-byte key plus 8 fixed bytes, and Coin 5 at tag 3 costs
        // 2. Tags 1 to 8 all fit in a one-byte key, and the gift counts its key, its length prefix
        // and its body.
        return (value.Id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Id) : 0)
            + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name) : 0)
            + (value.Coin != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Coin) : 0)
            + (value.Money != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.Money) : 0)
            + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Url) : 0)
            + (value.Number != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.Number) : 0)
            + (value.Gift != null ? RedPackageGift.ADAPTER.encodedSizeWithTag(7, value.Gift) : 0)
            + (value.PackageNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.PackageNum) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RedpackageGoods value) throws IOException {
        // Fields go out in tag order 1 to 8, followed by the unknown bytes; the sum in encodedSize
        // must match this exactly, since the outer list writes it as this entry's length prefix.
        if (value.Id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Id);
        if (value.Name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
        if (value.Coin != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Coin);
        if (value.Money != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.Money);
        if (value.Url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Url);
        if (value.Number != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Number);
        if (value.Gift != null) RedPackageGift.ADAPTER.encodeWithTag(writer, 7, value.Gift);
        if (value.PackageNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.PackageNum);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RedpackageGoods decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Within the entry's bounds set by beginMessage, tags 1 to 8 fill the builder, and any
        // other tag is kept as an unknown field.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.Money(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 5: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.Number(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.Gift(RedPackageGift.ADAPTER.decode(reader)); break;
            case 8: builder.PackageNum(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // build runs only after endMessage, so an entry is returned only once all of its bytes
        // have been read.
        return builder.build();
      }

      @Override
      public RedpackageGoods redact(RedpackageGoods value) {
        Builder builder = value.newBuilder();
        // The gift is redacted through its own adapter; the scalar fields, including the prices
        // and Url, are kept.
        if (builder.Gift != null) builder.Gift = RedPackageGift.ADAPTER.redact(builder.Gift);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
