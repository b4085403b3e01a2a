/*
 * Holds an immutable request made of three required integers, RankType, Offset and Count, and
 * converts it to and from protobuf wire format with the Wire library. Callers fill the nested
 * Builder and call build, which rejects any unset field. The static ADAPTER sizes and writes the
 * message field by field, and it decodes bytes back through the same Builder, so decoded messages
 * pass the same required-field check. Tags the adapter does not recognize are kept as unknown
 * fields and written back out on encode.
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

public final class ReqFamilyRankFamilys extends Message<ReqFamilyRankFamilys, ReqFamilyRankFamilys.Builder> {
    /**
     * Passed to the Message superclass by the constructor, so every instance sizes, encodes and
     * redacts through this one adapter.
     */
    public static final ProtoAdapter<ReqFamilyRankFamilys> ADAPTER = new ProtoAdapter_ReqFamilyRankFamilys();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RANKTYPE = 0;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public final Integer RankType;

    public final Integer Offset;

    public final Integer Count;

    public ReqFamilyRankFamilys(Integer RankType, Integer Offset, Integer Count) {
        this(RankType, Offset, Count, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null check; only Builder.build insists that all three
     * are set, so a message made here directly can hold nulls, which the adapter then leaves out
     * of the output.
     */
    public ReqFamilyRankFamilys(Integer RankType, Integer Offset, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RankType = RankType;
        this.Offset = Offset;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RankType = RankType;
        builder.Offset = Offset;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=").append(RankType);
        builder.append(", O=").append(Offset);
        builder.append(", C=").append(Count);
        // Each field was appended with a leading ", ", and the replace swaps those first two
        // characters for the class name and brace; RankType 1, Offset 0 and Count 20 give
        // ReqFamilyRankFamilys{R=1, O=0, C=20}.
        return builder.replace(0, 2, "ReqFamilyRankFamilys{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilyRankFamilys, Builder> {
        public Integer RankType;

        public Integer Offset;

        public Integer Count;

        /**
         * The flag is ignored: decode calls this form, the no-argument form delegates to it, and
         * both start with every field null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder RankType(Integer RankType) {
            this.RankType = RankType;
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
        public ReqFamilyRankFamilys build() {
            // Any null field aborts the build with the library's missing-required-fields
            // exception, which names the short labels given here; this also fires at the end of
            // decode when the input lacked one of the tags.
            if (RankType == null || Offset == null || Count == null) {
                throw Internal.missingRequiredFields(RankType, "R", Offset, "O", Count, "C");
            }
            return new ReqFamilyRankFamilys(RankType, Offset, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilyRankFamilys extends ProtoAdapter<ReqFamilyRankFamilys> {
        ProtoAdapter_ReqFamilyRankFamilys() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyRankFamilys.class);
        }

        @Override
        public int encodedSize(ReqFamilyRankFamilys value) {
            // Sums each field's tag byte and varint plus the raw unknown bytes, and a null field
            // adds zero. For RankType 1, Offset 0 and Count 20, each field takes one tag byte and
            // one value byte, 6 bytes in all. Offset and Count use INT32, so a negative value is
            // sign-extended to a 10-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.RankType)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Offset)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyRankFamilys value) throws IOException {
            // Writes tags 1 to 3 in the same order and with the same adapters that encodedSize
            // counts, then the preserved unknown bytes verbatim; a zero is still written, since
            // only null is skipped.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.RankType);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyRankFamilys decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage and endMessage bracket the loop so the reader stops at this message's
            // end; nextTag returns -1 once that limit is reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.RankType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored, so fields this class does not define survive a decode and
                        // re-encode.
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
        public ReqFamilyRankFamilys redact(ReqFamilyRankFamilys value) {
            // Drops only the unknown fields and keeps the three declared values unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
