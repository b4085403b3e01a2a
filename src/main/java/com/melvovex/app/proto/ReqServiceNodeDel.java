/*
 * Defines an immutable protobuf message with two required uint64 fields, NodeId under tag 1 and
 * UserId under tag 2, along with a Builder and a private adapter that converts it to and from wire
 * bytes. Decoding runs through the adapter into a Builder. The Builder's build() rejects the
 * message if either field is missing. Tags the adapter does not recognise are kept as unknown
 * fields, so decoding and then re-encoding writes them back.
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

public final class ReqServiceNodeDel extends Message<ReqServiceNodeDel, ReqServiceNodeDel.Builder> {
    /**
     * Shared codec for this message type; every instance hands it to the Message superclass so the
     * instance can serialize itself.
     */
    public static final ProtoAdapter<ReqServiceNodeDel> ADAPTER = new ProtoAdapter_ReqServiceNodeDel();
    public static final Long DEFAULT_NODEID = 0l;
    public static final Long DEFAULT_USERID = 0l;
    private static final long serialVersionUID = 0;
    public final Long NodeId;
    public final Long UserId;

    public ReqServiceNodeDel(Long nodeId, Long userId) {
        this(nodeId, userId, ByteString.EMPTY);
    }

    /**
     * Takes the unknown-field bytes kept from decoding, while the two-argument form passes
     * ByteString.EMPTY; nothing here checks for null, so only build() enforces the required
     * fields.
     */
    public ReqServiceNodeDel(Long nodeId, Long userId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.NodeId = nodeId;
        this.UserId = userId;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.NodeId = this.NodeId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        // Each field is appended with a leading ", " and the first two characters are then
        // replaced by the class prefix; NodeId 5 and UserId 7 give ReqServiceNodeDel{N=5, U=7}.
        StringBuilder sb = new StringBuilder();
        sb.append(", N=");
        sb.append(this.NodeId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.replace(0, 2, "ReqServiceNodeDel{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqServiceNodeDel, Builder> {
        public Long NodeId;
        public Long UserId;

        // This message has no optional fields with defaults to preset for decoding.
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqServiceNodeDel build() {
            Long nodeId = this.NodeId;
            // Both fields are required; if either is null, Internal.missingRequiredFields makes an
            // exception that names each null field by its label, and that exception is thrown
            // instead of a message being created.
            if (nodeId == null || this.UserId == null) {
                throw Internal.missingRequiredFields(nodeId, "N", this.UserId, "U");
            }
            return new ReqServiceNodeDel(this.NodeId, this.UserId, super.buildUnknownFields());
        }

        public Builder NodeId(Long nodeId) {
            this.NodeId = nodeId;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqServiceNodeDel extends ProtoAdapter<ReqServiceNodeDel> {
        ProtoAdapter_ReqServiceNodeDel() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqServiceNodeDel.class);
        }

        public int encodedSize(ReqServiceNodeDel reqServiceNodeDel) {
            // Must agree byte for byte with encode: each key takes one byte and each value a
            // varint, so NodeId 300 costs 1 + 2 = 3 bytes, and unknown fields add their raw
            // length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqServiceNodeDel.NodeId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqServiceNodeDel.UserId) + reqServiceNodeDel.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqServiceNodeDel reqServiceNodeDel) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqServiceNodeDel.NodeId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqServiceNodeDel.UserId);
            protoWriter.writeBytes(reqServiceNodeDel.unknownFields());
        }

        public ReqServiceNodeDel decode(ProtoReader protoReader) throws IOException {
            // Passing true would preset optional defaults, but this message has none, so both
            // fields stay null until their tag is read.
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed back to endMessage to close this
            // message's scope on the reader.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // A result of -1 means this message's bytes are used up; a tag seen twice is
                // simply overwritten, so the last value wins.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.NodeId(ProtoAdapter.UINT64.decode(protoReader));
                    } else if (nextTag != 2) {
                        // Any tag other than 1 or 2 is read in its raw wire form and stored, so
                        // encode can write it back unchanged.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public ReqServiceNodeDel redact(ReqServiceNodeDel reqServiceNodeDel) {
            // No field is marked for redaction, so only unknown fields are dropped, and build()
            // re-checks the required fields.
            Builder newBuilder = reqServiceNodeDel.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
