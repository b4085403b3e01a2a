/*
 * Immutable Wire protobuf message that carries two required unsigned 64-bit ids, AtackID in field
 * 1 and TeamId in field 2. Values are gathered in the nested Builder, whose build fails unless
 * both are set. The nested adapter turns messages into bytes and back, and decoding goes through
 * that same Builder. Tags the adapter does not know are kept as unknown fields and written back
 * after the known ones, so a decode followed by an encode preserves them.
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

public final class PushTeamKick extends Message<PushTeamKick, PushTeamKick.Builder> {
    /**
     * Single adapter for this type; each constructor hands it to Message, which encodes and
     * decodes instances through it.
     */
    public static final ProtoAdapter<PushTeamKick> ADAPTER = new ProtoAdapter_PushTeamKick();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ATACKID = 0L;

    public static final Long DEFAULT_TEAMID = 0L;

    public final Long AtackID;

    public final Long TeamId;

    public PushTeamKick(Long AtackID, Long TeamId) {
        this(AtackID, TeamId, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no null checks; only Builder.build enforces that both ids
     * are present.
     */
    public PushTeamKick(Long AtackID, Long TeamId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AtackID = AtackID;
        this.TeamId = TeamId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AtackID = AtackID;
        builder.TeamId = TeamId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every piece starts with a two-character separator so the first one can be overwritten by
        // the prefix below; ids 5 and 7 give PushTeamKick{A=5, T=7}.
        builder.append(", A=").append(AtackID);
        builder.append(", T=").append(TeamId);
        return builder.replace(0, 2, "PushTeamKick{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushTeamKick, Builder> {
        public Long AtackID;

        public Long TeamId;

        public Builder(boolean unused) {
        }

        public Builder() {
            this(false);
        }

        public Builder AtackID(Long AtackID) {
            this.AtackID = AtackID;
            return this;
        }

        public Builder TeamId(Long TeamId) {
            this.TeamId = TeamId;
            return this;
        }

        @Override
        public PushTeamKick build() {
            // Both ids are required, and a missing one is reported by its label A or T rather than
            // by the field name.
            if (AtackID == null
                    || TeamId == null) {
                throw Internal.missingRequiredFields(
                        AtackID, "A",
                        TeamId, "T");
            }
            return new PushTeamKick(AtackID, TeamId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushTeamKick extends ProtoAdapter<PushTeamKick> {
        ProtoAdapter_PushTeamKick() {
            super(FieldEncoding.LENGTH_DELIMITED, PushTeamKick.class);
        }

        @Override
        public int encodedSize(PushTeamKick value) {
            // Each id costs one tag byte plus its varint length, so AtackID 5 and TeamId 300 take
            // 2 + 3 = 5 bytes before any unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.AtackID)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.TeamId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushTeamKick value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.AtackID);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.TeamId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushTeamKick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice overwrites the
            // earlier value through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.AtackID(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.TeamId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input that lacks either id throws here, because decoding passes through the same
            // required-field check.
            return builder.build();
        }

        @Override
        public PushTeamKick redact(PushTeamKick value) {
            // Redaction keeps both ids unchanged and only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
