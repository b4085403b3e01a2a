/*
 * Defines a protobuf message whose only field is a repeated list of GroupInfo under tag 1.
 * Messages keep an immutable copy of the list, and builders work on a mutable copy. Decoding
 * appends each tag-1 element in wire order and keeps unrecognized tags as unknown fields.
 * Redaction redacts every group and drops unknown fields.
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

public final class RetUserAllGroup extends Message<RetUserAllGroup, RetUserAllGroup.Builder> {
  public static final ProtoAdapter<RetUserAllGroup> ADAPTER = new ProtoAdapter_RetUserAllGroup();

  private static final long serialVersionUID = 0L;

  public final List<GroupInfo> List;

  public RetUserAllGroup(List<GroupInfo> List) {
    this(List, ByteString.EMPTY);
  }

  public RetUserAllGroup(List<GroupInfo> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field named List keeps an immutable copy, so later changes to the argument do not show
    // up here.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list gives "RetUserAllGroup{}". Otherwise the list's own toString follows "L=".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetUserAllGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserAllGroup, Builder> {
    public List<GroupInfo> List;

    public Builder(boolean unused) {
      // Starting with an empty mutable list lets decode add to it without a null check.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<GroupInfo> List) {
      // Null elements are rejected here. The passed list is kept by reference until build copies
      // it.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetUserAllGroup build() {
      return new RetUserAllGroup(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserAllGroup extends ProtoAdapter<RetUserAllGroup> {
    ProtoAdapter_RetUserAllGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserAllGroup.class);
    }

    @Override
    public int encodedSize(RetUserAllGroup value) {
      // Each group is sized as its own tag-1 entry. Zero groups add zero bytes.
      return GroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserAllGroup value) throws IOException {
      GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserAllGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Elements accumulate, so tag 1 appearing twice yields a two-element list in read order.
          case 1: builder.List.add(GroupInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown fields are decoded by wire type and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUserAllGroup redact(RetUserAllGroup value) {
      Builder builder = value.newBuilder();
      // The elements are redacted in the builder's list, then rebuilt into a new immutable list.
      Internal.redactElements(builder.List, GroupInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
