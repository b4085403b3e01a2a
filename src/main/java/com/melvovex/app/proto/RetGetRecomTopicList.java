/*
 * Wire protobuf message carrying an optional ReplyBase on tag 1 and a repeated list of MTopicInfo
 * entries on tag 2, plus unknown fields kept as raw bytes. Neither field is required, so build has
 * no missing-field check and an empty message is valid. The adapter leaves out Base when it is
 * null and writes one tag-2 record per topic. Decoding appends topics in arrival order, and a
 * later tag-1 record replaces the earlier Base. Redaction recurses into Base and every topic
 * through their own adapters and drops unknown fields.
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

public final class RetGetRecomTopicList extends Message<RetGetRecomTopicList, RetGetRecomTopicList.Builder> {
    public static final ProtoAdapter<RetGetRecomTopicList> ADAPTER = new ProtoAdapter_RetGetRecomTopicList();
    private static final long serialVersionUID = 0;
    public final ReplyBase Base;
    public final List<MTopicInfo> TopicInfoList;

    public RetGetRecomTopicList(ReplyBase replyBase, List<MTopicInfo> list) {
        this(replyBase, list, ByteString.EMPTY);
    }

    public RetGetRecomTopicList(ReplyBase replyBase, List<MTopicInfo> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Base may be null and is stored as given, while the list is copied into an immutable one.
        this.Base = replyBase;
        this.TopicInfoList = Internal.immutableCopyOf("TopicInfoList", list);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Base is shared by reference; only the list gets a mutable copy for the builder.
        builder.Base = this.Base;
        builder.TopicInfoList = Internal.copyOf("TopicInfoList", this.TopicInfoList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object, com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Absent fields are left out; with neither set the buffer stays empty and replace just
        // inserts the prefix, giving RetGetRecomTopicList{}. With only topics set, the separator
        // before T= is the one replaced.
        if (this.Base != null) {
            sb.append(", B=");
            sb.append(this.Base);
        }
        if (!this.TopicInfoList.isEmpty()) {
            sb.append(", T=");
            sb.append(this.TopicInfoList);
        }
        StringBuilder replace = sb.replace(0, 2, "RetGetRecomTopicList{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RetGetRecomTopicList, Builder> {
        public ReplyBase Base;
        public List<MTopicInfo> TopicInfoList = Internal.newMutableList();

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder Base(ReplyBase replyBase) {
            this.Base = replyBase;
            return this;
        }

        /**
         * Keeps the caller's list by reference after rejecting null elements; build makes the
         * immutable copy.
         */
        public Builder TopicInfoList(List<MTopicInfo> list) {
            Internal.checkElementsNotNull(list);
            this.TopicInfoList = list;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RetGetRecomTopicList build() {
            // No required fields, so build succeeds even with a null Base and no topics.
            return new RetGetRecomTopicList(this.Base, this.TopicInfoList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetRecomTopicList extends ProtoAdapter<RetGetRecomTopicList> {
        ProtoAdapter_RetGetRecomTopicList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRecomTopicList.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RetGetRecomTopicList retGetRecomTopicList) {
            // A null Base adds nothing here, matching encode, which leaves tag 1 out. For
            // length-delimited nesting the size computed here becomes the written length prefix,
            // so the two methods must agree on what is emitted.
            return (retGetRecomTopicList.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, retGetRecomTopicList.Base) : 0) + MTopicInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, retGetRecomTopicList.TopicInfoList) + retGetRecomTopicList.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RetGetRecomTopicList retGetRecomTopicList) throws IOException {
            if (retGetRecomTopicList.Base != null) {
                ReplyBase.ADAPTER.encodeWithTag(protoWriter, 1, retGetRecomTopicList.Base);
            }
            // Written after Base, one tag-2 record per topic; an empty list writes nothing.
            MTopicInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, retGetRecomTopicList.TopicInfoList);
            protoWriter.writeBytes(retGetRecomTopicList.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetRecomTopicList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Tag 2 appends a topic; any tag other than 1 or 2 is kept raw as an unknown
                    // field.
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.TopicInfoList.add(MTopicInfo.ADAPTER.decode(protoReader));
                    }
                } else {
                    // A repeated tag-1 record replaces the Base decoded before it.
                    builder.Base(ReplyBase.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetRecomTopicList redact(RetGetRecomTopicList retGetRecomTopicList) {
            Builder newBuilder = retGetRecomTopicList.newBuilder();
            // Base is redacted only when present, so the adapter is never handed null.
            if (newBuilder.Base != null) {
                newBuilder.Base = ReplyBase.ADAPTER.redact(newBuilder.Base);
            }
            // Each topic in the builder's copy is replaced by its redacted form.
            Internal.redactElements(newBuilder.TopicInfoList, MTopicInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
