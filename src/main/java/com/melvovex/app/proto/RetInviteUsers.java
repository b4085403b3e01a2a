/*
 * Defines the Wire protobuf message for an invited-user list: a total invite count at tag 1
 * (int64), repeated InviteUserItem entries at tag 2 and a total record count at tag 3 (int64).
 * Messages are immutable; newBuilder moves the values into a mutable Builder, and build checks
 * that both counts are set before making a new message. The nested adapter encodes fields in tag
 * order followed by retained unknown bytes. Its decode appends each tag-2 item straight onto the
 * list the Builder constructor creates.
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

/**
 * 邀请用户列表
 */
public final class RetInviteUsers extends Message<RetInviteUsers, RetInviteUsers.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetInviteUsers> ADAPTER = new ProtoAdapter_RetInviteUsers();

  public static final Long DEFAULT_TOTALINVITEUSERS = 0L;

  public static final Long DEFAULT_TOTALRECORDCOUNT = 0L;

  /**
   * 邀请朋友总数
   */
  public final Long TotalInviteUsers;

  /**
   * 被邀请人列表
   */
  public final List<InviteUserItem> InvitedItems;

  /**
   * 记录总数
   */
  public final Long TotalRecordCount;

  public RetInviteUsers(Long TotalInviteUsers, List<InviteUserItem> InvitedItems,
      Long TotalRecordCount) {
    this(TotalInviteUsers, InvitedItems, TotalRecordCount, ByteString.EMPTY);
  }

  public RetInviteUsers(Long TotalInviteUsers, List<InviteUserItem> InvitedItems,
      Long TotalRecordCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.TotalInviteUsers = TotalInviteUsers;
    // toString and the adapter use this list without null checks, so a message always needs a list
    // here, possibly empty.
    this.InvitedItems = Internal.immutableCopyOf("InvitedItems", InvitedItems);
    this.TotalRecordCount = TotalRecordCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TotalInviteUsers = TotalInviteUsers;
    builder.InvitedItems = Internal.copyOf("InvitedItems", InvitedItems);
    builder.TotalRecordCount = TotalRecordCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(TotalInviteUsers);
    // An empty list is left out, so counts 5 and 5 with no items print RetInviteUsers{T=5, T=5};
    // the replace below swaps the leading comma and space for the class name.
    if (!InvitedItems.isEmpty()) builder.append(", I=").append(InvitedItems);
    builder.append(", T=").append(TotalRecordCount);
    return builder.replace(0, 2, "RetInviteUsers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetInviteUsers, Builder> {
    public Long TotalInviteUsers;

    public List<InviteUserItem> InvitedItems;

    public Long TotalRecordCount;

    public Builder(boolean unused) {
      // The list has to exist before decode runs, because the tag-2 case adds to it directly
      // instead of calling the setter.
      InvitedItems = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 邀请朋友总数
     */
    public Builder TotalInviteUsers(Long TotalInviteUsers) {
      this.TotalInviteUsers = TotalInviteUsers;
      return this;
    }

    /**
     * 被邀请人列表
     */
    public Builder InvitedItems(List<InviteUserItem> InvitedItems) {
      // Rejects lists holding null elements; the list itself is stored as given, so changes the
      // caller makes to it before build are seen.
      Internal.checkElementsNotNull(InvitedItems);
      this.InvitedItems = InvitedItems;
      return this;
    }

    /**
     * 记录总数
     */
    public Builder TotalRecordCount(Long TotalRecordCount) {
      this.TotalRecordCount = TotalRecordCount;
      return this;
    }

    @Override
    public RetInviteUsers build() {
      // Both counts are required, but the item list may be empty. Because decode ends with build,
      // data lacking tag 1 or tag 3 fails here.
      if (TotalInviteUsers == null
          || TotalRecordCount == null) {
        throw Internal.missingRequiredFields(TotalInviteUsers, "T",
            TotalRecordCount, "T");
      }
      return new RetInviteUsers(TotalInviteUsers, InvitedItems, TotalRecordCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetInviteUsers extends ProtoAdapter<RetInviteUsers> {
    ProtoAdapter_RetInviteUsers() {
      super(FieldEncoding.LENGTH_DELIMITED, RetInviteUsers.class);
    }

    @Override
    public int encodedSize(RetInviteUsers value) {
      // For example, a count of 300 costs one key byte plus two varint bytes, 3 in all, and each
      // item adds a key byte, a length prefix and its own encoded size.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.TotalInviteUsers)
          + InviteUserItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.InvitedItems)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.TotalRecordCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetInviteUsers value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.TotalInviteUsers);
      InviteUserItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.InvitedItems);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.TotalRecordCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetInviteUsers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.TotalInviteUsers(ProtoAdapter.INT64.decode(reader)); break;
          // Each tag-2 occurrence is one item, appended in arrival order; a repeated tag 1 or tag
          // 3 simply overwrites, so the last value wins.
          case 2: builder.InvitedItems.add(InviteUserItem.ADAPTER.decode(reader)); break;
          case 3: builder.TotalRecordCount(ProtoAdapter.INT64.decode(reader)); break;
          // Unknown tags are kept with their wire encoding, so encode writes them back after the
          // known fields.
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
    public RetInviteUsers redact(RetInviteUsers value) {
      Builder builder = value.newBuilder();
      // Each item is redacted through its own adapter; the two counts are kept as they are.
      Internal.redactElements(builder.InvitedItems, InviteUserItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
