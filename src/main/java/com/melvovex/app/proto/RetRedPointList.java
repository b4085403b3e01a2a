/*
 * Returns a list of string keys as a Wire protobuf message, using the same single repeated field 1
 * layout as the request type. Decode appends each tag-1 string to the Builder's starting empty
 * list. build then passes the list to the constructor, which freezes a copy. newBuilder gives a
 * mutable copy back, and unrecognised tags are carried along unchanged.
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

public final class RetRedPointList extends Message<RetRedPointList, RetRedPointList.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RetRedPointList> ADAPTER = new ProtoAdapter_RetRedPointList();

    /**
     * 红点keys
     */
    public final List<String> RedKeys;

    public RetRedPointList(List<String> RedKeys) {
        this(RedKeys, ByteString.EMPTY);
    }

    public RetRedPointList(final List<String> RedKeys, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list is an immutable copy, so neither the argument nor a builder's list can
        // alter this message afterwards.
        this.RedKeys = Internal.immutableCopyOf("RedKeys", RedKeys);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RedKeys = Internal.copyOf("RedKeys", RedKeys);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetRedPointList, Builder> {
        public List<String> RedKeys;

        public Builder(boolean ignored) {
            // The list is initialised empty so decode can append without a null check, and an
            // untouched builder yields an empty list.
            RedKeys = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * 红点keys
         */
        public Builder RedKeys(List<String> RedKeys) {
            // Elements must be non-null. The list reference itself is stored as given, so caller
            // edits made before build still count.
            Internal.checkElementsNotNull(RedKeys);
            this.RedKeys = RedKeys;
            return this;
        }

        @Override
        public RetRedPointList build() {
            return new RetRedPointList(RedKeys, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRedPointList extends ProtoAdapter<RetRedPointList> {
        ProtoAdapter_RetRedPointList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRedPointList.class);
        }

        @Override
        public int encodedSize(RetRedPointList value) {
            // Each key costs its tag plus a length-prefixed string, and an empty list costs
            // nothing beyond the unknown bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.RedKeys) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRedPointList value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.RedKeys);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRedPointList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // One string is appended per tag-1 occurrence, so wire order and repeated
                        // keys are kept.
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
        public RetRedPointList redact(RetRedPointList value) {
            // The keys stay intact, and only unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list appends nothing, and replace on the empty buffer clamps its range, so the
        // output is just RetRedPointList{}.
        if (!RedKeys.isEmpty()) builder.append(", R=").append(RedKeys);
        return builder.replace(0, 2, "RetRedPointList{").append('}').toString();
    }
}
