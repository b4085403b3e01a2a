/*
 * Immutable Wire protobuf message whose only field, tag 1, is a repeated list of Search2FamilyNode
 * entries. The nested Builder gathers entries, and build() turns them into a message; newBuilder()
 * copies a message back into a Builder so it can be edited into a new one. The private adapter
 * writes each entry as a tag-1 record followed by any retained unknown fields, reads records back
 * in wire order, and makes redacted copies.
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

public final class RetSearch2Family extends Message<RetSearch2Family, RetSearch2Family.Builder> {
  public static final ProtoAdapter<RetSearch2Family> ADAPTER = new ProtoAdapter_RetSearch2Family();

  private static final long serialVersionUID = 0L;

  public final List<Search2FamilyNode> FamilyList;

  public RetSearch2Family(List<Search2FamilyNode> FamilyList) {
    this(FamilyList, ByteString.EMPTY);
  }

  public RetSearch2Family(List<Search2FamilyNode> FamilyList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyList = Internal.immutableCopyOf("FamilyList", FamilyList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyList = Internal.copyOf("FamilyList", FamilyList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-empty field appends ", X=", and the leading ", " is then replaced by the class
    // name. One entry a gives ", F=[a]" and then "RetSearch2Family{F=[a]}". An empty list leaves
    // the buffer empty, so replace() just inserts the name and the result is "RetSearch2Family{}".
    if (!FamilyList.isEmpty()) builder.append(", F=").append(FamilyList);
    return builder.replace(0, 2, "RetSearch2Family{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearch2Family, Builder> {
    public List<Search2FamilyNode> FamilyList;

    public Builder(boolean z) {
      // Every Builder starts with an empty mutable list, and decode() appends to that list
      // directly.
      FamilyList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Stores the caller's list object, not a copy, so edits made to that list before build() still
     * reach the message.
     */
    public Builder FamilyList(List<Search2FamilyNode> FamilyList) {
      Internal.checkElementsNotNull(FamilyList);
      this.FamilyList = FamilyList;
      return this;
    }

    @Override
    public RetSearch2Family build() {
      return new RetSearch2Family(FamilyList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearch2Family extends ProtoAdapter<RetSearch2Family> {
    ProtoAdapter_RetSearch2Family() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearch2Family.class);
    }

    @Override
    public int encodedSize(RetSearch2Family value) {
      // Has to match encode() exactly: an empty list adds zero, each entry adds its tag-1 key,
      // length and body, and unknown fields count at their stored size.
      return Search2FamilyNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.FamilyList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearch2Family value) throws IOException {
      Search2FamilyNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.FamilyList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearch2Family decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 when the message opened by beginMessage() ends; each tag-1 record
      // appends one entry, so entries keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyList.add(Search2FamilyNode.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept on the
            // builder, so encode() writes it back after field 1.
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
    public RetSearch2Family redact(RetSearch2Family value) {
      Builder builder = value.newBuilder();
      // Redacts every entry of the builder's list in place; unknown fields are dropped as well,
      // since nothing here knows what they hold.
      Internal.redactElements(builder.FamilyList, Search2FamilyNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
