/*
 * Holds an immutable protobuf message of fifteen tagged fields: unsigned numbers and strings,
 * repeated PicInfo and MomTextData messages in tags 9 and 10, and a single MomVideoInfo in tag 11,
 * plus unknown tags kept as raw bytes. Values gather in the mutable Builder, build() hands them to
 * the constructor, which passes the lists through Internal.immutableCopyOf, and newBuilder() turns
 * a message back into a Builder with mutable lists. The adapter's encodedSize, encode and decode
 * share one tag numbering, and encodedSize must count exactly the bytes encode writes, field by
 * field. redact reaches into the nested messages through their own adapters.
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

public final class ReqPubMoment extends Message<ReqPubMoment, ReqPubMoment.Builder> {
  public static final ProtoAdapter<ReqPubMoment> ADAPTER = new ProtoAdapter_ReqPubMoment();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults exist only for the number and string fields; when decoding, a missing VidInfo stays
   * null and missing lists stay empty.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_MOMTYPE = 0;

  public static final String DEFAULT_MOMTEXT = "";

  public static final String DEFAULT_VOCURL = "";

  public static final Integer DEFAULT_VOCLEN = 0;

  public static final String DEFAULT_VOCTEXT = "";

  public static final Integer DEFAULT_TOPICID = 0;

  public static final Integer DEFAULT_SUBTOPICID = 0;

  public static final String DEFAULT_SYSPICURL = "";

  public static final String DEFAULT_AREA = "";

  public static final String DEFAULT_IP = "";

  public static final String DEFAULT_TITLE = "";

  public final Long UserId;

  public final Integer MomType;

  public final String MomText;

  public final String VocUrl;

  public final Integer VocLen;

  public final String VocText;

  public final Integer TopicId;

  public final Integer SubTopicId;

  /**
   * toString calls isEmpty on both lists without a null check, so it expects them to be present;
   * an empty list encodes to zero bytes.
   */
  public final List<PicInfo> Pics;

  public final List<MomTextData> TextData;

  public final MomVideoInfo VidInfo;

  public final String SysPicUrl;

  public final String Area;

  public final String Ip;

  public final String Title;

  public ReqPubMoment(Long UserId, Integer MomType, String MomText, String VocUrl, Integer VocLen,
      String VocText, Integer TopicId, Integer SubTopicId, List<PicInfo> Pics,
      List<MomTextData> TextData, MomVideoInfo VidInfo, String SysPicUrl, String Area, String Ip,
      String Title) {
    // ByteString.EMPTY gives the message no unknown fields, so encode writes nothing after tag 15.
    this(UserId, MomType, MomText, VocUrl, VocLen, VocText, TopicId, SubTopicId, Pics, TextData, VidInfo, SysPicUrl, Area, Ip, Title, ByteString.EMPTY);
  }

  public ReqPubMoment(Long UserId, Integer MomType, String MomText, String VocUrl, Integer VocLen,
      String VocText, Integer TopicId, Integer SubTopicId, List<PicInfo> Pics,
      List<MomTextData> TextData, MomVideoInfo VidInfo, String SysPicUrl, String Area, String Ip,
      String Title, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomType = MomType;
    this.MomText = MomText;
    this.VocUrl = VocUrl;
    this.VocLen = VocLen;
    this.VocText = VocText;
    this.TopicId = TopicId;
    this.SubTopicId = SubTopicId;
    // The immutable copies leave the message's lists independent of the list object the Builder
    // held.
    this.Pics = Internal.immutableCopyOf("Pics", Pics);
    this.TextData = Internal.immutableCopyOf("TextData", TextData);
    this.VidInfo = VidInfo;
    this.SysPicUrl = SysPicUrl;
    this.Area = Area;
    this.Ip = Ip;
    this.Title = Title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomType = MomType;
    builder.MomText = MomText;
    builder.VocUrl = VocUrl;
    builder.VocLen = VocLen;
    builder.VocText = VocText;
    builder.TopicId = TopicId;
    builder.SubTopicId = SubTopicId;
    // The builder gets lists built by Internal.copyOf so that decode-style add() calls and
    // redact's in-place element replacement work on the builder.
    builder.Pics = Internal.copyOf("Pics", Pics);
    builder.TextData = Internal.copyOf("TextData", TextData);
    builder.VidInfo = VidInfo;
    builder.SysPicUrl = SysPicUrl;
    builder.Area = Area;
    builder.Ip = Ip;
    builder.Title = Title;
    // Carrying the unknown fields over keeps tags outside 1 to 15 through an edit-and-re-encode
    // round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomType != null) builder.append(", M=").append(MomType);
    if (MomText != null) builder.append(", M=").append(MomText);
    if (VocUrl != null) builder.append(", V=").append(VocUrl);
    if (VocLen != null) builder.append(", V=").append(VocLen);
    if (VocText != null) builder.append(", V=").append(VocText);
    if (TopicId != null) builder.append(", T=").append(TopicId);
    if (SubTopicId != null) builder.append(", S=").append(SubTopicId);
    // Lists print only when non-empty and other fields only when non-null; labels M, V, T and S
    // each stand for several fields, so only their order tells them apart.
    if (!Pics.isEmpty()) builder.append(", P=").append(Pics);
    if (!TextData.isEmpty()) builder.append(", T=").append(TextData);
    if (VidInfo != null) builder.append(", V=").append(VidInfo);
    if (SysPicUrl != null) builder.append(", S=").append(SysPicUrl);
    if (Area != null) builder.append(", A=").append(Area);
    if (Ip != null) builder.append(", I=").append(Ip);
    if (Title != null) builder.append(", T=").append(Title);
    // As in the first message, an all-empty buffer makes replace clamp its end to 0, giving
    // "ReqPubMoment{}".
    return builder.replace(0, 2, "ReqPubMoment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPubMoment, Builder> {
    public Long UserId;

    public Integer MomType;

    public String MomText;

    public String VocUrl;

    public Integer VocLen;

    public String VocText;

    public Integer TopicId;

    public Integer SubTopicId;

    /**
     * Starting with empty lists lets decode append with add() without a setter call, and an
     * untouched builder builds with empty lists.
     */
    public List<PicInfo> Pics = Internal.newMutableList();

    public List<MomTextData> TextData = Internal.newMutableList();

    public MomVideoInfo VidInfo;

    public String SysPicUrl;

    public String Area;

    public String Ip;

    public String Title;

    public Builder() {
    }

    public Builder(boolean defaultInstance) {
      if(defaultInstance) {
        // Only the twelve number and string fields are seeded; the lists stay empty and VidInfo
        // stays null.
        this.UserId = ReqPubMoment.DEFAULT_USERID;
        this.MomType = ReqPubMoment.DEFAULT_MOMTYPE;
        this.MomText = ReqPubMoment.DEFAULT_MOMTEXT;
        this.VocUrl = ReqPubMoment.DEFAULT_VOCURL;
        this.VocLen = ReqPubMoment.DEFAULT_VOCLEN;
        this.VocText = ReqPubMoment.DEFAULT_VOCTEXT;
        this.TopicId = ReqPubMoment.DEFAULT_TOPICID;
        this.SubTopicId = ReqPubMoment.DEFAULT_SUBTOPICID;
        this.SysPicUrl = ReqPubMoment.DEFAULT_SYSPICURL;
        this.Area = ReqPubMoment.DEFAULT_AREA;
        this.Ip = ReqPubMoment.DEFAULT_IP;
        this.Title = ReqPubMoment.DEFAULT_TITLE;
      }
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

    public Builder TopicId(Integer TopicId) {
      this.TopicId = TopicId;
      return this;
    }

    public Builder SubTopicId(Integer SubTopicId) {
      this.SubTopicId = SubTopicId;
      return this;
    }

    public Builder Pics(List<PicInfo> Pics) {
      // Null elements are rejected here, but the list itself is stored as passed, so changes the
      // caller makes to it before build() appear in the message.
      Internal.checkElementsNotNull(Pics);
      this.Pics = Pics;
      return this;
    }

    public Builder TextData(List<MomTextData> TextData) {
      Internal.checkElementsNotNull(TextData);
      this.TextData = TextData;
      return this;
    }

    /**
     * VidInfo has no default; leaving it null makes encode and encodedSize omit tag 11.
     */
    public Builder VidInfo(MomVideoInfo VidInfo) {
      this.VidInfo = VidInfo;
      return this;
    }

    public Builder SysPicUrl(String SysPicUrl) {
      this.SysPicUrl = SysPicUrl;
      return this;
    }

    public Builder Area(String Area) {
      this.Area = Area;
      return this;
    }

    public Builder Ip(String Ip) {
      this.Ip = Ip;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    @Override
    public ReqPubMoment build() {
      // Each build() reads the builder's current values, so further setter calls followed by
      // another build() give a different message.
      return new ReqPubMoment(UserId, MomType, MomText, VocUrl, VocLen, VocText, TopicId, SubTopicId, Pics, TextData, VidInfo, SysPicUrl, Area, Ip, Title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPubMoment extends ProtoAdapter<ReqPubMoment> {
    ProtoAdapter_ReqPubMoment() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ReqPubMoment.class);
    }

    @Override
    public int encodedSize(ReqPubMoment value) {
      // Example: UserId 5, MomType 1 and one PicInfo whose own encoding is 10 bytes, with all else
      // null or empty, give 2 + 2 + (1 tag + 1 length + 10) = 16 bytes plus unknown bytes; each
      // extra PicInfo adds its own tag, length and body.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.MomType) : 0)
          + (value.MomText != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.MomText) : 0)
          + (value.VocUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.VocUrl) : 0)
          + (value.VocLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.VocLen) : 0)
          + (value.VocText != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.VocText) : 0)
          + (value.TopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.TopicId) : 0)
          + (value.SubTopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.SubTopicId) : 0)
          + PicInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.Pics)
          + MomTextData.ADAPTER.asRepeated().encodedSizeWithTag(10, value.TextData)
          + (value.VidInfo != null ? MomVideoInfo.ADAPTER.encodedSizeWithTag(11, value.VidInfo) : 0)
          + (value.SysPicUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.SysPicUrl) : 0)
          + (value.Area != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.Area) : 0)
          + (value.Ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.Ip) : 0)
          + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.Title) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPubMoment value) throws IOException {
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.MomType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.MomType);
      if (value.MomText != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.MomText);
      if (value.VocUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.VocUrl);
      if (value.VocLen != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.VocLen);
      if (value.VocText != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.VocText);
      if (value.TopicId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.TopicId);
      if (value.SubTopicId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.SubTopicId);
      // The repeated adapters write one tagged entry per element in list order and nothing for an
      // empty list, which is why these lines have no null check.
      PicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.Pics);
      MomTextData.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.TextData);
      // VidInfo is written as a nested message under tag 11, sized by its own adapter.
      if (value.VidInfo != null) MomVideoInfo.ADAPTER.encodeWithTag(writer, 11, value.VidInfo);
      if (value.SysPicUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.SysPicUrl);
      if (value.Area != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.Area);
      if (value.Ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.Ip);
      if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.Title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPubMoment decode(ProtoReader reader) throws IOException {
      // The seeded builder makes absent number and string tags come out as their defaults instead
      // of null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomType(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.MomText(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.VocUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.VocLen(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.VocText(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.TopicId(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.SubTopicId(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 9 or 10 appends one element, so the decoded lists keep the
          // order on the wire, while the single-value tags overwrite and the last occurrence wins.
          case 9: builder.Pics.add(PicInfo.ADAPTER.decode(reader)); break;
          case 10: builder.TextData.add(MomTextData.ADAPTER.decode(reader)); break;
          case 11: builder.VidInfo(MomVideoInfo.ADAPTER.decode(reader)); break;
          case 12: builder.SysPicUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.Area(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.Ip(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type picks a raw adapter that reads exactly this field's bytes, so an
            // unrecognized tag is kept with its encoding and the loop stays aligned.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPubMoment redact(ReqPubMoment value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced by its adapter's redacted form, and VidInfo is redacted only
      // when present; the number and string fields pass through unchanged.
      Internal.redactElements(builder.Pics, PicInfo.ADAPTER);
      Internal.redactElements(builder.TextData, MomTextData.ADAPTER);
      if (builder.VidInfo != null) builder.VidInfo = MomVideoInfo.ADAPTER.redact(builder.VidInfo);
      // Unknown fields are dropped, since their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
