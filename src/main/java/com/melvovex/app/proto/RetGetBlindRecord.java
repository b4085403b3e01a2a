/*
 * Defines a Wire protobuf response message that carries a repeated field 1 of nested record nodes,
 * each of which holds six scalar fields under tags 1 to 6. Each type has a private adapter that
 * computes the encoded size, encodes, decodes and redacts it. Decoding reads tags until the reader
 * reports -1, routes known tags into a Builder and keeps any other tag as raw unknown bytes, then
 * calls build. Instances are immutable, so a change goes through newBuilder, the setters and
 * build, and a node's build throws if any of its six fields is still null.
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

public final class RetGetBlindRecord extends Message<RetGetBlindRecord, RetGetBlindRecord.Builder> {
    /**
     * The one shared adapter is handed to the superclass constructor, so every instance is
     * serialized through it.
     */
    public static final ProtoAdapter<RetGetBlindRecord> ADAPTER = new ProtoAdapter_RetGetBlindRecord();

    private static final long serialVersionUID = 0;

    /**
     * This holds an immutable copy made in the constructor, so later changes to a builder's list
     * do not reach a built message.
     */
    public final List<BlindRecordNode> list;

    private static final class ProtoAdapter_RetGetBlindRecord extends ProtoAdapter<RetGetBlindRecord> {
        ProtoAdapter_RetGetBlindRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetBlindRecord.class);
        }

        public int encodedSize(RetGetBlindRecord val) {
            // The repeated adapter adds up tag, length prefix and body for each element, so an
            // empty list adds 0 bytes; the preserved unknown bytes are counted as they are.
            return (BlindRecordNode.ADAPTER.asRepeated().encodedSizeWithTag(1, val.list) + val.unknownFields().size());
        }

        public void encode(ProtoWriter writer, RetGetBlindRecord val) throws IOException {
            BlindRecordNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, val.list);
            // Unknown fields are written back after the known ones, so tags this class does not
            // model survive a decode and re-encode round trip.
            writer.writeBytes(val.unknownFields());
        }

        public RetGetBlindRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    // For any tag other than 1, the wire type is peeked and its raw adapter
                    // consumes the value, which moves the reader past it and keeps the bytes for
                    // re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 entry appends one element, so the elements keep their wire order;
                    // an element that lacks a required field makes its own build throw here.
                    builder.list.add(BlindRecordNode.ADAPTER.decode(reader));
                }
            }
        }

        public RetGetBlindRecord redact(RetGetBlindRecord value) {
            Builder builder = value.newBuilder();
            // Each element is replaced by its redacted form, and the outer unknown fields are then
            // dropped.
            Internal.redactElements(builder.list, BlindRecordNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public RetGetBlindRecord(List<BlindRecordNode> list) {
        this(list, ByteString.EMPTY);
    }

    public RetGetBlindRecord(List<BlindRecordNode> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.list = Internal.immutableCopyOf("list", list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy, so appending to it leaves this immutable instance
        // unchanged.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out entirely, and replace then turns the empty buffer into
        // "RetGetBlindRecord{}"; with elements, replace overwrites the leading ", " of ",
        // l=[...]".
        if (!this.list.isEmpty()) {
            builder.append(", l=");
            builder.append(this.list);
        }
        return builder.replace(0, 2, "RetGetBlindRecord{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetBlindRecord, Builder> {
        /**
         * This starts as a fresh mutable list so that decode can append to it directly.
         */
        public List<BlindRecordNode> list = Internal.newMutableList();

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder list(List<BlindRecordNode> list) {
            // Null elements are rejected here, but the list itself is stored by reference, and it
            // is copied only when build calls the constructor.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public RetGetBlindRecord build() {
            return new RetGetBlindRecord(this.list, super.buildUnknownFields());
        }
    }

    /**
     * This is one record node, and its builder requires every one of its six fields to be set.
     */
    public static final class BlindRecordNode extends Message<BlindRecordNode, BlindRecordNode.Builder> {
        public static final ProtoAdapter<BlindRecordNode> ADAPTER = new ProtoAdapter_BlindRecordNode();

        public static final String DEFAULT_GIFTNAME = "";
        public static final String DEFAULT_GIFTURL = "";
        public static final String DEFAULT_RECEIVENICKNAME = "";
        public static final Long DEFAULT_RECEIVEUSERID = 0L;
        public static final Long DEFAULT_GIFTID = 0L;
        public static final Long DEFAULT_TIME = 0L;


        private static final long serialVersionUID = 0;

        public final Long ReceiveUserId;
        public final String ReceiveNickName;
        public final Long GiftId;
        public final String GiftName;
        public final String GiftUrl;
        public final Long Time;


        private static final class ProtoAdapter_BlindRecordNode extends ProtoAdapter<BlindRecordNode> {
            ProtoAdapter_BlindRecordNode() {
                super(FieldEncoding.LENGTH_DELIMITED, BlindRecordNode.class);
            }

            public int encodedSize(BlindRecordNode val) {
                // Each field costs one tag byte plus its value; for example, ReceiveUserId 300
                // needs tag byte 8 plus a two-byte varint, 3 bytes in all; GiftId and Time use
                // INT64 while ReceiveUserId uses UINT64.
                return (ProtoAdapter.UINT64.encodedSizeWithTag(1, val.ReceiveUserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, val.ReceiveNickName) + ProtoAdapter.INT64.encodedSizeWithTag(3, val.GiftId) + ProtoAdapter.STRING.encodedSizeWithTag(4, val.GiftName) + ProtoAdapter.STRING.encodedSizeWithTag(5, val.GiftUrl) + ProtoAdapter.INT64.encodedSizeWithTag(6, val.Time) + val.unknownFields().size());
            }

            public void encode(ProtoWriter writer, BlindRecordNode val) throws IOException {
                // Fields are written in tag order 1 to 6, and unknown bytes follow.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, val.ReceiveUserId);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, val.ReceiveNickName);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, val.GiftId);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, val.GiftName);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, val.GiftUrl);
                ProtoAdapter.INT64.encodeWithTag(writer, 6, val.Time);
                writer.writeBytes(val.unknownFields());
            }

            public BlindRecordNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        // If any of the six fields never arrived, build throws instead of
                        // returning a partial node.
                        return builder.build();
                    } else if (tag == 1) {
                        // Every setter simply assigns, so if a tag appears twice, its last value
                        // wins.
                        builder.ReceiveUserId(ProtoAdapter.UINT64.decode(reader));
                    } else if (tag == 2) {
                        builder.ReceiveNickName(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 3) {
                        builder.GiftId(ProtoAdapter.INT64.decode(reader));
                    } else if (tag == 4) {
                        builder.GiftName(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 5) {
                        builder.GiftUrl(ProtoAdapter.STRING.decode(reader));
                    } else if (tag != 6) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Time(ProtoAdapter.INT64.decode(reader));
                    }
                }
            }

            public BlindRecordNode redact(BlindRecordNode value) {
                Builder builder = value.newBuilder();
                // Redaction keeps all six fields and drops only the unknown bytes.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public BlindRecordNode(Long ReceiveUserId, String ReceiveNickName, Long GiftId, String GiftName, String GiftUrl, Long Time) {
            this(ReceiveUserId, ReceiveNickName, GiftId, GiftName, GiftUrl, Time, ByteString.EMPTY);
        }

        /**
         * No null checks are made here; the required-field check lives only in Builder.build.
         */
        public BlindRecordNode(Long ReceiveUserId, String ReceiveNickName, Long GiftId, String GiftName, String GiftUrl, Long Time, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.ReceiveUserId = ReceiveUserId;
            this.ReceiveNickName = ReceiveNickName;
            this.GiftId = GiftId;
            this.GiftName = GiftName;
            this.GiftUrl = GiftUrl;
            this.Time = Time;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ReceiveUserId = this.ReceiveUserId;
            builder.ReceiveNickName = this.ReceiveNickName;
            builder.GiftId = this.GiftId;
            builder.GiftName = this.GiftName;
            builder.GiftUrl = this.GiftUrl;
            builder.Time = this.Time;
            // The unknown fields are carried over so that a rebuilt node keeps them.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public String toString() {
            // Every field is appended, even a null one, and replace swaps the leading ", " for the
            // class prefix, giving "BlindRecordNode{R=5, R=name, G=...}".
            return new StringBuilder()
                    .append(", R=").append(ReceiveUserId)
                    .append(", R=").append(ReceiveNickName)
                    .append(", G=").append(GiftId)
                    .append(", G=").append(GiftName)
                    .append(", G=").append(GiftUrl)
                    .append(", T=").append(Time)
                    .replace(0, 2, "BlindRecordNode{").append('}')
                    .toString();
        }

        public static final class Builder extends Message.Builder<BlindRecordNode, Builder> {
            public Long ReceiveUserId;

            public String ReceiveNickName;

            public Long GiftId;

            public String GiftName;

            public String GiftUrl;

            public Long Time;


            public Builder(boolean z) {}

            public Builder() {
                this(false);
            }

            /**
             * The setters do no validation, so a null is accepted until build checks it.
             */
            public Builder ReceiveUserId(Long User) {
                this.ReceiveUserId = User;
                return this;
            }

            public Builder ReceiveNickName(String nickname) {
                this.ReceiveNickName = nickname;
                return this;
            }

            public Builder GiftId(Long ID) {
                this.GiftId = ID;
                return this;
            }

            public Builder GiftName(String string) {
                this.GiftName = string;
                return this;
            }

            public Builder GiftUrl(String s) {
                this.GiftUrl = s;
                return this;
            }

            public Builder Time(Long time) {
                this.Time = time;
                return this;
            }


            public BlindRecordNode build() {
                Long Userid = this.ReceiveUserId;
                // A node is built only when all six fields are non-null.
                if (Userid != null && this.ReceiveNickName != null &&
                        this.GiftId != null && this.GiftName != null &&
                        this.GiftUrl != null && this.Time != null) {
                    return new BlindRecordNode(
                            this.ReceiveUserId,
                            this.ReceiveNickName,
                            this.GiftId,
                            this.GiftName,
                            this.GiftUrl,
                            this.Time,
                            super.buildUnknownFields());
                }
                // Each value is paired with its label, and the helper makes an exception that
                // names the labels whose value is null; that exception is then thrown.
                throw Internal.missingRequiredFields(
                        new Object[]{Userid, "R", this.ReceiveNickName, "R",
                                this.GiftId, "G", this.GiftName, "G", this.GiftUrl, "G",
                                this.Time, "T"});
            }
        }
    }
}
