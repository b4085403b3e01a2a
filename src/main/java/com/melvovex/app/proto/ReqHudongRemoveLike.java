/*
 * Models an immutable Wire protobuf message with three required fields: SessionId as a string on
 * tag 1, Uid as uint64 on tag 2 and CLID as int64 on tag 3. Instances are assembled through the
 * nested Builder, whose build throws if any field is null. The static ADAPTER writes the three
 * tags in order followed by unknown-field bytes. It reads them back through a Builder(true) that
 * ends in the same build check, so a payload lacking a required tag throws. The decoder picks the
 * field with nested if/else tests instead of a switch, with the same effect.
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

public final class ReqHudongRemoveLike extends Message<ReqHudongRemoveLike, ReqHudongRemoveLike.Builder> {
    public static final ProtoAdapter<ReqHudongRemoveLike> ADAPTER;
    /**
     * DEFAULT_UID and DEFAULT_CLID share one boxed zero assigned in the static block. build never
     * uses them to fill a null field.
     */
    public static final Long DEFAULT_CLID;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_UID;
    private static final long serialVersionUID = 0;
    public final Long CLID;
    public final String SessionId;
    public final Long Uid;

    public ReqHudongRemoveLike(String str, Long l, Long l2) {
        this(str, l, l2, ByteString.EMPTY);
    }

    /**
     * Stores the values in argument order: the string as SessionId, the first long as Uid and the
     * second as CLID.
     */
    public ReqHudongRemoveLike(String str, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Uid = l;
        this.CLID = l2;
    }

    /**
     * Returns a separate Builder seeded with all three values and the unknown-field bytes, for
     * making an altered copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Uid = this.Uid;
        builder.CLID = this.CLID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields are appended after ", " and the first two characters are then replaced by the class
     * prefix. SessionId "abc", Uid 7 and CLID 42 give ReqHudongRemoveLike{S=abc, U=7, C=42}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.Uid);
        sb.append(", C=");
        sb.append(this.CLID);
        StringBuilder replace = sb.replace(0, 2, "ReqHudongRemoveLike{");
        replace.append('}');
        return replace.toString();
    }

    static {
        // Must run before any instance is created, because the constructors hand ADAPTER to the
        // Message superclass.
        ProtoAdapter toProtoAdapter = new ProtoAdapter_ReqHudongRemoveLike();
        ADAPTER = toProtoAdapter;
        Long l = Long.valueOf(0);
        DEFAULT_UID = l;
        DEFAULT_CLID = l;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqHudongRemoveLike, Builder> {
        public Long CLID;
        public String SessionId;
        public Long Uid;

        /**
         * The flag is never read, so both constructors produce a builder with all fields null.
         */
        public Builder(boolean flag) {}

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Uid(Long l) {
            this.Uid = l;
            return this;
        }

        public Builder CLID(Long l) {
            this.CLID = l;
            return this;
        }

        public ReqHudongRemoveLike build() {
            String str = this.SessionId;
            // All three fields are required. The thrown error names the missing ones by the labels
            // S, U and C.
            if (str == null || this.Uid == null || this.CLID == null) {
                throw Internal.missingRequiredFields(str, "S", this.Uid, "U", this.CLID, "C");
            }
            return new ReqHudongRemoveLike(this.SessionId, this.Uid, this.CLID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHudongRemoveLike extends ProtoAdapter<ReqHudongRemoveLike> {
        ProtoAdapter_ReqHudongRemoveLike() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHudongRemoveLike.class);
        }

        public int encodedSize(ReqHudongRemoveLike reqHudongRemoveLike) {
            // Must add up to what encode writes. SessionId "abc" costs 5 bytes, Uid 300 costs 3
            // and CLID 42 costs 2, giving 10 plus unknown fields. A negative CLID costs a key plus
            // 10 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqHudongRemoveLike.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqHudongRemoveLike.Uid) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqHudongRemoveLike.CLID) + reqHudongRemoveLike.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqHudongRemoveLike reqHudongRemoveLike) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqHudongRemoveLike.SessionId);
            // Uid and CLID use the same varint form but different adapters. UINT64 treats the long
            // as unsigned, while INT64 uses two's complement.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqHudongRemoveLike.Uid);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqHudongRemoveLike.CLID);
            // Unknown fields are written after the three known tags.
            protoWriter.writeBytes(reqHudongRemoveLike.unknownFields());
        }

        public ReqHudongRemoveLike decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 means the message's bytes are exhausted, which is the only way out of the
                // loop.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            if (nextTag != 3) {
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                // Any tag other than 1, 2 or 3 reaches this branch. It is read
                                // with the raw adapter for its wire type and kept for re-encoding.
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.CLID(ProtoAdapter.INT64.decode(protoReader));
                            }
                        } else {
                            builder.Uid(ProtoAdapter.UINT64.decode(protoReader));
                        }
                    } else {
                        // Each setter overwrites, so for a tag that repeats, the last value
                        // decoded is kept.
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * Drops unknown fields only. SessionId, Uid and CLID are kept unchanged.
         */
        public ReqHudongRemoveLike redact(ReqHudongRemoveLike reqHudongRemoveLike) {
            Builder newBuilder = reqHudongRemoveLike.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
