/*
 * Holds a protobuf message with a required integer box state and two optional parts, a text string
 * and a nested AwardTips message, and converts it to and from the wire format with the Wire
 * library. AwardTips in turn requires a UserBase, a URL, a count and a string. Decoding runs from
 * the outer adapter to AwardTips.ADAPTER to UserBase.ADAPTER, and each level fills its own Builder
 * and calls build(), so a missing required field at either shown level makes the whole decode
 * fail. Unknown tags are kept at each level and written back on encode. redact clears them at both
 * levels and also redacts the nested UserBase.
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

public final class TreasureAwardItem extends Message<TreasureAwardItem, TreasureAwardItem.Builder> {
  public static final ProtoAdapter<TreasureAwardItem> ADAPTER = new ProtoAdapter_TreasureAwardItem();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_BOXSTATE = 0;

  public static final String DEFAULT_NOAWARDTIPS = "";

  public final Integer BoxState;

  public final String NoAwardTips;

  /**
   * This field is optional: null means tag 3 is absent, and encodedSize, encode and toString all
   * skip it.
   */
  public final AwardTips AwardTip;

  /**
   * Hand-built instances carry no unknown fields and keep NoAwardTips null unless it is given,
   * unlike decoded ones.
   */
  public TreasureAwardItem(Integer BoxState, String NoAwardTips, AwardTips AwardTip) {
    this(BoxState, NoAwardTips, AwardTip, ByteString.EMPTY);
  }

  public TreasureAwardItem(Integer BoxState, String NoAwardTips, AwardTips AwardTip,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BoxState = BoxState;
    this.NoAwardTips = NoAwardTips;
    this.AwardTip = AwardTip;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BoxState = BoxState;
    builder.NoAwardTips = NoAwardTips;
    builder.AwardTip = AwardTip;
    // Copied so that a rebuilt copy still re-encodes the preserved unknown fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", B=").append(BoxState);
    // Unlike the required BoxState, the optional fields are left out entirely when null rather
    // than printed as "null". For example, BoxState 2 with only NoAwardTips "x" gives
    // "TreasureAwardItem{B=2, N=x}".
    if (NoAwardTips != null) builder.append(", N=").append(NoAwardTips);
    if (AwardTip != null) builder.append(", A=").append(AwardTip);
    return builder.replace(0, 2, "TreasureAwardItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TreasureAwardItem, Builder> {
    public Integer BoxState;

    public String NoAwardTips;

    public AwardTips AwardTip;

    public Builder(boolean decoding) {
      // A decoded message starts with an empty NoAwardTips instead of null.
      if (decoding) {
        // Because encode writes tag 2 whenever this field is non-null, its null check then passes,
        // so tag 2 is written even if the input lacked it.
        NoAwardTips = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder BoxState(Integer BoxState) {
      this.BoxState = BoxState;
      return this;
    }

    public Builder NoAwardTips(String NoAwardTips) {
      this.NoAwardTips = NoAwardTips;
      return this;
    }

    public Builder AwardTip(AwardTips AwardTip) {
      this.AwardTip = AwardTip;
      return this;
    }

    @Override
    public TreasureAwardItem build() {
      if (BoxState == null) {
        // Only BoxState is checked; a null NoAwardTips or AwardTip is accepted.
        throw Internal.missingRequiredFields(BoxState, "B");
      }
      return new TreasureAwardItem(BoxState, NoAwardTips, AwardTip, super.buildUnknownFields());
    }
  }

  public static final class AwardTips extends Message<AwardTips, AwardTips.Builder> {
    public static final ProtoAdapter<AwardTips> ADAPTER = new ProtoAdapter_AwardTips();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_GIFTCOUNT = 0L;

    public static final String DEFAULT_GIFTURL = "";

    public static final String DEFAULT_MAXCOUNTSTR = "";

    /**
     * This nested user record is required; build() rejects an AwardTips without it.
     */
    public final UserBase Finder;

    public final String GiftUrl;

    public final Long GiftCount;

    public final String MaxCountStr;

    public AwardTips(UserBase Finder, String GiftUrl, Long GiftCount, String MaxCountStr) {
      this(Finder, GiftUrl, GiftCount, MaxCountStr, ByteString.EMPTY);
    }

    public AwardTips(UserBase Finder, String GiftUrl, Long GiftCount, String MaxCountStr,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Finder = Finder;
      this.GiftUrl = GiftUrl;
      this.GiftCount = GiftCount;
      this.MaxCountStr = MaxCountStr;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Finder = Finder;
      builder.GiftUrl = GiftUrl;
      builder.GiftCount = GiftCount;
      builder.MaxCountStr = MaxCountStr;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", F=").append(Finder);
      builder.append(", G=").append(GiftUrl);
      builder.append(", G=").append(GiftCount);
      builder.append(", M=").append(MaxCountStr);
      // Every field is printed, and GiftUrl and GiftCount share the label "G". For example,
      // GiftUrl "u" with GiftCount 3 appears as "G=u, G=3".
      return builder.replace(0, 2, "AwardTips{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AwardTips, Builder> {
      public UserBase Finder;

      public String GiftUrl;

      public Long GiftCount;

      public String MaxCountStr;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      public Builder Finder(UserBase Finder) {
        this.Finder = Finder;
        return this;
      }

      public Builder GiftUrl(String GiftUrl) {
        this.GiftUrl = GiftUrl;
        return this;
      }

      public Builder GiftCount(Long GiftCount) {
        this.GiftCount = GiftCount;
        return this;
      }

      public Builder MaxCountStr(String MaxCountStr) {
        this.MaxCountStr = MaxCountStr;
        return this;
      }

      @Override
      public AwardTips build() {
        if (Finder == null
            || GiftUrl == null
            || GiftCount == null
            || MaxCountStr == null) {
          throw Internal.missingRequiredFields(Finder, "F",
              GiftUrl, "G",
              GiftCount, "G",
              MaxCountStr, "M");
        }
        return new AwardTips(Finder, GiftUrl, GiftCount, MaxCountStr, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AwardTips extends ProtoAdapter<AwardTips> {
      ProtoAdapter_AwardTips() {
        super(FieldEncoding.LENGTH_DELIMITED, AwardTips.class);
      }

      @Override
      public int encodedSize(AwardTips value) {
        // The Finder term is the UserBase's own size plus its tag and length prefix, as computed
        // by UserBase.ADAPTER. Under INT64 a count of 5 is a 1-byte varint, so tag 3 costs 2
        // bytes, while a negative count needs a 10-byte varint.
        return UserBase.ADAPTER.encodedSizeWithTag(1, value.Finder)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftUrl)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.GiftCount)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.MaxCountStr)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AwardTips value) throws IOException {
        UserBase.ADAPTER.encodeWithTag(writer, 1, value.Finder);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftUrl);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.GiftCount);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.MaxCountStr);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AwardTips decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Reads one length-delimited UserBase; any failure while decoding it propagates out of
            // this method.
            case 1: builder.Finder(UserBase.ADAPTER.decode(reader)); break;
            case 2: builder.GiftUrl(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.GiftCount(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.MaxCountStr(ProtoAdapter.STRING.decode(reader)); break;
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
      public AwardTips redact(AwardTips value) {
        Builder builder = value.newBuilder();
        // Finder is required, so it is redacted unconditionally, unlike the optional AwardTip,
        // which the outer redact checks for null first.
        builder.Finder = UserBase.ADAPTER.redact(builder.Finder);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_TreasureAwardItem extends ProtoAdapter<TreasureAwardItem> {
    ProtoAdapter_TreasureAwardItem() {
      super(FieldEncoding.LENGTH_DELIMITED, TreasureAwardItem.class);
    }

    @Override
    public int encodedSize(TreasureAwardItem value) {
      // Optional terms contribute 0 when null, so the total matches what encode writes. BoxState 5
      // alone, with no unknown fields, gives 2 bytes: 1 tag byte and 1 varint byte.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.BoxState)
          + (value.NoAwardTips != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.NoAwardTips) : 0)
          + (value.AwardTip != null ? AwardTips.ADAPTER.encodedSizeWithTag(3, value.AwardTip) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TreasureAwardItem value) throws IOException {
      // No null check is needed here because build() has guaranteed BoxState. INT32 encodes a
      // negative value as a 10-byte varint.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.BoxState);
      if (value.NoAwardTips != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NoAwardTips);
      if (value.AwardTip != null) AwardTips.ADAPTER.encodeWithTag(writer, 3, value.AwardTip);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TreasureAwardItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BoxState(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.NoAwardTips(ProtoAdapter.STRING.decode(reader)); break;
          // If the nested AwardTips build fails because any of its four fields is missing,
          // decoding of the whole item aborts.
          case 3: builder.AwardTip(AwardTips.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // This throws only when tag 1 never appeared; the optional tags may be absent.
      return builder.build();
    }

    @Override
    public TreasureAwardItem redact(TreasureAwardItem value) {
      Builder builder = value.newBuilder();
      // Recurses only into a present AwardTip, so that redaction reaches the nested Finder.
      if (builder.AwardTip != null) builder.AwardTip = AwardTips.ADAPTER.redact(builder.AwardTip);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
