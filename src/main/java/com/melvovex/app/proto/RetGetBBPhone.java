/*
 * Defines a Wire protobuf message with one required signed 32-bit field, PhoneNum, at tag 1.
 * Decoding loops over tags, sending tag 1 to the builder and keeping every other field as raw
 * unknown bytes, then returns build, which throws when tag 1 never appeared; encode writes
 * PhoneNum and then those saved bytes.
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

public final class RetGetBBPhone extends Message<RetGetBBPhone, RetGetBBPhone.Builder> {
    public static final ProtoAdapter<RetGetBBPhone> ADAPTER = new ProtoAdapter_RetGetBBPhone();
    public static final Integer DEFAULT_PHONENUM = 0;
    private static final long serialVersionUID = 0;
    public final Integer PhoneNum;

    public RetGetBBPhone(Integer phoneNum) {
        this(phoneNum, ByteString.EMPTY);
    }

    public RetGetBBPhone(Integer phoneNum, ByteString byteString) {
        super(ADAPTER, byteString);
        this.PhoneNum = phoneNum;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PhoneNum = this.PhoneNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * With PhoneNum 42 the buffer holds ", P=42" and the leading comma-space becomes the class
     * name, giving RetGetBBPhone{P=42}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", P=");
        stringBuilder.append(this.PhoneNum);
        return stringBuilder.replace(0, 2, "RetGetBBPhone{").append('}').toString();
    }

    private static final class ProtoAdapter_RetGetBBPhone extends ProtoAdapter<RetGetBBPhone> {
        ProtoAdapter_RetGetBBPhone() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetBBPhone.class);
        }

        /**
         * INT32 sizing treats a negative number as a ten-byte varint, so this total must use the
         * same adapter as encode, or a nested length prefix would be wrong.
         */
        public int encodedSize(RetGetBBPhone retGetBBPhone) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, retGetBBPhone.PhoneNum) + retGetBBPhone.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetGetBBPhone retGetBBPhone) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, retGetBBPhone.PhoneNum);
            protoWriter.writeBytes(retGetBBPhone.unknownFields());
        }

        public RetGetBBPhone decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // The reader's scope is closed before build runs the required-field check, so an
                // empty message throws rather than yielding zero.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the previous value, so the last one in the
                    // stream is kept.
                    builder.PhoneNum(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        /**
         * Strips only the unknown fields; PhoneNum is kept as is.
         */
        public RetGetBBPhone redact(RetGetBBPhone retGetBBPhone) {
            Builder newBuilder = retGetBBPhone.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGetBBPhone, Builder> {
        public Integer PhoneNum;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder PhoneNum(Integer phoneNum) {
            this.PhoneNum = phoneNum;
            return this;
        }

        public RetGetBBPhone build() {
            Integer phoneNum = this.PhoneNum;
            // Zero counts as present here; only a null PhoneNum fails, reported under the label P.
            if (phoneNum != null) {
                return new RetGetBBPhone(this.PhoneNum, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(phoneNum, "P");
        }
    }
}
