/*
 * Carries two optional ids, MomId and UserId, as a protobuf message in Wire's message, builder and
 * adapter pattern. build accepts either one as null. encode writes MomId as signed 64-bit tag 1
 * and UserId as unsigned 64-bit tag 2 only when set, then any unknown fields kept from decode.
 * decode fills a Builder(true), so an id absent from the bytes becomes 0 rather than null.
 * newBuilder copies both ids and unknown fields back out for edits.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqDelMoment extends Message<ReqDelMoment, ReqDelMoment.Builder> {
  public static final ProtoAdapter<ReqDelMoment> ADAPTER = new ProtoAdapter_ReqDelMoment();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MOMID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public final Long MomId;

  public final Long UserId;

  public ReqDelMoment(Long MomId, Long UserId) {
    this(MomId, UserId, ByteString.EMPTY);
  }

  public ReqDelMoment(Long MomId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MomId = MomId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MomId = MomId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null ids are skipped before replace swaps the first ", " for the class name, so MomId 9 with
    // a null UserId prints as ReqDelMoment{M=9}.
    if (MomId != null) builder.append(", M=").append(MomId);
    if (UserId != null) builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqDelMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDelMoment, Builder> {
    public Long MomId;

    public Long UserId;

    public Builder(boolean useDefaults) {
      // Only decode passes true, so a decoded message has both ids non-null, and re-encoding it
      // writes both tags even if the sender sent one.
      if (useDefaults) {
        MomId = 0L;
        UserId = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqDelMoment build() {
      return new ReqDelMoment(MomId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDelMoment extends ProtoAdapter<ReqDelMoment> {
    ProtoAdapter_ReqDelMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDelMoment.class);
    }

    @Override
    public int encodedSize(ReqDelMoment value) {
      // A null id adds 0, and MomId 1 adds a one-byte key plus a one-byte varint, so 2 bytes.
      return (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDelMoment value) throws IOException {
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDelMoment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The types here must match those in encode: INT64 for tag 1 and UINT64 for tag 2.
          case 1: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are read by wire type and kept raw, so encode writes them back after
            // the two ids.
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
    public ReqDelMoment redact(ReqDelMoment value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both ids stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
