/*
 * Defines an immutable Wire protobuf message with three required integers: an issue id, a choice
 * and a consume count. Builder gathers the values, and build() throws while any of them is null.
 * The private adapter writes tags 1 to 3 as INT32 varints, followed by preserved unknown bytes.
 * Decoding goes back through a Builder and build(), so the same required check applies to incoming
 * bytes. redact copies a message through newBuilder() with unknown fields removed.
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

public final class ReqJoinPredict extends Message<ReqJoinPredict, ReqJoinPredict.Builder> {
    public static final ProtoAdapter<ReqJoinPredict> ADAPTER = new ProtoAdapter_ReqJoinPredict();

    private static final long serialVersionUID = 0L;

    /**
     * Published zero defaults; no code here assigns them, since the Builder(boolean) flag is
     * ignored.
     */
    public static final Integer DEFAULT_ISSUEID = 0;

    public static final Integer DEFAULT_CHOICE = 0;

    public static final Integer DEFAULT_CONSUMECOUNT = 0;

    public final Integer IssueId;

    /**
     * 选项
     */
    public final Integer Choice;

    public final Integer ConsumeCount;

    public ReqJoinPredict(Integer IssueId, Integer Choice, Integer ConsumeCount) {
        // Starts with empty unknown fields, so only tags 1 to 3 are encoded.
        this(IssueId, Choice, ConsumeCount, ByteString.EMPTY);
    }

    public ReqJoinPredict(Integer IssueId, Integer Choice, Integer ConsumeCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.IssueId = IssueId;
        this.Choice = Choice;
        this.ConsumeCount = ConsumeCount;
    }

    @Override
    public Builder newBuilder() {
        // Carries all three values and the unknown bytes into a fresh builder, so build() on it
        // reproduces an equal message.
        Builder builder = new Builder();
        builder.IssueId = IssueId;
        builder.Choice = Choice;
        builder.ConsumeCount = ConsumeCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Choice and ConsumeCount both print under the label C, so the two are told apart only by
        // position; IssueId 5, Choice 1, ConsumeCount 300 gives ReqJoinPredict{I=5, C=1, C=300}.
        StringBuilder builder = new StringBuilder();
        builder.append(", I=");
        builder.append(IssueId);
        builder.append(", C=");
        builder.append(Choice);
        builder.append(", C=");
        builder.append(ConsumeCount);
        return builder.replace(0, 2, "ReqJoinPredict{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqJoinPredict, Builder> {
        public Integer IssueId;

        public Integer Choice;

        public Integer ConsumeCount;

        /**
         * The flag has no effect, so decoding begins with all fields null and relies on build() to
         * catch absent tags.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder IssueId(Integer IssueId) {
            this.IssueId = IssueId;
            return this;
        }

        /**
         * 选项
         */
        public Builder Choice(Integer Choice) {
            this.Choice = Choice;
            return this;
        }

        public Builder ConsumeCount(Integer ConsumeCount) {
            this.ConsumeCount = ConsumeCount;
            return this;
        }

        @Override
        public ReqJoinPredict build() {
            // All three fields are required; the thrown message labels both Choice and
            // ConsumeCount as C, in that order.
            if (IssueId == null
                    || Choice == null
                    || ConsumeCount == null) {
                throw Internal.missingRequiredFields(IssueId, "I",
                        Choice, "C",
                        ConsumeCount, "C");
            }
            return new ReqJoinPredict(IssueId, Choice, ConsumeCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqJoinPredict extends ProtoAdapter<ReqJoinPredict> {
        ProtoAdapter_ReqJoinPredict() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqJoinPredict.class);
        }

        @Override
        public int encodedSize(ReqJoinPredict value) {
            // Has to mirror encode tag for tag; IssueId 5, Choice 1 and ConsumeCount 300 take 2, 2
            // and 3 bytes (one key byte each, and 300 needs two varint bytes), 7 in total before
            // unknown fields.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.IssueId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Choice)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ConsumeCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqJoinPredict value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IssueId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Choice);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ConsumeCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqJoinPredict decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token returned here is needed by endMessage after the loop; nextTag yields -1 at
            // the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag replaces the earlier value because the setters just assign.
                    case 1: builder.IssueId(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.Choice(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.ConsumeCount(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any tag other than 1 to 3 is decoded raw by its wire encoding and
                        // stored, so a later encode writes it back.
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
        public ReqJoinPredict redact(ReqJoinPredict value) {
            // Copies through newBuilder(), clears unknown fields and rebuilds; the required check
            // passes because the source was complete.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
