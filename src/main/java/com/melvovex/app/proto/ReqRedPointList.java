/*
 * Wraps a repeated list of string keys as a Wire protobuf message, written as field 1 with one
 * tagged entry per string. The Builder starts with an empty mutable list that decode appends to.
 * build passes that list to the constructor, which keeps an immutable copy, and newBuilder hands
 * back a mutable copy for edits. Unknown tags are preserved through decode and re-encode.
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

public final class ReqRedPointList extends Message<ReqRedPointList, ReqRedPointList.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<ReqRedPointList> ADAPTER = new ProtoAdapter_ReqRedPointList();

    /**
     * 红点keys
     */
    public final List<String> RedKeys;

    public ReqRedPointList(List<String> RedKeys) {
        this(RedKeys, ByteString.EMPTY);
    }

    public ReqRedPointList(final List<String> RedKeys, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own unmodifiable copy, so later changes to the caller's or the
        // builder's list do not reach this instance.
        this.RedKeys = Internal.immutableCopyOf("RedKeys", RedKeys);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RedKeys = Internal.copyOf("RedKeys", RedKeys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqRedPointList, Builder> {
        public List<String> RedKeys;

        public Builder(boolean ignored) {
            // The list starts empty and non-null so decode can add to it directly, and a builder
            // that never sets keys still builds.
            RedKeys = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * 红点keys
         */
        public Builder RedKeys(List<String> RedKeys) {
            // Null elements are rejected here, but the list itself is kept by reference until
            // build copies it, so edits the caller makes before build are included.
            Internal.checkElementsNotNull(RedKeys);
            this.RedKeys = RedKeys;
            return this;
        }

        @Override
        public ReqRedPointList build() {
            return new ReqRedPointList(RedKeys, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRedPointList extends ProtoAdapter<ReqRedPointList> {
        ProtoAdapter_ReqRedPointList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRedPointList.class);
        }

        @Override
        public int encodedSize(ReqRedPointList value) {
            // A repeated string field is sized as one tag-1 entry per element, so an empty list
            // adds zero bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.RedKeys) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRedPointList value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.RedKeys);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRedPointList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each occurrence of tag 1 appends one string, keeping both duplicates and
                        // wire order.
                        builder.RedKeys.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqRedPointList redact(ReqRedPointList value) {
            // No field is marked for redaction, so the keys remain and only unknown fields are
            // removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With RedKeys empty nothing is appended, and StringBuilder.replace clamps its end to
        // length 0, so the result is ReqRedPointList{}.
        if (!RedKeys.isEmpty()) builder.append(", R=").append(RedKeys);
        return builder.replace(0, 2, "ReqRedPointList{").append('}').toString();
    }
}
