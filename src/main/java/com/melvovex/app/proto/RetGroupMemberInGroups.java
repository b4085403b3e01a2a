/*
 * Lists group ids as a repeated unsigned 64-bit protobuf field, with a nested adapter to encode
 * and decode it. With no required fields, build never rejects a missing field, and an empty list
 * is valid. Decoding appends each tag-1 value to the builder's list. Unknown tags are kept and
 * written back after the ids.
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

public final class RetGroupMemberInGroups extends Message<RetGroupMemberInGroups, RetGroupMemberInGroups.Builder> {
  public static final ProtoAdapter<RetGroupMemberInGroups> ADAPTER = new ProtoAdapter_RetGroupMemberInGroups();

  private static final long serialVersionUID = 0L;

  /**
   * 群id列表
   */
  public final List<Long> GroupIds;

  public RetGroupMemberInGroups(List<Long> GroupIds) {
    this(GroupIds, ByteString.EMPTY);
  }

  public RetGroupMemberInGroups(List<Long> GroupIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutable copy detaches the message from the caller's list and blocks changes through
    // it.
    this.GroupIds = Internal.immutableCopyOf("GroupIds", GroupIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupIds = Internal.copyOf("GroupIds", GroupIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended. StringBuilder.replace clamps its end index, so on
    // the empty buffer it just inserts the prefix, giving "RetGroupMemberInGroups{}".
    if (!GroupIds.isEmpty()) builder.append(", G=").append(GroupIds);
    return builder.replace(0, 2, "RetGroupMemberInGroups{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupMemberInGroups, Builder> {
    public List<Long> GroupIds;

    public Builder(boolean z) {
      // Created in both modes so decode can append ids without a null check.
      GroupIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 群id列表
     */
    public Builder GroupIds(List<Long> GroupIds) {
      // Rejects a list holding null ids. The list is stored as given until build copies it.
      Internal.checkElementsNotNull(GroupIds);
      this.GroupIds = GroupIds;
      return this;
    }

    @Override
    public RetGroupMemberInGroups build() {
      // No required-field check, since the only field is a list that may be empty.
      return new RetGroupMemberInGroups(GroupIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupMemberInGroups extends ProtoAdapter<RetGroupMemberInGroups> {
    ProtoAdapter_RetGroupMemberInGroups() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupMemberInGroups.class);
    }

    @Override
    public int encodedSize(RetGroupMemberInGroups value) {
      // Each id is written as its own tag-1 entry. For example, ids [1, 300] cost 2 + 3 = 5 bytes,
      // because 300 needs a 2-byte varint.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.GroupIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupMemberInGroups value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.GroupIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupMemberInGroups decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Ids accumulate in wire order, and duplicates are kept.
            builder.GroupIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          }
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
    public RetGroupMemberInGroups redact(RetGroupMemberInGroups value) {
      // Ids aren't redacted; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
