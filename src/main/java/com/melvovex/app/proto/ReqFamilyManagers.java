/*
 * Defines an immutable Wire protobuf request with one required unsigned 64-bit id at tag 1. The
 * Builder holds the id until build checks that it is set. The nested adapter writes the id
 * followed by any unknown bytes and reads messages back through a Builder, so parsed input must
 * also contain tag 1. Tags other than 1 are preserved as unknown fields.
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

public final class ReqFamilyManagers extends Message<ReqFamilyManagers, ReqFamilyManagers.Builder> {
  public static final ProtoAdapter<ReqFamilyManagers> ADAPTER = new ProtoAdapter_ReqFamilyManagers();

  private static final long serialVersionUID = 0L;

  /**
   * This default is published but build does not use it, so an unset id still fails.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  public ReqFamilyManagers(Long FamilyId) {
    this(FamilyId, ByteString.EMPTY);
  }

  public ReqFamilyManagers(Long FamilyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both the id and the unknown fields, so build right away returns an equal message.
    builder.FamilyId = FamilyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    // Replaces the first two characters with the prefix, so id 3 prints as
    // "ReqFamilyManagers{F=3}".
    return builder.replace(0, 2, "ReqFamilyManagers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyManagers, Builder> {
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
    public ReqFamilyManagers build() {
      if (FamilyId == null) {
        // The required id is checked here, and a null throws the exception from
        // Internal.missingRequiredFields, labelled F.
        throw Internal.missingRequiredFields(FamilyId, "F");
      }
      return new ReqFamilyManagers(FamilyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyManagers extends ProtoAdapter<ReqFamilyManagers> {
    ProtoAdapter_ReqFamilyManagers() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyManagers.class);
    }

    @Override
    public int encodedSize(ReqFamilyManagers value) {
      // A negative Long is treated as unsigned and takes ten varint bytes plus one tag byte; id 3
      // takes just 2 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyManagers value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      // Unknown fields are appended after tag 1, so their original position in the input is not
      // kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyManagers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the later value replaces the earlier one.
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqFamilyManagers redact(ReqFamilyManagers value) {
      Builder builder = value.newBuilder();
      // Keeps the id and discards the unknown fields; build re-runs the required check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
