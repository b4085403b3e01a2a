/*
 * Holds one tip entry, a numeric Id and a Tip text, as an immutable protobuf message with its own
 * adapter. Both fields are required: encoding and size calculation always write them, and
 * Builder.build() throws when either is null, so decoding fails on input that lacks tag 1 or tag
 * 2. Unrecognized tags survive a decode and are written again after the known ones, while redact()
 * removes them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SingleMicroRoomTipNode extends Message<SingleMicroRoomTipNode, SingleMicroRoomTipNode.Builder> {
    public static final ProtoAdapter<SingleMicroRoomTipNode> ADAPTER = new ProtoAdapter_SingleMicroRoomTipNode();

    public static final String DEFAULT_TIP = "";

    public static final Long DEFAULT_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Carried as signed 64-bit tag 1; a negative Id takes the full ten-byte varint.
     */
    public final Long Id;

    public final String Tip;

    public SingleMicroRoomTipNode(Long Id, String Tip) {
        this(Id, Tip, ByteString.EMPTY);
    }

    public SingleMicroRoomTipNode(Long Id, String Tip, ByteString unknownFields) {
        // No null check here; only Builder.build() enforces the two required fields.
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Tip = Tip;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = Id;
        builder.Tip = Tip;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are printed even when null, and the leading ", " is replaced by the
        // class-name prefix, giving for example "SingleMicroRoomTipNode{I=7, T=hi}".
        builder.append(", I=").append(Id);
        builder.append(", T=").append(Tip);
        return builder.replace(0, 2, "SingleMicroRoomTipNode{").append('}').toString();
    }

    private static final class ProtoAdapter_SingleMicroRoomTipNode extends ProtoAdapter<SingleMicroRoomTipNode> {
        ProtoAdapter_SingleMicroRoomTipNode() {
            super(FieldEncoding.LENGTH_DELIMITED, SingleMicroRoomTipNode.class);
        }

        @Override
        public int encodedSize(SingleMicroRoomTipNode value) {
            // Must match encode() exactly. Id 7 and Tip "hi" give 2 bytes for tag 1 and 4 for tag
            // 2 (key, length and two characters), so 6 bytes plus any unknown fields.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Tip)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SingleMicroRoomTipNode value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Tip);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SingleMicroRoomTipNode decode(ProtoReader reader) throws IOException {
            // Builder(true) has an empty body here, so both fields start null and a missing tag
            // makes build() throw.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.Tip(ProtoAdapter.STRING.decode(reader)); break;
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
        public SingleMicroRoomTipNode redact(SingleMicroRoomTipNode value) {
            // Keeps Id and Tip unchanged and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SingleMicroRoomTipNode, Builder> {
        public Long Id;

        public String Tip;

        public Builder() {
        }

        public Builder(boolean setDefaults) {
        }

        public Builder Id(Long Id) {
            this.Id = Id;
            return this;
        }

        public Builder Tip(String Tip) {
            this.Tip = Tip;
            return this;
        }

        @Override
        public SingleMicroRoomTipNode build() {
            // The exception lists whichever of Id and Tip is null, under the labels "I" and "T".
            if (Id == null
                    || Tip == null) {
                throw Internal.missingRequiredFields(Id, "I",
                        Tip, "T");
            }
            return new SingleMicroRoomTipNode(Id, Tip, super.buildUnknownFields());
        }
    }
}
