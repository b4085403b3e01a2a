/*
 * Defines an immutable two-field protobuf message, an INT32 at tag 1 and a STRING at tag 2,
 * together with its Wire adapter. The Builder requires both fields, so decoding fails unless both
 * tags are present. Unknown tags are carried through decode and written back on encode.
 * encodedSize and encode must stay in step, because the former sizes exactly what the latter
 * writes.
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

public final class RoomChanListNode extends Message<RoomChanListNode, RoomChanListNode.Builder> {
    public static final ProtoAdapter<RoomChanListNode> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_CHANID;
    public static final String DEFAULT_CHANNAME = "";
    public final Integer ChanId;
    public final String ChanName;

    private static final class ProtoAdapter_RoomChanListNode extends ProtoAdapter<RoomChanListNode> {
        ProtoAdapter_RoomChanListNode() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomChanListNode.class);
        }

        public int encodedSize(RoomChanListNode value) {
            // The unknown-field bytes are counted as they are, since encode appends them
            // unchanged.
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChanId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ChanName)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomChanListNode value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChanId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ChanName);
            writer.writeBytes(value.unknownFields());
        }

        public RoomChanListNode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // At the end of the message the loop returns directly after closing the
                    // message token, and build() then enforces both fields.
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.ChanId(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.ChanName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept with their encoding rather than discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps both fields and strips only the unknown fields.
         */
        public RoomChanListNode redact(RoomChanListNode value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomChanListNode, Builder> {
        public Integer ChanId;
        public String ChanName;

        // This message has no optional fields to preset.
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder ChanId(Integer ChanId) {
            this.ChanId = ChanId;
            return this;
        }

        public Builder ChanName(String ChanName) {
            this.ChanName = ChanName;
            return this;
        }

        public RoomChanListNode build() {
            // A missing field raises Wire's missing-required-fields error; for example, a node
            // read from bytes holding only tag 1 fails here.
            if (this.ChanId == null || this.ChanName == null) {
                throw Internal.missingRequiredFields(this.ChanId, "C", this.ChanName, "C");
            }
            return new RoomChanListNode(this.ChanId, this.ChanName, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RoomChanListNode();
        // DEFAULT_CHANID is set after ADAPTER in the same static block.
        DEFAULT_CHANID = Integer.valueOf(0);
    }

    public RoomChanListNode(Integer ChanId, String ChanName) {
        this(ChanId, ChanName, ByteString.EMPTY);
    }

    /**
     * The constructor does no null checks; Builder.build() is the only place both fields are
     * required.
     */
    public RoomChanListNode(Integer ChanId, String ChanName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ChanId = ChanId;
        this.ChanName = ChanName;
    }

    /**
     * Copies both fields and the unknown bytes into a fresh builder, leaving this instance
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ChanId = this.ChanId;
        builder.ChanName = this.ChanName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Produces text such as RoomChanListNode{C=3, C=x}: the leading comma and space are
        // replaced by the class prefix.
        return new StringBuilder().append(", C=").append(this.ChanId).append(", C=").append(this.ChanName).replace(0, 2, "RoomChanListNode{").append('}').toString();
    }
}
