/*
 * Describes one member's place in a family: a nested UserBase, a role number, a contribution
 * count, a room id and an optional title. It converts this to and from protobuf bytes with Wire.
 * Fields 1 to 4 are required, and Builder.build() throws if any of them is null; decoding also
 * ends in build(), so input missing one of them is rejected. Title is optional and is written only
 * when non-null. When decoding, though, it starts as an empty string, so a decoded message never
 * has a null Title. Unknown tags are preserved and written back after field 5.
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

public final class FamilyUserBase extends Message<FamilyUserBase, FamilyUserBase.Builder> {
  public static final ProtoAdapter<FamilyUserBase> ADAPTER = new ProtoAdapter_FamilyUserBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROLE = 0;

  public static final Long DEFAULT_EXP = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * Same empty string that Builder(true) puts in Title before decoding.
   */
  public static final String DEFAULT_TITLE = "";

  /**
   * 用户信息
   */
  public final UserBase User;

  /**
   * 公会角色
   */
  public final Integer Role;

  /**
   * 公会贡献
   */
  public final Long Exp;

  public final Long RoomId;

  /**
   * 爵位
   */
  public final String Title;

  public FamilyUserBase(UserBase User, Integer Role, Long Exp, Long RoomId, String Title) {
    this(User, Role, Exp, RoomId, Title, ByteString.EMPTY);
  }

  public FamilyUserBase(UserBase User, Integer Role, Long Exp, Long RoomId, String Title,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Role = Role;
    this.Exp = Exp;
    this.RoomId = RoomId;
    this.Title = Title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Role = Role;
    builder.Exp = Exp;
    builder.RoomId = RoomId;
    builder.Title = Title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", R=").append(Role);
    builder.append(", E=").append(Exp);
    builder.append(", R=").append(RoomId);
    // Title is the only field left out of the text when null; the other four are always printed.
    if (Title != null) builder.append(", T=").append(Title);
    return builder.replace(0, 2, "FamilyUserBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyUserBase, Builder> {
    public UserBase User;

    public Integer Role;

    public Long Exp;

    public Long RoomId;

    public String Title;

    /**
     * When withDefaults is set, optional fields start at their default values (used by decoding).
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // Only Title gets a default here. The four required fields stay null until their tags are
        // read, so a missing one makes build() throw.
        Title = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户信息
     */
    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    /**
     * 公会角色
     */
    public Builder Role(Integer Role) {
      this.Role = Role;
      return this;
    }

    /**
     * 公会贡献
     */
    public Builder Exp(Long Exp) {
      this.Exp = Exp;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 爵位
     */
    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    @Override
    public FamilyUserBase build() {
      // All four required fields are checked together, so a single exception reports every one
      // that is missing.
      if (User == null
          || Role == null
          || Exp == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(User, "U",
            Role, "R",
            Exp, "E",
            RoomId, "R");
      }
      return new FamilyUserBase(User, Role, Exp, RoomId, Title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyUserBase extends ProtoAdapter<FamilyUserBase> {
    ProtoAdapter_FamilyUserBase() {
      super(FieldEncoding.LENGTH_DELIMITED, FamilyUserBase.class);
    }

    @Override
    public int encodedSize(FamilyUserBase value) {
      // The nested User is sized as a length-delimited field 1, covering its own encoded bytes
      // plus tag and length prefix. Title adds bytes only when non-null.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Role)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Exp)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.RoomId)
          + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Title) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyUserBase value) throws IOException {
      // Fields are written in tag order 1 to 5, then the stored unknown bytes. A round trip
      // therefore puts unrecognised fields after the known ones, whatever their original position.
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Role);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Exp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.RoomId);
      if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyUserBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Reads the nested UserBase through its own adapter, which consumes exactly the
          // length-prefixed bytes of field 1.
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Role(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Exp(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, including one from a newer schema, is read by wire type and kept rather
          // than skipped.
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
    public FamilyUserBase redact(FamilyUserBase value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested UserBase through its adapter and replaces it with the
      // redacted copy. Role, Exp, RoomId and Title are kept as they are.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      // Unknown fields are dropped because their meaning, and so whether they need redacting,
      // cannot be told from here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
