/*
 * Wraps one required GiftMessage as a protobuf message at field tag 1 and converts it to and from
 * bytes with the Wire library. Values are made through the nested Builder, whose build refuses a
 * missing gift, and the private adapter encodes, sizes, decodes and redacts them. Decoding also
 * goes through the Builder, so a payload lacking tag 1 fails the same required-field check. Tags
 * other than 1 are kept as unknown fields and written back out after the gift when the message is
 * encoded again.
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

public final class RetFansAssignGift extends Message<RetFansAssignGift, RetFansAssignGift.Builder> {
    public static final ProtoAdapter<RetFansAssignGift> ADAPTER = new ProtoAdapter_RetFansAssignGift();

    private static final long serialVersionUID = 0L;

    /**
     * Required field on wire tag 1; build rejects null, while the public constructors assign
     * whatever they are given.
     */
    public final GiftMessage Gift;

    public RetFansAssignGift(GiftMessage Gift) {
        this(Gift, ByteString.EMPTY);
    }

    public RetFansAssignGift(GiftMessage Gift, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Gift = Gift;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Gift = Gift;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", G=").append(Gift);
        // Every part begins with ", ", so replacing the first two characters swaps the leading
        // separator for the class prefix: ", G=x" becomes "RetFansAssignGift{G=x}".
        return builder.replace(0, 2, "RetFansAssignGift{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFansAssignGift, Builder> {
        public GiftMessage Gift;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Gift(GiftMessage Gift) {
            this.Gift = Gift;
            return this;
        }

        public RetFansAssignGift build() {
            // Throws, naming field G, when no gift was set, whether the builder was filled by hand
            // or by decode.
            if (Gift == null) {
                throw Internal.missingRequiredFields(Gift, "G");
            }
            return new RetFansAssignGift(Gift, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetFansAssignGift extends ProtoAdapter<RetFansAssignGift> {
        ProtoAdapter_RetFansAssignGift() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFansAssignGift.class);
        }

        public int encodedSize(RetFansAssignGift value) {
            // Must count exactly the bytes that encode writes: the tagged gift plus any retained
            // unknown fields.
            return GiftMessage.ADAPTER.encodedSizeWithTag(1, value.Gift) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetFansAssignGift value) throws IOException {
            GiftMessage.ADAPTER.encodeWithTag(writer, 1, value.Gift);
            writer.writeBytes(value.unknownFields());
        }

        public RetFansAssignGift decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);

            long token = reader.beginMessage();

            int tag;
            // nextTag returns -1 once the bytes of this message are used up, ending the loop; a
            // repeated tag 1 replaces the gift read earlier.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.Gift(GiftMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public RetFansAssignGift redact(RetFansAssignGift value) {
            Builder builder = value.newBuilder();
            builder.Gift = GiftMessage.ADAPTER.redact(builder.Gift);
            // Unknown fields are dropped entirely, so a redacted copy encodes only tag 1.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
