/*
 * Carries a request with one required string, MusicId, and converts it to and from protobuf bytes
 * through the Wire library. Values go in through the Builder or a constructor; build throws when
 * MusicId is null, and decoding ends in that same build. The nested adapter writes MusicId as tag
 * 1, followed by any unknown fields kept from an earlier decode, so a decode and re-encode carries
 * those fields through unchanged.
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

public final class ReqDescribeKTVMusicDetail extends Message<ReqDescribeKTVMusicDetail, ReqDescribeKTVMusicDetail.Builder> {
    public static final ProtoAdapter<ReqDescribeKTVMusicDetail> ADAPTER = new ProtoAdapter_ReqDescribeKTVMusicDetail();
    public static final String DEFAULT_MUSICID = "";
    private static final long serialVersionUID = 0;
    public final String MusicId;

    public ReqDescribeKTVMusicDetail(String musicId) {
        this(musicId, ByteString.EMPTY);
    }

    /**
     * Used by build with the unknown fields gathered by the Builder; the single-argument
     * constructor passes an empty byte string instead.
     */
    public ReqDescribeKTVMusicDetail(String musicId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.MusicId = musicId;
    }

    /**
     * A fresh Builder with the same MusicId and unknown fields, for making a modified copy of this
     * immutable message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MusicId = this.MusicId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Builds ", M=..." and then replaces the first two characters; a MusicId of a7 gives
     * ReqDescribeKTVMusicDetail{M=a7}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", M=");
        sb.append(this.MusicId);
        return sb.replace(0, 2, "ReqDescribeKTVMusicDetail{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqDescribeKTVMusicDetail extends ProtoAdapter<ReqDescribeKTVMusicDetail> {
        ProtoAdapter_ReqDescribeKTVMusicDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDescribeKTVMusicDetail.class);
        }

        /**
         * Kept in step with encode: tag 1 as a string, then the unknown bytes.
         */
        public int encodedSize(ReqDescribeKTVMusicDetail reqDescribeKTVMusicDetail) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqDescribeKTVMusicDetail.MusicId) + reqDescribeKTVMusicDetail.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqDescribeKTVMusicDetail reqDescribeKTVMusicDetail) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqDescribeKTVMusicDetail.MusicId);
            protoWriter.writeBytes(reqDescribeKTVMusicDetail.unknownFields());
        }

        public ReqDescribeKTVMusicDetail decode(ProtoReader protoReader) throws IOException {
            // The argument is ignored; MusicId stays null until tag 1 is read.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // End of message reached; build throws if tag 1 was absent.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Other tags are read using their wire encoding and stored on the Builder as
                    // unknown fields.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    builder.MusicId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * The copy keeps MusicId and loses only the unknown fields.
         */
        public ReqDescribeKTVMusicDetail redact(ReqDescribeKTVMusicDetail reqDescribeKTVMusicDetail) {
            Builder newBuilder = reqDescribeKTVMusicDetail.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqDescribeKTVMusicDetail, Builder> {
        public String MusicId;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public Builder MusicId(String musicId) {
            this.MusicId = musicId;
            return this;
        }

        /**
         * MusicId is required; when it is null the helper throws and reports it by the label M.
         */
        public ReqDescribeKTVMusicDetail build() {
            String musicId = this.MusicId;
            if (musicId != null) {
                return new ReqDescribeKTVMusicDetail(this.MusicId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(musicId, "M");
        }
    }
}
