/*
 * Holds a display configuration as a Wire protobuf message with final fields: titles and texts, a
 * numeric state, optional nested detail, award and gift messages, a background image and a rule
 * link. Instances come from the constructors or from Builder, whose build() throws if any of the
 * six scalar fields is null. The private adapter writes the fields under tags 1 to 9 and reads
 * them back through a fresh Builder. It keeps unrecognised tags as unknown-field bytes, so a
 * decode followed by a re-encode carries them along. newBuilder copies an instance for editing,
 * and redact rebuilds it through that copy.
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

public final class InvestmentConfig extends Message<InvestmentConfig, InvestmentConfig.Builder> {
  /**
   * The single shared codec: the base class receives it in the constructor, and sizing, encoding,
   * decoding and redaction all go through it.
   */
  public static final ProtoAdapter<InvestmentConfig> ADAPTER = new ProtoAdapter_InvestmentConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_TIPS = "";

  public static final Integer DEFAULT_STATE = 0;

  public static final String DEFAULT_STATESTR = "";

  public static final String DEFAULT_BG = "";

  public static final String DEFAULT_RULEURL = "";

  /**
   * 标题
   */
  public final String Title;

  /**
   * 提示
   */
  public final String Tips;

  /**
   * Written as a protobuf int32 under tag 3. A negative value costs 10 bytes after the key,
   * because int32 is sign-extended to a 64-bit varint.
   */
  public final Integer State;

  /**
   * 状态描述 要显示的文案
   */
  public final String StateStr;

  /**
   * Optional nested message under tag 5. Unlike the scalar fields, build() accepts null here, and
   * the adapter then leaves the field out entirely.
   */
  public final InvestmentDetailItem DetailItem;

  /**
   * 奖励
   */
  public final InvestmentAwardItem AwardItem;

  /**
   * Optional nested message under tag 7, with the same null handling as DetailItem.
   */
  public final InvestmentGiftInfo GiftInfo;

  /**
   * 背景图片
   */
  public final String Bg;

  /**
   * 规则跳转地址
   */
  public final String RuleUrl;

  public InvestmentConfig(String Title, String Tips, Integer State, String StateStr,
      InvestmentDetailItem DetailItem, InvestmentAwardItem AwardItem, InvestmentGiftInfo GiftInfo,
      String Bg, String RuleUrl) {
    // Starts with an empty unknown-field payload, so encoding emits only the declared tags that
    // are set.
    this(Title, Tips, State, StateStr, DetailItem, AwardItem, GiftInfo, Bg, RuleUrl, ByteString.EMPTY);
  }

  public InvestmentConfig(String Title, String Tips, Integer State, String StateStr,
      InvestmentDetailItem DetailItem, InvestmentAwardItem AwardItem, InvestmentGiftInfo GiftInfo,
      String Bg, String RuleUrl, ByteString unknownFields) {
    // This constructor does no null checks. Only Builder.build() enforces the required fields.
    super(ADAPTER, unknownFields);
    this.Title = Title;
    this.Tips = Tips;
    this.State = State;
    this.StateStr = StateStr;
    this.DetailItem = DetailItem;
    this.AwardItem = AwardItem;
    this.GiftInfo = GiftInfo;
    this.Bg = Bg;
    this.RuleUrl = RuleUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Title = Title;
    builder.Tips = Tips;
    builder.State = State;
    builder.StateStr = StateStr;
    builder.DetailItem = DetailItem;
    builder.AwardItem = AwardItem;
    builder.GiftInfo = GiftInfo;
    builder.Bg = Bg;
    builder.RuleUrl = RuleUrl;
    // Carries the unrecognised tags over, so a message edited through the builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", and the final replace swaps the first two characters for the
    // class prefix. For example, Title "a" and Tips "b" become "InvestmentConfig{T=a, T=b, ...}".
    // Null nested messages are skipped instead of being printed as null.
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Title);
    builder.append(", T=").append(Tips);
    builder.append(", S=").append(State);
    builder.append(", S=").append(StateStr);
    if (DetailItem != null) builder.append(", D=").append(DetailItem);
    if (AwardItem != null) builder.append(", A=").append(AwardItem);
    if (GiftInfo != null) builder.append(", G=").append(GiftInfo);
    builder.append(", B=").append(Bg);
    builder.append(", R=").append(RuleUrl);
    return builder.replace(0, 2, "InvestmentConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvestmentConfig, Builder> {
    public String Title;

    public String Tips;

    public Integer State;

    public String StateStr;

    public InvestmentDetailItem DetailItem;

    public InvestmentAwardItem AwardItem;

    public InvestmentGiftInfo GiftInfo;

    public String Bg;

    public String RuleUrl;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 标题
     */
    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    /**
     * 提示
     */
    public Builder Tips(String Tips) {
      this.Tips = Tips;
      return this;
    }

    public Builder State(Integer State) {
      this.State = State;
      return this;
    }

    /**
     * 状态描述 要显示的文案
     */
    public Builder StateStr(String StateStr) {
      this.StateStr = StateStr;
      return this;
    }

    public Builder DetailItem(InvestmentDetailItem DetailItem) {
      this.DetailItem = DetailItem;
      return this;
    }

    /**
     * 奖励
     */
    public Builder AwardItem(InvestmentAwardItem AwardItem) {
      this.AwardItem = AwardItem;
      return this;
    }

    public Builder GiftInfo(InvestmentGiftInfo GiftInfo) {
      this.GiftInfo = GiftInfo;
      return this;
    }

    /**
     * 背景图片
     */
    public Builder Bg(String Bg) {
      this.Bg = Bg;
      return this;
    }

    /**
     * 规则跳转地址
     */
    public Builder RuleUrl(String RuleUrl) {
      this.RuleUrl = RuleUrl;
      return this;
    }

    @Override
    public InvestmentConfig build() {
      // Only the six scalar fields are required, and the nested ones may stay null. decode also
      // ends here, so an incoming message that lacks tag 8 throws rather than taking DEFAULT_BG.
      if (Title == null
          || Tips == null
          || State == null
          || StateStr == null
          || Bg == null
          || RuleUrl == null) {
        // The value and label pairs let the library report which fields were null, using their
        // short labels.
        throw Internal.missingRequiredFields(Title, "T", Tips, "T", State, "S", StateStr, "S", Bg, "B", RuleUrl, "R");
      }
      // buildUnknownFields() turns the bytes gathered by addUnknownField or addUnknownFields into
      // the message's payload.
      return new InvestmentConfig(Title, Tips, State, StateStr, DetailItem, AwardItem, GiftInfo, Bg, RuleUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvestmentConfig extends ProtoAdapter<InvestmentConfig> {
    ProtoAdapter_InvestmentConfig() {
      // LENGTH_DELIMITED because, when nested in another message, this one is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, InvestmentConfig.class);
    }

    @Override
    public int encodedSize(InvestmentConfig value) {
      // Must equal what encode() writes, since the writer uses this size as the length prefix when
      // the message is nested. For example, Title "abc" at tag 1 costs 1 key byte, 1 length byte
      // and 3 data bytes, 5 in all. A null nested message adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Tips)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.State)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.StateStr)
          + (value.DetailItem != null ? InvestmentDetailItem.ADAPTER.encodedSizeWithTag(5, value.DetailItem) : 0)
          + (value.AwardItem != null ? InvestmentAwardItem.ADAPTER.encodedSizeWithTag(6, value.AwardItem) : 0)
          + (value.GiftInfo != null ? InvestmentGiftInfo.ADAPTER.encodedSizeWithTag(7, value.GiftInfo) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.Bg)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.RuleUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvestmentConfig value) throws IOException {
      // Fields go out in tag order, with nested ones only when non-null. A field added here must
      // also be added to encodedSize and decode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Tips);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.State);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.StateStr);
      if (value.DetailItem != null) {
        InvestmentDetailItem.ADAPTER.encodeWithTag(writer, 5, value.DetailItem);
      }
      if (value.AwardItem != null) {
        InvestmentAwardItem.ADAPTER.encodeWithTag(writer, 6, value.AwardItem);
      }
      if (value.GiftInfo != null) {
        InvestmentGiftInfo.ADAPTER.encodeWithTag(writer, 7, value.GiftInfo);
      }
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Bg);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.RuleUrl);
      // Unknown fields captured during decode are appended verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvestmentConfig decode(ProtoReader reader) throws IOException {
      // Fields may arrive in any order and may repeat. Each case calls a setter, so the last
      // occurrence of a tag wins.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes of this message, bounded by beginMessage, are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.State(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.StateStr(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.DetailItem(InvestmentDetailItem.ADAPTER.decode(reader)); break;
          case 6: builder.AwardItem(InvestmentAwardItem.ADAPTER.decode(reader)); break;
          case 7: builder.GiftInfo(InvestmentGiftInfo.ADAPTER.decode(reader)); break;
          case 8: builder.Bg(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.RuleUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, a raw adapter picked by the wire type reads the value, so
            // it is skipped correctly and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage. The token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InvestmentConfig redact(InvestmentConfig value) {
      // Scalar fields are kept as they are. Only the nested messages go through their own redact
      // and the unknown bytes are dropped, so the result still passes build().
      Builder builder = value.newBuilder();
      if (builder.DetailItem != null) builder.DetailItem = InvestmentDetailItem.ADAPTER.redact(builder.DetailItem);
      if (builder.AwardItem != null) builder.AwardItem = InvestmentAwardItem.ADAPTER.redact(builder.AwardItem);
      if (builder.GiftInfo != null) builder.GiftInfo = InvestmentGiftInfo.ADAPTER.redact(builder.GiftInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
