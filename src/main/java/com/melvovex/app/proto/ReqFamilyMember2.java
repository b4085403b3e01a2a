/*
 * Carries a required unsigned 64-bit FamilyId on tag 1 and required signed 32-bit Offset and Count
 * on tags 2 and 3 in an immutable Wire message. Its tags and wire types match ReqFamilyMember, so
 * bytes written by either decode as the other. Values enter through the Builder or through the
 * nested adapter's decode, and both paths end in build(), which refuses to create an instance
 * while any field is null. encodedSize and encode must list the same fields in step, since the
 * size serves as the length prefix when this message is nested.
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

public final class ReqFamilyMember2 extends Message<ReqFamilyMember2, ReqFamilyMember2.Builder> {
  /**
   * One adapter instance serves the whole type and is passed to each message through the
   * superclass constructor.
   */
  public static final ProtoAdapter<ReqFamilyMember2> ADAPTER = new ProtoAdapter_ReqFamilyMember2();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long FamilyId;

  public final Integer Offset;

  public final Integer Count;

  public ReqFamilyMember2(Long FamilyId, Integer Offset, Integer Count) {
    this(FamilyId, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given; the required-field check lives only in Builder.build().
   */
  public ReqFamilyMember2(Long FamilyId, Integer Offset, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Fresh builder pre-filled with this message's values and unknown fields, so changing it never
    // alters this instance.
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    // Drops the leading ", " of the first field by replacing two characters with the prefix;
    // FamilyId 5, Offset 40, Count 10 prints as ReqFamilyMember2{F=5, O=40, C=10}.
    return builder.replace(0, 2, "ReqFamilyMember2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyMember2, Builder> {
    public Long FamilyId;

    public Integer Offset;

    public Integer Count;

    /**
     * Sets nothing even when true, so a decode only succeeds if all three tags arrive.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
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

    @Override
    public ReqFamilyMember2 build() {
      // Fails as soon as one field is still null, naming the missing ones as F, O and C.
      if (FamilyId == null
          || Offset == null
          || Count == null) {
        throw Internal.missingRequiredFields(FamilyId, "F",
            Offset, "O",
            Count, "C");
      }
      return new ReqFamilyMember2(FamilyId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyMember2 extends ProtoAdapter<ReqFamilyMember2> {
    ProtoAdapter_ReqFamilyMember2() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyMember2.class);
    }

    @Override
    public int encodedSize(ReqFamilyMember2 value) {
      // Sum of each field's key and varint plus the unknown-field bytes; Offset 0 and Count 20
      // each cost 2 bytes, FamilyId 128 costs 3.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyMember2 value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
      // Preserved unknown fields are appended after the known tags so they survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyMember2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message; a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is decoded by its wire encoding and stored rather than
            // discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the input left any required field unset.
      return builder.build();
    }

    @Override
    public ReqFamilyMember2 redact(ReqFamilyMember2 value) {
      // Removes only unknown fields; the copied known fields still pass the required check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
