/*
 * Carries a reply made of a list of FamilyNoticeItem entries and an optional CanAllAgree integer,
 * and converts it to and from protobuf bytes through Wire. The nested adapter decodes field by
 * field into a Builder, and build() turns that into the immutable message. newBuilder() goes the
 * other way, loading a message's values into a mutable Builder for edits. Tags other than 1 and 2
 * are stored as unknown fields and written back after the known ones, so they survive a decode and
 * re-encode.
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

public final class RetFamilyNoticeList extends Message<RetFamilyNoticeList, RetFamilyNoticeList.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetFamilyNoticeList> ADAPTER = new ProtoAdapter_RetFamilyNoticeList();

  /**
   * Only decode applies this value, because it uses Builder(true). The constructors and the
   * no-argument Builder leave CanAllAgree null.
   */
  public static final Integer DEFAULT_CANALLAGREE = 0;

  public final List<FamilyNoticeItem> NoticeItems;

  public final Integer CanAllAgree;

  public RetFamilyNoticeList(List<FamilyNoticeItem> NoticeItems, Integer CanAllAgree) {
    this(NoticeItems, CanAllAgree, ByteString.EMPTY);
  }

  public RetFamilyNoticeList(List<FamilyNoticeItem> NoticeItems, Integer CanAllAgree,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // NoticeItems is stored through Internal.immutableCopyOf rather than as given. toString and
    // the adapter call methods on it with no null check.
    this.NoticeItems = Internal.immutableCopyOf("NoticeItems", NoticeItems);
    this.CanAllAgree = CanAllAgree;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list through Internal.copyOf, so it holds a list it can append to and
    // edit.
    builder.NoticeItems = Internal.copyOf("NoticeItems", NoticeItems);
    builder.CanAllAgree = CanAllAgree;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!NoticeItems.isEmpty()) builder.append(", N=").append(NoticeItems);
    if (CanAllAgree != null) builder.append(", C=").append(CanAllAgree);
    // The first two characters, the leading ", " of the first part, are swapped for the name. For
    // example, with no items and CanAllAgree 3, ", C=3" becomes RetFamilyNoticeList{C=3}, and with
    // nothing set it gives RetFamilyNoticeList{}.
    return builder.replace(0, 2, "RetFamilyNoticeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilyNoticeList, Builder> {
    public List<FamilyNoticeItem> NoticeItems;

    public Integer CanAllAgree;

    // When withDefaults is set, scalar fields start from their proto defaults.
    public Builder(boolean withDefaults) {
      // The list is created in both constructors because decode appends to it directly, with no
      // null check.
      NoticeItems = Internal.newMutableList();
      if (withDefaults) {
        CanAllAgree = DEFAULT_CANALLAGREE;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder NoticeItems(List<FamilyNoticeItem> NoticeItems) {
      Internal.checkElementsNotNull(NoticeItems);
      this.NoticeItems = NoticeItems;
      return this;
    }

    public Builder CanAllAgree(Integer CanAllAgree) {
      this.CanAllAgree = CanAllAgree;
      return this;
    }

    @Override
    public RetFamilyNoticeList build() {
      return new RetFamilyNoticeList(NoticeItems, CanAllAgree, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilyNoticeList extends ProtoAdapter<RetFamilyNoticeList> {
    ProtoAdapter_RetFamilyNoticeList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilyNoticeList.class);
    }

    @Override
    public int encodedSize(RetFamilyNoticeList value) {
      // This must equal the bytes encode writes: one tag-1 entry per list item, tag 2 only when
      // CanAllAgree is non-null, and then the raw unknown bytes.
      return FamilyNoticeItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.NoticeItems)
          + (value.CanAllAgree != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.CanAllAgree) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilyNoticeList value) throws IOException {
      FamilyNoticeItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.NoticeItems);
      if (value.CanAllAgree != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.CanAllAgree);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilyNoticeList decode(ProtoReader reader) throws IOException {
      // withDefaults=true seeds CanAllAgree with 0. A message encoded with a null CanAllAgree
      // therefore decodes back as 0, not null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Field 1 repeats. Three tag-1 entries in the input append three items, kept in input
          // order.
          case 1: builder.NoticeItems.add(FamilyNoticeItem.ADAPTER.decode(reader)); break;
          case 2: builder.CanAllAgree(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the field's wire type reads the value, so encode can later write
            // it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetFamilyNoticeList redact(RetFamilyNoticeList value) {
      Builder builder = value.newBuilder();
      // Each item is swapped for its redacted form and unknown fields are dropped. CanAllAgree is
      // copied as is.
      Internal.redactElements(builder.NoticeItems, FamilyNoticeItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
