/*
 * Wire message carrying an optional string (tag 1) and a repeated string list (tag 2), with a
 * nested Builder for construction and a nested ProtoAdapter that does all the byte work. Decoding
 * goes through the adapter, which fills a Builder field by field and then calls build(). Encoding
 * writes the known fields in tag order and then appends any unknown fields captured on decode, so
 * fields this class does not model survive a decode and re-encode. Instances are immutable, and
 * changes go through newBuilder() and build().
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

public final class RetRoomCreateRandList extends Message<RetRoomCreateRandList, RetRoomCreateRandList.Builder> {
    public static final ProtoAdapter<RetRoomCreateRandList> ADAPTER = new ProtoAdapter_RetRoomCreateRandList();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_NOWNAME = "";

    /**
     * 当前房间名
     */
    public final String NowName;

    public final List<String> List;

    public RetRoomCreateRandList(String NowName, List<String> List) {
        this(NowName, List, ByteString.EMPTY);
    }

    public RetRoomCreateRandList(String NowName, List<String> List, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.NowName = NowName;
        // The list is copied into an immutable list, so later edits to a builder's list never
        // reach a built message.
        this.List = Internal.immutableCopyOf("List", List);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.NowName = NowName;
        // The builder gets its own mutable copy, so adding to builder.List cannot alter this
        // message.
        builder.List = Internal.copyOf("List", List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (NowName != null) {
            builder.append(", N=");
            builder.append(NowName);
        }
        if (!List.isEmpty()) {
            builder.append(", L=");
            builder.append(this.List);
        }
        // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the class prefix. With NowName "A" and List ["x","y"] the result is
        // RetRoomCreateRandList{N=A, L=[x, y]}. With no fields set, the empty buffer becomes
        // RetRoomCreateRandList{}.
        return builder.replace(0, 2, "RetRoomCreateRandList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomCreateRandList, Builder> {
        public String NowName;

        public List<String> List;

        /**
         * @param z whether to fill in the proto defaults
         */
        public Builder(boolean z) {
            this();
            // Only the decoder passes true, so a decoded message with no tag 1 gets "" for
            // NowName. A hand-built message keeps null and omits tag 1 when encoded.
            if (z) {
                NowName = "";
            }
        }

        public Builder() {
            // Starts with an empty mutable list so the decoder can add elements one at a time.
            this.List = Internal.newMutableList();
        }

        /**
         * 当前房间名
         */
        public Builder NowName(String NowName) {
            this.NowName = NowName;
            return this;
        }

        public Builder List(List<String> List) {
            // Null elements are refused up front; the list itself is stored as given and copied
            // only at build().
            Internal.checkElementsNotNull(List);
            this.List = List;
            return this;
        }

        @Override
        public RetRoomCreateRandList build() {
            return new RetRoomCreateRandList(NowName, List, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomCreateRandList extends ProtoAdapter<RetRoomCreateRandList> {
        ProtoAdapter_RetRoomCreateRandList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomCreateRandList.class);
        }

        @Override
        public int encodedSize(RetRoomCreateRandList value) {
            // Each string costs a one-byte key for these small tags, a varint length and its UTF-8
            // bytes, so NowName "ab" adds 4. Repeated strings are each tagged separately, so List
            // ["ab","c"] adds 4 + 3 = 7.
            return (value.NowName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.NowName) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.List)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRoomCreateRandList value) throws IOException {
            if (value.NowName != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.NowName);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.List);
            // Writes back the raw bytes of unrecognised tags kept from decoding, after the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRoomCreateRandList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.NowName(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 occurrence appends one element, so the list order follows the
                    // wire order.
                    case 2: builder.List.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read by their wire type and stored rather than
                        // discarded, which is what lets encode write them back.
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
        public RetRoomCreateRandList redact(RetRoomCreateRandList value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; both known fields are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
