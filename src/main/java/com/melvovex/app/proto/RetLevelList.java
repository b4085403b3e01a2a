/*
 * Wraps a repeated list of LevelBase messages on tag 1 as a protobuf message, with a Builder and a
 * Wire ProtoAdapter. The message holds an unmodifiable copy of the list. The Builder holds a
 * mutable list that decode() appends to and redact() rewrites in place. An empty list encodes to
 * no bytes apart from any unknown fields.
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

public final class RetLevelList extends Message<RetLevelList, RetLevelList.Builder> {
    public static final ProtoAdapter<RetLevelList> ADAPTER = new ProtoAdapter_RetLevelList();
    private static final long serialVersionUID = 0L;
    public final List<LevelBase> list;

    public RetLevelList(List<LevelBase> list) {
        this(list, ByteString.EMPTY);
    }

    public RetLevelList(List<LevelBase> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf takes a copy that the message owns, so later changes to the caller's
        // list or the builder's list don't reach it.
        this.list = Internal.immutableCopyOf("list", list);
    }

    public RetLevelList.Builder newBuilder() {
        RetLevelList.Builder builder = new RetLevelList.Builder();
        // copyOf gives the builder its own mutable list, so appends or redactElements on it don't
        // touch this message.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With an empty list, sb stays empty. StringBuilder.replace clamps the end index to the
        // length, so the result is "RetLevelList{}".
        if (!this.list.isEmpty()) {
            sb.append(", l=").append(this.list);
        }
        return sb.replace(0, 2, "RetLevelList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetLevelList, RetLevelList.Builder> {
        /**
         * Starts as an empty mutable list so that decode() can add to it directly.
         */
        public List<LevelBase> list = Internal.newMutableList();

        public Builder() {
            this(false);
        }

        /**
         * No field has a default, so setDefault changes nothing.
         */
        public Builder(boolean setDefault) {
        }

        public Builder list(List<LevelBase> list) {
            // Rejects a list with null elements up front. The list itself is kept rather than
            // copied until build() copies it.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public RetLevelList build() {
            return new RetLevelList(this.list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetLevelList extends ProtoAdapter<RetLevelList> {
        ProtoAdapter_RetLevelList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetLevelList.class);
        }

        public int encodedSize(RetLevelList value) {
            // asRepeated() sizes each element as its own tag-1 field with a length prefix, and an
            // empty list adds 0.
            return LevelBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetLevelList value) throws IOException {
            LevelBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            writer.writeBytes(value.unknownFields());
        }

        public RetLevelList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag-1 field adds one element, so elements keep their wire order.
                        builder.list.add(LevelBase.ADAPTER.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public RetLevelList redact(RetLevelList value) {
            RetLevelList.Builder builder = value.newBuilder();
            // Replaces each element with its redacted form inside the builder's copy of the list.
            Internal.redactElements(builder.list, LevelBase.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
