/*
 * Represents a reward-record result page: a title, a background, four subtitles, a total count and
 * a repeated list of InvestmentUserRewardRecord items. Every scalar field is required, and the
 * item list may be empty. The nested Builder gathers values. The constructor freezes the list into
 * an immutable copy, and newBuilder hands back a mutable copy. The private adapter writes each
 * item as its own tag-2 record, using the item type's ADAPTER. It appends decoded items in wire
 * order and keeps unrecognised tags as unknown bytes.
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

public final class InvestmentRewardRecordResponse extends Message<InvestmentRewardRecordResponse, InvestmentRewardRecordResponse.Builder> {
  /**
   * Shared adapter passed to the superclass by every constructor; it delegates item encoding to
   * InvestmentUserRewardRecord.ADAPTER.
   */
  public static final ProtoAdapter<InvestmentRewardRecordResponse> ADAPTER = new ProtoAdapter_InvestmentRewardRecordResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  public static final String DEFAULT_BG = "";

  public static final String DEFAULT_SUBTITLE1 = "";

  public static final String DEFAULT_SUBTITLE2 = "";

  public static final String DEFAULT_SUBTITLE3 = "";

  public static final String DEFAULT_SUBTITLE4 = "";

  /**
   * 标题
   */
  public final String Title;

  public final List<InvestmentUserRewardRecord> Items;

  public final Long TotalCount;

  /**
   * 背景图
   */
  public final String Bg;

  public final String SubTitle1;

  public final String SubTitle2;

  public final String SubTitle3;

  public final String SubTitle4;

  public InvestmentRewardRecordResponse(String Title, List<InvestmentUserRewardRecord> Items, Long TotalCount, String Bg, String SubTitle1, String SubTitle2, String SubTitle3, String SubTitle4) {
    this(Title, Items, TotalCount, Bg, SubTitle1, SubTitle2, SubTitle3, SubTitle4, ByteString.EMPTY);
  }

  public InvestmentRewardRecordResponse(String Title, List<InvestmentUserRewardRecord> Items, Long TotalCount, String Bg, String SubTitle1, String SubTitle2, String SubTitle3, String SubTitle4, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Title = Title;
    // Keeps an immutable copy, so later changes to the caller's list do not alter this message,
    // and the message's list cannot be modified.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.TotalCount = TotalCount;
    this.Bg = Bg;
    this.SubTitle1 = SubTitle1;
    this.SubTitle2 = SubTitle2;
    this.SubTitle3 = SubTitle3;
    this.SubTitle4 = SubTitle4;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Title = Title;
    // The builder gets its own mutable copy, so adding or removing items there leaves this message
    // unchanged.
    builder.Items = Internal.copyOf("Items", Items);
    builder.TotalCount = TotalCount;
    builder.Bg = Bg;
    builder.SubTitle1 = SubTitle1;
    builder.SubTitle2 = SubTitle2;
    builder.SubTitle3 = SubTitle3;
    builder.SubTitle4 = SubTitle4;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Title);
    // The item list is left out of the text when empty; every other field is printed even if null,
    // and the leading ", " becomes the class prefix.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    builder.append(", T=").append(TotalCount);
    builder.append(", B=").append(Bg);
    builder.append(", S=").append(SubTitle1);
    builder.append(", S=").append(SubTitle2);
    builder.append(", S=").append(SubTitle3);
    builder.append(", S=").append(SubTitle4);
    return builder.replace(0, 2, "InvestmentRewardRecordResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvestmentRewardRecordResponse, Builder> {
    public String Title;

    public List<InvestmentUserRewardRecord> Items;

    public Long TotalCount;

    public String Bg;

    public String SubTitle1;

    public String SubTitle2;

    public String SubTitle3;

    public String SubTitle4;

    public Builder() {
      // Starting with an empty mutable list lets decode append items directly and lets build
      // succeed with no items set.
      Items = Internal.newMutableList();
    }

    /**
     * The flag only creates the list; no scalar defaults are applied, so decoded input must carry
     * tags 1 and 3 to 8.
     */
    public Builder(boolean setDefaultValue) {
      Items = Internal.newMutableList();
    }

    /**
     * 标题
     */
    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Items(List<InvestmentUserRewardRecord> Items) {
      // Rejects a list containing null elements but keeps the caller's list object itself, so
      // edits made to it before build are still included; build then copies it.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    /**
     * 背景图
     */
    public Builder Bg(String Bg) {
      this.Bg = Bg;
      return this;
    }

    public Builder SubTitle1(String SubTitle1) {
      this.SubTitle1 = SubTitle1;
      return this;
    }

    public Builder SubTitle2(String SubTitle2) {
      this.SubTitle2 = SubTitle2;
      return this;
    }

    public Builder SubTitle3(String SubTitle3) {
      this.SubTitle3 = SubTitle3;
      return this;
    }

    public Builder SubTitle4(String SubTitle4) {
      this.SubTitle4 = SubTitle4;
      return this;
    }

    @Override
    public InvestmentRewardRecordResponse build() {
      // Items is not checked here; an empty list is valid, while any null scalar field makes build
      // throw.
      if (Title == null
          || TotalCount == null
          || Bg == null
          || SubTitle1 == null
          || SubTitle2 == null
          || SubTitle3 == null
          || SubTitle4 == null) {
        throw Internal.missingRequiredFields(Title, "T",
            TotalCount, "T",
            Bg, "B",
            SubTitle1, "S",
            SubTitle2, "S",
            SubTitle3, "S",
            SubTitle4, "S");
      }
      return new InvestmentRewardRecordResponse(Title, Items, TotalCount, Bg, SubTitle1, SubTitle2, SubTitle3, SubTitle4, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvestmentRewardRecordResponse extends ProtoAdapter<InvestmentRewardRecordResponse> {
    ProtoAdapter_InvestmentRewardRecordResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, InvestmentRewardRecordResponse.class);
    }

    @Override
    public int encodedSize(InvestmentRewardRecordResponse value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
          + InvestmentUserRewardRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.TotalCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Bg)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.SubTitle1)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.SubTitle2)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.SubTitle3)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.SubTitle4)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvestmentRewardRecordResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
      // Each item is written as a separate tag-2 field, in list order.
      InvestmentUserRewardRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.TotalCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Bg);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.SubTitle1);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.SubTitle2);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.SubTitle3);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.SubTitle4);
      // Unknown bytes kept from decoding go after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvestmentRewardRecordResponse decode(ProtoReader reader) throws IOException {
      // Decoding starts from an empty builder, and each field overwrites the previous value for
      // its tag, except tag 2, which accumulates.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 field appends one decoded item, so three tag-2 fields in the input produce
          // a three-item list in the same order.
          case 2: builder.Items.add(InvestmentUserRewardRecord.ADAPTER.decode(reader)); break;
          case 3: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Bg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.SubTitle1(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.SubTitle2(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.SubTitle3(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.SubTitle4(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any required tag was missing from the input.
      return builder.build();
    }

    @Override
    public InvestmentRewardRecordResponse redact(InvestmentRewardRecordResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each item with its own redacted form before dropping this message's unknown
      // fields; the scalar fields are kept.
      Internal.redactElements(builder.Items, InvestmentUserRewardRecord.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
