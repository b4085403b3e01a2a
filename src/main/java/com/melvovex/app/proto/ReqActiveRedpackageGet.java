/*
 * Defines a request message with three required fields and its Wire protobuf binding: a session
 * string (tag 1), a user id (tag 2) and a package id (tag 3). The Builder's build refuses to
 * create an instance while any field is null. The adapter writes the three fields plus retained
 * unknown bytes, and reads tags back into a Builder until the message ends. Unknown tags are
 * carried through decode, newBuilder and encode, and redact removes them.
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

public final class ReqActiveRedpackageGet extends Message<ReqActiveRedpackageGet, ReqActiveRedpackageGet.Builder> {
    /**
     * Every constructor passes this adapter to the superclass, so all serialization of instances
     * uses it.
     */
    public static final ProtoAdapter<ReqActiveRedpackageGet> ADAPTER = new ProtoAdapter_ReqActiveRedpackageGet();
    public static final Long DEFAULT_PACKAGEID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long PackageId;
    public final String SessionId;
    public final Long UserId;

    /**
     * Shortcut for a message with no unknown fields; it does not check its arguments for null.
     */
    public ReqActiveRedpackageGet(String str, Long l, Long l2) {
        this(str, l, l2, ByteString.EMPTY);
    }

    /**
     * Arguments are session, user id, package id, matching tag order 1 to 3.
     */
    public ReqActiveRedpackageGet(String str, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.PackageId = l2;
    }

    /**
     * Copies all three fields and the unknown-field bytes, so rebuilding keeps unrecognised tags.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.PackageId = this.PackageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is written after ", ", and the first two characters become the class name and
     * brace. SessionId "a", UserId 1 and PackageId 2 print as ReqActiveRedpackageGet{S=a, U=1,
     * P=2}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", P=");
        stringBuilder.append(this.PackageId);
        return stringBuilder.replace(0, 2, "ReqActiveRedpackageGet{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqActiveRedpackageGet extends ProtoAdapter<ReqActiveRedpackageGet> {
        ProtoAdapter_ReqActiveRedpackageGet() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageGet.class);
        }

        public int encodedSize(ReqActiveRedpackageGet reqActiveRedpackageGet) {
            // UserId and PackageId are both sized as unsigned varints. For example, PackageId 128
            // takes 2 bytes plus a 1-byte tag, and a negative Long takes 10 plus the tag; the
            // unknown-field bytes are added last.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, reqActiveRedpackageGet.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqActiveRedpackageGet.UserId)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqActiveRedpackageGet.PackageId)) + reqActiveRedpackageGet.unknownFields().size();
        }

        /**
         * Writes tags 1 to 3 with the wire types encodedSize assumes, then appends unknown fields
         * verbatim.
         */
        public void encode(ProtoWriter protoWriter, ReqActiveRedpackageGet reqActiveRedpackageGet) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqActiveRedpackageGet.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqActiveRedpackageGet.UserId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqActiveRedpackageGet.PackageId);
            protoWriter.writeBytes(reqActiveRedpackageGet.unknownFields());
        }

        public ReqActiveRedpackageGet decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // End of message is checked first, so the reader is closed before build validates
                // the fields.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.PackageId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        /**
         * Removes unknown fields and keeps all three known ones.
         */
        public ReqActiveRedpackageGet redact(ReqActiveRedpackageGet reqActiveRedpackageGet) {
            Builder newBuilder = reqActiveRedpackageGet.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveRedpackageGet, Builder> {
        public Long PackageId;
        public String SessionId;
        public Long UserId;

        /**
         * The boolean is ignored; every field starts null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Requires all three fields to be non-null; zero is allowed. Otherwise it throws via
         * Internal.missingRequiredFields with labels S, U and P, for example when decoded input
         * lacked tag 3.
         */
        public ReqActiveRedpackageGet build() {
            String str = this.SessionId;
            if (str != null && this.UserId != null && this.PackageId != null) {
                return new ReqActiveRedpackageGet(this.SessionId, this.UserId, this.PackageId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.PackageId, "P");
        }

        public Builder PackageId(Long l) {
            this.PackageId = l;
            return this;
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
