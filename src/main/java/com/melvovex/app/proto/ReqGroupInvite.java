/*
 * Carries an admin flag, a list of user identifiers and a group identifier as a Wire protobuf
 * message on tags 1, 2 and 3. The flag and GroupId are required and checked in Builder.build,
 * while the user list may be empty. Messages hold an immutable copy of the list and builders a
 * mutable one. That lets decode append each tag-2 value as it arrives, and edits made through
 * newBuilder never reach the message they came from. Unrecognised tags survive a decode and encode
 * round trip.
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

public final class ReqGroupInvite extends Message<ReqGroupInvite, ReqGroupInvite.Builder> {
  public static final ProtoAdapter<ReqGroupInvite> ADAPTER = new ProtoAdapter_ReqGroupInvite();

  /**
   * Like DEFAULT_GROUPID, not used by build, which throws on a missing flag instead.
   */
  public static final Boolean DEFAULT_ISADMIN = false;

  public static final Long DEFAULT_GROUPID = Long.valueOf(0L);

  private static final long serialVersionUID = 0L;

  /**
   * 管理员标记
   */
  public final Boolean IsAdmin;

  /**
   * USER IDS
   */
  public final List<Long> UserIds;

  /**
   * Group ID
   */
  public final Long GroupId;

  public ReqGroupInvite(Boolean IsAdmin, List<Long> UserIds, Long GroupId) {
    this(IsAdmin, UserIds, GroupId, ByteString.EMPTY);
  }

  public ReqGroupInvite(Boolean IsAdmin, List<Long> UserIds, Long GroupId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IsAdmin = IsAdmin;
    // Copied, so later changes to the caller's list cannot alter this message.
    this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
    this.GroupId = GroupId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IsAdmin = IsAdmin;
    // A mutable copy, so adding to the builder's list leaves this message's immutable list
    // untouched.
    builder.UserIds = Internal.copyOf("UserIds", UserIds);
    builder.GroupId = GroupId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(IsAdmin);
    if (!UserIds.isEmpty()) builder.append(", U=").append(UserIds);
    builder.append(", G=").append(GroupId);
    // An empty list is left out: IsAdmin true, no users and GroupId 7 give "ReqGroupInvite{I=true,
    // G=7}" once the leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "ReqGroupInvite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGroupInvite, Builder> {
    public Boolean IsAdmin;

    public List<Long> UserIds;

    public Long GroupId;

    public Builder(boolean flag) {
      // Starting with an empty list lets decode call add without a null check and lets build
      // succeed with no users.
      UserIds = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 管理员标记
     */
    public Builder IsAdmin(Boolean IsAdmin) {
      this.IsAdmin = IsAdmin;
      return this;
    }

    /**
     * USER IDS
     */
    public Builder UserIds(List<Long> UserIds) {
      // Rejects null elements before storing; the list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(UserIds);
      this.UserIds = UserIds;
      return this;
    }

    /**
     * Group ID
     */
    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    @Override
    public ReqGroupInvite build() {
      if (IsAdmin == null
          || GroupId == null) {
        // Either missing value ends here, and the labels passed match those toString prints.
        throw Internal.missingRequiredFields(IsAdmin, "I",
            GroupId, "G");
      }
      return new ReqGroupInvite(IsAdmin, UserIds, GroupId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGroupInvite extends ProtoAdapter<ReqGroupInvite> {
    ProtoAdapter_ReqGroupInvite() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGroupInvite.class);
    }

    @Override
    public int encodedSize(ReqGroupInvite value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsAdmin)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.UserIds)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.GroupId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGroupInvite value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsAdmin);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.UserIds);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.GroupId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGroupInvite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IsAdmin(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-2 value is appended, so user IDs keep the order they had in the bytes.
          case 2: builder.UserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqGroupInvite redact(ReqGroupInvite value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all three known fields are carried over.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
