/*
 * Immutable Wire protobuf message for a ranking: an optional owner UserBase (field 1), a repeated
 * list of RankItem entries (field 2), and two signed 64-bit values, BearRank and BearGiftReceives
 * (fields 3 and 4). The Builder holds a mutable list that build() turns into an immutable one, and
 * newBuilder() hands back a fresh mutable copy, so edits to a builder never reach an existing
 * message. The private adapter writes each list element as its own tag-2 record, and decode
 * appends those records in arrival order.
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

public final class RetStarRankList extends Message<RetStarRankList, RetStarRankList.Builder> {
  public static final ProtoAdapter<RetStarRankList> ADAPTER = new ProtoAdapter_RetStarRankList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BEARRANK = 0L;

  public static final Long DEFAULT_BEARGIFTRECEIVES = 0L;

  public final UserBase Owner;

  public final List<RankItem> Items;

  public final Long BearRank;

  public final Long BearGiftReceives;

  public RetStarRankList(UserBase Owner, List<RankItem> Items, Long BearRank,
      Long BearGiftReceives) {
    this(Owner, Items, BearRank, BearGiftReceives, ByteString.EMPTY);
  }

  public RetStarRankList(UserBase Owner, List<RankItem> Items, Long BearRank, Long BearGiftReceives,
                         ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Owner = Owner;
    // The immutable copy means later changes to the builder's list do not alter this message.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.BearRank = BearRank;
    this.BearGiftReceives = BearGiftReceives;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Owner = Owner;
    builder.Items = Internal.copyOf("Items", Items);
    builder.BearRank = BearRank;
    builder.BearGiftReceives = BearGiftReceives;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Owner != null) builder.append(", O=").append(Owner);
    // Whether I= is printed depends on the list being empty, not on null. BearRank and
    // BearGiftReceives both print with the label B=.
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    if (BearRank != null) builder.append(", B=").append(BearRank);
    if (BearGiftReceives != null) builder.append(", B=").append(BearGiftReceives);
    return builder.replace(0, 2, "RetStarRankList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarRankList, Builder> {
    public UserBase Owner;

    public List<RankItem> Items;

    public Long BearRank;

    public Long BearGiftReceives;

    // When set, scalar fields start at their proto defaults.
    public Builder(boolean withDefaults) {
      // Items always gets a fresh mutable list, so decode can append to it directly. With true,
      // both scalars start at 0L, so an empty encoded message decodes to BearRank 0 and
      // BearGiftReceives 0 and is re-encoded with tags 3 and 4, two bytes each.
      Items = Internal.newMutableList();
      if (withDefaults) {
        BearRank = 0L;
        BearGiftReceives = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Owner(UserBase Owner) {
      this.Owner = Owner;
      return this;
    }

    public Builder Items(List<RankItem> Items) {
      // Rejects a list that contains a null element up front; the list itself is held by reference
      // until build() copies it.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public Builder BearRank(Long BearRank) {
      this.BearRank = BearRank;
      return this;
    }

    public Builder BearGiftReceives(Long BearGiftReceives) {
      this.BearGiftReceives = BearGiftReceives;
      return this;
    }

    @Override
    public RetStarRankList build() {
      return new RetStarRankList(Owner, Items, BearRank, BearGiftReceives, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarRankList extends ProtoAdapter<RetStarRankList> {
    ProtoAdapter_RetStarRankList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarRankList.class);
    }

    @Override
    public int encodedSize(RetStarRankList value) {
      return (value.Owner != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.Owner) : 0)
          + RankItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + (value.BearRank != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.BearRank) : 0)
          + (value.BearGiftReceives != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.BearGiftReceives) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarRankList value) throws IOException {
      if (value.Owner != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.Owner);
      RankItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      // INT64 encodes negative values as ten-byte varints; for example, BearRank -1 costs 1 key
      // byte plus 10 value bytes, 11 in total.
      if (value.BearRank != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.BearRank);
      if (value.BearGiftReceives != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.BearGiftReceives);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarRankList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Owner(UserBase.ADAPTER.decode(reader)); break;
          // Each tag-2 record is one element, appended in wire order, so the list order survives a
          // round trip.
          case 2: builder.Items.add(RankItem.ADAPTER.decode(reader)); break;
          case 3: builder.BearRank(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.BearGiftReceives(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetStarRankList redact(RetStarRankList value) {
      Builder builder = value.newBuilder();
      if (builder.Owner != null) builder.Owner = UserBase.ADAPTER.redact(builder.Owner);
      // Redacts each element of the builder's list in place; that list is the copy newBuilder
      // made, so the original message is untouched. The two Long fields pass through unchanged.
      Internal.redactElements(builder.Items, RankItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
