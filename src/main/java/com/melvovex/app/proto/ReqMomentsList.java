/*
 * Defines a Wire protobuf request with three optional fields: UserId at tag 1 (unsigned 64-bit),
 * and StartIndex and Count at tags 2 and 3 (unsigned 32-bit). Callers fill it through the
 * constructors or the Builder. The adapter behind ADAPTER sizes, writes and reads it, and decode
 * starts from a Builder whose fields are 0, so absent tags read back as 0. Tags other than 1 to 3
 * survive a decode/encode round trip as unknown bytes until redact clears them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * request, moments list
 */
public final class ReqMomentsList extends Message<ReqMomentsList, ReqMomentsList.Builder> {
    public static final ProtoAdapter<ReqMomentsList> ADAPTER = new ProtoAdapter_ReqMomentsList();

    public static final Long DEFAULT_USERID = 0L;
    /**
     * These zeros reach a message only through Builder(true). Builder() and the constructors leave
     * unset fields null, and encode then omits them.
     */
    public static final Integer DEFAULT_STARTINDEX = 0;
    public static final Integer DEFAULT_COUNT = 0;
    private static final long serialVersionUID = 0L;
    public final Long UserId;
    public final Integer StartIndex;
    public final Integer Count;

    public ReqMomentsList(Long userId, Integer startIndex, Integer count) {
        this(userId, startIndex, count, ByteString.EMPTY);
    }

    /**
     * The values are stored as given, with no range check. A negative StartIndex or Count is still
     * accepted and later written as an unsigned 32-bit value.
     */
    public ReqMomentsList(Long userId, Integer startIndex, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        UserId = userId;
        StartIndex = startIndex;
        Count = count;
    }

    /**
     * Copying into a plain Builder() preserves nulls, so newBuilder().build() returns the same
     * field values and unknown bytes.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.StartIndex = StartIndex;
        builder.Count = Count;

        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * StartIndex 0 and Count 20 with UserId null print ReqMomentsList{S=0, C=20}. The ", " before
     * the first present field is what replace(0, 2, ...) overwrites.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.UserId != null) {
            builder.append(", U=").append(this.UserId);
        }
        if (this.StartIndex != null) {
            builder.append(", S=").append(this.StartIndex);
        }
        if (this.Count != null) {
            builder.append(", C=").append(this.Count);
        }

        return builder.replace(0, 2, "ReqMomentsList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMomentsList, Builder> {
        public Long UserId;
        public Integer StartIndex;
        public Integer Count;

        /**
         * Only decode passes true. That way a payload that omits StartIndex or Count produces 0,
         * not null.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.UserId = ReqMomentsList.DEFAULT_USERID;
                this.StartIndex = ReqMomentsList.DEFAULT_STARTINDEX;
                this.Count = ReqMomentsList.DEFAULT_COUNT;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long paramLong) {
            this.UserId = paramLong;
            return this;
        }

        public Builder StartIndex(Integer paramInteger) {
            this.StartIndex = paramInteger;
            return this;
        }

        public Builder Count(Integer paramInteger) {
            this.Count = paramInteger;
            return this;
        }

        @Override
        public ReqMomentsList build() {
            return new ReqMomentsList(this.UserId, this.StartIndex, this.Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMomentsList extends ProtoAdapter<ReqMomentsList> {
        ProtoAdapter_ReqMomentsList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMomentsList.class);
        }

        /**
         * Worked size with no unknown bytes: UserId 1000, StartIndex 0 and Count 20 give 3 + 2 + 2
         * = 7 bytes, each a one-byte key plus a varint of 2, 1 and 1 bytes. UINT32 treats a
         * negative Integer as its unsigned bit pattern, so -1 takes 5 value bytes.
         */
        @Override
        public int encodedSize(ReqMomentsList value) {
            return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0) +
                    (value.StartIndex != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.StartIndex) : 0) +
                    (value.Count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Count) : 0) +
                    value.unknownFields().size();
        }

        /**
         * Presence checks and tag order mirror encodedSize, so a length prefix written by an
         * enclosing message matches these bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReqMomentsList mag) throws IOException {
            if (mag.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, mag.UserId);
            }
            if (mag.StartIndex != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, mag.StartIndex);
            }
            if (mag.Count != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, mag.Count);
            }

            writer.writeBytes(mag.unknownFields());
        }

        /**
         * A non-null zero is still written by encode, so only a tag that is truly absent falls
         * back to the Builder(true) default of 0.
         */
        @Override
        public ReqMomentsList decode(ProtoReader reader) throws IOException {
            ReqMomentsList.Builder builder = new ReqMomentsList.Builder(true);
            long token = reader.beginMessage();
            int nextTag;
            while ((nextTag = reader.nextTag()) != -1) {
                switch (nextTag) {
                    case 1:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // UINT32 decoding returns the 32-bit pattern as a Java int, so a value
                        // encoded from -1 comes back as -1.
                        builder.StartIndex(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.Count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw by their wire type and stored, which skips
                        // them here and lets encode write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // The token from beginMessage must be returned here to close this message's scope
            // before build() runs.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps UserId, StartIndex and Count as they are and drops only the unknown bytes.
         */
        @Override
        public ReqMomentsList redact(ReqMomentsList mag) {
            ReqMomentsList.Builder builder = mag.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
