/*
 * Carries an optional MomId and Op as a protobuf message in Wire's message, builder and adapter
 * pattern. build accepts nulls. encode writes MomId as signed 64-bit tag 1 and Op as 32-bit tag 2
 * only when set, then any unknown fields kept from decode. decode starts from Builder(true), so a
 * field absent from the bytes comes back as 0 rather than null. newBuilder copies both fields and
 * the unknown fields back out for edits.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqDelMomentByOm extends Message<ReqDelMomentByOm, ReqDelMomentByOm.Builder> {
  public static final ProtoAdapter<ReqDelMomentByOm> ADAPTER = new ProtoAdapter_ReqDelMomentByOm();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MOMID = 0L;

  public static final Integer DEFAULT_OP = 0;

  public final Long MomId;

  public final Integer Op;

  public ReqDelMomentByOm(Long MomId, Integer Op) {
    this(MomId, Op, ByteString.EMPTY);
  }

  public ReqDelMomentByOm(Long MomId, Integer Op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MomId = MomId;
    this.Op = Op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MomId = MomId;
    builder.Op = Op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (MomId != null) builder.append(", M=").append(MomId);
    // Null fields are skipped, so Op 2 with a null MomId prints as ReqDelMomentByOm{O=2}.
    if (Op != null) builder.append(", O=").append(Op);
    return builder.replace(0, 2, "ReqDelMomentByOm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDelMomentByOm, Builder> {
    public Long MomId;

    public Integer Op;

    public Builder(boolean useDefaults) {
      // Only decode uses these zeros, so a decoded message has no null fields, and re-encoding it
      // writes both tags even if the sender omitted one.
      if (useDefaults) {
        MomId = 0L;
        Op = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder Op(Integer Op) {
      this.Op = Op;
      return this;
    }

    @Override
    public ReqDelMomentByOm build() {
      return new ReqDelMomentByOm(MomId, Op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDelMomentByOm extends ProtoAdapter<ReqDelMomentByOm> {
    ProtoAdapter_ReqDelMomentByOm() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDelMomentByOm.class);
    }

    @Override
    public int encodedSize(ReqDelMomentByOm value) {
      // Only null is skipped: Op 0 still costs 2 bytes, a one-byte key plus a single zero byte. A
      // negative Op costs 11 bytes because INT32 sign-extends to ten varint bytes.
      return (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomId) : 0)
          + (value.Op != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Op) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDelMomentByOm value) throws IOException {
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomId);
      if (value.Op != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDelMomentByOm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is read as INT64 and tag 2 as INT32 to match encode; changing one side alone
          // would misread values.
          case 1: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read by wire type and stored raw, so encode can append them after
            // the known fields.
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
    public ReqDelMomentByOm redact(ReqDelMomentByOm value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; MomId and Op stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
