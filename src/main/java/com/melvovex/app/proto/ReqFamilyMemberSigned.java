/*
 * Holds three required values, an unsigned 64-bit FamilyId and signed 32-bit Offset and Count on
 * tags 1 to 3, plus an optional signed 32-bit Period on tag 4, as an immutable Wire message.
 * Builder.build() checks only the three required fields, so Period may be null. The nested adapter
 * writes tag 4 only when Period is non-null, and its decode starts from a builder with Period 0,
 * so a decoded instance never has a null Period even when the bytes lacked tag 4. encodedSize and
 * encode must treat Period the same way.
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

public final class ReqFamilyMemberSigned extends Message<ReqFamilyMemberSigned, ReqFamilyMemberSigned.Builder> {
  public static final ProtoAdapter<ReqFamilyMemberSigned> ADAPTER = new ProtoAdapter_ReqFamilyMemberSigned();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * Same value the decoding builder gives Period; keep the two in step.
   */
  public static final Integer DEFAULT_PERIOD = 0;

  public final Long FamilyId;

  public final Integer Offset;

  public final Integer Count;

  public final Integer Period;

  public ReqFamilyMemberSigned(Long FamilyId, Integer Offset, Integer Count, Integer Period) {
    this(FamilyId, Offset, Count, Period, ByteString.EMPTY);
  }

  /**
   * Accepts a null Period; the required-field check sits only in Builder.build().
   */
  public ReqFamilyMemberSigned(Long FamilyId, Integer Offset, Integer Count, Integer Period,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.Offset = Offset;
    this.Count = Count;
    this.Period = Period;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields, including a null Period, so the builder reproduces this instance
    // exactly.
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.Period = Period;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // Period is the only field skipped when null: FamilyId 7, Offset 0, Count 20 prints
    // ReqFamilyMemberSigned{F=7, O=0, C=20}, and Period 3 adds ", P=3" before the brace.
    if (Period != null) builder.append(", P=").append(Period);
    return builder.replace(0, 2, "ReqFamilyMemberSigned{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyMemberSigned, Builder> {
    public Long FamilyId;

    public Integer Offset;

    public Integer Count;

    public Integer Period;

    // Builders used for decoding start with the optional field at its default.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // A decoded message whose bytes lack tag 4 therefore holds Period 0, and re-encoding it
        // writes tag 4 with value 0, costing 2 bytes (key 32 and varint 0), so the output can be 2
        // bytes longer than the input.
        Period = 0;
      }
    }

    public Builder() {
      // Leaves Period null, so a message built from this builder without calling Period() omits
      // tag 4 when encoded.
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder Period(Integer Period) {
      this.Period = Period;
      return this;
    }

    @Override
    public ReqFamilyMemberSigned build() {
      // Period is deliberately outside this check, so it may be null in a built message.
      if (FamilyId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(FamilyId, "F",
            Offset, "O",
            Count, "C");
      }
      return new ReqFamilyMemberSigned(FamilyId, Offset, Count, Period, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyMemberSigned extends ProtoAdapter<ReqFamilyMemberSigned> {
    ProtoAdapter_ReqFamilyMemberSigned() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyMemberSigned.class);
    }

    @Override
    public int encodedSize(ReqFamilyMemberSigned value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
          + (value.Period != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Period) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyMemberSigned value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
      // Skipping tag 4 for null keeps the written bytes equal to the size encodedSize reported.
      if (value.Period != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Period);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyMemberSigned decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Loop stops when nextTag returns -1; a repeated tag leaves the last value seen.
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Period(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags beyond 4 are kept as unknown fields, so they survive a round trip through this
            // class.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails only when tags 1 to 3 are incomplete; a missing tag 4 leaves Period at 0.
      return builder.build();
    }

    @Override
    public ReqFamilyMemberSigned redact(ReqFamilyMemberSigned value) {
      // Drops unknown fields but keeps Period as it was, including null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
