/*
 * Defines a Wire protobuf message of seven optional unsigned 64-bit fields under tags 1 to 7, plus
 * its builder and binary adapter. Any field may be null. Null fields are left out of both
 * encodedSize and encode, which must test the same conditions so the computed size matches the
 * bytes written. Decode starts from a builder whose fields are all zero, so a decoded message
 * holds no nulls. Unrecognised tags are carried along as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UserFamily extends Message<UserFamily, UserFamily.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserFamily> ADAPTER = new ProtoAdapter_UserFamily();

  /**
   * Proto default shared by every field; the decode builder uses the same 0 literal instead of
   * these constants.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Long DEFAULT_FAMILYEXP = 0L;

  public static final Long DEFAULT_LASTCREATE = 0L;

  public static final Long DEFAULT_LASTDISMISS = 0L;

  public static final Long DEFAULT_LASTSIGN = 0L;

  public static final Long DEFAULT_LASTDEVOTE = 0L;

  public final Long UserId;

  public final Long FamilyId;

  public final Long FamilyExp;

  public final Long LastCreate;

  public final Long LastDismiss;

  public final Long LastSign;

  public final Long LastDevote;

  public UserFamily(Long UserId, Long FamilyId, Long FamilyExp, Long LastCreate, Long LastDismiss,
      Long LastSign, Long LastDevote) {
    this(UserId, FamilyId, FamilyExp, LastCreate, LastDismiss, LastSign, LastDevote, ByteString.EMPTY);
  }

  public UserFamily(Long UserId, Long FamilyId, Long FamilyExp, Long LastCreate, Long LastDismiss,
      Long LastSign, Long LastDevote, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.FamilyId = FamilyId;
    this.FamilyExp = FamilyExp;
    this.LastCreate = LastCreate;
    this.LastDismiss = LastDismiss;
    this.LastSign = LastSign;
    this.LastDevote = LastDevote;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.FamilyId = FamilyId;
    builder.FamilyExp = FamilyExp;
    builder.LastCreate = LastCreate;
    builder.LastDismiss = LastDismiss;
    builder.LastSign = LastSign;
    builder.LastDevote = LastDevote;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. Labels repeat (F twice, L four times), so a value is identified
    // only by its position, which follows tag order: UserId 5 and LastSign 9 give U=5 then L=9.
    if (UserId != null) builder.append(", U=").append(UserId);
    if (FamilyId != null) builder.append(", F=").append(FamilyId);
    if (FamilyExp != null) builder.append(", F=").append(FamilyExp);
    if (LastCreate != null) builder.append(", L=").append(LastCreate);
    if (LastDismiss != null) builder.append(", L=").append(LastDismiss);
    if (LastSign != null) builder.append(", L=").append(LastSign);
    if (LastDevote != null) builder.append(", L=").append(LastDevote);
    // With every field null the builder is empty and replace clamps its end index to the length,
    // giving UserFamily{}.
    return builder.replace(0, 2, "UserFamily{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserFamily, Builder> {
    public Long UserId;

    public Long FamilyId;

    public Long FamilyExp;

    public Long LastCreate;

    public Long LastDismiss;

    public Long LastSign;

    public Long LastDevote;

    /**
     * With {@code withDefaults} set, all fields start at their proto default of 0.
     */
    public Builder(boolean withDefaults) {
      // Decode passes true, so absent fields read back as 0; the no-argument builder leaves them
      // null, so they are omitted on encode.
      if (withDefaults) {
        UserId = 0L;
        FamilyId = 0L;
        FamilyExp = 0L;
        LastCreate = 0L;
        LastDismiss = 0L;
        LastSign = 0L;
        LastDevote = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder FamilyExp(Long FamilyExp) {
      this.FamilyExp = FamilyExp;
      return this;
    }

    public Builder LastCreate(Long LastCreate) {
      this.LastCreate = LastCreate;
      return this;
    }

    public Builder LastDismiss(Long LastDismiss) {
      this.LastDismiss = LastDismiss;
      return this;
    }

    public Builder LastSign(Long LastSign) {
      this.LastSign = LastSign;
      return this;
    }

    public Builder LastDevote(Long LastDevote) {
      this.LastDevote = LastDevote;
      return this;
    }

    @Override
    public UserFamily build() {
      // No field is required, so build never throws for missing values; an all-null message
      // encodes to its unknown fields alone.
      return new UserFamily(UserId, FamilyId, FamilyExp, LastCreate, LastDismiss, LastSign, LastDevote, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserFamily extends ProtoAdapter<UserFamily> {
    ProtoAdapter_UserFamily() {
      super(FieldEncoding.LENGTH_DELIMITED, UserFamily.class);
    }

    @Override
    public int encodedSize(UserFamily value) {
      // UINT64 writes the Long as an unsigned varint, so a negative value takes ten bytes plus the
      // tag; FamilyId 300 costs one tag byte and two value bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.FamilyId) : 0)
          + (value.FamilyExp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.FamilyExp) : 0)
          + (value.LastCreate != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.LastCreate) : 0)
          + (value.LastDismiss != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.LastDismiss) : 0)
          + (value.LastSign != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.LastSign) : 0)
          + (value.LastDevote != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.LastDevote) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserFamily value) throws IOException {
      // Fields are written in tag order. Because decode fills absent fields with 0, re-encoding a
      // decoded message writes all seven tags: input holding only tag 1 comes back with tags 2 to
      // 7 set to 0.
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.FamilyId);
      if (value.FamilyExp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.FamilyExp);
      if (value.LastCreate != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.LastCreate);
      if (value.LastDismiss != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.LastDismiss);
      if (value.LastSign != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.LastSign);
      if (value.LastDevote != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.LastDevote);
      // Unknown fields are appended unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserFamily decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes as bounded by beginMessage; a tag
      // repeated in the input overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.FamilyExp(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.LastCreate(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.LastDismiss(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.LastSign(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.LastDevote(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored, so a
          // later encode writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage to finish this message's read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserFamily redact(UserFamily value) {
      // Keeps all seven known fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
