/*
 * Protobuf message in which only Rank is required, while Base, Exp and HotDegree may be absent.
 * Encoding and encodedSize skip any optional field that is null but always write Rank. Decoding
 * fills a builder tag by tag, keeps unrecognized tags as unknown fields, and lets build reject a
 * missing Rank. Base and Exp are nested messages handled by their own adapters, which redact also
 * calls. A decoded message always has HotDegree set, at least to 0, while one built by hand may
 * leave it null.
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

public final class FamilyRankInfo extends Message<FamilyRankInfo, FamilyRankInfo.Builder> {
  public static final ProtoAdapter<FamilyRankInfo> ADAPTER = new ProtoAdapter_FamilyRankInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANK = 0;

  public static final Long DEFAULT_HOTDEGREE = 0L;

  public final FamilyBase Base;

  public final FamilyExp Exp;

  public final Integer Rank;

  /**
   * 活跃度
   */
  public final Long HotDegree;

  public FamilyRankInfo(FamilyBase Base, FamilyExp Exp, Integer Rank, Long HotDegree) {
    this(Base, Exp, Rank, HotDegree, ByteString.EMPTY);
  }

  public FamilyRankInfo(FamilyBase Base, FamilyExp Exp, Integer Rank, Long HotDegree,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    this.Exp = Exp;
    this.Rank = Rank;
    this.HotDegree = HotDegree;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Exp = Exp;
    builder.Rank = Rank;
    builder.HotDegree = HotDegree;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (Exp != null) builder.append(", E=").append(Exp);
    // Rank is printed even when null, while the other fields appear only when set. The replace
    // drops the leading comma, so Rank 5 alone gives FamilyRankInfo{R=5}.
    builder.append(", R=").append(Rank);
    if (HotDegree != null) builder.append(", H=").append(HotDegree);
    return builder.replace(0, 2, "FamilyRankInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyRankInfo, Builder> {
    public FamilyBase Base;

    public FamilyExp Exp;

    public Integer Rank;

    /**
     * 活跃度
     */
    public Long HotDegree;

    /**
     * A builder used for decoding starts HotDegree at 0.
     */
    public Builder(boolean forDecoding) {
      // Because of this default, decoding input without tag 4 and then encoding the result adds
      // tag 4 with value 0. That is two extra bytes, tag byte 0x20 and value byte 0x00, so a round
      // trip need not reproduce the input bytes.
      if (forDecoding) {
        HotDegree = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(FamilyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Exp(FamilyExp Exp) {
      this.Exp = Exp;
      return this;
    }

    public Builder Rank(Integer Rank) {
      this.Rank = Rank;
      return this;
    }

    /**
     * 活跃度
     */
    public Builder HotDegree(Long HotDegree) {
      this.HotDegree = HotDegree;
      return this;
    }

    @Override
    public FamilyRankInfo build() {
      // Rank is the only required field; a null Base, Exp or HotDegree still builds.
      if (Rank == null) {
        throw Internal.missingRequiredFields(Rank, "R");
      }
      return new FamilyRankInfo(Base, Exp, Rank, HotDegree, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyRankInfo extends ProtoAdapter<FamilyRankInfo> {
    ProtoAdapter_FamilyRankInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyRankInfo.class);
    }

    @Override
    public int encodedSize(FamilyRankInfo value) {
      // These null checks must mirror those in encode so the computed size matches the bytes
      // written.
      return (value.Base != null ? FamilyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + (value.Exp != null ? FamilyExp.ADAPTER.encodedSizeWithTag(2, value.Exp) : 0)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Rank)
          + (value.HotDegree != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.HotDegree) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyRankInfo value) throws IOException {
      if (value.Base != null) FamilyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      if (value.Exp != null) FamilyExp.ADAPTER.encodeWithTag(writer, 2, value.Exp);
      // Written without a null check because build guarantees Rank; as UINT32, a negative Integer
      // takes five value bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Rank);
      if (value.HotDegree != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.HotDegree);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyRankInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Nested messages are decoded by their own adapters; a repeated tag replaces the earlier
          // value instead of merging with it.
          case 1: builder.Base(FamilyBase.ADAPTER.decode(reader)); break;
          case 2: builder.Exp(FamilyExp.ADAPTER.decode(reader)); break;
          case 3: builder.Rank(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.HotDegree(ProtoAdapter.INT64.decode(reader)); break;
          default: {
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
    public FamilyRankInfo redact(FamilyRankInfo value) {
      Builder builder = value.newBuilder();
      // Redaction descends only into nested messages that are present; Rank and HotDegree are kept
      // unchanged and unknown fields are dropped.
      if (builder.Base != null) builder.Base = FamilyBase.ADAPTER.redact(builder.Base);
      if (builder.Exp != null) builder.Exp = FamilyExp.ADAPTER.redact(builder.Exp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
