/*
 * Holds a request carrying an unsigned 64-bit family ID (tag 1) and a 32-bit integer SignCancel
 * (tag 2), both optional, and moves it to and from protobuf bytes with Wire. Instances come from
 * the Builder or the constructors. The adapter in ADAPTER sizes and writes only non-null fields,
 * then appends any unknown fields kept from decoding. Decoding starts from a Builder pre-filled
 * with zeros, so every decoded message has both fields set even when the bytes lacked them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqApplySignFamily extends Message<ReqApplySignFamily, ReqApplySignFamily.Builder> {
  public static final ProtoAdapter<ReqApplySignFamily> ADAPTER = new ProtoAdapter_ReqApplySignFamily();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Integer DEFAULT_SIGNCANCEL = 0;

  /**
   * 家族id
   */
  public final Long FamilyId;

  public final Integer SignCancel;

  public ReqApplySignFamily(Long FamilyId, Integer SignCancel) {
    this(FamilyId, SignCancel, ByteString.EMPTY);
  }

  public ReqApplySignFamily(Long FamilyId, Integer SignCancel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    this.SignCancel = SignCancel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.SignCancel = SignCancel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. When both are null the empty builder still becomes
    // "ReqApplySignFamily{}", because replace clamps its end to the current length.
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (SignCancel != null) builder.append(", S=").append(SignCancel);
    return builder.replace(0, 2, "ReqApplySignFamily{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqApplySignFamily, Builder> {
    /**
     * 家族id
     */
    public Long FamilyId;

    public Integer SignCancel;

    /**
     * Pre-fills the fields with their proto defaults when requested (used while decoding).
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // These zeros mean a decoded message never holds null here. Decoding empty bytes and
        // encoding the result gives 4 bytes, 2 per field (a tag byte plus the one-byte varint 0),
        // where a Builder-made message with nulls gives 0.
        FamilyId = DEFAULT_FAMILYID;
        SignCancel = DEFAULT_SIGNCANCEL;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 家族id
     */
    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder SignCancel(Integer SignCancel) {
      this.SignCancel = SignCancel;
      return this;
    }

    @Override
    public ReqApplySignFamily build() {
      // No field is required, so build() does not fail on null fields.
      return new ReqApplySignFamily(FamilyId, SignCancel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqApplySignFamily extends ProtoAdapter<ReqApplySignFamily> {
    ProtoAdapter_ReqApplySignFamily() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqApplySignFamily.class);
    }

    @Override
    public int encodedSize(ReqApplySignFamily value) {
      // Each term is zero for a null field, and the sum must stay in step with what encode writes
      // when fields change. A negative SignCancel is sign-extended by INT32 to a 10-byte varint,
      // 11 bytes with its tag.
      return (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0)
          + (value.SignCancel != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.SignCancel) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqApplySignFamily value) throws IOException {
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      if (value.SignCancel != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.SignCancel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqApplySignFamily decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SignCancel(ProtoAdapter.INT32.decode(reader)); break;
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
    public ReqApplySignFamily redact(ReqApplySignFamily value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
