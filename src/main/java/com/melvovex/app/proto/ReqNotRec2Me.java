/*
 * Holds a request made of three required values, a session string, a user number and a second user
 * number under RecUserId, and converts it to and from protobuf wire form with the Wire library. A
 * Builder collects them and build refuses the message unless all three are set. The nested adapter
 * writes tags 1 to 3, reads them back through a fresh Builder and ends in that same check. Bytes
 * under other tags are carried as unknown fields, and redact alone discards them.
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

public final class ReqNotRec2Me extends Message<ReqNotRec2Me, ReqNotRec2Me.Builder> {
    public static final ProtoAdapter<ReqNotRec2Me> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_RECUSERID = Long.valueOf(0);
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    public final Long RecUserId;
    public final String SessionId;
    public final Long UserId;

    static {
        // Created in static initialization, before any constructor passes ADAPTER to the Message
        // base.
        ProtoAdapter_ReqNotRec2Me protoAdapter_ReqNotRec2Me = new ProtoAdapter_ReqNotRec2Me();
        ADAPTER = protoAdapter_ReqNotRec2Me;
    }

    public ReqNotRec2Me(String str, Long l, Long l2) {
        this(str, l, l2, ByteString.EMPTY);
    }

    /**
     * No null checks here; only Builder.build enforces the three required values.
     */
    public ReqNotRec2Me(String str, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.RecUserId = l2;
    }

    /**
     * Copies unknown bytes as well, so a rebuild from this builder still encodes tags this class
     * skipped.
     */
    public ReqNotRec2Me.Builder newBuilder() {
        ReqNotRec2Me.Builder builder = new ReqNotRec2Me.Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.RecUserId = this.RecUserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading comma and space are replaced by the prefix: SessionId s, UserId 4 and RecUserId
     * 8 print as ReqNotRec2Me{S=s, U=4, R=8}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        builder.append(", R=");
        builder.append(this.RecUserId);
        return builder.replace(0, 2, "ReqNotRec2Me{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqNotRec2Me, ReqNotRec2Me.Builder> {
        public Long RecUserId;
        public String SessionId;
        public Long UserId;

        /**
         * The flag has no effect; all fields start null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public ReqNotRec2Me.Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public ReqNotRec2Me.Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public ReqNotRec2Me.Builder RecUserId(Long l) {
            this.RecUserId = l;
            return this;
        }

        public ReqNotRec2Me build() {
            String str = this.SessionId;
            // Every field is required; a null one fails via Internal.missingRequiredFields, named
            // by its label S, U or R.
            if (str == null || this.UserId == null || this.RecUserId == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.RecUserId, "R");
            }
            return new ReqNotRec2Me(this.SessionId, this.UserId, this.RecUserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqNotRec2Me extends ProtoAdapter<ReqNotRec2Me> {
        ProtoAdapter_ReqNotRec2Me() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqNotRec2Me.class);
        }

        public int encodedSize(ReqNotRec2Me reqNotRec2Me) {
            // Must match encode. Example: SessionId abc takes 5 bytes, UserId 300 takes 1 tag byte
            // plus 2 varint bytes and RecUserId 1 takes 2, so 10 bytes plus the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqNotRec2Me.SessionId)+ ProtoAdapter.UINT64.encodedSizeWithTag(2, reqNotRec2Me.UserId)+ ProtoAdapter.UINT64.encodedSizeWithTag(3, reqNotRec2Me.RecUserId)+ reqNotRec2Me.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqNotRec2Me reqNotRec2Me) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqNotRec2Me.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqNotRec2Me.UserId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqNotRec2Me.RecUserId);
            protoWriter.writeBytes(reqNotRec2Me.unknownFields());
        }

        public ReqNotRec2Me decode(ProtoReader protoReader) throws IOException {
            ReqNotRec2Me.Builder builder = new ReqNotRec2Me.Builder(true);
            long beginMessage = protoReader.beginMessage();
            // Loops until -1 marks the end; a repeated tag overwrites the earlier value and
            // unknown tags are read raw under their peeked encoding. The final build fails if any
            // of tags 1 to 3 was absent.
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            builder.RecUserId(ProtoAdapter.UINT64.decode(protoReader));
                        }
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Removes unknown fields only and still needs all three values to rebuild.
         */
        public ReqNotRec2Me redact(ReqNotRec2Me reqNotRec2Me) {
            ReqNotRec2Me.Builder newBuilder = reqNotRec2Me.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
