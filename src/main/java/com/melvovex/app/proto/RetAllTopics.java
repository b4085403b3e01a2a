/*
 * Defines a protobuf message with an optional ReplyBase under tag 1 and a repeated list of
 * TopicItem under tag 2, together with its Builder and Wire adapter. Neither field is required, so
 * build never throws for missing values: an absent Base stays null and an absent list is empty.
 * Decoding passes each nested message to ReplyBase.ADAPTER or TopicItem.ADAPTER, and redaction
 * works through the same nested types.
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

public final class RetAllTopics extends Message<RetAllTopics, RetAllTopics.Builder> {
    public static final ProtoAdapter<RetAllTopics> ADAPTER = new ProtoAdapter_RetAllTopics();

    private static final long serialVersionUID = 0L;

    public final ReplyBase Base;

    public final List<TopicItem> Topics;

    public RetAllTopics(ReplyBase Base, List<TopicItem> Topics) {
        this(Base, Topics, ByteString.EMPTY);
    }

    public RetAllTopics(ReplyBase Base, List<TopicItem> Topics, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Base = Base;
        // Base is stored as given and may be null, while Topics is copied and made unmodifiable.
        this.Topics = Internal.immutableCopyOf("Topics", Topics);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Base = Base;
        builder.Topics = Internal.copyOf("Topics", Topics);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Base != null) builder.append(", B=").append(Base);
        // With only a Base set, the output is "RetAllTopics{B=...}". With neither field set, it is
        // "RetAllTopics{}".
        if (!Topics.isEmpty()) builder.append(", T=").append(Topics);
        return builder.replace(0, 2, "RetAllTopics{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetAllTopics, Builder> {
        public ReplyBase Base;

        public List<TopicItem> Topics;

        public Builder(boolean z) {
            Topics = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value for {@link RetAllTopics#Base}.
         */
        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        /**
         * Sets the value for {@link RetAllTopics#Topics}.
         */
        public Builder Topics(List<TopicItem> Topics) {
            // Null elements are rejected. The list is kept by reference until build() copies it.
            Internal.checkElementsNotNull(Topics);
            this.Topics = Topics;
            return this;
        }

        @Override
        public RetAllTopics build() {
            return new RetAllTopics(Base, Topics, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetAllTopics extends ProtoAdapter<RetAllTopics> {
        ProtoAdapter_RetAllTopics() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAllTopics.class);
        }

        @Override
        public int encodedSize(RetAllTopics value) {
            // A null Base adds no bytes, matching the null check in encode; each topic costs a
            // tag, a length prefix and its body.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                + TopicItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Topics)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetAllTopics value) throws IOException {
            if (value.Base != null)
                ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            TopicItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Topics);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetAllTopics decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A second tag 1 replaces the earlier Base rather than merging its fields into
                    // it.
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    // Each tag-2 occurrence appends one topic, in the order the topics appear in
                    // the bytes.
                    case 2: builder.Topics.add(TopicItem.ADAPTER.decode(reader)); break;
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
        public RetAllTopics redact(RetAllTopics value) {
            Builder builder = value.newBuilder();
            // Only a present Base is redacted; a null one stays null. Topics are then redacted in
            // the builder's copy, and unknown fields are cleared.
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            Internal.redactElements(builder.Topics, TopicItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
