/*
 * Models an immutable Wire protobuf message with four required fields: SessionId as a string on
 * tag 1, Uid as uint64 on tag 2, and Limit and Count as int32 on tags 3 and 4. Values flow through
 * the nested Builder, whose build refuses to produce an instance while any of the four is null.
 * The static ADAPTER encodes fields in tag order and then appends unknown-field bytes. When
 * decoding, it reads each tag into a Builder(true) and finishes with the same build, so a payload
 * missing any required tag fails to decode.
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

public final class ReqHudongLikeListPage extends Message<ReqHudongLikeListPage, ReqHudongLikeListPage.Builder> {
    public static final ProtoAdapter<ReqHudongLikeListPage> ADAPTER;
    /**
     * DEFAULT_LIMIT and DEFAULT_COUNT share one boxed zero from the static block. Like the other
     * defaults, build never applies them, so nulls are rejected rather than filled.
     */
    public static final Integer DEFAULT_COUNT;
    public static final Integer DEFAULT_LIMIT;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_UID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Limit;
    public final String SessionId;
    public final Long Uid;

    /**
     * Convenience form with no unknown fields. Argument order is SessionId, Uid, Limit, Count,
     * which matches tags 1 to 4.
     */
    public ReqHudongLikeListPage(String str, Long l, Integer num, Integer num2) {
        this(str, l, num, num2, ByteString.EMPTY);
    }

    public ReqHudongLikeListPage(String str, Long l, Integer num, Integer num2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Uid = l;
        this.Limit = num;
        this.Count = num2;
    }

    /**
     * Copies all four values and the unknown-field bytes, so the returned Builder can be changed
     * and rebuilt without affecting this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Uid = this.Uid;
        builder.Limit = this.Limit;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Builds ", S=..., U=..., L=..., C=..." and then replaces the leading ", " with the class
     * prefix. SessionId "abc", Uid 7, Limit 20 and Count 10 give ReqHudongLikeListPage{S=abc, U=7,
     * L=20, C=10}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.Uid);
        sb.append(", L=");
        sb.append(this.Limit);
        sb.append(", C=");
        sb.append(this.Count);
        StringBuilder replace = sb.replace(0, 2, "ReqHudongLikeListPage{");
        replace.append('}');
        return replace.toString();
    }

    static {
        // ADAPTER is assigned here, ahead of any instance, because every constructor passes it to
        // the Message superclass.
        ProtoAdapter toProtoAdapter = new ProtoAdapter_ReqHudongLikeListPage();
        ADAPTER = toProtoAdapter;
        Integer valueOf = Integer.valueOf(0);
        DEFAULT_LIMIT = valueOf;
        DEFAULT_COUNT = valueOf;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqHudongLikeListPage, Builder> {
        public Integer Count;
        public Integer Limit;
        public String SessionId;
        public Long Uid;

        /**
         * The boolean is not read, so decode's Builder(true) and the no-argument Builder behave
         * the same.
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

        public Builder Limit(Integer num) {
            this.Limit = num;
            return this;
        }

        public Builder Count(Integer num) {
            this.Count = num;
            return this;
        }

        public ReqHudongLikeListPage build() {
            String str = this.SessionId;
            // All four fields must be non-null. The thrown error lists the absent ones using the
            // labels S, U, L and C.
            if (str == null || this.Uid == null || this.Limit == null || this.Count == null) {
                throw Internal.missingRequiredFields(str, "S", this.Uid, "U", this.Limit, "L", this.Count, "C");
            }
            return new ReqHudongLikeListPage(this.SessionId, this.Uid, this.Limit, this.Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHudongLikeListPage extends ProtoAdapter<ReqHudongLikeListPage> {
        ProtoAdapter_ReqHudongLikeListPage() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHudongLikeListPage.class);
        }

        public int encodedSize(ReqHudongLikeListPage reqHudongLikeListPage) {
            // Must equal the byte count encode produces. SessionId "abc" costs 5 bytes (key,
            // length, 3 characters). Uid 300 costs 3 (key plus two-byte varint). Limit 20 and
            // Count 10 cost 2 each. That totals 12 before unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqHudongLikeListPage.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqHudongLikeListPage.Uid) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqHudongLikeListPage.Limit) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqHudongLikeListPage.Count) + reqHudongLikeListPage.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqHudongLikeListPage reqHudongLikeListPage) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqHudongLikeListPage.SessionId);
            // Uid goes out as an unsigned varint. A negative long takes 10 bytes and decodes back
            // to the same value.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqHudongLikeListPage.Uid);
            // INT32 sign-extends negatives, so a negative Limit or Count costs 10 value bytes
            // rather than 5.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqHudongLikeListPage.Limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqHudongLikeListPage.Count);
            // Unknown fields go after all known tags, even if they appeared between them in the
            // input.
            protoWriter.writeBytes(reqHudongLikeListPage.unknownFields());
        }

        public ReqHudongLikeListPage decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag gives -1 at the end of the message, which is the loop's only exit.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // Each setter overwrites, so when a tag repeats in the input, its last
                            // value is kept.
                            builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.Uid(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.Limit(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 4:
                            builder.Count(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Unmatched tags are decoded with the raw adapter for their wire type
                            // and preserved for re-encoding.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * Only unknown fields are removed. SessionId, Uid, Limit and Count are all kept.
         */
        public ReqHudongLikeListPage redact(ReqHudongLikeListPage reqHudongLikeListPage) {
            Builder newBuilder = reqHudongLikeListPage.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
