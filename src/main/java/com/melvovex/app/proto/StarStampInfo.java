/*
 * Holds one immutable record of eleven optional fields (two ids, three strings, experience
 * counters, a level and a status) and converts it to and from the protobuf wire format through the
 * Wire library. Instances come from the constructors or from Builder.build. ADAPTER sizes, writes
 * and reads them, and decode fills a Builder field by field before building. Fields left null are
 * skipped when encoding. Tags this class does not know survive a decode and re-encode as unknown
 * fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StarStampInfo extends Message<StarStampInfo, StarStampInfo.Builder> {
  /**
   * This adapter is passed to every instance through super(ADAPTER, ...) and is what the Message
   * base class uses to encode the record.
   */
  public static final ProtoAdapter<StarStampInfo> ADAPTER = new ProtoAdapter_StarStampInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are applied only by Builder(true), which decode relies on, so a decoded record
   * holds 0 or an empty string, not null, in every field its input left out.
   */
  public static final Long DEFAULT_STAMPID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_STAMPNAME = "";

  public static final String DEFAULT_STAMPICON = "";

  public static final String DEFAULT_STAMPCOLOR = "";

  public static final Integer DEFAULT_TODAYEXP = 0;

  public static final Integer DEFAULT_TODAYEXPMAX = 0;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Long DEFAULT_CURRENTEXP = 0L;

  public static final Integer DEFAULT_NEXTEXP = 0;

  public static final Integer DEFAULT_STATUS = 0;

  /**
   * Each field is nullable, and null means unset, so the field is left out of encodedSize, encode
   * and toString. StampId, UserId and CurrentExp travel as unsigned 64-bit values in a signed
   * Long, so wire values of 2^63 or more read back as negative numbers.
   */
  public final Long StampId;

  public final Long UserId;

  public final String StampName;

  public final String StampIcon;

  public final String StampColor;

  /**
   * The Integer fields travel as protobuf int32, and a negative value is written sign-extended as
   * a ten-byte varint, so a TodayExp of -1 costs eleven bytes with its key.
   */
  public final Integer TodayExp;

  public final Integer TodayExpMax;

  public final Integer Level;

  public final Long CurrentExp;

  public final Integer NextExp;

  public final Integer Status;

  public StarStampInfo(Long StampId, Long UserId, String StampName, String StampIcon,
      String StampColor, Integer TodayExp, Integer TodayExpMax, Integer Level, Long CurrentExp,
      Integer NextExp, Integer Status) {
    this(StampId, UserId, StampName, StampIcon, StampColor, TodayExp, TodayExpMax, Level, CurrentExp, NextExp, Status, ByteString.EMPTY);
  }

  public StarStampInfo(Long StampId, Long UserId, String StampName, String StampIcon,
      String StampColor, Integer TodayExp, Integer TodayExpMax, Integer Level, Long CurrentExp,
      Integer NextExp, Integer Status, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which newBuilder, encodedSize
    // and encode later read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.StampId = StampId;
    this.UserId = UserId;
    this.StampName = StampName;
    this.StampIcon = StampIcon;
    this.StampColor = StampColor;
    this.TodayExp = TodayExp;
    this.TodayExpMax = TodayExpMax;
    this.Level = Level;
    this.CurrentExp = CurrentExp;
    this.NextExp = NextExp;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StampId = StampId;
    builder.UserId = UserId;
    builder.StampName = StampName;
    builder.StampIcon = StampIcon;
    builder.StampColor = StampColor;
    builder.TodayExp = TodayExp;
    builder.TodayExpMax = TodayExpMax;
    builder.Level = Level;
    builder.CurrentExp = CurrentExp;
    builder.NextExp = NextExp;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field adds a ", X=" piece, and the replace swaps the leading comma and space
    // for the class name. With only UserId 7 and Level 3 set, the text is StarStampInfo{U=7, L=3},
    // and with nothing set the empty buffer becomes StarStampInfo{}. Several fields share the
    // labels S and T, so they are told apart only by their order.
    StringBuilder builder = new StringBuilder();
    if (StampId != null) builder.append(", S=").append(StampId);
    if (UserId != null) builder.append(", U=").append(UserId);
    if (StampName != null) builder.append(", S=").append(StampName);
    if (StampIcon != null) builder.append(", S=").append(StampIcon);
    if (StampColor != null) builder.append(", S=").append(StampColor);
    if (TodayExp != null) builder.append(", T=").append(TodayExp);
    if (TodayExpMax != null) builder.append(", T=").append(TodayExpMax);
    if (Level != null) builder.append(", L=").append(Level);
    if (CurrentExp != null) builder.append(", C=").append(CurrentExp);
    if (NextExp != null) builder.append(", N=").append(NextExp);
    if (Status != null) builder.append(", S=").append(Status);
    return builder.replace(0, 2, "StarStampInfo{").append('}').toString();
  }

  /**
   * This is the mutable counterpart of the record. Its public fields can be set directly or
   * through the chained setters, and build() does no required-field check, so unset fields stay
   * null in the result.
   */
  public static final class Builder extends Message.Builder<StarStampInfo, Builder> {
    public Long StampId;

    public Long UserId;

    public String StampName;

    public String StampIcon;

    public String StampColor;

    public Integer TodayExp;

    public Integer TodayExpMax;

    public Integer Level;

    public Long CurrentExp;

    public Integer NextExp;

    public Integer Status;

    public Builder() {
    }

    /**
     * With true, every field starts at its DEFAULT_ constant. With false, it behaves like the
     * no-argument constructor and leaves all fields null.
     */
    public Builder(boolean shouldInitDefaultValues) {
      if(shouldInitDefaultValues) {
        this.StampId = DEFAULT_STAMPID;
        this.UserId = DEFAULT_USERID;
        this.StampName = DEFAULT_STAMPNAME;
        this.StampIcon = DEFAULT_STAMPICON;
        this.StampColor = DEFAULT_STAMPCOLOR;
        this.TodayExp = DEFAULT_TODAYEXP;
        this.TodayExpMax = DEFAULT_TODAYEXPMAX;
        this.Level = DEFAULT_LEVEL;
        this.CurrentExp = DEFAULT_CURRENTEXP;
        this.NextExp = DEFAULT_NEXTEXP;
        this.Status = DEFAULT_STATUS;
      }
    }

    public Builder StampId(Long StampId) {
      this.StampId = StampId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder StampName(String StampName) {
      this.StampName = StampName;
      return this;
    }

    public Builder StampIcon(String StampIcon) {
      this.StampIcon = StampIcon;
      return this;
    }

    public Builder StampColor(String StampColor) {
      this.StampColor = StampColor;
      return this;
    }

    public Builder TodayExp(Integer TodayExp) {
      this.TodayExp = TodayExp;
      return this;
    }

    public Builder TodayExpMax(Integer TodayExpMax) {
      this.TodayExpMax = TodayExpMax;
      return this;
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    public Builder CurrentExp(Long CurrentExp) {
      this.CurrentExp = CurrentExp;
      return this;
    }

    public Builder NextExp(Integer NextExp) {
      this.NextExp = NextExp;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public StarStampInfo build() {
      // Snapshots the current fields together with the unknown fields gathered by addUnknownField
      // or addUnknownFields. Changing the builder afterwards does not alter the record already
      // built.
      return new StarStampInfo(StampId, UserId, StampName, StampIcon, StampColor, TodayExp, TodayExpMax, Level, CurrentExp, NextExp, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StarStampInfo extends ProtoAdapter<StarStampInfo> {
    ProtoAdapter_StarStampInfo() {
      // LENGTH_DELIMITED is the wire type used when this record is nested as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, StarStampInfo.class);
    }

    @Override
    public int encodedSize(StarStampInfo value) {
      // The total must equal exactly the bytes encode writes, so it uses the same null checks and
      // tags field for field. Every tag is at most 15, so each key takes one byte. A record
      // decoded from empty input has all eleven defaults set and re-encodes to 22 bytes: two per
      // field, a key plus a zero varint or a zero length.
      return (value.StampId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StampId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + (value.StampName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.StampName) : 0)
          + (value.StampIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.StampIcon) : 0)
          + (value.StampColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.StampColor) : 0)
          + (value.TodayExp != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.TodayExp) : 0)
          + (value.TodayExpMax != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.TodayExpMax) : 0)
          + (value.Level != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.Level) : 0)
          + (value.CurrentExp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.CurrentExp) : 0)
          + (value.NextExp != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.NextExp) : 0)
          + (value.Status != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.Status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StarStampInfo value) throws IOException {
      // Known fields are written in tag order, and then the saved unknown-field bytes are appended
      // unchanged, so fields this class cannot read still reach the next reader.
      if (value.StampId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StampId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.StampName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.StampName);
      if (value.StampIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.StampIcon);
      if (value.StampColor != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.StampColor);
      if (value.TodayExp != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.TodayExp);
      if (value.TodayExpMax != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.TodayExpMax);
      if (value.Level != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Level);
      if (value.CurrentExp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.CurrentExp);
      if (value.NextExp != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.NextExp);
      if (value.Status != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StarStampInfo decode(ProtoReader reader) throws IOException {
      // Starting from Builder(true) means a tag missing from the input keeps its default rather
      // than null. A tag that appears twice keeps the last value read.
      Builder builder = new Builder(true);
      // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StampId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.StampName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.StampIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.StampColor(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.TodayExp(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.TodayExpMax(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Level(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.CurrentExp(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.NextExp(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored. Its
            // bytes are consumed rather than misread as the next field, and encode later writes
            // them back.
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
    public StarStampInfo redact(StarStampInfo value) {
      // Only the unknown fields are removed; all eleven known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
