/*
 * Carries a family id and six optional CornFlow values for day, week and month periods, and maps
 * them to and from protobuf fields 1 to 7. The Builder accumulates fields, build() hands them to
 * the constructor unchanged, and newBuilder() copies them back for editing. The adapter writes
 * only non-null fields, encoding the id as an unsigned 64-bit varint and each CornFlow as a nested
 * message, then appends any unknown bytes. Decode starts from a builder whose id is preset to 0
 * and overwrites fields as tags arrive.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyCornFlow extends Message<RetFamilyCornFlow, RetFamilyCornFlow.Builder> {
  public static final ProtoAdapter<RetFamilyCornFlow> ADAPTER = new ProtoAdapter_RetFamilyCornFlow();

  private static final long serialVersionUID = 0L;

  /**
   * The decoding builder presets this value, so a decoded message missing field 1 reports 0, while
   * one built with the no-argument Builder keeps null.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  public final CornFlow Today;

  public final CornFlow Yesterday;

  public final CornFlow CurWeek;

  public final CornFlow LastWeek;

  public final CornFlow CurMonth;

  public final CornFlow LastMonth;

  public RetFamilyCornFlow(Long FamilyId, CornFlow Today, CornFlow Yesterday, CornFlow CurWeek,
      CornFlow LastWeek, CornFlow CurMonth, CornFlow LastMonth) {
    this(FamilyId, Today, Yesterday, CurWeek, LastWeek, CurMonth, LastMonth, ByteString.EMPTY);
  }

  public RetFamilyCornFlow(Long FamilyId, CornFlow Today, CornFlow Yesterday, CornFlow CurWeek,
      CornFlow LastWeek, CornFlow CurMonth, CornFlow LastMonth, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Fields are stored as given, with no null checks or defaults; null means absent, and the
    // adapter skips it.
    this.FamilyId = FamilyId;
    this.Today = Today;
    this.Yesterday = Yesterday;
    this.CurWeek = CurWeek;
    this.LastWeek = LastWeek;
    this.CurMonth = CurMonth;
    this.LastMonth = LastMonth;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same references, and redact replaces each CornFlow with a redacted
    // value rather than editing it.
    builder.FamilyId = FamilyId;
    builder.Today = Today;
    builder.Yesterday = Yesterday;
    builder.CurWeek = CurWeek;
    builder.LastWeek = LastWeek;
    builder.CurMonth = CurMonth;
    builder.LastMonth = LastMonth;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Parts are appended in field order, so the first "C=" is CurWeek and the second is CurMonth,
    // and likewise "L=" is LastWeek and then LastMonth; a null field leaves out its part.
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (Today != null) builder.append(", T=").append(Today);
    if (Yesterday != null) builder.append(", Y=").append(Yesterday);
    if (CurWeek != null) builder.append(", C=").append(CurWeek);
    if (LastWeek != null) builder.append(", L=").append(LastWeek);
    if (CurMonth != null) builder.append(", C=").append(CurMonth);
    if (LastMonth != null) builder.append(", L=").append(LastMonth);
    return builder.replace(0, 2, "RetFamilyCornFlow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyCornFlow, Builder> {
    public Long FamilyId;

    public CornFlow Today;

    public CornFlow Yesterday;

    public CornFlow CurWeek;

    public CornFlow LastWeek;

    public CornFlow CurMonth;

    public CornFlow LastMonth;

    // Builders used for decoding start with the default family id.
    public Builder(boolean z) {
      // Builder() passes false, so a hand-built message has no family id unless FamilyId() is
      // called.
      if (z) {
        this.FamilyId = RetFamilyCornFlow.DEFAULT_FAMILYID;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder Today(CornFlow Today) {
      this.Today = Today;
      return this;
    }

    public Builder Yesterday(CornFlow Yesterday) {
      this.Yesterday = Yesterday;
      return this;
    }

    public Builder CurWeek(CornFlow CurWeek) {
      this.CurWeek = CurWeek;
      return this;
    }

    public Builder LastWeek(CornFlow LastWeek) {
      this.LastWeek = LastWeek;
      return this;
    }

    public Builder CurMonth(CornFlow CurMonth) {
      this.CurMonth = CurMonth;
      return this;
    }

    public Builder LastMonth(CornFlow LastMonth) {
      this.LastMonth = LastMonth;
      return this;
    }

    @Override
    public RetFamilyCornFlow build() {
      // No field is required, so build() does not fail on missing values; unknown fields gathered
      // during decode or copied by newBuilder() are attached here.
      return new RetFamilyCornFlow(FamilyId, Today, Yesterday, CurWeek, LastWeek, CurMonth, LastMonth, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyCornFlow extends ProtoAdapter<RetFamilyCornFlow> {
    ProtoAdapter_RetFamilyCornFlow() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyCornFlow.class);
    }

    @Override
    public int encodedSize(RetFamilyCornFlow value) {
      // The null checks and tags must mirror encode so the size matches the bytes written. Worked
      // example: FamilyId 300 with every flow null costs one key byte for field 1 plus two varint
      // bytes for 300, 3 bytes in total.
      return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0)
          + (value.Today != null ? CornFlow.ADAPTER.encodedSizeWithTag(2, value.Today) : 0)
          + (value.Yesterday != null ? CornFlow.ADAPTER.encodedSizeWithTag(3, value.Yesterday) : 0)
          + (value.CurWeek != null ? CornFlow.ADAPTER.encodedSizeWithTag(4, value.CurWeek) : 0)
          + (value.LastWeek != null ? CornFlow.ADAPTER.encodedSizeWithTag(5, value.LastWeek) : 0)
          + (value.CurMonth != null ? CornFlow.ADAPTER.encodedSizeWithTag(6, value.CurMonth) : 0)
          + (value.LastMonth != null ? CornFlow.ADAPTER.encodedSizeWithTag(7, value.LastMonth) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyCornFlow value) throws IOException {
      // Fields go out in tag order, each only when non-null; a negative Long is still written as
      // an unsigned varint and takes ten bytes.
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      if (value.Today != null) CornFlow.ADAPTER.encodeWithTag(writer, 2, value.Today);
      if (value.Yesterday != null) CornFlow.ADAPTER.encodeWithTag(writer, 3, value.Yesterday);
      if (value.CurWeek != null) CornFlow.ADAPTER.encodeWithTag(writer, 4, value.CurWeek);
      if (value.LastWeek != null) CornFlow.ADAPTER.encodeWithTag(writer, 5, value.LastWeek);
      if (value.CurMonth != null) CornFlow.ADAPTER.encodeWithTag(writer, 6, value.CurMonth);
      if (value.LastMonth != null) CornFlow.ADAPTER.encodeWithTag(writer, 7, value.LastMonth);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyCornFlow decode(ProtoReader reader) throws IOException {
      // Because FamilyId is already 0 here, an input without field 1 decodes to 0, and re-encoding
      // that message then writes field 1 explicitly (2 bytes).
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value through the setter, so the last occurrence
          // on the wire wins; nested CornFlow values are not merged.
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Today(CornFlow.ADAPTER.decode(reader)); break;
          case 3: builder.Yesterday(CornFlow.ADAPTER.decode(reader)); break;
          case 4: builder.CurWeek(CornFlow.ADAPTER.decode(reader)); break;
          case 5: builder.LastWeek(CornFlow.ADAPTER.decode(reader)); break;
          case 6: builder.CurMonth(CornFlow.ADAPTER.decode(reader)); break;
          case 7: builder.LastMonth(CornFlow.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and kept, so encode writes them back
            // after the seven known fields.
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
    public RetFamilyCornFlow redact(RetFamilyCornFlow value) {
      Builder builder = value.newBuilder();
      // Each present CornFlow is swapped for its redacted form; FamilyId is kept as it is, and
      // unknown fields are then dropped.
      if (builder.Today != null) builder.Today = CornFlow.ADAPTER.redact(builder.Today);
      if (builder.Yesterday != null) builder.Yesterday = CornFlow.ADAPTER.redact(builder.Yesterday);
      if (builder.CurWeek != null) builder.CurWeek = CornFlow.ADAPTER.redact(builder.CurWeek);
      if (builder.LastWeek != null) builder.LastWeek = CornFlow.ADAPTER.redact(builder.LastWeek);
      if (builder.CurMonth != null) builder.CurMonth = CornFlow.ADAPTER.redact(builder.CurMonth);
      if (builder.LastMonth != null) builder.LastMonth = CornFlow.ADAPTER.redact(builder.LastMonth);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
