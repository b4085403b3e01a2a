/*
 * Carries a request of two required numbers, Offset and Limit, and converts it to and from
 * protobuf bytes through the Wire library. The Builder holds the values until build, which throws
 * if either is null; decoding fills a fresh Builder and calls that same build. The nested adapter
 * writes Offset as tag 1 and Limit as tag 2, both as INT64. Unknown tags seen while decoding are
 * kept and written back after the two numbers.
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

public final class ReqDescribeKTVPlaylists extends Message<ReqDescribeKTVPlaylists, ReqDescribeKTVPlaylists.Builder> {
    public static final ProtoAdapter<ReqDescribeKTVPlaylists> ADAPTER = new ProtoAdapter_ReqDescribeKTVPlaylists();
    public static final Long DEFAULT_LIMIT = 0L;
    public static final Long DEFAULT_OFFSET = 0L;
    private static final long serialVersionUID = 0;
    public final Long Limit;
    public final Long Offset;

    /**
     * Both parameters are Long, so a call with offset and limit swapped still compiles; the order
     * is offset first, then limit.
     */
    public ReqDescribeKTVPlaylists(Long offset, Long limit) {
        this(offset, limit, ByteString.EMPTY);
    }

    public ReqDescribeKTVPlaylists(Long offset, Long limit, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Offset = offset;
        this.Limit = limit;
    }

    /**
     * Copies both numbers and the unknown fields for a modified rebuild.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Offset = this.Offset;
        builder.Limit = this.Limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading ", " is replaced by the class name and brace; Offset 10 and Limit 5 print as
     * ReqDescribeKTVPlaylists{O=10, L=5}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", O=");
        sb.append(this.Offset);
        sb.append(", L=");
        sb.append(this.Limit);
        return sb.replace(0, 2, "ReqDescribeKTVPlaylists{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqDescribeKTVPlaylists extends ProtoAdapter<ReqDescribeKTVPlaylists> {
        ProtoAdapter_ReqDescribeKTVPlaylists() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDescribeKTVPlaylists.class);
        }

        /**
         * Adds the tagged size of each number and the unknown bytes, mirroring encode's order and
         * adapters.
         */
        public int encodedSize(ReqDescribeKTVPlaylists reqDescribeKTVPlaylists) {
            return ProtoAdapter.INT64.encodedSizeWithTag(1, reqDescribeKTVPlaylists.Offset) + ProtoAdapter.INT64.encodedSizeWithTag(2, reqDescribeKTVPlaylists.Limit) + reqDescribeKTVPlaylists.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqDescribeKTVPlaylists reqDescribeKTVPlaylists) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, reqDescribeKTVPlaylists.Offset);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, reqDescribeKTVPlaylists.Limit);
            protoWriter.writeBytes(reqDescribeKTVPlaylists.unknownFields());
        }

        public ReqDescribeKTVPlaylists decode(ProtoReader protoReader) throws IOException {
            // The flag is ignored, and both numbers begin null.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // When the message ends, build throws unless both tag 1 and tag 2 were read.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        // Any tag other than 1 or 2 is read by wire type and kept as an unknown
                        // field.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // Tag 2 sets Limit and tag 1 sets Offset; a repeated tag overwrites, so
                        // the last value wins.
                        builder.Limit(ProtoAdapter.INT64.decode(protoReader));
                    }
                } else {
                    builder.Offset(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        /**
         * Keeps both numbers and clears only the unknown fields.
         */
        public ReqDescribeKTVPlaylists redact(ReqDescribeKTVPlaylists reqDescribeKTVPlaylists) {
            Builder newBuilder = reqDescribeKTVPlaylists.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Fields are public, so they can be set directly or through the chaining setters; no check
     * happens before build.
     */
    public static final class Builder extends Message.Builder<ReqDescribeKTVPlaylists, Builder> {
        public Long Limit;
        public Long Offset;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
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
         * Both numbers are required; if either is null the helper throws, labelling the missing
         * ones O and L.
         */
        public ReqDescribeKTVPlaylists build() {
            Long offset = this.Offset;
            if (offset == null || this.Limit == null) {
                throw Internal.missingRequiredFields(offset, "O", this.Limit, "L");
            }
            return new ReqDescribeKTVPlaylists(this.Offset, this.Limit, super.buildUnknownFields());
        }
    }
}
