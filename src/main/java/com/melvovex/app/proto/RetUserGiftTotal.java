/*
 * Defines an immutable protobuf message on the Wire runtime. Field 1 is a required integer count.
 * Field 2 is a repeated list of nested GTNode entries, each with three required integers and up to
 * seven optional name, icon and price values. Each message type pairs a Builder, which gathers
 * values and enforces the required fields in build, with a private ProtoAdapter that sizes, writes
 * and reads the wire form. Decoding walks the tags into a Builder and ends with build, so input
 * lacking a required field fails there. Tags the adapters do not know are kept as unknown fields
 * and written out again after the known ones.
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
 * Both fields are final and the list is held as an immutable copy, so changing a message means
 * calling newBuilder, editing, and building a new one.
 */
public final class RetUserGiftTotal extends Message<RetUserGiftTotal, RetUserGiftTotal.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One shared codec instance; it is handed to the superclass so the message can serialize itself
   * and report its size.
   */
  public static final ProtoAdapter<RetUserGiftTotal> ADAPTER = new ProtoAdapter_RetUserGiftTotal();

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * 礼物总数
   */
  public final Integer Total;

  /**
   * 礼物列表
   */
  public final List<GTNode> list;

  public RetUserGiftTotal(Integer Total, List<GTNode> list) {
    this(Total, list, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by build and by the shorter overload. It does not check that Total is
   * non-null; only the Builder does. The list goes through an immutable copy, so later edits to
   * the caller's list do not reach this message.
   */
  public RetUserGiftTotal(Integer Total, List<GTNode> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Total = Total;
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    // The list is copied back into a mutable list, so editing the builder leaves this message
    // unchanged. Unknown fields are carried over, so a rebuild keeps them.
    Builder builder = new Builder();
    builder.Total = Total;
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every part starts with ", " and the first two characters are then replaced by the prefix.
    // For Total 3 and an empty list the result is RetUserGiftTotal{T=3}. The list appears only
    // when it is non-empty.
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Total);
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetUserGiftTotal{").append('}').toString();
  }

  /**
   * Mutable holder for both fields. It is filled either by the setters below or by decode, which
   * appends directly to the public list.
   */
  public static final class Builder extends Message.Builder<RetUserGiftTotal, Builder> {
    /**
     * 礼物总数
     */
    public Integer Total;

    /**
     * 礼物列表
     */
    public List<GTNode> list;

    /**
     * The flag has no effect here, because neither field has an optional default to seed. Both
     * constructors start with an empty mutable list, and decode appends entries to it.
     */
    public Builder(boolean withDefaults) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 礼物总数
     */
    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    /**
     * 礼物列表
     */
    public Builder list(List<GTNode> list) {
      // Rejects a list that holds a null entry at set time. The reference itself is stored, and
      // the copy is made only when build passes it to the constructor.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetUserGiftTotal build() {
      // Total is the only required field. A builder without it, including a decode of bytes that
      // lack tag 1, throws here instead of producing a message. An empty list is allowed.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetUserGiftTotal(Total, list, super.buildUnknownFields());
    }
  }

  /**
   * encodedSize must count exactly the bytes that encode writes, so a field added to one method
   * needs the same change in the other.
   */
  private static final class ProtoAdapter_RetUserGiftTotal extends ProtoAdapter<RetUserGiftTotal> {
    ProtoAdapter_RetUserGiftTotal() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserGiftTotal.class);
    }

    @Override
    public int encodedSize(RetUserGiftTotal value) {
      // Each list element is counted with its own tag and length prefix. With Total 5, no entries
      // and no unknown fields, this is one tag byte plus one varint byte, 2 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Total)
          + GTNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserGiftTotal value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Total);
      // Each entry is written as a separate length-delimited field under tag 2, in list order.
      GTNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
      // Unknown fields always follow the known ones, so their position in the original input is
      // not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserGiftTotal decode(ProtoReader reader) throws IOException {
      // Tags may repeat. A later tag 1 overwrites the earlier Total, and every tag 2 appends one
      // decoded entry.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.list.add(GTNode.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so
            // encoding again writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs after the loop, so a missing tag 1 is reported only after the whole message has
      // been read.
      return builder.build();
    }

    @Override
    public RetUserGiftTotal redact(RetUserGiftTotal value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its own redacted form and unknown fields are dropped at this
      // level; Total passes through unchanged.
      Internal.redactElements(builder.list, GTNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * 礼物
   */
  public static final class GTNode extends Message<GTNode, GTNode.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec for a single entry; the outer adapter calls it for each element of the repeated field.
     */
    public static final ProtoAdapter<GTNode> ADAPTER = new ProtoAdapter_GTNode();

    /**
     * 礼物id
     */
    public static final Integer DEFAULT_GIFTID = 0;

    /**
     * 礼物总数
     */
    public static final Integer DEFAULT_TOTAL = 0;

    /**
     * 时效
     */
    public static final Integer DEFAULT_TIME = 0;

    /**
     * 礼物名
     */
    public static final String DEFAULT_GIFTNAME = "";

    /**
     * 图标
     */
    public static final String DEFAULT_URL = "";

    /**
     * 礼物功能状态
     */
    public static final Integer DEFAULT_SWITCH_ = 0;

    public static final Integer DEFAULT_PRICE = 0;

    public static final Integer DEFAULT_GOLD = 0;

    public static final Integer DEFAULT_REDCOINPRICE = 0;

    public static final Integer DEFAULT_NEWCOINPRICE = 0;

    /**
     * 礼物id
     */
    public final Integer GiftID;

    /**
     * 礼物总数
     */
    public final Integer Total;

    /**
     * 时效
     */
    public final Integer Time;

    /**
     * 礼物名
     */
    public final String GiftName;

    /**
     * 图标
     */
    public final String Url;

    /**
     * 礼物功能状态
     */
    public final Integer switch_;

    /**
     * price goes on the wire as a signed INT32 under tag 7, unlike the three fields below it.
     */
    public final Integer price;

    /**
     * Gold, redCoinPrice and NewCoinPrice use UINT32. A negative Integer is sent as its unsigned
     * bit pattern in five bytes, where INT32 spends ten bytes on a negative value.
     */
    public final Integer Gold;

    public final Integer redCoinPrice;

    public final Integer NewCoinPrice;

    public GTNode(Integer GiftID, Integer Total, Integer Time, String GiftName, String Url,
        Integer switch_, Integer price, Integer Gold, Integer redCoinPrice, Integer NewCoinPrice) {
      this(GiftID, Total, Time, GiftName, Url, switch_, price, Gold, redCoinPrice, NewCoinPrice, ByteString.EMPTY);
    }

    /**
     * Does not check the required fields for null; only Builder.build enforces GiftID, Total and
     * Time.
     */
    public GTNode(Integer GiftID, Integer Total, Integer Time, String GiftName, String Url,
        Integer switch_, Integer price, Integer Gold, Integer redCoinPrice, Integer NewCoinPrice,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.GiftID = GiftID;
      this.Total = Total;
      this.Time = Time;
      this.GiftName = GiftName;
      this.Url = Url;
      this.switch_ = switch_;
      this.price = price;
      this.Gold = Gold;
      this.redCoinPrice = redCoinPrice;
      this.NewCoinPrice = NewCoinPrice;
    }

    @Override
    public Builder newBuilder() {
      // Copies every field plus the unknown bytes, so building the returned builder unchanged
      // gives an equal message.
      Builder builder = new Builder();
      builder.GiftID = GiftID;
      builder.Total = Total;
      builder.Time = Time;
      builder.GiftName = GiftName;
      builder.Url = Url;
      builder.switch_ = switch_;
      builder.price = price;
      builder.Gold = Gold;
      builder.redCoinPrice = redCoinPrice;
      builder.NewCoinPrice = NewCoinPrice;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Keys are single letters and repeat: G covers GiftID, GiftName and Gold, and T covers Total
      // and Time, so entries are told apart only by their order. The first three are always
      // printed and the rest only when non-null.
      builder.append(", G=").append(GiftID);
      builder.append(", T=").append(Total);
      builder.append(", T=").append(Time);
      if (GiftName != null) builder.append(", G=").append(GiftName);
      if (Url != null) builder.append(", U=").append(Url);
      if (switch_ != null) builder.append(", s=").append(switch_);
      if (price != null) builder.append(", p=").append(price);
      if (Gold != null) builder.append(", G=").append(Gold);
      if (redCoinPrice != null) builder.append(", r=").append(redCoinPrice);
      if (NewCoinPrice != null) builder.append(", N=").append(NewCoinPrice);
      return builder.replace(0, 2, "GTNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GTNode, Builder> {
      /**
       * 礼物id
       */
      public Integer GiftID;

      /**
       * 礼物总数
       */
      public Integer Total;

      /**
       * 时效
       */
      public Integer Time;

      /**
       * 礼物名
       */
      public String GiftName;

      /**
       * 图标
       */
      public String Url;

      /**
       * 礼物功能状态
       */
      public Integer switch_;

      public Integer price;

      public Integer Gold;

      public Integer redCoinPrice;

      public Integer NewCoinPrice;

      /**
       * withDefaults: start the optional fields at their proto defaults (used when decoding).
       */
      public Builder(boolean withDefaults) {
        // Seeding means a decoded node holds "" or 0 instead of null for an absent optional tag.
        // Encoding it again therefore writes tags 4 to 10 explicitly.
        if (withDefaults) {
          GiftName = "";
          Url = "";
          switch_ = 0;
          price = 0;
          Gold = 0;
          redCoinPrice = 0;
          NewCoinPrice = 0;
        }
      }

      public Builder() {
        this(false);
      }

      /**
       * 礼物id
       */
      public Builder GiftID(Integer GiftID) {
        this.GiftID = GiftID;
        return this;
      }

      /**
       * 礼物总数
       */
      public Builder Total(Integer Total) {
        this.Total = Total;
        return this;
      }

      /**
       * 时效
       */
      public Builder Time(Integer Time) {
        this.Time = Time;
        return this;
      }

      /**
       * 礼物名
       */
      public Builder GiftName(String GiftName) {
        this.GiftName = GiftName;
        return this;
      }

      /**
       * 图标
       */
      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      /**
       * 礼物功能状态
       */
      public Builder switch_(Integer switch_) {
        this.switch_ = switch_;
        return this;
      }

      public Builder price(Integer price) {
        this.price = price;
        return this;
      }

      public Builder Gold(Integer Gold) {
        this.Gold = Gold;
        return this;
      }

      public Builder redCoinPrice(Integer redCoinPrice) {
        this.redCoinPrice = redCoinPrice;
        return this;
      }

      public Builder NewCoinPrice(Integer NewCoinPrice) {
        this.NewCoinPrice = NewCoinPrice;
        return this;
      }

      @Override
      public GTNode build() {
        // All three of these must be set before building; the exception is built from each value
        // paired with its short label.
        if (GiftID == null
            || Total == null
            || Time == null) {
          throw Internal.missingRequiredFields(GiftID, "G",
              Total, "T",
              Time, "T");
        }
        return new GTNode(GiftID, Total, Time, GiftName, Url, switch_, price, Gold, redCoinPrice, NewCoinPrice, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GTNode extends ProtoAdapter<GTNode> {
      ProtoAdapter_GTNode() {
        super(FieldEncoding.LENGTH_DELIMITED, GTNode.class);
      }

      @Override
      public int encodedSize(GTNode value) {
        // Null optional fields add 0 bytes. For GiftID 7, Total 1, Time 0 and nothing else, the
        // size is three tag bytes plus three one-byte varints, 6 in all.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Time)
            + (value.GiftName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.GiftName) : 0)
            + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Url) : 0)
            + (value.switch_ != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.switch_) : 0)
            + (value.price != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.price) : 0)
            + (value.Gold != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.Gold) : 0)
            + (value.redCoinPrice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.redCoinPrice) : 0)
            + (value.NewCoinPrice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.NewCoinPrice) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GTNode value) throws IOException {
        // The three required fields are written every time, even when they hold 0.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Time);
        if (value.GiftName != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.GiftName);
        }
        if (value.Url != null) {
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Url);
        }
        if (value.switch_ != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.switch_);
        }
        if (value.price != null) {
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.price);
        }
        if (value.Gold != null) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.Gold);
        }
        if (value.redCoinPrice != null) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.redCoinPrice);
        }
        if (value.NewCoinPrice != null) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.NewCoinPrice);
        }
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GTNode decode(ProtoReader reader) throws IOException {
        // Starts from the seeded defaults, so absent optional tags leave "" or 0; a repeated tag
        // overwrites the earlier value.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.switch_(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.price(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.Gold(ProtoAdapter.UINT32.decode(reader)); break;
            case 9: builder.redCoinPrice(ProtoAdapter.UINT32.decode(reader)); break;
            case 10: builder.NewCoinPrice(ProtoAdapter.UINT32.decode(reader)); break;
            default: {
              // Unknown tags are kept with their wire type so they round-trip through encode.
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
      public GTNode redact(GTNode value) {
        // Only unknown fields are dropped; none of the ten fields is treated as sensitive, so
        // every value passes through unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
