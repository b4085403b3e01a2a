/*
 * Defines an immutable Wire protocol-buffer message with an optional ReplyBase at field 1 and a
 * repeated CommentInfo list at field 2. To change one, copy it into the nested Builder with
 * newBuilder, edit the builder, and call build. The private adapter sizes, writes, reads and
 * redacts the message. Its decode fills a Builder and ends with build, so both ways of making a
 * message go through the same constructor. Tags it does not recognise are kept as unknown fields
 * and written back after the known ones.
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

public final class RetMomComList extends Message<RetMomComList, RetMomComList.Builder> {
    public static final ProtoAdapter<RetMomComList> ADAPTER = new ProtoAdapter_RetMomComList();

    private static final long serialVersionUID = 0L;

    public final ReplyBase Base;

    public final List<CommentInfo> ComInfos;

    public RetMomComList(ReplyBase Base, List<CommentInfo> ComInfos) {
        this(Base, ComInfos, ByteString.EMPTY);
    }

    /**
     * The list goes through Internal.immutableCopyOf, so later edits to the caller's or a
     * builder's list do not reach this message.
     */
    public RetMomComList(ReplyBase Base, List<CommentInfo> ComInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Base = Base;
        this.ComInfos = Internal.immutableCopyOf("ComInfos", ComInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Base = Base;
        builder.ComInfos = Internal.copyOf("ComInfos", ComInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Base != null) builder.append(", B=").append(Base);
        if (!ComInfos.isEmpty()) builder.append(", C=").append(ComInfos);
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class name. With nothing appended, replace clamps its end to the empty
        // length and the result is "RetMomComList{}".
        return builder.replace(0, 2, "RetMomComList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMomComList, Builder> {
        public ReplyBase Base;

        public List<CommentInfo> ComInfos;

        public Builder(boolean withDefaults) {
            ComInfos = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        /**
         * Null elements are rejected here, but the caller's list object itself is kept, so edits
         * to it before build still show up.
         */
        public Builder ComInfos(List<CommentInfo> ComInfos) {
            Internal.checkElementsNotNull(ComInfos);
            this.ComInfos = ComInfos;
            return this;
        }

        @Override
        public RetMomComList build() {
            return new RetMomComList(Base, ComInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMomComList extends ProtoAdapter<RetMomComList> {
        ProtoAdapter_RetMomComList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMomComList.class);
        }

        @Override
        public int encodedSize(RetMomComList value) {
            // This must equal the bytes encode writes, so it uses the same null check on field 1
            // and the same repeated adapter for field 2, which adds zero for an empty list. The
            // raw length of the unknown fields is added last.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ComInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMomComList value) throws IOException {
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ComInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMomComList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    // Each field-2 record appends one element, so the list keeps wire order. A
                    // repeated field-1 record instead overwrites the earlier Base.
                    case 2: builder.ComInfos.add(CommentInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored on the builder, so encoding the result writes them out again.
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
        public RetMomComList redact(RetMomComList value) {
            Builder builder = value.newBuilder();
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            // Elements are redacted one by one through CommentInfo's adapter. Unknown fields are
            // cleared, so the redacted copy carries only known fields.
            Internal.redactElements(builder.ComInfos, CommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
