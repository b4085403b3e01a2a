/*
 * Holds a request with a UserId at tag 1 (UINT64) and an ActivityId at tag 2 (UINT32), and
 * converts it to and from protobuf bytes through the Wire library. Edits go through newBuilder and
 * Builder.build, which refuses nulls. The nested adapter's size, encode and decode methods share
 * that tag layout, and all three pass unknown fields through unchanged.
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

public final class ReqGetSculpture extends Message<ReqGetSculpture, ReqGetSculpture.Builder> {
    /**
     * Shared adapter that both constructors pass to the superclass.
     */
    public static final ProtoAdapter<ReqGetSculpture> ADAPTER = new ProtoAdapter_ReqGetSculpture();
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_ACTIVITYID = 0;
    private static final long serialVersionUID = 0;
    /**
     * ActivityId is a Java Integer but travels as UINT32, so a negative value is written as its
     * unsigned 32-bit bit pattern.
     */
    public final Integer ActivityId;
    public final Long UserId;

    /**
     * Starts with no unknown fields. Nulls are not checked here, only in Builder.build.
     */
    public ReqGetSculpture(Long userId, Integer activityId) {
        this(userId, activityId, ByteString.EMPTY);
    }

    public ReqGetSculpture(Long userId, Integer activityId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = userId;
        this.ActivityId = activityId;
    }

    /**
     * Copies both fields and the unknown fields into a fresh Builder, because the message itself
     * cannot change.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.ActivityId = this.ActivityId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading ", " is replaced by the prefix, so UserId 9 and ActivityId 2 give
     * ReqGetSculpture{U=9, A=2}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", A=");
        stringBuilder.append(this.ActivityId);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqGetSculpture{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqGetSculpture extends ProtoAdapter<ReqGetSculpture> {
        ProtoAdapter_ReqGetSculpture() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetSculpture.class);
        }

        /**
         * Must agree with encode. UserId 9 and ActivityId 2 each take one tag byte and one varint
         * byte, so the total is 4 plus the unknown-field bytes.
         */
        public int encodedSize(ReqGetSculpture reqGetSculpture) {
            int encodedSizeWithTag = (reqGetSculpture.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetSculpture.UserId) : 0) + (reqGetSculpture.ActivityId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, reqGetSculpture.ActivityId) : 0);
            return encodedSizeWithTag + reqGetSculpture.unknownFields().size();
        }

        /**
         * Writes tag 1, then tag 2, then the unknown fields as raw bytes. Null fields are skipped.
         */
        public void encode(ProtoWriter protoWriter, ReqGetSculpture reqGetSculpture) throws IOException {
            if (reqGetSculpture.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetSculpture.UserId);
            }
            if (reqGetSculpture.ActivityId != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, reqGetSculpture.ActivityId);
            }
            protoWriter.writeBytes(reqGetSculpture.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. A repeated tag replaces the earlier value, and build
         * throws if either tag never appeared.
         */
        public ReqGetSculpture decode(ProtoReader protoReader) throws IOException {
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
                    default:
                        // Unrecognised tags are stored with their wire encoding so that
                        // re-encoding keeps them.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Keeps UserId and ActivityId and strips only the unknown fields.
         */
        public ReqGetSculpture redact(ReqGetSculpture reqGetSculpture) {
            Builder newBuilder = reqGetSculpture.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetSculpture, Builder> {
        public Integer ActivityId;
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

        /**
         * Both fields must be non-null. Otherwise the thrown exception names the labels U or A of
         * the missing ones.
         */
        public ReqGetSculpture build() {
            if (this.UserId != null && this.ActivityId != null) {
                return new ReqGetSculpture(this.UserId, this.ActivityId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.UserId, "U", this.ActivityId, "A");
        }
    }
}
