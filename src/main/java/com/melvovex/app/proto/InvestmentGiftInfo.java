/*
 * Holds one gift entry as an immutable protobuf message and converts it to and from wire bytes.
 * Code builds instances through the nested Builder, which requires GiftID, GiftName, GiftAttr and
 * Count. GiftUrl and Coin are optional. The private adapter writes fields under tags 1 to 6, reads
 * them back into a Builder, and keeps any tags it does not recognise as unknown-field bytes. The
 * message constructor passes ADAPTER to the Message superclass, so encoding an instance always
 * goes through that adapter.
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

/**
 * 礼物
 */
public final class InvestmentGiftInfo extends Message<InvestmentGiftInfo, InvestmentGiftInfo.Builder> {
  /**
   * Single shared adapter instance that every constructor hands to the Message superclass; decode,
   * encode and redact for this type all run through it.
   */
  public static final ProtoAdapter<InvestmentGiftInfo> ADAPTER = new ProtoAdapter_InvestmentGiftInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_GIFTNAME = "";

  public static final String DEFAULT_GIFTURL = "";

  public static final Integer DEFAULT_COIN = 0;

  public static final Integer DEFAULT_GIFTATTR = 0;

  public static final Long DEFAULT_COUNT = 0L;

  /**
   * 礼物 ID
   */
  public final Integer GiftID;

  /**
   * 礼物名称
   */
  public final String GiftName;

  /**
   * 礼物url
   */
  public final String GiftUrl;

  /**
   * 价值
   */
  public final Integer Coin;

  /**
   * 属性
   */
  public final Integer GiftAttr;

  /**
   * 数量
   */
  public final Long Count;

  /**
   * Convenience constructor for values built in code, which carry no unknown fields.
   */
  public InvestmentGiftInfo(Integer GiftID, String GiftName, String GiftUrl, Integer Coin, Integer GiftAttr, Long Count) {
    this(GiftID, GiftName, GiftUrl, Coin, GiftAttr, Count, ByteString.EMPTY);
  }

  /**
   * Stores the values exactly as given with no null checks; the required-field rule is enforced
   * only in Builder.build, so callers of this constructor must supply non-null required values
   * themselves.
   */
  public InvestmentGiftInfo(Integer GiftID, String GiftName, String GiftUrl, Integer Coin, Integer GiftAttr, Long Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GiftID = GiftID;
    this.GiftName = GiftName;
    this.GiftUrl = GiftUrl;
    this.Coin = Coin;
    this.GiftAttr = GiftAttr;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the retained unknown bytes, so editing the builder and calling build
    // yields an equal message apart from the edits.
    Builder builder = new Builder();
    builder.GiftID = GiftID;
    builder.GiftName = GiftName;
    builder.GiftUrl = GiftUrl;
    builder.Coin = Coin;
    builder.GiftAttr = GiftAttr;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each entry starts with ", " so the first two characters can be replaced by the class prefix
    // below; e.g. GiftID 7 gives ", G=7, ..." which becomes "InvestmentGiftInfo{G=7, ...}".
    builder.append(", G=").append(GiftID);
    builder.append(", G=").append(GiftName);
    // Only the two optional fields are skipped when null; required fields are printed even if
    // null.
    if (GiftUrl != null) builder.append(", G=").append(GiftUrl);
    if (Coin != null) builder.append(", C=").append(Coin);
    builder.append(", G=").append(GiftAttr);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "InvestmentGiftInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvestmentGiftInfo, Builder> {
    public Integer GiftID;

    public String GiftName;

    public String GiftUrl;

    public Integer Coin;

    public Integer GiftAttr;

    public Long Count;

    public Builder() {
    }

    /**
     * With the flag set, the optional fields start as "" and 0, so a decoded message never has
     * them null even when tags 3 and 4 were absent.
     */
    public Builder(boolean setDefaultValue) {
      if (setDefaultValue) {
        GiftUrl = DEFAULT_GIFTURL;
        Coin = DEFAULT_COIN;
      }
    }

    /**
     * 礼物 ID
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
     * 礼物url
     */
    public Builder GiftUrl(String GiftUrl) {
      this.GiftUrl = GiftUrl;
      return this;
    }

    /**
     * 价值
     */
    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    /**
     * 属性
     */
    public Builder GiftAttr(Integer GiftAttr) {
      this.GiftAttr = GiftAttr;
      return this;
    }

    /**
     * 数量
     */
    public Builder Count(Long Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public InvestmentGiftInfo build() {
      // All four required fields must be set; otherwise the exception from missingRequiredFields
      // is thrown, naming each missing field by its short label.
      if (GiftID == null
          || GiftName == null
          || GiftAttr == null
          || Count == null) {
        throw Internal.missingRequiredFields(GiftID, "G",
            GiftName, "G",
            GiftAttr, "G",
            Count, "C");
      }
      return new InvestmentGiftInfo(GiftID, GiftName, GiftUrl, Coin, GiftAttr, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvestmentGiftInfo extends ProtoAdapter<InvestmentGiftInfo> {
    ProtoAdapter_InvestmentGiftInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, InvestmentGiftInfo.class);
    }

    @Override
    public int encodedSize(InvestmentGiftInfo value) {
      // Must add up exactly the bytes that encode writes, tag for tag, or length prefixes in
      // enclosing messages will be wrong; optional fields add 0 when null, e.g. GiftID 1 alone
      // costs 1 tag byte plus 1 varint byte.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
          + (value.GiftUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.GiftUrl) : 0)
          + (value.Coin != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Coin) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.GiftAttr)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvestmentGiftInfo value) throws IOException {
      // Known fields go out in tag order 1 to 6, followed by the raw unknown bytes so fields this
      // class does not know still round-trip.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
      if (value.GiftUrl != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GiftUrl);
      }
      if (value.Coin != null) {
        // INT32 writes a negative Coin as a sign-extended 10-byte varint, so negative values cost
        // far more space than small positive ones.
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Coin);
      }
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.GiftAttr);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvestmentGiftInfo decode(ProtoReader reader) throws IOException {
      // Starts from defaults so absent optional tags come out as "" and 0, not null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.GiftUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.GiftAttr(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and stored as an unknown field, not
            // dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked tag 1, 2, 5 or 6, since the required fields got no defaults.
      return builder.build();
    }

    @Override
    public InvestmentGiftInfo redact(InvestmentGiftInfo value) {
      // No field is marked sensitive, so redaction keeps every known value and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
