/*
 * Wraps a map from int32 keys to DressType messages and serialises it as a protobuf map field, tag
 * 1, through Wire. The nested adapter holds a map adapter built once, which encodes each entry as
 * its own key/value record. Decode merges those records into the Builder's map and then builds an
 * immutable message. Unknown tags are carried along and written after the map on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class RetDressTypeList extends Message<RetDressTypeList, RetDressTypeList.Builder> {
    public static final ProtoAdapter<RetDressTypeList> ADAPTER = new ProtoAdapter_RetDressTypeList();

    private static final long serialVersionUID = 0L;

    public final Map<Integer, DressType> DressTypeList;

    public RetDressTypeList(Map<Integer, DressType> DressTypeList) {
        this(DressTypeList, ByteString.EMPTY);
    }

    public RetDressTypeList(Map<Integer, DressType> DressTypeList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The map is copied into an immutable map, so the message cannot change afterwards; a null
        // map makes the helper throw.
        this.DressTypeList = Internal.immutableCopyOf("DressTypeList", DressTypeList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives a mutable copy, so edits through it do not affect this message.
        builder.DressTypeList = Internal.copyOf("DressTypeList", DressTypeList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!DressTypeList.isEmpty()) {
            builder.append(", D=");
            builder.append(DressTypeList);
        }
        return builder.replace(0, 2, "RetDressTypeList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDressTypeList, Builder> {
        public Map<Integer, DressType> DressTypeList;

        public Builder(boolean z) {
            // Starts with an empty mutable map so decode can merge entries into it with putAll.
            DressTypeList = Internal.newMutableMap();
        }

        public Builder() {
            this(false);
        }

        public Builder DressTypeList(Map<Integer, DressType> DressTypeList) {
            // Throws if the map or any key or value is null; the map is kept as given until build
            // copies it.
            Internal.checkElementsNotNull(DressTypeList);
            this.DressTypeList = DressTypeList;
            return this;
        }

        @Override
        public RetDressTypeList build() {
            return new RetDressTypeList(DressTypeList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDressTypeList extends ProtoAdapter<RetDressTypeList> {
        /**
         * Created once per adapter and reused: each entry becomes a nested record whose field 1 is
         * the int32 key and field 2 is the DressType.
         */
        private final ProtoAdapter<Map<Integer, DressType>> DressTypeList = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, DressType.ADAPTER);

        ProtoAdapter_RetDressTypeList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDressTypeList.class);
        }

        @Override
        public int encodedSize(RetDressTypeList value) {
            // The size is the sum over entries of tag, length prefix and that entry's key and
            // value; an empty map adds 0.
            return DressTypeList.encodedSizeWithTag(1, value.DressTypeList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDressTypeList value) throws IOException {
            DressTypeList.encodeWithTag(writer, 1, value.DressTypeList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDressTypeList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // Each tag-1 record decodes to a one-entry map. putAll merges it, so a key
                        // seen twice keeps the later value.
                        builder.DressTypeList.putAll(DressTypeList.decode(reader));
                        break;
                    }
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
        public RetDressTypeList redact(RetDressTypeList value) {
            Builder builder = value.newBuilder();
            // Every DressType value is replaced by its redacted form, the keys stay unchanged, and
            // unknown fields are removed.
            Internal.redactElements(builder.DressTypeList, DressType.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
