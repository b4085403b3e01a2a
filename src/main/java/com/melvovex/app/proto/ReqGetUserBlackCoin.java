/*
 * A request message pairing a session string (field 1) with a uint64 user id (field 2), encoded
 * and decoded by its own Wire adapter. Decoding reads tags until the reader reports the end, sets
 * the two known fields on a Builder and keeps any other field as raw unknown bytes. It then
 * builds, which throws if either known field was missing. Encoding writes field 1, field 2 and the
 * unknown bytes in that order. Messages are immutable; a changed copy comes from newBuilder(), a
 * setter and build().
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

public final class ReqGetUserBlackCoin extends Message<ReqGetUserBlackCoin, ReqGetUserBlackCoin.Builder> {
    /**
     * One adapter instance serves every message of this type and is passed to Message in the
     * constructor.
     */
    public static final ProtoAdapter<ReqGetUserBlackCoin> ADAPTER = new ProtoAdapter_ReqGetUserBlackCoin();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long Userid;

    public ReqGetUserBlackCoin(String SessionId, Long Userid) {
        this(SessionId, Userid, ByteString.EMPTY);
    }

    /**
     * Both fields are stored as given; only build() enforces that neither is null.
     */
    public ReqGetUserBlackCoin(String SessionId, Long Userid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
    }

    /**
     * The returned builder carries the unknown bytes too, so rebuilding keeps fields this class
     * does not model.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=").append(this.SessionId);
        sb.append(", U=").append(this.Userid);
        // SessionId "s1" and Userid 42 render as ReqGetUserBlackCoin{S=s1, U=42}, because the
        // leading ", " of the first entry is replaced by the prefix.
        return sb.replace(0, 2, "ReqGetUserBlackCoin{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetUserBlackCoin extends ProtoAdapter<ReqGetUserBlackCoin> {
        ProtoAdapter_ReqGetUserBlackCoin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserBlackCoin.class);
        }

        public int encodedSize(ReqGetUserBlackCoin value) {
            // SessionId "s1" takes 1+1+2 bytes and Userid 42 takes 1+1, 6 in all, before any
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserBlackCoin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            // Unknown bytes go last, after both known fields.
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetUserBlackCoin decode(ProtoReader reader) throws IOException {
            ReqGetUserBlackCoin.Builder builder = new ReqGetUserBlackCoin.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value.
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 2:
                            builder.Userid(ProtoAdapter.UINT64.decode(reader));
                            continue;
                    }
                    // peekFieldEncoding reports the wire type of the pending field. Its raw
                    // adapter consumes that field, so the loop reaches the next tag.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                reader.endMessage(token);
                // Throws if tag 1 or tag 2 never appeared.
                return builder.build();
            }
        }

        public ReqGetUserBlackCoin redact(ReqGetUserBlackCoin value) {
            Builder builder = value.newBuilder();
            // Removes only unknown fields; SessionId and Userid remain.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetUserBlackCoin, Builder> {
        public String SessionId;

        public Long Userid;

        /**
         * fromDecoder is not used by this builder.
         */
        public Builder(boolean fromDecoder) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public ReqGetUserBlackCoin build() {
            // Both fields are required, and a null in either throws.
            // Internal.missingRequiredFields is given each value with its label.
            if (this.SessionId == null || this.Userid == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S",  this.Userid, "U");
            }
            return new ReqGetUserBlackCoin(this.SessionId,this.Userid, super.buildUnknownFields());
        }
    }
}
