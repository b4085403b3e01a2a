/*
 * Defines an immutable Wire protobuf message with four required fields. UserId at tag 1 is an
 * unsigned 64-bit value, SessionId and Reason at tags 2 and 3 are strings, and Time at tag 4 is a
 * signed 64-bit value. Unknown fields from decoding are kept as well. Builder collects the values,
 * and build() throws unless all four are set. The private adapter behind ADAPTER sizes and writes
 * the fields in tag order and then the unknown bytes. It decodes into a Builder and ends with
 * build(), so incomplete input fails there.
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

public final class ReqDisabledAccApply extends Message<ReqDisabledAccApply, ReqDisabledAccApply.Builder> {
    /**
     * Every constructor passes this adapter to super, so all encoding and decoding of the message
     * goes through it.
     */
    public static final ProtoAdapter<ReqDisabledAccApply> ADAPTER = new ProtoAdapter_ReqDisabledAccApply();
    /**
     * These are proto defaults; build() never falls back to them and throws when a field is null.
     */
    public static final String DEFAULT_REASON = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_TIME = 0L;
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String Reason;
    public final String SessionId;
    public final Long Time;
    public final Long UserId;

    public ReqDisabledAccApply(Long userId, String sessionId, String reason, Long time) {
        this(userId, sessionId, reason, time, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes of undeclared tags; encode emits them after the four known
     * fields.
     */
    public ReqDisabledAccApply(Long userId, String sessionId, String reason, Long time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        this.SessionId = sessionId;
        this.Reason = reason;
        this.Time = time;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        builder.Reason = this.Reason;
        builder.Time = this.Time;
        // Unknown fields are copied so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", ". The replace below swaps the first one for the class prefix,
        // giving for example ReqDisabledAccApply{U=7, S=s, R=r, T=10}.
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", R=");
        sb.append(this.Reason);
        sb.append(", T=");
        sb.append(this.Time);
        StringBuilder replace = sb.replace(0, 2, "ReqDisabledAccApply{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqDisabledAccApply extends ProtoAdapter<ReqDisabledAccApply> {
        ProtoAdapter_ReqDisabledAccApply() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDisabledAccApply.class);
        }

        public int encodedSize(ReqDisabledAccApply value) {
            // The sum must equal the bytes encode produces. Time uses INT64, so a negative value
            // is sign-extended to a ten-byte varint: Time -1 costs 1 key + 10 = 11 bytes, while
            // Time 0 costs 2. UserId is UINT64, so a negative Long is treated as a large unsigned
            // number and likewise takes 10 varint bytes. Reason "ok" costs 1 + 1 + 2 = 4 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Reason) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Time) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqDisabledAccApply value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Reason);
            // Time is written with INT64 here and must be read back with INT64 in decode, or its
            // value would change.
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Time);
            // Unknown bytes come after tags 1 to 4, matching the last term of encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        public ReqDisabledAccApply decode(ProtoReader reader) throws IOException {
            // Decoding goes through the Builder, so input missing any of the four fields makes
            // build() throw. A tag seen twice keeps its last value.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag gives -1 when the message's bytes are exhausted, ending the loop.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // The nested checks route tags 1 to 4 to their setters. Any other tag falls
                    // through to the innermost branch and is kept as an unknown field, read raw by
                    // its wire type.
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                } else {
                                    builder.Time(ProtoAdapter.INT64.decode(reader));
                                }
                            } else {
                                builder.Reason(ProtoAdapter.STRING.decode(reader));
                            }
                        } else {
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    // The beginMessage token closes the message here before the result is built.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public ReqDisabledAccApply redact(ReqDisabledAccApply value) {
            // Only unknown fields are dropped; the four declared fields, Reason included, are
            // kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqDisabledAccApply, Builder> {
        public String Reason;
        public String SessionId;
        public Long Time;
        public Long UserId;

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder Reason(String reason) {
            this.Reason = reason;
            return this;
        }

        public Builder Time(Long time) {
            this.Time = time;
            return this;
        }

        public ReqDisabledAccApply build() {
            Long userId = this.UserId;
            // All four fields are required. The thrown exception pairs each value with its
            // toString key (U, S, R, T) and reports those that are null.
            if (userId == null || this.SessionId == null || this.Reason == null || this.Time == null) {
                throw Internal.missingRequiredFields(userId, "U", this.SessionId, "S", this.Reason, "R", this.Time, "T");
            }
            ReqDisabledAccApply reqDisabledAccApply = new ReqDisabledAccApply(this.UserId, this.SessionId, this.Reason, this.Time, super.buildUnknownFields());
            return reqDisabledAccApply;
        }
    }
}
