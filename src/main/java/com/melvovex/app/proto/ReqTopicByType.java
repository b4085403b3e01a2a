/*
 * Carries a single optional unsigned 32-bit TopicType (tag 1) as an immutable Wire protobuf
 * message. The Builder builds without any checks. The adapter writes TopicType only when it is
 * non-null, followed by any unknown fields kept from decoding. Decoding starts from a default of
 * 0, so missing input yields 0 rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqTopicByType extends Message<ReqTopicByType, ReqTopicByType.Builder> {
    public static final ProtoAdapter<ReqTopicByType> ADAPTER = new ProtoAdapter_ReqTopicByType();
    public static final Integer DEFAULT_TOPICTYPE = 0;
    private static final long serialVersionUID = 0;
    public final Integer TopicType;

    public ReqTopicByType(Integer TopicType) {
        this(TopicType, ByteString.EMPTY);
    }

    public ReqTopicByType(Integer TopicType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // TopicType may be null here; a null value is left out of the encoded bytes.
        this.TopicType = TopicType;
    }

    public Builder newBuilder() {
        ReqTopicByType.Builder builder = new ReqTopicByType.Builder();
        builder.TopicType = this.TopicType;
        // Unknown fields travel with the copy so that re-encoding the rebuilt message keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With TopicType null the output is just ReqTopicByType{}, because replace on an empty
        // builder only inserts the prefix.
        if (this.TopicType != null) {
            builder.append(", T=");
            builder.append(this.TopicType);
        }
        return builder.replace(0, 2, "ReqTopicByType{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqTopicByType, Builder> {
        public Integer TopicType;

        // Decoding starts from the field default.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.TopicType = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder TopicType(Integer TopicType) {
            this.TopicType = TopicType;
            return this;
        }

        public ReqTopicByType build() {
            // No field is required, so this always succeeds.
            return new ReqTopicByType(this.TopicType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqTopicByType extends ProtoAdapter<ReqTopicByType> {
        ProtoAdapter_ReqTopicByType() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqTopicByType.class);
        }

        public int encodedSize(ReqTopicByType value) {
            // Must agree with encode; for example, TopicType 5 takes 1 tag byte and 1 varint byte,
            // for 2, while 300 needs a 2-byte varint, for 3; a null TopicType adds 0.
            return (value.TopicType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.TopicType) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqTopicByType value) throws IOException {
            if (value.TopicType != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.TopicType);
            }
            // Unknown bytes are appended last, after the known field.
            writer.writeBytes(value.unknownFields());
        }

        public ReqTopicByType decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Tag -1 ends the message; endMessage must receive the token from beginMessage
                // before build. Repeated tag-1 entries leave the last value.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    // Every tag other than 1 is kept as an unknown field along with its wire
                    // encoding.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.TopicType(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        public ReqTopicByType redact(ReqTopicByType value) {
            Builder newBuilder = value.newBuilder();
            // TopicType is kept and only the unknown fields are cleared.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
