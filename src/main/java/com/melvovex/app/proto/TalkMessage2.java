/*
 * Holds one immutable talk message: a required integer Type, an optional Text string, and twelve
 * optional nested values that are each encoded with their own type's ADAPTER. It converts the
 * message to and from the protobuf wire format through the Wire library. Instances come from
 * Builder, whose build() throws on a null Type, or from the nested adapter, whose decode fills a
 * Builder tag by tag and then calls build(). The adapter's encodedSize and encode must agree field
 * for field: they write tags 1 to 14 in order, then any unknown fields kept from decoding.
 * newBuilder copies a message back into a Builder, and redact uses that copy to strip nested data
 * and unknown fields.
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

public final class TalkMessage2 extends Message<TalkMessage2, TalkMessage2.Builder> {
    /**
     * Shared codec for this type; the constructor hands it to Message, so every instance
     * serializes through it.
     */
    public static final ProtoAdapter<TalkMessage2> ADAPTER = new ProtoAdapter_TalkMessage2();

    private static final long serialVersionUID = 0L;

    /**
     * The same empty string that Builder(true), used by decode, gives Text when tag 2 is absent
     * from the input.
     */
    public static final String DEFAULT_TEXT = "";

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * Wire tag 1 and required: build() throws when it is null, and encode writes it with no null
     * check.
     */
    public final Integer Type;

    /**
     * Tag 2. It is null after new Builder() unless set, but it is "" after decode when the tag was
     * absent. A decoded message therefore re-encodes with an empty tag 2, which adds two bytes
     * (one tag byte, one zero length).
     */
    public final String Text;

    /**
     * Tags 3 to 14 follow in declaration order, Photo through Modal, and each is written only when
     * non-null.
     */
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

    public TalkMessage2(Integer Type, String Text, PhotoInfo Photo, AudienceInfo Audience, VideoInfo Video, FileInfo File, VoiceReal Voice, TopicInfo topic, HyperlinkInfo Hyperlink, TipInfo Tip, CheckBoxInfo Checkbox, LinkText LinkText_, RedPackageInfo RedPackage, ArchiveModalInfo Modal) {
        // Delegates with no unknown fields, so a message made this way encodes only the fields
        // given here.
        this(Type, Text, Photo, Audience, Video, File, Voice, topic, Hyperlink, Tip, Checkbox, LinkText_, RedPackage, Modal, ByteString.EMPTY);
    }

    public TalkMessage2(Integer Type, String Text, PhotoInfo Photo, AudienceInfo Audience, VideoInfo Video, FileInfo File, VoiceReal Voice, TopicInfo topic, HyperlinkInfo Hyperlink, TipInfo Tip, CheckBoxInfo Checkbox, LinkText LinkText_, RedPackageInfo RedPackage, ArchiveModalInfo Modal, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes; encode appends those bytes after tag
        // 14, and encodedSize counts them.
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
    }

    /**
     * Copies every field and the unknown bytes, so build() on the result gives an equal message
     * unless a field is changed first; redact relies on this copy.
     */
    @Override
    public Builder newBuilder() {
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
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every field is appended with a leading ", ", and the first two characters are replaced
        // at the end, so no check is needed for whether a separator belongs.
        StringBuilder builder = new StringBuilder();
        // Type is appended with no null check, so a null Type prints as "null".
        builder.append(", T=");
        builder.append(Type);
        if (Text != null) {
            // Labels are single letters and repeat (T for Type, Text and Tip; V for Video and
            // Voice), so only field order tells them apart.
            builder.append(", T=");
            builder.append(Text);
        }
        if (Photo != null) {
            builder.append(", P=");
            builder.append(Photo);
        }
        if (Audience != null) {
            builder.append(", A=");
            builder.append(Audience);
        }
        if (Video != null) {
            builder.append(", V=");
            builder.append(Video);
        }
        if (File != null) {
            builder.append(", F=");
            builder.append(File);
        }
        if (Voice != null) {
            builder.append(", V=");
            builder.append(Voice);
        }
        if (topic != null) {
            builder.append(", t=");
            builder.append(topic);
        }
        if (Hyperlink != null) {
            builder.append(", H=");
            builder.append(Hyperlink);
        }
        if (Tip != null) {
            builder.append(", T=");
            builder.append(Tip);
        }
        if (Checkbox != null) {
            builder.append(", C=");
            builder.append(Checkbox);
        }
        if (LinkText_ != null) {
            builder.append(", L=");
            builder.append(LinkText_);
        }
        if (RedPackage != null) {
            builder.append(", R=");
            builder.append(RedPackage);
        }
        if (Modal != null) {
            builder.append(", M=");
            builder.append(Modal);
        }
        // Turns the leading ", " into "TalkMessage2{"; for Type 1 and Text "hi", ", T=1, T=hi"
        // becomes "TalkMessage2{T=1, T=hi}".
        return builder.replace(0, 2, "TalkMessage2{").append('}').toString();
    }

    /**
     * Mutable staging object: its public fields or chained setters collect values, and build()
     * checks Type before it makes the immutable message.
     */
    public static final class Builder extends Message.Builder<TalkMessage2, Builder> {
        public Integer Type;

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

        // When withDefaults is set, Text starts as an empty string instead of null.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                Text = "";
            }
        }

        /**
         * Leaves every field null, including Text.
         */
        public Builder() {
            this(false);
        }

        /**
         * Each setter only assigns and returns this so calls can chain; none of them validates,
         * and passing null clears the field.
         */
        public Builder Type(Integer Type) {
            this.Type = Type;
            return this;
        }

        public Builder Text(String Text) {
            this.Text = Text;
            return this;
        }

        public Builder Photo(PhotoInfo Photo) {
            this.Photo = Photo;
            return this;
        }

        public Builder Audience(AudienceInfo Audience) {
            this.Audience = Audience;
            return this;
        }

        public Builder Video(VideoInfo Video) {
            this.Video = Video;
            return this;
        }

        public Builder File(FileInfo File) {
            this.File = File;
            return this;
        }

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

        public Builder LinkText_(LinkText LinkText_) {
            this.LinkText_ = LinkText_;
            return this;
        }

        public Builder RedPackage(RedPackageInfo RedPackage) {
            this.RedPackage = RedPackage;
            return this;
        }

        public Builder Modal(ArchiveModalInfo Modal) {
            this.Modal = Modal;
            return this;
        }

        @Override
        public TalkMessage2 build() {
            // Type is the only required field; all the others may stay null.
            if (Type == null) {
                // The label passed here, "T", is the name given for the missing field in the
                // error.
                throw Internal.missingRequiredFields(Type, "T");
            }
            // Unknown fields gathered by addUnknownField during decode are carried into the
            // message here.
            return new TalkMessage2(Type, Text, Photo, Audience, Video, File, Voice, topic, Hyperlink, Tip, Checkbox, LinkText_, RedPackage, Modal, super.buildUnknownFields());
        }
    }

    /**
     * Maps field tags 1 to 14 to their types. encodedSize and encode must change together, because
     * a message nested in another is prefixed with the length that encodedSize reports.
     */
    private static final class ProtoAdapter_TalkMessage2 extends ProtoAdapter<TalkMessage2> {
        ProtoAdapter_TalkMessage2() {
            // LENGTH_DELIMITED because the message is written as a length-prefixed field when it
            // sits inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, TalkMessage2.class);
        }

        @Override
        public int encodedSize(TalkMessage2 value) {
            // Sums the tag, length and payload bytes of each present field plus the raw unknown
            // bytes, using the same null checks as encode. Example: Type 1 alone takes 2 bytes,
            // one tag byte and one varint byte.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type) + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text) : 0) + (value.Photo != null ? PhotoInfo.ADAPTER.encodedSizeWithTag(3, value.Photo) : 0) + (value.Audience != null ? AudienceInfo.ADAPTER.encodedSizeWithTag(4, value.Audience) : 0) + (value.Video != null ? VideoInfo.ADAPTER.encodedSizeWithTag(5, value.Video) : 0) + (value.File != null ? FileInfo.ADAPTER.encodedSizeWithTag(6, value.File) : 0) + (value.Voice != null ? VoiceReal.ADAPTER.encodedSizeWithTag(7, value.Voice) : 0) + (value.topic != null ? TopicInfo.ADAPTER.encodedSizeWithTag(8, value.topic) : 0) + (value.Hyperlink != null ? HyperlinkInfo.ADAPTER.encodedSizeWithTag(9, value.Hyperlink) : 0) + (value.Tip != null ? TipInfo.ADAPTER.encodedSizeWithTag(10, value.Tip) : 0) + (value.Checkbox != null ? CheckBoxInfo.ADAPTER.encodedSizeWithTag(11, value.Checkbox) : 0) + (value.LinkText_ != null ? LinkText.ADAPTER.encodedSizeWithTag(12, value.LinkText_) : 0) + (value.RedPackage != null ? RedPackageInfo.ADAPTER.encodedSizeWithTag(13, value.RedPackage) : 0) + (value.Modal != null ? ArchiveModalInfo.ADAPTER.encodedSizeWithTag(14, value.Modal) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TalkMessage2 value) throws IOException {
            // Tag 1 is written unconditionally, since build() ensures Type is set.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
            if (value.Text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
            }
            if (value.Photo != null) {
                PhotoInfo.ADAPTER.encodeWithTag(writer, 3, value.Photo);
            }
            if (value.Audience != null) {
                AudienceInfo.ADAPTER.encodeWithTag(writer, 4, value.Audience);
            }
            if (value.Video != null) {
                VideoInfo.ADAPTER.encodeWithTag(writer, 5, value.Video);
            }
            if (value.File != null) {
                FileInfo.ADAPTER.encodeWithTag(writer, 6, value.File);
            }
            if (value.Voice != null) {
                VoiceReal.ADAPTER.encodeWithTag(writer, 7, value.Voice);
            }
            if (value.topic != null) {
                TopicInfo.ADAPTER.encodeWithTag(writer, 8, value.topic);
            }
            if (value.Hyperlink != null) {
                HyperlinkInfo.ADAPTER.encodeWithTag(writer, 9, value.Hyperlink);
            }
            if (value.Tip != null) {
                TipInfo.ADAPTER.encodeWithTag(writer, 10, value.Tip);
            }
            if (value.Checkbox != null) {
                CheckBoxInfo.ADAPTER.encodeWithTag(writer, 11, value.Checkbox);
            }
            if (value.LinkText_ != null) {
                LinkText.ADAPTER.encodeWithTag(writer, 12, value.LinkText_);
            }
            if (value.RedPackage != null) {
                RedPackageInfo.ADAPTER.encodeWithTag(writer, 13, value.RedPackage);
            }
            if (value.Modal != null) {
                ArchiveModalInfo.ADAPTER.encodeWithTag(writer, 14, value.Modal);
            }
            // Unknown fields go last, after the known tags, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TalkMessage2 decode(ProtoReader reader) throws IOException {
            // Builder(true) so that an absent tag 2 leaves Text as "" rather than null.
            Builder builder = new Builder(true);
            // The token from beginMessage must be passed to endMessage to finish this message's
            // read.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Tags may arrive in any order, and a
            // repeated tag simply overwrites the earlier value, nested values included, with no
            // merging.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.Type(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.Text(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.Photo(PhotoInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.Audience(AudienceInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.Video(VideoInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.File(FileInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.Voice(VoiceReal.ADAPTER.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.topic(TopicInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 9: {
                        builder.Hyperlink(HyperlinkInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 10: {
                        builder.Tip(TipInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 11: {
                        builder.Checkbox(CheckBoxInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 12: {
                        builder.LinkText_(LinkText.ADAPTER.decode(reader));
                        break;
                    }
                    case 13: {
                        builder.RedPackage(RedPackageInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 14: {
                        builder.Modal(ArchiveModalInfo.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Tags outside 1 to 14 are read as raw values of their wire encoding and
                        // kept, so they survive a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message before build(), so input that lacks tag 1 is read in full and
            // only then fails in build().
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TalkMessage2 redact(TalkMessage2 value) {
            // Starts from a full copy, so Type and Text pass through unchanged.
            Builder builder = value.newBuilder();
            if (builder.Photo != null) {
                // Each nested value is replaced by its own adapter's redacted copy, and null
                // fields stay null.
                builder.Photo = PhotoInfo.ADAPTER.redact(builder.Photo);
            }
            if (builder.Audience != null) {
                builder.Audience = AudienceInfo.ADAPTER.redact(builder.Audience);
            }
            if (builder.Video != null) {
                builder.Video = VideoInfo.ADAPTER.redact(builder.Video);
            }
            if (builder.File != null) {
                builder.File = FileInfo.ADAPTER.redact(builder.File);
            }
            if (builder.Voice != null) {
                builder.Voice = VoiceReal.ADAPTER.redact(builder.Voice);
            }
            if (builder.topic != null) {
                builder.topic = TopicInfo.ADAPTER.redact(builder.topic);
            }
            if (builder.Hyperlink != null) {
                builder.Hyperlink = HyperlinkInfo.ADAPTER.redact(builder.Hyperlink);
            }
            if (builder.Tip != null) {
                builder.Tip = TipInfo.ADAPTER.redact(builder.Tip);
            }
            if (builder.Checkbox != null) {
                builder.Checkbox = CheckBoxInfo.ADAPTER.redact(builder.Checkbox);
            }
            if (builder.LinkText_ != null) {
                builder.LinkText_ = LinkText.ADAPTER.redact(builder.LinkText_);
            }
            if (builder.RedPackage != null) {
                builder.RedPackage = RedPackageInfo.ADAPTER.redact(builder.RedPackage);
            }
            if (builder.Modal != null) {
                builder.Modal = ArchiveModalInfo.ADAPTER.redact(builder.Modal);
            }
            // Unknown bytes are dropped, because their contents cannot be inspected field by
            // field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
