/*
 * Defines the protobuf response that carries a list of convertible goods, plus the nested GoodsInf
 * message for one item, both using the Wire runtime. Each message class pairs an immutable value
 * type with a mutable Builder and a private ProtoAdapter. Decoding fills a Builder tag by tag and
 * finishes with build(), so a GoodsInf missing any of tags 1–5 makes decoding the whole response
 * fail. encodedSize and encode must list the same tags under the same null checks, because the
 * size becomes the length prefix of each nested GoodsInf.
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

public final class RetGetConvertGoodsList extends Message<RetGetConvertGoodsList, RetGetConvertGoodsList.Builder> {
  /**
   * The one adapter shared by the constructors (passed to super), the public API and the list
   * decoding that callers run through it.
   */
  public static final ProtoAdapter<RetGetConvertGoodsList> ADAPTER = new ProtoAdapter_RetGetConvertGoodsList();

  private static final long serialVersionUID = 0L;

  /**
   * 商品信息列表
   */
  public final List<GoodsInf> list;

  public RetGetConvertGoodsList(List<GoodsInf> list) {
    this(list, ByteString.EMPTY);
  }

  /**
   * Takes unknownFields so decoded messages keep tags this class does not know about.
   * Internal.immutableCopyOf stores the list that the message exposes as a final field.
   */
  public RetGetConvertGoodsList(List<GoodsInf> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list through Internal.copyOf instead of the message's own list, so
    // adding to the builder's list does not touch this message.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, so the buffer stays empty. replace(0, 2, ...) then clamps to
    // length 0 and yields "RetGetConvertGoodsList{}". Otherwise the leading ", " is swapped for
    // the class-name prefix.
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetGetConvertGoodsList{").append('}').toString();
  }

  private static final class ProtoAdapter_RetGetConvertGoodsList extends ProtoAdapter<RetGetConvertGoodsList> {
    ProtoAdapter_RetGetConvertGoodsList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetConvertGoodsList.class);
    }

    @Override
    public int encodedSize(RetGetConvertGoodsList value) {
      // Tag 1 is repeated, so each GoodsInf adds its own tag, length prefix and body. Preserved
      // unknown bytes are added unchanged, matching what encode writes after the list.
      return GoodsInf.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetConvertGoodsList value) throws IOException {
      // Unknown fields are written after all known fields, whatever their position in the decoded
      // input.
      GoodsInf.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetConvertGoodsList decode(ProtoReader reader) throws IOException {
      // The argument does not matter here, because this Builder always starts with an empty
      // mutable list.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, which beginMessage opened. That
      // also works when the response is nested or followed by other data.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every occurrence of tag 1 appends one element, so three tag-1 entries on the wire give
          // a three-item list in wire order.
          case 1: builder.list.add(GoodsInf.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // re-encoding writes it back instead of dropping it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage before build(), otherwise the reader's position
      // and limit stay wrong for any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetConvertGoodsList redact(RetGetConvertGoodsList value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by GoodsInf.ADAPTER.redact, which only strips that item's unknown
      // fields. The redacted copy therefore differs from the original only by unknown fields at
      // both levels.
      Internal.redactElements(builder.list, GoodsInf.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetGetConvertGoodsList, Builder> {
    /**
     * 商品信息列表
     */
    public List<GoodsInf> list;

    public Builder(boolean z) {
      // The flag z is ignored, so both constructors start with an empty list rather than null, and
      // build() never receives a null list from a fresh builder.
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder list(List<GoodsInf> list) {
      // The caller's list reference is stored as-is, not copied, so later changes by the caller
      // show up until build() runs.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGetConvertGoodsList build() {
      return new RetGetConvertGoodsList(list, super.buildUnknownFields());
    }
  }

  /**
   * Holds one good. Tags 1–5 are required by its Builder. Tags 6–8 are written only when non-null.
   */
  public static final class GoodsInf extends Message<GoodsInf, GoodsInf.Builder> {
    public static final ProtoAdapter<GoodsInf> ADAPTER = new ProtoAdapter_GoodsInf();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_COIN = 0;

    public static final Double DEFAULT_MONEY = 0.0d;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_TIPS = "";

    public static final String DEFAULT_SUCCESS = "";

    public static final Integer DEFAULT_LOLLIPOP = 0;

    /**
     * 商品ID
     */
    public final String id;

    /**
     * 商品名称
     */
    public final String name;

    /**
     * 商品所需的金币数
     */
    public final Integer coin;

    /**
     * 商品价格
     */
    public final Double money;

    /**
     * 商品URL
     */
    public final String url;

    /**
     * 商品兑换提醒的文案
     */
    public final String tips;

    /**
     * 商品兑换成功的文案
     */
    public final String success;

    /**
     * 商品所需的棒棒糖数量
     */
    public final Integer lollipop;

    public GoodsInf(String id, String name, Integer coin, Double money, String url, String tips,
        String success, Integer lollipop) {
      this(id, name, coin, money, url, tips, success, lollipop, ByteString.EMPTY);
    }

    public GoodsInf(String id, String name, Integer coin, Double money, String url, String tips,
        String success, Integer lollipop, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.coin = coin;
      this.money = money;
      this.url = url;
      this.tips = tips;
      this.success = success;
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
      builder.tips = tips;
      builder.success = success;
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
      if (tips != null) builder.append(", t=").append(tips);
      if (success != null) builder.append(", s=").append(success);
      if (lollipop != null) builder.append(", l=").append(lollipop);
      // Only the three optional fields are guarded against null. Required fields always print, as
      // "null" when a message was built through the constructor without them.
      return builder.replace(0, 2, "GoodsInf{").append('}').toString();
    }

    private static final class ProtoAdapter_GoodsInf extends ProtoAdapter<GoodsInf> {
      ProtoAdapter_GoodsInf() {
        super(FieldEncoding.LENGTH_DELIMITED, GoodsInf.class);
      }

      @Override
      public int encodedSize(GoodsInf value) {
        // Null optional fields count 0 bytes, exactly where encode skips them. A mismatch would
        // corrupt the length prefix written for this item inside the list.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.coin)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.money)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
            + (value.tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.tips) : 0)
            + (value.success != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.success) : 0)
            + (value.lollipop != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.lollipop) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GoodsInf value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        // coin is written as INT32 and lollipop as UINT32. Changing either adapter changes the
        // varint bytes and breaks agreement with the other side of the protocol.
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.coin);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.money);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
        if (value.tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tips);
        if (value.success != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.success);
        if (value.lollipop != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.lollipop);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GoodsInf decode(ProtoReader reader) throws IOException {
        // Builder(true) pre-sets tips and success to "" and lollipop to 0. A decoded item missing
        // tag 8 thus reads lollipop 0, and re-encoding it writes tag 8 with 0, though the input
        // lacked it.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated known tag simply overwrites the earlier value through the setter, so the
            // last occurrence wins.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.coin(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.money(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.tips(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.success(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.lollipop(ProtoAdapter.UINT32.decode(reader)); break;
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
        // newBuilder copies every field unchanged, so only unknown fields are removed. No field
        // here is marked for redaction.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<GoodsInf, Builder> {
      /**
       * 商品ID
       */
      public String id;

      /**
       * 商品名称
       */
      public String name;

      /**
       * 商品所需的金币数
       */
      public Integer coin;

      /**
       * 商品价格
       */
      public Double money;

      /**
       * 商品URL
       */
      public String url;

      /**
       * 商品兑换提醒的文案
       */
      public String tips;

      /**
       * 商品兑换成功的文案
       */
      public String success;

      /**
       * 商品所需的棒棒糖数量
       */
      public Integer lollipop;

      // Optional fields get their defaults only when decoding.
      public Builder(boolean z) {
        // Without this branch, tags 6–8 missing from decoded input would stay null and be left out
        // of both toString and encode.
        if (z) {
          tips = "";
          success = "";
          lollipop = 0;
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

      public Builder tips(String tips) {
        this.tips = tips;
        return this;
      }

      public Builder success(String success) {
        this.success = success;
        return this;
      }

      public Builder lollipop(Integer lollipop) {
        this.lollipop = lollipop;
        return this;
      }

      @Override
      public GoodsInf build() {
        // Decoding reaches this check too, so input lacking any of tags 1–5 throws here. The
        // single-letter labels passed to missingRequiredFields are the names reported.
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
        return new GoodsInf(id, name, coin, money, url, tips, success, lollipop, super.buildUnknownFields());
      }
    }
  }
}
