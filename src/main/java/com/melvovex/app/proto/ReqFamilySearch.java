/*
 * Holds a request of a required text query plus required Offset and Count integers, and converts
 * it to and from protobuf wire format with the Wire library. Values are set on the nested Builder,
 * and build rejects any null. The static ADAPTER encodes the query as a length-delimited UTF-8
 * string under tag 1 and the integers under tags 2 and 3. Decoding feeds the same Builder, so
 * received bytes face the same required-field check, and unknown tags are carried through to
 * re-encoding.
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

public final class ReqFamilySearch extends Message<ReqFamilySearch, ReqFamilySearch.Builder> {
    public static final ProtoAdapter<ReqFamilySearch> ADAPTER = new ProtoAdapter_ReqFamilySearch();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUERY = "";

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public final String query;

    public final Integer Offset;

    public final Integer Count;

    public ReqFamilySearch(String query, Integer Offset, Integer Count) {
        this(query, Offset, Count, ByteString.EMPTY);
    }

    /**
     * Stores the values without null checks; only Builder.build enforces them.
     */
    public ReqFamilySearch(String query, Integer Offset, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.query = query;
        this.Offset = Offset;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.query = query;
        builder.Offset = Offset;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", q=").append(query);
        builder.append(", O=").append(Offset);
        builder.append(", C=").append(Count);
        // An empty query prints as q= with nothing after it, and the leading ", " of the first
        // field is what the replace turns into the class name and brace.
        return builder.replace(0, 2, "ReqFamilySearch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilySearch, Builder> {
        public String query;

        public Integer Offset;

        public Integer Count;

        /**
         * The flag is ignored, and every field starts null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public Builder Offset(Integer Offset) {
            this.Offset = Offset;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqFamilySearch build() {
            // An empty string passes this check, since only null counts as missing.
            if (query == null || Offset == null || Count == null) {
                throw Internal.missingRequiredFields(query, "q", Offset, "O", Count, "C");
            }
            return new ReqFamilySearch(query, Offset, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilySearch extends ProtoAdapter<ReqFamilySearch> {
        ProtoAdapter_ReqFamilySearch() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilySearch.class);
        }

        @Override
        public int encodedSize(ReqFamilySearch value) {
            // The query costs one tag byte, a length varint and its UTF-8 bytes, so "abc" with
            // Offset 0 and Count 20 totals 5 + 2 + 2 = 9 bytes; a negative Offset or Count is
            // sign-extended to 10 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Offset)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilySearch value) throws IOException {
            // Writes the fields in the same order, with the same adapters, that encodedSize
            // counts, then the unknown bytes verbatim; zero still gets written, since only null is
            // skipped.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilySearch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A query tag seen twice keeps the last value.
                    case 1: builder.query(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded raw by wire type and stored on the
                        // builder, so re-encoding keeps them.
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
        public ReqFamilySearch redact(ReqFamilySearch value) {
            // Drops only the unknown fields; the query, Offset and Count are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
