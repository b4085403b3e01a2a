/*
 * Holds a request with one optional uint32 Version under tag 1 and converts it to and from
 * protobuf bytes. A null Version is allowed: build never throws, and both encode and encodedSize
 * skip the field when it is null. Decoding starts from a Builder whose Version is preset to 0, so
 * a decoded message always carries a value even when the bytes had none.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqAllTopics extends Message<ReqAllTopics, ReqAllTopics.Builder> {
    public static final ProtoAdapter<ReqAllTopics> ADAPTER = new ProtoAdapter_ReqAllTopics();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_VERSION = 0;

    public final Integer Version;

    public ReqAllTopics(Integer Version) {
        this(Version, ByteString.EMPTY);
    }

    public ReqAllTopics(Integer Version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Version = Version;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Version = Version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With Version null nothing is appended, and replace on the empty buffer still works
        // because its end index is clamped, giving "ReqAllTopics{}". A Version of 3 gives
        // "ReqAllTopics{V=3}".
        if (Version != null) builder.append(", V=").append(Version);
        return builder.replace(0, 2, "ReqAllTopics{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAllTopics, Builder> {
        public Integer Version;

        public Builder(boolean decoding) {
            // A decoded message without a version gets 0
            if (decoding) {
                // Builders made with no argument leave Version null instead, so a message built by
                // hand can lack the field that a decoded one always has.
                Version = 0;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value of {@link ReqAllTopics#Version}.
         */
        public Builder Version(Integer Version) {
            this.Version = Version;
            return this;
        }

        @Override
        public ReqAllTopics build() {
            // There is no check here, so a null Version passes straight into the message.
            return new ReqAllTopics(Version, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAllTopics extends ProtoAdapter<ReqAllTopics> {
        ProtoAdapter_ReqAllTopics() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAllTopics.class);
        }

        @Override
        public int encodedSize(ReqAllTopics value) {
            // This and encode test Version for null in the same way, which keeps the size equal to
            // the bytes written.
            return (value.Version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Version) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAllTopics value) throws IOException {
            // A Version of 0 that is not null is still written. Decoding empty input and
            // re-encoding the result therefore yields 2 bytes, one key byte and one zero byte,
            // rather than none.
            if (value.Version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Version);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAllTopics decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // When the tag is present, this overwrites the preset 0.
                    case 1: builder.Version(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqAllTopics redact(ReqAllTopics value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
