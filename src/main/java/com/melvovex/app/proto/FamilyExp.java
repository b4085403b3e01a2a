/*
 * Holds six optional unsigned 64-bit values for a family: its id, its level, total, monthly and
 * daily experience, and the experience needed for the next level. It converts these values to and
 * from protobuf bytes. The message is immutable. Changes go through newBuilder(), which copies the
 * values and any retained unknown fields into a Builder, and then build(). The adapter behind
 * ADAPTER writes each non-null value as a varint under field numbers 1 to 6. It decodes into a
 * Builder seeded with zeros, so a decoded message has no null fields. Tags it does not recognise
 * are kept and written back out.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 家族经验
 */
public final class FamilyExp extends Message<FamilyExp, FamilyExp.Builder> {
  /**
   * One codec shared by all instances; the constructors pass it to Message so that encoding goes
   * through it.
   */
  public static final ProtoAdapter<FamilyExp> ADAPTER = new ProtoAdapter_FamilyExp();

  private static final long serialVersionUID = 0L;

  /**
   * These six zero constants equal what Builder(true) sets. Constructors do not apply them, so a
   * field passed as null stays null.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_LEVEL = 0L;

  public static final Long DEFAULT_TOTALEXP = 0L;

  public static final Long DEFAULT_MONTHEXP = 0L;

  public static final Long DEFAULT_TODAYEXP = 0L;

  public static final Long DEFAULT_NEXTNEEDEXP = 0L;

  /**
   * 家族id
   */
  public final Long Id;

  /**
   * 家族等级
   */
  public final Long Level;

  /**
   * 家族累计经验
   */
  public final Long TotalExp;

  /**
   * 家族月经验
   */
  public final Long MonthExp;

  /**
   * 家族日经验
   */
  public final Long TodayExp;

  /**
   * 升级下一级所需要经验
   */
  public final Long NextNeedExp;

  public FamilyExp(Long Id, Long Level, Long TotalExp, Long MonthExp, Long TodayExp, Long NextNeedExp) {
    this(Id, Level, TotalExp, MonthExp, TodayExp, NextNeedExp, ByteString.EMPTY);
  }

  /**
   * Arguments are stored as given, and any of them may be null, which marks that field as absent
   * on the wire.
   */
  public FamilyExp(Long Id, Long Level, Long TotalExp, Long MonthExp, Long TodayExp, Long NextNeedExp,
                   ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Level = Level;
    this.TotalExp = TotalExp;
    this.MonthExp = MonthExp;
    this.TodayExp = TodayExp;
    this.NextNeedExp = NextNeedExp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Level = Level;
    builder.TotalExp = TotalExp;
    builder.MonthExp = MonthExp;
    builder.TodayExp = TodayExp;
    builder.NextNeedExp = NextNeedExp;
    // Unknown fields travel with the copy, so a rebuilt message still carries bytes from tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Id != null) builder.append(", I=").append(Id);
    if (Level != null) builder.append(", L=").append(Level);
    if (TotalExp != null) builder.append(", T=").append(TotalExp);
    if (MonthExp != null) builder.append(", M=").append(MonthExp);
    if (TodayExp != null) builder.append(", T=").append(TodayExp);
    if (NextNeedExp != null) builder.append(", N=").append(NextNeedExp);
    // Labels are first letters, so TotalExp and TodayExp both print as "T=" and are told apart
    // only by position: TotalExp comes first. With Level 3 and TodayExp 40 the result is
    // "FamilyExp{L=3, T=40}".
    return builder.replace(0, 2, "FamilyExp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyExp, Builder> {
    public Long Id;

    public Long Level;

    public Long TotalExp;

    public Long MonthExp;

    public Long TodayExp;

    public Long NextNeedExp;

    /**
     * When withDefaults is true, all fields start at their proto default values.
     */
    public Builder(boolean withDefaults) {
      // Every field here is numeric, so each is seeded with 0L. decode() uses this form so that
      // absent fields read as 0 rather than null.
      if (withDefaults) {
        Id = 0L;
        Level = 0L;
        TotalExp = 0L;
        MonthExp = 0L;
        TodayExp = 0L;
        NextNeedExp = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 家族id
     */
    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    /**
     * 家族等级
     */
    public Builder Level(Long Level) {
      this.Level = Level;
      return this;
    }

    /**
     * 家族累计经验
     */
    public Builder TotalExp(Long TotalExp) {
      this.TotalExp = TotalExp;
      return this;
    }

    /**
     * 家族月经验
     */
    public Builder MonthExp(Long MonthExp) {
      this.MonthExp = MonthExp;
      return this;
    }

    /**
     * 家族日经验
     */
    public Builder TodayExp(Long TodayExp) {
      this.TodayExp = TodayExp;
      return this;
    }

    /**
     * 升级下一级所需要经验
     */
    public Builder NextNeedExp(Long NextNeedExp) {
      this.NextNeedExp = NextNeedExp;
      return this;
    }

    @Override
    public FamilyExp build() {
      // Unknown fields collected by addUnknownField or addUnknownFields are sealed into the
      // message here.
      return new FamilyExp(Id, Level, TotalExp, MonthExp, TodayExp, NextNeedExp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyExp extends ProtoAdapter<FamilyExp> {
    ProtoAdapter_FamilyExp() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyExp.class);
    }

    @Override
    public int encodedSize(FamilyExp value) {
      // This must mirror encode() field for field, because a wrong size corrupts the length prefix
      // of any enclosing message. Each term is one tag byte plus the varint. For example, Level 3
      // costs 2 bytes, and TotalExp 300 costs 3 bytes because 300 needs two varint bytes. A
      // negative Long is written as a 10-byte varint, so it costs 11 bytes.
      return (value.Id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Id) : 0)
          + (value.Level != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Level) : 0)
          + (value.TotalExp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.TotalExp) : 0)
          + (value.MonthExp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.MonthExp) : 0)
          + (value.TodayExp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.TodayExp) : 0)
          + (value.NextNeedExp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.NextNeedExp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyExp value) throws IOException {
      if (value.Id != null) {
        // Fields are written in ascending field-number order, and each one is skipped only when it
        // is null, not when it is zero.
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Id);
      }
      if (value.Level != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Level);
      }
      if (value.TotalExp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.TotalExp);
      }
      if (value.MonthExp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.MonthExp);
      }
      if (value.TodayExp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.TodayExp);
      }
      if (value.NextNeedExp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.NextNeedExp);
      }
      // Retained unknown bytes are appended last, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyExp decode(ProtoReader reader) throws IOException {
      // Seeding with zeros means a message whose input lacked NextNeedExp still reports 0, and
      // re-encoding it writes that 0 explicitly.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag() signals -1 at the end of the message. A repeated tag
      // replaces the value set by the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Level(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.TotalExp(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.MonthExp(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.TodayExp(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.NextNeedExp(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // peekFieldEncoding() reports the wire type of the unknown tag, so its raw adapter
            // consumes exactly that field's bytes before it is stored.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing with the token from beginMessage returns the reader to the enclosing message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FamilyExp redact(FamilyExp value) {
      // Only the unknown fields are removed; all six counters pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
