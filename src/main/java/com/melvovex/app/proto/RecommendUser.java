/*
 * An immutable protobuf message pairing a required UserBase (tag 1) with four optional scalars: a
 * uint64 id, two strings and an int32 (tags 2–5). Builders collect the fields, and build() rejects
 * a missing User. The private adapter sizes, writes and reads the tags, writing an optional field
 * only when it is non-null. Decoding starts from a builder pre-filled with defaults, so a decoded
 * message has no null optional fields even when the bytes omit them. Unrecognised tags are kept as
 * unknown bytes and written back after the known fields.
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

public final class RecommendUser extends Message<RecommendUser, RecommendUser.Builder> {
  public static final ProtoAdapter<RecommendUser> ADAPTER = new ProtoAdapter_RecommendUser();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERINROOMID = 0L;

  public static final String DEFAULT_USERINROOMNAME = "";

  public static final String DEFAULT_RECOMMENDNOTE = "";

  public static final Integer DEFAULT_HASFOLLOWED = 0;

  /**
   * Required: build() throws when it is null, and encode writes it without a null check.
   */
  public final UserBase User;

  /**
   * Carries a uint64 in a signed Long, so wire values above 2^63-1 read back as negative numbers.
   */
  public final Long UserInRoomId;

  public final String UserInRoomName;

  public final String RecommendNote;

  public final Integer HasFollowed;

  public RecommendUser(UserBase User, Long UserInRoomId, String UserInRoomName, String RecommendNote, Integer HasFollowed) {
    this(User, UserInRoomId, UserInRoomName, RecommendNote, HasFollowed, ByteString.EMPTY);
  }

  public RecommendUser(UserBase User, Long UserInRoomId, String UserInRoomName, String RecommendNote, Integer HasFollowed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.UserInRoomId = UserInRoomId;
    this.UserInRoomName = UserInRoomName;
    this.RecommendNote = RecommendNote;
    this.HasFollowed = HasFollowed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.UserInRoomId = UserInRoomId;
    builder.UserInRoomName = UserInRoomName;
    builder.RecommendNote = RecommendNote;
    builder.HasFollowed = HasFollowed;
    // Unknown fields are copied too, so newBuilder().build() keeps unrecognised data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    if (UserInRoomId != null) builder.append(", U=").append(UserInRoomId);
    if (UserInRoomName != null) builder.append(", U=").append(UserInRoomName);
    if (RecommendNote != null) builder.append(", R=").append(RecommendNote);
    if (HasFollowed != null) builder.append(", H=").append(HasFollowed);
    // Labels are single letters, so User, UserInRoomId and UserInRoomName all print as "U="; a
    // user u with id 7 and other fields null gives "RecommendUser{U=u, U=7}".
    return builder.replace(0, 2, "RecommendUser{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecommendUser, Builder> {
    public UserBase User;

    public Long UserInRoomId;

    public String UserInRoomName;

    public String RecommendNote;

    public Integer HasFollowed;

    /**
     * When {@code withDefaults} is set, optional fields start at their proto defaults.
     */
    public Builder(boolean withDefaults) {
      // The defaults are 0 and empty strings. Decode passes true; a plain Builder() leaves these
      // fields null, and encode then treats them as absent.
      if (withDefaults) {
        UserInRoomId = DEFAULT_USERINROOMID;
        UserInRoomName = DEFAULT_USERINROOMNAME;
        RecommendNote = DEFAULT_RECOMMENDNOTE;
        HasFollowed = DEFAULT_HASFOLLOWED;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder UserInRoomId(Long UserInRoomId) {
      this.UserInRoomId = UserInRoomId;
      return this;
    }

    public Builder UserInRoomName(String UserInRoomName) {
      this.UserInRoomName = UserInRoomName;
      return this;
    }

    public Builder RecommendNote(String RecommendNote) {
      this.RecommendNote = RecommendNote;
      return this;
    }

    public Builder HasFollowed(Integer HasFollowed) {
      this.HasFollowed = HasFollowed;
      return this;
    }

    @Override
    public RecommendUser build() {
      if (User == null) {
        // The missing field is reported under the label "U".
        throw Internal.missingRequiredFields(User, "U");
      }
      return new RecommendUser(User, UserInRoomId, UserInRoomName, RecommendNote, HasFollowed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecommendUser extends ProtoAdapter<RecommendUser> {
    ProtoAdapter_RecommendUser() {
      super(FieldEncoding.LENGTH_DELIMITED, RecommendUser.class);
    }

    @Override
    public int encodedSize(RecommendUser value) {
      // Null optional fields add zero bytes, matching encode's skips. For example,
      // UserInRoomId=300 adds one tag byte ((2<<3)|0 = 16) plus two varint bytes, 3 in all.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + (value.UserInRoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserInRoomId) : 0)
          + (value.UserInRoomName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.UserInRoomName) : 0)
          + (value.RecommendNote != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.RecommendNote) : 0)
          + (value.HasFollowed != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.HasFollowed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecommendUser value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      // Optional fields are written only when non-null. Because decoded messages hold defaults,
      // re-encoding writes id 0 and empty strings explicitly, even if the input bytes omitted
      // them.
      if (value.UserInRoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserInRoomId);
      if (value.UserInRoomName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.UserInRoomName);
      if (value.RecommendNote != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.RecommendNote);
      if (value.HasFollowed != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.HasFollowed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecommendUser decode(ProtoReader reader) throws IOException {
      // Pre-filling defaults is what makes absent optional tags come out as 0 or "" rather than
      // null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of any tag replaces the value set by an earlier one.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.UserInRoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.UserInRoomName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.RecommendNote(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.HasFollowed(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared, since User then stays null.
      return builder.build();
    }

    @Override
    public RecommendUser redact(RecommendUser value) {
      Builder builder = value.newBuilder();
      // User passes through UserBase's redact; the four scalar fields are kept, and the next line
      // drops unknown fields.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
