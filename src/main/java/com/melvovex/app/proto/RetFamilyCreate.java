/*
 * Holds a single required family id and moves it between objects and protobuf field 2, encoded as
 * an unsigned 64-bit varint. The Builder checks for the id in build(), so both direct builder use
 * and decoding fail when it is missing. The adapter writes the id and then appends any unknown
 * bytes kept from decoding.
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

public final class RetFamilyCreate extends Message<RetFamilyCreate, RetFamilyCreate.Builder> {
  public static final ProtoAdapter<RetFamilyCreate> ADAPTER = new ProtoAdapter_RetFamilyCreate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  public RetFamilyCreate(Long FamilyId) {
    this(FamilyId, ByteString.EMPTY);
  }

  public RetFamilyCreate(Long FamilyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check is made here; the required-field check lives in Builder.build().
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
    // With id 42, the text ", F=42" has its first two characters replaced, giving
    // "RetFamilyCreate{F=42}".
    return new StringBuilder().append(", F=").append(FamilyId)
        .replace(0, 2, "RetFamilyCreate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyCreate, Builder> {
    public Long FamilyId;

    /**
     * Nothing is preset, even for decoding, so an input without field 2 leaves FamilyId null, and
     * build() then throws.
     */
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
    public RetFamilyCreate build() {
      if (FamilyId == null) {
        // Reports the missing field under the label "F". The check also runs at the end of decode,
        // so decode throws instead of returning when tag 2 is absent.
        throw Internal.missingRequiredFields(FamilyId, "F");
      }
      return new RetFamilyCreate(FamilyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyCreate extends ProtoAdapter<RetFamilyCreate> {
    ProtoAdapter_RetFamilyCreate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyCreate.class);
    }

    @Override
    public int encodedSize(RetFamilyCreate value) {
      // The id uses field number 2, not 1. An id of 0 costs one key byte and one varint byte, 2
      // bytes in total, and is still written even though it equals the default.
      return ProtoAdapter.UINT64.encodedSizeWithTag(2, value.FamilyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyCreate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.FamilyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyCreate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 2 replaces an earlier one, so the last id on the wire is kept.
          case 2: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public RetFamilyCreate redact(RetFamilyCreate value) {
      // The id is left unchanged; only unknown fields are cleared, and build() still requires the
      // id.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
