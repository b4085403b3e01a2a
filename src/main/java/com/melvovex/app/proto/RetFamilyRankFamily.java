/*
 * Carries a reply holding one optional FamilyRankInfo and converts it to and from protobuf bytes
 * through Wire. The adapter decodes tag 1 through FamilyRankInfo.ADAPTER into a Builder and keeps
 * other tags as unknown fields, then build() produces the immutable message. newBuilder() loads
 * Family and the unknown bytes into a new Builder. encode writes Family first and then the unknown
 * bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyRankFamily extends Message<RetFamilyRankFamily, RetFamilyRankFamily.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetFamilyRankFamily> ADAPTER = new ProtoAdapter_RetFamilyRankFamily();

  /**
   * Family may be null, and the adapter skips tag 1 entirely in that case.
   */
  public final FamilyRankInfo Family;

  public RetFamilyRankFamily(FamilyRankInfo Family) {
    this(Family, ByteString.EMPTY);
  }

  public RetFamilyRankFamily(FamilyRankInfo Family, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Family = Family;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Family = Family;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A set Family gives RetFamilyRankFamily{F=...}. With Family null nothing is appended, and
    // replace on the empty buffer yields RetFamilyRankFamily{}.
    if (Family != null) builder.append(", F=").append(Family);
    return builder.replace(0, 2, "RetFamilyRankFamily{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyRankFamily, Builder> {
    public FamilyRankInfo Family;

    /**
     * No field is seeded here. A decode that finds no tag 1 therefore leaves Family null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Family(FamilyRankInfo Family) {
      this.Family = Family;
      return this;
    }

    @Override
    public RetFamilyRankFamily build() {
      return new RetFamilyRankFamily(Family, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyRankFamily extends ProtoAdapter<RetFamilyRankFamily> {
    ProtoAdapter_RetFamilyRankFamily() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyRankFamily.class);
    }

    @Override
    public int encodedSize(RetFamilyRankFamily value) {
      // Tag 1 counts only when Family is non-null, which matches the check in encode. A null
      // Family plus no unknown fields gives size 0.
      return (value.Family != null ? FamilyRankInfo.ADAPTER.encodedSizeWithTag(1, value.Family) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyRankFamily value) throws IOException {
      if (value.Family != null) FamilyRankInfo.ADAPTER.encodeWithTag(writer, 1, value.Family);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyRankFamily decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setter replaces any earlier value. If tag 1 appears twice, the second decoded
          // FamilyRankInfo is the one kept.
          case 1: builder.Family(FamilyRankInfo.ADAPTER.decode(reader)); break;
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
    public RetFamilyRankFamily redact(RetFamilyRankFamily value) {
      Builder builder = value.newBuilder();
      // The nested message goes through its own redact only when present. Then the unknown fields
      // are cleared.
      if (builder.Family != null) builder.Family = FamilyRankInfo.ADAPTER.redact(builder.Family);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
