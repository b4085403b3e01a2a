/*
 * Defines a Wire protobuf message with two optional fields, a string start key in field 1 and a
 * signed 32-bit sort value in field 2, along with its builder and its adapter. build accepts
 * nulls, and encode and encodedSize skip any null field. Decoding starts from a builder preset
 * with "" and 0, so a decoded instance has both fields set and re-encodes them explicitly even
 * when the input omitted them. Unrecognised tags are kept as unknown fields and written after the
 * known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRecomMomentList extends Message<ReqRecomMomentList, ReqRecomMomentList.Builder> {
    public static final ProtoAdapter<ReqRecomMomentList> ADAPTER = new ProtoAdapter_ReqRecomMomentList();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_SORTBY = 0;

    public static final String DEFAULT_STARTKEY = "";

    public final String StartKey;

    public final Integer SortBy;

    /**
     * Either argument may be null, and a null field is left out of the encoding.
     */
    public ReqRecomMomentList(String StartKey, Integer SortBy) {
        this(StartKey, SortBy, ByteString.EMPTY);
    }

    public ReqRecomMomentList(String StartKey, Integer SortBy, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.StartKey = StartKey;
        this.SortBy = SortBy;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.StartKey = StartKey;
        builder.SortBy = SortBy;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped. Both null prints "ReqRecomMomentList{}", and StartKey "k" with
        // SortBy 1 prints "ReqRecomMomentList{S=k, S=1}".
        if (StartKey != null)  {
            builder.append(", S=").append(StartKey);
        }
        if (SortBy != null)  {
            builder.append(", S=").append(SortBy);
        }
        return builder.replace(0, 2, "ReqRecomMomentList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqRecomMomentList, Builder> {
        public String StartKey;

        public Integer SortBy;

        // Decoding starts from the proto defaults.
        public Builder(boolean withDefaults) {
            // The no-argument constructor passes false, so a hand-built message keeps both fields
            // null until they are set, and it omits them when encoded.
            if (withDefaults) {
                StartKey = "";
                SortBy = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder StartKey(String StartKey) {
            this.StartKey = StartKey;
            return this;
        }

        public Builder SortBy(Integer SortBy) {
            this.SortBy = SortBy;
            return this;
        }

        @Override
        public ReqRecomMomentList build() {
            // There is no required-field check; null fields go straight into the message.
            return new ReqRecomMomentList(StartKey, SortBy, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRecomMomentList extends ProtoAdapter<ReqRecomMomentList> {
        ProtoAdapter_ReqRecomMomentList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRecomMomentList.class);
        }

        @Override
        public int encodedSize(ReqRecomMomentList value) {
            // A decode of empty input yields StartKey "", costing 1 key byte + 1 length byte = 2,
            // and SortBy 0, costing 1 key byte + 1 varint byte = 2. That is 4 bytes, although the
            // input had none.
            return (value.StartKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.StartKey) : 0) + (value.SortBy != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.SortBy) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRecomMomentList value) throws IOException {
            if (value.StartKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.StartKey);
            // INT32 sign-extends negatives, so SortBy -1 takes a ten-byte varint plus its key
            // byte.
            if (value.SortBy != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.SortBy);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRecomMomentList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // An absent tag leaves its preset default in place. A repeated tag overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.StartKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.SortBy(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded by the raw adapter for their wire type and
                        // kept, so they can be re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqRecomMomentList redact(ReqRecomMomentList value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields; StartKey and SortBy are copied as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
