/*
 * Carries a reply holding a repeated list of FamilyRankInfo entries under tag 1 and converts it to
 * and from protobuf bytes through Wire. Decoding appends each tag-1 entry to a Builder's list and
 * keeps other tags as unknown fields, and build() creates the immutable message from them.
 * newBuilder() gives a Builder its own list copy and the unknown bytes. encode writes the list and
 * then those unknown bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetFamilyRankFamilys extends Message<RetFamilyRankFamilys, RetFamilyRankFamilys.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetFamilyRankFamilys> ADAPTER = new ProtoAdapter_RetFamilyRankFamilys();

  /**
   * The constructor sets this through Internal.immutableCopyOf, and toString calls isEmpty on it
   * with no null check.
   */
  public final List<FamilyRankInfo> Family;

  public RetFamilyRankFamilys(List<FamilyRankInfo> Family) {
    this(Family, ByteString.EMPTY);
  }

  public RetFamilyRankFamilys(List<FamilyRankInfo> Family, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The caller's list is run through Internal.immutableCopyOf instead of being stored as given.
    this.Family = Internal.immutableCopyOf("Family", Family);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Family = Internal.copyOf("Family", Family);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-empty list is printed. Two entries give RetFamilyRankFamilys{F=[..., ...]}, and
    // an empty list gives RetFamilyRankFamilys{}.
    if (!Family.isEmpty()) builder.append(", F=").append(Family);
    return builder.replace(0, 2, "RetFamilyRankFamilys{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyRankFamilys, Builder> {
    public List<FamilyRankInfo> Family;

    public Builder(boolean withDefaults) {
      // The list is created here whatever the flag is, because decode appends to builder.Family
      // directly.
      Family = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Family(List<FamilyRankInfo> Family) {
      // Elements are checked before the list is stored. The list is then assigned directly, so
      // changes made to it before build() are still picked up.
      Internal.checkElementsNotNull(Family);
      this.Family = Family;
      return this;
    }

    @Override
    public RetFamilyRankFamilys build() {
      return new RetFamilyRankFamilys(Family, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyRankFamilys extends ProtoAdapter<RetFamilyRankFamilys> {
    ProtoAdapter_RetFamilyRankFamilys() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyRankFamilys.class);
    }

    @Override
    public int encodedSize(RetFamilyRankFamilys value) {
      // The repeated adapter sizes each element with its own tag 1. An empty list adds nothing,
      // and the unknown bytes come last, as in encode.
      return FamilyRankInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Family)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyRankFamilys value) throws IOException {
      FamilyRankInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Family);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyRankFamilys decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded entry, so list order follows the input byte
          // order.
          case 1: builder.Family.add(FamilyRankInfo.ADAPTER.decode(reader)); break;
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
    public RetFamilyRankFamilys redact(RetFamilyRankFamilys value) {
      Builder builder = value.newBuilder();
      // Every entry is replaced with its redacted form, and then the unknown fields are dropped.
      Internal.redactElements(builder.Family, FamilyRankInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
