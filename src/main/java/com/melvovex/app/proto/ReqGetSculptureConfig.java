/*
 * Holds a request with no declared fields, so its only content is whatever unknown fields it was
 * built or decoded with; the Wire library handles the conversion. Decoding stores every tag it
 * meets as an unknown field, and encoding writes those bytes back unchanged. An empty input
 * therefore yields a message that encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetSculptureConfig extends Message<ReqGetSculptureConfig, ReqGetSculptureConfig.Builder> {
    public static final ProtoAdapter<ReqGetSculptureConfig> ADAPTER = new ProtoAdapter_ReqGetSculptureConfig();
    private static final long serialVersionUID = 0;

    public ReqGetSculptureConfig() {
        this(ByteString.EMPTY);
    }

    /**
     * The bytes given here are the message's entire content.
     */
    public ReqGetSculptureConfig(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Nothing is appended before replace. StringBuilder.replace clamps the end index to the
     * current length, so on the empty builder it simply inserts the prefix, and the result is
     * ReqGetSculptureConfig{}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqGetSculptureConfig{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqGetSculptureConfig extends ProtoAdapter<ReqGetSculptureConfig> {
        ProtoAdapter_ReqGetSculptureConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetSculptureConfig.class);
        }

        /**
         * The size is exactly the unknown-field byte count, which is zero for a message made with
         * the no-argument constructor.
         */
        public int encodedSize(ReqGetSculptureConfig reqGetSculptureConfig) {
            return reqGetSculptureConfig.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetSculptureConfig reqGetSculptureConfig) throws IOException {
            protoWriter.writeBytes(reqGetSculptureConfig.unknownFields());
        }

        /**
         * With no known tags, every field read takes the unknown-field path. The loop exits only
         * when nextTag returns -1, after endMessage restores the reader's limit.
         */
        public ReqGetSculptureConfig decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        /**
         * Dropping the unknown fields leaves an empty message here.
         */
        public ReqGetSculptureConfig redact(ReqGetSculptureConfig reqGetSculptureConfig) {
            Builder newBuilder = reqGetSculptureConfig.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetSculptureConfig, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * There are no required fields, so build never throws; it only carries over the collected
         * unknown fields.
         */
        public ReqGetSculptureConfig build() {
            return new ReqGetSculptureConfig(super.buildUnknownFields());
        }
    }
}
