/*
 * Defines an immutable Wire protobuf request whose only content is a required unsigned 64-bit id
 * at tag 1. Messages are built or changed through the Builder, and its build method throws when
 * the id is null. The nested adapter computes the size, writes the id and then any unknown bytes,
 * and reads the message back. Reading uses the same Builder and build, so a stream without tag 1
 * is rejected.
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

public final class ReqFamilyDismiss extends Message<ReqFamilyDismiss, ReqFamilyDismiss.Builder> {
  public static final ProtoAdapter<ReqFamilyDismiss> ADAPTER = new ProtoAdapter_ReqFamilyDismiss();

  private static final long serialVersionUID = 0L;

  /**
   * This default is exposed but never applied by build, so an unset id still fails.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  public ReqFamilyDismiss(Long FamilyId) {
    this(FamilyId, ByteString.EMPTY);
  }

  public ReqFamilyDismiss(Long FamilyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts from this message's id and unknown fields, so build on an untouched
    // builder gives an equal message.
    builder.FamilyId = FamilyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    // Swaps the leading ", " for the class prefix, so id 9 prints as "ReqFamilyDismiss{F=9}".
    return builder.replace(0, 2, "ReqFamilyDismiss{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyDismiss, Builder> {
    public Long FamilyId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    @Override
    public ReqFamilyDismiss build() {
      if (FamilyId == null) {
        // The id is required: a null here throws the exception from
        // Internal.missingRequiredFields, labelled F.
        throw Internal.missingRequiredFields(FamilyId, "F");
      }
      return new ReqFamilyDismiss(FamilyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyDismiss extends ProtoAdapter<ReqFamilyDismiss> {
    ProtoAdapter_ReqFamilyDismiss() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyDismiss.class);
    }

    @Override
    public int encodedSize(ReqFamilyDismiss value) {
      // For example, id 9 costs one byte of tag key plus one byte of varint, 2 bytes in all before
      // unknown fields are counted.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyDismiss value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyDismiss decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites and the last value wins.
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the raw value using the field's own encoding and stores it as an unknown
            // field, so encode can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqFamilyDismiss redact(ReqFamilyDismiss value) {
      Builder builder = value.newBuilder();
      // Clears the unknown fields but keeps the id; build still enforces that the id is present.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
