/*
 * Defines a Wire protobuf message holding an unsigned 64-bit id, a name string and a list of user
 * ids at tags 1 to 3. build() demands the id and the name, while the list may be empty and is
 * stored as an immutable copy. Encoding and decoding go through the nested adapter. Decode appends
 * each tag-3 value to the builder's list and ends in build(), so input missing tag 1 or tag 2
 * makes decoding fail.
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
 * 创建群
 */
public final class ReqGroupCreate extends Message<ReqGroupCreate, ReqGroupCreate.Builder> {
  public static final ProtoAdapter<ReqGroupCreate> ADAPTER = new ProtoAdapter_ReqGroupCreate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_NAME = "";

  public final Long MessageId;

  /**
   * 群名称
   */
  public final String Name;

  /**
   * 群用户ID
   */
  public final List<Long> UserList;

  public ReqGroupCreate(Long MessageId, String Name, List<Long> UserList) {
    this(MessageId, Name, UserList, ByteString.EMPTY);
  }

  public ReqGroupCreate(Long MessageId, String Name, List<Long> UserList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Name = Name;
    // Takes an immutable copy, so the caller's list can change afterwards without affecting this
    // message.
    this.UserList = Internal.immutableCopyOf("UserList", UserList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Name = Name;
    // Gives the builder its own mutable copy, so building a changed version leaves this message as
    // it was.
    builder.UserList = Internal.copyOf("UserList", UserList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", N=").append(Name);
    // With MessageId 9, Name "team" and UserList [3, 4], this prints "ReqGroupCreate{M=9, N=team,
    // U=[3, 4]}"; an empty list leaves the U part out.
    if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
    return builder.replace(0, 2, "ReqGroupCreate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupCreate, Builder> {
    public Long MessageId;

    public String Name;

    public List<Long> UserList;

    public Builder(boolean z) {
      // The list starts empty and mutable, so decode can append user ids to it and build() still
      // succeeds when none arrive.
      UserList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 群名称
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 群用户ID
     */
    public Builder UserList(List<Long> UserList) {
      // Throws on a null list or any null element; otherwise the given list is stored as is until
      // the constructor copies it.
      Internal.checkElementsNotNull(UserList);
      this.UserList = UserList;
      return this;
    }

    @Override
    public ReqGroupCreate build() {
      // The id and the name are required and reported by label when missing; the user list is not
      // checked.
      if (MessageId == null
          || Name == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            Name, "N");
      }
      return new ReqGroupCreate(MessageId, Name, UserList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupCreate extends ProtoAdapter<ReqGroupCreate> {
    ProtoAdapter_ReqGroupCreate() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupCreate.class);
    }

    @Override
    public int encodedSize(ReqGroupCreate value) {
      // The repeated field writes one tag per user id, so a list of n small ids costs about 2n
      // bytes, and an empty list costs 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.UserList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupCreate value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.UserList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupCreate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          // Appends one user id for each tag-3 entry, keeping the order in which the ids appear in
          // the input.
          case 3: builder.UserList.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read opened by beginMessage; the token must be the one returned there.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGroupCreate redact(ReqGroupCreate value) {
      // Keeps the id, the name and the user list, and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
