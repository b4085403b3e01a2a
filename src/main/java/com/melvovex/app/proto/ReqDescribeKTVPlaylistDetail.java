/*
 * Carries a request with three required values (a PlaylistId string, plus Offset and Limit
 * numbers) and converts it to and from protobuf bytes through the Wire library. The Builder
 * gathers the values; build refuses to create a message while any of them is null. The nested
 * adapter writes them as tags 1, 2 and 3, with both numbers using INT64. It decodes by filling a
 * fresh Builder tag by tag and building it, keeping any unrecognised tags as unknown fields that
 * encode writes back last.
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

public final class ReqDescribeKTVPlaylistDetail extends Message<ReqDescribeKTVPlaylistDetail, ReqDescribeKTVPlaylistDetail.Builder> {
    public static final ProtoAdapter<ReqDescribeKTVPlaylistDetail> ADAPTER = new ProtoAdapter_ReqDescribeKTVPlaylistDetail();
    public static final Long DEFAULT_LIMIT = 0L;
    public static final Long DEFAULT_OFFSET = 0L;
    public static final String DEFAULT_PLAYLISTID = "";
    private static final long serialVersionUID = 0;
    public final Long Limit;
    public final Long Offset;
    public final String PlaylistId;

    public ReqDescribeKTVPlaylistDetail(String playlistId, Long offset, Long limit) {
        this(playlistId, offset, limit, ByteString.EMPTY);
    }

    /**
     * Argument order is playlist, offset, limit, and both numbers are Long, so swapping them still
     * compiles; build relies on this order.
     */
    public ReqDescribeKTVPlaylistDetail(String playlistId, Long offset, Long limit, ByteString byteString) {
        super(ADAPTER, byteString);
        this.PlaylistId = playlistId;
        this.Offset = offset;
        this.Limit = limit;
    }

    /**
     * Copies all three values and the unknown fields so a variant can be built without changing
     * this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PlaylistId = this.PlaylistId;
        builder.Offset = this.Offset;
        builder.Limit = this.Limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * For example PlaylistId p1, Offset 0 and Limit 20 give ReqDescribeKTVPlaylistDetail{P=p1,
     * O=0, L=20}, because the replace turns the leading ", " into the class name and brace.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", P=");
        sb.append(this.PlaylistId);
        sb.append(", O=");
        sb.append(this.Offset);
        sb.append(", L=");
        sb.append(this.Limit);
        return sb.replace(0, 2, "ReqDescribeKTVPlaylistDetail{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqDescribeKTVPlaylistDetail extends ProtoAdapter<ReqDescribeKTVPlaylistDetail> {
        ProtoAdapter_ReqDescribeKTVPlaylistDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDescribeKTVPlaylistDetail.class);
        }

        /**
         * Must match encode exactly (tag 1 string, tags 2 and 3 INT64, then the unknown bytes), or
         * the reported size will not match the bytes written.
         */
        public int encodedSize(ReqDescribeKTVPlaylistDetail reqDescribeKTVPlaylistDetail) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqDescribeKTVPlaylistDetail.PlaylistId) + ProtoAdapter.INT64.encodedSizeWithTag(2, reqDescribeKTVPlaylistDetail.Offset) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqDescribeKTVPlaylistDetail.Limit) + reqDescribeKTVPlaylistDetail.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqDescribeKTVPlaylistDetail reqDescribeKTVPlaylistDetail) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqDescribeKTVPlaylistDetail.PlaylistId);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, reqDescribeKTVPlaylistDetail.Offset);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqDescribeKTVPlaylistDetail.Limit);
            protoWriter.writeBytes(reqDescribeKTVPlaylistDetail.unknownFields());
        }

        public ReqDescribeKTVPlaylistDetail decode(ProtoReader protoReader) throws IOException {
            // Ignored flag; all three fields start null.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // End of message: a payload without any one of tags 1 to 3 makes build throw, so
                // partial input never becomes a message.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            // Tags beyond 3 are decoded with the raw adapter for their wire type
                            // and kept as unknown fields.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            // If a tag repeats, the setter overwrites and the last value read is
                            // kept.
                            builder.Limit(ProtoAdapter.INT64.decode(protoReader));
                        }
                    } else {
                        builder.Offset(ProtoAdapter.INT64.decode(protoReader));
                    }
                } else {
                    builder.PlaylistId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * The result has the same PlaylistId, Offset and Limit, with the unknown fields removed.
         */
        public ReqDescribeKTVPlaylistDetail redact(ReqDescribeKTVPlaylistDetail reqDescribeKTVPlaylistDetail) {
            Builder newBuilder = reqDescribeKTVPlaylistDetail.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Public fields are listed alphabetically, not in tag order; each can be set directly or
     * through its chaining setter.
     */
    public static final class Builder extends Message.Builder<ReqDescribeKTVPlaylistDetail, Builder> {
        public Long Limit;
        public Long Offset;
        public String PlaylistId;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public Builder PlaylistId(String playlistId) {
            this.PlaylistId = playlistId;
            return this;
        }

        public Builder Offset(Long offset) {
            this.Offset = offset;
            return this;
        }

        public Builder Limit(Long limit) {
            this.Limit = limit;
            return this;
        }

        /**
         * Each value is required; any null makes the helper throw, listing the missing ones as P,
         * O or L.
         */
        public ReqDescribeKTVPlaylistDetail build() {
            String playlistId = this.PlaylistId;
            if (playlistId == null || this.Offset == null || this.Limit == null) {
                throw Internal.missingRequiredFields(playlistId, "P", this.Offset, "O", this.Limit, "L");
            }
            // Arguments are passed in constructor order (playlist, offset, limit), not in the
            // order the fields are declared above.
            return new ReqDescribeKTVPlaylistDetail(this.PlaylistId, this.Offset, this.Limit, super.buildUnknownFields());
        }
    }
}
