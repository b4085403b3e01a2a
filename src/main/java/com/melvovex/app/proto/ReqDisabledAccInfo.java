/*
 * Defines an immutable Wire protobuf message with two required fields, an unsigned 64-bit UserId
 * at tag 1 and a string SessionId at tag 2, plus unknown fields from decoding. The nested Builder
 * collects them, and build() throws unless both are set. The private adapter behind ADAPTER sizes
 * and encodes the fields in tag order followed by unknown bytes. It decodes through a Builder and
 * build(), so malformed input missing a field is rejected at the end of decoding.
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

public final class ReqDisabledAccInfo extends Message<ReqDisabledAccInfo, ReqDisabledAccInfo.Builder> {
    /**
     * Each constructor passes this adapter to super, so all serialisation of the message uses it.
     */
    public static final ProtoAdapter<ReqDisabledAccInfo> ADAPTER = new ProtoAdapter_ReqDisabledAccInfo();
    /**
     * These are proto default values; build() throws on null instead of using them.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    public ReqDisabledAccInfo(Long userId, String sessionId) {
        this(userId, sessionId, ByteString.EMPTY);
    }

    /**
     * Raw bytes of undeclared tags are stored here and re-emitted by encode after tags 1 and 2.
     */
    public ReqDisabledAccInfo(Long userId, String sessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        this.SessionId = sessionId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        // Unknown fields are carried over so a rebuilt message encodes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The first ", " is replaced below with the class prefix, so UserId 200 and SessionId z
        // render as ReqDisabledAccInfo{U=200, S=z}.
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", S=");
        sb.append(this.SessionId);
        StringBuilder replace = sb.replace(0, 2, "ReqDisabledAccInfo{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqDisabledAccInfo extends ProtoAdapter<ReqDisabledAccInfo> {
        ProtoAdapter_ReqDisabledAccInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDisabledAccInfo.class);
        }

        public int encodedSize(ReqDisabledAccInfo value) {
            // The result must equal what encode writes. UserId 200 exceeds 127, so it needs a
            // two-byte varint, 3 bytes with its key. SessionId "z" costs 1 + 1 + 1 = 3 bytes. The
            // total is 6 plus unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqDisabledAccInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            // Unknown bytes are written last, matching the final term of encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        public ReqDisabledAccInfo decode(ProtoReader reader) throws IOException {
            // Decoding through the Builder makes build() reject input without both fields. A
            // duplicate tag keeps the last value read.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 when the message ends, which is the loop's sole exit.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Tags other than 1 and 2 are read raw by wire type and kept as
                            // unknown fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes the message opened by beginMessage using its token before returning.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public ReqDisabledAccInfo redact(ReqDisabledAccInfo value) {
            // Only unknown fields are cleared; UserId and SessionId stay as they were.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqDisabledAccInfo, Builder> {
        public String SessionId;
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

        public ReqDisabledAccInfo build() {
            Long userId = this.UserId;
            // Both fields are required. The thrown exception lists U and/or S for the values that
            // are null.
            if (userId == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(userId, "U", this.SessionId, "S");
            }
            ReqDisabledAccInfo reqDisabledAccInfo = new ReqDisabledAccInfo(this.UserId, this.SessionId, super.buildUnknownFields());
            return reqDisabledAccInfo;
        }
    }
}
