/*
 * Carries a message identifier, a string group number and a list of user identifiers as a Wire
 * protobuf message on tags 1, 2 and 3, with the same tags and types as ReqGroupJoin. Callers or
 * decode fill a Builder, whose build insists on MessageId and GroupId and lets the list be empty.
 * ADAPTER sizes and writes the fields in tag order, followed by any unknown fields read earlier.
 * decode rebuilds through the same Builder.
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

public final class ReqGroupKick extends Message<ReqGroupKick, ReqGroupKick.Builder> {
  public static final ProtoAdapter<ReqGroupKick> ADAPTER = new ProtoAdapter_ReqGroupKick();

  /**
   * build does not use this; a missing MessageId makes it throw instead.
   */
  public static final Long DEFAULT_MESSAGEID = Long.valueOf(0L);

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
   * 用户号码
   */
  public final List<Long> UserIdList;

  public ReqGroupKick(Long MessageId, String GroupId, List<Long> UserIdList) {
    this(MessageId, GroupId, UserIdList, ByteString.EMPTY);
  }

  public ReqGroupKick(Long MessageId, String GroupId, List<Long> UserIdList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.GroupId = GroupId;
    // An immutable copy, so later changes to the caller's list do not show here.
    this.UserIdList = Internal.immutableCopyOf("UserIdList", UserIdList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.GroupId = GroupId;
    // A mutable copy lets the builder grow or change the list without touching this message.
    builder.UserIdList = Internal.copyOf("UserIdList", UserIdList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", G=").append(GroupId);
    if (!UserIdList.isEmpty()) builder.append(", U=").append(UserIdList);
    // An empty list is omitted, so MessageId 9 and GroupId "g" give "ReqGroupKick{M=9, G=g}".
    return builder.replace(0, 2, "ReqGroupKick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupKick, Builder> {
    public Long MessageId;

    public String GroupId;

    public List<Long> UserIdList;

    public Builder(boolean flag) {
      // Created here so decode can add IDs one at a time.
      UserIdList = Internal.newMutableList();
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

    /**
     * 用户号码
     */
    public Builder UserIdList(List<Long> UserIdList) {
      // Null elements are rejected at once; the list reference itself is stored as passed.
      Internal.checkElementsNotNull(UserIdList);
      this.UserIdList = UserIdList;
      return this;
    }

    @Override
    public ReqGroupKick build() {
      if (MessageId == null
          || GroupId == null) {
        // Either missing required value lands here, named by its toString label.
        throw Internal.missingRequiredFields(MessageId, "M",
            GroupId, "G");
      }
      return new ReqGroupKick(MessageId, GroupId, UserIdList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupKick extends ProtoAdapter<ReqGroupKick> {
    ProtoAdapter_ReqGroupKick() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupKick.class);
    }

    @Override
    public int encodedSize(ReqGroupKick value) {
      // Mirrors encode: MessageId 1 and GroupId "g" with no users take 2 bytes for tag 1 and 3 for
      // tag 2, 5 bytes plus any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupId)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.UserIdList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupKick value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupId);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.UserIdList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupKick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the message end; fields may come in any order, since
      // each is stored by its tag number.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.GroupId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.UserIdList.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGroupKick redact(ReqGroupKick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields go; the three known fields are kept as copied.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
