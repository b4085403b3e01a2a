/*
 * Holds a request with a UserId at tag 1 (UINT64) plus an ActivityId at tag 2 and a Level at tag 3
 * (both UINT32), and converts it to and from protobuf bytes through the Wire library. The message
 * is immutable: newBuilder copies it into a Builder, and build requires all three fields. The
 * nested adapter computes size, encodes, decodes and redacts using the same tag numbers. Unknown
 * tags survive a decode-then-encode round trip.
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

public final class ReqGetSculptureAward extends Message<ReqGetSculptureAward, ReqGetSculptureAward.Builder> {
    /**
     * Shared adapter that both constructors pass to the superclass.
     */
    public static final ProtoAdapter<ReqGetSculptureAward> ADAPTER = new ProtoAdapter_ReqGetSculptureAward();
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_ACTIVITYID = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    private static final long serialVersionUID = 0;
    /**
     * ActivityId and Level are Java Integers sent as UINT32, so a negative value goes out as its
     * unsigned 32-bit bit pattern.
     */
    public final Integer ActivityId;
    public final Integer Level;
    public final Long UserId;

    /**
     * Starts with no unknown fields. Nulls pass here and are only rejected by Builder.build.
     */
    public ReqGetSculptureAward(Long userId, Integer activityId, Integer level) {
        this(userId, activityId, level, ByteString.EMPTY);
    }

    public ReqGetSculptureAward(Long userId, Integer activityId, Integer level, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = userId;
        this.ActivityId = activityId;
        this.Level = level;
    }

    /**
     * The only way to derive a changed message: copy the three fields and the unknown fields here,
     * set new values, then build.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.ActivityId = this.ActivityId;
        builder.Level = this.Level;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field gets a ", " separator, and the first one is then replaced by the prefix. UserId
     * 4, ActivityId 2 and Level 3 print as ReqGetSculptureAward{U=4, A=2, L=3}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", A=");
        stringBuilder.append(this.ActivityId);
        stringBuilder.append(", L=");
        stringBuilder.append(this.Level);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqGetSculptureAward{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqGetSculptureAward extends ProtoAdapter<ReqGetSculptureAward> {
        ProtoAdapter_ReqGetSculptureAward() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetSculptureAward.class);
        }

        /**
         * Sums each non-null field's tag and varint size; the order of addition does not affect
         * the result. Example: UserId 1000 takes 1 tag byte and 2 varint bytes (3), and ActivityId
         * 5 and Level 3 take 2 each, giving 7 plus the unknown-field bytes. This must match encode
         * exactly.
         */
        public int encodedSize(ReqGetSculptureAward reqGetSculptureAward) {
            int encodedSizeWithTag;
            int encodedSizeWithTag2;
            int encodedSizeWithTag3 = reqGetSculptureAward.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetSculptureAward.UserId) : 0;
            if (reqGetSculptureAward.ActivityId != null) {
                encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(2, reqGetSculptureAward.ActivityId);
            } else {
                encodedSizeWithTag = 0;
            }
            encodedSizeWithTag += encodedSizeWithTag3;
            if (reqGetSculptureAward.Level != null) {
                encodedSizeWithTag2 = ProtoAdapter.UINT32.encodedSizeWithTag(3, reqGetSculptureAward.Level);
            } else {
                encodedSizeWithTag2 = 0;
            }
            int total = encodedSizeWithTag + encodedSizeWithTag2;
            return total + reqGetSculptureAward.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1, 2, 3 with nulls skipped, followed by the unknown
         * fields unchanged.
         */
        public void encode(ProtoWriter protoWriter, ReqGetSculptureAward reqGetSculptureAward) throws IOException {
            if (reqGetSculptureAward.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetSculptureAward.UserId);
            }
            if (reqGetSculptureAward.ActivityId != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, reqGetSculptureAward.ActivityId);
            }
            if (reqGetSculptureAward.Level != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, reqGetSculptureAward.Level);
            }
            protoWriter.writeBytes(reqGetSculptureAward.unknownFields());
        }

        /**
         * Reads until nextTag returns -1. A tag seen twice keeps its last value, and build throws
         * if any of the three never appeared.
         */
        public ReqGetSculptureAward decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.ActivityId(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 3:
                        builder.Level(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    default:
                        // Tags other than 1 to 3 are decoded raw by wire encoding and stored, so
                        // encode writes them back.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            // Restores the reader's limit so that any enclosing message can keep reading after
            // this one.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Keeps UserId, ActivityId and Level and drops only the unknown fields.
         */
        public ReqGetSculptureAward redact(ReqGetSculptureAward reqGetSculptureAward) {
            Builder newBuilder = reqGetSculptureAward.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable holder whose setters return this for chaining; the setters can be called in any
     * order before build.
     */
    public static final class Builder extends Message.Builder<ReqGetSculptureAward, Builder> {
        public Integer ActivityId;
        public Integer Level;
        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder ActivityId(Integer activityId) {
            this.ActivityId = activityId;
            return this;
        }

        public Builder Level(Integer level) {
            this.Level = level;
            return this;
        }

        /**
         * All three fields must be set. Otherwise the thrown exception lists the labels U, A or L
         * of those still null.
         */
        public ReqGetSculptureAward build() {
            if (this.UserId != null && this.ActivityId != null && this.Level != null) {
                return new ReqGetSculptureAward(this.UserId, this.ActivityId, this.Level, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.UserId, "U", this.ActivityId, "A", this.Level, "L");
        }
    }
}
