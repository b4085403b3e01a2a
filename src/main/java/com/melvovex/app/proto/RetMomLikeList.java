/*
 * Defines an immutable Wire protocol-buffer message with an optional 64-bit TotalCount at field 1
 * and a repeated LikeItem list at field 2. The nested Builder gathers values and build makes a new
 * instance, while newBuilder turns an existing message back into an editable builder. The private
 * adapter sizes, encodes, decodes and redacts the message. It keeps unrecognised tags as unknown
 * fields and writes them after the known ones.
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

public final class RetMomLikeList extends Message<RetMomLikeList, RetMomLikeList.Builder> {
    public static final ProtoAdapter<RetMomLikeList> ADAPTER = new ProtoAdapter_RetMomLikeList();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TOTALCOUNT = 0L;

    public final Long TotalCount;

    public final List<LikeItem> Items;

    public RetMomLikeList(Long TotalCount, List<LikeItem> Items) {
        this(TotalCount, Items, ByteString.EMPTY);
    }

    public RetMomLikeList(Long TotalCount, List<LikeItem> Items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.TotalCount = TotalCount;
        // Storing the list through Internal.immutableCopyOf means neither the builder nor the
        // caller that supplied it can change it afterwards.
        this.Items = Internal.immutableCopyOf("Items", Items);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.TotalCount = TotalCount;
        builder.Items = Internal.copyOf("Items", Items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (TotalCount != null) builder.append(", T=").append(TotalCount);
        // An empty Items list and a null TotalCount are both left out of the text, so an empty
        // message prints as "RetMomLikeList{}".
        if (!Items.isEmpty()) builder.append(", I=").append(Items);
        return builder.replace(0, 2, "RetMomLikeList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMomLikeList, Builder> {
        public Long TotalCount;

        public List<LikeItem> Items;

        /**
         * When withDefaults is true, TotalCount starts at 0 instead of null. Decode passes true,
         * so a message read without field 1 reports 0. A message built with the no-argument
         * constructor keeps null and leaves field 1 out on encode.
         */
        public Builder(boolean withDefaults) {
            Items = Internal.newMutableList();
            if (withDefaults) {
                TotalCount = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder TotalCount(Long TotalCount) {
            this.TotalCount = TotalCount;
            return this;
        }

        public Builder Items(List<LikeItem> Items) {
            Internal.checkElementsNotNull(Items);
            this.Items = Items;
            return this;
        }

        @Override
        public RetMomLikeList build() {
            return new RetMomLikeList(TotalCount, Items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMomLikeList extends ProtoAdapter<RetMomLikeList> {
        ProtoAdapter_RetMomLikeList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMomLikeList.class);
        }

        @Override
        public int encodedSize(RetMomLikeList value) {
            // INT64 writes negative numbers as ten-byte varints. A TotalCount of -1 therefore
            // sizes as one tag byte plus ten, 11 bytes, while 5 sizes as 2 bytes and null costs
            // nothing.
            return (value.TotalCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.TotalCount) : 0)
                    + LikeItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMomLikeList value) throws IOException {
            if (value.TotalCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.TotalCount);
            LikeItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMomLikeList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
                    // Each tag-2 record becomes one LikeItem appended in wire order. The list it
                    // goes into was created by the builder's constructor, not set through the
                    // Items setter.
                    case 2: builder.Items.add(LikeItem.ADAPTER.decode(reader)); break;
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
        public RetMomLikeList redact(RetMomLikeList value) {
            // Only the LikeItem elements go through redaction. TotalCount is a plain number and is
            // kept as it is, while unknown fields are cleared.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Items, LikeItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
