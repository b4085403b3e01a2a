/*
 * Defines an immutable Wire protobuf message with five required fields and the private adapter
 * that converts it to and from bytes. Instances come from the nested Builder, whose build()
 * refuses to finish while any field is null; newBuilder() copies an instance back into a Builder
 * so a modified copy can be made. The adapter writes tags 1 to 4 as unsigned varints and tag 5 as
 * a signed varint. It reads tags in any order into a Builder and keeps unrecognised tags as
 * unknown fields, so they survive a decode and re-encode round trip.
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

public final class ReqAttentionGift extends Message<ReqAttentionGift, ReqAttentionGift.Builder> {
    /**
     * Single shared codec handed to every instance through the Message constructor; encoding,
     * decoding, sizing and redaction all go through it.
     */
    public static final ProtoAdapter<ReqAttentionGift> ADAPTER = new ProtoAdapter_ReqAttentionGift();
    /**
     * Zero defaults that this file's Builder never applies, so a decoded message missing a field
     * fails in build() instead of falling back to zero.
     */
    public static final Long DEFAULT_ATTACK = 0L;
    public static final Long DEFAULT_BEAR = 0L;
    public static final Long DEFAULT_GIFTID = 0L;
    public static final Long DEFAULT_HAID = 0L;
    public static final Long DEFAULT_MESSAGEID = 0L;
    private static final long serialVersionUID = 0;
    public final Long Attack;
    public final Long Bear;
    public final Long GiftId;
    public final Long MessageId;
    public final Long haID;

    /**
     * Argument order is MessageId, Attack, Bear, GiftId, haID, matching tags 1 to 5 rather than
     * the field declaration order. Neither constructor checks for null; only Builder.build() does.
     */
    public ReqAttentionGift(Long l, Long l2, Long l3, Long l4, Long l5) {
        this(l, l2, l3, l4, l5, ByteString.EMPTY);
    }

    public ReqAttentionGift(Long l, Long l2, Long l3, Long l4, Long l5, ByteString byteString) {
        super(ADAPTER, byteString);
        this.MessageId = l;
        this.Attack = l2;
        this.Bear = l3;
        this.GiftId = l4;
        this.haID = l5;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.Attack = this.Attack;
        builder.Bear = this.Bear;
        builder.GiftId = this.GiftId;
        builder.haID = this.haID;
        // Copies unknown fields too, so a copy rebuilt from this Builder still re-emits them when
        // encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Every part starts with a ", " separator and the first two characters are later replaced
        // by the prefix. For example, values 1 to 5 give "ReqAttentionGift{M=1, A=2, B=3, G=4,
        // h=5}".
        stringBuilder.append(", M=");
        stringBuilder.append(this.MessageId);
        stringBuilder.append(", A=");
        stringBuilder.append(this.Attack);
        stringBuilder.append(", B=");
        stringBuilder.append(this.Bear);
        stringBuilder.append(", G=");
        stringBuilder.append(this.GiftId);
        stringBuilder.append(", h=");
        stringBuilder.append(this.haID);
        stringBuilder.replace(0, 2, "ReqAttentionGift{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqAttentionGift, Builder> {
        public Long Attack;
        public Long Bear;
        public Long GiftId;
        public Long MessageId;
        public Long haID;

        /**
         * The flag is ignored here, so both constructors leave every field null until a setter
         * runs.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Attack(Long l) {
            this.Attack = l;
            return this;
        }

        public Builder Bear(Long l) {
            this.Bear = l;
            return this;
        }

        public Builder GiftId(Long l) {
            this.GiftId = l;
            return this;
        }

        public Builder MessageId(Long l) {
            this.MessageId = l;
            return this;
        }

        public Builder haID(Long l) {
            this.haID = l;
            return this;
        }

        public ReqAttentionGift build() {
            Long l = this.MessageId;
            // All five fields are required; the library builds an exception that lists the label
            // of each null field.
            if (l == null || this.Attack == null || this.Bear == null || this.GiftId == null || this.haID == null) {
                throw Internal.missingRequiredFields(l, "M", this.Attack, "A", this.Bear, "B", this.GiftId, "G", this.haID, "h");
            }
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields, which includes bytes kept by decode.
            return new ReqAttentionGift(this.MessageId, this.Attack, this.Bear, this.GiftId, this.haID, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAttentionGift extends ProtoAdapter<ReqAttentionGift> {
        ProtoAdapter_ReqAttentionGift() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAttentionGift.class);
        }

        public int encodedSize(ReqAttentionGift reqAttentionGift) {
            // Must match encode byte for byte, because the size is used to write the length prefix
            // when this message is nested. Example: all five fields equal to 1 take one tag byte
            // plus one value byte each, 10 bytes in total. A negative haID under INT64 takes 10
            // value bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqAttentionGift.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqAttentionGift.Attack) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqAttentionGift.Bear) + ProtoAdapter.UINT64.encodedSizeWithTag(4, reqAttentionGift.GiftId) + ProtoAdapter.INT64.encodedSizeWithTag(5, reqAttentionGift.haID) + reqAttentionGift.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqAttentionGift reqAttentionGift) throws IOException {
            // Required fields are written without null checks, in tag order.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqAttentionGift.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqAttentionGift.Attack);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqAttentionGift.Bear);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 4, reqAttentionGift.GiftId);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, reqAttentionGift.haID);
            // Unknown fields are appended raw after the known ones.
            protoWriter.writeBytes(reqAttentionGift.unknownFields());
        }

        public ReqAttentionGift decode(ProtoReader protoReader) throws IOException {
            // The flag has no effect for this Builder, so fields absent from the input stay null.
            ReqAttentionGift.Builder builder = new ReqAttentionGift.Builder(true);
            // The returned token marks the message's scope and must be passed back to endMessage
            // once the loop ends.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 when the bytes of this message are used up.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.MessageId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.Attack(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.Bear(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 4:
                        builder.GiftId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 5:
                        builder.haID(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    default:
                        // Tags other than 1 to 5 are read with the raw adapter for their wire type
                        // and stored under their tag number.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            // Throws if any of tags 1 to 5 never appeared in the input.
            return builder.build();
        }

        public ReqAttentionGift redact(ReqAttentionGift reqAttentionGift) {
            Builder newBuilder = reqAttentionGift.newBuilder();
            // Only unknown fields are dropped; all five known fields are kept unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
