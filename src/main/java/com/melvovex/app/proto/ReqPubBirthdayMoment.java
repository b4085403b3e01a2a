/*
 * Carries one request with a user id, a text, a jump URL and a picture string as a Wire protobuf
 * message on tags 1 to 4. Instances are immutable, so changes go through Builder, which newBuilder
 * seeds from an existing message, followed by build. The nested adapter converts messages to bytes
 * and back. encodedSize and encode walk the same non-null fields in tag order and then append any
 * unrecognised fields. decode fills a Builder that starts from defaults.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPubBirthdayMoment extends Message<ReqPubBirthdayMoment, ReqPubBirthdayMoment.Builder> {
    /**
     * One shared codec that the constructor hands to Message, so every instance is serialised
     * through this adapter.
     */
    public static final ProtoAdapter<ReqPubBirthdayMoment> ADAPTER = new ProtoAdapter_ReqPubBirthdayMoment();
    private static final long serialVersionUID = 0;
    /**
     * These defaults are what decode leaves in fields that are absent from the input, because it
     * starts from Builder(true); the constructors and the plain Builder leave such fields null
     * instead.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_JUMPURL = "";
    public static final String DEFAULT_PIC = "";

    public final Long UserId;
    public final String Text;
    public final String JumpUrl;
    public final String Pic;

    public ReqPubBirthdayMoment(Long UserId, String Text, String JumpUrl, String Pic) {
        this(UserId, Text, JumpUrl, Pic, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not recognise, kept so that encode
     * writes them back unchanged.
     */
    public ReqPubBirthdayMoment(Long UserId, String Text, String JumpUrl, String Pic, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.Text = Text;
        this.JumpUrl = JumpUrl;
        this.Pic = Pic;
    }

    /**
     * Copies all four fields and the unknown fields, so calling build on an untouched copy yields
     * an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.Text = Text;
        builder.JumpUrl = JumpUrl;
        builder.Pic = Pic;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqPubBirthdayMoment, Builder> {
        public Long UserId;

        public String Text;

        public String JumpUrl;

        public String Pic;

        /**
         * Leaves every field null, and encode then skips those fields entirely.
         */
        public Builder() {
        }

        /**
         * 使用默认值初始化各个成员变量
         */
        public Builder(boolean setDefault) {
            if (setDefault) {
                UserId = DEFAULT_USERID;
                Text = DEFAULT_TEXT;
                JumpUrl = DEFAULT_JUMPURL;
                Pic = DEFAULT_PIC;
            }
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

        @Override
        public ReqPubBirthdayMoment build() {
            // No field is required; a null field stays null in the built message.
            return new ReqPubBirthdayMoment(UserId, Text, JumpUrl, Pic, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqPubBirthdayMoment extends ProtoAdapter<ReqPubBirthdayMoment> {
        ProtoAdapter_ReqPubBirthdayMoment() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqPubBirthdayMoment.class);
        }

        @Override
        public int encodedSize(ReqPubBirthdayMoment value) {
            // Must count exactly what encode writes, with the same null checks, or the length
            // written for this message would not match its bytes. For example, UserId 5 costs 2
            // bytes (a tag byte and a varint byte) and Text "hi" costs 4 (tag, length and two
            // bytes), for 6 in total.
            return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
                    + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Text) : 0)
                    + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.JumpUrl) : 0)
                    + (value.Pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Pic) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqPubBirthdayMoment value) throws IOException {
            // Only null is skipped, so a default such as 0L or "" is still written to the output.
            if (value.UserId != null)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            if (value.Text != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Text);
            if (value.JumpUrl != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.JumpUrl);
            if (value.Pic != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Pic);
            // Unknown fields kept from decoding go out after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqPubBirthdayMoment decode(ProtoReader reader) throws IOException {
            // Because the builder starts from defaults, a field missing from the input comes back
            // as 0L or "" rather than null, so a decode followed by an encode writes fields that
            // the input lacked.
            Builder builder = new Builder(true);
            // The token from beginMessage is handed to endMessage once nextTag returns -1 at the
            // end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, the later value overwrites the earlier one.
                    case 1:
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
                    default:
                        // An unrecognised tag is read with its own raw encoding and kept, so it
                        // survives re-encoding instead of being lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqPubBirthdayMoment redact(ReqPubBirthdayMoment value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; all four known fields are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", X=" piece, and replace then swaps the leading ", " for the
        // class name and brace. For example, UserId 7 and Text hi give ReqPubBirthdayMoment{U=7,
        // T=hi}. With no field set, replace clamps to the empty buffer and gives
        // ReqPubBirthdayMoment{}.
        if (UserId != null) builder.append(", U=").append(UserId);
        if (Text != null) builder.append(", T=").append(Text);
        if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
        if (Pic != null) builder.append(", P=").append(Pic);
        return builder.replace(0, 2, "ReqPubBirthdayMoment{").append('}').toString();
    }
}
