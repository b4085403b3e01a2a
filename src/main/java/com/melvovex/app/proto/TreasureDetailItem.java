/*
 * Holds an immutable protobuf message of two strings and two 64-bit counts, all required, and
 * converts it to and from the wire format with the Wire library. decode fills a Builder as tags 1
 * to 4 arrive and then calls build(), which rejects any null field, so input missing a tag fails
 * instead of yielding defaults. encode writes the fields in tag order followed by the preserved
 * unknown fields, and encodedSize must sum exactly the same pieces.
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

public final class TreasureDetailItem extends Message<TreasureDetailItem, TreasureDetailItem.Builder> {
  public static final ProtoAdapter<TreasureDetailItem> ADAPTER = new ProtoAdapter_TreasureDetailItem();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MAXCOINCOUNT = 0L;

  public static final Long DEFAULT_COINCOUNT = 0L;

  public static final String DEFAULT_BOXURL = "";

  public static final String DEFAULT_TIPS = "";

  public final String BoxUrl;

  public final Long MaxCoinCount;

  public final Long CoinCount;

  public final String Tips;

  /**
   * No null checks happen here, unlike in Builder.build().
   */
  public TreasureDetailItem(String BoxUrl, Long MaxCoinCount, Long CoinCount, String Tips) {
    this(BoxUrl, MaxCoinCount, CoinCount, Tips, ByteString.EMPTY);
  }

  public TreasureDetailItem(String BoxUrl, Long MaxCoinCount, Long CoinCount, String Tips,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BoxUrl = BoxUrl;
    this.MaxCoinCount = MaxCoinCount;
    this.CoinCount = CoinCount;
    this.Tips = Tips;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BoxUrl = BoxUrl;
    builder.MaxCoinCount = MaxCoinCount;
    builder.CoinCount = CoinCount;
    builder.Tips = Tips;
    // Carrying the unknown fields over keeps them through newBuilder().build().
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", B=").append(BoxUrl);
    builder.append(", M=").append(MaxCoinCount);
    builder.append(", C=").append(CoinCount);
    builder.append(", T=").append(Tips);
    // Replaces the leading ", " with the class prefix. BoxUrl "b", MaxCoinCount 10, CoinCount 3
    // and Tips "t" print as "TreasureDetailItem{B=b, M=10, C=3, T=t}".
    return builder.replace(0, 2, "TreasureDetailItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TreasureDetailItem, Builder> {
    public String BoxUrl;

    public Long MaxCoinCount;

    public Long CoinCount;

    public String Tips;

    /**
     * The decoding flag is ignored, so decoded and hand-made builders both start with all fields
     * null.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder BoxUrl(String BoxUrl) {
      this.BoxUrl = BoxUrl;
      return this;
    }

    public Builder MaxCoinCount(Long MaxCoinCount) {
      this.MaxCoinCount = MaxCoinCount;
      return this;
    }

    public Builder CoinCount(Long CoinCount) {
      this.CoinCount = CoinCount;
      return this;
    }

    public Builder Tips(String Tips) {
      this.Tips = Tips;
      return this;
    }

    @Override
    public TreasureDetailItem build() {
      if (BoxUrl == null
          || MaxCoinCount == null
          || CoinCount == null
          || Tips == null) {
        // The labels are passed alongside the values so the error can name whichever fields are
        // null.
        throw Internal.missingRequiredFields(BoxUrl, "B",
            MaxCoinCount, "M",
            CoinCount, "C",
            Tips, "T");
      }
      return new TreasureDetailItem(BoxUrl, MaxCoinCount, CoinCount, Tips, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TreasureDetailItem extends ProtoAdapter<TreasureDetailItem> {
    ProtoAdapter_TreasureDetailItem() {
      super(FieldEncoding.LENGTH_DELIMITED, TreasureDetailItem.class);
    }

    @Override
    public int encodedSize(TreasureDetailItem value) {
      // For BoxUrl "abc" the first term is 1 tag byte + 1 length byte + 3 bytes = 5. Each INT64
      // count below 128 costs 2 bytes, while a negative one costs 11 (1 tag byte + 10 varint
      // bytes).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.BoxUrl)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.MaxCoinCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.CoinCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Tips)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TreasureDetailItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.BoxUrl);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MaxCoinCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CoinCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Tips);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TreasureDetailItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order, and a repeated tag overwrites the value read before it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BoxUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.MaxCoinCount(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.CoinCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire type and stored so encode can write them
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here when any of tags 1 to 4 was absent from the input.
      return builder.build();
    }

    @Override
    public TreasureDetailItem redact(TreasureDetailItem value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; BoxUrl, both counts and Tips are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
