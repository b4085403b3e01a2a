/*
 * Defines an immutable protobuf request message with three required fields: SessionId as a string
 * (tag 1), and Atack and Bear as unsigned 64-bit values (tags 2 and 3). The Builder collects
 * values and build() throws if any is null. The nested adapter encodes the fields in tag order,
 * then appends preserved unknown fields. It decodes through the same Builder, so input lacking a
 * tag fails the same check.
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

public final class ReqActiveLevel extends Message<ReqActiveLevel, ReqActiveLevel.Builder> {
    public static final ProtoAdapter<ReqActiveLevel> ADAPTER = new ProtoAdapter_ReqActiveLevel();
    /**
     * build() never falls back to these defaults; a null field still throws.
     */
    public static final Long DEFAULT_ATACK = 0L;
    public static final Long DEFAULT_BEAR = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final Long Atack;
    public final Long Bear;
    public final String SessionId;

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveLevel, Builder> {
        public Long Atack;
        public Long Bear;
        public String SessionId;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Atack(Long Atack) {
            this.Atack = Atack;
            return this;
        }

        public Builder Bear(Long Bear) {
            this.Bear = Bear;
            return this;
        }

        public ReqActiveLevel build() {
            // All three fields are required, for hand-built and decoded messages alike.
            if (this.SessionId == null || this.Atack == null || this.Bear == null) {
                // Null fields are named in the error by their paired labels S, A and B.
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Atack, "A", this.Bear, "B");
            }
            return new ReqActiveLevel(this.SessionId, this.Atack, this.Bear, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveLevel extends ProtoAdapter<ReqActiveLevel> {
        ProtoAdapter_ReqActiveLevel() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveLevel.class);
        }

        public int encodedSize(ReqActiveLevel value) {
            // Must match what encode writes, because an enclosing message uses it as the length
            // prefix. Example: SessionId "xy" = 1 + 1 + 2 = 4, Atack 128 = 1 tag + 2 varint bytes
            // = 3, and Bear 1 = 2, for 9 plus unknown bytes.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqActiveLevel value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            // UINT64 writes all 64 bits of the Long as unsigned, so a negative Long takes the full
            // 10 varint bytes and reads back as the same Long.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
            // Unknown fields go after the known ones so a re-encoded message keeps them.
            writer.writeBytes(value.unknownFields());
        }

        public ReqActiveLevel decode(ProtoReader reader) throws IOException {
            // The flag is ignored; decode only needs a builder with every field null.
            Builder builder = new Builder(true);
            // The token must be returned to endMessage to close this message's bounds within a
            // nested stream.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 ends the message; build() then throws if any of the three tags was absent.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.Atack(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    // Any other tag is read raw by its wire type and kept as an unknown field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Bear(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public ReqActiveLevel redact(ReqActiveLevel value) {
            // Keeps the three declared fields and drops only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public ReqActiveLevel(String SessionId, Long Atack, Long Bear) {
        // Does no null check, unlike build().
        this(SessionId, Atack, Bear, ByteString.EMPTY);
    }

    public ReqActiveLevel(String SessionId, Long Atack, Long Bear, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Atack = Atack;
        this.Bear = Bear;
    }

    /**
     * Copies the field references and unknown fields into a new builder, so editing it leaves this
     * instance as it was.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Atack = this.Atack;
        builder.Bear = this.Bear;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", A=");
        builder.append(this.Atack);
        builder.append(", B=");
        builder.append(this.Bear);
        // Each field begins with ", "; replacing the first two chars gives e.g.
        // ReqActiveLevel{S=xy, A=128, B=1}.
        builder.replace(0, 2, "ReqActiveLevel{").append('}');
        return builder.toString();
    }
}
