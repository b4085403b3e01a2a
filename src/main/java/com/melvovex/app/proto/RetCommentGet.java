/*
 * Wraps a single required ListComments message in field 1 and converts it with the Wire library.
 * build and decode both refuse to produce a message without it, so encode and encodedSize handle
 * Comments without null checks. Any other field on the wire is kept as unknown bytes and written
 * after field 1.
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

public final class RetCommentGet extends Message<RetCommentGet, RetCommentGet.Builder> {
    public static final ProtoAdapter<RetCommentGet> ADAPTER = new ProtoAdapter_RetCommentGet();
    private static final long serialVersionUID = 0;
    public final ListComments Comments;

    public RetCommentGet(ListComments comments) {
        this(comments, ByteString.EMPTY);
    }

    /**
     * Unlike build, this constructor accepts a null Comments without checking.
     */
    public RetCommentGet(ListComments comments, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Comments = comments;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Comments = this.Comments;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Comments is printed unconditionally, giving "RetCommentGet{C=...}".
     */
    public String toString() {
        StringBuilder append = new StringBuilder().append(", C=").append(this.Comments);
        StringBuilder sb = append.replace(0, 2, "RetCommentGet{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetCommentGet, Builder> {
        public ListComments Comments;

        public Builder() {
        }

        public Builder(boolean setDefaults) {
        }

        public Builder Comments(ListComments comments) {
            this.Comments = comments;
            return this;
        }

        /**
         * Throws the library's missing-required-fields exception naming "C" when Comments was
         * never set.
         */
        public RetCommentGet build() {
            if (this.Comments != null) {
                return new RetCommentGet(this.Comments, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.Comments, "C");
        }
    }

    private static final class ProtoAdapter_RetCommentGet extends ProtoAdapter<RetCommentGet> {
        ProtoAdapter_RetCommentGet() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCommentGet.class);
        }

        /**
         * The nested message is counted as a tag, a length prefix and its own encoded size, as
         * computed by ListComments' adapter.
         */
        public int encodedSize(RetCommentGet value) {
            return ListComments.ADAPTER.encodedSizeWithTag(1, value.Comments) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetCommentGet value) throws IOException {
            ListComments.ADAPTER.encodeWithTag(writer, 1, value.Comments);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * If tag 1 appears more than once, the later ListComments replaces the earlier one rather
         * than merging with it; the required check runs only after endMessage, once the whole
         * input has been read.
         */
        public RetCommentGet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    if (builder.Comments != null) {
                        return builder.build();
                    }
                    throw Internal.missingRequiredFields(builder.Comments, "C");
                } else if (nextTag == 1) {
                    builder.Comments(ListComments.ADAPTER.decode(reader));
                } else {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public RetCommentGet redact(RetCommentGet value) {
            Builder newBuilder = value.newBuilder();
            // Comments is non-null in any built message, so it is redacted without a null check;
            // the unknown fields are then dropped.
            newBuilder.Comments = ListComments.ADAPTER.redact(newBuilder.Comments);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
