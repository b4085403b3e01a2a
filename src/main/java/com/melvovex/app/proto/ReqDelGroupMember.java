/*
 * Carries a group id, a list of user ids and an icon URL as a protobuf message in Wire's message,
 * builder and adapter pattern. Builder collects the values, and build requires GroupId before
 * handing the list to the constructor, which freezes it into an immutable copy. ADAPTER writes
 * GroupId as tag 1, each user id as its own tag-2 entry and IconURL as tag 4 when set, then kept
 * unknown fields. decode reverses this into a Builder(true) and rebuilds. newBuilder hands back a
 * mutable copy of the list.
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

public final class ReqDelGroupMember extends Message<ReqDelGroupMember, ReqDelGroupMember.Builder> {
  public static final ProtoAdapter<ReqDelGroupMember> ADAPTER = new ProtoAdapter_ReqDelGroupMember();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public static final String DEFAULT_ICONURL = "";

  /**
   * 群组ID
   */
  public final Long GroupId;

  public final List<Long> UserIds;

  /**
   * 群icon
   */
  public final String IconURL;

  public ReqDelGroupMember(Long GroupId, List<Long> UserIds, String IconURL) {
    this(GroupId, UserIds, IconURL, ByteString.EMPTY);
  }

  public ReqDelGroupMember(Long GroupId, List<Long> UserIds, String IconURL, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
    // Copying here means later changes to the builder's list, such as further adds, cannot alter
    // this message.
    this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
    this.IconURL = IconURL;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    // A mutable copy is needed because the message's own list is immutable, and a caller of
    // newBuilder may add to it.
    builder.UserIds = Internal.copyOf("UserIds", UserIds);
    builder.IconURL = IconURL;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GroupId);
    // An empty list and a null IconURL are left out, so a message with only GroupId 7 prints as
    // ReqDelGroupMember{G=7}.
    if (!UserIds.isEmpty()) builder.append(", U=").append(UserIds);
    if (IconURL != null) builder.append(", I=").append(IconURL);
    return builder.replace(0, 2, "ReqDelGroupMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDelGroupMember, Builder> {
    public Long GroupId;

    public List<Long> UserIds;

    public String IconURL;

    public Builder(boolean useDefaults) {
      // Starting with an empty mutable list lets decode add ids one at a time without a setter
      // call.
      UserIds = Internal.newMutableList();
      if (useDefaults) {
        // Only decode asks for defaults, so a decoded message without tag 4 has IconURL "" rather
        // than null. Re-encoding it then writes an empty tag-4 string.
        IconURL = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 群组ID
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    public Builder UserIds(List<Long> UserIds) {
      // Throws if any element is null. The list itself is kept by reference, so changes the caller
      // makes before build still show up in the copy that build takes.
      Internal.checkElementsNotNull(UserIds);
      this.UserIds = UserIds;
      return this;
    }

    /**
     * 群icon
     */
    public Builder IconURL(String IconURL) {
      this.IconURL = IconURL;
      return this;
    }

    @Override
    public ReqDelGroupMember build() {
      // Builder(true) gives GroupId no default, so decoded bytes without tag 1 fail here.
      if (GroupId == null) {
        throw Internal.missingRequiredFields(GroupId, "G");
      }
      return new ReqDelGroupMember(GroupId, UserIds, IconURL, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDelGroupMember extends ProtoAdapter<ReqDelGroupMember> {
    ProtoAdapter_ReqDelGroupMember() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDelGroupMember.class);
    }

    @Override
    public int encodedSize(ReqDelGroupMember value) {
      // An empty UserIds list adds 0 bytes, and each id costs its own one-byte key plus its
      // varint. So ids 1 and 2 add 4 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.UserIds)
          + (value.IconURL != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.IconURL) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDelGroupMember value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.UserIds);
      if (value.IconURL != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.IconURL);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDelGroupMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-2 value is appended, so ids keep their wire order and duplicates are kept.
          case 2: builder.UserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.IconURL(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including 3, is read by its wire type and stored raw, so encode can
          // write it back after the known fields.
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
    public ReqDelGroupMember redact(ReqDelGroupMember value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
