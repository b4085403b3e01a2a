/*
 * Holds a request of three required values, FamilyId, Unix and Count, and converts it to and from
 * protobuf wire format with the Wire library. Values go through the nested Builder, whose build
 * refuses any null field. The static ADAPTER encodes them under tags 1 to 3 and decodes them back
 * through a Builder, so received bytes face the same check. Unrecognized tags are kept as unknown
 * fields and written out again on encode.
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

public final class ReqFamilyRooms extends Message<ReqFamilyRooms, ReqFamilyRooms.Builder> {
    public static final ProtoAdapter<ReqFamilyRooms> ADAPTER = new ProtoAdapter_ReqFamilyRooms();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FAMILYID = 0L;

    public static final Long DEFAULT_UNIX = 0L;

    public static final Integer DEFAULT_COUNT = 0;

    public final Long FamilyId;

    public final Long Unix;

    public final Integer Count;

    public ReqFamilyRooms(Long FamilyId, Long Unix, Integer Count) {
        this(FamilyId, Unix, Count, ByteString.EMPTY);
    }

    /**
     * No null check happens here; only Builder.build demands all three values.
     */
    public ReqFamilyRooms(Long FamilyId, Long Unix, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.Unix = Unix;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.Unix = Unix;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        builder.append(", U=").append(Unix);
        builder.append(", C=").append(Count);
        // FamilyId 5, Unix 0 and Count 10 give ReqFamilyRooms{F=5, U=0, C=10} once the leading ",
        // " is replaced by the class name.
        return builder.replace(0, 2, "ReqFamilyRooms{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilyRooms, Builder> {
        public Long FamilyId;

        public Long Unix;

        public Integer Count;

        /**
         * The flag is ignored, and every field starts null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder Unix(Long Unix) {
            this.Unix = Unix;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqFamilyRooms build() {
            // Any null aborts with the library's missing-required-fields exception, including
            // after a decode that lacked one of the three tags.
            if (FamilyId == null || Unix == null || Count == null) {
                throw Internal.missingRequiredFields(FamilyId, "F", Unix, "U", Count, "C");
            }
            return new ReqFamilyRooms(FamilyId, Unix, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilyRooms extends ProtoAdapter<ReqFamilyRooms> {
        ProtoAdapter_ReqFamilyRooms() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyRooms.class);
        }

        @Override
        public int encodedSize(ReqFamilyRooms value) {
            // Each field uses a different scalar adapter: FamilyId is an unsigned 64-bit varint,
            // Unix a signed 64-bit varint where a negative value takes 10 bytes, and Count an
            // unsigned 32-bit varint. FamilyId 5, Unix 0 and Count 10 cost 2 + 2 + 2 = 6 bytes,
            // plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Unix)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyRooms value) throws IOException {
            // Tags and adapters here must match encodedSize and decode exactly, or the length an
            // enclosing message writes from encodedSize would not fit the bytes written.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Unix);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyRooms decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, which beginMessage marked; a repeated
            // tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Unix(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // A tag this class does not define is read raw by its wire type and kept
                        // for re-encoding.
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
        public ReqFamilyRooms redact(ReqFamilyRooms value) {
            // Drops only the unknown fields; the three declared values stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
