/*
 * Models a protobuf message on the Wire runtime with six required scalar fields (tags 1 to 4, 8
 * and 9) and three optional nested messages (tags 5 to 7). Instances are immutable: changes go
 * through newBuilder, which copies every field and the unknown bytes, and build, which refuses a
 * missing required field. ADAPTER decodes tag by tag into a Builder and calls build at the end, so
 * input lacking a required tag fails to decode. encodedSize and encode walk the same tags with the
 * same null checks, which keeps the computed size equal to the bytes written.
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

public final class RetTreasureDetail extends Message<RetTreasureDetail, RetTreasureDetail.Builder> {
  public static final ProtoAdapter<RetTreasureDetail> ADAPTER = new ProtoAdapter_RetTreasureDetail();

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_TIPS = "";

  public static final Integer DEFAULT_STATE = 0;

  public static final String DEFAULT_STATESTR = "";

  public static final String DEFAULT_BG = "";

  public static final String DEFAULT_RULEURL = "";

  private static final long serialVersionUID = 0L;

  public final String Title;

  public final String Tips;

  public final Integer State;

  public final String StateStr;

  public final TreasureDetailItem DetailItem;

  public final TreasureAwardItem AwardItem;

  public final GiftInfo GiftInfo_;

  public final String Bg;

  public final String RuleUrl;

  public RetTreasureDetail(String Title, String Tips, Integer State, String StateStr,
      TreasureDetailItem DetailItem, TreasureAwardItem AwardItem, GiftInfo GiftInfo_, String Bg,
      String RuleUrl) {
    this(Title, Tips, State, StateStr, DetailItem, AwardItem, GiftInfo_, Bg, RuleUrl, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given with no null checks, so an instance made here directly can hold
   * null required fields that build would have refused.
   */
  public RetTreasureDetail(String Title, String Tips, Integer State, String StateStr,
      TreasureDetailItem DetailItem, TreasureAwardItem AwardItem, GiftInfo GiftInfo_, String Bg,
      String RuleUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Title = Title;
    this.Tips = Tips;
    this.State = State;
    this.StateStr = StateStr;
    this.DetailItem = DetailItem;
    this.AwardItem = AwardItem;
    this.GiftInfo_ = GiftInfo_;
    this.Bg = Bg;
    this.RuleUrl = RuleUrl;
  }

  /**
   * Copies every field and the unknown bytes, so building the returned Builder unchanged yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Title = Title;
    builder.Tips = Tips;
    builder.State = State;
    builder.StateStr = StateStr;
    builder.DetailItem = DetailItem;
    builder.AwardItem = AwardItem;
    builder.GiftInfo_ = GiftInfo_;
    builder.Bg = Bg;
    builder.RuleUrl = RuleUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with a comma and space, and the final replace swaps the first two
    // characters for the prefix; with Title a, Tips b, State 1, StateStr c, no nested items, Bg d
    // and RuleUrl e the result is RetTreasureDetail{T=a, T=b, S=1, S=c, B=d, R=e}.
    StringBuilder builder = new StringBuilder();
    builder.append(", T=");
    builder.append(Title);
    builder.append(", T=");
    builder.append(Tips);
    builder.append(", S=");
    builder.append(State);
    builder.append(", S=");
    builder.append(StateStr);
    // Nested items print only when present, while the required fields print even when null.
    if (DetailItem != null) {
      builder.append(", D=");
      builder.append(DetailItem);
    }
    if (AwardItem != null) {
      builder.append(", A=");
      builder.append(AwardItem);
    }
    if (GiftInfo_ != null) {
      builder.append(", G=");
      builder.append(GiftInfo_);
    }
    builder.append(", B=");
    builder.append(Bg);
    builder.append(", R=");
    builder.append(RuleUrl);
    return builder.replace(0, 2, "RetTreasureDetail{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters;
   * nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<RetTreasureDetail, Builder> {
    public String Title;

    public String Tips;

    public Integer State;

    public String StateStr;

    public TreasureDetailItem DetailItem;

    public TreasureAwardItem AwardItem;

    public GiftInfo GiftInfo_;

    public String Bg;

    public String RuleUrl;

    /**
     * The flag is never read; decode calls this form and the no-argument constructor delegates to
     * it.
     */
    public Builder(boolean ignored) {}

    public Builder() {
      this(false);
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Tips(String Tips) {
      this.Tips = Tips;
      return this;
    }

    public Builder State(Integer State) {
      this.State = State;
      return this;
    }

    public Builder StateStr(String StateStr) {
      this.StateStr = StateStr;
      return this;
    }

    public Builder DetailItem(TreasureDetailItem DetailItem) {
      this.DetailItem = DetailItem;
      return this;
    }

    public Builder AwardItem(TreasureAwardItem AwardItem) {
      this.AwardItem = AwardItem;
      return this;
    }

    public Builder GiftInfo_(GiftInfo GiftInfo_) {
      this.GiftInfo_ = GiftInfo_;
      return this;
    }

    public Builder Bg(String Bg) {
      this.Bg = Bg;
      return this;
    }

    public Builder RuleUrl(String RuleUrl) {
      this.RuleUrl = RuleUrl;
      return this;
    }

    @Override
    public RetTreasureDetail build() {
      // The three nested items may stay null, but a null in any of the other six fields stops the
      // build.
      if (Title == null
          || Tips == null
          || State == null
          || StateStr == null
          || Bg == null
          || RuleUrl == null) {
        // Wire's helper takes value and label pairs and returns an exception listing the labels
        // whose values are null, which is then thrown.
        throw Internal.missingRequiredFields(Title, "T",
            Tips, "T",
            State, "S",
            StateStr, "S",
            Bg, "B",
            RuleUrl, "R");
      }
      return new RetTreasureDetail(Title, Tips, State, StateStr, DetailItem, AwardItem, GiftInfo_, Bg, RuleUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTreasureDetail extends ProtoAdapter<RetTreasureDetail> {
    ProtoAdapter_RetTreasureDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTreasureDetail.class);
    }

    @Override
    public int encodedSize(RetTreasureDetail value) {
      // Sums key, length prefix and payload for each field plus the unknown bytes; a Title of ab
      // under tag 1 costs 4 bytes: one for the key, one for the length, two for the characters.
      // Nested items count only when non-null, as in encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Tips)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.State)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.StateStr)
          + (value.DetailItem != null ? TreasureDetailItem.ADAPTER.encodedSizeWithTag(5, value.DetailItem) : 0)
          + (value.AwardItem != null ? TreasureAwardItem.ADAPTER.encodedSizeWithTag(6, value.AwardItem) : 0)
          + (value.GiftInfo_ != null ? GiftInfo.ADAPTER.encodedSizeWithTag(7, value.GiftInfo_) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.Bg)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.RuleUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTreasureDetail value) throws IOException {
      // Fields go out in tag order, nested items only when set, and the unknown bytes kept from
      // decoding are appended last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Tips);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.State);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.StateStr);
      if (value.DetailItem != null) {
        TreasureDetailItem.ADAPTER.encodeWithTag(writer, 5, value.DetailItem);
      }
      if (value.AwardItem != null) {
        TreasureAwardItem.ADAPTER.encodeWithTag(writer, 6, value.AwardItem);
      }
      if (value.GiftInfo_ != null) {
        GiftInfo.ADAPTER.encodeWithTag(writer, 7, value.GiftInfo_);
      }
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Bg);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.RuleUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTreasureDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // If a tag repeats on the wire, its setter overwrites the earlier value, so the last one
      // read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.State(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.StateStr(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.DetailItem(TreasureDetailItem.ADAPTER.decode(reader)); break;
          case 6: builder.AwardItem(TreasureAwardItem.ADAPTER.decode(reader)); break;
          case 7: builder.GiftInfo_(GiftInfo.ADAPTER.decode(reader)); break;
          case 8: builder.Bg(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.RuleUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored so
            // encode can write them again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build applies the required-field check, so a payload missing any of the six required tags
      // makes decode throw instead of returning a partial message.
      return builder.build();
    }

    @Override
    public RetTreasureDetail redact(RetTreasureDetail value) {
      // Redaction recurses into each nested item present and clears the unknown bytes, but keeps
      // the six required values unchanged.
      Builder builder = value.newBuilder();
      if (builder.DetailItem != null) builder.DetailItem = TreasureDetailItem.ADAPTER.redact(builder.DetailItem);
      if (builder.AwardItem != null) builder.AwardItem = TreasureAwardItem.ADAPTER.redact(builder.AwardItem);
      if (builder.GiftInfo_ != null) builder.GiftInfo_ = GiftInfo.ADAPTER.redact(builder.GiftInfo_);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
