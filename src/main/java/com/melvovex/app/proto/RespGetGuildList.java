/*
 * Carries a list of CommunityGuild values as a response message and converts it to and from
 * protobuf bytes with Wire. Each guild is a separate tag 1 entry handled through
 * CommunityGuild.ADAPTER.asRepeated, and decode appends them to the builder's list in arrival
 * order. The message keeps its list through Internal.immutableCopyOf while newBuilder hands the
 * builder a mutable copy, so builder edits and redaction work on that copy. No field is required
 * and the list may be empty.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RespGetGuildList extends Message<RespGetGuildList, RespGetGuildList.Builder> {
    public static final ProtoAdapter<RespGetGuildList> ADAPTER;

    private static final long serialVersionUID = 0L;

    public final List<CommunityGuild> guilds;

    public RespGetGuildList(List<CommunityGuild> guilds) {
        this(guilds, ByteString.EMPTY);
    }

    public RespGetGuildList(List<CommunityGuild> guilds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guilds = Internal.immutableCopyOf("guilds", guilds);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list, which redact later edits in place without
        // touching this message.
        builder.guilds = Internal.copyOf("guilds", this.guilds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out; StringBuilder.replace clamps its end to the length, so an
        // empty builder becomes RespGetGuildList{}.
        if (!this.guilds.isEmpty()) builder.append(", g=").append(this.guilds);
        return builder.replace(0, 2, "RespGetGuildList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RespGetGuildList, Builder> {
        public List<CommunityGuild> guilds;

        public Builder(boolean z) {
            // Both constructors start with an empty mutable list whatever z is, so decode can add
            // to it directly.
            this.guilds = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder guilds(List<CommunityGuild> guilds) {
            // Null elements are rejected before the list is taken; the list itself is stored as
            // passed until build hands it to the constructor.
            Internal.checkElementsNotNull(guilds);
            this.guilds = guilds;
            return this;
        }

        public RespGetGuildList build() {
            return new RespGetGuildList(guilds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RespGetGuildList extends ProtoAdapter<RespGetGuildList> {
        ProtoAdapter_RespGetGuildList() {
            super(FieldEncoding.LENGTH_DELIMITED, RespGetGuildList.class);
        }

        @Override
        public int encodedSize(RespGetGuildList value) {
            // asRepeated sums the size of every element, each with its own tag 1 and length
            // prefix; an empty list adds nothing.
            return (CommunityGuild.ADAPTER.asRepeated().encodedSizeWithTag(1, value.guilds)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RespGetGuildList value) throws IOException {
            CommunityGuild.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.guilds);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RespGetGuildList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Repeated field: each tag 1 appends one decoded guild at the end instead
                        // of replacing earlier ones.
                        builder.guilds.add(CommunityGuild.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RespGetGuildList redact(RespGetGuildList value) {
            Builder builder = value.newBuilder();
            // Replaces each element of the builder's list with its redacted form from
            // CommunityGuild.ADAPTER.
            Internal.redactElements(builder.guilds, CommunityGuild.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RespGetGuildList();
    }
}
