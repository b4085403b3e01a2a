/*
 * Holds one immutable protobuf message with four required and five optional fields, built through
 * a Builder and encoded or decoded by a Wire ProtoAdapter. build() rejects a missing required
 * field. Optional ones may stay null and are then left out of encoding, size and toString.
 * Decoding starts the Builder with proto defaults for the optional fields, so a decoded message
 * has them all set even when the bytes lacked them. Unknown tags are kept and written back after
 * the known ones.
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

public final class GiftBaseNode extends Message<GiftBaseNode, GiftBaseNode.Builder> {
  public static final ProtoAdapter<GiftBaseNode> ADAPTER = new ProtoAdapter_GiftBaseNode();

  /**
   * The optional fields' defaults here match the values Builder(true) assigns; no default is
   * applied to the required ones.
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

  private static final long serialVersionUID = 0L;

  public final Integer GiftID;

  public final String GiftName;

  public final Integer Price;

  public final String Url;

  public final Integer Gold;

  public final Integer GiftAttribute;

  public final Integer GiftDefaultType;

  public final String IconUrl;

  public final Long GiftNum;

  public GiftBaseNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold,
                      Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum) {
    this(GiftID, GiftName, Price, Url, Gold, GiftAttribute, GiftDefaultType, IconUrl, GiftNum, ByteString.EMPTY);
  }

  public GiftBaseNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold,
                      Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum, ByteString unknownFields) {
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
    // The four required fields are printed unconditionally, and each optional one only when set,
    // so a null Gold leaves no entry for it. Replacing the leading ", " below then yields
    // "GiftBaseNode{...}".
    if (Gold != null) builder.append(", G=").append(Gold);
    if (GiftAttribute != null) builder.append(", G=").append(GiftAttribute);
    if (GiftDefaultType != null) builder.append(", G=").append(GiftDefaultType);
    if (IconUrl != null) builder.append(", I=").append(IconUrl);
    if (GiftNum != null) builder.append(", G=").append(GiftNum);
    return builder.replace(0, 2, "GiftBaseNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GiftBaseNode, Builder> {
    public Integer GiftID;

    public String GiftName;

    public Integer Price;

    public String Url;

    public Integer Gold;

    public Integer GiftAttribute;

    public Integer GiftDefaultType;

    public String IconUrl;

    public Long GiftNum;

    // When decoding, optional fields start from their proto defaults
    public Builder(boolean withDefaults) {
      // So a decoded message without tag 5 still has Gold 0 rather than null, and re-encoding it
      // writes tag 5 explicitly: one key byte and a one-byte varint 0. That is two bytes per such
      // field, or ten bytes if all five were absent.
      if (withDefaults) {
        Gold = 0;
        GiftAttribute = 0;
        GiftDefaultType = 0;
        IconUrl = "";
        GiftNum = 0L;
      }
    }

    public Builder() {
      // Builders made by hand or by newBuilder() start with every field null.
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

    public Builder GiftNum(Long GiftNum) {
      this.GiftNum = GiftNum;
      return this;
    }

    @Override
    public GiftBaseNode build() {
      // Only the four required fields are checked; the optional ones may stay null.
      if (GiftID == null
              || GiftName == null
              || Price == null
              || Url == null) {
        throw Internal.missingRequiredFields(GiftID, "G",
                GiftName, "G",
                Price, "P",
                Url, "U");
      }
      return new GiftBaseNode(GiftID, GiftName, Price, Url, Gold, GiftAttribute, GiftDefaultType, IconUrl, GiftNum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftBaseNode extends ProtoAdapter<GiftBaseNode> {
    ProtoAdapter_GiftBaseNode() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftBaseNode.class);
    }

    @Override
    public int encodedSize(GiftBaseNode value) {
      // Optional fields add zero bytes when null, matching the null checks in encode. The two
      // methods must stay in step field for field, since this size prefixes the message when it is
      // nested. Price and the optional ints use unsigned varints, so a negative Java int goes out
      // as its unsigned 32-bit value in five bytes. GiftID uses a signed varint, which protobuf
      // writes as ten bytes for a negative number.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
              + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Price)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url)
              + (value.Gold == null ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Gold))
              + (value.GiftAttribute == null ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(6, value.GiftAttribute))
              + (value.GiftDefaultType == null ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(7, value.GiftDefaultType))
              + (value.IconUrl == null ? 0 : ProtoAdapter.STRING.encodedSizeWithTag(8, value.IconUrl))
              + (value.GiftNum == null ? 0 : ProtoAdapter.INT64.encodedSizeWithTag(9, value.GiftNum))
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftBaseNode value) throws IOException {
      // Fields go out in tag order 1 to 9. The required ones are written unconditionally because
      // build() guarantees them non-null.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Price);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
      // A null optional field writes nothing, so on decode it comes back as its default rather
      // than null.
      if (value.Gold != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Gold);
      if (value.GiftAttribute != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.GiftAttribute);
      if (value.GiftDefaultType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.GiftDefaultType);
      if (value.IconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.IconUrl);
      if (value.GiftNum != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.GiftNum);
      // Unknown fields follow the known ones so a decoded message re-encodes with tags this class
      // does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftBaseNode decode(ProtoReader reader) throws IOException {
      // Passing true fills the optional defaults first, so values read from tags 5 to 9 overwrite
      // them and absent tags keep 0, "" or 0L.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags overwrite, so the last value read wins.
          case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Price(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Gold(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.GiftAttribute(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.GiftDefaultType(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.GiftNum(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags other than 1 to 9 are read by their wire encoding and kept rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 4 never appeared, since their Builder fields stay null.
      return builder.build();
    }

    @Override
    public GiftBaseNode redact(GiftBaseNode value) {
      Builder builder = value.newBuilder();
      // Every field is a scalar or string with no nested adapter to redact through, so redaction
      // only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
