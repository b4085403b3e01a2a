/*
 * Holds a family ID and a list of invited user IDs, both unsigned 64-bit, and reads and writes
 * them as protobuf bytes through Wire. Only the family ID is required: the list may be empty, and
 * the Builder starts it as an empty mutable list. The message stores an immutable copy of the
 * list, and newBuilder hands out a mutable one, so edits to a builder never reach a built message.
 * ADAPTER writes the family ID as tag 1 and each invited ID as its own tag 2 entry, and decode
 * appends each tag 2 it meets to the builder's list.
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

public final class ReqInviteJoinFamily extends Message<ReqInviteJoinFamily, ReqInviteJoinFamily.Builder> {
  public static final ProtoAdapter<ReqInviteJoinFamily> ADAPTER = new ProtoAdapter_ReqInviteJoinFamily();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public final Long FamilyId;

  public final List<Long> InvitedUserids;

  public ReqInviteJoinFamily(Long FamilyId, List<Long> InvitedUserids) {
    this(FamilyId, InvitedUserids, ByteString.EMPTY);
  }

  public ReqInviteJoinFamily(Long FamilyId, List<Long> InvitedUserids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.FamilyId = FamilyId;
    // Stores an immutable copy, so later changes to the caller's list do not alter the message.
    this.InvitedUserids = Internal.immutableCopyOf("InvitedUserids", InvitedUserids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.FamilyId = FamilyId;
    // Hands the builder a mutable copy, so adding to it leaves this message's list alone.
    builder.InvitedUserids = Internal.copyOf("InvitedUserids", InvitedUserids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", F=").append(FamilyId);
    // An empty list is left out of the text, and FamilyId is always written first so the replaced
    // comma always exists; FamilyId 7 with no invitees gives ReqInviteJoinFamily{F=7}.
    if (!InvitedUserids.isEmpty()) builder.append(", I=").append(InvitedUserids);
    return builder.replace(0, 2, "ReqInviteJoinFamily{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqInviteJoinFamily, Builder> {
    public Long FamilyId;

    /**
     * Starts empty and mutable because decode adds to it directly.
     */
    public List<Long> InvitedUserids = Internal.newMutableList();

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    /**
     * Rejects a null list or null element, then keeps the caller's list as given; the copy is made
     * only when build creates the message.
     */
    public Builder InvitedUserids(List<Long> InvitedUserids) {
      Internal.checkElementsNotNull(InvitedUserids);
      this.InvitedUserids = InvitedUserids;
      return this;
    }

    @Override
    public ReqInviteJoinFamily build() {
      // Only FamilyId is checked, so a message with no invited users builds normally.
      if (FamilyId == null) {
        throw Internal.missingRequiredFields(FamilyId, "F");
      }
      return new ReqInviteJoinFamily(FamilyId, InvitedUserids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqInviteJoinFamily extends ProtoAdapter<ReqInviteJoinFamily> {
    ProtoAdapter_ReqInviteJoinFamily() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqInviteJoinFamily.class);
    }

    @Override
    public int encodedSize(ReqInviteJoinFamily value) {
      // asRepeated gives each element its own key, so FamilyId 7 with invitees 5 and 6 costs 2
      // bytes plus 2 per element, 6 bytes in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.InvitedUserids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqInviteJoinFamily value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.InvitedUserids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqInviteJoinFamily decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          // Every tag 2 entry appends one ID, so the list keeps the order the IDs had in the
          // bytes.
          case 2: builder.InvitedUserids.add(ProtoAdapter.UINT64.decode(reader)); break;
          // Any other tag is read by its wire type and kept as an unknown field for encode to
          // write back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the message scope begun with this token, so a nested decode resumes at its parent.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqInviteJoinFamily redact(ReqInviteJoinFamily value) {
      // Keeps the family ID and the whole list and drops only unknown fields before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
