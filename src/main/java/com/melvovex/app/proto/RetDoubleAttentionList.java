/*
 * Carries a repeated list of AttentionData under tag 1 and an optional int32 count All under tag
 * 2, and maps them to and from protobuf bytes with Wire. The adapter decodes into a Builder
 * created with defaults and then builds an immutable message. It encodes the list first, then All
 * only when it is non-null, then any preserved unknown fields. Because decoding starts All at 0, a
 * decoded message always has a non-null All, even when the input had no tag 2.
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

public final class RetDoubleAttentionList extends Message<RetDoubleAttentionList, RetDoubleAttentionList.Builder> {
    public static final ProtoAdapter<RetDoubleAttentionList> ADAPTER = new ProtoAdapter_RetDoubleAttentionList();

    public static final Integer DEFAULT_ALL = 0;

    private static final long serialVersionUID = 0L;

    public final List<AttentionData> UserList;

    public final Integer All;

    public RetDoubleAttentionList(List<AttentionData> UserList, Integer All) {
        this(UserList, All, ByteString.EMPTY);
    }

    public RetDoubleAttentionList(List<AttentionData> UserList, Integer All, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserList = Internal.immutableCopyOf("UserList", UserList);
        // All is stored as given, so null here means the field is absent and is skipped when
        // encoding.
        this.All = All;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserList = Internal.copyOf("UserList", UserList);
        builder.All = All;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!UserList.isEmpty()) {
            builder.append(", U=");
            builder.append(UserList);
        }
        // A null All is left out of the text, while 0 is printed, so the output distinguishes
        // "unset" from "zero".
        if (All != null) {
            builder.append(", A=");
            builder.append(All);
        }
        return builder.replace(0, 2, "RetDoubleAttentionList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDoubleAttentionList, Builder> {
        public List<AttentionData> UserList;

        public Integer All;

        // When true, optional fields start at their defaults (used while decoding).
        public Builder(boolean z) {
            UserList = Internal.newMutableList();
            if (z) {
                // A Builder made with no argument leaves All null, but the decode path gets 0.
                // Since 0 is non-null, it is written back on encode, so re-encoding a decoded
                // message adds field 2 even if the input lacked it.
                All = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder UserList(List<AttentionData> UserList) {
            // Throws on a null list or a null element; the list is stored without copying until
            // build copies it.
            Internal.checkElementsNotNull(UserList);
            this.UserList = UserList;
            return this;
        }

        public Builder All(Integer All) {
            this.All = All;
            return this;
        }

        @Override
        public RetDoubleAttentionList build() {
            return new RetDoubleAttentionList(UserList, All, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDoubleAttentionList extends ProtoAdapter<RetDoubleAttentionList> {
        ProtoAdapter_RetDoubleAttentionList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDoubleAttentionList.class);
        }

        @Override
        public int encodedSize(RetDoubleAttentionList value) {
            // Field 2 costs one tag byte plus the varint of All: 0 gives 2 bytes, 300 gives 3, and
            // any negative int32 is sign-extended to a 10-byte varint, giving 11.
            return AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
                    + (value.All != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.All) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDoubleAttentionList value) throws IOException {
            AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
            if (value.All != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.All);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDoubleAttentionList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // One AttentionData per tag-1 record, appended in the order read.
                        builder.UserList.add(AttentionData.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        // If tag 2 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        builder.All(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    // Unrecognised tags are kept with their wire type so encode can replay them
                    // after the known fields.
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
        public RetDoubleAttentionList redact(RetDoubleAttentionList value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its redacted form; All is kept as is and unknown
            // fields are dropped.
            Internal.redactElements(builder.UserList, AttentionData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
