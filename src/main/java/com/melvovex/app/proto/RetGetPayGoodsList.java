/*
 * Carries a list of goods entries as Wire protobuf messages: the outer message repeats one field,
 * tag 1, and each element is a nested GoodsInf. In GoodsInf, id, name, coin, money and url are
 * required, while firstRewardCoin and redCoin are optional. Both levels follow the same flow: a
 * Builder collects values, build() produces the immutable message, and each adapter's encode,
 * encodedSize and decode walk matching tag numbers, keeping unrecognised tags as unknown fields.
 * The outer adapter hands every element to GoodsInf.ADAPTER, so one element missing a required
 * field makes the whole list fail to decode. Redacting the outer message also redacts each
 * element.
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

public final class RetGetPayGoodsList extends Message<RetGetPayGoodsList, RetGetPayGoodsList.Builder> {
  public static final ProtoAdapter<RetGetPayGoodsList> ADAPTER = new ProtoAdapter_RetGetPayGoodsList();

  private static final long serialVersionUID = 0L;

  public final List<GoodsInf> list;

  public RetGetPayGoodsList(List<GoodsInf> list) {
    this(list, ByteString.EMPTY);
  }

  public RetGetPayGoodsList(List<GoodsInf> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later changes to the builder's list do not reach it.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A separate mutable copy lets the builder, and redact through it, change elements without
    // touching this message's list.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, and replace clips its range to the empty length, so the
    // result is RetGetPayGoodsList{}.
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetGetPayGoodsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPayGoodsList, Builder> {
    public List<GoodsInf> list;

    public Builder(boolean withDefaults) {
      // The list starts empty and non-null whatever the flag, so decode can add to it directly.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<GoodsInf> list) {
      // Null elements are rejected here, but the caller's list itself is stored, so changes made
      // to it before build() still show up; build() then copies it.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGetPayGoodsList build() {
      return new RetGetPayGoodsList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPayGoodsList extends ProtoAdapter<RetGetPayGoodsList> {
    ProtoAdapter_RetGetPayGoodsList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPayGoodsList.class);
    }

    @Override
    public int encodedSize(RetGetPayGoodsList value) {
      int size = 0;
      // Each element is written as its own tag-1 record, so the size sums the tag, the length
      // prefix and the body of every GoodsInf.
      size += GoodsInf.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPayGoodsList value) throws IOException {
      GoodsInf.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPayGoodsList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record decodes one GoodsInf and appends it, so wire order becomes list
          // order; an element whose build() throws aborts the whole decode.
          case 1: builder.list.add(GoodsInf.ADAPTER.decode(reader)); break;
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
    public RetGetPayGoodsList redact(RetGetPayGoodsList value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form, which strips that element's unknown fields;
      // the outer unknown fields are cleared next.
      Internal.redactElements(builder.list, GoodsInf.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One list element: build() succeeds only once all five required fields are set, while the two
   * optional Integer fields may stay null and are then left off the wire.
   */
  public static final class GoodsInf extends Message<GoodsInf, GoodsInf.Builder> {
    public static final ProtoAdapter<GoodsInf> ADAPTER = new ProtoAdapter_GoodsInf();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_COIN = 0;

    public static final Double DEFAULT_MONEY = 0.0d;

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_FIRSTREWARDCOIN = 0;

    public static final Integer DEFAULT_REDCOIN = 0;

    public final String id;

    public final String name;

    public final Integer coin;

    public final Double money;

    public final String url;

    public final Integer firstRewardCoin;

    public final Integer redCoin;

    public GoodsInf(String id, String name, Integer coin, Double money, String url, Integer firstRewardCoin, Integer redCoin) {
      this(id, name, coin, money, url, firstRewardCoin, redCoin, ByteString.EMPTY);
    }

    public GoodsInf(String id, String name, Integer coin, Double money, String url, Integer firstRewardCoin, Integer redCoin, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.coin = coin;
      this.money = money;
      this.url = url;
      this.firstRewardCoin = firstRewardCoin;
      this.redCoin = redCoin;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.name = name;
      builder.coin = coin;
      builder.money = money;
      builder.url = url;
      builder.firstRewardCoin = firstRewardCoin;
      builder.redCoin = redCoin;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", i=").append(id);
      builder.append(", n=").append(name);
      builder.append(", c=").append(coin);
      builder.append(", m=").append(money);
      builder.append(", u=").append(url);
      // Required fields always print, and optional ones print only when non-null, for example
      // GoodsInf{i=a, n=b, c=5, m=1.5, u=x}.
      if (firstRewardCoin != null) builder.append(", f=").append(firstRewardCoin);
      if (redCoin != null) builder.append(", r=").append(redCoin);
      return builder.replace(0, 2, "GoodsInf{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsInf, Builder> {
      public String id;

      public String name;

      public Integer coin;

      public Double money;

      public String url;

      public Integer firstRewardCoin;

      public Integer redCoin;

      // Decoding starts from the defaults of the optional fields.
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          // Because decode always starts here, a decoded GoodsInf never has null firstRewardCoin
          // or redCoin, and re-encoding it writes tags 6 and 7 even when the input lacked them.
          firstRewardCoin = 0;
          redCoin = 0;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder coin(Integer coin) {
        this.coin = coin;
        return this;
      }

      public Builder money(Double money) {
        this.money = money;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder firstRewardCoin(Integer firstRewardCoin) {
        this.firstRewardCoin = firstRewardCoin;
        return this;
      }

      public Builder redCoin(Integer redCoin) {
        this.redCoin = redCoin;
        return this;
      }

      @Override
      public GoodsInf build() {
        // decode also ends here, so an element lacking any of tags 1 to 5 raises the exception
        // instead of being returned.
        if (id == null
            || name == null
            || coin == null
            || money == null
            || url == null) {
          throw Internal.missingRequiredFields(id, "i",
              name, "n",
              coin, "c",
              money, "m",
              url, "u");
        }
        return new GoodsInf(id, name, coin, money, url, firstRewardCoin, redCoin, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GoodsInf extends ProtoAdapter<GoodsInf> {
      ProtoAdapter_GoodsInf() {
        super(FieldEncoding.LENGTH_DELIMITED, GoodsInf.class);
      }

      @Override
      public int encodedSize(GoodsInf value) {
        int size = 0;
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
        // coin is a varint: 100 fits in one byte, giving 2 bytes with its tag, while a negative
        // int32 takes 10 bytes plus the tag.
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.coin);
        // money is a fixed 64-bit double, so it always counts 1 tag byte + 8 = 9 bytes.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.money);
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.url);
        // A null optional field adds nothing, matching encode, which skips it.
        size += value.firstRewardCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.firstRewardCoin) : 0;
        size += value.redCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.redCoin) : 0;
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, GoodsInf value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.coin);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.money);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
        // These null checks must stay in step with encodedSize, or the size reported for an
        // element would differ from the bytes written.
        if (value.firstRewardCoin != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.firstRewardCoin);
        }
        if (value.redCoin != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.redCoin);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GoodsInf decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tag numbers must match those in encode and encodedSize; a repeated tag overwrites
            // the earlier value, so the last one wins.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.coin(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.money(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.firstRewardCoin(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.redCoin(ProtoAdapter.INT32.decode(reader)); break;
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
      public GoodsInf redact(GoodsInf value) {
        // All seven fields are kept and only unknown fields are dropped, which is what the outer
        // redact applies to each element.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
