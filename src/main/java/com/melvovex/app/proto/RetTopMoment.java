/*
 * Wraps a single optional int64 field (tag 1) as a Wire protobuf message, with a Builder for
 * construction and a private adapter for converting to and from bytes. Decoding starts from a
 * builder with the field preset to 0, so a decoded message never has a null MomentId, though one
 * constructed directly may. Unrecognized tags are carried through as unknown fields and written
 * back after the known field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTopMoment extends Message<RetTopMoment, RetTopMoment.Builder> {
  public static final ProtoAdapter<RetTopMoment> ADAPTER = new ProtoAdapter_RetTopMoment();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MOMENTID = 0L;

  public final Long MomentId;

  public RetTopMoment(Long MomentId) {
    this(MomentId, ByteString.EMPTY);
  }

  /**
   * The value is stored as given, and null is allowed and means the field is absent.
   */
  public RetTopMoment(Long MomentId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MomentId = MomentId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MomentId = MomentId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // If MomentId is null nothing is appended, and replace(0, 2, ...) on the empty buffer clamps
    // to its length and yields "RetTopMoment{}". MomentId=7 gives "RetTopMoment{M=7}".
    if (MomentId != null) builder.append(", M=").append(MomentId);
    return builder.replace(0, 2, "RetTopMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTopMoment, Builder> {
    public Long MomentId;

    public Builder() {
      this(false);
    }

    /**
     * True sets MomentId to 0, while the no-argument constructor passes false and leaves it null.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.MomentId = DEFAULT_MOMENTID;
      }
    }

    public Builder MomentId(Long MomentId) {
      this.MomentId = MomentId;
      return this;
    }

    @Override
    public RetTopMoment build() {
      // There are no required fields, so build() never throws here.
      return new RetTopMoment(MomentId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTopMoment extends ProtoAdapter<RetTopMoment> {
    ProtoAdapter_RetTopMoment() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTopMoment.class);
    }

    @Override
    public int encodedSize(RetTopMoment value) {
      // A null MomentId adds nothing, matching encode, which then writes only the unknown-field
      // bytes.
      return (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomentId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTopMoment value) throws IOException {
      if (value.MomentId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomentId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTopMoment decode(ProtoReader reader) throws IOException {
      // Because of the preset, input with no tag 1 decodes with MomentId 0, and a repeated tag 1
      // keeps the last value read.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MomentId(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so
            // encode can write them back.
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
    public RetTopMoment redact(RetTopMoment value) {
      // Only the unknown fields are removed, and MomentId is copied as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
