/*
 * Holds a request with four required values, a session string, a user number, an M string and an
 * op number, and converts it to and from protobuf wire form through the Wire library. Callers fill
 * a Builder and call build, which rejects the message if any value is null. The nested adapter
 * writes the values under tags 1 to 4 and decodes them back through a fresh Builder, so decoding
 * ends in the same check. Bytes under unrecognized tags travel as unknown fields through decode,
 * newBuilder and encode, and redact is the one step that drops them.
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

public final class ReqMyMusicOperate extends Message<ReqMyMusicOperate, ReqMyMusicOperate.Builder> {
    public static final ProtoAdapter<ReqMyMusicOperate> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_MID = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_OP = Integer.valueOf(0);
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    public final String MId;
    public final Integer Op;
    public final String SessionId;
    public final Long UserId;

    static {
        // Set in the static initializer so ADAPTER exists before any constructor passes it to
        // super.
        ProtoAdapter_ReqMyMusicOperate protoAdapter_ReqMyMusicOperate = new ProtoAdapter_ReqMyMusicOperate();
        ADAPTER = protoAdapter_ReqMyMusicOperate;
    }

    public ReqMyMusicOperate(String str, Long l, String str2, Integer num) {
        this(str, l, str2, num, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; nulls are rejected only in Builder.build, not here.
     */
    public ReqMyMusicOperate(String str, Long l, String str2, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.MId = str2;
        this.Op = num;
    }

    /**
     * Carries the unknown bytes over too, so editing and rebuilding keeps tags this class does not
     * read.
     */
    public ReqMyMusicOperate.Builder newBuilder() {
        ReqMyMusicOperate.Builder builder = new ReqMyMusicOperate.Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.MId = this.MId;
        builder.Op = this.Op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part begins with a comma and space, and replace(0, 2, ...) swaps the first pair for the
     * prefix: SessionId abc, UserId 7, MId m1 and Op 2 print as ReqMyMusicOperate{S=abc, U=7,
     * M=m1, O=2}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        builder.append(", M=");
        builder.append(this.MId);
        builder.append(", O=");
        builder.append(this.Op);
        return builder.replace(0, 2, "ReqMyMusicOperate{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqMyMusicOperate, ReqMyMusicOperate.Builder> {
        public String MId;
        public Integer Op;
        public String SessionId;
        public Long UserId;

        /**
         * The flag is unused here; both constructors leave all four fields null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public ReqMyMusicOperate.Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public ReqMyMusicOperate.Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public ReqMyMusicOperate.Builder MId(String str) {
            this.MId = str;
            return this;
        }

        public ReqMyMusicOperate.Builder Op(Integer num) {
            this.Op = num;
            return this;
        }

        public ReqMyMusicOperate build() {
            String str = this.SessionId;
            // All four values are required; a null one raises the error from
            // Internal.missingRequiredFields, which names it by its label S, U, M or O.
            if (str == null || this.UserId == null || this.MId == null || this.Op == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.MId, "M", this.Op, "O");
            }
            return new ReqMyMusicOperate(this.SessionId, this.UserId, this.MId, this.Op, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMyMusicOperate extends ProtoAdapter<ReqMyMusicOperate> {
        ProtoAdapter_ReqMyMusicOperate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMyMusicOperate.class);
        }

        /**
         * Must agree with encode byte for byte. Example: SessionId abc takes 1 tag, 1 length and 3
         * data bytes, UserId 7 takes 2, MId m1 takes 4 and Op 2 takes 2, so 13 bytes plus the
         * unknown bytes.
         */
        public int encodedSize(ReqMyMusicOperate reqMyMusicOperate) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqMyMusicOperate.SessionId)+ ProtoAdapter.UINT64.encodedSizeWithTag(2, reqMyMusicOperate.UserId)+ ProtoAdapter.STRING.encodedSizeWithTag(3, reqMyMusicOperate.MId)+ ProtoAdapter.INT32.encodedSizeWithTag(4, reqMyMusicOperate.Op)+ reqMyMusicOperate.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqMyMusicOperate reqMyMusicOperate) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqMyMusicOperate.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqMyMusicOperate.UserId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, reqMyMusicOperate.MId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqMyMusicOperate.Op);
            protoWriter.writeBytes(reqMyMusicOperate.unknownFields());
        }

        /**
         * Loops until nextTag returns -1; a repeated tag overwrites the earlier value, and unknown
         * tags are decoded with the raw adapter for their wire encoding and kept. The closing
         * build throws if any of tags 1 to 4 never came.
         */
        public ReqMyMusicOperate decode(ProtoReader protoReader) throws IOException {
            ReqMyMusicOperate.Builder builder = new ReqMyMusicOperate.Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.Op(ProtoAdapter.INT32.decode(protoReader));
                            }
                        } else {
                            builder.MId(ProtoAdapter.STRING.decode(protoReader));
                        }
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * No field is marked for redaction, so only unknown fields are removed; build still
         * demands all four values.
         */
        public ReqMyMusicOperate redact(ReqMyMusicOperate reqMyMusicOperate) {
            ReqMyMusicOperate.Builder newBuilder = reqMyMusicOperate.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
