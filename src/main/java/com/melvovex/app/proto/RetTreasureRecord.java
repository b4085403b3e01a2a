/*
 * Carries the reply to a treasure-hunt record query: a title, a repeated list of
 * TreasureRecordItem entries, a total count, a background and four subtitle strings, converted to
 * and from protobuf bytes through ADAPTER. Instances are immutable, so changes go through
 * newBuilder(), which copies every field into a mutable Builder, and build() turns the builder
 * back into a message. Decoding reads tags into a Builder and then calls build(), so all seven
 * non-list fields must be present on the wire, while Items may be empty. Tags the adapter does not
 * know are kept as unknown fields and written back on encode.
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
 * 寻宝记录查询返回
 */
public final class RetTreasureRecord extends Message<RetTreasureRecord, RetTreasureRecord.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to Message, so encoding any instance goes
   * through ProtoAdapter_RetTreasureRecord.
   */
  public static final ProtoAdapter<RetTreasureRecord> ADAPTER = new ProtoAdapter_RetTreasureRecord();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  /**
   * These defaults are the protobuf zero values, but build() never falls back to them, so a field
   * left null still fails.
   */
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

  /**
   * 列表
   */
  public final List<TreasureRecordItem> Items;

  /**
   * 总条数
   */
  public final Long TotalCount;

  /**
   * 背景
   */
  public final String Bg;

  /**
   * SubTitle1 to SubTitle4 are written as tags 5 to 8 and, like Title and Bg, must be non-null for
   * build() to succeed.
   */
  public final String SubTitle1;

  public final String SubTitle2;

  public final String SubTitle3;

  public final String SubTitle4;

  /**
   * Convenience form that attaches no unknown fields.
   */
  public RetTreasureRecord(String Title, List<TreasureRecordItem> Items, Long TotalCount,
      String Bg, String SubTitle1, String SubTitle2, String SubTitle3, String SubTitle4) {
    this(Title, Items, TotalCount, Bg, SubTitle1, SubTitle2, SubTitle3, SubTitle4, ByteString.EMPTY);
  }

  public RetTreasureRecord(String Title, List<TreasureRecordItem> Items, Long TotalCount,
      String Bg, String SubTitle1, String SubTitle2, String SubTitle3, String SubTitle4,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Title = Title;
    // Stores an unmodifiable copy, so neither the caller's list nor Items can change the message
    // afterwards.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.TotalCount = TotalCount;
    this.Bg = Bg;
    this.SubTitle1 = SubTitle1;
    this.SubTitle2 = SubTitle2;
    this.SubTitle3 = SubTitle3;
    this.SubTitle4 = SubTitle4;
  }

  /**
   * Items is copied into a mutable list, so appending to builder.Items leaves this message
   * untouched, and the unknown-field bytes are carried over so they survive a rebuild.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Title = Title;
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
    // Items is left out of the text when empty, while every other field is printed even when null.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    builder.append(", T=").append(TotalCount);
    builder.append(", B=").append(Bg);
    builder.append(", S=").append(SubTitle1);
    builder.append(", S=").append(SubTitle2);
    builder.append(", S=").append(SubTitle3);
    builder.append(", S=").append(SubTitle4);
    // Each part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name; for example ", T=a, ..." becomes "RetTreasureRecord{T=a,
    // ...}".
    return builder.replace(0, 2, "RetTreasureRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTreasureRecord, Builder> {
    public String Title;

    public List<TreasureRecordItem> Items;

    public Long TotalCount;

    public String Bg;

    public String SubTitle1;

    public String SubTitle2;

    public String SubTitle3;

    public String SubTitle4;

    /**
     * The flag is ignored; both constructors start Items as an empty mutable list, which decode()
     * relies on when it appends items one at a time.
     */
    public Builder(boolean z) {
      Items = Internal.newMutableList();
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
     * 列表
     */
    public Builder Items(List<TreasureRecordItem> Items) {
      // Rejects a list holding null elements; the list itself is stored, not copied, until build()
      // makes the immutable copy.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    /**
     * 总条数
     */
    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    /**
     * 背景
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
    public RetTreasureRecord build() {
      // A message decoded without, say, tag 4 reaches this check with Bg null, so decoding throws
      // instead of returning a message; Items is not checked here.
      if (Title == null || TotalCount == null || Bg == null || SubTitle1 == null || SubTitle2 == null || SubTitle3 == null || SubTitle4 == null) {
        throw Internal.missingRequiredFields(Title, "T",
            TotalCount, "T",
            Bg, "B",
            SubTitle1, "S",
            SubTitle2, "S",
            SubTitle3, "S",
            SubTitle4, "S");
      }
      return new RetTreasureRecord(Title, Items, TotalCount, Bg, SubTitle1, SubTitle2, SubTitle3, SubTitle4, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTreasureRecord extends ProtoAdapter<RetTreasureRecord> {
    ProtoAdapter_RetTreasureRecord() {
      // LENGTH_DELIMITED because a message of this type is written as a length-prefixed block when
      // embedded.
      super(FieldEncoding.LENGTH_DELIMITED, RetTreasureRecord.class);
    }

    @Override
    public int encodedSize(RetTreasureRecord value) {
      // Sum of each field's tagged size plus the raw unknown bytes; it has to match what encode()
      // writes, because the writer uses it as the length prefix when this message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
          + TreasureRecordItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.TotalCount)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Bg)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.SubTitle1)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.SubTitle2)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.SubTitle3)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.SubTitle4)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTreasureRecord value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
      // Each item is written as its own tag-2 field, so three items give three tag-2 entries and
      // an empty list writes nothing.
      TreasureRecordItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      // INT64 is a plain varint, so a negative TotalCount takes ten bytes on the wire.
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.TotalCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Bg);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.SubTitle1);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.SubTitle2);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.SubTitle3);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.SubTitle4);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTreasureRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token bounds the read to this message; nextTag() returns -1 at its end and
      // endMessage(token) closes it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 entry appends one decoded item, keeping the wire order.
          case 2: builder.Items.add(TreasureRecordItem.ADAPTER.decode(reader)); break;
          // For scalar tags a later occurrence overwrites an earlier one, since the setter simply
          // replaces the value.
          case 3: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.Bg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.SubTitle1(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.SubTitle2(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.SubTitle3(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.SubTitle4(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and saved, so re-encoding writes it
            // back after the known fields.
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
    public RetTreasureRecord redact(RetTreasureRecord value) {
      // Copies the message, redacts each item with TreasureRecordItem's own adapter and drops
      // unknown fields; the scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Items, TreasureRecordItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
