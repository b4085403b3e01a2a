/*
 * Holds a protobuf message made of a repeated list of 64-bit numbers, a required 64-bit value, a
 * repeated list of LotteryGiftNode messages and a required string, and converts it to and from
 * bytes with the Wire library. Callers create instances through Builder, whose build() rejects a
 * null DefaultTime or RuleUrl. The nested adapter writes the fields as tags 1 to 4, and its decode
 * fills a Builder tag by tag before calling build(). Tags the adapter does not know are kept as
 * unknown fields and written back after the known ones, so decoding and then encoding keeps them.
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

public final class RetScreenLotteryConfig extends Message<RetScreenLotteryConfig, RetScreenLotteryConfig.Builder> {
    /**
     * Shared adapter passed to the Message superclass; every encode, decode and redact of this
     * type goes through it.
     */
    public static final ProtoAdapter<RetScreenLotteryConfig> ADAPTER = new ProtoAdapter_RetScreenLotteryConfig();
    public static final Long DEFAULT_DEFAULTTIME = 0L;
    public static final String DEFAULT_RULEURL = "";
    private static final long serialVersionUID = 0;
    public final Long DefaultTime;
    public final List<LotteryGiftNode> GiftNodes;
    public final String RuleUrl;
    public final List<Long> TimeList;

    public RetScreenLotteryConfig(List<Long> list, Long l, List<LotteryGiftNode> list2, String str) {
        this(list, l, list2, str, ByteString.EMPTY);
    }

    /**
     * Both lists are copied into immutable lists, so later changes to the caller's lists do not
     * show through. The scalar fields get no null check here, unlike in Builder.build().
     */
    public RetScreenLotteryConfig(List<Long> list, Long l, List<LotteryGiftNode> list2, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.TimeList = Internal.immutableCopyOf("TimeList", list);
        this.DefaultTime = l;
        this.GiftNodes = Internal.immutableCopyOf("GiftNodes", list2);
        this.RuleUrl = str;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder mutable copies, so adding to builder.TimeList or
        // builder.GiftNodes never changes this message's immutable lists.
        builder.TimeList = Internal.copyOf("TimeList", this.TimeList);
        builder.DefaultTime = this.DefaultTime;
        builder.GiftNodes = Internal.copyOf("GiftNodes", this.GiftNodes);
        builder.RuleUrl = this.RuleUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Empty lists are left out of the text entirely, while null scalars print as "null".
        if (!this.TimeList.isEmpty()) {
            sb.append(", T=");
            sb.append(this.TimeList);
        }
        sb.append(", D=");
        sb.append(this.DefaultTime);
        if (!this.GiftNodes.isEmpty()) {
            sb.append(", G=");
            sb.append(this.GiftNodes);
        }
        sb.append(", R=");
        sb.append(this.RuleUrl);
        // Each part starts with ", ", and this replaces the first one with the class prefix. With
        // empty lists, DefaultTime 5 and RuleUrl "x" the result is RetScreenLotteryConfig{D=5,
        // R=x}. Because D= is always appended, the buffer is never empty here.
        StringBuilder replace = sb.replace(0, 2, "RetScreenLotteryConfig{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RetScreenLotteryConfig, Builder> {
        public Long DefaultTime;
        public String RuleUrl;
        public List<Long> TimeList = Internal.newMutableList();
        public List<LotteryGiftNode> GiftNodes = Internal.newMutableList();

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        /**
         * checkElementsNotNull rejects a null list or a null element. The list itself is kept as
         * passed and is only copied when build() runs the constructor.
         */
        public Builder TimeList(List<Long> list) {
            Internal.checkElementsNotNull(list);
            this.TimeList = list;
            return this;
        }

        public Builder DefaultTime(Long l) {
            this.DefaultTime = l;
            return this;
        }

        public Builder GiftNodes(List<LotteryGiftNode> list) {
            Internal.checkElementsNotNull(list);
            this.GiftNodes = list;
            return this;
        }

        public Builder RuleUrl(String str) {
            this.RuleUrl = str;
            return this;
        }

        /**
         * Both required values must be set; the thrown exception lists the labels "D" and "R" of
         * whichever are still null. The two lists may stay empty.
         */
        public RetScreenLotteryConfig build() {
            Long l = this.DefaultTime;
            if (l != null && this.RuleUrl != null) {
                return new RetScreenLotteryConfig(this.TimeList, l, this.GiftNodes, this.RuleUrl, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(l, "D", this.RuleUrl, "R");
        }
    }

    private static final class ProtoAdapter_RetScreenLotteryConfig extends ProtoAdapter<RetScreenLotteryConfig> {
        ProtoAdapter_RetScreenLotteryConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetScreenLotteryConfig.class);
        }

        public int encodedSize(RetScreenLotteryConfig retScreenLotteryConfig) {
            // The sum must match exactly the bytes encode writes. For example, DefaultTime 300
            // costs one tag byte plus two varint bytes, 3 in all, while a null scalar or an empty
            // list adds nothing.
            return ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(1, retScreenLotteryConfig.TimeList) + ProtoAdapter.INT64.encodedSizeWithTag(2, retScreenLotteryConfig.DefaultTime) + LotteryGiftNode.ADAPTER.asRepeated().encodedSizeWithTag(3, retScreenLotteryConfig.GiftNodes) + ProtoAdapter.STRING.encodedSizeWithTag(4, retScreenLotteryConfig.RuleUrl) + retScreenLotteryConfig.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetScreenLotteryConfig retScreenLotteryConfig) throws IOException {
            ProtoAdapter.INT64.asRepeated().encodeWithTag(protoWriter, 1, retScreenLotteryConfig.TimeList);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, retScreenLotteryConfig.DefaultTime);
            LotteryGiftNode.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, retScreenLotteryConfig.GiftNodes);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, retScreenLotteryConfig.RuleUrl);
            // Unknown fields are appended raw after tag 4, which is why encodedSize adds their
            // byte length.
            protoWriter.writeBytes(retScreenLotteryConfig.unknownFields());
        }

        public RetScreenLotteryConfig decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes; endMessage must then get the token
                // from beginMessage before build() runs.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        // Repeated tags append one value per occurrence, while the setters for
                        // tags 2 and 4 overwrite, so the last occurrence wins.
                        builder.TimeList.add(ProtoAdapter.INT64.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.DefaultTime(ProtoAdapter.INT64.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.GiftNodes.add(LotteryGiftNode.ADAPTER.decode(protoReader));
                    } else if (nextTag != 4) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.RuleUrl(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // If tag 2 or tag 4 never appeared, build() throws here, because decode does
                    // not fill in the DEFAULT_ values.
                    return builder.build();
                }
            }
        }

        public RetScreenLotteryConfig redact(RetScreenLotteryConfig retScreenLotteryConfig) {
            Builder newBuilder = retScreenLotteryConfig.newBuilder();
            // Each gift node is replaced by its redacted form and unknown fields are dropped.
            // TimeList, DefaultTime and RuleUrl pass through unchanged.
            Internal.redactElements(newBuilder.GiftNodes, LotteryGiftNode.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
