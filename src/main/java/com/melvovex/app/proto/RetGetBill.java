/*
 * Defines a Wire protobuf message holding an ordered list of bill entries at tag 1, with the entry
 * type nested inside as its own message. Every tag-1 field in the stream decodes one BillNode and
 * appends it, so the list keeps stream order and may be empty; encode writes each element as its
 * own tag-1 field and then the saved unknown bytes. The outer message has no required fields, but
 * each BillNode requires all five of its fields, so one incomplete entry makes the whole decode
 * throw. Redaction works bottom-up, redacting each entry and then dropping the outer unknown
 * fields.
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

public final class RetGetBill extends Message<RetGetBill, RetGetBill.Builder> {
    public static final ProtoAdapter<RetGetBill> ADAPTER = new ProtoAdapter_RetGetBill();
    private static final long serialVersionUID = 0;
    public final List<BillNode> BillList;

    public RetGetBill(List<BillNode> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * Stores an immutable copy, so later changes to the caller's list or to a builder's list do
     * not reach the message.
     */
    public RetGetBill(List<BillNode> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.BillList = Internal.immutableCopyOf("BillList", list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, because appends and redactElements rewrite the builder's list in place.
        builder.BillList = Internal.copyOf("BillList", this.BillList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * An empty list adds nothing, so replace only fills an empty buffer and the result is
     * RetGetBill{}; with one entry it is RetGetBill{B=[BillNode{...}]}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.BillList.isEmpty()) {
            stringBuilder.append(", B=");
            stringBuilder.append(this.BillList);
        }
        return stringBuilder.replace(0, 2, "RetGetBill{").append('}').toString();
    }

    private static final class ProtoAdapter_RetGetBill extends ProtoAdapter<RetGetBill> {
        ProtoAdapter_RetGetBill() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetBill.class);
        }

        /**
         * The repeated adapter sums, for each entry, the tag, the length prefix and the entry's
         * own encodedSize; with two entries tag 1 is counted twice.
         */
        public int encodedSize(RetGetBill retGetBill) {
            return BillNode.ADAPTER.asRepeated().encodedSizeWithTag(1, retGetBill.BillList) + retGetBill.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetGetBill retGetBill) throws IOException {
            BillNode.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, retGetBill.BillList);
            protoWriter.writeBytes(retGetBill.unknownFields());
        }

        public RetGetBill decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Adds straight into the builder's list, which starts empty and mutable, so
                    // each occurrence adds one entry instead of replacing the last.
                    builder.BillList.add(BillNode.ADAPTER.decode(protoReader));
                }
            }
        }

        public RetGetBill redact(RetGetBill retGetBill) {
            Builder newBuilder = retGetBill.newBuilder();
            // Replaces each entry with BillNode.ADAPTER.redact of it, which clears that entry's
            // unknown fields in turn.
            Internal.redactElements(newBuilder.BillList, BillNode.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * One bill entry: a string id, an unsigned time, and url, name and description strings at tags
     * 1 to 5, all required.
     */
    public static final class BillNode extends Message<BillNode, BillNode.Builder> {
        public static final ProtoAdapter<BillNode> ADAPTER = new ProtoAdapter_BillNode();
        public static final String DEFAULT_BILLID = "";
        public static final String DEFAULT_DESC = "";
        public static final String DEFAULT_NAME = "";
        public static final Integer DEFAULT_TIME = 0;
        public static final String DEFAULT_URL = "";
        private static final long serialVersionUID = 0;
        public final String BillId;
        public final String Desc;
        public final String Name;
        public final Integer Time;
        public final String Url;

        public BillNode(String billId, Integer time, String url, String name, String desc) {
            this(billId, time, url, name, desc, ByteString.EMPTY);
        }

        /**
         * The ByteString carries tags outside 1 to 5 seen while decoding; encode writes them back
         * after the five known fields.
         */
        public BillNode(String billId, Integer time, String url, String name, String desc, ByteString byteString) {
            super(ADAPTER, byteString);
            this.BillId = billId;
            this.Time = time;
            this.Url = url;
            this.Name = name;
            this.Desc = desc;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.BillId = this.BillId;
            builder.Time = this.Time;
            builder.Url = this.Url;
            builder.Name = this.Name;
            builder.Desc = this.Desc;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Same prefix trick as the outer toString: BillId "b1", Time 3, Url "u", Name "n", Desc
         * "d" prints BillNode{B=b1, T=3, U=u, N=n, D=d}.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(", B=");
            stringBuilder.append(this.BillId);
            stringBuilder.append(", T=");
            stringBuilder.append(this.Time);
            stringBuilder.append(", U=");
            stringBuilder.append(this.Url);
            stringBuilder.append(", N=");
            stringBuilder.append(this.Name);
            stringBuilder.append(", D=");
            stringBuilder.append(this.Desc);
            return stringBuilder.replace(0, 2, "BillNode{").append('}').toString();
        }

        private static final class ProtoAdapter_BillNode extends ProtoAdapter<BillNode> {
            ProtoAdapter_BillNode() {
                super(FieldEncoding.LENGTH_DELIMITED, BillNode.class);
            }

            public int encodedSize(BillNode billNode) {
                // Time is sized as UINT32, matching encode and decode; a negative Integer is
                // treated as a large unsigned value and takes five bytes.
                return (((ProtoAdapter.STRING.encodedSizeWithTag(1, billNode.BillId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, billNode.Time)) + ProtoAdapter.STRING.encodedSizeWithTag(3, billNode.Url)) + ProtoAdapter.STRING.encodedSizeWithTag(4, billNode.Name)) + ProtoAdapter.STRING.encodedSizeWithTag(5, billNode.Desc) + billNode.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, BillNode billNode) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, billNode.BillId);
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, billNode.Time);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, billNode.Url);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, billNode.Name);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, billNode.Desc);
                protoWriter.writeBytes(billNode.unknownFields());
            }

            public BillNode decode(ProtoReader protoReader) throws IOException {
                // Last occurrence wins for each of the five tags, since the builder setters
                // overwrite; defaults are never filled in, so a missing tag fails in build.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        break;
                    } else if (nextTag == 1) {
                        builder.BillId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.Time(ProtoAdapter.UINT32.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.Url(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 4) {
                        builder.Name(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 5) {
                        // Tags other than 1 to 5 are kept as raw unknown fields, using the wire
                        // type read from the stream.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.Desc(ProtoAdapter.STRING.decode(protoReader));
                    }
                }
                protoReader.endMessage(beginMessage);
                return builder.build();
            }

            public BillNode redact(BillNode billNode) {
                Builder newBuilder = billNode.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<BillNode, Builder> {
            public String BillId;
            public String Desc;
            public String Name;
            public Integer Time;
            public String Url;

            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            public Builder BillId(String billId) {
                this.BillId = billId;
                return this;
            }

            public Builder Time(Integer time) {
                this.Time = time;
                return this;
            }

            public Builder Url(String url) {
                this.Url = url;
                return this;
            }

            public Builder Name(String name) {
                this.Name = name;
                return this;
            }

            public Builder Desc(String desc) {
                this.Desc = desc;
                return this;
            }

            public BillNode build() {
                String billId = this.BillId;
                // Checks all five at once; any that are null are listed together in the exception
                // by their one-letter labels.
                if (billId == null || this.Time == null || this.Url == null || this.Name == null || this.Desc == null) {
                    throw Internal.missingRequiredFields(this.BillId, "B", this.Time, "T", this.Url, "U", this.Name, "N", this.Desc, "D");
                }
                return new BillNode(this.BillId, this.Time, this.Url, this.Name, this.Desc, super.buildUnknownFields());
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGetBill, Builder> {
        /**
         * Starts as an empty mutable list, so decode can append without first setting one.
         */
        public List<BillNode> BillList = Internal.newMutableList();

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder BillList(List<BillNode> list) {
            // Rejects a list with null elements but keeps the caller's list object itself; the
            // copy happens only in build, through the constructor.
            Internal.checkElementsNotNull(list);
            this.BillList = list;
            return this;
        }

        /**
         * Never throws for the list: an empty list builds a message with no entries.
         */
        public RetGetBill build() {
            return new RetGetBill(this.BillList, super.buildUnknownFields());
        }
    }
}
