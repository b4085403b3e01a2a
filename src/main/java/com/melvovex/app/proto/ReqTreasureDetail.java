/*
 * Carries a required SessionId string (tag 1) and a required unsigned 64-bit UserId (tag 2) as an
 * immutable Wire protobuf message. The Builder gathers both fields plus any unknown fields, and
 * its build throws if either known field is null. The adapter encodes SessionId, then UserId, then
 * the preserved unknown bytes. Decode reads tags in any order and finishes with the same build, so
 * input missing either tag fails.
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

public final class ReqTreasureDetail extends Message<ReqTreasureDetail, ReqTreasureDetail.Builder> {
    public static final ProtoAdapter<ReqTreasureDetail> ADAPTER = new ProtoAdapter_ReqTreasureDetail();
    /**
     * These defaults are not assigned anywhere in this class; an unset field remains null.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    public ReqTreasureDetail(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * No null check happens here; Builder.build is the only place that requires both fields.
     */
    public ReqTreasureDetail(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    public Builder newBuilder() {
        ReqTreasureDetail.Builder builder = new ReqTreasureDetail.Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        // Carrying the unknown fields over lets a rebuilt message re-emit tags it does not
        // interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the first two characters are swapped for the class
        // name; for example, SessionId "s" and UserId 9 give ReqTreasureDetail{S=s, U=9}.
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        return builder.replace(0, 2, "ReqTreasureDetail{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqTreasureDetail, Builder> {
        public String SessionId;
        public Long UserId;

        /**
         * The flag is ignored, so a decoding Builder starts empty, and build fails unless both
         * tags appeared.
         */
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public ReqTreasureDetail build() {
            String str = this.SessionId;
            // The thrown exception names the label of each null field, so only U is reported when
            // only UserId is missing.
            if (str == null || this.UserId == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
            }
            return new ReqTreasureDetail(this.SessionId, this.UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqTreasureDetail extends ProtoAdapter<ReqTreasureDetail> {
        ProtoAdapter_ReqTreasureDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqTreasureDetail.class);
        }

        public int encodedSize(ReqTreasureDetail value) {
            // Must equal what encode writes; for example, SessionId "ab" takes 4 bytes (tag,
            // length and 2 data bytes) and UserId 1 takes 2, for 6 plus the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqTreasureDetail value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            // Unknown fields go last, after both known fields.
            writer.writeBytes(value.unknownFields());
        }

        public ReqTreasureDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Tag -1 ends this message; endMessage needs the beginMessage token, and a
                // repeated tag keeps its last value.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are stored with their encoding rather than skipped, so
                        // encode can write them back.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public ReqTreasureDetail redact(ReqTreasureDetail value) {
            Builder newBuilder = value.newBuilder();
            // Both known fields remain, so build passes; only the unknown fields are removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
