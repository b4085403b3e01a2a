/*
 * Defines an immutable request message pairing a family id with a ranking type, both required,
 * together with its builder and Wire protobuf adapter. The adapter writes the id as an unsigned
 * 64-bit varint under tag 1 and the type as an unsigned 32-bit varint under tag 2, then any
 * retained unknown fields. Decoding fills a Builder and calls build, so input lacking either tag
 * raises an exception instead of yielding a message.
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

public final class ReqFamilyRankFamily extends Message<ReqFamilyRankFamily, ReqFamilyRankFamily.Builder> {
  public static final ProtoAdapter<ReqFamilyRankFamily> ADAPTER = new ProtoAdapter_ReqFamilyRankFamily();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  /**
   * Zero default for RankType; build and decode never fall back to it.
   */
  public static final Integer DEFAULT_RANKTYPE = 0;

  public final Long FamilyId;

  public final Integer RankType;

  public ReqFamilyRankFamily(Long FamilyId, Integer RankType) {
    this(FamilyId, RankType, ByteString.EMPTY);
  }

  public ReqFamilyRankFamily(Long FamilyId, Integer RankType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.RankType = RankType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.RankType = RankType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    builder.append(", R=").append(RankType);
    // For FamilyId 12 and RankType 3 the result is ReqFamilyRankFamily{F=12, R=3}.
    return builder.replace(0, 2, "ReqFamilyRankFamily{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyRankFamily, Builder> {
    public Long FamilyId;

    public Integer RankType;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder RankType(Integer RankType) {
      this.RankType = RankType;
      return this;
    }

    @Override
    public ReqFamilyRankFamily build() {
      if (FamilyId == null
          || RankType == null) {
        // Both values are required; the thrown exception names each null one by its label.
        throw Internal.missingRequiredFields(FamilyId, "F",
            RankType, "R");
      }
      return new ReqFamilyRankFamily(FamilyId, RankType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyRankFamily extends ProtoAdapter<ReqFamilyRankFamily> {
    ProtoAdapter_ReqFamilyRankFamily() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyRankFamily.class);
    }

    @Override
    public int encodedSize(ReqFamilyRankFamily value) {
      // UINT32 reads the int as unsigned, so RankType -1 is sent as 4294967295 in five varint
      // bytes; with FamilyId 12 and RankType 3 the size is 2 + 2 = 4 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.RankType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyRankFamily value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.RankType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyRankFamily decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          // UINT32 decoding returns a Java int, so a value written from -1 comes back as -1.
          case 2: builder.RankType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type and kept, so it is written back out after
            // the two known fields.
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
    public ReqFamilyRankFamily redact(ReqFamilyRankFamily value) {
      // Redaction drops only unknown fields and keeps the id and rank type.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
