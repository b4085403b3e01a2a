/*
 * Wraps one required LoveMsg as field 1 of a protobuf message and supplies its Wire adapter and
 * Builder. Since build rejects a missing lmsg, every instance holds a non-null lmsg, which the
 * adapter, toString and redact rely on without null checks.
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

public final class RetFetchLoveMsg extends Message<RetFetchLoveMsg, RetFetchLoveMsg.Builder> {
    public static final ProtoAdapter<RetFetchLoveMsg> ADAPTER = new ProtoAdapter_RetFetchLoveMsg();
    private static final long serialVersionUID = 0L;
    public final LoveMsg lmsg;

    public RetFetchLoveMsg(LoveMsg lmsg2) {
        this(lmsg2, ByteString.EMPTY);
    }

    public RetFetchLoveMsg(LoveMsg lmsg2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lmsg = lmsg2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lmsg = this.lmsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // lmsg is printed without a null check because a built instance always has one.
        sb.append(", l=");
        sb.append(this.lmsg);
        return sb.replace(0, 2, "RetFetchLoveMsg{").append('}').toString();
    }

    private static final class ProtoAdapter_RetFetchLoveMsg extends ProtoAdapter<RetFetchLoveMsg> {
        ProtoAdapter_RetFetchLoveMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFetchLoveMsg.class);
        }

        public int encodedSize(RetFetchLoveMsg value) {
            // No null check is needed on lmsg, since build never produces an instance without it.
            return LoveMsg.ADAPTER.encodedSizeWithTag(1, value.lmsg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetFetchLoveMsg value) throws IOException {
            LoveMsg.ADAPTER.encodeWithTag(writer, 1, value.lmsg);
            writer.writeBytes(value.unknownFields());
        }

        public RetFetchLoveMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Decoding ends at -1. If tag 1 never appeared, build throws because lmsg is still
                // null.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last LoveMsg read
                    // wins.
                    builder.lmsg(LoveMsg.ADAPTER.decode(reader));
                }
            }
        }

        public RetFetchLoveMsg redact(RetFetchLoveMsg value) {
            Builder newBuilder = value.newBuilder();
            // lmsg is redacted unconditionally because it is never null on a built instance.
            newBuilder.lmsg = LoveMsg.ADAPTER.redact(newBuilder.lmsg);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetFetchLoveMsg, Builder> {
        public LoveMsg lmsg;

        /**
         * withDefaults has no effect here, since the only field is a message with no scalar
         * default.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder lmsg(LoveMsg lmsg2) {
            this.lmsg = lmsg2;
            return this;
        }

        public RetFetchLoveMsg build() {
            LoveMsg loveMsg = this.lmsg;
            if (loveMsg != null) {
                return new RetFetchLoveMsg(loveMsg, super.buildUnknownFields());
            }
            // Reached only when lmsg is null; the exception names the missing field by the label
            // "l".
            throw Internal.missingRequiredFields(loveMsg, "l");
        }
    }
}
