/*
 * Defines a request message carrying a session string under tag 1 and a user id under tag 2, along
 * with the Wire adapter that serializes it and the Builder that creates it. build accepts the
 * values only when both are non-null. decode feeds tags into a Builder until the message ends and
 * keeps unrecognised tags, which encode then appends after the known ones. redact returns a copy
 * without those extra tags.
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

public final class ReqActiveRedpackageFailOrder extends Message<ReqActiveRedpackageFailOrder, ReqActiveRedpackageFailOrder.Builder> {
    /**
     * Handed to the superclass by every constructor, so all encoding and decoding of instances
     * runs through it.
     */
    public static final ProtoAdapter<ReqActiveRedpackageFailOrder> ADAPTER = new ProtoAdapter_ReqActiveRedpackageFailOrder();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    /**
     * Delegates with ByteString.EMPTY for messages with no unknown fields; the arguments are not
     * checked for null here.
     */
    public ReqActiveRedpackageFailOrder(String str, Long l) {
        this(str, l, ByteString.EMPTY);
    }

    /**
     * Parameter order is session then user id, as on the wire.
     */
    public ReqActiveRedpackageFailOrder(String str, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
    }

    /**
     * Carries over both fields and the unknown-field bytes, so a rebuilt copy keeps unrecognised
     * tags.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Writes ", " before each field, then overwrites the first two characters with the class name
     * and brace. SessionId "s" and UserId 12 give ReqActiveRedpackageFailOrder{S=s, U=12}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        return stringBuilder.replace(0, 2, "ReqActiveRedpackageFailOrder{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqActiveRedpackageFailOrder extends ProtoAdapter<ReqActiveRedpackageFailOrder> {
        ProtoAdapter_ReqActiveRedpackageFailOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageFailOrder.class);
        }

        public int encodedSize(ReqActiveRedpackageFailOrder reqActiveRedpackageFailOrder) {
            // Per field, adds tag plus value bytes, then the unknown-field bytes. UserId 300 needs
            // a 2-byte unsigned varint plus 1 tag byte, and a negative value needs 10 plus the
            // tag.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, reqActiveRedpackageFailOrder.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqActiveRedpackageFailOrder.UserId)) + reqActiveRedpackageFailOrder.unknownFields().size();
        }

        /**
         * Must write the same fields and wire types that encodedSize counts, with unknown fields
         * last.
         */
        public void encode(ProtoWriter protoWriter, ReqActiveRedpackageFailOrder reqActiveRedpackageFailOrder) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqActiveRedpackageFailOrder.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqActiveRedpackageFailOrder.UserId);
            protoWriter.writeBytes(reqActiveRedpackageFailOrder.unknownFields());
        }

        public ReqActiveRedpackageFailOrder decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of the bounded message, and the reader is closed before the
                // Builder is asked to build.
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
         * Drops unknown fields and keeps the two known ones.
         */
        public ReqActiveRedpackageFailOrder redact(ReqActiveRedpackageFailOrder reqActiveRedpackageFailOrder) {
            Builder newBuilder = reqActiveRedpackageFailOrder.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveRedpackageFailOrder, Builder> {
        public String SessionId;
        public Long UserId;

        /**
         * The boolean is unused; both constructors give a builder whose fields start null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * A null field, such as one whose tag never appeared during decode, makes this throw
         * through Internal.missingRequiredFields with labels S and U.
         */
        public ReqActiveRedpackageFailOrder build() {
            String str = this.SessionId;
            if (str != null && this.UserId != null) {
                return new ReqActiveRedpackageFailOrder(this.SessionId, this.UserId, super.buildUnknownFields());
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
