/*
 * Wire protobuf message pairing a repeated list of AnswerQuestionRankNode entries on tag 1 with a
 * required 32-bit totalCount on tag 2, plus unknown fields kept as raw bytes. Decoding appends
 * list entries in arrival order and overwrites totalCount on each tag-2 record; Builder.build then
 * throws if totalCount never arrived. totalCount is stored on its own, and nothing here ties it to
 * the list's length. Encoding writes the list, then the count, then the preserved unknown bytes.
 * Redaction redacts each node and drops unknown fields.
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

public final class RetGetRankList extends Message<RetGetRankList, RetGetRankList.Builder> {
    public static final ProtoAdapter<RetGetRankList> ADAPTER = new ProtoAdapter_RetGetRankList();
    public static final Integer DEFAULT_TOTALCOUNT = 0;
    private static final long serialVersionUID = 0;
    public final List<AnswerQuestionRankNode> rankNode;
    public final Integer totalCount;

    public RetGetRankList(List<AnswerQuestionRankNode> list, Integer num) {
        this(list, num, ByteString.EMPTY);
    }

    public RetGetRankList(List<AnswerQuestionRankNode> list, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        // The list is copied into an immutable one; totalCount is not checked here, only in
        // Builder.build.
        this.rankNode = Internal.immutableCopyOf("rankNode", list);
        this.totalCount = num;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rankNode = Internal.copyOf("rankNode", this.rankNode);
        builder.totalCount = this.totalCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object, com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The list segment is skipped when empty but t= always appears; no nodes and count 5 give
        // RetGetRankList{t=5}.
        if (!this.rankNode.isEmpty()) {
            sb.append(", r=");
            sb.append(this.rankNode);
        }
        sb.append(", t=");
        sb.append(this.totalCount);
        StringBuilder replace = sb.replace(0, 2, "RetGetRankList{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RetGetRankList, Builder> {
        public List<AnswerQuestionRankNode> rankNode = Internal.newMutableList();
        public Integer totalCount;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Keeps the caller's list by reference after rejecting null elements; build makes the
         * immutable copy.
         */
        public Builder rankNode(List<AnswerQuestionRankNode> list) {
            Internal.checkElementsNotNull(list);
            this.rankNode = list;
            return this;
        }

        public Builder totalCount(Integer num) {
            this.totalCount = num;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RetGetRankList build() {
            // totalCount is the only required field: an empty rankNode is accepted, while a null
            // count throws an exception naming "t".
            Integer num = this.totalCount;
            if (num != null) {
                return new RetGetRankList(this.rankNode, num, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(num, "t");
        }
    }

    private static final class ProtoAdapter_RetGetRankList extends ProtoAdapter<RetGetRankList> {
        ProtoAdapter_RetGetRankList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRankList.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RetGetRankList retGetRankList) {
            // Sums the per-element tag-1 records, the tag-2 varint and the raw unknown bytes; an
            // empty list with count 5 is 2 bytes (key plus value), and a negative count takes 11.
            return AnswerQuestionRankNode.ADAPTER.asRepeated().encodedSizeWithTag(1, retGetRankList.rankNode) + ProtoAdapter.INT32.encodedSizeWithTag(2, retGetRankList.totalCount) + retGetRankList.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RetGetRankList retGetRankList) throws IOException {
            // Field order on the wire is list, then count, then unknown bytes; decode accepts the
            // tags in any order.
            AnswerQuestionRankNode.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, retGetRankList.rankNode);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, retGetRankList.totalCount);
            protoWriter.writeBytes(retGetRankList.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetRankList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Inside the tag-1 test, tag 2 sets the count and any other tag is kept as an
                    // unknown field.
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // A later tag-2 record replaces an earlier count.
                        builder.totalCount(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    // Each tag-1 record decodes one node and appends it.
                    builder.rankNode.add(AnswerQuestionRankNode.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetRankList redact(RetGetRankList retGetRankList) {
            Builder newBuilder = retGetRankList.newBuilder();
            // Nodes are redacted in the builder's copy while totalCount passes through, so the
            // required check in build still holds.
            Internal.redactElements(newBuilder.rankNode, AnswerQuestionRankNode.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
