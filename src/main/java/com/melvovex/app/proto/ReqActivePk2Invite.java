/*
 * Carries a session string, a user id, a mode number, two lists of user ids and a duration as one
 * protobuf message, and ADAPTER converts it to and from bytes. Instances are immutable: the
 * Builder collects values, build() rejects a missing session, user, mode or duration, and
 * newBuilder() copies an instance back into a Builder for editing. The adapter's decode fills a
 * Builder tag by tag and ends with build(), so decoded bytes must carry those four scalar fields.
 * Tags the adapter does not recognise are kept as unknown fields and written back out on encode.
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

public final class ReqActivePk2Invite extends Message<ReqActivePk2Invite, ReqActivePk2Invite.Builder> {
  public static final ProtoAdapter<ReqActivePk2Invite> ADAPTER = new ProtoAdapter_ReqActivePk2Invite();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_PKMODE = 0;

  public static final Long DEFAULT_DURATION = 0L;

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public final Integer PkMode;

  public final List<Long> RedUsers;

  public final List<Long> BlueUsers;

  public final Long Duration;

  public ReqActivePk2Invite(String SessionId, Long UserId, Integer PkMode, List<Long> RedUsers, List<Long> BlueUsers, Long Duration) {
    this(SessionId, UserId, PkMode, RedUsers, BlueUsers, Duration, ByteString.EMPTY);
  }

  public ReqActivePk2Invite(String SessionId, Long UserId, Integer PkMode, List<Long> RedUsers, List<Long> BlueUsers, Long Duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.PkMode = PkMode;
    // Lists are stored as unmodifiable copies, so later changes to the caller's or the builder's
    // list do not reach this message.
    this.RedUsers = Internal.immutableCopyOf("RedUsers", RedUsers);
    this.BlueUsers = Internal.immutableCopyOf("BlueUsers", BlueUsers);
    this.Duration = Duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.PkMode = PkMode;
    // The Builder gets mutable copies, so adding to its lists leaves this instance's lists
    // untouched.
    builder.RedUsers = Internal.copyOf("RedUsers", RedUsers);
    builder.BlueUsers = Internal.copyOf("BlueUsers", BlueUsers);
    builder.Duration = Duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the first two characters are later swapped for the class
    // prefix. With empty lists left out, SessionId "abc", UserId 7, PkMode 1 and Duration 30 print
    // as ReqActivePk2Invite{S=abc, U=7, P=1, D=30}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", P=").append(PkMode);
    if (!RedUsers.isEmpty()) builder.append(", R=").append(RedUsers);
    if (!BlueUsers.isEmpty()) builder.append(", B=").append(BlueUsers);
    builder.append(", D=").append(Duration);
    return builder.replace(0, 2, "ReqActivePk2Invite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActivePk2Invite, Builder> {
    public String SessionId;

    public Long UserId;

    public Integer PkMode;

    public List<Long> RedUsers;

    public List<Long> BlueUsers;

    public Long Duration;

    /**
     * The flag is ignored. Both constructors start with empty mutable lists, which decode relies
     * on when it appends elements directly.
     */
    public Builder(boolean z) {
      RedUsers = Internal.newMutableList();
      BlueUsers = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder PkMode(Integer PkMode) {
      this.PkMode = PkMode;
      return this;
    }

    public Builder RedUsers(List<Long> RedUsers) {
      // Null elements are rejected here, but the list is kept by reference, so changes made to it
      // before build() still count. build() then takes its own immutable copy.
      Internal.checkElementsNotNull(RedUsers);
      this.RedUsers = RedUsers;
      return this;
    }

    public Builder BlueUsers(List<Long> BlueUsers) {
      Internal.checkElementsNotNull(BlueUsers);
      this.BlueUsers = BlueUsers;
      return this;
    }

    public Builder Duration(Long Duration) {
      this.Duration = Duration;
      return this;
    }

    @Override
    public ReqActivePk2Invite build() {
      // Only the four scalar fields are required, and empty red and blue lists are accepted. The
      // exception names each missing field by its short label, for example U and D when only
      // SessionId and PkMode were set.
      if (SessionId == null
          || UserId == null
          || PkMode == null
          || Duration == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            PkMode, "P",
            Duration, "D");
      }
      return new ReqActivePk2Invite(SessionId, UserId, PkMode, RedUsers, BlueUsers, Duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActivePk2Invite extends ProtoAdapter<ReqActivePk2Invite> {
    ProtoAdapter_ReqActivePk2Invite() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqActivePk2Invite.class);
    }

    @Override
    public int encodedSize(ReqActivePk2Invite value) {
      // This must match what encode writes: each field's tagged size plus the preserved unknown
      // bytes. SessionId "abc" costs 5 bytes (tag, length, three chars), and UserId 300 costs 3
      // (tag plus two varint bytes).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.PkMode)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.RedUsers)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(5, value.BlueUsers)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.Duration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActivePk2Invite value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PkMode);
      // Each id is written as its own tagged entry, in list order, so an empty list writes
      // nothing.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.RedUsers);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 5, value.BlueUsers);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.Duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActivePk2Invite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated scalar tag overwrites the
      // earlier value, while tags 4 and 5 append one element per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.PkMode(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.RedUsers.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.BlueUsers.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.Duration(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1, 2, 3 or 6 never appeared in the input.
      return builder.build();
    }

    @Override
    public ReqActivePk2Invite redact(ReqActivePk2Invite value) {
      // Only unknown fields are dropped; every known field is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
