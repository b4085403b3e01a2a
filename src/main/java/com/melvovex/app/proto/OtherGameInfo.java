/*
 * Pairs a required int64 user id with a repeated list of IDValue entries as an immutable Wire
 * protobuf message. The Builder always starts with an empty mutable list, and decode() appends one
 * element for each tag-2 entry in wire order. The constructor then freezes that list into an
 * immutable copy. Encoding writes the id as tag 1, every list element as its own tag-2 field, and
 * then any unknown bytes kept from decoding.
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

public final class OtherGameInfo extends Message<OtherGameInfo, OtherGameInfo.Builder> {
    public static final ProtoAdapter<OtherGameInfo> ADAPTER = new ProtoAdapter_OtherGameInfo();

    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0L;


    public final Long userId;


    public final List<IDValue> ids;

    public OtherGameInfo(Long userId, List<IDValue> ids) {
        this(userId, ids, ByteString.EMPTY);
    }

    public OtherGameInfo(Long userId, List<IDValue> ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        // The copy keeps later edits to the builder's list from changing this message.
        this.ids = Internal.immutableCopyOf("ids", ids);
    }


    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        // A mutable copy is handed out, so edits made through the new builder leave this message's
        // list untouched.
        builder.ids = Internal.copyOf("ids", ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override


    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", u=");
        builder.append(userId);
        // An empty list is left out of the text, giving just "OtherGameInfo{u=7}" for user 7.
        if (!ids.isEmpty()) {
            builder.append(", i=");
            builder.append(ids);
        }
        return builder.replace(0, 2, "OtherGameInfo{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<OtherGameInfo, Builder> {
        public Long userId;

        public List<IDValue> ids;

        public Builder(boolean z) {
            // Every builder starts with an empty list so decode() can add to it directly; the flag
            // itself is ignored.
            ids = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }


        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }


        public Builder ids(List<IDValue> ids) {
            // Rejects lists holding null elements; the list itself is stored as given, and build()
            // makes the copy.
            Internal.checkElementsNotNull(ids);
            this.ids = ids;
            return this;
        }


        @Override
        public OtherGameInfo build() {
            // Only userId is required; an empty ids list still builds, so a message carrying just
            // tag 1 decodes.
            if (userId == null) {
                throw Internal.missingRequiredFields(userId, "u");
            }
            return new OtherGameInfo(userId, ids, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OtherGameInfo extends ProtoAdapter<OtherGameInfo> {
        ProtoAdapter_OtherGameInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, OtherGameInfo.class);
        }

        @Override
        public int encodedSize(OtherGameInfo value) {
            // Each list element is counted with its own tag and length prefix, as encode() writes
            // it, and an empty list adds nothing.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.userId)
                    + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OtherGameInfo value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.userId);
            IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OtherGameInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.userId(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag-2 field adds one element, so repeated entries accumulate in
                        // order instead of replacing each other.
                        builder.ids.add(IDValue.ADAPTER.decode(reader));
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
        public OtherGameInfo redact(OtherGameInfo value) {
            Builder builder = value.newBuilder();
            // Redacts each IDValue by its own adapter's rules before the unknown bytes are
            // dropped; the user id is kept.
            Internal.redactElements(builder.ids, IDValue.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
