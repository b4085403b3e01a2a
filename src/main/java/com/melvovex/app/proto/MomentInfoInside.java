/*
 * Defines an immutable protobuf message with 26 numbered fields, a mutable Builder that assembles
 * it, and the Wire ProtoAdapter that sizes, writes, reads and redacts it. Instances come from
 * Builder.build() or from ADAPTER.decode, and both routes end in the full constructor, which
 * freezes the MomPics list. Encoding writes fields in tag order 1 to 26 and skips null values. It
 * then appends any unknown fields kept from an earlier decode, so tags this code does not know
 * survive a round trip. Decoding starts from a Builder whose scalars already hold zeros and empty
 * strings, so a decoded message has no null scalar fields even when the input omitted them.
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

public final class MomentInfoInside extends Message<MomentInfoInside, MomentInfoInside.Builder> {
  /**
   * A single adapter is shared by every instance; the full constructor hands it to Message, which
   * uses it whenever the message is encoded.
   */
  public static final ProtoAdapter<MomentInfoInside> ADAPTER = new ProtoAdapter_MomentInfoInside();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are repeated as literals in Builder(true) rather than read from these
   * constants, so editing a constant here does not change what decode fills in for an absent
   * field.
   */
  public static final Long DEFAULT_MOMID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_MOMTYPE = 0;

  public static final String DEFAULT_MOMTEXT = "";

  public static final String DEFAULT_VOCURL = "";

  public static final Integer DEFAULT_VOCLEN = 0;

  public static final String DEFAULT_VOCTEXT = "";

  public static final Integer DEFAULT_COMNUM = 0;

  public static final Integer DEFAULT_LIKENUM = 0;

  public static final Integer DEFAULT_COMLIKETOTAL = 0;

  public static final Integer DEFAULT_VOCPLAYEDNUM = 0;

  public static final Integer DEFAULT_TOPICID = 0;

  public static final Integer DEFAULT_SUBTOPICID = 0;

  public static final Integer DEFAULT_STATUS = 0;

  public static final Long DEFAULT_LASTCOMTIME = 0L;

  public static final Integer DEFAULT_RECOMSTATUS = 0;

  public static final Integer DEFAULT_SEX = 0;

  public static final Long DEFAULT_UPTIME = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final String DEFAULT_SMVOICETEXT = "";

  public static final String DEFAULT_SMRISKLEVEL = "";

  public static final String DEFAULT_SMRISKTYPE = "";

  public final Long MomId;

  public final Long UserId;

  public final Integer MomType;

  public final String MomText;

  public final String VocUrl;

  public final Integer VocLen;

  public final String VocText;

  public final Integer ComNum;

  public final Integer LikeNum;

  public final Integer ComLikeTotal;

  public final Integer VocPlayEdNum;

  public final Integer TopicId;

  public final Integer SubTopicId;

  public final Integer Status;

  public final Long LastComTime;

  public final Integer RecomStatus;

  public final Integer Sex;

  public final Long UpTime;

  public final Long CreateTime;

  public final MTopicInfo TopicInfo;

  public final UserBase Ubase;

  public final String SmVoiceText;

  public final String SmRiskLevel;

  public final String SmRiskType;

  /**
   * Never null for an instance made by the full constructor, which stores an immutable copy;
   * toString and the adapter rely on this and use the list without a null check.
   */
  public final List<PicInfo> MomPics;

  public final MomVideoInfo MomVideo;

  public MomentInfoInside(Long MomId, Long UserId, Integer MomType, String MomText, String VocUrl,
      Integer VocLen, String VocText, Integer ComNum, Integer LikeNum, Integer ComLikeTotal,
      Integer VocPlayEdNum, Integer TopicId, Integer SubTopicId, Integer Status, Long LastComTime,
      Integer RecomStatus, Integer Sex, Long UpTime, Long CreateTime, MTopicInfo TopicInfo,
      UserBase Ubase, String SmVoiceText, String SmRiskLevel, String SmRiskType,
      List<PicInfo> MomPics, MomVideoInfo MomVideo) {
    // Supplies ByteString.EMPTY so that unknownFields() is never null and encodedSize can add its
    // size, which is 0 here, without a check.
    this(MomId, UserId, MomType, MomText, VocUrl, VocLen, VocText, ComNum, LikeNum, ComLikeTotal, VocPlayEdNum, TopicId, SubTopicId, Status, LastComTime, RecomStatus, Sex, UpTime, CreateTime, TopicInfo, Ubase, SmVoiceText, SmRiskLevel, SmRiskType, MomPics, MomVideo, ByteString.EMPTY);
  }

  public MomentInfoInside(Long MomId, Long UserId, Integer MomType, String MomText, String VocUrl,
      Integer VocLen, String VocText, Integer ComNum, Integer LikeNum, Integer ComLikeTotal,
      Integer VocPlayEdNum, Integer TopicId, Integer SubTopicId, Integer Status, Long LastComTime,
      Integer RecomStatus, Integer Sex, Long UpTime, Long CreateTime, MTopicInfo TopicInfo,
      UserBase Ubase, String SmVoiceText, String SmRiskLevel, String SmRiskType,
      List<PicInfo> MomPics, MomVideoInfo MomVideo, ByteString unknownFields) {
    // Message keeps both the adapter and the unknown bytes; encode writes the unknown bytes again
    // after the known fields, and redact drops them.
    super(ADAPTER, unknownFields);
    this.MomId = MomId;
    this.UserId = UserId;
    this.MomType = MomType;
    this.MomText = MomText;
    this.VocUrl = VocUrl;
    this.VocLen = VocLen;
    this.VocText = VocText;
    this.ComNum = ComNum;
    this.LikeNum = LikeNum;
    this.ComLikeTotal = ComLikeTotal;
    this.VocPlayEdNum = VocPlayEdNum;
    this.TopicId = TopicId;
    this.SubTopicId = SubTopicId;
    this.Status = Status;
    this.LastComTime = LastComTime;
    this.RecomStatus = RecomStatus;
    this.Sex = Sex;
    this.UpTime = UpTime;
    this.CreateTime = CreateTime;
    this.TopicInfo = TopicInfo;
    this.Ubase = Ubase;
    this.SmVoiceText = SmVoiceText;
    this.SmRiskLevel = SmRiskLevel;
    this.SmRiskType = SmRiskType;
    // Internal.immutableCopyOf stores an unmodifiable copy, so later edits to the builder's list,
    // or to a list passed in directly, cannot change this message.
    this.MomPics = Internal.immutableCopyOf("MomPics", MomPics);
    this.MomVideo = MomVideo;
  }

  @Override
  public Builder newBuilder() {
    // Uses the no-arg Builder, so no defaults are filled in first and every field, null included,
    // comes across exactly as it is here.
    Builder builder = new Builder();
    builder.MomId = MomId;
    builder.UserId = UserId;
    builder.MomType = MomType;
    builder.MomText = MomText;
    builder.VocUrl = VocUrl;
    builder.VocLen = VocLen;
    builder.VocText = VocText;
    builder.ComNum = ComNum;
    builder.LikeNum = LikeNum;
    builder.ComLikeTotal = ComLikeTotal;
    builder.VocPlayEdNum = VocPlayEdNum;
    builder.TopicId = TopicId;
    builder.SubTopicId = SubTopicId;
    builder.Status = Status;
    builder.LastComTime = LastComTime;
    builder.RecomStatus = RecomStatus;
    builder.Sex = Sex;
    builder.UpTime = UpTime;
    builder.CreateTime = CreateTime;
    builder.TopicInfo = TopicInfo;
    builder.Ubase = Ubase;
    builder.SmVoiceText = SmVoiceText;
    builder.SmRiskLevel = SmRiskLevel;
    builder.SmRiskType = SmRiskType;
    // copyOf gives the builder its own mutable list; redact depends on this because it rewrites
    // the builder's list in place.
    builder.MomPics = Internal.copyOf("MomPics", MomPics);
    builder.MomVideo = MomVideo;
    // Carries the unknown bytes across so that a message rebuilt from this builder still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", X=value" piece; the letters repeat between fields, so the
    // output is for reading and cannot be parsed back.
    if (MomId != null) builder.append(", M=").append(MomId);
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomType != null) builder.append(", M=").append(MomType);
    if (MomText != null) builder.append(", M=").append(MomText);
    if (VocUrl != null) builder.append(", V=").append(VocUrl);
    if (VocLen != null) builder.append(", V=").append(VocLen);
    if (VocText != null) builder.append(", V=").append(VocText);
    if (ComNum != null) builder.append(", C=").append(ComNum);
    if (LikeNum != null) builder.append(", L=").append(LikeNum);
    if (ComLikeTotal != null) builder.append(", C=").append(ComLikeTotal);
    if (VocPlayEdNum != null) builder.append(", V=").append(VocPlayEdNum);
    if (TopicId != null) builder.append(", T=").append(TopicId);
    if (SubTopicId != null) builder.append(", S=").append(SubTopicId);
    if (Status != null) builder.append(", S=").append(Status);
    if (LastComTime != null) builder.append(", L=").append(LastComTime);
    if (RecomStatus != null) builder.append(", R=").append(RecomStatus);
    if (Sex != null) builder.append(", S=").append(Sex);
    if (UpTime != null) builder.append(", U=").append(UpTime);
    if (CreateTime != null) builder.append(", C=").append(CreateTime);
    if (TopicInfo != null) builder.append(", T=").append(TopicInfo);
    if (Ubase != null) builder.append(", U=").append(Ubase);
    if (SmVoiceText != null) builder.append(", S=").append(SmVoiceText);
    if (SmRiskLevel != null) builder.append(", S=").append(SmRiskLevel);
    if (SmRiskType != null) builder.append(", S=").append(SmRiskType);
    // The list is never null, so only emptiness is checked, which matches how encode leaves out an
    // empty repeated field.
    if (!MomPics.isEmpty()) builder.append(", M=").append(MomPics);
    if (MomVideo != null) builder.append(", M=").append(MomVideo);
    // When anything was appended, the first two characters are the leading ", " of the first
    // piece, and they are swapped for the type name. For example, MomId=5 and UserId=7 give ",
    // M=5, U=7", which becomes "MomentInfoInside{M=5, U=7}". With nothing present the buffer is
    // empty, replace clamps its end to 0, and the result is "MomentInfoInside{}".
    return builder.replace(0, 2, "MomentInfoInside{").append('}').toString();
  }

  /**
   * A mutable counterpart whose public fields can be set directly or through chained setters; a
   * fresh Builder() has every field null except MomPics.
   */
  public static final class Builder extends Message.Builder<MomentInfoInside, Builder> {
    public Long MomId;

    public Long UserId;

    public Integer MomType;

    public String MomText;

    public String VocUrl;

    public Integer VocLen;

    public String VocText;

    public Integer ComNum;

    public Integer LikeNum;

    public Integer ComLikeTotal;

    public Integer VocPlayEdNum;

    public Integer TopicId;

    public Integer SubTopicId;

    public Integer Status;

    public Long LastComTime;

    public Integer RecomStatus;

    public Integer Sex;

    public Long UpTime;

    public Long CreateTime;

    public MTopicInfo TopicInfo;

    public UserBase Ubase;

    public String SmVoiceText;

    public String SmRiskLevel;

    public String SmRiskType;

    public List<PicInfo> MomPics;

    public MomVideoInfo MomVideo;

    // When useDefaults is set, scalar fields start at their proto default values instead of null.
    public Builder(boolean useDefaults) {
      // The list is created whether or not defaults are used, so decode can append tag 25 entries
      // straight into it and build() never copies a null list from a fresh builder.
      MomPics = Internal.newMutableList();
      // Only the 22 scalar and string fields get defaults; TopicInfo, Ubase and MomVideo stay null
      // because they hold nested messages.
      if (useDefaults) {
        MomId = 0L;
        UserId = 0L;
        MomType = 0;
        MomText = "";
        VocUrl = "";
        VocLen = 0;
        VocText = "";
        ComNum = 0;
        LikeNum = 0;
        ComLikeTotal = 0;
        VocPlayEdNum = 0;
        TopicId = 0;
        SubTopicId = 0;
        Status = 0;
        LastComTime = 0L;
        RecomStatus = 0;
        Sex = 0;
        UpTime = 0L;
        CreateTime = 0L;
        SmVoiceText = "";
        SmRiskLevel = "";
        SmRiskType = "";
      }
    }

    public Builder() {
      // Leaves the scalars null, so a message built from this builder encodes only the fields that
      // were explicitly set.
      this(false);
    }

    /**
     * Each setter stores its argument as given, including null, and returns this for chaining;
     * passing null clears the field so that encode omits it.
     */
    public Builder MomId(Long MomId) {
      this.MomId = MomId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder MomType(Integer MomType) {
      this.MomType = MomType;
      return this;
    }

    public Builder MomText(String MomText) {
      this.MomText = MomText;
      return this;
    }

    public Builder VocUrl(String VocUrl) {
      this.VocUrl = VocUrl;
      return this;
    }

    public Builder VocLen(Integer VocLen) {
      this.VocLen = VocLen;
      return this;
    }

    public Builder VocText(String VocText) {
      this.VocText = VocText;
      return this;
    }

    public Builder ComNum(Integer ComNum) {
      this.ComNum = ComNum;
      return this;
    }

    public Builder LikeNum(Integer LikeNum) {
      this.LikeNum = LikeNum;
      return this;
    }

    public Builder ComLikeTotal(Integer ComLikeTotal) {
      this.ComLikeTotal = ComLikeTotal;
      return this;
    }

    public Builder VocPlayEdNum(Integer VocPlayEdNum) {
      this.VocPlayEdNum = VocPlayEdNum;
      return this;
    }

    public Builder TopicId(Integer TopicId) {
      this.TopicId = TopicId;
      return this;
    }

    public Builder SubTopicId(Integer SubTopicId) {
      this.SubTopicId = SubTopicId;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    public Builder LastComTime(Long LastComTime) {
      this.LastComTime = LastComTime;
      return this;
    }

    public Builder RecomStatus(Integer RecomStatus) {
      this.RecomStatus = RecomStatus;
      return this;
    }

    public Builder Sex(Integer Sex) {
      this.Sex = Sex;
      return this;
    }

    public Builder UpTime(Long UpTime) {
      this.UpTime = UpTime;
      return this;
    }

    public Builder CreateTime(Long CreateTime) {
      this.CreateTime = CreateTime;
      return this;
    }

    public Builder TopicInfo(MTopicInfo TopicInfo) {
      this.TopicInfo = TopicInfo;
      return this;
    }

    public Builder Ubase(UserBase Ubase) {
      this.Ubase = Ubase;
      return this;
    }

    public Builder SmVoiceText(String SmVoiceText) {
      this.SmVoiceText = SmVoiceText;
      return this;
    }

    public Builder SmRiskLevel(String SmRiskLevel) {
      this.SmRiskLevel = SmRiskLevel;
      return this;
    }

    public Builder SmRiskType(String SmRiskType) {
      this.SmRiskType = SmRiskType;
      return this;
    }

    public Builder MomPics(List<PicInfo> MomPics) {
      // A list with a null element is rejected here rather than at encode time. The list itself is
      // kept by reference until build() copies it, so changes made to it before build() still
      // reach the message.
      Internal.checkElementsNotNull(MomPics);
      this.MomPics = MomPics;
      return this;
    }

    public Builder MomVideo(MomVideoInfo MomVideo) {
      this.MomVideo = MomVideo;
      return this;
    }

    @Override
    public MomentInfoInside build() {
      // Unknown fields collected by addUnknownField during decode, or copied in by newBuilder, are
      // packed into one ByteString here.
      return new MomentInfoInside(MomId, UserId, MomType, MomText, VocUrl, VocLen, VocText, ComNum, LikeNum, ComLikeTotal, VocPlayEdNum, TopicId, SubTopicId, Status, LastComTime, RecomStatus, Sex, UpTime, CreateTime, TopicInfo, Ubase, SmVoiceText, SmRiskLevel, SmRiskType, MomPics, MomVideo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MomentInfoInside extends ProtoAdapter<MomentInfoInside> {
    ProtoAdapter_MomentInfoInside() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MomentInfoInside.class);
    }

    @Override
    public int encodedSize(MomentInfoInside value) {
      // The total must equal exactly the bytes encode writes, because it sets the length prefix
      // when this message is nested, so every term must mirror encode. Each term is the tag size
      // plus the value size. For example, MomId=300 at tag 1 costs 1+2=3 bytes, and Sex=1 at tag
      // 17 also costs 3, because field numbers of 16 or more need a two-byte tag.
      return (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomId) : 0)
          + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
          + (value.MomType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.MomType) : 0)
          + (value.MomText != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.MomText) : 0)
          + (value.VocUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.VocUrl) : 0)
          + (value.VocLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.VocLen) : 0)
          + (value.VocText != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.VocText) : 0)
          + (value.ComNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ComNum) : 0)
          + (value.LikeNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.LikeNum) : 0)
          + (value.ComLikeTotal != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.ComLikeTotal) : 0)
          + (value.VocPlayEdNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.VocPlayEdNum) : 0)
          + (value.TopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.TopicId) : 0)
          + (value.SubTopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.SubTopicId) : 0)
          + (value.Status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.Status) : 0)
          + (value.LastComTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(15, value.LastComTime) : 0)
          + (value.RecomStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.RecomStatus) : 0)
          + (value.Sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.Sex) : 0)
          + (value.UpTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(18, value.UpTime) : 0)
          + (value.CreateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(19, value.CreateTime) : 0)
          + (value.TopicInfo != null ? MTopicInfo.ADAPTER.encodedSizeWithTag(20, value.TopicInfo) : 0)
          + (value.Ubase != null ? UserBase.ADAPTER.encodedSizeWithTag(21, value.Ubase) : 0)
          + (value.SmVoiceText != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.SmVoiceText) : 0)
          + (value.SmRiskLevel != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.SmRiskLevel) : 0)
          + (value.SmRiskType != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.SmRiskType) : 0)
          + PicInfo.ADAPTER.asRepeated().encodedSizeWithTag(25, value.MomPics)
          + (value.MomVideo != null ? MomVideoInfo.ADAPTER.encodedSizeWithTag(26, value.MomVideo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MomentInfoInside value) throws IOException {
      // Each tag uses the same adapter as in encodedSize and decode, and swapping one changes the
      // bytes: -1 takes ten value bytes under INT32 or INT64 but five under UINT32.
      if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomId);
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.MomType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.MomType);
      if (value.MomText != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.MomText);
      if (value.VocUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.VocUrl);
      if (value.VocLen != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.VocLen);
      if (value.VocText != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.VocText);
      if (value.ComNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ComNum);
      if (value.LikeNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.LikeNum);
      if (value.ComLikeTotal != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.ComLikeTotal);
      if (value.VocPlayEdNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.VocPlayEdNum);
      if (value.TopicId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.TopicId);
      if (value.SubTopicId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.SubTopicId);
      if (value.Status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.Status);
      if (value.LastComTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.LastComTime);
      if (value.RecomStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.RecomStatus);
      if (value.Sex != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.Sex);
      if (value.UpTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 18, value.UpTime);
      if (value.CreateTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 19, value.CreateTime);
      if (value.TopicInfo != null) MTopicInfo.ADAPTER.encodeWithTag(writer, 20, value.TopicInfo);
      if (value.Ubase != null) UserBase.ADAPTER.encodeWithTag(writer, 21, value.Ubase);
      if (value.SmVoiceText != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.SmVoiceText);
      if (value.SmRiskLevel != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.SmRiskLevel);
      if (value.SmRiskType != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.SmRiskType);
      // asRepeated writes one tagged entry per element and nothing for an empty list, so no
      // presence check is made for this field.
      PicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.MomPics);
      if (value.MomVideo != null) MomVideoInfo.ADAPTER.encodeWithTag(writer, 26, value.MomVideo);
      // Unknown fields go last as already-encoded bytes, which keeps tags this code does not know
      // across a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MomentInfoInside decode(ProtoReader reader) throws IOException {
      // Builder(true) pre-fills the 22 scalars, so a missing field decodes to 0, 0L or "" instead
      // of null. Since encode skips only nulls, re-encoding then writes those defaults explicitly.
      // For example, an input holding only tag 1 re-encodes with all 22 scalar tags.
      Builder builder = new Builder(true);
      // The token must be passed back to endMessage after the loop; it marks where this message's
      // bytes end when it is nested inside another.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if a single-value tag appears
      // twice, the setter overwrites the first value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.MomType(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.MomText(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.VocUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.VocLen(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.VocText(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ComNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.LikeNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.ComLikeTotal(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.VocPlayEdNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.TopicId(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.SubTopicId(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.Status(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.LastComTime(ProtoAdapter.INT64.decode(reader)); break;
          case 16: builder.RecomStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.Sex(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.UpTime(ProtoAdapter.INT64.decode(reader)); break;
          case 19: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 20: builder.TopicInfo(MTopicInfo.ADAPTER.decode(reader)); break;
          case 21: builder.Ubase(UserBase.ADAPTER.decode(reader)); break;
          case 22: builder.SmVoiceText(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.SmRiskLevel(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.SmRiskType(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 25 is repeated, so each occurrence appends one element, in input order, to the
          // list made by the Builder constructor.
          case 25: builder.MomPics.add(PicInfo.ADAPTER.decode(reader)); break;
          case 26: builder.MomVideo(MomVideoInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and kept as an unknown field rather
            // than skipped, so encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the full constructor, which freezes MomPics and packs the collected unknown
      // fields.
      return builder.build();
    }

    @Override
    public MomentInfoInside redact(MomentInfoInside value) {
      // Starting from newBuilder leaves the original message unchanged; scalar and string fields
      // pass through as they are, and only the nested messages go through their own adapters'
      // redact.
      Builder builder = value.newBuilder();
      if (builder.TopicInfo != null) builder.TopicInfo = MTopicInfo.ADAPTER.redact(builder.TopicInfo);
      if (builder.Ubase != null) builder.Ubase = UserBase.ADAPTER.redact(builder.Ubase);
      // redactElements replaces list elements in place, which affects only the builder's copy made
      // by newBuilder.
      Internal.redactElements(builder.MomPics, PicInfo.ADAPTER);
      if (builder.MomVideo != null) builder.MomVideo = MomVideoInfo.ADAPTER.redact(builder.MomVideo);
      // Unknown fields are dropped entirely, so a redacted message re-encodes only the 26 known
      // tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
