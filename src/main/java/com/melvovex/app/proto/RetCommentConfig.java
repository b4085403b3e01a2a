/*
 * Holds an optional nested ReplyBase (field 1), an unsigned 32-bit length value (field 2) and a
 * boolean (field 3), and converts the message to and from protobuf bytes with the Wire library.
 * The adapter's encode and encodedSize walk the same three fields in tag order and skip any that
 * are null, so the two must always change together. decode fills a Builder tag by tag, and build()
 * copies the builder into the immutable message. Unrecognised tags are carried as unknown bytes
 * and written back after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentConfig extends Message<RetCommentConfig, RetCommentConfig.Builder> {
    public static final ProtoAdapter<RetCommentConfig> ADAPTER = new ProtoAdapter_RetCommentConfig();
    /**
     * Applied only by Builder(true), which decode uses, so a decoded message reports false or 0
     * for an absent field instead of null.
     */
    public static final Boolean DEFAULT_COMMENTPOWER = false;
    public static final Integer DEFAULT_COMMENTTEXTLEN = 0;
    private static final long serialVersionUID = 0;
    public final ReplyBase Base;
    public final Boolean CommentPower;
    public final Integer CommentTextLen;

    public RetCommentConfig(ReplyBase base, Integer commentTextLen, Boolean commentPower) {
        this(base, commentTextLen, commentPower, ByteString.EMPTY);
    }

    /**
     * No field is required here: any of the three may be null, and a null field is simply left out
     * when encoded.
     */
    public RetCommentConfig(ReplyBase base, Integer commentTextLen, Boolean commentPower, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Base = base;
        this.CommentTextLen = commentTextLen;
        this.CommentPower = commentPower;
    }

    /**
     * Copies the fields and unknown bytes into a fresh Builder, so edits to the builder leave this
     * message untouched; redact relies on that.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Base = this.Base;
        builder.CommentTextLen = this.CommentTextLen;
        builder.CommentPower = this.CommentPower;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each set field adds a ", X=" segment, then the first two characters are replaced by the
     * header to drop the leading separator; with every field null the buffer is empty, replace
     * only inserts the header, and the result is "RetCommentConfig{}".
     */
    public String toString() {
        StringBuilder replace = new StringBuilder();
        if (this.Base != null) {
            replace.append(", B=");
            replace.append(this.Base);
        }
        if (this.CommentTextLen != null) {
            replace.append(", C=");
            replace.append(this.CommentTextLen);
        }
        if (this.CommentPower != null) {
            replace.append(", C=");
            replace.append(this.CommentPower);
        }
        StringBuilder sb = replace.replace(0, 2, "RetCommentConfig{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetCommentConfig, Builder> {
        public ReplyBase Base;
        public Boolean CommentPower;
        public Integer CommentTextLen;

        public Builder() {
        }

        /**
         * decode passes true, so both scalar fields start at their defaults; Base has no default
         * and stays null unless tag 1 appears.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.CommentTextLen = RetCommentConfig.DEFAULT_COMMENTTEXTLEN;
                this.CommentPower = RetCommentConfig.DEFAULT_COMMENTPOWER;
            }
        }

        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        public Builder CommentTextLen(Integer CommentTextLen) {
            this.CommentTextLen = CommentTextLen;
            return this;
        }

        public Builder CommentPower(Boolean CommentPower) {
            this.CommentPower = CommentPower;
            return this;
        }

        public RetCommentConfig build() {
            return new RetCommentConfig(this.Base, this.CommentTextLen, this.CommentPower, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCommentConfig extends ProtoAdapter<RetCommentConfig> {
        ProtoAdapter_RetCommentConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCommentConfig.class);
        }

        /**
         * Must equal the byte count encode writes. Example: CommentTextLen 300, CommentPower true
         * and no Base give 3 bytes for field 2 (one tag byte plus a two-byte varint) and 2 for
         * field 3, so 5 plus any unknown bytes.
         */
        public int encodedSize(RetCommentConfig value) {
            int textLenSize;
            int powerSize = 0;
            int encodedSizeWithTag = value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0;
            if (value.CommentTextLen != null) {
                textLenSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.CommentTextLen);
            } else {
                textLenSize = 0;
            }
            if (value.CommentPower != null) {
                powerSize = ProtoAdapter.BOOL.encodedSizeWithTag(3, value.CommentPower);
            }
            return powerSize + (textLenSize + encodedSizeWithTag) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetCommentConfig value) throws IOException {
            if (value.Base != null) {
                ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            }
            if (value.CommentTextLen != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.CommentTextLen);
            }
            if (value.CommentPower != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.CommentPower);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1 at the end of this message; a tag seen twice overwrites
         * the earlier value, and any other tag number is stored with its wire encoding so encode
         * writes it back.
         */
        public RetCommentConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.Base(ReplyBase.ADAPTER.decode(reader));
                } else if (nextTag == 2) {
                    builder.CommentTextLen(ProtoAdapter.UINT32.decode(reader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.CommentPower(ProtoAdapter.BOOL.decode(reader));
                }
            }
        }

        /**
         * Keeps both scalar fields, passes Base through ReplyBase's own redaction, and drops every
         * unknown field.
         */
        public RetCommentConfig redact(RetCommentConfig value) {
            Builder newBuilder = value.newBuilder();
            if (newBuilder.Base != null) {
                newBuilder.Base = ReplyBase.ADAPTER.redact(newBuilder.Base);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
