/*
 * Defines an immutable protobuf message for one comment's content. It holds two required enums
 * (Type, ViewPower), five repeated attachment lists, an optional Shared payload, an optional From
 * enum, and any unknown fields kept from the wire. Messages come from the Builder, filled either
 * by callers or by the nested adapter's decode; build checks the two required fields. The adapter
 * writes tags 1 to 9 in order and then the unknown bytes. encodedSize mirrors encode, so the
 * computed length matches what is written. newBuilder turns a message back into a mutable Builder,
 * and redact also works through it.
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

public final class CommentsBase extends Message<CommentsBase, CommentsBase.Builder> {
  public static final ProtoAdapter<CommentsBase> ADAPTER = new ProtoAdapter_CommentsBase();

  private static final long serialVersionUID = 0L;

  public static final CommentsType DEFAULT_TYPE = CommentsType.CT_None;

  public static final CViewPower DEFAULT_VIEWPOWER = CViewPower.CVP_SelfView;

  public static final CBFromType DEFAULT_FROM = CBFromType.CBFT_Local;

  /**
   * 点评类型
   */
  public final CommentsType Type;

  /**
   * 可视权限
   */
  public final CViewPower ViewPower;

  public final List<String> Text;

  /**
   * 图片
   */
  public final List<PhotoInfo> Photo;

  /**
   * 语音
   */
  public final List<AudienceInfo> Audience;

  /**
   * 视频
   */
  public final List<VideoInfo> Video;

  /**
   * 文件
   */
  public final List<FileInfo> File;

  /**
   * 分享
   */
  public final ShareComments Shared;

  public final CBFromType From;

  public CommentsBase(CommentsType Type, CViewPower ViewPower, List<String> Text, List<PhotoInfo> Photo, List<AudienceInfo> Audience, List<VideoInfo> Video, List<FileInfo> File, ShareComments Shared, CBFromType From) {
    this(Type, ViewPower, Text, Photo, Audience, Video, File, Shared, From, ByteString.EMPTY);
  }

  /**
   * Each list is copied into an immutable list, so later edits to the caller's lists don't reach
   * this message. Wire rejects a null list here, which is why the Builder starts every list empty
   * rather than null.
   */
  public CommentsBase(CommentsType Type, CViewPower ViewPower, List<String> Text, List<PhotoInfo> Photo, List<AudienceInfo> Audience, List<VideoInfo> Video, List<FileInfo> File, ShareComments Shared, CBFromType From, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.ViewPower = ViewPower;
    this.Text = Internal.immutableCopyOf("Text", Text);
    this.Photo = Internal.immutableCopyOf("Photo", Photo);
    this.Audience = Internal.immutableCopyOf("Audience", Audience);
    this.Video = Internal.immutableCopyOf("Video", Video);
    this.File = Internal.immutableCopyOf("File", File);
    this.Shared = Shared;
    this.From = From;
  }

  @Override
  public Builder newBuilder() {
    // The lists become new mutable copies, so editing the builder never changes this message;
    // enums and Shared are assigned by reference.
    Builder builder = new Builder();
    builder.Type = Type;
    builder.ViewPower = ViewPower;
    builder.Text = Internal.copyOf("Text", Text);
    builder.Photo = Internal.copyOf("Photo", Photo);
    builder.Audience = Internal.copyOf("Audience", Audience);
    builder.Video = Internal.copyOf("Video", Video);
    builder.File = Internal.copyOf("File", File);
    builder.Shared = Shared;
    builder.From = From;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Type and ViewPower are always appended, even when null, so the buffer always has the leading
    // ", " that the final replace removes; empty lists and null optionals are left out.
    builder.append(", T=").append(Type);
    builder.append(", V=").append(ViewPower);
    if (!Text.isEmpty()) builder.append(", T=").append(Text);
    if (!Photo.isEmpty()) builder.append(", P=").append(Photo);
    if (!Audience.isEmpty()) builder.append(", A=").append(Audience);
    if (!Video.isEmpty()) builder.append(", V=").append(Video);
    if (!File.isEmpty()) builder.append(", F=").append(File);
    if (Shared != null) builder.append(", S=").append(Shared);
    if (From != null) builder.append(", F=").append(From);
    // Replaces the first entry's leading ", " with the prefix. For example, Type CT_Text and
    // ViewPower CVP_SelfView with nothing else set gives "CommentsBase{T=CT_Text,
    // V=CVP_SelfView}".
    return builder.replace(0, 2, "CommentsBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommentsBase, Builder> {
    public CommentsType Type;

    public CViewPower ViewPower;

    public List<String> Text;

    public List<PhotoInfo> Photo;

    public List<AudienceInfo> Audience;

    public List<VideoInfo> Video;

    public List<FileInfo> File;

    public ShareComments Shared;

    public CBFromType From;

    /**
     * When {@code z} is true, From starts out as the default source.
     */
    public Builder(boolean z) {
      // Lists start empty and mutable because decode appends each repeated element straight into
      // them.
      Text = Internal.newMutableList();
      Photo = Internal.newMutableList();
      Audience = Internal.newMutableList();
      Video = Internal.newMutableList();
      File = Internal.newMutableList();
      if (z) {
        From = CBFromType.CBFT_Local;
      }
    }

    /**
     * Leaves From null; decode passes true instead, so a decoded payload without tag 9 still gets
     * a source.
     */
    public Builder() {
      this(false);
    }

    /**
     * 点评类型
     */
    public Builder Type(CommentsType Type) {
      this.Type = Type;
      return this;
    }

    /**
     * 可视权限
     */
    public Builder ViewPower(CViewPower ViewPower) {
      this.ViewPower = ViewPower;
      return this;
    }

    /**
     * Only the elements are checked. The caller's list itself is stored, not copied, so changes
     * made to it before build are included; build makes the immutable copy.
     */
    public Builder Text(List<String> Text) {
      Internal.checkElementsNotNull(Text);
      this.Text = Text;
      return this;
    }

    /**
     * 图片
     */
    public Builder Photo(List<PhotoInfo> Photo) {
      Internal.checkElementsNotNull(Photo);
      this.Photo = Photo;
      return this;
    }

    /**
     * 语音
     */
    public Builder Audience(List<AudienceInfo> Audience) {
      Internal.checkElementsNotNull(Audience);
      this.Audience = Audience;
      return this;
    }

    /**
     * 视频
     */
    public Builder Video(List<VideoInfo> Video) {
      Internal.checkElementsNotNull(Video);
      this.Video = Video;
      return this;
    }

    /**
     * 文件
     */
    public Builder File(List<FileInfo> File) {
      Internal.checkElementsNotNull(File);
      this.File = File;
      return this;
    }

    /**
     * 分享
     */
    public Builder Shared(ShareComments Shared) {
      this.Shared = Shared;
      return this;
    }

    public Builder From(CBFromType From) {
      this.From = From;
      return this;
    }

    @Override
    public CommentsBase build() {
      // Type and ViewPower are required. If either is null, including when decode saw no tag 1 or
      // 2 or only an unmatched enum number for it, build throws the error from
      // missingRequiredFields.
      if (Type == null
          || ViewPower == null) {
        throw Internal.missingRequiredFields(Type, "T",
            ViewPower, "V");
      }
      return new CommentsBase(Type, ViewPower, Text, Photo, Audience, Video, File, Shared, From, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommentsBase extends ProtoAdapter<CommentsBase> {
    ProtoAdapter_CommentsBase() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentsBase.class);
    }

    @Override
    public int encodedSize(CommentsBase value) {
      // Must agree byte for byte with encode: the same tags, the same null checks for Shared and
      // From, and the raw size of the unknown fields. An empty list adds nothing.
      return CommentsType.ADAPTER.encodedSizeWithTag(1, value.Type)
          + CViewPower.ADAPTER.encodedSizeWithTag(2, value.ViewPower)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.Text)
          + PhotoInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Photo)
          + AudienceInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.Audience)
          + VideoInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.Video)
          + FileInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.File)
          + (value.Shared != null ? ShareComments.ADAPTER.encodedSizeWithTag(8, value.Shared) : 0)
          + (value.From != null ? CBFromType.ADAPTER.encodedSizeWithTag(9, value.From) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentsBase value) throws IOException {
      // Type and ViewPower are written without a null check because build guarantees both. Tags 3
      // to 7 write one entry per element, in list order.
      CommentsType.ADAPTER.encodeWithTag(writer, 1, value.Type);
      CViewPower.ADAPTER.encodeWithTag(writer, 2, value.ViewPower);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.Text);
      PhotoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Photo);
      AudienceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.Audience);
      VideoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.Video);
      FileInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.File);
      if (value.Shared != null) ShareComments.ADAPTER.encodeWithTag(writer, 8, value.Shared);
      if (value.From != null) CBFromType.ADAPTER.encodeWithTag(writer, 9, value.From);
      // Unknown fields go last, copied verbatim, so tags with no case in decode survive a decode
      // followed by encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentsBase decode(ProtoReader reader) throws IOException {
      // Passing true presets From to CBFT_Local, so a message encoded with From null decodes back
      // with CBFT_Local rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A single field seen twice keeps the later
      // value; repeated fields append.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.Type(CommentsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no CommentsType constant is kept as a varint unknown field under tag
              // 1. Type stays unset, so build throws unless a later tag 1 carries a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.ViewPower(CViewPower.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.Text.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Photo.add(PhotoInfo.ADAPTER.decode(reader)); break;
          case 5: builder.Audience.add(AudienceInfo.ADAPTER.decode(reader)); break;
          case 6: builder.Video.add(VideoInfo.ADAPTER.decode(reader)); break;
          case 7: builder.File.add(FileInfo.ADAPTER.decode(reader)); break;
          case 8: builder.Shared(ShareComments.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.From(CBFromType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmatched From number is kept the same way, but From keeps the CBFT_Local
              // preset, so decoding still succeeds.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read by its wire encoding and stored as an unknown field so encode
            // can write it back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommentsBase redact(CommentsBase value) {
      // Works on a copy. Nested message lists and Shared go through their own adapters' redact,
      // Text and the enums are kept, and all unknown fields are dropped before rebuilding.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.Photo, PhotoInfo.ADAPTER);
      Internal.redactElements(builder.Audience, AudienceInfo.ADAPTER);
      Internal.redactElements(builder.Video, VideoInfo.ADAPTER);
      Internal.redactElements(builder.File, FileInfo.ADAPTER);
      if (builder.Shared != null) builder.Shared = ShareComments.ADAPTER.redact(builder.Shared);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
