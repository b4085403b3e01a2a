/*
 * Carries four required numeric ids, MessageId, AAID, a question id and a chosen answer id, as an
 * immutable Wire message and converts it to and from protobuf bytes. Builder.build() throws if any
 * id is null, and decode ends in build(), so input lacking any of tags 1 to 4 fails. newBuilder()
 * and redact() copy a message back into a Builder, the latter without unknown fields.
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

/**
 * 答题
 */
public final class ReqDatiAnswer extends Message<ReqDatiAnswer, ReqDatiAnswer.Builder> {
    public static final ProtoAdapter<ReqDatiAnswer> ADAPTER = new ProtoAdapter_ReqDatiAnswer();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_AAID = 0L;

    public static final Integer DEFAULT_QID = 0;

    public static final Integer DEFAULT_ANSWERID = 0;

    public final Long MessageId;

    public final Long AAID;

    /**
     * 题目ID
     */
    public final Integer QID;

    /**
     * 送出的答案
     */
    public final Integer AnswerID;

    public ReqDatiAnswer(Long MessageId, Long AAID, Integer QID, Integer AnswerID) {
        this(MessageId, AAID, QID, AnswerID, ByteString.EMPTY);
    }

    /**
     * unknownFields preserves unrecognised tags; this constructor does no null checks, which only
     * Builder.build() performs.
     */
    public ReqDatiAnswer(Long MessageId, Long AAID, Integer QID, Integer AnswerID,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.AAID = AAID;
        this.QID = QID;
        this.AnswerID = AnswerID;
    }

    @Override
    public Builder newBuilder() {
        // Builder() applies no defaults, so the copied values pass through unchanged, including
        // nulls from a directly constructed message.
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.AAID = AAID;
        builder.QID = QID;
        builder.AnswerID = AnswerID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // AAID and AnswerID both print as A and differ only by position: MessageId 9, AAID 4, QID
        // 2 and AnswerID 1 give ReqDatiAnswer{M=9, A=4, Q=2, A=1}.
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", A=").append(AAID);
        builder.append(", Q=").append(QID);
        builder.append(", A=").append(AnswerID);
        return builder.replace(0, 2, "ReqDatiAnswer{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqDatiAnswer, Builder> {
        public Long MessageId;

        public Long AAID;

        public Integer QID;

        public Integer AnswerID;

        /**
         * The flag has no effect: no field gets a default, so a field absent from decoded input
         * stays null and build() rejects it.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder AAID(Long AAID) {
            this.AAID = AAID;
            return this;
        }

        /**
         * 题目ID
         */
        public Builder QID(Integer QID) {
            this.QID = QID;
            return this;
        }

        /**
         * 送出的答案
         */
        public Builder AnswerID(Integer AnswerID) {
            this.AnswerID = AnswerID;
            return this;
        }

        @Override
        public ReqDatiAnswer build() {
            // All four ids are required; the thrown exception names each null field by its label,
            // and A is shared by AAID and AnswerID.
            if (MessageId == null
                    || AAID == null
                    || QID == null
                    || AnswerID == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                        AAID, "A",
                        QID, "Q",
                        AnswerID, "A");
            }
            return new ReqDatiAnswer(MessageId, AAID, QID, AnswerID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqDatiAnswer extends ProtoAdapter<ReqDatiAnswer> {
        ProtoAdapter_ReqDatiAnswer() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDatiAnswer.class);
        }

        @Override
        public int encodedSize(ReqDatiAnswer value) {
            // Field 1 uses UINT64, field 2 INT64, and fields 3 and 4 INT32, each counted with its
            // tag and in step with encode. A negative QID or AnswerID is sign-extended to a
            // 10-byte varint, so -1 costs 11 bytes with its tag.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.AAID)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.QID)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.AnswerID)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqDatiAnswer value) throws IOException {
            // Writes tags 1 to 4 in order, then the unknown bytes unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.AAID);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.QID);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.AnswerID);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqDatiAnswer decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag() returns -1; a later duplicate of a tag replaces the earlier
            // value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.AAID(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.QID(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.AnswerID(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag is read by its wire type and kept as an unknown field so
                        // encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 4 was absent.
            return builder.build();
        }

        @Override
        public ReqDatiAnswer redact(ReqDatiAnswer value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
