/*
 * Defines a Wire protobuf response message that carries a repeated list of GiftNode entries, where
 * each entry has four required and six optional scalar fields. Decoding goes through an adapter
 * that reads tags into a builder, and the builder's build() enforces required fields and produces
 * the immutable message. Encoding writes the same field numbers back out, then appends any unknown
 * fields captured during decoding so they round-trip. A message is changed only by calling
 * newBuilder(), editing that mutable copy and building again. Redaction rebuilds each message
 * without its unknown fields, recursing into the list.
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

public final class RetGetVipGifts extends Message<RetGetVipGifts, RetGetVipGifts.Builder> {
  /**
   * Shared adapter passed to the Message base class by the constructors; size, encode, decode and
   * redact for this type all go through it.
   */
  public static final ProtoAdapter<RetGetVipGifts> ADAPTER = new ProtoAdapter_RetGetVipGifts();

  private static final long serialVersionUID = 0L;

  /**
   * Not null after construction, since the constructor stores a copy; a message with no tag-1
   * records on the wire holds an empty list.
   */
  public final List<GiftNode> list;

  public RetGetVipGifts(List<GiftNode> list) {
    this(list, ByteString.EMPTY);
  }

  public RetGetVipGifts(List<GiftNode> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means that changes made to the builder's mutable list after build() do not
    // reach this message.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a separate mutable copy, so adding to builder.list leaves this message
    // unchanged; unknown fields are carried over so a rebuild keeps them.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part is appended as a leading ", X=value", and the replace below swaps the
    // first two characters for the class header. With an empty list nothing is appended, replace
    // clamps to the empty buffer, and the result is "RetGetVipGifts{}".
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetGetVipGifts{").append('}').toString();
  }

  private static final class ProtoAdapter_RetGetVipGifts extends ProtoAdapter<RetGetVipGifts> {
    ProtoAdapter_RetGetVipGifts() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetVipGifts.class);
    }

    @Override
    public int encodedSize(RetGetVipGifts value) {
      // Must stay in step with encode: the tagged size of every list element under tag 1, plus the
      // raw unknown bytes. An empty list contributes 0.
      return GiftNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetVipGifts value) throws IOException {
      // Each element is written as its own tag-1 record in list order, and the preserved unknown
      // bytes go last.
      GiftNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetVipGifts decode(ProtoReader reader) throws IOException {
      // Passing true changes nothing for this builder, because list starts empty either way and is
      // appended to as tag-1 records arrive.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one nested GiftNode and appends it, so wire order
          // becomes list order. A nested node that lacks a required field makes GiftNode's build
          // throw, which aborts this whole decode.
          case 1: builder.list.add(GiftNode.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the wire encoding they arrived in and stored, so
            // encode can write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage so the reader leaves this message's bounds
      // before build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetGetVipGifts redact(RetGetVipGifts value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with GiftNode's redacted form, then drops this message's own
      // unknown fields.
      Internal.redactElements(builder.list, GiftNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry in the list. Tags 1–4 (GiftID, GiftName, Price, Url) are required by build(); tags
   * 5–10 are optional and are left out of encoding and toString when null.
   */
  public static final class GiftNode extends Message<GiftNode, GiftNode.Builder> {
    public static final ProtoAdapter<GiftNode> ADAPTER = new ProtoAdapter_GiftNode();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) presets the optional fields to the same zero or empty values as these
     * constants; the required fields get no preset.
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

    public final Integer Gold;

    public final Integer GiftAttribute;

    public final Integer GiftDefaultType;

    public final String IconUrl;

    public final Long GiftNum;

    public final Integer RedCoinPrice;

    public GiftNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold,
        Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum,
        Integer RedCoinPrice) {
      this(GiftID, GiftName, Price, Url, Gold, GiftAttribute, GiftDefaultType, IconUrl, GiftNum, RedCoinPrice, ByteString.EMPTY);
    }

    public GiftNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold,
        Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum,
        Integer RedCoinPrice, ByteString unknownFields) {
      // Values are stored as given; the required-field check happens only in Builder.build().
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
      builder.append(", G=").append(GiftID);
      builder.append(", G=").append(GiftName);
      builder.append(", P=").append(Price);
      builder.append(", U=").append(Url);
      // Required fields are appended even when null, optional ones only when set. A decoded node
      // has its optionals preset to 0 or empty, so all ten parts appear.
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

      public Integer Gold;

      public Integer GiftAttribute;

      public Integer GiftDefaultType;

      public String IconUrl;

      public Long GiftNum;

      public Integer RedCoinPrice;

      /**
       * When {@code z} is true, the optional fields start out with their defaults.
       */
      public Builder(boolean z) {
        // Decoding passes true, so an optional tag absent from the input ends up as 0, 0L or empty
        // rather than null, and encode will then write it out.
        if (z) {
          Gold = 0;
          GiftAttribute = 0;
          GiftDefaultType = 0;
          IconUrl = "";
          GiftNum = 0L;
          RedCoinPrice = 0;
        }
      }

      public Builder() {
        // With false every field starts null, and newBuilder then copies the message's values over
        // them.
        this(false);
      }

      /**
       * Sets the GiftID field value.
       */
      public Builder GiftID(Integer GiftID) {
        this.GiftID = GiftID;
        return this;
      }

      /**
       * Sets the GiftName field value.
       */
      public Builder GiftName(String GiftName) {
        this.GiftName = GiftName;
        return this;
      }

      /**
       * Sets the Price field value.
       */
      public Builder Price(Integer Price) {
        this.Price = Price;
        return this;
      }

      /**
       * Sets the Url field value.
       */
      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      /**
       * Sets the Gold field value.
       */
      public Builder Gold(Integer Gold) {
        this.Gold = Gold;
        return this;
      }

      /**
       * Sets the GiftAttribute field value.
       */
      public Builder GiftAttribute(Integer GiftAttribute) {
        this.GiftAttribute = GiftAttribute;
        return this;
      }

      /**
       * Sets the GiftDefaultType field value.
       */
      public Builder GiftDefaultType(Integer GiftDefaultType) {
        this.GiftDefaultType = GiftDefaultType;
        return this;
      }

      /**
       * Sets the IconUrl field value.
       */
      public Builder IconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
        return this;
      }

      /**
       * Sets the GiftNum field value.
       */
      public Builder GiftNum(Long GiftNum) {
        this.GiftNum = GiftNum;
        return this;
      }

      /**
       * Sets the RedCoinPrice field value.
       */
      public Builder RedCoinPrice(Integer RedCoinPrice) {
        this.RedCoinPrice = RedCoinPrice;
        return this;
      }

      @Override
      public GiftNode build() {
        // All four required fields must be non-null; the thrown exception lists whichever of them
        // are missing, using the short labels given below.
        if (GiftID == null
            || GiftName == null
            || Price == null
            || Url == null) {
          throw Internal.missingRequiredFields(GiftID, "G",
              GiftName, "G",
              Price, "P",
              Url, "U");
        }
        // Optional fields pass through as they are, null included, and the unknown fields gathered
        // through addUnknownField(s) are frozen into a ByteString.
        return new GiftNode(GiftID, GiftName, Price, Url, Gold, GiftAttribute, GiftDefaultType, IconUrl, GiftNum, RedCoinPrice, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GiftNode extends ProtoAdapter<GiftNode> {
      ProtoAdapter_GiftNode() {
        super(FieldEncoding.LENGTH_DELIMITED, GiftNode.class);
      }

      @Override
      public int encodedSize(GiftNode value) {
        // Required fields are sized unconditionally and optional ones only when non-null,
        // mirroring encode branch for branch, so the computed size equals the bytes actually
        // written.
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
        // Field types must match decode: tag 1 is INT32, tag 9 is INT64 and the other numeric tags
        // are UINT32; changing only one side would misread values. For example, a GiftID of -1
        // becomes a 10-byte varint, while a Price of -1 written as UINT32 takes 5 bytes.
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
        // Because optionals are preset, a record carrying only tags 1–4 decodes with Gold 0,
        // IconUrl empty and GiftNum 0L, and re-encoding it emits tags 5–10 as well.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag repeats, each later value overwrites the earlier one, so the last
            // occurrence wins.
            case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Price(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.Gold(ProtoAdapter.UINT32.decode(reader)); break;
            case 6: builder.GiftAttribute(ProtoAdapter.UINT32.decode(reader)); break;
            case 7: builder.GiftDefaultType(ProtoAdapter.UINT32.decode(reader)); break;
            case 8: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.GiftNum(ProtoAdapter.INT64.decode(reader)); break;
            case 10: builder.RedCoinPrice(ProtoAdapter.UINT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Throws if any of tags 1–4 never appeared in the input.
        return builder.build();
      }

      @Override
      public GiftNode redact(GiftNode value) {
        // No field of the node is masked; redaction only drops unknown fields and rebuilds, which
        // still requires the four required fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds the mutable list that decode appends to and that build() copies into the message.
   */
  public static final class Builder extends Message.Builder<RetGetVipGifts, Builder> {
    public List<GiftNode> list;

    /**
     * The flag is not read; both constructors start with an empty mutable list.
     */
    public Builder(boolean z) {
      list = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Sets the list field value.
     */
    public Builder list(List<GiftNode> list) {
      // Rejects null elements. The given list itself is kept rather than copied until build()
      // makes the message's copy.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGetVipGifts build() {
      // This message has no required fields, so build() does not fail on content; an empty list
      // gives a message with no entries.
      return new RetGetVipGifts(list, super.buildUnknownFields());
    }
  }
}
