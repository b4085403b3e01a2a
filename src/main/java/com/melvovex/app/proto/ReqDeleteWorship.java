/*
 * Carries a request holding one required string, id, and converts it to and from protobuf bytes
 * through the Wire library. A Builder collects the value, and its build rejects a null one. The
 * nested adapter writes id as tag 1 and decodes by filling a fresh Builder and building it, so
 * decoding and direct building share the same check. Tags other than 1 are kept as unknown fields
 * and written back after id.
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

public final class ReqDeleteWorship extends Message<ReqDeleteWorship, ReqDeleteWorship.Builder> {
    public static final ProtoAdapter<ReqDeleteWorship> ADAPTER = new ProtoAdapter_ReqDeleteWorship();
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    public final String id;

    public ReqDeleteWorship(String id) {
        this(id, ByteString.EMPTY);
    }

    /**
     * Constructor used by build; byteString carries unknown fields from decoding, while the
     * one-argument form passes an empty one.
     */
    public ReqDeleteWorship(String id, ByteString byteString) {
        super(ADAPTER, byteString);
        this.id = id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading ", " is replaced by the class name and brace, so an id of x9 prints as
     * ReqDeleteWorship{i=x9}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", i=");
        sb.append(this.id);
        return sb.replace(0, 2, "ReqDeleteWorship{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqDeleteWorship extends ProtoAdapter<ReqDeleteWorship> {
        ProtoAdapter_ReqDeleteWorship() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDeleteWorship.class);
        }

        /**
         * The size is the tagged string plus the raw unknown bytes, matching exactly what encode
         * writes.
         */
        public int encodedSize(ReqDeleteWorship reqDeleteWorship) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqDeleteWorship.id) + reqDeleteWorship.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqDeleteWorship reqDeleteWorship) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqDeleteWorship.id);
            protoWriter.writeBytes(reqDeleteWorship.unknownFields());
        }

        public ReqDeleteWorship decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // At the end of the message, a payload without tag 1 leaves id null, and build
                // throws.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Unrecognised tags are decoded by wire type and kept, not discarded.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Keeps id and drops only the unknown fields.
         */
        public ReqDeleteWorship redact(ReqDeleteWorship reqDeleteWorship) {
            Builder newBuilder = reqDeleteWorship.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqDeleteWorship, Builder> {
        public String id;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * A non-null id always yields a message; otherwise the Wire helper throws and names the
         * field by the label i.
         */
        public ReqDeleteWorship build() {
            String id = this.id;
            if (id != null) {
                return new ReqDeleteWorship(this.id, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(id, "i");
        }
    }
}
