/*
 * Carries a reply made of a ReplyBase and a list of LikeItem entries, with a Wire adapter that
 * writes the list as repeated field 2. The message holds an immutable list, while the Builder
 * holds a mutable one: newBuilder copies into it and decode appends to it directly, one item per
 * tag 2. Unknown tags are kept on decode and re-emitted on encode; redact redacts Base and every
 * item and drops unknown fields.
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

public final class RetGetMomentLikeList extends Message<RetGetMomentLikeList, RetGetMomentLikeList.Builder> {
  public static final ProtoAdapter<RetGetMomentLikeList> ADAPTER = new ProtoAdapter_RetGetMomentLikeList();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final List<LikeItem> Items;

  public RetGetMomentLikeList(ReplyBase Base, List<LikeItem> Items) {
    this(Base, Items, ByteString.EMPTY);
  }

  public RetGetMomentLikeList(ReplyBase Base, List<LikeItem> Items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // Items becomes an immutable list, so the message cannot be changed through this field after
    // construction.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    // copyOf gives the builder a mutable list of its own, so adding to or removing from
    // builder.Items leaves this message's list alone.
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // An empty list is left out of the text, so a reply with no items and no Base prints
    // "RetGetMomentLikeList{}".
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    return builder.replace(0, 2, "RetGetMomentLikeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetMomentLikeList, Builder> {
    public ReplyBase Base;

    /**
     * Starts empty and mutable, which decode relies on when it adds items without calling the
     * setter.
     */
    public List<LikeItem> Items = Internal.newMutableList();

    public Builder() {
    }

    /**
     * Nothing to seed: Base stays null and Items already starts empty.
     */
    public Builder(boolean noinit) {
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Items(List<LikeItem> Items) {
      // Null elements are rejected here; the list itself is stored by reference, so changes made
      // to it before build still reach the message.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public RetGetMomentLikeList build() {
      return new RetGetMomentLikeList(Base, Items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetMomentLikeList extends ProtoAdapter<RetGetMomentLikeList> {
    ProtoAdapter_RetGetMomentLikeList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetMomentLikeList.class);
    }

    @Override
    public int encodedSize(RetGetMomentLikeList value) {
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + LikeItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetMomentLikeList value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      LikeItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetMomentLikeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Each tag 2 carries one LikeItem and is appended in wire order, so three such tags give
          // a three-item list.
          case 2: builder.Items.add(LikeItem.ADAPTER.decode(reader)); break;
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
    public RetGetMomentLikeList redact(RetGetMomentLikeList value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // Replaces each item in builder.Items with its redacted form in place, which is possible
      // because newBuilder gave the builder a mutable copy.
      Internal.redactElements(builder.Items, LikeItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
