/*
 * Defines an immutable protobuf message describing one gift: an integer id, a name, an integer
 * price and a URL string. It is built through its Builder or decoded by its adapter, and both
 * paths end in build(), which requires all four values. Tags 1 to 4 carry the fields in that
 * order, and the price travels as an unsigned 32-bit varint even though it is held as a Java
 * Integer. Unrecognised tags survive a decode and encode round trip as unknown-field bytes, and
 * redact() strips only those.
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

public final class BestCPActiveGiftNode extends Message<BestCPActiveGiftNode, BestCPActiveGiftNode.Builder> {
  /**
   * Single adapter instance handed to the superclass; other messages that hold gifts can encode
   * and decode them through it.
   */
  public static final ProtoAdapter<BestCPActiveGiftNode> ADAPTER = new ProtoAdapter_BestCPActiveGiftNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_GIFTNAME = "";

  public static final Integer DEFAULT_PRICE = 0;

  public static final String DEFAULT_URL = "";

  /**
   * 礼物Id
   */
  public final Integer GiftID;

  /**
   * 礼物名称
   */
  public final String GiftName;

  /**
   * 礼物价格
   */
  public final Integer Price;

  public final String Url;

  public BestCPActiveGiftNode(Integer GiftID, String GiftName, Integer Price, String Url) {
    this(GiftID, GiftName, Price, Url, ByteString.EMPTY);
  }

  /**
   * Assigns the four values without checking them; only Builder.build() rejects nulls, so this
   * constructor can produce a message with null fields.
   */
  public BestCPActiveGiftNode(Integer GiftID, String GiftName, Integer Price, String Url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GiftID = GiftID;
    this.GiftName = GiftName;
    this.Price = Price;
    this.Url = Url;
  }

  /**
   * Copies the fields and unknown bytes into a new Builder, the usual way to derive a changed gift
   * without touching this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GiftID = GiftID;
    builder.GiftName = GiftName;
    builder.Price = Price;
    builder.Url = Url;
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
    // Field labels are written after ", " and the leading two characters are then replaced; GiftID
    // 5, GiftName "rose", Price 10 and Url "u" give BestCPActiveGiftNode{G=5, G=rose, P=10, U=u}.
    return builder.replace(0, 2, "BestCPActiveGiftNode{").append('}').toString();
  }

  /**
   * Collects the values in public fields; the chained setters assign them and return the same
   * builder.
   */
  public static final class Builder extends Message.Builder<BestCPActiveGiftNode, Builder> {
    public Integer GiftID;

    public String GiftName;

    public Integer Price;

    public String Url;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 礼物Id
     */
    public Builder GiftID(Integer GiftID) {
      this.GiftID = GiftID;
      return this;
    }

    /**
     * 礼物名称
     */
    public Builder GiftName(String GiftName) {
      this.GiftName = GiftName;
      return this;
    }

    /**
     * 礼物价格
     */
    public Builder Price(Integer Price) {
      this.Price = Price;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    /**
     * All four fields are required; the unknown fields accumulated in the builder are attached to
     * the built message.
     */
    @Override
    public BestCPActiveGiftNode build() {
      if (GiftID == null
          || GiftName == null
          || Price == null
          || Url == null) {
        // GiftID and GiftName both carry the label G here, so the exception text uses the same
        // letter for either field.
        throw Internal.missingRequiredFields(GiftID, "G",
            GiftName, "G",
            Price, "P",
            Url, "U");
      }
      return new BestCPActiveGiftNode(GiftID, GiftName, Price, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BestCPActiveGiftNode extends ProtoAdapter<BestCPActiveGiftNode> {
    ProtoAdapter_BestCPActiveGiftNode() {
      super(FieldEncoding.LENGTH_DELIMITED, BestCPActiveGiftNode.class);
    }

    @Override
    public int encodedSize(BestCPActiveGiftNode value) {
      // The sum must match encode() byte for byte: tag and varint for GiftID, tag, length and
      // UTF-8 bytes for each string, a UINT32 varint for Price, and the unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Price)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BestCPActiveGiftNode value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
      // UINT32 writes Price as an unsigned varint, so a negative int is sent as its unsigned
      // 32-bit value and decode() returns the same int.
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Price);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
      // Unknown-field bytes are appended last, after tags 1 to 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BestCPActiveGiftNode decode(ProtoReader reader) throws IOException {
      // Starts from an empty builder; a repeated scalar tag simply overwrites the earlier value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          // Price must be read with UINT32 to match how encode() writes it; reading it with
          // another scalar adapter could change the value.
          case 3: builder.Price(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its wire type and stored in the
          // builder, so it is written back on the next encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs after endMessage(), so a gift missing any of the four tags throws instead of
      // being returned.
      return builder.build();
    }

    @Override
    public BestCPActiveGiftNode redact(BestCPActiveGiftNode value) {
      // Rebuilds from a copy with the unknown fields cleared; the four known values pass through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
