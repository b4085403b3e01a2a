/*
 * Holds one room entry as an immutable protobuf message that the Wire library encodes and decodes.
 * Its nested adapter turns the message into wire bytes and back: decoding fills a Builder tag by
 * tag, and building checks that the six required fields, tags 1 to 6, are set. newBuilder copies a
 * message back into a Builder for changes, and redact drops unknown fields and redacts the nested
 * channel info. Tags 7 to 18 are optional and are written only when not null. Bytes under
 * unrecognized tags are kept and written back unchanged.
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

public final class RoomListNode extends Message<RoomListNode, RoomListNode.Builder> {
  /**
   * Single shared codec for this type. It is passed to the superclass in the constructor, which
   * lets every instance encode itself.
   */
  public static final ProtoAdapter<RoomListNode> ADAPTER = new ProtoAdapter_RoomListNode();

  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty-string constants exist for every field except ChannelInfo. For the optional
   * fields they match the values that Builder(true) assigns before decoding.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_HYID = 0L;

  public static final String DEFAULT_ROOMNAME = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_ICON = "";

  public static final Integer DEFAULT_HOTDEGREE = 0;

  public static final Integer DEFAULT_CHANID = 0;

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_CHANNEL = "";

  public static final Integer DEFAULT_ISHASREDPACKAGE = 0;

  public static final Integer DEFAULT_ACTIVETYPE = 0;

  public static final String DEFAULT_CUSTOTAG = "";

  public static final Integer DEFAULT_ISHASSCREEN = 0;

  public static final Integer DEFAULT_ISBIRTHDAYING = 0;

  public static final Integer DEFAULT_GROUPINDEX = 0;

  public static final Integer DEFAULT_ISPK = 0;

  public static final String DEFAULT_CUSTOMTAG = "";

  /**
   * Required field, tag 1, written as an unsigned 64-bit varint. A negative Long keeps its bits
   * and takes ten bytes on the wire.
   */
  public final Long RoomId;

  public final String RoomName;

  /**
   * hyid
   */
  public final Long HyId;

  public final String NickName;

  public final String Icon;

  /**
   * hot
   */
  public final Integer HotDegree;

  /**
   * From this field on (tags 7 to 18) values may be null on a hand-built message. A decoded
   * message instead holds zero or empty for tags 7 to 17 even when the input bytes lacked them,
   * because decode starts from Builder(true).
   */
  public final Integer ChanId;

  /**
   * 室描述
   */
  public final String Desc;

  public final String Channel;

  /**
   * 是否有红包
   */
  public final Integer IsHasRedPackage;

  public final Integer ActiveType;

  /**
   * 房间标签
   */
  public final String CustoTag;

  public final Integer IsHasScreen;

  /**
   * 是否是生日
   */
  public final Integer IsBirthdaying;

  public final Integer GroupIndex;

  /**
   * 是否是pk中
   */
  public final Integer IsPk;

  /**
   * 房间标签
   */
  public final String CustomTag;

  /**
   * 每个频道信息
   */
  public final RoomChannelInfo ChannelInfo;

  /**
   * Same as the full constructor with ByteString.EMPTY, so the message carries no unknown fields.
   */
  public RoomListNode(Long RoomId, String RoomName, Long HyId, String NickName, String Icon,
      Integer HotDegree, Integer ChanId, String Desc, String Channel, Integer IsHasRedPackage,
      Integer ActiveType, String CustoTag, Integer IsHasScreen, Integer IsBirthdaying,
      Integer GroupIndex, Integer IsPk, String CustomTag, RoomChannelInfo ChannelInfo) {
    this(RoomId, RoomName, HyId, NickName, Icon, HotDegree, ChanId, Desc, Channel, IsHasRedPackage, ActiveType, CustoTag, IsHasScreen, IsBirthdaying, GroupIndex, IsPk, CustomTag, ChannelInfo, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks. The required-field check lives only in
   * Builder.build.
   */
  public RoomListNode(Long RoomId, String RoomName, Long HyId, String NickName, String Icon,
      Integer HotDegree, Integer ChanId, String Desc, String Channel, Integer IsHasRedPackage,
      Integer ActiveType, String CustoTag, Integer IsHasScreen, Integer IsBirthdaying,
      Integer GroupIndex, Integer IsPk, String CustomTag, RoomChannelInfo ChannelInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RoomId = RoomId;
    this.RoomName = RoomName;
    this.HyId = HyId;
    this.NickName = NickName;
    this.Icon = Icon;
    this.HotDegree = HotDegree;
    this.ChanId = ChanId;
    this.Desc = Desc;
    this.Channel = Channel;
    this.IsHasRedPackage = IsHasRedPackage;
    this.ActiveType = ActiveType;
    this.CustoTag = CustoTag;
    this.IsHasScreen = IsHasScreen;
    this.IsBirthdaying = IsBirthdaying;
    this.GroupIndex = GroupIndex;
    this.IsPk = IsPk;
    this.CustomTag = CustomTag;
    this.ChannelInfo = ChannelInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.RoomName = RoomName;
    builder.HyId = HyId;
    builder.NickName = NickName;
    builder.Icon = Icon;
    builder.HotDegree = HotDegree;
    builder.ChanId = ChanId;
    builder.Desc = Desc;
    builder.Channel = Channel;
    builder.IsHasRedPackage = IsHasRedPackage;
    builder.ActiveType = ActiveType;
    builder.CustoTag = CustoTag;
    builder.IsHasScreen = IsHasScreen;
    builder.IsBirthdaying = IsBirthdaying;
    builder.GroupIndex = GroupIndex;
    builder.IsPk = IsPk;
    builder.CustomTag = CustomTag;
    builder.ChannelInfo = ChannelInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(RoomId);
    builder.append(", R=").append(RoomName);
    builder.append(", H=").append(HyId);
    builder.append(", N=").append(NickName);
    builder.append(", I=").append(Icon);
    builder.append(", H=").append(HotDegree);
    if (ChanId != null) builder.append(", C=").append(ChanId);
    if (Desc != null) builder.append(", D=").append(Desc);
    if (Channel != null) builder.append(", C=").append(Channel);
    if (IsHasRedPackage != null) builder.append(", I=").append(IsHasRedPackage);
    if (ActiveType != null) builder.append(", A=").append(ActiveType);
    if (CustoTag != null) builder.append(", C=").append(CustoTag);
    if (IsHasScreen != null) builder.append(", I=").append(IsHasScreen);
    if (IsBirthdaying != null) builder.append(", I=").append(IsBirthdaying);
    if (GroupIndex != null) builder.append(", G=").append(GroupIndex);
    if (IsPk != null) builder.append(", I=").append(IsPk);
    if (CustomTag != null) builder.append(", C=").append(CustomTag);
    if (ChannelInfo != null) builder.append(", C=").append(ChannelInfo);
    return builder.replace(0, 2, "RoomListNode{").append('}').toString();
  }

  private static final class ProtoAdapter_RoomListNode extends ProtoAdapter<RoomListNode> {
    ProtoAdapter_RoomListNode() {
      // LENGTH_DELIMITED because this message, when nested in another, is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RoomListNode.class);
    }

    @Override
    public int encodedSize(RoomListNode value) {
      // Must add up exactly the bytes that encode writes, field by field under the same null
      // conditions, because a writer relies on it for length prefixes. Unknown-field bytes count
      // at their raw size since encode copies them verbatim. A field added to encode must be added
      // here too.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.RoomName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.HyId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.NickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Icon)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.HotDegree)
          + (value.ChanId != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.ChanId) : 0)
          + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Desc) : 0)
          + (value.Channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.Channel) : 0)
          + (value.IsHasRedPackage != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.IsHasRedPackage) : 0)
          + (value.ActiveType != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.ActiveType) : 0)
          + (value.CustoTag != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.CustoTag) : 0)
          + (value.IsHasScreen != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.IsHasScreen) : 0)
          + (value.IsBirthdaying != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.IsBirthdaying) : 0)
          + (value.GroupIndex != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.GroupIndex) : 0)
          + (value.IsPk != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.IsPk) : 0)
          + (value.CustomTag != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.CustomTag) : 0)
          + (value.ChannelInfo != null ? RoomChannelInfo.ADAPTER.encodedSizeWithTag(18, value.ChannelInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomListNode value) throws IOException {
      // Tags 1 to 6 are written unconditionally. The order of these calls sets the byte order of
      // the output, and unknown fields always come last.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.RoomName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.HyId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.NickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Icon);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.HotDegree);
      if (value.ChanId != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ChanId);
      if (value.Desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Desc);
      if (value.Channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Channel);
      if (value.IsHasRedPackage != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.IsHasRedPackage);
      if (value.ActiveType != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.ActiveType);
      if (value.CustoTag != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.CustoTag);
      if (value.IsHasScreen != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.IsHasScreen);
      if (value.IsBirthdaying != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.IsBirthdaying);
      if (value.GroupIndex != null) ProtoAdapter.INT32.encodeWithTag(writer, 15, value.GroupIndex);
      if (value.IsPk != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.IsPk);
      if (value.CustomTag != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.CustomTag);
      if (value.ChannelInfo != null) RoomChannelInfo.ADAPTER.encodeWithTag(writer, 18, value.ChannelInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomListNode decode(ProtoReader reader) throws IOException {
      // Builder(true) prefills tags 7 to 17 with zero or empty values, so a field absent from the
      // input ends up with that default rather than null. ChannelInfo and the six required fields
      // stay null until their tag is read.
      Builder builder = new Builder(true);
      // beginMessage returns a token that endMessage must receive to close this message's scope.
      // nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      // A tag seen twice simply overwrites the earlier value, so the last occurrence wins,
      // including for ChannelInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.HyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.HotDegree(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.ChanId(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.IsHasRedPackage(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.ActiveType(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.CustoTag(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.IsHasScreen(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.IsBirthdaying(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.GroupIndex(ProtoAdapter.INT32.decode(reader)); break;
          case 16: builder.IsPk(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.CustomTag(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.ChannelInfo(RoomChannelInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and stored in the
            // builder, so re-encoding this message writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 6 never appeared, because build checks those fields for null.
      return builder.build();
    }

    @Override
    public RoomListNode redact(RoomListNode value) {
      // Keeps all scalar fields, redacts the nested ChannelInfo through its own adapter, and drops
      // unknown fields. build succeeds whenever the value's required fields are non-null, as they
      // are for any message made by build or decode.
      Builder builder = value.newBuilder();
      if (builder.ChannelInfo != null) builder.ChannelInfo = RoomChannelInfo.ADAPTER.redact(builder.ChannelInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields and chained setters collect values until build validates
   * them and creates the message.
   */
  public static final class Builder extends Message.Builder<RoomListNode, Builder> {
    public Long RoomId;

    public String RoomName;

    /**
     * hyid
     */
    public Long HyId;

    public String NickName;

    public String Icon;

    /**
     * hot
     */
    public Integer HotDegree;

    public Integer ChanId;

    /**
     * 室描述
     */
    public String Desc;

    public String Channel;

    /**
     * 是否有红包
     */
    public Integer IsHasRedPackage;

    public Integer ActiveType;

    /**
     * 房间标签
     */
    public String CustoTag;

    public Integer IsHasScreen;

    /**
     * 是否是生日
     */
    public Integer IsBirthdaying;

    public Integer GroupIndex;

    /**
     * 是否是pk中
     */
    public Integer IsPk;

    /**
     * 房间标签
     */
    public String CustomTag;

    /**
     * 每个频道信息
     */
    public RoomChannelInfo ChannelInfo;

    /**
     * decode passes true to prefill the optional fields with tags 7 to 17; false leaves every
     * field null. The required fields and ChannelInfo are never prefilled.
     */
    public Builder(boolean isInit) {
      if (isInit) {
      this.ChanId = 0;
      this.Desc = "";
      this.Channel = "";
      this.IsHasRedPackage = 0;
      this.ActiveType = 0;
      this.CustoTag = "";
      this.IsHasScreen = 0;
      this.IsBirthdaying = 0;
      this.GroupIndex = 0;
      this.IsPk = 0;
      this.CustomTag = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * Each setter assigns without checks and returns this for chaining. Null is accepted, but for
     * tags 1 to 6 it makes build throw.
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder RoomName(String RoomName) {
      this.RoomName = RoomName;
      return this;
    }

    /**
     * hyid
     */
    public Builder HyId(Long HyId) {
      this.HyId = HyId;
      return this;
    }

    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    /**
     * hot
     */
    public Builder HotDegree(Integer HotDegree) {
      this.HotDegree = HotDegree;
      return this;
    }

    public Builder ChanId(Integer ChanId) {
      this.ChanId = ChanId;
      return this;
    }

    /**
     * 室描述
     */
    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    public Builder Channel(String Channel) {
      this.Channel = Channel;
      return this;
    }

    /**
     * 是否有红包
     */
    public Builder IsHasRedPackage(Integer IsHasRedPackage) {
      this.IsHasRedPackage = IsHasRedPackage;
      return this;
    }

    public Builder ActiveType(Integer ActiveType) {
      this.ActiveType = ActiveType;
      return this;
    }

    /**
     * 房间标签
     */
    public Builder CustoTag(String CustoTag) {
      this.CustoTag = CustoTag;
      return this;
    }

    public Builder IsHasScreen(Integer IsHasScreen) {
      this.IsHasScreen = IsHasScreen;
      return this;
    }

    /**
     * 是否是生日
     */
    public Builder IsBirthdaying(Integer IsBirthdaying) {
      this.IsBirthdaying = IsBirthdaying;
      return this;
    }

    public Builder GroupIndex(Integer GroupIndex) {
      this.GroupIndex = GroupIndex;
      return this;
    }

    /**
     * 是否是pk中
     */
    public Builder IsPk(Integer IsPk) {
      this.IsPk = IsPk;
      return this;
    }

    /**
     * 房间标签
     */
    public Builder CustomTag(String CustomTag) {
      this.CustomTag = CustomTag;
      return this;
    }

    /**
     * 每个频道信息
     */
    public Builder ChannelInfo(RoomChannelInfo ChannelInfo) {
      this.ChannelInfo = ChannelInfo;
      return this;
    }

    @Override
    public RoomListNode build() {
      // Checks only tags 1 to 6. On failure, missingRequiredFields throws, naming each null field
      // by the label paired with it. Optional fields pass through as they are, and the collected
      // unknown-field bytes are attached.
      if (RoomId == null
          || RoomName == null
          || HyId == null
          || NickName == null
          || Icon == null
          || HotDegree == null) {
        throw Internal.missingRequiredFields(RoomId, "R",
            RoomName, "R",
            HyId, "H",
            NickName, "N",
            Icon, "I",
            HotDegree, "H");
      }
      return new RoomListNode(RoomId, RoomName, HyId, NickName, Icon, HotDegree, ChanId, Desc, Channel, IsHasRedPackage, ActiveType, CustoTag, IsHasScreen, IsBirthdaying, GroupIndex, IsPk, CustomTag, ChannelInfo, super.buildUnknownFields());
    }
  }
}
