/*
 * Defines a Wire protobuf message holding a required message id as a uint64 at field 1 and a
 * repeated list of UserBase at field 2, plus a builder and codec. Decoding appends one user per
 * tag-2 entry to the builder's list and then calls build, which rejects a missing id but accepts
 * an empty list. newBuilder copies both fields and the unknown fields. Encoding writes the id,
 * then each user as its own tag-2 entry, then the unknown bytes. redact redacts every user and
 * clears the unknown fields.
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

public final class RetExitRoom extends Message<RetExitRoom, RetExitRoom.Builder> {
  public static final ProtoAdapter<RetExitRoom> ADAPTER = new ProtoAdapter_RetExitRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息id
   */
  public final Long MessageId;

  /**
   * This list is encoded as repeated field 2. It may be empty, in which case toString leaves it
   * out.
   */
  public final List<UserBase> UserList;

  public RetExitRoom(Long MessageId, List<UserBase> UserList) {
    this(MessageId, UserList, ByteString.EMPTY);
  }

  public RetExitRoom(Long MessageId, List<UserBase> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    // The list is stored through Wire's immutableCopyOf, which detaches the message's list from
    // the one the builder or caller supplied.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    // newBuilder gives the builder its own mutable copy, so edits made through the builder do not
    // touch this message.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    // The id is always printed first, so replacing the first two characters always removes the ",
    // " before it. For example, id 7 with no users gives "RetExitRoom{M=7}".
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    return builder.replace(0, 2, "RetExitRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetExitRoom, Builder> {
    public Long MessageId;

    /**
     * The list starts empty and mutable so that decode can append to it directly. If tag 2 never
     * appears, the list stays empty.
     */
    public List<UserBase> UserList = Internal.newMutableList();

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder UserList(List<UserBase> UserList) {
      // The setter rejects null elements and then keeps the caller's list object itself, so later
      // appends made through the builder land in that list.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    @Override
    public RetExitRoom build() {
      // Only the id is required. A message with no users builds without error.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetExitRoom(MessageId, UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetExitRoom extends ProtoAdapter<RetExitRoom> {
    ProtoAdapter_RetExitRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetExitRoom.class);
    }

    @Override
    public int encodedSize(RetExitRoom value) {
      // The id is encoded as an unsigned varint, so its size grows with its magnitude: for
      // example, 0 costs one tag byte plus one value byte, while 300 needs two value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetExitRoom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      // Each user is written as a separate tag-2 entry, in list order.
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetExitRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-2 entry appends one user, so the list keeps the order seen on the wire. A
          // repeated tag 1 overwrites the id instead, so the last value read wins.
          case 2: builder.UserList.add(UserBase.ADAPTER.decode(reader)); break;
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
    public RetExitRoom redact(RetExitRoom value) {
      Builder builder = value.newBuilder();
      // Every user in the builder's copy of the list is redacted through UserBase.ADAPTER before
      // the unknown fields are cleared.
      Internal.redactElements(builder.UserList, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
