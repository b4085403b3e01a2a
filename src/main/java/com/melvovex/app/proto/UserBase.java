/*
 * Holds one user's profile as an immutable protobuf message and converts it to and from the wire
 * format through the Wire library. Values are collected in the nested Builder, whose build()
 * rejects a message lacking tag 1, 2, 3, 4 or 6. The private adapter reads, writes, sizes and
 * redacts the message by field tag. Decoding starts from a Builder with defaults enabled, so
 * optional scalar fields that are absent on the wire come back as their DEFAULT_ values rather
 * than null. Tags the adapter does not recognise are kept as unknown fields and written back out
 * after the known ones.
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

public final class UserBase extends Message<UserBase, UserBase.Builder> {
  /**
   * One shared codec for the type; the constructor hands it to the Message superclass, so encoding
   * and decoding any instance routes through ProtoAdapter_UserBase.
   */
  public static final ProtoAdapter<UserBase> ADAPTER = new ProtoAdapter_UserBase();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PHONENUMBER = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_ICON = "";

  public static final Integer DEFAULT_SEX = 0;

  /**
   * Builder(true) copies the optional scalar defaults from this one onward, so a decoded message
   * missing those tags reports these values instead of null.
   */
  public static final String DEFAULT_ALIAS = "";

  public static final Long DEFAULT_HYID = 0L;

  public static final String DEFAULT_ICONPLUS = "";

  public static final String DEFAULT_SIGNATURE = "";

  public static final Integer DEFAULT_ACTIVELEVEL = 0;

  public static final Integer DEFAULT_AGE = 0;

  /**
   * Role reads as RT_Formal, not null, after decoding a message that has no tag 12 or whose tag 12
   * holds a number RoleType does not recognise.
   */
  public static final RoleType DEFAULT_ROLE = RoleType.RT_Formal;

  public static final Boolean DEFAULT_STEALTH = false;

  public static final String DEFAULT_DYNAMICICONPLUS = "";

  public static final Boolean DEFAULT_ISSTAR = false;

  /**
   * Required, tag 1, written as uint64, so a negative Long takes the full ten-byte varint on the
   * wire.
   */
  public final Long PhoneNumber;

  /**
   * 昵称
   */
  public final String NickName;

  /**
   * 自己的头像
   */
  public final String Icon;

  /**
   * 性别
   */
  public final Integer Sex;

  public final String Alias;

  /**
   * Required, tag 6, encoded as uint64 like PhoneNumber.
   */
  public final Long HyId;

  public final String IconPlus;

  /**
   * 签名
   */
  public final String Signature;

  /**
   * 等级
   */
  public final LevelBase Level;

  /**
   * Optional, tag 10, int32; omitted from the output when null.
   */
  public final Integer ActiveLevel;

  /**
   * 年龄
   */
  public final Integer age;

  /**
   * 角色类型
   */
  public final RoleType Role;

  /**
   * 隐身
   */
  public final Boolean Stealth;

  public final String DynamicIconPlus;

  public final Boolean IsStar;

  /**
   * Optional nested message, tag 16. Like Level and StarLevelInfo_, it has no default, stays null
   * when absent, and is passed through its own adapter by redact.
   */
  public final VipInfo VipInfo_;

  /**
   * 明星等级信息
   */
  public final StarLevelInfo StarLevelInfo_;

  /**
   * Shortcut for messages with no unknown fields; it delegates with ByteString.EMPTY and runs no
   * required-field check, unlike Builder.build().
   */
  public UserBase(Long PhoneNumber, String NickName, String Icon, Integer Sex, String Alias,
      Long HyId, String IconPlus, String Signature, LevelBase Level, Integer ActiveLevel,
      Integer age, RoleType Role, Boolean Stealth, String DynamicIconPlus, Boolean IsStar,
      VipInfo VipInfo_, StarLevelInfo StarLevelInfo_) {
    this(PhoneNumber, NickName, Icon, Sex, Alias, HyId, IconPlus, Signature, Level, ActiveLevel, age, Role, Stealth, DynamicIconPlus, IsStar, VipInfo_, StarLevelInfo_, ByteString.EMPTY);
  }

  public UserBase(Long PhoneNumber, String NickName, String Icon, Integer Sex, String Alias,
      Long HyId, String IconPlus, String Signature, LevelBase Level, Integer ActiveLevel,
      Integer age, RoleType Role, Boolean Stealth, String DynamicIconPlus, Boolean IsStar,
      VipInfo VipInfo_, StarLevelInfo StarLevelInfo_, ByteString unknownFields) {
    // Registers ADAPTER and the retained unknown-field bytes with Message; encode appends those
    // bytes after the known fields.
    super(ADAPTER, unknownFields);
    this.PhoneNumber = PhoneNumber;
    this.NickName = NickName;
    this.Icon = Icon;
    this.Sex = Sex;
    this.Alias = Alias;
    this.HyId = HyId;
    this.IconPlus = IconPlus;
    this.Signature = Signature;
    this.Level = Level;
    this.ActiveLevel = ActiveLevel;
    this.age = age;
    this.Role = Role;
    this.Stealth = Stealth;
    this.DynamicIconPlus = DynamicIconPlus;
    this.IsStar = IsStar;
    this.VipInfo_ = VipInfo_;
    this.StarLevelInfo_ = StarLevelInfo_;
  }

  /**
   * Copies every field plus the unknown fields into a Builder without defaults, so
   * newBuilder().build() reproduces this message; redact starts from this copy.
   */
  @Override
  public UserBase.Builder newBuilder() {
    Builder builder = new Builder();
    builder.PhoneNumber = PhoneNumber;
    builder.NickName = NickName;
    builder.Icon = Icon;
    builder.Sex = Sex;
    builder.Alias = Alias;
    builder.HyId = HyId;
    builder.IconPlus = IconPlus;
    builder.Signature = Signature;
    builder.Level = Level;
    builder.ActiveLevel = ActiveLevel;
    builder.age = age;
    builder.Role = Role;
    builder.Stealth = Stealth;
    builder.DynamicIconPlus = DynamicIconPlus;
    builder.IsStar = IsStar;
    builder.VipInfo_ = VipInfo_;
    builder.StarLevelInfo_ = StarLevelInfo_;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each part is prefixed with ", " and the first two characters are then replaced by the type
   * name. For example, PhoneNumber 5 and NickName "a" start as ", P=5, N=a" and end as
   * "UserBase{P=5, N=a, ...}". Required fields print even when null, while optional ones are
   * skipped when null. Labels I, S and A each appear for more than one field.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PhoneNumber);
    builder.append(", N=").append(NickName);
    builder.append(", I=").append(Icon);
    builder.append(", S=").append(Sex);
    if (Alias != null) builder.append(", A=").append(Alias);
    builder.append(", H=").append(HyId);
    if (IconPlus != null) builder.append(", I=").append(IconPlus);
    if (Signature != null) builder.append(", S=").append(Signature);
    if (Level != null) builder.append(", L=").append(Level);
    if (ActiveLevel != null) builder.append(", A=").append(ActiveLevel);
    if (age != null) builder.append(", a=").append(age);
    if (Role != null) builder.append(", R=").append(Role);
    if (Stealth != null) builder.append(", S=").append(Stealth);
    if (DynamicIconPlus != null) builder.append(", D=").append(DynamicIconPlus);
    if (IsStar != null) builder.append(", I=").append(IsStar);
    if (VipInfo_ != null) builder.append(", V=").append(VipInfo_);
    if (StarLevelInfo_ != null) builder.append(", S=").append(StarLevelInfo_);
    return builder.replace(0, 2, "UserBase{").append('}').toString();
  }

  /**
   * Mutable staging area: fields are public and may be set directly or through the chained
   * setters, and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<UserBase, Builder> {
    public Long PhoneNumber;

    public String NickName;

    public String Icon;

    public Integer Sex;

    public String Alias;

    public Long HyId;

    public String IconPlus;

    public String Signature;

    public LevelBase Level;

    public Integer ActiveLevel;

    public Integer age;

    public RoleType Role;

    public Boolean Stealth;

    public String DynamicIconPlus;

    public Boolean IsStar;

    public VipInfo VipInfo_;

    public StarLevelInfo StarLevelInfo_;

    public Builder() {
    }

    /**
     * decode passes true. The nested message fields and the five required fields stay null either
     * way, so the required ones must still arrive on the wire.
     */
    public Builder(boolean defaults) {
      // When set, the optional scalar fields start out with their default values.
      if (defaults) {
        this.Alias = DEFAULT_ALIAS;
        this.IconPlus = DEFAULT_ICONPLUS;
        this.Signature = DEFAULT_SIGNATURE;
        this.ActiveLevel = DEFAULT_ACTIVELEVEL;
        this.age = DEFAULT_AGE;
        this.Role = DEFAULT_ROLE;
        this.Stealth = DEFAULT_STEALTH;
        this.DynamicIconPlus = DEFAULT_DYNAMICICONPLUS;
        this.IsStar = DEFAULT_ISSTAR;
      }
    }

    /**
     * Each setter stores its argument unchecked, null included, and returns this for chaining.
     * Setting a field twice keeps the last value, which is also how decode handles a repeated tag.
     */
    public UserBase.Builder PhoneNumber(Long PhoneNumber) {
      this.PhoneNumber = PhoneNumber;
      return this;
    }

    /**
     * 昵称
     */
    public UserBase.Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    /**
     * 自己的头像
     */
    public UserBase.Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    /**
     * 性别
     */
    public UserBase.Builder Sex(Integer Sex) {
      this.Sex = Sex;
      return this;
    }

    public UserBase.Builder Alias(String Alias) {
      this.Alias = Alias;
      return this;
    }

    public UserBase.Builder HyId(Long HyId) {
      this.HyId = HyId;
      return this;
    }

    public UserBase.Builder IconPlus(String IconPlus) {
      this.IconPlus = IconPlus;
      return this;
    }

    /**
     * 签名
     */
    public UserBase.Builder Signature(String Signature) {
      this.Signature = Signature;
      return this;
    }

    /**
     * 等级
     */
    public UserBase.Builder Level(LevelBase Level) {
      this.Level = Level;
      return this;
    }

    public UserBase.Builder ActiveLevel(Integer ActiveLevel) {
      this.ActiveLevel = ActiveLevel;
      return this;
    }

    /**
     * 年龄
     */
    public UserBase.Builder age(Integer age) {
      this.age = age;
      return this;
    }

    /**
     * 角色类型
     */
    public UserBase.Builder Role(RoleType Role) {
      this.Role = Role;
      return this;
    }

    /**
     * 隐身
     */
    public UserBase.Builder Stealth(Boolean Stealth) {
      this.Stealth = Stealth;
      return this;
    }

    public UserBase.Builder DynamicIconPlus(String DynamicIconPlus) {
      this.DynamicIconPlus = DynamicIconPlus;
      return this;
    }

    public UserBase.Builder IsStar(Boolean IsStar) {
      this.IsStar = IsStar;
      return this;
    }

    /**
     * Replaces the whole nested message; nothing is merged with an earlier value.
     */
    public UserBase.Builder VipInfo_(VipInfo VipInfo_) {
      this.VipInfo_ = VipInfo_;
      return this;
    }

    /**
     * 明星等级信息
     */
    public UserBase.Builder StarLevelInfo_(StarLevelInfo StarLevelInfo_) {
      this.StarLevelInfo_ = StarLevelInfo_;
      return this;
    }

    /**
     * Throws through Internal.missingRequiredFields when any of the five required fields is null,
     * labelling each with the same one-letter key that toString uses. Optional fields may stay
     * null, and encode then leaves them out.
     */
    @Override
    public UserBase build() {
      if (PhoneNumber == null
          || NickName == null
          || Icon == null
          || Sex == null
          || HyId == null) {
        throw Internal.missingRequiredFields(PhoneNumber, "P",
            NickName, "N",
            Icon, "I",
            Sex, "S",
            HyId, "H");
      }
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields, so
      // they carry into the built message.
      return new UserBase(PhoneNumber, NickName, Icon, Sex, Alias, HyId, IconPlus, Signature, Level, ActiveLevel, age, Role, Stealth, DynamicIconPlus, IsStar, VipInfo_, StarLevelInfo_, super.buildUnknownFields());
    }
  }

  /**
   * Uses LENGTH_DELIMITED, the protobuf wire type for a message embedded in another, such as this
   * one inside an enclosing message.
   */
  private static final class ProtoAdapter_UserBase extends ProtoAdapter<UserBase> {
    ProtoAdapter_UserBase() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBase.class);
    }

    /**
     * Must total exactly the bytes encode writes: required tags are always counted, optional ones
     * only when non-null, plus the raw unknown-field bytes. A field added to encode but not here
     * would give an enclosing message a wrong length prefix.
     */
    @Override
    public int encodedSize(UserBase value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PhoneNumber)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Sex)
          + (value.Alias != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Alias) : 0)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.HyId)
          + (value.IconPlus != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.IconPlus) : 0)
          + (value.Signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Signature) : 0)
          + (value.Level != null ? LevelBase.ADAPTER.encodedSizeWithTag(9, value.Level) : 0)
          + (value.ActiveLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.ActiveLevel) : 0)
          + (value.age != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.age) : 0)
          + (value.Role != null ? RoleType.ADAPTER.encodedSizeWithTag(12, value.Role) : 0)
          + (value.Stealth != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.Stealth) : 0)
          + (value.DynamicIconPlus != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.DynamicIconPlus) : 0)
          + (value.IsStar != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.IsStar) : 0)
          + (value.VipInfo_ != null ? VipInfo.ADAPTER.encodedSizeWithTag(16, value.VipInfo_) : 0)
          + (value.StarLevelInfo_ != null ? StarLevelInfo.ADAPTER.encodedSizeWithTag(17, value.StarLevelInfo_) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and then appends the unknown fields verbatim. The five
     * required fields are written with no null check.
     */
    @Override
    public void encode(ProtoWriter writer, UserBase value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PhoneNumber);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Sex);
      if (value.Alias != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Alias);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.HyId);
      if (value.IconPlus != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.IconPlus);
      if (value.Signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Signature);
      if (value.Level != null) LevelBase.ADAPTER.encodeWithTag(writer, 9, value.Level);
      if (value.ActiveLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.ActiveLevel);
      if (value.age != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.age);
      if (value.Role != null) RoleType.ADAPTER.encodeWithTag(writer, 12, value.Role);
      if (value.Stealth != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.Stealth);
      if (value.DynamicIconPlus != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.DynamicIconPlus);
      if (value.IsStar != null) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.IsStar);
      if (value.VipInfo_ != null) VipInfo.ADAPTER.encodeWithTag(writer, 16, value.VipInfo_);
      if (value.StarLevelInfo_ != null) StarLevelInfo.ADAPTER.encodeWithTag(writer, 17, value.StarLevelInfo_);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag until nextTag returns -1 at the end of this message. A repeated tag
     * overwrites the earlier value, and the final build() throws if a required tag never appeared.
     */
    @Override
    public UserBase decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be returned to endMessage, which lets the reader confirm
      // it stopped exactly at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PhoneNumber(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Sex(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Alias(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.HyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.IconPlus(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.Signature(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.Level(LevelBase.ADAPTER.decode(reader)); break;
          case 10: builder.ActiveLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.age(ProtoAdapter.INT32.decode(reader)); break;
          // An enum number RoleType does not recognise is stored as a varint unknown field under
          // tag 12 instead of failing. Re-encoding keeps that number, while Role holds its
          // RT_Formal default.
          case 12: {
            try {
              builder.Role(RoleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.Stealth(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.DynamicIconPlus(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.IsStar(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.VipInfo_(VipInfo.ADAPTER.decode(reader)); break;
          case 17: builder.StarLevelInfo_(StarLevelInfo.ADAPTER.decode(reader)); break;
          // Any tag outside 1 to 17 is decoded with the raw adapter for the wire type the reader
          // peeks, then stored as an unknown field so that encode writes it back out.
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

    /**
     * Returns a copy whose nested messages are redacted by their own adapters and whose unknown
     * fields are dropped. Scalar fields are kept as they are, and build() still enforces the
     * required fields.
     */
    @Override
    public UserBase redact(UserBase value) {
      Builder builder = value.newBuilder();
      if (builder.Level != null) builder.Level = LevelBase.ADAPTER.redact(builder.Level);
      if (builder.VipInfo_ != null) builder.VipInfo_ = VipInfo.ADAPTER.redact(builder.VipInfo_);
      if (builder.StarLevelInfo_ != null) builder.StarLevelInfo_ = StarLevelInfo.ADAPTER.redact(builder.StarLevelInfo_);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
