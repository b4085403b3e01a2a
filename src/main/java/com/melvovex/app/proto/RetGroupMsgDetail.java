/*
 * Wire protobuf message pairing one required group message item (field 1) with a repeated list of
 * users (field 2), plus unknown fields kept for round trips. Builder collects the values, and its
 * build() insists on the item. The private adapter in ADAPTER turns messages into bytes and back.
 * Decoding fills a Builder tag by tag and ends in build(), while newBuilder() and redact() copy a
 * message back into a Builder.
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

public final class RetGroupMsgDetail extends Message<RetGroupMsgDetail, RetGroupMsgDetail.Builder> {
  public static final ProtoAdapter<RetGroupMsgDetail> ADAPTER = new ProtoAdapter_RetGroupMsgDetail();

  private static final long serialVersionUID = 0L;

  public final GroupMsgItem MsgItem;

  public final List<UserBase> CommonUsers;

  public RetGroupMsgDetail(GroupMsgItem MsgItem, List<UserBase> CommonUsers) {
    this(MsgItem, CommonUsers, ByteString.EMPTY);
  }

  public RetGroupMsgDetail(GroupMsgItem MsgItem, List<UserBase> CommonUsers,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MsgItem = MsgItem;
    // The constructor stores an immutable copy, so later edits to the caller's list do not show in
    // this message.
    this.CommonUsers = Internal.immutableCopyOf("CommonUsers", CommonUsers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MsgItem = MsgItem;
    builder.CommonUsers = Internal.copyOf("CommonUsers", CommonUsers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MsgItem);
    if (!CommonUsers.isEmpty()) builder.append(", C=").append(CommonUsers);
    // The string always begins with ", M=", so replacing its first two characters gives the class
    // prefix. For example, item x with no users gives "RetGroupMsgDetail{M=x}", because an empty
    // user list is left out.
    return builder.replace(0, 2, "RetGroupMsgDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupMsgDetail, Builder> {
    public GroupMsgItem MsgItem;

    public List<UserBase> CommonUsers;

    public Builder(boolean z) {
      // The list starts empty and mutable because decode appends each user straight into it
      // instead of calling the setter.
      CommonUsers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder MsgItem(GroupMsgItem MsgItem) {
      this.MsgItem = MsgItem;
      return this;
    }

    public Builder CommonUsers(List<UserBase> CommonUsers) {
      Internal.checkElementsNotNull(CommonUsers);
      // Keeps the caller's list itself after rejecting null elements; build() copies it later.
      this.CommonUsers = CommonUsers;
      return this;
    }

    @Override
    public RetGroupMsgDetail build() {
      // Any build without the item fails, including a decode of bytes that lack field 1.
      if (MsgItem == null) {
        throw Internal.missingRequiredFields(MsgItem, "M");
      }
      return new RetGroupMsgDetail(MsgItem, CommonUsers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupMsgDetail extends ProtoAdapter<RetGroupMsgDetail> {
    ProtoAdapter_RetGroupMsgDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupMsgDetail.class);
    }

    @Override
    public int encodedSize(RetGroupMsgDetail value) {
      // This must equal the bytes encode writes: the keyed, length-prefixed item, one keyed entry
      // per user, and the raw unknown bytes.
      return GroupMsgItem.ADAPTER.encodedSizeWithTag(1, value.MsgItem)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.CommonUsers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupMsgDetail value) throws IOException {
      GroupMsgItem.ADAPTER.encodeWithTag(writer, 1, value.MsgItem);
      // Each user becomes its own field-2 entry with key byte 0x12, so an empty list writes
      // nothing.
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.CommonUsers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupMsgDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MsgItem(GroupMsgItem.ADAPTER.decode(reader)); break;
          // Every field-2 entry appends one user, in wire order.
          case 2: builder.CommonUsers.add(UserBase.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and kept, so re-encoding writes them back
            // after the known fields.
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
    public RetGroupMsgDetail redact(RetGroupMsgDetail value) {
      Builder builder = value.newBuilder();
      builder.MsgItem = GroupMsgItem.ADAPTER.redact(builder.MsgItem);
      // Redacts the nested item and each user through their own adapters, then drops unknown
      // fields.
      Internal.redactElements(builder.CommonUsers, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
