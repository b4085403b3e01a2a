/*
 * Defines an immutable protobuf message that pairs a GroupId and a UserId (tags 1 and 2, unsigned
 * 64-bit) with a Role integer (tag 3), a Nickname (tag 4) and a JoinTime (tag 5, signed 64-bit).
 * All five fields are required. The nested Builder's build() throws unless every field is set. The
 * private adapter decodes into that Builder and encodes each field unconditionally, followed by
 * unknown fields. newBuilder() and redact() copy a message back into a Builder, so instances made
 * through them pass the same check.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupMember extends Message<GroupMember, GroupMember.Builder> {
  public static final ProtoAdapter<GroupMember> ADAPTER = new ProtoAdapter_GroupMember();

  private static final long serialVersionUID = 0L;

  /**
   * The declared defaults are not assigned by Builder(boolean); fields missing from the input stay
   * null and make build() fail.
   */
  public static final Long DEFAULT_GROUPID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_ROLE = 0;

  public static final String DEFAULT_NICKNAME = "";

  public static final Long DEFAULT_JOINTIME = 0L;

  public final Long GroupId;

  public final Long UserId;

  public final Integer Role;

  public final String Nickname;

  public final Long JoinTime;

  public GroupMember(Long GroupId, Long UserId, Integer Role, String Nickname, Long JoinTime) {
    this(GroupId, UserId, Role, Nickname, JoinTime, ByteString.EMPTY);
  }

  public GroupMember(Long GroupId, Long UserId, Integer Role, String Nickname, Long JoinTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GroupId = GroupId;
    this.UserId = UserId;
    this.Role = Role;
    this.Nickname = Nickname;
    this.JoinTime = JoinTime;
  }

  @Override
  public Builder newBuilder() {
    // Copies all five values and the unknown fields, so a decode, edit, encode round trip keeps
    // tags this class does not know.
    Builder builder = new Builder();
    builder.GroupId = GroupId;
    builder.UserId = UserId;
    builder.Role = Role;
    builder.Nickname = Nickname;
    builder.JoinTime = JoinTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is printed, null or not, so the leading ", " is always there to cut: GroupId 1,
    // UserId 2, Role 0, Nickname "x", JoinTime 9 give GroupMember{G=1, U=2, R=0, N=x, J=9}.
    builder.append(", G=").append(GroupId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(Role);
    builder.append(", N=").append(Nickname);
    builder.append(", J=").append(JoinTime);
    return builder.replace(0, 2, "GroupMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupMember, Builder> {
    public Long GroupId;

    public Long UserId;

    public Integer Role;

    public String Nickname;

    public Long JoinTime;

    public Builder() {
    }

    /**
     * The flag is ignored, so all fields start null even when decode passes true.
     */
    public Builder(boolean setDefaults) {
      this();
    }

    public Builder GroupId(Long GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder Role(Integer Role) {
      this.Role = Role;
      return this;
    }

    public Builder Nickname(String Nickname) {
      this.Nickname = Nickname;
      return this;
    }

    public Builder JoinTime(Long JoinTime) {
      this.JoinTime = JoinTime;
      return this;
    }

    @Override
    public GroupMember build() {
      // Throws naming each absent field by its label G, U, R, N or J. Decode ends here too, so
      // input missing any of tags 1 to 5 fails to decode.
      if (GroupId == null
          || UserId == null
          || Role == null
          || Nickname == null
          || JoinTime == null) {
        throw Internal.missingRequiredFields(GroupId, "G",
            UserId, "U",
            Role, "R",
            Nickname, "N",
            JoinTime, "J");
      }
      return new GroupMember(GroupId, UserId, Role, Nickname, JoinTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupMember extends ProtoAdapter<GroupMember> {
    ProtoAdapter_GroupMember() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupMember.class);
    }

    @Override
    public int encodedSize(GroupMember value) {
      // Has no null checks, relying on build(), and must match encode field for field. A negative
      // Role is written as a sign-extended varint of 10 bytes plus a 1-byte key. UINT64 treats a
      // negative Long as a large unsigned value, which also takes 10 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GroupId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Role)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Nickname)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.JoinTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupMember value) throws IOException {
      // Fields are written in tag order 1 to 5, then the unknown fields byte for byte.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.GroupId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Role);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Nickname);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.JoinTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupMember decode(ProtoReader reader) throws IOException {
      // Each of tags 1 to 5 overwrites its field, so the last copy wins; any other tag is kept as
      // an unknown field.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Role(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.JoinTime(ProtoAdapter.INT64.decode(reader)); break;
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
    public GroupMember redact(GroupMember value) {
      // Only unknown fields are cleared; GroupId, UserId, Role, Nickname and JoinTime pass through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
