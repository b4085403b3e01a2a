/*
 * Wraps a list of GoodsInf records as a Wire protobuf message and converts it to and from bytes.
 * Each type pairs an immutable value with a Builder and a private ProtoAdapter. decode feeds each
 * tag into a Builder, build() turns that into the immutable message, and encode writes the fields
 * back under the same tag numbers. The outer message holds the records as repeated field 1.
 * GoodsInf has five fields (tags 1 to 5) that build() requires and three optional integers (tags 6
 * to 8) that are written only when non-null. Unrecognised tags are kept as unknown fields, so a
 * decode followed by an encode carries them through.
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

public final class RetGetTangDouPayGoodsList extends Message<RetGetTangDouPayGoodsList, RetGetTangDouPayGoodsList.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter used by encode, decode and redact, and handed to the superclass constructor so
   * the message can serialize itself.
   */
  public static final ProtoAdapter<RetGetTangDouPayGoodsList> ADAPTER = new ProtoAdapter_RetGetTangDouPayGoodsList();

  /**
   * Never null after construction, because the constructor stores an immutable copy of whatever
   * list it was given.
   */
  public final List<GoodsInf> list;

  public RetGetTangDouPayGoodsList( List<GoodsInf> list) {
    this(list, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of tags this class does not recognise; the two-argument
   * constructor passes an empty ByteString.
   */
  public RetGetTangDouPayGoodsList( List<GoodsInf> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding to builder.list cannot change this message's
    // immutable list.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", l=").append(list);
    // replace(0, 2, ...) swaps the leading ", " for the class prefix. With one element the output
    // is "RetGetTangDouPayGoodsList{l=[...]}". With an empty list the StringBuilder is empty, the
    // end index is clamped to 0, and the result is "RetGetTangDouPayGoodsList{}".
    return builder.replace(0, 2, "RetGetTangDouPayGoodsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetTangDouPayGoodsList, Builder> {
    public List<GoodsInf> list;

    /**
     * Every builder starts with an empty mutable list, so decode can append to it directly.
     */
    public Builder(boolean withDefaults) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * This rejects null elements up front but keeps the caller's list object itself; the copy
     * happens only when build() calls the constructor.
     */
    public Builder list( List<GoodsInf> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGetTangDouPayGoodsList build() {
      // This does no required-field check; an empty list builds a message with no records.
      return new RetGetTangDouPayGoodsList(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetTangDouPayGoodsList extends ProtoAdapter<RetGetTangDouPayGoodsList> {
    ProtoAdapter_RetGetTangDouPayGoodsList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetTangDouPayGoodsList.class);
    }

    @Override
    public int encodedSize(RetGetTangDouPayGoodsList value) {
      // This must count exactly what encode writes: the tagged size of every list element plus the
      // raw unknown bytes.
      return GoodsInf.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetTangDouPayGoodsList value) throws IOException {
      // Elements are written in list order under tag 1, then the preserved unknown bytes are
      // appended unchanged.
      GoodsInf.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetTangDouPayGoodsList decode(ProtoReader reader) throws IOException {
      // beginMessage and endMessage bracket the loop, and the token ties them to this nested
      // message's bounds.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one decoded record, so three tag-1 entries produce a
          // list of three in wire order.
          case 1: builder.list.add(GoodsInf.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, so its
            // bytes survive a re-encode.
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
    public RetGetTangDouPayGoodsList redact(RetGetTangDouPayGoodsList value) {
      Builder builder = value.newBuilder();
      // Each nested record is replaced by its redacted form, then the outer unknown fields are
      // dropped.
      Internal.redactElements(builder.list, GoodsInf.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One purchasable item: five fields build() requires and three optional integer counts,
   * serialized by ProtoAdapter_GoodsInf.
   */
  public static final class GoodsInf extends Message<GoodsInf, GoodsInf.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GoodsInf> ADAPTER = new ProtoAdapter_GoodsInf();

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_COIN = 0;

    public static final Double DEFAULT_MONEY = 0D;

    public static final String DEFAULT_URL = "";

    /**
     * This chain resolves to 0, so the last three defaults all equal DEFAULT_COIN.
     */
    public static final Integer DEFAULT_FIRSTREWARDCOIN = DEFAULT_COIN;

    public static final Integer DEFAULT_REDCOIN = DEFAULT_FIRSTREWARDCOIN;

    public static final Integer DEFAULT_LOLLIPOP = DEFAULT_REDCOIN;

    public final String id;

    public final String name;

    public final Integer coin;

    public final Double money;

    public final String url;

    public final Integer firstRewardCoin;

    public final Integer redCoin;

    public final Integer lollipop;

    public GoodsInf( String id,  String name,  Integer coin,  Double money,  String url,  Integer firstRewardCoin,  Integer redCoin,  Integer lollipop) {
      this(id, name, coin, money, url, firstRewardCoin, redCoin, lollipop, ByteString.EMPTY);
    }

    public GoodsInf( String id,  String name,  Integer coin,  Double money,  String url,  Integer firstRewardCoin,  Integer redCoin,  Integer lollipop, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.coin = coin;
      this.money = money;
      this.url = url;
      this.firstRewardCoin = firstRewardCoin;
      this.redCoin = redCoin;
      this.lollipop = lollipop;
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
      builder.lollipop = lollipop;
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
      // The optional counts print only when set, while the five required fields always print.
      if (firstRewardCoin != null) builder.append(", f=").append(firstRewardCoin);
      if (redCoin != null) builder.append(", r=").append(redCoin);
      if (lollipop != null) builder.append(", l=").append(lollipop);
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

      public Integer lollipop;

      // When decoding, optional fields start at their default of 0.
      public Builder(boolean withDefaults) {
        // Because decode passes true, a decoded item without tags 6 to 8 has 0 rather than null in
        // those fields. Re-encoding it then writes tags 6, 7 and 8 with value 0, since encode
        // checks only for non-null.
        if (withDefaults) {
          firstRewardCoin = 0;
          redCoin = 0;
          lollipop = 0;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder id( String id) {
        this.id = id;
        return this;
      }

      public Builder name( String name) {
        this.name = name;
        return this;
      }

      public Builder coin( Integer coin) {
        this.coin = coin;
        return this;
      }

      public Builder money( Double money) {
        this.money = money;
        return this;
      }

      public Builder url( String url) {
        this.url = url;
        return this;
      }

      public Builder firstRewardCoin( Integer firstRewardCoin) {
        this.firstRewardCoin = firstRewardCoin;
        return this;
      }

      public Builder redCoin( Integer redCoin) {
        this.redCoin = redCoin;
        return this;
      }

      public Builder lollipop( Integer lollipop) {
        this.lollipop = lollipop;
        return this;
      }

      @Override
      public GoodsInf build() {
        // build() fails if any of id, name, coin, money or url is null, so an item decoded without
        // one of tags 1 to 5 throws here during decode.
        if (id == null
            || name == null
            || coin == null
            || money == null
            || url == null) {
          // The exception names each missing field by its short label.
          throw Internal.missingRequiredFields(id, "i",
              name, "n",
              coin, "c",
              money, "m",
              url, "u");
        }
        return new GoodsInf(id, name, coin, money, url, firstRewardCoin, redCoin, lollipop, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GoodsInf extends ProtoAdapter<GoodsInf> {
      ProtoAdapter_GoodsInf() {
        super(FieldEncoding.LENGTH_DELIMITED, GoodsInf.class);
      }

      @Override
      public int encodedSize(GoodsInf value) {
        // The five required fields are counted without null checks because build() guarantees they
        // are set; the optional ones add size only when non-null.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.coin)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.money)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
            + (value.firstRewardCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.firstRewardCoin) : 0)
            + (value.redCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.redCoin) : 0)
            + (value.lollipop != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.lollipop) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GoodsInf value) throws IOException {
        // Fields go out in ascending tag order, and the optional counts are skipped when null to
        // match encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.coin);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.money);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
        if (value.firstRewardCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.firstRewardCoin);
        if (value.redCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.redCoin);
        if (value.lollipop != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.lollipop);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GoodsInf decode(ProtoReader reader) throws IOException {
        // A tag that appears more than once overwrites the earlier value through the builder
        // setter, so the last one read wins.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.coin(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.money(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.firstRewardCoin(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.redCoin(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.lollipop(ProtoAdapter.INT32.decode(reader)); break;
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
        // No field here is redacted, so redaction only drops unknown fields and keeps all eight
        // values.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
