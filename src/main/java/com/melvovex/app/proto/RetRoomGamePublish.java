/*
 * A Wire message carrying two repeated string lists (tags 1 and 2) and an optional 32-bit integer
 * (tag 3). Instances cannot be changed. Edits go through newBuilder and build, which copy the
 * lists in and out. The nested adapter turns instances into bytes and back in tag order, and it
 * keeps unrecognised tags as unknown fields so they are written again on encode.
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

public final class RetRoomGamePublish extends Message<RetRoomGamePublish, RetRoomGamePublish.Builder> {
    public static final ProtoAdapter<RetRoomGamePublish> ADAPTER = new ProtoAdapter_RetRoomGamePublish();

    /**
     * Applied only when decode creates its Builder(true). A decoded message missing tag 3 reports
     * Results as 0. A message built with the plain Builder leaves Results null and omits tag 3
     * when encoded.
     */
    public static final Integer DEFAULT_RESULTS = 0;
    private static final long serialVersionUID = 0;
    public final List<String> GameItems;
    public final List<String> Want;
    public final Integer Results;

    public RetRoomGamePublish(List<String> GameItems, List<String> Want, Integer Results) {
        this(GameItems, Want, Results, ByteString.EMPTY);
    }

    public RetRoomGamePublish(List<String> GameItems, List<String> Want, Integer Results, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both lists are copied into unmodifiable lists, so later changes to the caller's lists do
        // not reach the message.
        this.GameItems = Internal.immutableCopyOf("GameItems", GameItems);
        this.Want = Internal.immutableCopyOf("Want", Want);
        this.Results = Results;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.GameItems = Internal.copyOf("GameItems", GameItems);
        builder.Want = Internal.copyOf("Want", Want);
        builder.Results = Results;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Shows only non-empty lists and a non-null Results. With GameItems ["a"] and Results 2,
        // ", G=[a], R=2" becomes "RetRoomGamePublish{G=[a], R=2}".
        StringBuilder builder = new StringBuilder();
        if (!GameItems.isEmpty()) builder.append(", G=").append(GameItems);
        if (!Want.isEmpty()) builder.append(", W=").append(Want);
        if (Results != null) builder.append(", R=").append(Results);
        return builder.replace(0, 2, "RetRoomGamePublish{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomGamePublish, Builder> {
        public Integer Results;
        public List<String> GameItems;
        public List<String> Want;

        public Builder() {
            GameItems = Internal.newMutableList();
            Want = Internal.newMutableList();
        }

        public Builder(boolean setDefaults) {
            GameItems = Internal.newMutableList();
            Want = Internal.newMutableList();
            if (setDefaults) {
                Results = DEFAULT_RESULTS;
            }
        }

        /**
         * Rejects a list that holds null elements. The given list is stored as is until build
         * copies it.
         */
        public Builder GameItems(List<String> GameItems) {
            Internal.checkElementsNotNull(GameItems);
            this.GameItems = GameItems;
            return this;
        }

        public Builder Want(List<String> Want) {
            Internal.checkElementsNotNull(Want);
            this.Want = Want;
            return this;
        }

        public Builder Results(Integer Results) {
            this.Results = Results;
            return this;
        }

        public RetRoomGamePublish build() {
            return new RetRoomGamePublish(GameItems, Want, Results, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomGamePublish extends ProtoAdapter<RetRoomGamePublish> {
        ProtoAdapter_RetRoomGamePublish() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomGamePublish.class);
        }

        public int encodedSize(RetRoomGamePublish value) {
            // Must match encode exactly. Each string in either list costs its own tag and length
            // prefix, and Results adds its tag and varint only when it is non-null.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.GameItems) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.Want) + (value.Results != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Results) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomGamePublish value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.GameItems);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.Want);
            // Decode always fills Results, so a message that is decoded and then encoded writes
            // tag 3 even if the original bytes had none.
            if (value.Results != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Results);
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomGamePublish decode(ProtoReader reader) throws IOException {
            // Builder(true) seeds Results with 0. Each tag-1 or tag-2 entry appends one string to
            // its list in the order read.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.GameItems.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.Want.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.Results(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * This message has no nested message fields to redact one by one, so only the unknown
         * fields are removed.
         */
        public RetRoomGamePublish redact(RetRoomGamePublish value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
