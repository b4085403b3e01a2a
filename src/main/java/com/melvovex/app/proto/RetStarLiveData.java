/*
 * Immutable Wire protobuf message carrying a star id (field 1, unsigned 64-bit varint) and six
 * optional StarLiveData snapshots at fields 2 to 7, for today, yesterday, this and last week, and
 * this and last month. Callers fill the Builder and call build(), and newBuilder() copies an
 * instance back into a Builder for edits. The private adapter writes the fields in tag order,
 * skips nulls, and then appends retained unknown bytes. Decode uses a defaults-enabled Builder, so
 * an absent StarId reads as 0 rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetStarLiveData extends Message<RetStarLiveData, RetStarLiveData.Builder> {
  public static final ProtoAdapter<RetStarLiveData> ADAPTER = new ProtoAdapter_RetStarLiveData();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for StarId; the decoding builder starts from the same 0L.
   */
  public static final Long DEFAULT_STARID = 0L;

  /**
   * 明星
   */
  public final Long StarId;

  /**
   * 今天
   */
  public final StarLiveData Today;

  /**
   * 昨天
   */
  public final StarLiveData Yesterday;

  /**
   * 本周
   */
  public final StarLiveData CurWeek;

  /**
   * 上周
   */
  public final StarLiveData LastWeek;

  /**
   * 本月
   */
  public final StarLiveData CurMonth;

  /**
   * 上月
   */
  public final StarLiveData LastMonth;

  public RetStarLiveData(Long StarId, StarLiveData Today, StarLiveData Yesterday,
      StarLiveData CurWeek, StarLiveData LastWeek, StarLiveData CurMonth,
      StarLiveData LastMonth) {
    this(StarId, Today, Yesterday, CurWeek, LastWeek, CurMonth, LastMonth, ByteString.EMPTY);
  }

  /**
   * Stores the references as given; any field may be null, and encode treats a null field as
   * absent.
   */
  public RetStarLiveData(Long StarId, StarLiveData Today, StarLiveData Yesterday,
      StarLiveData CurWeek, StarLiveData LastWeek, StarLiveData CurMonth,
      StarLiveData LastMonth, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StarId = StarId;
    this.Today = Today;
    this.Yesterday = Yesterday;
    this.CurWeek = CurWeek;
    this.LastWeek = LastWeek;
    this.CurMonth = CurMonth;
    this.LastMonth = LastMonth;
  }

  @Override
  public Builder newBuilder() {
    // Copies all seven fields and the unknown bytes, so build() on an untouched builder yields an
    // equal message.
    Builder builder = new Builder();
    builder.StarId = StarId;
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
    if (StarId != null) builder.append(", S=").append(StarId);
    if (Today != null) builder.append(", T=").append(Today);
    if (Yesterday != null) builder.append(", Y=").append(Yesterday);
    if (CurWeek != null) builder.append(", C=").append(CurWeek);
    if (LastWeek != null) builder.append(", L=").append(LastWeek);
    // CurWeek and CurMonth both print with the label C=, and LastWeek and LastMonth both use L=,
    // so only their position in the output tells them apart.
    if (CurMonth != null) builder.append(", C=").append(CurMonth);
    if (LastMonth != null) builder.append(", L=").append(LastMonth);
    return builder.replace(0, 2, "RetStarLiveData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarLiveData, Builder> {
    public Long StarId;

    public StarLiveData Today;

    public StarLiveData Yesterday;

    public StarLiveData CurWeek;

    public StarLiveData LastWeek;

    public StarLiveData CurMonth;

    public StarLiveData LastMonth;

    // When set, scalar fields start at their proto defaults.
    public Builder(boolean withDefaults) {
      // StarId is the only scalar; the six message fields stay null either way. Decode passes
      // true, so a message without tag 1 decodes with StarId 0L. Because encode checks only for
      // null, that message is then re-encoded with tag 1 and value 0, which takes two bytes.
      if (withDefaults) {
        StarId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 明星
     */
    public Builder StarId(Long StarId) {
      this.StarId = StarId;
      return this;
    }

    /**
     * 今天
     */
    public Builder Today(StarLiveData Today) {
      this.Today = Today;
      return this;
    }

    /**
     * 昨天
     */
    public Builder Yesterday(StarLiveData Yesterday) {
      this.Yesterday = Yesterday;
      return this;
    }

    /**
     * 本周
     */
    public Builder CurWeek(StarLiveData CurWeek) {
      this.CurWeek = CurWeek;
      return this;
    }

    /**
     * 上周
     */
    public Builder LastWeek(StarLiveData LastWeek) {
      this.LastWeek = LastWeek;
      return this;
    }

    /**
     * 本月
     */
    public Builder CurMonth(StarLiveData CurMonth) {
      this.CurMonth = CurMonth;
      return this;
    }

    /**
     * 上月
     */
    public Builder LastMonth(StarLiveData LastMonth) {
      this.LastMonth = LastMonth;
      return this;
    }

    @Override
    public RetStarLiveData build() {
      return new RetStarLiveData(StarId, Today, Yesterday, CurWeek, LastWeek, CurMonth, LastMonth, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarLiveData extends ProtoAdapter<RetStarLiveData> {
    ProtoAdapter_RetStarLiveData() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarLiveData.class);
    }

    @Override
    public int encodedSize(RetStarLiveData value) {
      // Example: StarId 5 with all snapshots null gives 1 key byte plus 1 varint byte, so 2. Each
      // non-null snapshot adds its key byte, its length prefix and its body as sized by
      // StarLiveData's adapter.
      return (value.StarId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StarId) : 0)
          + (value.Today != null ? StarLiveData.ADAPTER.encodedSizeWithTag(2, value.Today) : 0)
          + (value.Yesterday != null ? StarLiveData.ADAPTER.encodedSizeWithTag(3, value.Yesterday) : 0)
          + (value.CurWeek != null ? StarLiveData.ADAPTER.encodedSizeWithTag(4, value.CurWeek) : 0)
          + (value.LastWeek != null ? StarLiveData.ADAPTER.encodedSizeWithTag(5, value.LastWeek) : 0)
          + (value.CurMonth != null ? StarLiveData.ADAPTER.encodedSizeWithTag(6, value.CurMonth) : 0)
          + (value.LastMonth != null ? StarLiveData.ADAPTER.encodedSizeWithTag(7, value.LastMonth) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarLiveData value) throws IOException {
      // UINT64 writes the Long as unsigned, so a negative StarId takes the full ten varint bytes.
      if (value.StarId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StarId);
      if (value.Today != null) StarLiveData.ADAPTER.encodeWithTag(writer, 2, value.Today);
      if (value.Yesterday != null) StarLiveData.ADAPTER.encodeWithTag(writer, 3, value.Yesterday);
      if (value.CurWeek != null) StarLiveData.ADAPTER.encodeWithTag(writer, 4, value.CurWeek);
      if (value.LastWeek != null) StarLiveData.ADAPTER.encodeWithTag(writer, 5, value.LastWeek);
      if (value.CurMonth != null) StarLiveData.ADAPTER.encodeWithTag(writer, 6, value.CurMonth);
      if (value.LastMonth != null) StarLiveData.ADAPTER.encodeWithTag(writer, 7, value.LastMonth);
      // Unknown fields go last, after all known tags, in the order they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarLiveData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage after the loop; it marks where
      // this message's bytes stop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case replaces the field rather than merging, so a tag seen twice keeps its last
          // value.
          case 1: builder.StarId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Today(StarLiveData.ADAPTER.decode(reader)); break;
          case 3: builder.Yesterday(StarLiveData.ADAPTER.decode(reader)); break;
          case 4: builder.CurWeek(StarLiveData.ADAPTER.decode(reader)); break;
          case 5: builder.LastWeek(StarLiveData.ADAPTER.decode(reader)); break;
          case 6: builder.CurMonth(StarLiveData.ADAPTER.decode(reader)); break;
          case 7: builder.LastMonth(StarLiveData.ADAPTER.decode(reader)); break;
          default: {
            // Tags outside 1 to 7 are read with the raw adapter for their wire type and kept, so
            // unrecognized fields survive a decode and re-encode.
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
    public RetStarLiveData redact(RetStarLiveData value) {
      Builder builder = value.newBuilder();
      // Each non-null snapshot is redacted by its own adapter. StarId is copied unchanged, and
      // unknown fields are dropped.
      if (builder.Today != null) builder.Today = StarLiveData.ADAPTER.redact(builder.Today);
      if (builder.Yesterday != null) builder.Yesterday = StarLiveData.ADAPTER.redact(builder.Yesterday);
      if (builder.CurWeek != null) builder.CurWeek = StarLiveData.ADAPTER.redact(builder.CurWeek);
      if (builder.LastWeek != null) builder.LastWeek = StarLiveData.ADAPTER.redact(builder.LastWeek);
      if (builder.CurMonth != null) builder.CurMonth = StarLiveData.ADAPTER.redact(builder.CurMonth);
      if (builder.LastMonth != null) builder.LastMonth = StarLiveData.ADAPTER.redact(builder.LastMonth);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
