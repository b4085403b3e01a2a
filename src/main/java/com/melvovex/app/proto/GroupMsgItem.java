/*
 * Holds one group message record as an immutable value with seven fields, and converts it to and
 * from protobuf bytes through the static ADAPTER. Six scalar fields are required, while the list
 * of invited user ids is repeated and may be empty. Builder.build refuses to make a record unless
 * all six scalars are set. Decode reads tags into a Builder and finishes through build, so a byte
 * stream missing any required field fails to decode. newBuilder and redact go the other way,
 * copying a record back into a Builder.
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
 * 消息
 */
public final class GroupMsgItem extends Message<GroupMsgItem, GroupMsgItem.Builder> {
  /**
   * Created during class initialisation and handed to each instance's superclass constructor; it
   * does all sizing, encoding, decoding and redaction for this type.
   */
  public static final ProtoAdapter<GroupMsgItem> ADAPTER = new ProtoAdapter_GroupMsgItem();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MSGID = 0L;

  public static final Long DEFAULT_INVITEUSER = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public static final Integer DEFAULT_MSGTYPE = 0;

  public static final Integer DEFAULT_MSGSTATE = 0;

  public static final Long DEFAULT_OPERTIME = 0L;

  /**
   * msg id
   */
  public final Long MsgId;

  /**
   * 邀请人
   */
  public final Long InviteUser;

  /**
   * 被邀请人
   */
  public final List<Long> InviteeUsers;

  /**
   * 群id
   */
  public final Long GroupId;

  /**
   * 消息类型
   */
  public final Integer MsgType;

  /**
   * Required like the other scalars and written as field 6 with INT32.
   */
  public final Integer MsgState;

  /**
   * 时间
   */
  public final Long OperTime;

  public GroupMsgItem(Long MsgId, Long InviteUser, List<Long> InviteeUsers, Long GroupId,
      Integer MsgType, Integer MsgState, Long OperTime) {
    // Records built this way carry no unknown fields.
    this(MsgId, InviteUser, InviteeUsers, GroupId, MsgType, MsgState, OperTime, ByteString.EMPTY);
  }

  public GroupMsgItem(Long MsgId, Long InviteUser, List<Long> InviteeUsers, Long GroupId,
      Integer MsgType, Integer MsgState, Long OperTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MsgId = MsgId;
    this.InviteUser = InviteUser;
    // Takes an immutable copy, so later changes to the caller's list or to a Builder's list do not
    // reach this record.
    this.InviteeUsers = Internal.immutableCopyOf("InviteeUsers", InviteeUsers);
    this.GroupId = GroupId;
    this.MsgType = MsgType;
    this.MsgState = MsgState;
    this.OperTime = OperTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MsgId = MsgId;
    builder.InviteUser = InviteUser;
    // A mutable copy, so ids appended on the returned Builder leave this record's list unchanged.
    builder.InviteeUsers = Internal.copyOf("InviteeUsers", InviteeUsers);
    builder.GroupId = GroupId;
    builder.MsgType = MsgType;
    builder.MsgState = MsgState;
    builder.OperTime = OperTime;
    // Unknown fields kept from decoding are passed on, so a rebuilt record still writes them back
    // out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MsgId);
    builder.append(", I=").append(InviteUser);
    // The invitee list is printed only when non-empty; the other fields are printed even when
    // null.
    if (!InviteeUsers.isEmpty()) builder.append(", I=").append(InviteeUsers);
    builder.append(", G=").append(GroupId);
    builder.append(", M=").append(MsgType);
    builder.append(", M=").append(MsgState);
    builder.append(", O=").append(OperTime);
    // Swaps the leading ", " of the first entry for the class name, e.g. MsgId 5 and InviteUser 9
    // start the result with "GroupMsgItem{M=5, I=9".
    return builder.replace(0, 2, "GroupMsgItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupMsgItem, Builder> {
    public Long MsgId;

    public Long InviteUser;

    public List<Long> InviteeUsers;

    public Long GroupId;

    public Integer MsgType;

    public Integer MsgState;

    public Long OperTime;

    public Builder(boolean z) {
      // The list starts empty and mutable so decode can append one id per tag-3 entry.
      InviteeUsers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * msg id
     */
    public Builder MsgId(Long MsgId) {
      this.MsgId = MsgId;
      return this;
    }

    /**
     * 邀请人
     */
    public Builder InviteUser(Long InviteUser) {
      this.InviteUser = InviteUser;
      return this;
    }

    /**
     * 被邀请人
     */
    public Builder InviteeUsers(List<Long> InviteeUsers) {
      // Rejects a list holding a null element; the list itself is stored here and copied only when
      // build makes the record.
      Internal.checkElementsNotNull(InviteeUsers);
      this.InviteeUsers = InviteeUsers;
      return this;
    }

    /**
     * 群id
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    /**
     * 消息类型
     */
    public Builder MsgType(Integer MsgType) {
      this.MsgType = MsgType;
      return this;
    }

    public Builder MsgState(Integer MsgState) {
      this.MsgState = MsgState;
      return this;
    }

    /**
     * 时间
     */
    public Builder OperTime(Long OperTime) {
      this.OperTime = OperTime;
      return this;
    }

    @Override
    public GroupMsgItem build() {
      // All six scalars must be set. The one-letter labels passed below name the missing fields in
      // the thrown exception.
      if (MsgId == null
          || InviteUser == null
          || GroupId == null
          || MsgType == null
          || MsgState == null
          || OperTime == null) {
        throw Internal.missingRequiredFields(MsgId, "M", InviteUser, "I", GroupId, "G", MsgType, "M", MsgState, "M", OperTime, "O");
      }
      return new GroupMsgItem(MsgId, InviteUser, InviteeUsers, GroupId, MsgType, MsgState, OperTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupMsgItem extends ProtoAdapter<GroupMsgItem> {
    ProtoAdapter_GroupMsgItem() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupMsgItem.class);
    }

    @Override
    public int encodedSize(GroupMsgItem value) {
      // Sums tag plus varint bytes per field; e.g. MsgId 300 costs one tag byte plus two varint
      // bytes, three in all. The repeated field adds a tag and value for each element, and unknown
      // bytes are counted as stored.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.InviteUser)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.InviteeUsers)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.GroupId)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.MsgType)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.MsgState)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.OperTime) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupMsgItem value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.InviteUser);
      // Writes each invitee as its own tag-3 entry, in list order.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.InviteeUsers);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.GroupId);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.MsgType);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.MsgState);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.OperTime);
      // Unknown fields go after all known fields, in the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupMsgItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps its last
      // value, while each tag-3 entry appends one id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MsgId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.InviteUser(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.InviteeUsers.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.MsgType(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.MsgState(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.OperTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
            // it survives a decode-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the read opened by beginMessage; build then throws if a required field never
      // appeared.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GroupMsgItem redact(GroupMsgItem value) {
      // Redaction only drops unknown fields; every declared field is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
