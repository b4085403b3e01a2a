/*
 * Immutable Wire protobuf request carrying a required session string under tag 1 and a required
 * unsigned 64-bit user id under tag 2. It is built through the Builder, whose build rejects nulls,
 * or decoded by the nested adapter. That adapter feeds each tag into a Builder(true) and ends with
 * the same build check. Encoding writes both fields in tag order and then any unknown bytes
 * preserved from decoding.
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

public final class ReqHasYouthSet extends Message<ReqHasYouthSet, ReqHasYouthSet.Builder> {
    /**
     * Adapter handed to the Message superclass; all encoding, decoding and sizing of instances
     * goes through it.
     */
    public static final ProtoAdapter<ReqHasYouthSet> ADAPTER = new ProtoAdapter_ReqHasYouthSet();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long UserId;

    public ReqHasYouthSet(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * unknownFields stores tags this class does not know; encode appends them unchanged after
     * UserId.
     */
    public ReqHasYouthSet(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    /**
     * Copies both fields and the unknown bytes into a new builder, leaving this instance
     * untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        
        builder.append(", S=").append(this.SessionId);
        builder.append(", U=").append(this.UserId);
        // Fields are appended with a ", " prefix and the first two characters are swapped for the
        // class prefix. For example, SessionId "s1" and UserId 3 give ReqHasYouthSet{S=s1, U=3}.
        return builder.replace(0, 2, "ReqHasYouthSet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqHasYouthSet, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean forDecode) {
        }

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

        public ReqHasYouthSet build() {
            // Both fields are required. A null throws the exception from missingRequiredFields
            // naming the missing labels; the DEFAULT_ values are not applied.
            if (this.SessionId == null || this.UserId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U");
            }
            return new ReqHasYouthSet(this.SessionId, this.UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHasYouthSet extends ProtoAdapter<ReqHasYouthSet> {
        ProtoAdapter_ReqHasYouthSet() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHasYouthSet.class);
        }

        public int encodedSize(ReqHasYouthSet value) {
            // Has to equal the byte count encode produces: tag 1, tag 2 and the raw unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)+ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)+value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqHasYouthSet value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqHasYouthSet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag yields -1 when the message ends. If a tag repeats, the builder keeps the
                // last value read.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 2:
                        // UINT64 maps to a signed Long, so values above Long.MAX_VALUE decode as
                        // negative numbers.
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Fields with unrecognised tags are read by the raw adapter for their wire
                        // type and retained for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            // Fails if tag 1 or tag 2 never appeared, because build requires both.
            return builder.build();
        }

        public ReqHasYouthSet redact(ReqHasYouthSet value) {
            Builder builder = value.newBuilder();
            // With no redacted fields, redaction only discards unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
