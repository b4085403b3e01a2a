/*
 * Defines a two-field request message, a session string under tag 1 and a user id under tag 2,
 * with its Wire adapter and Builder. Building requires both fields to be non-null. The adapter
 * encodes them plus any retained unknown tags, and decodes by filling a Builder until the message
 * ends. Unknown tags survive decode, newBuilder and encode, while redact drops them.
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

public final class ReqActiveRedpackageDelFailOrder extends Message<ReqActiveRedpackageDelFailOrder, ReqActiveRedpackageDelFailOrder.Builder> {
    /**
     * Every constructor path passes this single adapter to the superclass.
     */
    public static final ProtoAdapter<ReqActiveRedpackageDelFailOrder> ADAPTER = new ProtoAdapter_ReqActiveRedpackageDelFailOrder();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    /**
     * Shortcut for a message without unknown fields; unlike build, it performs no null check.
     */
    public ReqActiveRedpackageDelFailOrder(String str, Long l) {
        this(str, l, ByteString.EMPTY);
    }

    /**
     * Arguments go session first, then user id, matching tag order.
     */
    public ReqActiveRedpackageDelFailOrder(String str, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
    }

    /**
     * Copies both fields and the unknown-field bytes, so rebuilding from the builder preserves
     * unrecognised tags.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prefixes each field with ", " and then swaps the first two characters for the class name and
     * brace. SessionId "x" and UserId 7 print as ReqActiveRedpackageDelFailOrder{S=x, U=7}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        return stringBuilder.replace(0, 2, "ReqActiveRedpackageDelFailOrder{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqActiveRedpackageDelFailOrder extends ProtoAdapter<ReqActiveRedpackageDelFailOrder> {
        ProtoAdapter_ReqActiveRedpackageDelFailOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageDelFailOrder.class);
        }

        public int encodedSize(ReqActiveRedpackageDelFailOrder reqActiveRedpackageDelFailOrder) {
            // UserId is counted as an unsigned varint, so 7 takes 1 byte plus a 1-byte tag, while
            // a negative Long takes 10 plus the tag.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, reqActiveRedpackageDelFailOrder.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqActiveRedpackageDelFailOrder.UserId)) + reqActiveRedpackageDelFailOrder.unknownFields().size();
        }

        /**
         * Order and wire types must match encodedSize; unknown fields go last, unchanged.
         */
        public void encode(ProtoWriter protoWriter, ReqActiveRedpackageDelFailOrder reqActiveRedpackageDelFailOrder) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqActiveRedpackageDelFailOrder.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqActiveRedpackageDelFailOrder.UserId);
            protoWriter.writeBytes(reqActiveRedpackageDelFailOrder.unknownFields());
        }

        public ReqActiveRedpackageDelFailOrder decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // End of message is tested first, so the reader is closed before build runs.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        /**
         * Only unknown fields are stripped; both known fields carry over.
         */
        public ReqActiveRedpackageDelFailOrder redact(ReqActiveRedpackageDelFailOrder reqActiveRedpackageDelFailOrder) {
            Builder newBuilder = reqActiveRedpackageDelFailOrder.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveRedpackageDelFailOrder, Builder> {
        public String SessionId;
        public Long UserId;

        /**
         * The flag is ignored; the builder starts with both fields null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Throws the exception from Internal.missingRequiredFields, labelled S and U, when either
         * field is null. This includes a decode whose input lacked tag 1 or 2.
         */
        public ReqActiveRedpackageDelFailOrder build() {
            String str = this.SessionId;
            if (str != null && this.UserId != null) {
                return new ReqActiveRedpackageDelFailOrder(this.SessionId, this.UserId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }
    }
}
