/*
 * Wire protobuf message holding a repeated list of group message items (field 1) and a required
 * 64-bit total (field 2), plus unknown fields. Builder gathers both, and its build() insists on
 * the total. The private adapter in ADAPTER sizes, encodes, decodes into a Builder and redacts.
 * The total is its own field, so nothing here ties it to the number of items carried.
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

public final class RetGroupMsgList extends Message<RetGroupMsgList, RetGroupMsgList.Builder> {
  public static final ProtoAdapter<RetGroupMsgList> ADAPTER = new ProtoAdapter_RetGroupMsgList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  public final List<GroupMsgItem> Items;

  public final Long TotalCount;

  public RetGroupMsgList(List<GroupMsgItem> Items, Long TotalCount) {
    this(Items, TotalCount, ByteString.EMPTY);
  }

  public RetGroupMsgList(List<GroupMsgItem> Items, Long TotalCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so the caller's list can change afterwards without affecting this
    // message.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.TotalCount = TotalCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy it may edit freely.
    builder.Items = Internal.copyOf("Items", Items);
    builder.TotalCount = TotalCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    builder.append(", T=").append(TotalCount);
    // The total is always appended, so there is always a leading ", " for replace to remove. With
    // no items the result reads, for example, "RetGroupMsgList{T=0}".
    return builder.replace(0, 2, "RetGroupMsgList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupMsgList, Builder> {
    public List<GroupMsgItem> Items;

    public Long TotalCount;

    public Builder(boolean z) {
      // Starts as an empty mutable list because decode appends to it directly.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Items(List<GroupMsgItem> Items) {
      Internal.checkElementsNotNull(Items);
      // Stores the given list itself after checking for null elements; the constructor copies it
      // at build time.
      this.Items = Items;
      return this;
    }

    /**
     * 总数
     */
    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    @Override
    public RetGroupMsgList build() {
      // An empty item list is allowed, but a missing total fails, including a decode of bytes
      // lacking field 2.
      if (TotalCount == null) {
        throw Internal.missingRequiredFields(TotalCount, "T");
      }
      return new RetGroupMsgList(Items, TotalCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupMsgList extends ProtoAdapter<RetGroupMsgList> {
    ProtoAdapter_RetGroupMsgList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupMsgList.class);
    }

    @Override
    public int encodedSize(RetGroupMsgList value) {
      // Each item costs its key byte 0x0A, a length varint and its bytes. A total of 300 costs key
      // 0x10 plus a 2-byte varint, 3 bytes in all.
      return GroupMsgItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupMsgList value) throws IOException {
      GroupMsgItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupMsgList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every field-1 entry adds one item, in wire order.
          case 1: builder.Items.add(GroupMsgItem.ADAPTER.decode(reader)); break;
          // If field 2 repeats, only the last value read is kept.
          case 2: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetGroupMsgList redact(RetGroupMsgList value) {
      Builder builder = value.newBuilder();
      // Items are redacted one by one through their adapter. The total is kept and unknown fields
      // are removed.
      Internal.redactElements(builder.Items, GroupMsgItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
