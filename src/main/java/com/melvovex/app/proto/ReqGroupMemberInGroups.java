/*
 * Carries a list of group ids as a Wire protobuf message, as one repeated unsigned 64-bit field
 * with tag 1. The nested adapter writes each id under its own tag and then the preserved
 * unknown-field bytes. Decode gathers ids into a Builder and keeps unrecognised tags as well, so a
 * decode followed by an encode writes them out again. newBuilder and build convert between the
 * immutable message and the mutable builder, and redact is the one path that drops the unknown
 * fields.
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

public final class ReqGroupMemberInGroups extends Message<ReqGroupMemberInGroups, ReqGroupMemberInGroups.Builder> {
  public static final ProtoAdapter<ReqGroupMemberInGroups> ADAPTER = new ProtoAdapter_ReqGroupMemberInGroups();

  private static final long serialVersionUID = 0L;

  public final List<Long> GroupIds;

  public ReqGroupMemberInGroups(List<Long> GroupIds) {
    this(GroupIds, ByteString.EMPTY);
  }

  public ReqGroupMemberInGroups(List<Long> GroupIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    // An empty list adds nothing, so the replace on an empty buffer only inserts the prefix and []
    // prints as "ReqGroupMemberInGroups{}". With [5, 7], ", G=[5, 7]" has its leading ", "
    // replaced, giving "ReqGroupMemberInGroups{G=[5, 7]}".
    if (!GroupIds.isEmpty()) builder.append(", G=").append(GroupIds);
    return builder.replace(0, 2, "ReqGroupMemberInGroups{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupMemberInGroups, Builder> {
    public List<Long> GroupIds;

    public Builder(boolean z) {
      GroupIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects lists that contain null elements, then keeps the caller's list object itself, so
     * changes the caller makes to that list before build() show up in the built message.
     */
    public Builder GroupIds(List<Long> GroupIds) {
      Internal.checkElementsNotNull(GroupIds);
      this.GroupIds = GroupIds;
      return this;
    }

    @Override
    public ReqGroupMemberInGroups build() {
      return new ReqGroupMemberInGroups(GroupIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupMemberInGroups extends ProtoAdapter<ReqGroupMemberInGroups> {
    ProtoAdapter_ReqGroupMemberInGroups() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupMemberInGroups.class);
    }

    @Override
    public int encodedSize(ReqGroupMemberInGroups value) {
      // Each element costs a one-byte tag plus its varint, so ids [5, 300] take 1+1 plus 1+2,
      // which is 5 bytes. An empty list adds 0.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.GroupIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupMemberInGroups value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.GroupIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupMemberInGroups decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one id, so ids spread through the input are collected
          // in the order they arrive.
          case 1: builder.GroupIds.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGroupMemberInGroups redact(ReqGroupMemberInGroups value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
