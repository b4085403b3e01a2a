/*
 * Holds a reply whose wire form is only the unknown fields it was decoded with, since it declares
 * no fields of its own. ADAPTER's decode puts every tag into the Builder as an unknown field and
 * then builds. Its encode writes those bytes back unchanged, so decoding and then re-encoding
 * reproduces the input fields. Builder and newBuilder only pass unknownFields between instances.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActivePkReply extends Message<RetActivePkReply, RetActivePkReply.Builder> {
    /**
     * This is the shared codec, and the constructors hand it to Message, so every instance encodes
     * through ProtoAdapter_RetActivePkReply.
     */
    public static final ProtoAdapter<RetActivePkReply> ADAPTER = new ProtoAdapter_RetActivePkReply();
    private static final long serialVersionUID = 0;

    public RetActivePkReply() {
        this(ByteString.EMPTY);
    }

    public RetActivePkReply(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // StringBuilder.replace clamps the end index to the empty buffer's length, so this just
        // inserts the prefix and the result is exactly RetActivePkReply{}.
        return new StringBuilder().replace(0, 2, "RetActivePkReply{").append('}').toString();
    }

    private static final class ProtoAdapter_RetActivePkReply extends ProtoAdapter<RetActivePkReply> {
        ProtoAdapter_RetActivePkReply() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActivePkReply.class);
        }

        public int encodedSize(RetActivePkReply retActivePkReply) {
            // The size equals the raw unknown-field bytes because encode writes nothing else, and
            // the two must stay in step for a ProtoWriter to frame the message correctly.
            return retActivePkReply.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetActivePkReply retActivePkReply) throws IOException {
            protoWriter.writeBytes(retActivePkReply.unknownFields());
        }

        public RetActivePkReply decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 signals the end of this message's bytes, and endMessage then closes
                // the scope opened by beginMessage.
                if (nextTag != -1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public RetActivePkReply redact(RetActivePkReply retActivePkReply) {
            Builder newBuilder = retActivePkReply.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetActivePkReply, Builder> {
        public Builder(boolean unused) {}

        public Builder() {
            this(false);
        }

        public RetActivePkReply build() {
            return new RetActivePkReply(super.buildUnknownFields());
        }
    }
}
