/*
 * Defines an immutable Wire protobuf request that holds one required unsigned 64-bit id at tag 1.
 * The Builder collects the id and build refuses a null one. The nested adapter sizes, writes and
 * parses the message. Parsing goes through the same Builder and build, so input that lacks tag 1
 * fails to decode. Unknown tags are carried along and re-emitted after the id.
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

public final class ReqFamilyDevote extends Message<ReqFamilyDevote, ReqFamilyDevote.Builder> {
  public static final ProtoAdapter<ReqFamilyDevote> ADAPTER = new ProtoAdapter_ReqFamilyDevote();

  private static final long serialVersionUID = 0L;

  /**
   * This is a published default only. Build never falls back to it when the id is missing.
   */
  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  /**
   * Starts the message with an empty set of unknown fields.
   */
  public ReqFamilyDevote(Long FamilyId) {
    this(FamilyId, ByteString.EMPTY);
  }

  public ReqFamilyDevote(Long FamilyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    // The leading ", " is replaced by the prefix, so id 42 gives "ReqFamilyDevote{F=42}".
    return builder.replace(0, 2, "ReqFamilyDevote{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyDevote, Builder> {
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
    public ReqFamilyDevote build() {
      if (FamilyId == null) {
        // A null id makes build throw the exception from Internal.missingRequiredFields, labelled
        // F.
        throw Internal.missingRequiredFields(FamilyId, "F");
      }
      return new ReqFamilyDevote(FamilyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyDevote extends ProtoAdapter<ReqFamilyDevote> {
    ProtoAdapter_ReqFamilyDevote() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyDevote.class);
    }

    @Override
    public int encodedSize(ReqFamilyDevote value) {
      // The tag key takes one byte and the varint takes the rest, so id 300 costs 1+2=3 bytes plus
      // any unknown-field bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyDevote value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      // Unknown fields always follow tag 1 on re-encode, whatever their place in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyDevote decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read wins.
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
    public ReqFamilyDevote redact(ReqFamilyDevote value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
