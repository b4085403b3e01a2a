/*
 * Defines a Wire protobuf message of sixteen numbered fields and a nested two-field Star message.
 * Five fields are required, five are repeated and six are optional. Each message type pairs an
 * immutable value, a mutable Builder and a ProtoAdapter. Encoding walks the value's fields and
 * writes each one under its tag number. Decoding reads tags into a Builder and then calls build(),
 * which enforces the required fields. Tags the adapter does not recognise are kept as unknown
 * fields and written back out, so they survive a decode/encode round trip, while redact() returns
 * a copy with nested messages redacted and unknown fields dropped.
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

/**
 * Instances are immutable: scalar fields are final, and the five repeated fields hold unmodifiable
 * lists built in the constructor. To change anything, call newBuilder(), edit the builder and
 * build a new instance.
 */
public final class RetJoinRoomKaihei extends Message<RetJoinRoomKaihei, RetJoinRoomKaihei.Builder> {
  /**
   * Single shared adapter that every instance passes to the Message superclass. encode, decode,
   * encodedSize and redact all go through it.
   */
  public static final ProtoAdapter<RetJoinRoomKaihei> ADAPTER = new ProtoAdapter_RetJoinRoomKaihei();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) does not apply the defaults for the required fields (MessageId, ChannelKey,
   * PermissionKey, Status). It sets only groupindex, mode, FamilyRole_, VoiceAddr and Pwd.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_CHANNELKEY = "";

  public static final String DEFAULT_PERMISSIONKEY = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final Integer DEFAULT_GROUPINDEX = 0;

  public static final Integer DEFAULT_MODE = 0;

  /**
   * Used by Builder(true), so a decoded message with no tag 11 on the wire gets Role_President
   * rather than null.
   */
  public static final FamilyRole DEFAULT_FAMILYROLE_ = FamilyRole.Role_President;

  public static final String DEFAULT_VOICEADDR = "";

  public static final String DEFAULT_PWD = "";

  public final Long MessageId;

  public final RoomInfo Room;

  public final List<MicrophoneInfo> MPhone;

  public final String ChannelKey;

  public final String PermissionKey;

  public final Integer Status;

  public final Integer groupindex;

  public final Integer mode;

  public final List<RoomMicrophone> MirsAttr;

  public final List<String> PublicMessages;

  public final FamilyRole FamilyRole_;

  public final Star StarInfo;

  public final String VoiceAddr;

  public final List<RoomTag> Tags;

  public final List<UserBase> LastPers;

  public final String Pwd;

  /**
   * Convenience form that attaches no unknown fields.
   */
  public RetJoinRoomKaihei(Long MessageId, RoomInfo Room, List<MicrophoneInfo> MPhone,
      String ChannelKey, String PermissionKey, Integer Status, Integer groupindex, Integer mode,
      List<RoomMicrophone> MirsAttr, List<String> PublicMessages, FamilyRole FamilyRole_,
      Star StarInfo, String VoiceAddr, List<RoomTag> Tags, List<UserBase> LastPers, String Pwd) {
    this(MessageId, Room, MPhone, ChannelKey, PermissionKey, Status, groupindex, mode, MirsAttr, PublicMessages, FamilyRole_, StarInfo, VoiceAddr, Tags, LastPers, Pwd, ByteString.EMPTY);
  }

  public RetJoinRoomKaihei(Long MessageId, RoomInfo Room, List<MicrophoneInfo> MPhone,
      String ChannelKey, String PermissionKey, Integer Status, Integer groupindex, Integer mode,
      List<RoomMicrophone> MirsAttr, List<String> PublicMessages, FamilyRole FamilyRole_,
      Star StarInfo, String VoiceAddr, List<RoomTag> Tags, List<UserBase> LastPers, String Pwd,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which are returned later by
    // unknownFields() for re-encoding.
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Room = Room;
    // Each repeated field is stored as an unmodifiable copy, so later changes to the caller's list
    // (for example a Builder's list) do not reach this message.
    this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
    this.ChannelKey = ChannelKey;
    this.PermissionKey = PermissionKey;
    this.Status = Status;
    this.groupindex = groupindex;
    this.mode = mode;
    this.MirsAttr = Internal.immutableCopyOf("MirsAttr", MirsAttr);
    this.PublicMessages = Internal.immutableCopyOf("PublicMessages", PublicMessages);
    this.FamilyRole_ = FamilyRole_;
    this.StarInfo = StarInfo;
    this.VoiceAddr = VoiceAddr;
    this.Tags = Internal.immutableCopyOf("Tags", Tags);
    this.LastPers = Internal.immutableCopyOf("LastPers", LastPers);
    this.Pwd = Pwd;
  }

  /**
   * Gives the builder mutable copies of the lists, so edits made through the builder cannot touch
   * this instance. Unknown fields are carried over as well, so a rebuilt message still re-encodes
   * them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Room = Room;
    builder.MPhone = Internal.copyOf("MPhone", MPhone);
    builder.ChannelKey = ChannelKey;
    builder.PermissionKey = PermissionKey;
    builder.Status = Status;
    builder.groupindex = groupindex;
    builder.mode = mode;
    builder.MirsAttr = Internal.copyOf("MirsAttr", MirsAttr);
    builder.PublicMessages = Internal.copyOf("PublicMessages", PublicMessages);
    builder.FamilyRole_ = FamilyRole_;
    builder.StarInfo = StarInfo;
    builder.VoiceAddr = VoiceAddr;
    builder.Tags = Internal.copyOf("Tags", Tags);
    builder.LastPers = Internal.copyOf("LastPers", LastPers);
    builder.Pwd = Pwd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Required fields are always printed. Optional fields are printed only when non-null, and lists
   * only when non-empty. Labels are single letters, and several repeat ("M", "P", "S"), so output
   * is matched by position rather than label.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(Room);
    if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
    builder.append(", C=").append(ChannelKey);
    builder.append(", P=").append(PermissionKey);
    builder.append(", S=").append(Status);
    if (groupindex != null) builder.append(", g=").append(groupindex);
    if (mode != null) builder.append(", m=").append(mode);
    if (!MirsAttr.isEmpty()) builder.append(", M=").append(MirsAttr);
    if (!PublicMessages.isEmpty()) builder.append(", P=").append(PublicMessages);
    if (FamilyRole_ != null) builder.append(", F=").append(FamilyRole_);
    if (StarInfo != null) builder.append(", S=").append(StarInfo);
    if (VoiceAddr != null) builder.append(", V=").append(VoiceAddr);
    if (!Tags.isEmpty()) builder.append(", T=").append(Tags);
    if (!LastPers.isEmpty()) builder.append(", L=").append(LastPers);
    if (Pwd != null) builder.append(", P=").append(Pwd);
    // MessageId is always appended first, so the string always starts with ", ". Replacing those
    // two characters with the class name gives, for example, "RetJoinRoomKaihei{M=7, R=..., C=a,
    // ...}".
    return builder.replace(0, 2, "RetJoinRoomKaihei{").append('}').toString();
  }

  /**
   * Not thread-safe: all fields are public and mutable. Setters return the builder for chaining,
   * and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<RetJoinRoomKaihei, Builder> {
    public Long MessageId;

    public RoomInfo Room;

    public List<MicrophoneInfo> MPhone;

    public String ChannelKey;

    public String PermissionKey;

    public Integer Status;

    public Integer groupindex;

    public Integer mode;

    public List<RoomMicrophone> MirsAttr;

    public List<String> PublicMessages;

    public FamilyRole FamilyRole_;

    public Star StarInfo;

    public String VoiceAddr;

    public List<RoomTag> Tags;

    public List<UserBase> LastPers;

    public String Pwd;

    /**
     * The lists start as empty mutable lists because decode() appends to them directly through
     * add() rather than through the setters.
     */
    public Builder() {
      MPhone = Internal.newMutableList();
      MirsAttr = Internal.newMutableList();
      PublicMessages = Internal.newMutableList();
      Tags = Internal.newMutableList();
      LastPers = Internal.newMutableList();
    }

    /**
     * decode() uses this form with true, so decoded messages never leave groupindex, mode,
     * FamilyRole_, VoiceAddr or Pwd null, even when those tags are absent. They are then
     * re-encoded: an absent Pwd comes back as tag 16 with "".
     */
    public Builder(boolean setDefaults) {
      this();
      if (setDefaults) {
        this.groupindex = DEFAULT_GROUPINDEX;
        this.mode = DEFAULT_MODE;
        this.FamilyRole_ = DEFAULT_FAMILYROLE_;
        this.VoiceAddr = DEFAULT_VOICEADDR;
        this.Pwd = DEFAULT_PWD;
      }
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder Room(RoomInfo Room) {
      this.Room = Room;
      return this;
    }

    /**
     * Rejects null elements, then stores the given list itself rather than a copy. The copy is
     * made when build() calls the message constructor.
     */
    public Builder MPhone(List<MicrophoneInfo> MPhone) {
      Internal.checkElementsNotNull(MPhone);
      this.MPhone = MPhone;
      return this;
    }

    public Builder ChannelKey(String ChannelKey) {
      this.ChannelKey = ChannelKey;
      return this;
    }

    public Builder PermissionKey(String PermissionKey) {
      this.PermissionKey = PermissionKey;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    public Builder groupindex(Integer groupindex) {
      this.groupindex = groupindex;
      return this;
    }

    public Builder mode(Integer mode) {
      this.mode = mode;
      return this;
    }

    public Builder MirsAttr(List<RoomMicrophone> MirsAttr) {
      Internal.checkElementsNotNull(MirsAttr);
      this.MirsAttr = MirsAttr;
      return this;
    }

    public Builder PublicMessages(List<String> PublicMessages) {
      Internal.checkElementsNotNull(PublicMessages);
      this.PublicMessages = PublicMessages;
      return this;
    }

    public Builder FamilyRole_(FamilyRole FamilyRole_) {
      this.FamilyRole_ = FamilyRole_;
      return this;
    }

    public Builder StarInfo(Star StarInfo) {
      this.StarInfo = StarInfo;
      return this;
    }

    public Builder VoiceAddr(String VoiceAddr) {
      this.VoiceAddr = VoiceAddr;
      return this;
    }

    public Builder Tags(List<RoomTag> Tags) {
      Internal.checkElementsNotNull(Tags);
      this.Tags = Tags;
      return this;
    }

    public Builder LastPers(List<UserBase> LastPers) {
      Internal.checkElementsNotNull(LastPers);
      this.LastPers = LastPers;
      return this;
    }

    public Builder Pwd(String Pwd) {
      this.Pwd = Pwd;
      return this;
    }

    @Override
    public RetJoinRoomKaihei build() {
      // Only these five fields are mandatory. Repeated fields may be empty and optional fields may
      // be null.
      if (MessageId == null
          || Room == null
          || ChannelKey == null
          || PermissionKey == null
          || Status == null) {
        // Passes each value with its short label, so the thrown exception reports exactly which of
        // the five fields were null.
        throw Internal.missingRequiredFields(MessageId, "M", Room, "R", ChannelKey, "C", PermissionKey, "P", Status, "S");
      }
      return new RetJoinRoomKaihei(MessageId, Room, MPhone, ChannelKey, PermissionKey, Status, groupindex, mode, MirsAttr, PublicMessages, FamilyRole_, StarInfo, VoiceAddr, Tags, LastPers, Pwd, super.buildUnknownFields());
    }
  }

  /**
   * Nested message with two optional fields. It follows the same value/Builder/adapter layout as
   * the outer class, and it is encoded as field 12 of the outer message.
   */
  public static final class Star extends Message<Star, Star.Builder> {
    public static final ProtoAdapter<Star> ADAPTER = new ProtoAdapter_Star();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ISSTAR = 0;

    public final Integer IsStar;

    public final StarStampInfo Stamp;

    public Star(Integer IsStar, StarStampInfo Stamp) {
      this(IsStar, Stamp, ByteString.EMPTY);
    }

    public Star(Integer IsStar, StarStampInfo Stamp, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.IsStar = IsStar;
      this.Stamp = Stamp;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.IsStar = IsStar;
      builder.Stamp = Stamp;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (IsStar != null) builder.append(", I=").append(IsStar);
      if (Stamp != null) builder.append(", S=").append(Stamp);
      return builder.replace(0, 2, "Star{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Star, Builder> {
      public Integer IsStar;

      public StarStampInfo Stamp;

      public Builder() {
      }

      /**
       * With true, IsStar becomes 0. Because decode uses this form, a decoded Star with no tag 1
       * reads as IsStar 0, not null.
       */
      public Builder(boolean setDefaults) {
        super();
        if (setDefaults) {
          this.IsStar = DEFAULT_ISSTAR;
        }
      }

      public Builder IsStar(Integer IsStar) {
        this.IsStar = IsStar;
        return this;
      }

      public Builder Stamp(StarStampInfo Stamp) {
        this.Stamp = Stamp;
        return this;
      }

      @Override
      public Star build() {
        // No required fields here, so build() never throws, and an empty Star is valid.
        return new Star(IsStar, Stamp, super.buildUnknownFields());
      }
    }

    /**
     * Null fields are skipped entirely in both size and encoding, so encodedSize and encode must
     * test the same conditions to agree.
     */
    private static final class ProtoAdapter_Star extends ProtoAdapter<Star> {
      ProtoAdapter_Star() {
        super(FieldEncoding.LENGTH_DELIMITED, Star.class);
      }

      /**
       * Example: with IsStar = 1 and no Stamp, the size is one key byte plus one varint byte, that
       * is 2, plus the unknown-field bytes.
       */
      @Override
      public int encodedSize(Star value) {
        return (value.IsStar != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.IsStar) : 0)
            + (value.Stamp != null ? StarStampInfo.ADAPTER.encodedSizeWithTag(2, value.Stamp) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Star value) throws IOException {
        if (value.IsStar != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IsStar);
        if (value.Stamp != null) StarStampInfo.ADAPTER.encodeWithTag(writer, 2, value.Stamp);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Star decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message's bytes. Tags may arrive in any order,
        // and a repeated scalar tag overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.IsStar(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.Stamp(StarStampInfo.ADAPTER.decode(reader)); break;
            // Unrecognised tags are read raw according to their wire type and stored, so they are
            // written back unchanged by encode().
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
       * Only the nested Stamp is redacted, through its own adapter. IsStar is copied as it is, and
       * unknown fields are removed.
       */
      @Override
      public Star redact(Star value) {
        Builder builder = value.newBuilder();
        if (builder.Stamp != null) builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetJoinRoomKaihei extends ProtoAdapter<RetJoinRoomKaihei> {
    ProtoAdapter_RetJoinRoomKaihei() {
      super(FieldEncoding.LENGTH_DELIMITED, RetJoinRoomKaihei.class);
    }

    /**
     * Required fields are sized unconditionally, which is valid because build() guarantees they
     * are non-null. Example: tag 16 has key (16<<3)|2 = 130, which needs two varint bytes, so Pwd
     * = "" costs 2 + 1 (length) = 3 bytes. Tags 1 to 15 need one key byte.
     */
    @Override
    public int encodedSize(RetJoinRoomKaihei value) {
      // asRepeated() sizes each element under the same tag and yields 0 for an empty list, so
      // empty repeated fields add nothing.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + RoomInfo.ADAPTER.encodedSizeWithTag(2, value.Room)
          + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.MPhone)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ChannelKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.PermissionKey)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Status)
          + (value.groupindex != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.groupindex) : 0)
          + (value.mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.mode) : 0)
          + RoomMicrophone.ADAPTER.asRepeated().encodedSizeWithTag(9, value.MirsAttr)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.PublicMessages)
          + (value.FamilyRole_ != null ? FamilyRole.ADAPTER.encodedSizeWithTag(11, value.FamilyRole_) : 0)
          + (value.StarInfo != null ? Star.ADAPTER.encodedSizeWithTag(12, value.StarInfo) : 0)
          + (value.VoiceAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.VoiceAddr) : 0)
          + RoomTag.ADAPTER.asRepeated().encodedSizeWithTag(14, value.Tags)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(15, value.LastPers)
          + (value.Pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.Pwd) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetJoinRoomKaihei value) throws IOException {
      // Fields are written in ascending tag order, followed by the retained unknown-field bytes.
      // The total must equal encodedSize() for the same value.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      RoomInfo.ADAPTER.encodeWithTag(writer, 2, value.Room);
      MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.MPhone);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ChannelKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.PermissionKey);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Status);
      // Optional fields are written only when non-null. A message built with Builder(true)
      // therefore always writes tags 7, 8, 11, 13 and 16.
      if (value.groupindex != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.groupindex);
      if (value.mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.mode);
      RoomMicrophone.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.MirsAttr);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.PublicMessages);
      if (value.FamilyRole_ != null) FamilyRole.ADAPTER.encodeWithTag(writer, 11, value.FamilyRole_);
      if (value.StarInfo != null) Star.ADAPTER.encodeWithTag(writer, 12, value.StarInfo);
      if (value.VoiceAddr != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.VoiceAddr);
      RoomTag.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.Tags);
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.LastPers);
      if (value.Pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.Pwd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetJoinRoomKaihei decode(ProtoReader reader) throws IOException {
      // Defaults are applied before reading, so any optional tag present on the wire overwrites
      // its default.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
          // Each occurrence of a repeated tag appends one element, which preserves wire order in
          // the list.
          case 3: builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader)); break;
          case 4: builder.ChannelKey(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.PermissionKey(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.groupindex(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.mode(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.MirsAttr.add(RoomMicrophone.ADAPTER.decode(reader)); break;
          case 10: builder.PublicMessages.add(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no matching FamilyRole constant is not an error. Its raw value is
          // kept as an unknown VARINT field under tag 11, and FamilyRole_ stays at its default.
          case 11: {
            try {
              builder.FamilyRole_(FamilyRole.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.StarInfo(Star.ADAPTER.decode(reader)); break;
          case 13: builder.VoiceAddr(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.Tags.add(RoomTag.ADAPTER.decode(reader)); break;
          case 15: builder.LastPers.add(UserBase.ADAPTER.decode(reader)); break;
          case 16: builder.Pwd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // build() runs after the whole message is consumed, so input missing a required field fails
      // here with the missing-fields exception.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Room is redacted without a null check because build() guarantees it is non-null. Nested and
     * repeated message fields are redacted through their own adapters, while scalar and string
     * fields, Pwd included, are copied as they are.
     */
    @Override
    public RetJoinRoomKaihei redact(RetJoinRoomKaihei value) {
      Builder builder = value.newBuilder();
      builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
      Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
      Internal.redactElements(builder.MirsAttr, RoomMicrophone.ADAPTER);
      if (builder.StarInfo != null) builder.StarInfo = Star.ADAPTER.redact(builder.StarInfo);
      Internal.redactElements(builder.Tags, RoomTag.ADAPTER);
      Internal.redactElements(builder.LastPers, UserBase.ADAPTER);
      // Unknown fields are dropped because their content cannot be redacted selectively.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
