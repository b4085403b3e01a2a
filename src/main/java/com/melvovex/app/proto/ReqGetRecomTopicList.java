/*
 * Defines an immutable Wire protobuf message with a single optional unsigned 64-bit UserId under
 * tag 1, plus unrecognised fields kept as raw bytes. Unlike a required field, UserId may be null:
 * build performs no checks, and the adapter skips the field entirely when it is absent. A builder
 * created for decoding starts with UserId set to 0, so a decoded message never has a null UserId
 * even when tag 1 is missing, while one built by hand can.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetRecomTopicList extends Message<ReqGetRecomTopicList, ReqGetRecomTopicList.Builder> {
    public static final ProtoAdapter<ReqGetRecomTopicList> ADAPTER = new ProtoAdapter_ReqGetRecomTopicList();
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;

    public final Long UserId;

    public ReqGetRecomTopicList(Long l) {
        this(l, ByteString.EMPTY);
    }

    /**
     * The ByteString holds unknown fields from decoding; the one-argument form passes an empty
     * one.
     */
    public ReqGetRecomTopicList(Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = l;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With UserId null nothing is appended; replace on the empty builder then inserts just the
        // prefix, giving ReqGetRecomTopicList{}. With UserId 9 the result is
        // ReqGetRecomTopicList{U=9}.
        if (this.UserId != null) {
            sb.append(", U=");
            sb.append(this.UserId);
        }
        sb.replace(0, 2, "ReqGetRecomTopicList{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRecomTopicList, Builder> {
        public Long UserId;

        public Builder(boolean z) {
            // Only the decoding path passes true, so a missing tag 1 yields DEFAULT_USERID (0)
            // instead of null.
            if (z) {
                this.UserId = ReqGetRecomTopicList.DEFAULT_USERID;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        /**
         * No field is required, so this never throws for missing values.
         */
        public ReqGetRecomTopicList build() {
            return new ReqGetRecomTopicList(this.UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGetRecomTopicList extends ProtoAdapter<ReqGetRecomTopicList> {
        ProtoAdapter_ReqGetRecomTopicList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRecomTopicList.class);
        }

        public int encodedSize(ReqGetRecomTopicList reqGetRecomTopicList) {
            // The null check mirrors encode; a null UserId contributes 0 bytes, and UserId 9
            // contributes 2 (key plus one varint byte).
            return (reqGetRecomTopicList.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetRecomTopicList.UserId) : 0) + reqGetRecomTopicList.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRecomTopicList reqGetRecomTopicList) throws IOException {
            if (reqGetRecomTopicList.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetRecomTopicList.UserId);
            }
            protoWriter.writeBytes(reqGetRecomTopicList.unknownFields());
        }

        public ReqGetRecomTopicList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // End of the message's bytes: endMessage closes the beginMessage scope before the
                // builder produces the result.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Any tag other than 1 is read with the raw adapter for its wire encoding and
                    // kept, so it is written back on encode.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqGetRecomTopicList redact(ReqGetRecomTopicList reqGetRecomTopicList) {
            // Strips unknown fields and rebuilds; UserId is carried over unchanged.
            Builder newBuilder = reqGetRecomTopicList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
