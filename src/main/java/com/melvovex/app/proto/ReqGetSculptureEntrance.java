/*
 * Holds a request with one UserId at tag 1 (UINT64) and converts it to and from protobuf bytes
 * through the Wire library. The message is immutable. newBuilder copies it into a Builder, whose
 * build rejects a null UserId. The nested adapter sizes, writes and reads that one tag and keeps
 * any other tags as unknown fields, so a round trip preserves them.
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

public final class ReqGetSculptureEntrance extends Message<ReqGetSculptureEntrance, ReqGetSculptureEntrance.Builder> {
    /**
     * Shared adapter that both constructors pass to the superclass.
     */
    public static final ProtoAdapter<ReqGetSculptureEntrance> ADAPTER = new ProtoAdapter_ReqGetSculptureEntrance();
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long UserId;

    /**
     * Starts with no unknown fields. A null UserId is accepted here; only Builder.build rejects
     * it.
     */
    public ReqGetSculptureEntrance(Long userId) {
        this(userId, ByteString.EMPTY);
    }

    public ReqGetSculptureEntrance(Long userId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = userId;
    }

    /**
     * Copies UserId and the unknown fields so that a changed message can be built without touching
     * this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading ", " is swapped for the prefix, so UserId 42 prints as
     * ReqGetSculptureEntrance{U=42}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqGetSculptureEntrance{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqGetSculptureEntrance extends ProtoAdapter<ReqGetSculptureEntrance> {
        ProtoAdapter_ReqGetSculptureEntrance() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetSculptureEntrance.class);
        }

        /**
         * UserId 42 costs 1 tag byte and 1 varint byte (2); UserId 200 needs a 2-byte varint (3).
         * Unknown-field bytes are added on top, and the total must match encode.
         */
        public int encodedSize(ReqGetSculptureEntrance reqGetSculptureEntrance) {
            return (reqGetSculptureEntrance.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetSculptureEntrance.UserId) : 0) + reqGetSculptureEntrance.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetSculptureEntrance reqGetSculptureEntrance) throws IOException {
            if (reqGetSculptureEntrance.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetSculptureEntrance.UserId);
            }
            protoWriter.writeBytes(reqGetSculptureEntrance.unknownFields());
        }

        /**
         * A two-way branch replaces the switch: tag 1 sets UserId, and any other tag is kept as an
         * unknown field. A repeated tag 1 overwrites the earlier value, and input without tag 1
         * makes build throw.
         */
        public ReqGetSculptureEntrance decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        /**
         * Keeps UserId and strips only the unknown fields.
         */
        public ReqGetSculptureEntrance redact(ReqGetSculptureEntrance reqGetSculptureEntrance) {
            Builder newBuilder = reqGetSculptureEntrance.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetSculptureEntrance, Builder> {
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

        /**
         * UserId must be non-null. Otherwise the thrown exception names the label U.
         */
        public ReqGetSculptureEntrance build() {
            if (this.UserId != null) {
                return new ReqGetSculptureEntrance(this.UserId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.UserId, "U");
        }
    }
}
