/*
 * Holds the reply to a room-join request as an immutable Wire protobuf message, together with a
 * nested Star message. Each message has a mutable Builder and a ProtoAdapter, and the adapter
 * sizes, encodes, decodes and redacts it. Decoding seeds a Builder with defaults, fills it tag by
 * tag, and finishes with build(), which enforces the five required fields. Fields the adapter does
 * not recognize are kept as raw bytes and written back on encode, so a decode-then-encode round
 * trip keeps them. newBuilder() turns a message back into an editable builder, and redact() builds
 * on that path.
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
 * Instances are immutable: every field is final and list fields hold unmodifiable lists, so a
 * changed message is made through newBuilder() and build().
 */
public final class RetJoinRoom extends Message<RetJoinRoom, RetJoinRoom.Builder> {
  /**
   * The single codec for this type; the constructor hands it to the Message base, so serializing
   * an instance always goes through ProtoAdapter_RetJoinRoom.
   */
  public static final ProtoAdapter<RetJoinRoom> ADAPTER = new ProtoAdapter_RetJoinRoom();

  private static final long serialVersionUID = 0L;

  /**
   * These constants record the proto default values, but Builder(true) assigns the same literals
   * directly rather than reading them, so a change here must be repeated there by hand. The
   * constants for required fields (MessageId, ChannelKey, PermissionKey, Status) are applied by no
   * builder here.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_CHANNELKEY = "";

  public static final String DEFAULT_PERMISSIONKEY = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final Integer DEFAULT_GROUPINDEX = 0;

  public static final Integer DEFAULT_HOTDEGREE = 0;

  public static final FamilyRole DEFAULT_FAMILYROLE_ = FamilyRole.Role_President;

  public static final String DEFAULT_VOICEADDR = "";

  public static final String DEFAULT_PWD = "";

  public static final Long DEFAULT_OWNERCHARM = 0L;

  public static final Long DEFAULT_ROOMCODE = 0L;

  public static final String DEFAULT_GAMELOGO = "";

  public static final Boolean DEFAULT_ISVIP2 = false;

  /**
   * MessageId, Room, ChannelKey, PermissionKey and Status are required: Builder.build() throws if
   * any is null, and the adapter sizes and writes them without a null check.
   */
  public final Long MessageId;

  public final RoomInfo Room;

  /**
   * An absent repeated field is an empty list rather than null, which is why toString tests
   * isEmpty() for lists but null for optional scalars.
   */
  public final List<MicrophoneInfo> MPhone;

  public final String ChannelKey;

  public final String PermissionKey;

  public final Integer Status;

  /**
   * Optional scalars may be null on a message built by hand, but a decoded message has them filled
   * with defaults because decode starts from Builder(true); StarInfo gets no default and stays
   * null when tag 12 is absent.
   */
  public final Integer groupindex;

  public final Integer HotDegree;

  public final List<RoomMicrophone> MirsAttr;

  public final List<String> PublicMessages;

  public final FamilyRole FamilyRole_;

  public final Star StarInfo;

  public final String VoiceAddr;

  public final List<RoomTag> Tags;

  public final List<UserBase> LastPers;

  public final String Pwd;

  public final Long OwnerCharm;

  public final Long RoomCode;

  public final String GameLogo;

  public final List<Emotion> Emotions;

  public final List<String> NoCachePublicMessages;

  public final Boolean IsVip2;

  public RetJoinRoom(Long MessageId, RoomInfo Room, List<MicrophoneInfo> MPhone,
      String ChannelKey, String PermissionKey, Integer Status, Integer groupindex,
      Integer HotDegree, List<RoomMicrophone> MirsAttr, List<String> PublicMessages,
      FamilyRole FamilyRole_, Star StarInfo, String VoiceAddr, List<RoomTag> Tags,
      List<UserBase> LastPers, String Pwd, Long OwnerCharm, Long RoomCode, String GameLogo,
      List<Emotion> Emotions, List<String> NoCachePublicMessages, Boolean IsVip2) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields to
    // re-emit.
    this(MessageId, Room, MPhone, ChannelKey, PermissionKey, Status, groupindex, HotDegree, MirsAttr, PublicMessages, FamilyRole_, StarInfo, VoiceAddr, Tags, LastPers, Pwd, OwnerCharm, RoomCode, GameLogo, Emotions, NoCachePublicMessages, IsVip2, ByteString.EMPTY);
  }

  public RetJoinRoom(Long MessageId, RoomInfo Room, List<MicrophoneInfo> MPhone,
      String ChannelKey, String PermissionKey, Integer Status, Integer groupindex,
      Integer HotDegree, List<RoomMicrophone> MirsAttr, List<String> PublicMessages,
      FamilyRole FamilyRole_, Star StarInfo, String VoiceAddr, List<RoomTag> Tags,
      List<UserBase> LastPers, String Pwd, Long OwnerCharm, Long RoomCode, String GameLogo,
      List<Emotion> Emotions, List<String> NoCachePublicMessages, Boolean IsVip2, ByteString unknownFields) {
    // The base class keeps unknownFields, the raw bytes of tags the adapter did not recognize at
    // decode time; encode appends them after the known fields.
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Room = Room;
    // Each list is taken as an unmodifiable snapshot, so later changes to the caller's or a
    // builder's list cannot reach this message.
    this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
    this.ChannelKey = ChannelKey;
    this.PermissionKey = PermissionKey;
    this.Status = Status;
    this.groupindex = groupindex;
    this.HotDegree = HotDegree;
    this.MirsAttr = Internal.immutableCopyOf("MirsAttr", MirsAttr);
    this.PublicMessages = Internal.immutableCopyOf("PublicMessages", PublicMessages);
    this.FamilyRole_ = FamilyRole_;
    this.StarInfo = StarInfo;
    this.VoiceAddr = VoiceAddr;
    this.Tags = Internal.immutableCopyOf("Tags", Tags);
    this.LastPers = Internal.immutableCopyOf("LastPers", LastPers);
    this.Pwd = Pwd;
    this.OwnerCharm = OwnerCharm;
    this.RoomCode = RoomCode;
    this.GameLogo = GameLogo;
    this.Emotions = Internal.immutableCopyOf("Emotions", Emotions);
    this.NoCachePublicMessages = Internal.immutableCopyOf("NoCachePublicMessages", NoCachePublicMessages);
    this.IsVip2 = IsVip2;
  }

  /**
   * Scalar and message fields are shared by reference because they are immutable, while lists get
   * mutable copies so editing the builder never alters this message. Unknown fields are carried
   * over so a rebuilt message still re-encodes them.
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
    builder.HotDegree = HotDegree;
    builder.MirsAttr = Internal.copyOf("MirsAttr", MirsAttr);
    builder.PublicMessages = Internal.copyOf("PublicMessages", PublicMessages);
    builder.FamilyRole_ = FamilyRole_;
    builder.StarInfo = StarInfo;
    builder.VoiceAddr = VoiceAddr;
    builder.Tags = Internal.copyOf("Tags", Tags);
    builder.LastPers = Internal.copyOf("LastPers", LastPers);
    builder.Pwd = Pwd;
    builder.OwnerCharm = OwnerCharm;
    builder.RoomCode = RoomCode;
    builder.GameLogo = GameLogo;
    builder.Emotions = Internal.copyOf("Emotions", Emotions);
    builder.NoCachePublicMessages = Internal.copyOf("NoCachePublicMessages", NoCachePublicMessages);
    builder.IsVip2 = IsVip2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every part is appended with a leading ", " and the first two characters are then replaced by
    // the class name and brace. For example, MessageId 7 first gives ", M=7", which becomes
    // "RetJoinRoom{M=7, ...}".
    StringBuilder builder = new StringBuilder();
    // Required fields print unconditionally, optional scalars only when non-null and lists only
    // when non-empty. Labels are single letters and repeat (MessageId and MPhone both print as
    // M=), so position in the output tells them apart.
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(Room);
    if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
    builder.append(", C=").append(ChannelKey);
    builder.append(", P=").append(PermissionKey);
    builder.append(", S=").append(Status);
    if (groupindex != null) builder.append(", g=").append(groupindex);
    if (HotDegree != null) builder.append(", H=").append(HotDegree);
    if (!MirsAttr.isEmpty()) builder.append(", M=").append(MirsAttr);
    if (!PublicMessages.isEmpty()) builder.append(", P=").append(PublicMessages);
    if (FamilyRole_ != null) builder.append(", F=").append(FamilyRole_);
    if (StarInfo != null) builder.append(", S=").append(StarInfo);
    if (VoiceAddr != null) builder.append(", V=").append(VoiceAddr);
    if (!Tags.isEmpty()) builder.append(", T=").append(Tags);
    if (!LastPers.isEmpty()) builder.append(", L=").append(LastPers);
    if (Pwd != null) builder.append(", P=").append(Pwd);
    if (OwnerCharm != null) builder.append(", O=").append(OwnerCharm);
    if (RoomCode != null) builder.append(", R=").append(RoomCode);
    if (GameLogo != null) builder.append(", G=").append(GameLogo);
    if (!Emotions.isEmpty()) builder.append(", E=").append(Emotions);
    if (!NoCachePublicMessages.isEmpty()) builder.append(", N=").append(NoCachePublicMessages);
    if (IsVip2 != null) builder.append(", I=").append(IsVip2);
    return builder.replace(0, 2, "RetJoinRoom{").append('}').toString();
  }

  /**
   * A nested message with two optional fields, IsStar at tag 1 and Stamp at tag 2; RetJoinRoom
   * carries it as field 12.
   */
  public static final class Star extends Message<Star, Star.Builder> {
    public static final ProtoAdapter<Star> ADAPTER = new ProtoAdapter_Star();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ISSTAR = 0;

    public final Integer IsStar;

    public final StarStampInfo Stamp;

    /**
     * Delegates with ByteString.EMPTY, so no unknown fields are attached.
     */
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
      // Stamp is shared by reference, since messages are immutable, and unknown fields are carried
      // over for re-encoding.
      Builder builder = new Builder();
      builder.IsStar = IsStar;
      builder.Stamp = Stamp;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      // Both fields may be null, which leaves the buffer empty; replace(0, 2, ...) clamps its end
      // to the length 0, so the result is "Star{}".
      StringBuilder builder = new StringBuilder();
      if (IsStar != null) builder.append(", I=").append(IsStar);
      if (Stamp != null) builder.append(", S=").append(Stamp);
      return builder.replace(0, 2, "Star{").append('}').toString();
    }

    /**
     * Mutable builder for Star; fields are public so the adapter's decode and redact can set them
     * directly.
     */
    public static final class Builder extends Message.Builder<Star, Builder> {
      public Integer IsStar;

      public StarStampInfo Stamp;

      /** When {@code withDefaults} is set, optional fields start at their proto defaults. */
      public Builder(boolean withDefaults) {
        // Only IsStar has a default; Stamp stays null, so a decoded Star without tag 2 has a null
        // Stamp.
        if (withDefaults) {
          IsStar = 0;
        }
      }

      public Builder() {
        this(false);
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
        // No required-field check is made, so any combination is accepted, including both fields
        // null.
        return new Star(IsStar, Stamp, super.buildUnknownFields());
      }
    }

    /**
     * Codec for Star; LENGTH_DELIMITED means that, when nested, its bytes are preceded by a length
     * taken from encodedSize().
     */
    private static final class ProtoAdapter_Star extends ProtoAdapter<Star> {
      ProtoAdapter_Star() {
        super(FieldEncoding.LENGTH_DELIMITED, Star.class);
      }

      @Override
      public int encodedSize(Star value) {
        // The sum must equal exactly what encode() writes, using the same null tests. For example,
        // IsStar 5 costs 2 bytes: key (1<<3)|0 = 8 plus one varint byte. A negative IsStar takes
        // 11 bytes, because INT32 sign-extends to a ten-byte varint.
        return (value.IsStar != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.IsStar) : 0)
            + (value.Stamp != null ? StarStampInfo.ADAPTER.encodedSizeWithTag(2, value.Stamp) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Star value) throws IOException {
        // Known fields are written in tag order; absent ones are skipped instead of being written
        // as defaults.
        if (value.IsStar != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IsStar);
        if (value.Stamp != null) StarStampInfo.ADAPTER.encodeWithTag(writer, 2, value.Stamp);
        // Unknown fields go last as the raw bytes captured at decode, which keeps tags this
        // adapter does not know.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Star decode(ProtoReader reader) throws IOException {
        // Builder(true) makes a missing tag 1 decode as IsStar 0 instead of null. beginMessage and
        // endMessage bracket this message's bytes, and nextTag() returns -1 once they are used up.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag occurs twice, the setter overwrites, so the last value on the wire wins.
            case 1: builder.IsStar(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.Stamp(StarStampInfo.ADAPTER.decode(reader)); break;
            default: {
              // For an unrecognized tag, the wire encoding is peeked, the value is read with that
              // encoding's raw adapter, and it is stored so encode() writes it back.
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
      public Star redact(Star value) {
        // IsStar is kept as is and Stamp is redacted recursively. Unknown fields are dropped
        // because their contents are opaque and cannot be redacted selectively.
        Builder builder = value.newBuilder();
        if (builder.Stamp != null) builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable builder for RetJoinRoom; its public fields are assigned directly by newBuilder(),
   * decode and redact.
   */
  public static final class Builder extends Message.Builder<RetJoinRoom, Builder> {
    public Long MessageId;

    public RoomInfo Room;

    public List<MicrophoneInfo> MPhone;

    public String ChannelKey;

    public String PermissionKey;

    public Integer Status;

    public Integer groupindex;

    public Integer HotDegree;

    public List<RoomMicrophone> MirsAttr;

    public List<String> PublicMessages;

    public FamilyRole FamilyRole_;

    public Star StarInfo;

    public String VoiceAddr;

    public List<RoomTag> Tags;

    public List<UserBase> LastPers;

    public String Pwd;

    public Long OwnerCharm;

    public Long RoomCode;

    public String GameLogo;

    public List<Emotion> Emotions;

    public List<String> NoCachePublicMessages;

    public Boolean IsVip2;

    /** When {@code withDefaults} is set, optional fields start at their proto defaults. */
    public Builder(boolean withDefaults) {
      // Lists start as fresh mutable lists whichever constructor runs, so decode can add() to them
      // without a null check.
      MPhone = Internal.newMutableList();
      MirsAttr = Internal.newMutableList();
      PublicMessages = Internal.newMutableList();
      Tags = Internal.newMutableList();
      LastPers = Internal.newMutableList();
      Emotions = Internal.newMutableList();
      NoCachePublicMessages = Internal.newMutableList();
      // Only optional fields are seeded; required fields stay null so that build() rejects a
      // decoded reply that lacked any of them.
      if (withDefaults) {
        groupindex = 0;
        HotDegree = 0;
        FamilyRole_ = FamilyRole.Role_President;
        VoiceAddr = "";
        Pwd = "";
        OwnerCharm = 0L;
        RoomCode = 0L;
        GameLogo = "";
        IsVip2 = false;
      }
    }

    public Builder() {
      // With no defaults, every scalar starts null and every list starts empty.
      this(false);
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
     * List setters replace the whole list rather than appending, after rejecting null elements.
     * The list is held by reference until build() snapshots it, so changing it before build()
     * changes the result.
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

    public Builder HotDegree(Integer HotDegree) {
      this.HotDegree = HotDegree;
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

    public Builder OwnerCharm(Long OwnerCharm) {
      this.OwnerCharm = OwnerCharm;
      return this;
    }

    public Builder RoomCode(Long RoomCode) {
      this.RoomCode = RoomCode;
      return this;
    }

    public Builder GameLogo(String GameLogo) {
      this.GameLogo = GameLogo;
      return this;
    }

    public Builder Emotions(List<Emotion> Emotions) {
      Internal.checkElementsNotNull(Emotions);
      this.Emotions = Emotions;
      return this;
    }

    public Builder NoCachePublicMessages(List<String> NoCachePublicMessages) {
      Internal.checkElementsNotNull(NoCachePublicMessages);
      this.NoCachePublicMessages = NoCachePublicMessages;
      return this;
    }

    public Builder IsVip2(Boolean IsVip2) {
      this.IsVip2 = IsVip2;
      return this;
    }

    @Override
    public RetJoinRoom build() {
      // For example, a builder with only MessageId and Room set fails here, and the exception
      // lists C, P and S.
      if (MessageId == null
          || Room == null
          || ChannelKey == null
          || PermissionKey == null
          || Status == null) {
        // Takes value and label pairs and returns an exception naming each label whose value is
        // null; throwing it here also makes decode fail when tags 1, 2, 4, 5 or 6 are missing.
        throw Internal.missingRequiredFields(MessageId, "M", Room, "R", ChannelKey, "C", PermissionKey, "P", Status, "S");
      }
      return new RetJoinRoom(MessageId, Room, MPhone, ChannelKey, PermissionKey, Status, groupindex, HotDegree, MirsAttr, PublicMessages, FamilyRole_, StarInfo, VoiceAddr, Tags, LastPers, Pwd, OwnerCharm, RoomCode, GameLogo, Emotions, NoCachePublicMessages, IsVip2, super.buildUnknownFields());
    }
  }

  /**
   * Codec for RetJoinRoom; all four operations work from the same table of tag numbers and wire
   * types, which must stay identical across them.
   */
  private static final class ProtoAdapter_RetJoinRoom extends ProtoAdapter<RetJoinRoom> {
    ProtoAdapter_RetJoinRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetJoinRoom.class);
    }

    @Override
    public int encodedSize(RetJoinRoom value) {
      // Required tags 1, 2, 4, 5 and 6 are added without null checks because build() guarantees
      // them. asRepeated() adds one tagged entry per element and 0 for an empty list. Tags 16 and
      // above need a two-byte key: Pwd's key (16<<3)|2 = 130 exceeds 127. HotDegree uses UINT32,
      // so a negative value costs 5 bytes plus key instead of INT32's 10.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + RoomInfo.ADAPTER.encodedSizeWithTag(2, value.Room)
          + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.MPhone)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ChannelKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.PermissionKey)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Status)
          + (value.groupindex != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.groupindex) : 0)
          + (value.HotDegree != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.HotDegree) : 0)
          + RoomMicrophone.ADAPTER.asRepeated().encodedSizeWithTag(9, value.MirsAttr)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.PublicMessages)
          + (value.FamilyRole_ != null ? FamilyRole.ADAPTER.encodedSizeWithTag(11, value.FamilyRole_) : 0)
          + (value.StarInfo != null ? Star.ADAPTER.encodedSizeWithTag(12, value.StarInfo) : 0)
          + (value.VoiceAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.VoiceAddr) : 0)
          + RoomTag.ADAPTER.asRepeated().encodedSizeWithTag(14, value.Tags)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(15, value.LastPers)
          + (value.Pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.Pwd) : 0)
          + (value.OwnerCharm != null ? ProtoAdapter.INT64.encodedSizeWithTag(17, value.OwnerCharm) : 0)
          + (value.RoomCode != null ? ProtoAdapter.INT64.encodedSizeWithTag(18, value.RoomCode) : 0)
          + (value.GameLogo != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.GameLogo) : 0)
          + Emotion.ADAPTER.asRepeated().encodedSizeWithTag(20, value.Emotions)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.NoCachePublicMessages)
          + (value.IsVip2 != null ? ProtoAdapter.BOOL.encodedSizeWithTag(22, value.IsVip2) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetJoinRoom value) throws IOException {
      // Writes in tag order with the same null tests as encodedSize(). The two must change
      // together, because when this message is nested the length prefix written before these bytes
      // comes from encodedSize().
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      RoomInfo.ADAPTER.encodeWithTag(writer, 2, value.Room);
      MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.MPhone);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ChannelKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.PermissionKey);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Status);
      if (value.groupindex != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.groupindex);
      if (value.HotDegree != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.HotDegree);
      RoomMicrophone.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.MirsAttr);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.PublicMessages);
      if (value.FamilyRole_ != null) FamilyRole.ADAPTER.encodeWithTag(writer, 11, value.FamilyRole_);
      if (value.StarInfo != null) Star.ADAPTER.encodeWithTag(writer, 12, value.StarInfo);
      if (value.VoiceAddr != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.VoiceAddr);
      RoomTag.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.Tags);
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.LastPers);
      if (value.Pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.Pwd);
      if (value.OwnerCharm != null) ProtoAdapter.INT64.encodeWithTag(writer, 17, value.OwnerCharm);
      if (value.RoomCode != null) ProtoAdapter.INT64.encodeWithTag(writer, 18, value.RoomCode);
      if (value.GameLogo != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.GameLogo);
      Emotion.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.Emotions);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.NoCachePublicMessages);
      if (value.IsVip2 != null) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.IsVip2);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetJoinRoom decode(ProtoReader reader) throws IOException {
      // Starting from Builder(true), absent optional scalars come out as defaults and absent
      // repeated fields as empty lists; build() at the end applies the required-field check.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular tag seen twice, the setter overwrites, so the last value wins: tag 7
          // read as 3 and then 9 leaves groupindex 9.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
          // Repeated tags append each element in wire order, so occurrences spread through the
          // message are joined into one list.
          case 3: builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader)); break;
          case 4: builder.ChannelKey(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.PermissionKey(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.groupindex(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.HotDegree(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.MirsAttr.add(RoomMicrophone.ADAPTER.decode(reader)); break;
          case 10: builder.PublicMessages.add(ProtoAdapter.STRING.decode(reader)); break;
          // A number that is not a known FamilyRole constant throws EnumConstantNotFoundException.
          // The number is then kept as a VARINT unknown field under tag 11. For example, 99 on the
          // wire leaves FamilyRole_ at its seeded Role_President, while 99 is re-emitted with the
          // unknown bytes.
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
          case 17: builder.OwnerCharm(ProtoAdapter.INT64.decode(reader)); break;
          case 18: builder.RoomCode(ProtoAdapter.INT64.decode(reader)); break;
          case 19: builder.GameLogo(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.Emotions.add(Emotion.ADAPTER.decode(reader)); break;
          case 21: builder.NoCachePublicMessages.add(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.IsVip2(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // For any other tag, the value is read by its wire encoding and kept as an unknown
            // field, so newer fields pass through a decode and encode unchanged.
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
    public RetJoinRoom redact(RetJoinRoom value) {
      // Starts from newBuilder(), so every list edited below is the builder's own copy and the
      // original message is untouched.
      Builder builder = value.newBuilder();
      // Room is redacted unconditionally because build() guarantees it is non-null; StarInfo is
      // optional and needs the null test.
      builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
      // Message elements are redacted in place inside the list, while string lists and scalar
      // fields are left as they are.
      Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
      Internal.redactElements(builder.MirsAttr, RoomMicrophone.ADAPTER);
      if (builder.StarInfo != null) builder.StarInfo = Star.ADAPTER.redact(builder.StarInfo);
      Internal.redactElements(builder.Tags, RoomTag.ADAPTER);
      Internal.redactElements(builder.LastPers, UserBase.ADAPTER);
      Internal.redactElements(builder.Emotions, Emotion.ADAPTER);
      // Unknown fields are cleared because their contents cannot be inspected; build() then
      // re-checks the required fields, which redaction leaves set.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
