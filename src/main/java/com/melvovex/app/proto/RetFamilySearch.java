/*
 * Holds an optional single family under tag 1 and a repeated list of families under tag 2 as a
 * Wire protobuf message, both of FamilyBase type. The Builder collects fields, and the private
 * adapter sizes, writes and reads them. Decode goes through a Builder whose build requires no
 * fields, so any well-formed payload, even an empty one, decodes. Unknown tags are kept as raw
 * unknown fields and written back after the known ones.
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

public final class RetFamilySearch extends Message<RetFamilySearch, RetFamilySearch.Builder> {
  public static final ProtoAdapter<RetFamilySearch> ADAPTER = new ProtoAdapter_RetFamilySearch();

  private static final long serialVersionUID = 0L;

  public final FamilyBase Family;

  /**
   * Set by the constructor to an immutable copy; toString calls isEmpty on it directly.
   */
  public final List<FamilyBase> Familys;

  public RetFamilySearch(FamilyBase Family, List<FamilyBase> Familys) {
    this(Family, Familys, ByteString.EMPTY);
  }

  public RetFamilySearch(FamilyBase Family, List<FamilyBase> Familys, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Family = Family;
    this.Familys = Internal.immutableCopyOf("Familys", Familys);
  }

  /**
   * The builder gets a mutable copy of the list, so its edits don't reach this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Family = Family;
    builder.Familys = Internal.copyOf("Familys", Familys);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both fields print under the same F= label; with neither set the buffer stays empty, and
    // because replace clamps its end index to the length, the result is RetFamilySearch{}.
    if (Family != null) builder.append(", F=").append(Family);
    if (!Familys.isEmpty()) builder.append(", F=").append(Familys);
    return builder.replace(0, 2, "RetFamilySearch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilySearch, Builder> {
    public FamilyBase Family;

    public List<FamilyBase> Familys;

    /**
     * The flag is unused; both constructors start with an empty mutable list for decode to append
     * to.
     */
    public Builder(boolean z) {
      Familys = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Family(FamilyBase Family) {
      this.Family = Family;
      return this;
    }

    /**
     * Rejects a null list or null element, then keeps the caller's list until the message
     * constructor copies it.
     */
    public Builder Familys(List<FamilyBase> Familys) {
      Internal.checkElementsNotNull(Familys);
      this.Familys = Familys;
      return this;
    }

    @Override
    public RetFamilySearch build() {
      // No field is required, so build never fails for missing fields.
      return new RetFamilySearch(Family, Familys, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilySearch extends ProtoAdapter<RetFamilySearch> {
    ProtoAdapter_RetFamilySearch() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilySearch.class);
    }

    @Override
    public int encodedSize(RetFamilySearch value) {
      // Family is counted only when non-null, matching encode, and an empty list adds nothing.
      return (value.Family != null ? FamilyBase.ADAPTER.encodedSizeWithTag(1, value.Family) : 0)
          + FamilyBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Familys)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilySearch value) throws IOException {
      if (value.Family != null) {
        FamilyBase.ADAPTER.encodeWithTag(writer, 1, value.Family);
      }
      FamilyBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Familys);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilySearch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Family(FamilyBase.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one family, while a repeated tag 1 keeps only the last
          // value.
          case 2: builder.Familys.add(FamilyBase.ADAPTER.decode(reader)); break;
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
    public RetFamilySearch redact(RetFamilySearch value) {
      Builder builder = value.newBuilder();
      // Family is redacted only when present, each list element is redacted in place, and unknown
      // fields are dropped.
      if (builder.Family != null) builder.Family = FamilyBase.ADAPTER.redact(builder.Family);
      Internal.redactElements(builder.Familys, FamilyBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
