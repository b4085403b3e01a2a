/*
 * Carries a message identifier, a string group number and a list of user identifiers as a Wire
 * protobuf message on tags 1, 2 and 3. MessageId and GroupId are required, and the user list may
 * be empty. Builders collect the fields, with decode appending one user per tag-3 entry. build
 * checks the required pair before handing an immutable copy of the list to the message.
 * Unrecognised tags are kept and written again by encode.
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

public final class ReqGroupJoin extends Message<ReqGroupJoin, ReqGroupJoin.Builder> {
  public static final ProtoAdapter<ReqGroupJoin> ADAPTER = new ProtoAdapter_ReqGroupJoin();

  public static final Long DEFAULT_MESSAGEID = Long.valueOf(0L);

  /**
   * build does not substitute this when GroupId is unset; it throws instead.
   */
  public static final String DEFAULT_GROUPID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Message ID
   */
  public final Long MessageId;

  /**
   * 群组号码
   */
  public final String GroupId;

  /**
   * Stored as an immutable copy, so callers cannot change it through the list they passed in.
   */
  public final List<Long> UserList;

  public ReqGroupJoin(Long MessageId, String GroupId, List<Long> UserList) {
    this(MessageId, GroupId, UserList, ByteString.EMPTY);
  }

  public ReqGroupJoin(Long MessageId, String GroupId, List<Long> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.GroupId = GroupId;
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.GroupId = GroupId;
    // A mutable copy for the builder, so appends to it leave this message unchanged.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", G=").append(GroupId);
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    // Empty lists are skipped, so MessageId 5, GroupId "abc" and no users give "ReqGroupJoin{M=5,
    // G=abc}".
    return builder.replace(0, 2, "ReqGroupJoin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupJoin, Builder> {
    public Long MessageId;

    public String GroupId;

    public List<Long> UserList;

    public Builder(boolean flag) {
      // Gives decode a list it can append to directly and lets build accept no users.
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Message ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 群组号码
     */
    public Builder GroupId(String GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    public Builder UserList(List<Long> UserList) {
      // Throws on null elements; the list is kept by reference until build copies it.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    @Override
    public ReqGroupJoin build() {
      if (MessageId == null
          || GroupId == null) {
        // The labels match those toString prints for the two required fields.
        throw Internal.missingRequiredFields(MessageId, "M",
            GroupId, "G");
      }
      return new ReqGroupJoin(MessageId, GroupId, UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupJoin extends ProtoAdapter<ReqGroupJoin> {
    ProtoAdapter_ReqGroupJoin() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupJoin.class);
    }

    @Override
    public int encodedSize(ReqGroupJoin value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupId)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupJoin value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupId);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupJoin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.GroupId(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry appends one ID, keeping the order in which they arrived.
          case 3: builder.UserList.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGroupJoin redact(ReqGroupJoin value) {
      Builder builder = value.newBuilder();
      // Drops only unknown fields, and build must still find both required fields set.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
