/*
 * Holds an immutable two-field message, a 64-bit haID under tag 1 and a 32-bit PlayerTotal under
 * tag 2, and converts it to and from protobuf bytes through Wire. decode fills a Builder and calls
 * build, which requires both fields. Unknown tags are kept as raw bytes and written back after the
 * known fields.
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

public final class PushHAPlayerTotal extends Message<PushHAPlayerTotal, PushHAPlayerTotal.Builder> {
    public static final ProtoAdapter<PushHAPlayerTotal> ADAPTER = new ProtoAdapter_PushHAPlayerTotal();
    /**
     * Zero defaults that build does not apply; a null field makes it throw.
     */
    public static final Long DEFAULT_HAID = 0L;
    public static final Integer DEFAULT_PLAYERTOTAL = 0;
    private static final long serialVersionUID = 0;
    public final Long haID;
    public final Integer PlayerTotal;

    /**
     * Does no null checks, unlike build.
     */
    public PushHAPlayerTotal(Long h, Integer p) {
        this(h, p, ByteString.EMPTY);
    }

    public PushHAPlayerTotal(Long h, Integer p, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.haID = h;
        this.PlayerTotal = p;
    }

    /**
     * Copies both fields and the unknown bytes so that the message can be edited and rebuilt.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.haID = this.haID;
        builder.PlayerTotal = this.PlayerTotal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PushHAPlayerTotal, Builder> {
        public Long haID;
        public Integer PlayerTotal;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder haID(Long h) {
            this.haID = h;
            return this;
        }

        public Builder PlayerTotal(Integer p) {
            this.PlayerTotal = p;
            return this;
        }

        public PushHAPlayerTotal build() {
            Long haID = this.haID;
            // Both fields are required. If either is null, the exception names the missing ones by
            // the labels "h" and "P".
            if (haID == null || this.PlayerTotal == null) {
                throw Internal.missingRequiredFields(haID, "h", this.PlayerTotal, "P");
            }
            return new PushHAPlayerTotal(this.haID, this.PlayerTotal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushHAPlayerTotal extends ProtoAdapter<PushHAPlayerTotal> {
        ProtoAdapter_PushHAPlayerTotal() {
            super(FieldEncoding.LENGTH_DELIMITED, PushHAPlayerTotal.class);
        }

        /**
         * Matches encode exactly. For example, haID = 300 costs 1 key byte plus 2 varint bytes and
         * PlayerTotal = 5 costs 2 bytes, 5 bytes with no unknown fields.
         */
        public int encodedSize(PushHAPlayerTotal value) {
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.haID) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.PlayerTotal) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushHAPlayerTotal value) throws IOException {
            // haID is written first as INT64, then PlayerTotal as INT32, then any retained unknown
            // bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.haID);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.PlayerTotal);
            writer.writeBytes(value.unknownFields());
        }

        public PushHAPlayerTotal decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 ends the message; endMessage closes the token before the required-field check
                // in build.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.haID(ProtoAdapter.INT64.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.PlayerTotal(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * There is no nested message to redact, so only the unknown fields are cleared.
         */
        public PushHAPlayerTotal redact(PushHAPlayerTotal value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The leading ", " is replaced by the class prefix, giving for example PushHAPlayerTotal{h=7,
     * P=3}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", h=");
        builder.append(this.haID);
        builder.append(", P=");
        builder.append(this.PlayerTotal);
        StringBuilder replace = builder.replace(0, 2, "PushHAPlayerTotal{");
        replace.append('}');
        return replace.toString();
    }
}
