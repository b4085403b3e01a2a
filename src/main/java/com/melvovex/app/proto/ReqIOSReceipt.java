/*
 * Represents a receipt submission as a protobuf message: a session string, an unsigned 64-bit
 * Userid, an order id and a receipt string, under tags 1 to 4. The Builder collects values and
 * build refuses to produce an instance while any of the four is null. The nested adapter writes
 * the fields in tag order followed by any retained unknown bytes, and its decode reads tags into a
 * Builder and builds when the message ends, so an incomplete payload fails at that point.
 * newBuilder and redact both round-trip through the Builder, and redact alone drops the unknown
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

import okio.ByteString;

public final class ReqIOSReceipt extends Message<ReqIOSReceipt, ReqIOSReceipt.Builder> {
    /**
     * Passed to Message by every constructor, so instance encoding uses this one adapter.
     */
    public static final ProtoAdapter<ReqIOSReceipt> ADAPTER = new ProtoAdapter_ReqIOSReceipt();
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_RECEIPT = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String OrderID;
    public final String Receipt;
    public final Long Userid;
    /**
     * session
     */
    public final String SessionId;

    /**
     * The last two strings are OrderID then Receipt; since both are String, swapping them compiles
     * silently and exchanges the values.
     */
    public ReqIOSReceipt(String str, Long l, String str2, String str3) {
        this(str, l, str2, str3, ByteString.EMPTY);
    }

    public ReqIOSReceipt(String str, Long l, String str2, String str3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Userid = l;
        this.OrderID = str2;
        this.Receipt = str3;
    }

    public ReqIOSReceipt.Builder newBuilder() {
        ReqIOSReceipt.Builder builder = new ReqIOSReceipt.Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.OrderID = this.OrderID;
        builder.Receipt = this.Receipt;
        // Unknown fields are carried into the builder so a copy keeps unrecognised tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", O=");
        stringBuilder.append(this.OrderID);
        stringBuilder.append(", R=");
        stringBuilder.append(this.Receipt);
        // Prints every field in full, including the whole receipt; session "s", Userid 3, order
        // "o1" and receipt "r" give ReqIOSReceipt{S=s, U=3, O=o1, R=r}.
        return stringBuilder.replace(0, 2, "ReqIOSReceipt{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqIOSReceipt, ReqIOSReceipt.Builder> {
        public String OrderID;
        public String Receipt;
        public Long Userid;
        /**
         * session
         */
        public String SessionId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }


        public Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }


        public Builder OrderID(String str) {
            this.OrderID = str;
            return this;
        }


        public Builder Receipt(String str) {
            this.Receipt = str;
            return this;
        }


        public ReqIOSReceipt build() {
            // An empty string passes this check; only null counts as missing, and each null field
            // is named by its label.
            if (this.SessionId == null || this.Userid == null || this.OrderID == null || this.Receipt == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U", this.OrderID, "O", this.Receipt, "R");
            }
            return new ReqIOSReceipt(this.SessionId, this.Userid, this.OrderID, this.Receipt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqIOSReceipt extends ProtoAdapter<ReqIOSReceipt> {
        ProtoAdapter_ReqIOSReceipt() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqIOSReceipt.class);
        }


        public int encodedSize(ReqIOSReceipt reqIOSReceipt) {
            // String sizes count UTF-8 bytes plus a varint length, so a 200-byte receipt takes 1
            // key + 2 length + 200 = 203 bytes, while a 100-byte one needs only a 1-byte length.
            return (((ProtoAdapter.STRING.encodedSizeWithTag(1, reqIOSReceipt.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqIOSReceipt.Userid)) + ProtoAdapter.STRING.encodedSizeWithTag(3, reqIOSReceipt.OrderID)) + ProtoAdapter.STRING.encodedSizeWithTag(4, reqIOSReceipt.Receipt)) + reqIOSReceipt.unknownFields().size();
        }


        public void encode(ProtoWriter protoWriter, ReqIOSReceipt reqIOSReceipt) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqIOSReceipt.SessionId);
            // Userid is written as unsigned, so a negative value becomes a ten-byte varint.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqIOSReceipt.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, reqIOSReceipt.OrderID);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqIOSReceipt.Receipt);
            // Retained unknown bytes follow the four known fields unchanged.
            protoWriter.writeBytes(reqIOSReceipt.unknownFields());
        }


        public ReqIOSReceipt decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The returned token bounds this message for nextTag, and endMessage must receive it
            // back.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.OrderID(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            // For every tag, a duplicate replaces the earlier value, so the last
                            // one wins.
                            builder.Receipt(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Other tags are decoded with the raw adapter for their peeked wire
                            // encoding and kept as unknown fields.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Throws if any of tags 1 to 4 was missing.
                    return builder.build();
                }
            }
        }

        public ReqIOSReceipt redact(ReqIOSReceipt reqIOSReceipt) {
            // Only the unknown fields are removed; the receipt and ids stay in the redacted copy.
            Builder newBuilder = reqIOSReceipt.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
