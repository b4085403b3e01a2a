/*
 * Holds an optional notice of two ids and two strings, one pair for a user and one for a family,
 * and converts it to and from protobuf bytes. Instances are immutable. newBuilder() copies every
 * field and any retained unknown fields into a mutable Builder, and build() turns the Builder back
 * into a message. The private adapter behind ADAPTER writes each non-null field under field
 * numbers 1 to 4. It decodes from a Builder seeded with defaults, so fields missing from the input
 * come back as zero or empty rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FamilyDismissNotice extends Message<FamilyDismissNotice, FamilyDismissNotice.Builder> {
  /**
   * Single shared codec for this type; every constructor passes it to Message, which uses it when
   * the message is encoded.
   */
  public static final ProtoAdapter<FamilyDismissNotice> ADAPTER = new ProtoAdapter_FamilyDismissNotice();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults match what Builder(true) assigns, but the constructors never apply them, so a
   * message built directly keeps null for any field left out.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final String DEFAULT_FAMILYNAME = "";

  /**
   * 用户ID
   */
  public final Long UserId;

  /**
   * 用户名字
   */
  public final String UserName;

  /**
   * 家族id
   */
  public final Long FamilyId;

  /**
   * 家族名字
   */
  public final String FamilyName;

  public FamilyDismissNotice(Long UserId, String UserName, Long FamilyId, String FamilyName) {
    this(UserId, UserName, FamilyId, FamilyName, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, including null, and null means the field is absent and is skipped
   * by encode().
   */
  public FamilyDismissNotice(Long UserId, String UserName, Long FamilyId, String FamilyName,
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
    // Copying unknown fields keeps bytes from unrecognised tags when a modified copy is built.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (UserName != null) builder.append(", U=").append(UserName);
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (FamilyName != null) builder.append(", F=").append(FamilyName);
    // Each present field adds ", X=value", and replace(0, 2, ...) turns the first entry's leading
    // ", " into the prefix. With only UserId 7, ", U=7" becomes "FamilyDismissNotice{U=7}". With
    // every field null, the empty buffer yields "FamilyDismissNotice{}".
    return builder.replace(0, 2, "FamilyDismissNotice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyDismissNotice, Builder> {
    public Long UserId;

    public String UserName;

    public Long FamilyId;

    public String FamilyName;

    /**
     * When withDefaults is true, all fields start at their proto default values.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        UserId = 0L;
        UserName = "";
        FamilyId = 0L;
        FamilyName = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 用户名字
     */
    public Builder UserName(String UserName) {
      this.UserName = UserName;
      return this;
    }

    /**
     * 家族id
     */
    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    /**
     * 家族名字
     */
    public Builder FamilyName(String FamilyName) {
      this.FamilyName = FamilyName;
      return this;
    }

    @Override
    public FamilyDismissNotice build() {
      // buildUnknownFields() gathers the unknown fields added during decode or copied in by
      // newBuilder().
      return new FamilyDismissNotice(UserId, UserName, FamilyId, FamilyName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyDismissNotice extends ProtoAdapter<FamilyDismissNotice> {
    ProtoAdapter_FamilyDismissNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyDismissNotice.class);
    }

    @Override
    public int encodedSize(FamilyDismissNotice value) {
      // This must count exactly the fields encode() writes, under the same numbers, because the
      // total becomes the length prefix when this message is nested. For example, UserId 5 costs 2
      // bytes (tag byte 8, then varint 5), and UserName "ab" costs 4 (tag, length 2, two bytes),
      // giving 6 plus the unknown bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.UserName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.UserName) : 0)
          + (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.FamilyId) : 0)
          + (value.FamilyName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FamilyName) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyDismissNotice value) throws IOException {
      if (value.UserId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      }
      if (value.UserName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.UserName);
      }
      if (value.FamilyId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.FamilyId);
      }
      if (value.FamilyName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FamilyName);
      }
      // Unknown fields are already in wire form, so they are appended after the known fields as
      // raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyDismissNotice decode(ProtoReader reader) throws IOException {
      // Because the Builder starts from defaults, an absent field reads back as 0 or "". encode()
      // skips only null, so such a message writes those zero values explicitly when re-encoded.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.FamilyName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // they survive a re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's bounds in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FamilyDismissNotice redact(FamilyDismissNotice value) {
      // Redaction drops only the unknown fields; the four declared fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
