/*
 * Wire protobuf message carrying one repeated field on tag 1, a list of QiuqiuGoldConfig entries,
 * plus any unrecognised fields kept as raw bytes. Instances are immutable: the constructor copies
 * the list, newBuilder copies it back into a mutable Builder, and build produces a fresh message.
 * The nested adapter sizes, writes and reads the wire form. It appends each tag-1 element in
 * arrival order and keeps other tags as unknown fields, so encoding writes them back out.
 * Redaction passes each element through its own adapter and drops the unknown fields.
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

public final class RetGetQiuqiugoldConfig extends Message<RetGetQiuqiugoldConfig, RetGetQiuqiugoldConfig.Builder> {
    public static final ProtoAdapter<RetGetQiuqiugoldConfig> ADAPTER = new ProtoAdapter_RetGetQiuqiugoldConfig();
    private static final long serialVersionUID = 0L;
    /**
     * Immutable after construction; an empty list means no tag-1 entries, and then the message
     * encodes to its unknown bytes alone.
     */
    public final List<QiuqiuGoldConfig> List;

    public RetGetQiuqiugoldConfig(List<QiuqiuGoldConfig> list) {
        this(list, ByteString.EMPTY);
    }

    public RetGetQiuqiugoldConfig(List<QiuqiuGoldConfig> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // immutableCopyOf detaches the message from later edits to the caller's list, so a
        // builder's list can keep changing after build.
        this.List = Internal.immutableCopyOf("List", list);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits made through the builder leave this message untouched.
        builder.List = Internal.copyOf("List", this.List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object, com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each segment starts with ", " and replace(0, 2, ...) turns the first separator into the
        // class prefix; with an empty list the buffer is empty, the replace just inserts the
        // prefix, and the result is RetGetQiuqiugoldConfig{}.
        if (!this.List.isEmpty()) {
            sb.append(", L=");
            sb.append(this.List);
        }
        StringBuilder replace = sb.replace(0, 2, "RetGetQiuqiugoldConfig{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RetGetQiuqiugoldConfig, Builder> {
        public List<QiuqiuGoldConfig> List = Internal.newMutableList();

        /**
         * The decoding flag is ignored; both constructors start from an empty mutable list.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Keeps the caller's list by reference after rejecting null elements; build makes the
         * immutable copy.
         */
        public Builder List(List<QiuqiuGoldConfig> list) {
            Internal.checkElementsNotNull(list);
            this.List = list;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RetGetQiuqiugoldConfig build() {
            return new RetGetQiuqiugoldConfig(this.List, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetQiuqiugoldConfig extends ProtoAdapter<RetGetQiuqiugoldConfig> {
        ProtoAdapter_RetGetQiuqiugoldConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetQiuqiugoldConfig.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RetGetQiuqiugoldConfig retGetQiuqiugoldConfig) {
            // The repeated size counts each element as its own length-delimited tag-1 record, so
            // an empty list adds zero.
            return QiuqiuGoldConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, retGetQiuqiugoldConfig.List) + retGetQiuqiugoldConfig.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RetGetQiuqiugoldConfig retGetQiuqiugoldConfig) throws IOException {
            QiuqiuGoldConfig.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, retGetQiuqiugoldConfig.List);
            protoWriter.writeBytes(retGetQiuqiugoldConfig.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetQiuqiugoldConfig decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bounds, and endMessage must
                // close the beginMessage before build.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // For an unknown tag the encoding is peeked and the value decoded raw, so it
                    // can be stored and written again on encode.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-1 record adds one element, so repeated records accumulate instead
                    // of overwriting.
                    builder.List.add(QiuqiuGoldConfig.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetQiuqiugoldConfig redact(RetGetQiuqiugoldConfig retGetQiuqiugoldConfig) {
            Builder newBuilder = retGetQiuqiugoldConfig.newBuilder();
            // Each entry is replaced by its redacted form in the builder's copy; the original
            // message keeps its list.
            Internal.redactElements(newBuilder.List, QiuqiuGoldConfig.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
