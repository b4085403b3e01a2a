/*
 * Holds a request with a user ID, an offset and a count, and converts it to and from protobuf
 * bytes through the Wire runtime. Instances are immutable. Changes go through newBuilder(), which
 * copies the three values and any unknown fields into a Builder whose build() rejects a missing
 * value. The nested adapter writes tags 1 to 3 in order, then the preserved unknown bytes. On
 * reading it routes each tag back through the Builder, so a decoded message follows the same
 * all-fields-required rule as one built in code.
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

public final class ReqStarguards extends Message<ReqStarguards, ReqStarguards.Builder> {
    /**
     * Codec shared by the superclass constructor and by callers that encode or decode this type.
     */
    public static final ProtoAdapter<ReqStarguards> ADAPTER = new ProtoAdapter_ReqStarguards();

    /**
     * These declared defaults are never applied by this Builder, so a field absent from decoded
     * bytes stays null and build() fails rather than falling back to 0.
     */
    public static final Long DEFAULT_STARUSERID = 0L;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 主播用户ID
     */
    public final Long StarUserId;

    /**
     * 起始
     */
    public final Integer Offset;

    /**
     * 数量
     */
    public final Integer Count;

    public ReqStarguards(Long StarUserId, Integer Offset, Integer Count) {
        this(StarUserId, Offset, Count, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes kept from decoding so that re-encoding writes them back unchanged;
     * the three-argument form passes ByteString.EMPTY.
     */
    public ReqStarguards(Long StarUserId, Integer Offset, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.StarUserId = StarUserId;
        this.Offset = Offset;
        this.Count = Count;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.StarUserId = StarUserId;
        builder.Offset = Offset;
        builder.Count = Count;
        // Carries unknown fields over so that a builder round trip keeps tags this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(StarUserId);
        builder.append(", O=").append(Offset);
        builder.append(", C=").append(Count);
        // Each part starts with ", " and the first two characters are then swapped for the class
        // prefix; e.g. 7, 0, 20 gives "ReqStarguards{S=7, O=0, C=20}".
        return builder.replace(0, 2, "ReqStarguards{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqStarguards, Builder> {
        public Long StarUserId;

        public Integer Offset;

        public Integer Count;

        /**
         * The setDefaults flag is ignored: even decode, which passes true, starts with all three
         * fields null.
         */
        public Builder(boolean setDefaults) {}

        public Builder() {
            this(false);
        }

        /**
         * 主播用户ID
         */
        public Builder StarUserId(Long StarUserId) {
            this.StarUserId = StarUserId;
            return this;
        }

        /**
         * 起始
         */
        public Builder Offset(Integer Offset) {
            this.Offset = Offset;
            return this;
        }

        /**
         * 数量
         */
        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqStarguards build() {
            // All three values are required; a null in any of them throws, and
            // missingRequiredFields names each missing one by its short label.
            if (StarUserId == null
                    || Offset == null
                    || Count == null) {
                throw Internal.missingRequiredFields(StarUserId, "S",
                        Offset, "O",
                        Count, "C");
            }
            return new ReqStarguards(StarUserId, Offset, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqStarguards extends ProtoAdapter<ReqStarguards> {
        ProtoAdapter_ReqStarguards() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqStarguards.class);
        }

        @Override
        public int encodedSize(ReqStarguards value) {
            // Sums each tag byte and varint plus the raw unknown bytes; e.g. StarUserId 300 (one
            // tag byte, two varint bytes), Offset 0 and Count 20 (two bytes each) total 7. A
            // negative Offset costs ten value bytes because INT32 sign-extends it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StarUserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Offset)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqStarguards value) throws IOException {
            // Fields go out in tag order and unknown bytes go last; encodedSize must count exactly
            // what this writes, so the two methods change together.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StarUserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqStarguards decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated known tag overwrites the
            // earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.StarUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; build() then throws if any of tags 1 to 3
            // never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqStarguards redact(ReqStarguards value) {
            // Redaction here only drops unknown fields; the three known values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
