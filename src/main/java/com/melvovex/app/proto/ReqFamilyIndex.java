/*
 * Defines an immutable Wire protobuf request that carries a single required unsigned 64-bit id at
 * tag 1. Values pass through the Builder, and build throws if the id was never set. The nested
 * adapter handles sizing, writing and parsing. Decoding fills a Builder, so it applies the same
 * required check, and it keeps unrecognised tags so they survive a round trip.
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

public final class ReqFamilyIndex extends Message<ReqFamilyIndex, ReqFamilyIndex.Builder> {
  public static final ProtoAdapter<ReqFamilyIndex> ADAPTER = new ProtoAdapter_ReqFamilyIndex();

  private static final long serialVersionUID = 0L;

  /**
   * This default is only published; nothing here substitutes it for a missing id.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  public ReqFamilyIndex(Long FamilyId) {
    this(FamilyId, ByteString.EMPTY);
  }

  public ReqFamilyIndex(Long FamilyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries over the id and the unknown fields, so the builder can change one without losing the
    // other.
    builder.FamilyId = FamilyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    // Every part starts with ", ", which is replaced by the prefix; for example, id 1 yields
    // "ReqFamilyIndex{F=1}".
    return builder.replace(0, 2, "ReqFamilyIndex{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyIndex, Builder> {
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
    public ReqFamilyIndex build() {
      if (FamilyId == null) {
        // A null id aborts build with the exception from Internal.missingRequiredFields, labelled
        // F.
        throw Internal.missingRequiredFields(FamilyId, "F");
      }
      return new ReqFamilyIndex(FamilyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyIndex extends ProtoAdapter<ReqFamilyIndex> {
    ProtoAdapter_ReqFamilyIndex() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyIndex.class);
    }

    @Override
    public int encodedSize(ReqFamilyIndex value) {
      // For example, id 128 needs a two-byte varint, so the total is 1 tag byte + 2 = 3 bytes plus
      // the unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyIndex value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyIndex decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value.
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared in the stream.
      return builder.build();
    }

    @Override
    public ReqFamilyIndex redact(ReqFamilyIndex value) {
      Builder builder = value.newBuilder();
      // Removes the unknown fields and keeps the id.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
