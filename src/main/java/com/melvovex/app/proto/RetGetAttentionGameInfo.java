/*
 * Carries a list of followed-game entries plus a total count as an immutable Wire protobuf
 * message, built through the nested Builder and encoded by the private adapter. The Builder starts
 * with an empty mutable list, and decode appends one AttentionData for each tag 1 it meets.
 * build() requires total (tag 2) before the constructor freezes the list. The adapter keeps
 * unknown tags for re-encoding. redact drops them and also redacts each list element through
 * AttentionData.ADAPTER.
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

public final class RetGetAttentionGameInfo extends Message<RetGetAttentionGameInfo, RetGetAttentionGameInfo.Builder> {
    public static final ProtoAdapter<RetGetAttentionGameInfo> ADAPTER = new ProtoAdapter_RetGetAttentionGameInfo();

    public static final Integer DEFAULT_TOTAL = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 关注游戏列表
     */
    public final List<AttentionData> List;

    /**
     * Tag 2. build() requires it even though 0 is a valid value, and toString always prints it.
     */
    public final Integer total;

    public RetGetAttentionGameInfo(List<AttentionData> list, Integer total) {
        this(list, total, ByteString.EMPTY);
    }

    public RetGetAttentionGameInfo(List<AttentionData> list, Integer total, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an immutable copy of the argument, labelled List, so later changes to
        // the caller's or the builder's list do not show here.
        this.List = Internal.immutableCopyOf("List", list);
        this.total = total;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives a mutable copy, so adding to its list does not alter this instance.
        builder.List = Internal.copyOf("List", List);
        builder.total = total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is skipped, but total is always appended, so the leading ", " that
        // replace(0, 2, ...) strips is always there. An empty list with total 0 prints
        // RetGetAttentionGameInfo{t=0}.
        if (!List.isEmpty()) builder.append(", L=").append(List);
        builder.append(", t=").append(total);
        return builder.replace(0, 2, "RetGetAttentionGameInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetAttentionGameInfo, Builder> {
        /**
         * 关注游戏列表
         */
        public List<AttentionData> List;

        public Integer total;

        public Builder() {
            this(false);
        }

        /**
         * withDefaults has no effect here. Only the list is initialized, so total stays null, and
         * a decoded payload without tag 2 fails in build().
         */
        public Builder(boolean withDefaults) {
            List = Internal.newMutableList();
        }

        public Builder List(List<AttentionData> List) {
            // Throws on a list holding a null element before storing it. The caller's list is kept
            // by reference until build() copies it. The parameter named List hides the field,
            // hence this.List.
            Internal.checkElementsNotNull(List);
            this.List = List;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        @Override
        public RetGetAttentionGameInfo build() {
            if (total == null) {
                throw Internal.missingRequiredFields(total, "t");
            }
            return new RetGetAttentionGameInfo(List, total, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetAttentionGameInfo extends ProtoAdapter<RetGetAttentionGameInfo> {
        ProtoAdapter_RetGetAttentionGameInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetAttentionGameInfo.class);
        }

        @Override
        public int encodedSize(RetGetAttentionGameInfo value) {
            // The repeated field is sized per element as a tag plus a length-prefixed body, and an
            // empty list adds 0. total and the unknown bytes follow, in the same order encode
            // writes them.
            return AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetAttentionGameInfo value) throws IOException {
            AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetAttentionGameInfo decode(ProtoReader reader) throws IOException {
            Builder RetGetAttentionGameInfo = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag 1 entry carries one element, which is appended, so elements
                        // keep their input order. If tag 2 repeats, the last value wins.
                        RetGetAttentionGameInfo.List.add(AttentionData.ADAPTER.decode(reader));
                        break;
                    case 2:
                        RetGetAttentionGameInfo.total(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        RetGetAttentionGameInfo.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return RetGetAttentionGameInfo.build();
        }

        @Override
        public RetGetAttentionGameInfo redact(RetGetAttentionGameInfo value) {
            Builder builder = value.newBuilder();
            // Replaces each element in the builder's copied list with its redacted form from
            // AttentionData.ADAPTER before the unknown fields are dropped.
            Internal.redactElements(builder.List, AttentionData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
