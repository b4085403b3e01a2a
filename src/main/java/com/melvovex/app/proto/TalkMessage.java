/*
 * Holds one chat message as an immutable protobuf value for the Wire runtime. It carries a
 * required type tag, an optional text and up to thirteen optional nested payloads, each on its own
 * field number from 1 to 15. Instances come from the Builder, whose build() rejects a missing
 * type, or from the nested adapter, which decodes wire bytes into a Builder and then calls
 * build(). The adapter's encodedSize and encode walk the same fields in the same tag order, skip
 * nulls and append any unknown fields kept from decoding. redact rebuilds a copy in which nested
 * payloads go through their own adapters' redact and unknown fields are dropped.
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

public final class TalkMessage extends Message<TalkMessage, TalkMessage.Builder> {
  /**
   * Both constructors pass this to super, so it is the one codec shared by every instance of the
   * message.
   */
  public static final ProtoAdapter<TalkMessage> ADAPTER = new ProtoAdapter_TalkMessage();

  private static final long serialVersionUID = 0L;

  public static final TalkType DEFAULT_TYPE = TalkType.TT_None;

  public static final String DEFAULT_TEXT = "";

  /**
   * Required field on tag 1, but only Builder.build() enforces that it is non-null. The public
   * constructors accept null as given.
   */
  public final TalkType Type;

  public final String Text;

  public final PhotoInfo Photo;

  public final AudienceInfo Audience;

  public final VideoInfo Video;

  public final FileInfo File;

  public final VoiceReal Voice;

  public final TopicInfo topic;

  public final HyperlinkInfo Hyperlink;

  public final TipInfo Tip;

  public final CheckBoxInfo Checkbox;

  public final LinkText LinkText_;

  public final RedPackageInfo RedPackage;

  public final ArchiveModalInfo Modal;

  public final InviteInfo Invite;

  /**
   * Convenience form that supplies no unknown fields; like the other constructor it validates
   * nothing.
   */
  public TalkMessage(TalkType Type, String Text, PhotoInfo Photo, AudienceInfo Audience,
      VideoInfo Video, FileInfo File, VoiceReal Voice, TopicInfo topic, HyperlinkInfo Hyperlink,
      TipInfo Tip, CheckBoxInfo Checkbox, LinkText LinkText_, RedPackageInfo RedPackage,
      ArchiveModalInfo Modal, InviteInfo Invite) {
    this(Type, Text, Photo, Audience, Video, File, Voice, topic, Hyperlink, Tip, Checkbox, LinkText_, RedPackage, Modal, Invite, ByteString.EMPTY);
  }

  public TalkMessage(TalkType Type, String Text, PhotoInfo Photo, AudienceInfo Audience,
      VideoInfo Video, FileInfo File, VoiceReal Voice, TopicInfo topic, HyperlinkInfo Hyperlink,
      TipInfo Tip, CheckBoxInfo Checkbox, LinkText LinkText_, RedPackageInfo RedPackage,
      ArchiveModalInfo Modal, InviteInfo Invite, ByteString unknownFields) {
    // Unknown fields are handed to Message so that newBuilder and encode can carry bytes from
    // unrecognised tags through a round trip.
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.Text = Text;
    this.Photo = Photo;
    this.Audience = Audience;
    this.Video = Video;
    this.File = File;
    this.Voice = Voice;
    this.topic = topic;
    this.Hyperlink = Hyperlink;
    this.Tip = Tip;
    this.Checkbox = Checkbox;
    this.LinkText_ = LinkText_;
    this.RedPackage = RedPackage;
    this.Modal = Modal;
    this.Invite = Invite;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field by reference, plus the unknown fields, so calling build() on the
    // unchanged builder yields an equal message. redact relies on this to start from a full copy.
    Builder builder = new Builder();
    builder.Type = Type;
    builder.Text = Text;
    builder.Photo = Photo;
    builder.Audience = Audience;
    builder.Video = Video;
    builder.File = File;
    builder.Voice = Voice;
    builder.topic = topic;
    builder.Hyperlink = Hyperlink;
    builder.Tip = Tip;
    builder.Checkbox = Checkbox;
    builder.LinkText_ = LinkText_;
    builder.RedPackage = RedPackage;
    builder.Modal = Modal;
    builder.Invite = Invite;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Type is appended without a presence check, so the string always starts with ", ". Each
    // present field then adds its own ", X=" segment.
    builder.append(", T=").append(Type);
    if (Text != null) builder.append(", T=").append(Text);
    if (Photo != null) builder.append(", P=").append(Photo);
    if (Audience != null) builder.append(", A=").append(Audience);
    if (Video != null) builder.append(", V=").append(Video);
    if (File != null) builder.append(", F=").append(File);
    if (Voice != null) builder.append(", V=").append(Voice);
    if (topic != null) builder.append(", t=").append(topic);
    if (Hyperlink != null) builder.append(", H=").append(Hyperlink);
    if (Tip != null) builder.append(", T=").append(Tip);
    if (Checkbox != null) builder.append(", C=").append(Checkbox);
    if (LinkText_ != null) builder.append(", L=").append(LinkText_);
    if (RedPackage != null) builder.append(", R=").append(RedPackage);
    if (Modal != null) builder.append(", M=").append(Modal);
    if (Invite != null) builder.append(", I=").append(Invite);
    // Swaps the leading two characters ", " for the prefix. For example, Type TT_None with Text
    // "hi" gives "TalkMessage{T=TT_None, T=hi}".
    return builder.replace(0, 2, "TalkMessage{").append('}').toString();
  }

  /**
   * Has public fields and fluent setters. Nothing is checked until build(), and setters may run in
   * any order, each overwriting the previous value.
   */
  public static final class Builder extends Message.Builder<TalkMessage, Builder> {
    public TalkType Type;

    public String Text;

    public PhotoInfo Photo;

    public AudienceInfo Audience;

    public VideoInfo Video;

    public FileInfo File;

    public VoiceReal Voice;

    public TopicInfo topic;

    public HyperlinkInfo Hyperlink;

    public TipInfo Tip;

    public CheckBoxInfo Checkbox;

    public LinkText LinkText_;

    public RedPackageInfo RedPackage;

    public ArchiveModalInfo Modal;

    public InviteInfo Invite;

    /**
     * 为 true 时以默认值填充文本
     */
    public Builder(boolean withDefaults) {
      // Only Text gets a default here, so Type stays null either way and build() still needs it
      // set. The decoder passes true, so a decoded message has Text "" even when tag 2 was absent,
      // and re-encoding it then writes tag 2. The no-arg form leaves Text null, and encode omits
      // tag 2.
      if (withDefaults) {
        Text = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息类型
     */
    public Builder Type(TalkType Type) {
      // Accepts null; the requirement is checked only in build().
      this.Type = Type;
      return this;
    }

    /**
     * 文本消息
     */
    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    /**
     * 图片消息
     */
    public Builder Photo(PhotoInfo Photo) {
      this.Photo = Photo;
      return this;
    }

    public Builder Audience(AudienceInfo Audience) {
      this.Audience = Audience;
      return this;
    }

    /**
     * 视频消息
     */
    public Builder Video(VideoInfo Video) {
      this.Video = Video;
      return this;
    }

    /**
     * 文件消息
     */
    public Builder File(FileInfo File) {
      this.File = File;
      return this;
    }

    /**
     * 语音消息
     */
    public Builder Voice(VoiceReal Voice) {
      this.Voice = Voice;
      return this;
    }

    public Builder topic(TopicInfo topic) {
      this.topic = topic;
      return this;
    }

    public Builder Hyperlink(HyperlinkInfo Hyperlink) {
      this.Hyperlink = Hyperlink;
      return this;
    }

    public Builder Tip(TipInfo Tip) {
      this.Tip = Tip;
      return this;
    }

    public Builder Checkbox(CheckBoxInfo Checkbox) {
      this.Checkbox = Checkbox;
      return this;
    }

    /**
     * ---- 链接文本
     */
    public Builder LinkText_(LinkText LinkText_) {
      this.LinkText_ = LinkText_;
      return this;
    }

    /**
     * 红包
     */
    public Builder RedPackage(RedPackageInfo RedPackage) {
      this.RedPackage = RedPackage;
      return this;
    }

    public Builder Modal(ArchiveModalInfo Modal) {
      this.Modal = Modal;
      return this;
    }

    public Builder Invite(InviteInfo Invite) {
      this.Invite = Invite;
      return this;
    }

    @Override
    public TalkMessage build() {
      // Type is the only required field. Internal.missingRequiredFields builds the exception from
      // the value and the label passed beside it.
      if (Type == null) {
        throw Internal.missingRequiredFields(Type, "T");
      }
      return new TalkMessage(Type, Text, Photo, Audience, Video, File, Voice, topic, Hyperlink, Tip, Checkbox, LinkText_, RedPackage, Modal, Invite, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TalkMessage extends ProtoAdapter<TalkMessage> {
    ProtoAdapter_TalkMessage() {
      // LENGTH_DELIMITED means that a TalkMessage nested inside another message is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, TalkMessage.class);
    }

    @Override
    public int encodedSize(TalkMessage value) {
      // Must agree byte for byte with encode: the same tags, the same null skips, plus the raw
      // length of the unknown fields. Wire uses this total for the length prefix ahead of the
      // body. For example, with only Type set and no unknown fields, the result is just the tagged
      // size of the tag-1 enum varint.
      return TalkType.ADAPTER.encodedSizeWithTag(1, value.Type)
          + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text) : 0)
          + (value.Photo != null ? PhotoInfo.ADAPTER.encodedSizeWithTag(3, value.Photo) : 0)
          + (value.Audience != null ? AudienceInfo.ADAPTER.encodedSizeWithTag(4, value.Audience) : 0)
          + (value.Video != null ? VideoInfo.ADAPTER.encodedSizeWithTag(5, value.Video) : 0)
          + (value.File != null ? FileInfo.ADAPTER.encodedSizeWithTag(6, value.File) : 0)
          + (value.Voice != null ? VoiceReal.ADAPTER.encodedSizeWithTag(7, value.Voice) : 0)
          + (value.topic != null ? TopicInfo.ADAPTER.encodedSizeWithTag(8, value.topic) : 0)
          + (value.Hyperlink != null ? HyperlinkInfo.ADAPTER.encodedSizeWithTag(9, value.Hyperlink) : 0)
          + (value.Tip != null ? TipInfo.ADAPTER.encodedSizeWithTag(10, value.Tip) : 0)
          + (value.Checkbox != null ? CheckBoxInfo.ADAPTER.encodedSizeWithTag(11, value.Checkbox) : 0)
          + (value.LinkText_ != null ? LinkText.ADAPTER.encodedSizeWithTag(12, value.LinkText_) : 0)
          + (value.RedPackage != null ? RedPackageInfo.ADAPTER.encodedSizeWithTag(13, value.RedPackage) : 0)
          + (value.Modal != null ? ArchiveModalInfo.ADAPTER.encodedSizeWithTag(14, value.Modal) : 0)
          + (value.Invite != null ? InviteInfo.ADAPTER.encodedSizeWithTag(15, value.Invite) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TalkMessage value) throws IOException {
      // Known fields are written in ascending tag order, 1 through 15, each guarded by the same
      // null test used in encodedSize.
      TalkType.ADAPTER.encodeWithTag(writer, 1, value.Type);
      if (value.Text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
      if (value.Photo != null) PhotoInfo.ADAPTER.encodeWithTag(writer, 3, value.Photo);
      if (value.Audience != null) AudienceInfo.ADAPTER.encodeWithTag(writer, 4, value.Audience);
      if (value.Video != null) VideoInfo.ADAPTER.encodeWithTag(writer, 5, value.Video);
      if (value.File != null) FileInfo.ADAPTER.encodeWithTag(writer, 6, value.File);
      if (value.Voice != null) VoiceReal.ADAPTER.encodeWithTag(writer, 7, value.Voice);
      if (value.topic != null) TopicInfo.ADAPTER.encodeWithTag(writer, 8, value.topic);
      if (value.Hyperlink != null) HyperlinkInfo.ADAPTER.encodeWithTag(writer, 9, value.Hyperlink);
      if (value.Tip != null) TipInfo.ADAPTER.encodeWithTag(writer, 10, value.Tip);
      if (value.Checkbox != null) CheckBoxInfo.ADAPTER.encodeWithTag(writer, 11, value.Checkbox);
      if (value.LinkText_ != null) LinkText.ADAPTER.encodeWithTag(writer, 12, value.LinkText_);
      if (value.RedPackage != null) RedPackageInfo.ADAPTER.encodeWithTag(writer, 13, value.RedPackage);
      if (value.Modal != null) ArchiveModalInfo.ADAPTER.encodeWithTag(writer, 14, value.Modal);
      if (value.Invite != null) InviteInfo.ADAPTER.encodeWithTag(writer, 15, value.Invite);
      // Unknown bytes always go after the known fields, so their original position among known
      // tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TalkMessage decode(ProtoReader reader) throws IOException {
      // Passing true means Text starts as "" rather than null; see the Builder constructor.
      Builder builder = new Builder(true);
      // beginMessage bounds reading to this message's bytes, so nextTag returns -1 at its end.
      // endMessage(token) must pair with it before returning.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no TalkType constant raises EnumConstantNotFoundException
              // instead of producing a value.
              builder.Type(TalkType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as an unknown varint on tag 1, so encode writes it back.
              // Type keeps its earlier value, which is null if no valid tag 1 came first, and in
              // that case build() throws.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each case overwrites any earlier value for the same tag, so when a tag repeats, the
          // last occurrence wins and nested payloads are not merged.
          case 2: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Photo(PhotoInfo.ADAPTER.decode(reader)); break;
          case 4: builder.Audience(AudienceInfo.ADAPTER.decode(reader)); break;
          case 5: builder.Video(VideoInfo.ADAPTER.decode(reader)); break;
          case 6: builder.File(FileInfo.ADAPTER.decode(reader)); break;
          case 7: builder.Voice(VoiceReal.ADAPTER.decode(reader)); break;
          case 8: builder.topic(TopicInfo.ADAPTER.decode(reader)); break;
          case 9: builder.Hyperlink(HyperlinkInfo.ADAPTER.decode(reader)); break;
          case 10: builder.Tip(TipInfo.ADAPTER.decode(reader)); break;
          case 11: builder.Checkbox(CheckBoxInfo.ADAPTER.decode(reader)); break;
          case 12: builder.LinkText_(LinkText.ADAPTER.decode(reader)); break;
          case 13: builder.RedPackage(RedPackageInfo.ADAPTER.decode(reader)); break;
          case 14: builder.Modal(ArchiveModalInfo.ADAPTER.decode(reader)); break;
          case 15: builder.Invite(InviteInfo.ADAPTER.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked and the value is read with the
            // matching raw adapter. It is then stored with that encoding, so encode can reproduce
            // it.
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
    public TalkMessage redact(TalkMessage value) {
      // Starts from a full copy. Type and Text stay as they are, and only the nested payloads pass
      // through their adapters' redact.
      Builder builder = value.newBuilder();
      if (builder.Photo != null) builder.Photo = PhotoInfo.ADAPTER.redact(builder.Photo);
      if (builder.Audience != null) builder.Audience = AudienceInfo.ADAPTER.redact(builder.Audience);
      if (builder.Video != null) builder.Video = VideoInfo.ADAPTER.redact(builder.Video);
      if (builder.File != null) builder.File = FileInfo.ADAPTER.redact(builder.File);
      if (builder.Voice != null) builder.Voice = VoiceReal.ADAPTER.redact(builder.Voice);
      if (builder.topic != null) builder.topic = TopicInfo.ADAPTER.redact(builder.topic);
      if (builder.Hyperlink != null) builder.Hyperlink = HyperlinkInfo.ADAPTER.redact(builder.Hyperlink);
      if (builder.Tip != null) builder.Tip = TipInfo.ADAPTER.redact(builder.Tip);
      if (builder.Checkbox != null) builder.Checkbox = CheckBoxInfo.ADAPTER.redact(builder.Checkbox);
      if (builder.LinkText_ != null) builder.LinkText_ = LinkText.ADAPTER.redact(builder.LinkText_);
      if (builder.RedPackage != null) builder.RedPackage = RedPackageInfo.ADAPTER.redact(builder.RedPackage);
      if (builder.Modal != null) builder.Modal = ArchiveModalInfo.ADAPTER.redact(builder.Modal);
      if (builder.Invite != null) builder.Invite = InviteInfo.ADAPTER.redact(builder.Invite);
      // Unknown bytes are removed because this adapter cannot tell which of them need redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
