/*
 * Defines an immutable protobuf message, using the Wire runtime, that holds a required string
 * under tag 1 and a required unsigned 64-bit long under tag 2. Its Builder collects the two values
 * and will not build while either is null. The nested adapter sizes, writes and parses the
 * message; while parsing it fills a Builder and keeps any unrecognised tags as unknown fields,
 * which it writes back after the known ones.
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

public final class ReqServerTime extends Message<ReqServerTime, ReqServerTime.Builder> {
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<ReqServerTime> ADAPTER = new ProtoAdapter_ReqServerTime();
    public static final Long DEFAULT_PHONE;

    static {
        // The default for the tag-2 field is a boxed zero. build() does not fall back to the
        // defaults and still demands an explicit value.
        DEFAULT_PHONE = Long.valueOf(0);
    }

    public final String SessionId;
    public final Long Phone;

    /**
     * This constructor skips the null checks that Builder.build() performs.
     */
    public ReqServerTime(String SessionId, Long Phone) {
        this(SessionId, Phone, ByteString.EMPTY);
    }

    public ReqServerTime(String SessionId, Long Phone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Phone = Phone;
    }

    public static final class Builder extends Message.Builder<ReqServerTime, Builder> {
        public String SessionId;
        public Long Phone;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Phone(Long Phone) {
            this.Phone = Phone;
            return this;
        }

        public ReqServerTime build() {
            // Both fields are required. For example, decoded bytes that carried only tag 1 arrive
            // here with Phone null, and the thrown exception reports the label paired with Phone.
            if (this.SessionId == null || this.Phone == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Phone, "P");
            }
            return new ReqServerTime(this.SessionId, this.Phone, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqServerTime extends ProtoAdapter<ReqServerTime> {
        ProtoAdapter_ReqServerTime() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqServerTime.class);
        }

        /**
         * Adds the size of the tag-1 string, the tag-2 varint and the raw unknown bytes. The total
         * must match what encode() writes.
         */
        public int encodedSize(ReqServerTime value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqServerTime value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1, which marks the end of this message. The token from
         * beginMessage must go back to endMessage before build() runs.
         */
        public ReqServerTime decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Phone(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields; SessionId and Phone are carried over unchanged.
         */
        public ReqServerTime redact(ReqServerTime value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Phone = this.Phone;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", P=");
        sb.append(this.Phone);
        // Once the leading separator is replaced, ", S=abc, P=5" becomes "ReqServerTime{S=abc,
        // P=5}".
        return sb.replace(0, 2, "ReqServerTime{").append('}').toString();
    }
}
