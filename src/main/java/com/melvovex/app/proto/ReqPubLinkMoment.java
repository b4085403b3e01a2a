/*
 * Defines the immutable request message for publishing a link post. It has five optional fields (a
 * user id, text, a jump URL, a picture and tips), carried as protobuf fields tagged 1 to 5.
 * Instances come from the nested Builder or from decode in the adapter held in ADAPTER, and
 * newBuilder() copies a message back into a Builder for edits. encode and encodedSize skip null
 * fields and append unknown fields last. decode starts from defaults, so missing fields read back
 * as 0 or an empty string.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPubLinkMoment extends Message<ReqPubLinkMoment, ReqPubLinkMoment.Builder> {
    /**
     * Shared codec that every instance receives through the superclass constructor.
     */
    public static final ProtoAdapter<ReqPubLinkMoment> ADAPTER = new ProtoAdapter_ReqPubLinkMoment();

    /**
     * Applied only when Builder(true) sets defaults, which decode does; a field whose tag is
     * absent from the input takes these values.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_JUMPURL = "";
    public static final String DEFAULT_PIC = "";
    public static final String DEFAULT_TIPS = "";
    private static final long serialVersionUID = 0L;
    /**
     * Null means unset: the field is skipped by encode, encodedSize and toString.
     */
    public final Long UserId;
    public final String Text;
    public final String JumpUrl;
    public final String Pic;
    public final String Tips;

    public ReqPubLinkMoment(Long userId, String text, String jumpUrl, String pic, String tips) {
        // Convenience form for messages built in code, carrying no unknown fields.
        this(userId, text, jumpUrl, pic, tips, ByteString.EMPTY);
    }

    public ReqPubLinkMoment(Long userId, String text, String jumpUrl, String pic, String tips, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        this.Text = text;
        this.JumpUrl = jumpUrl;
        this.Pic = pic;
        this.Tips = tips;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.Text = this.Text;
        builder.JumpUrl = this.JumpUrl;
        builder.Pic = this.Pic;
        builder.Tips = this.Tips;
        // Unknown fields travel into the builder so that rebuilding keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Text and Tips both print with the label T=, and only their position tells them apart,
        // since entries follow tag order.
        StringBuilder sb = new StringBuilder();
        if (this.UserId != null) {
            sb.append(", U=").append(this.UserId);
        }
        if (this.Text != null) {
            sb.append(", T=").append(this.Text);
        }
        if (this.JumpUrl != null) {
            sb.append(", J=").append(this.JumpUrl);
        }
        if (this.Pic != null) {
            sb.append(", P=").append(this.Pic);
        }
        if (this.Tips != null) {
            sb.append(", T=").append(this.Tips);
        }
        // Replaces the first entry's leading comma and space with the prefix. For example, UserId
        // 7 and Pic "p" give ", U=7, P=p", which becomes "ReqPubLinkMoment{U=7, P=p}". An empty
        // buffer yields "ReqPubLinkMoment{}".
        return sb.replace(0, 2, "ReqPubLinkMoment{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqPubLinkMoment extends ProtoAdapter<ReqPubLinkMoment> {
        ProtoAdapter_ReqPubLinkMoment() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqPubLinkMoment.class);
        }

        @Override
        public int encodedSize(ReqPubLinkMoment value) {
            // Has to equal the byte count that encode produces, so it repeats the same null
            // checks. For example, UserId 7 under tag 1 is 2 bytes, and Text "abc" under tag 2 is
            // 1 + 1 + 3 = 5 bytes, plus any unknown bytes.
            return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0) + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text) : 0) + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.JumpUrl) : 0) + (value.Pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Pic) : 0) + (value.Tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Tips) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqPubLinkMoment value) throws IOException {
            // Known fields are written in tag order, before the unknown bytes.
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            }
            if (value.Text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
            }
            if (value.JumpUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.JumpUrl);
            }
            if (value.Pic != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Pic);
            }
            if (value.Tips != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Tips);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqPubLinkMoment decode(ProtoReader reader) throws IOException {
            // Defaults are set first so fields absent from the input are 0 or "" rather than null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes, after which the token is passed to
                // endMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A tag seen twice keeps its last value.
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.Text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.JumpUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.Pic(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.Tips(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept raw so that encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqPubLinkMoment redact(ReqPubLinkMoment value) {
            // There are no nested messages, so redaction only drops unknown fields; all five
            // values stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqPubLinkMoment, Builder> {
        public Long UserId;
        public String Text;
        public String JumpUrl;
        public String Pic;
        public String Tips;

        /**
         * When applyDefaults is true, all five fields get their DEFAULT_ constants.
         */
        public Builder(boolean applyDefaults) {
            if (applyDefaults) {
                this.UserId = ReqPubLinkMoment.DEFAULT_USERID;
                this.Text = ReqPubLinkMoment.DEFAULT_TEXT;
                this.JumpUrl = ReqPubLinkMoment.DEFAULT_JUMPURL;
                this.Pic = ReqPubLinkMoment.DEFAULT_PIC;
                this.Tips = ReqPubLinkMoment.DEFAULT_TIPS;
            }
        }

        /**
         * Fields start null, so any not set are left out when encoded.
         */
        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder Text(String Text) {
            this.Text = Text;
            return this;
        }

        public Builder JumpUrl(String JumpUrl) {
            this.JumpUrl = JumpUrl;
            return this;
        }

        public Builder Pic(String Pic) {
            this.Pic = Pic;
            return this;
        }

        public Builder Tips(String Tips) {
            this.Tips = Tips;
            return this;
        }

        @Override
        public ReqPubLinkMoment build() {
            // Each call makes a new immutable message from the current field values and collected
            // unknown fields.
            return new ReqPubLinkMoment(this.UserId, this.Text, this.JumpUrl, this.Pic, this.Tips, super.buildUnknownFields());
        }
    }
}
