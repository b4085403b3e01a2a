/*
 * Carries a notice that a user left a family, holding user and family ids and names, as an
 * immutable Wire message with its protobuf codec. Every field is optional: build does no checks,
 * and encode and encodedSize skip null fields. Decode pre-fills all four fields with 0 or an empty
 * string, so decoded notices never hold nulls. Unrecognised tags survive a decode and encode round
 * trip as unknown fields, and newBuilder copies an instance, unknown fields included, into a
 * Builder for changes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UserQuitFamilyNotice extends Message<UserQuitFamilyNotice, UserQuitFamilyNotice.Builder> {
  public static final ProtoAdapter<UserQuitFamilyNotice> ADAPTER = new ProtoAdapter_UserQuitFamilyNotice();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final String DEFAULT_FAMILYNAME = "";

  /**
   * UserId and FamilyId use unsigned 64-bit encoding stored in a signed Long, so a wire value
   * above Long.MAX_VALUE appears here as a negative number and is written back with the same bits.
   */
  public final Long UserId;

  public final String UserName;

  public final Long FamilyId;

  public final String FamilyName;

  public UserQuitFamilyNotice(Long UserId, String UserName, Long FamilyId, String FamilyName) {
    this(UserId, UserName, FamilyId, FamilyName, ByteString.EMPTY);
  }

  public UserQuitFamilyNotice(Long UserId, String UserName, Long FamilyId, String FamilyName,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.UserName = UserName;
    this.FamilyId = FamilyId;
    this.FamilyName = FamilyName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.UserName = UserName;
    builder.FamilyId = FamilyId;
    builder.FamilyName = FamilyName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed, and replace swaps the leading ", " for the prefix. When
    // all four fields are null, the empty buffer still yields UserQuitFamilyNotice{}, because
    // replace clamps its end to the buffer length.
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (UserName != null) builder.append(", U=").append(UserName);
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (FamilyName != null) builder.append(", F=").append(FamilyName);
    return builder.replace(0, 2, "UserQuitFamilyNotice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserQuitFamilyNotice, Builder> {
    public Long UserId;

    public String UserName;

    public Long FamilyId;

    public String FamilyName;

    public Builder() {
    }

    /**
     * Decode uses setDefaults true, so absent tags read as 0L and empty strings; the no-argument
     * form leaves every field null.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.UserId = 0L;
        this.UserName = "";
        this.FamilyId = 0L;
        this.FamilyName = "";
      }
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder UserName(String UserName) {
      this.UserName = UserName;
      return this;
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder FamilyName(String FamilyName) {
      this.FamilyName = FamilyName;
      return this;
    }

    @Override
    public UserQuitFamilyNotice build() {
      // Nothing is required, so any mix of nulls builds, and unknown fields gathered in the
      // builder are attached as bytes.
      return new UserQuitFamilyNotice(UserId, UserName, FamilyId, FamilyName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserQuitFamilyNotice extends ProtoAdapter<UserQuitFamilyNotice> {
    ProtoAdapter_UserQuitFamilyNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, UserQuitFamilyNotice.class);
    }

    @Override
    public int encodedSize(UserQuitFamilyNotice value) {
      // The sum must match what encode writes. For example, UserId 300 costs one key byte plus a
      // two-byte varint, because 300 needs 9 bits at 7 bits per byte, so 3 bytes in total.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.UserName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.UserName) : 0)
          + (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.FamilyId) : 0)
          + (value.FamilyName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FamilyName) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserQuitFamilyNotice value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.UserName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.UserName);
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.FamilyId);
      if (value.FamilyName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FamilyName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserQuitFamilyNotice decode(ProtoReader reader) throws IOException {
      // A payload with no known tags decodes to ids of 0 and empty names, and a repeated tag keeps
      // its last value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.FamilyName(ProtoAdapter.STRING.decode(reader)); break;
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
    public UserQuitFamilyNotice redact(UserQuitFamilyNotice value) {
      // Drops only unknown fields; build cannot fail here because no field is required.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
