/*
 * Describes one order record with an order id, two unsigned 32-bit counts, a content string and an
 * unsigned 64-bit room id, all five required. ProtoAdapter_RetActiveRedpackageFailOrder encodes
 * them in tag order 1 to 5. It decodes by filling one Builder field per tag and then calling
 * build, which throws if any field never arrived. newBuilder copies an instance into a Builder for
 * changes, and redact keeps all five fields while dropping unknown fields.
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

public final class RetActiveRedpackageFailOrder extends Message<RetActiveRedpackageFailOrder, RetActiveRedpackageFailOrder.Builder> {
    public static final ProtoAdapter<RetActiveRedpackageFailOrder> ADAPTER = new ProtoAdapter_RetActiveRedpackageFailOrder();
    public static final String DEFAULT_CONTENT = "";
    public static final Integer DEFAULT_NUMBER = Integer.valueOf(0);
    public static final String DEFAULT_ORDERID = "";
    public static final Integer DEFAULT_PACKAGENUM = Integer.valueOf(0);
    public static final Long DEFAULT_ROOMID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    public final String Content;
    /**
     * This field is a UINT32 on the wire held in a signed Integer, so a wire value above
     * 2147483647 reads back as a negative number; PackageNum behaves the same way.
     */
    public final Integer Number;
    public final String OrderId;
    public final Integer PackageNum;
    /**
     * This field is carried as a UINT64 in a signed Long, so wire values above Long.MAX_VALUE
     * appear negative.
     */
    public final Long RoomId;

    public RetActiveRedpackageFailOrder(String orderId, Integer number, Integer packageNum, String content, Long roomId) {
        this(orderId, number, packageNum, content, roomId, ByteString.EMPTY);
    }

    /**
     * The arguments are stored as given without null checks, and only Builder.build rejects
     * missing fields.
     */
    public RetActiveRedpackageFailOrder(String orderId, Integer number, Integer packageNum, String content, Long roomId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.OrderId = orderId;
        this.Number = number;
        this.PackageNum = packageNum;
        this.Content = content;
        this.RoomId = roomId;
    }

    /**
     * All five references plus the unknown fields are copied, so calling build on the returned
     * Builder reproduces a message with the same values.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.OrderId = this.OrderId;
        builder.Number = this.Number;
        builder.PackageNum = this.PackageNum;
        builder.Content = this.Content;
        builder.RoomId = this.RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every part starts with ", ", and replacing the first two characters with the type prefix
     * gives, for example, RetActiveRedpackageFailOrder{O=..., N=2, P=3, C=..., R=7}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", O=");
        sb.append(this.OrderId);
        sb.append(", N=");
        sb.append(this.Number);
        sb.append(", P=");
        sb.append(this.PackageNum);
        sb.append(", C=");
        sb.append(this.Content);
        sb.append(", R=");
        sb.append(this.RoomId);
        sb.replace(0, 2, "RetActiveRedpackageFailOrder{");
        sb.append('}');
        return sb.toString();
    }

    private static final class ProtoAdapter_RetActiveRedpackageFailOrder extends ProtoAdapter<RetActiveRedpackageFailOrder> {
        ProtoAdapter_RetActiveRedpackageFailOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageFailOrder.class);
        }

        public int encodedSize(RetActiveRedpackageFailOrder retActiveRedpackageFailOrder) {
            // This must equal what encode writes; for example, an OrderId of "ab" costs one key
            // byte, one length byte and two UTF-8 bytes, 4 in all, and a Number of 2 costs 2
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, retActiveRedpackageFailOrder.OrderId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, retActiveRedpackageFailOrder.Number) + ProtoAdapter.UINT32.encodedSizeWithTag(3, retActiveRedpackageFailOrder.PackageNum) + ProtoAdapter.STRING.encodedSizeWithTag(4, retActiveRedpackageFailOrder.Content) + ProtoAdapter.UINT64.encodedSizeWithTag(5, retActiveRedpackageFailOrder.RoomId) + retActiveRedpackageFailOrder.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetActiveRedpackageFailOrder retActiveRedpackageFailOrder) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, retActiveRedpackageFailOrder.OrderId);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, retActiveRedpackageFailOrder.Number);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, retActiveRedpackageFailOrder.PackageNum);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, retActiveRedpackageFailOrder.Content);
            // RoomId is written as an unsigned varint, so a negative Long takes the full 10 bytes.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 5, retActiveRedpackageFailOrder.RoomId);
            // Unknown fields from decoding are appended last, so fields this class does not
            // declare are preserved when it is re-encoded.
            protoWriter.writeBytes(retActiveRedpackageFailOrder.unknownFields());
        }

        public RetActiveRedpackageFailOrder decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    // Any value other than -1 is a field tag, and a repeated tag overwrites the
                    // earlier value through the setter.
                    switch (nextTag) {
                        case 1:
                            builder.OrderId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.Number(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 3:
                            builder.PackageNum(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 4:
                            builder.Content(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            builder.RoomId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        default:
                            // An unrecognised tag is read with the adapter for its wire encoding
                            // and stored, so it is neither lost nor rejected.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // build throws when any of tags 1 to 5 was absent, because it requires all
                    // five.
                    return builder.build();
                }
            }
        }

        public RetActiveRedpackageFailOrder redact(RetActiveRedpackageFailOrder retActiveRedpackageFailOrder) {
            Builder newBuilder = retActiveRedpackageFailOrder.newBuilder();
            // None of the declared fields is treated as redactable, so only the unknown fields are
            // removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetActiveRedpackageFailOrder, Builder> {
        public String Content;
        public Integer Number;
        public String OrderId;
        public Integer PackageNum;
        public Long RoomId;

        public Builder(boolean unused) {}

        public Builder() {
            this(false);
        }

        /**
         * Each setter returns this so that calls can be chained before build.
         */
        public Builder OrderId(String orderId) {
            this.OrderId = orderId;
            return this;
        }

        public Builder Number(Integer number) {
            this.Number = number;
            return this;
        }

        public Builder PackageNum(Integer packageNum) {
            this.PackageNum = packageNum;
            return this;
        }

        public Builder Content(String content) {
            this.Content = content;
            return this;
        }

        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public RetActiveRedpackageFailOrder build() {
            String orderId = this.OrderId;
            // All five fields are required; for example, a Builder with only OrderId and Number
            // set throws, reporting PackageNum, Content and RoomId by the labels passed beside
            // them.
            if (orderId == null || this.Number == null || this.PackageNum == null || this.Content == null || this.RoomId == null) {
                throw Internal.missingRequiredFields(orderId, "O", this.Number, "N", this.PackageNum, "P", this.Content, "C", this.RoomId, "R");
            }
            RetActiveRedpackageFailOrder retActiveRedpackageFailOrder = new RetActiveRedpackageFailOrder(this.OrderId, this.Number, this.PackageNum, this.Content, this.RoomId, super.buildUnknownFields());
            return retActiveRedpackageFailOrder;
        }
    }
}
