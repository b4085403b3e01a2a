/*
 * Represents a message with no declared fields, so its whole content lives in the unknown-field
 * bytes inherited from Message. decode stores every tag it meets as an unknown field, and encode
 * and encodedSize write and count just those bytes, so a decoded value re-encodes the fields it
 * read.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCommentDel extends Message<RetCommentDel, RetCommentDel.Builder> {
    public static final ProtoAdapter<RetCommentDel> ADAPTER = new ProtoAdapter_RetCommentDel();
    private static final long serialVersionUID = 0;

    public RetCommentDel() {
        this(ByteString.EMPTY);
    }

    public RetCommentDel(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The buffer is empty when replace runs, so replace only inserts the header and the result is
     * always "RetCommentDel{}".
     */
    public String toString() {
        return new StringBuilder().replace(0, 2, "RetCommentDel{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetCommentDel, Builder> {
        public Builder() {
        }

        /**
         * Takes the flag only to match the constructor decode calls; there are no defaults to set.
         */
        public Builder(boolean setDefaults) {
        }

        public RetCommentDel build() {
            return new RetCommentDel(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCommentDel extends ProtoAdapter<RetCommentDel> {
        ProtoAdapter_RetCommentDel() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCommentDel.class);
        }

        public int encodedSize(RetCommentDel value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetCommentDel value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1; endMessage(token) then closes the scope that
         * beginMessage opened, and only after that is the message built.
         */
        public RetCommentDel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        /**
         * Clearing the unknown fields leaves nothing, so redaction always yields an empty message
         * that encodes to zero bytes.
         */
        public RetCommentDel redact(RetCommentDel value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
