/*
 * Models an immutable Wire protobuf message with three required fields: SessionId as a string on
 * tag 1, Uid as uint64 on tag 2 and DoType as int32 on tag 3. Callers fill the nested Builder and
 * call build, which rejects any null field. The static ADAPTER serializes and parses instances.
 * Parsing collects tags into a Builder(true) and ends in the same build check, so input missing
 * any of the three tags throws instead of returning. Unrecognised tags survive a decode/encode
 * round trip as unknown-field bytes.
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

public final class ReqHudongClean extends Message<ReqHudongClean, ReqHudongClean.Builder> {
    public static final ProtoAdapter<ReqHudongClean> ADAPTER;
    /**
     * These defaults are 0, "" and 0, but build does not fall back to them, so each field must
     * still be set explicitly.
     */
    public static final Integer DEFAULT_DOTYPE = Integer.valueOf(0);
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_UID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    public final Integer DoType;
    public final String SessionId;
    public final Long Uid;

    public ReqHudongClean(String str, Long l, Integer num) {
        this(str, l, num, ByteString.EMPTY);
    }

    /**
     * Assigns the three values in the same order as the argument list: the string, then the long,
     * then the integer.
     */
    public ReqHudongClean(String str, Long l, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Uid = l;
        this.DoType = num;
    }

    /**
     * Produces an independent Builder that holds the same three values and unknown-field bytes,
     * for creating a modified copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Uid = this.Uid;
        builder.DoType = this.DoType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is added with a leading ", ", and replace swaps the first two characters for the
     * class prefix. SessionId "abc", Uid 7 and DoType 1 give ReqHudongClean{S=abc, U=7, D=1}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.Uid);
        sb.append(", D=");
        sb.append(this.DoType);
        StringBuilder replace = sb.replace(0, 2, "ReqHudongClean{");
        replace.append('}');
        return replace.toString();
    }

    static {
        // This must run before any constructor call, because the constructors hand ADAPTER to the
        // Message superclass.
        ProtoAdapter toProtoAdapter = new ProtoAdapter_ReqHudongClean();
        ADAPTER = toProtoAdapter;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqHudongClean, Builder> {
        public Integer DoType;
        public String SessionId;
        public Long Uid;

        /**
         * The flag is ignored, so both constructors start with all fields null.
         */
        public Builder(boolean flag) {}

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Uid(Long l) {
            this.Uid = l;
            return this;
        }

        public Builder DoType(Integer num) {
            this.DoType = num;
            return this;
        }

        public ReqHudongClean build() {
            String str = this.SessionId;
            // Each of the three fields must be non-null. The exception reports the missing ones by
            // the labels S, U and D.
            if (str == null || this.Uid == null || this.DoType == null) {
                throw Internal.missingRequiredFields(str, "S", this.Uid, "U", this.DoType, "D");
            }
            return new ReqHudongClean(this.SessionId, this.Uid, this.DoType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHudongClean extends ProtoAdapter<ReqHudongClean> {
        ProtoAdapter_ReqHudongClean() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHudongClean.class);
        }

        public int encodedSize(ReqHudongClean reqHudongClean) {
            // Has to match encode byte for byte. SessionId "abc" costs a key, a length and 3
            // bytes, for 5 in all. Uid 300 costs a key and a two-byte varint, for 3. DoType 1
            // costs 2. That totals 10 plus any unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqHudongClean.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqHudongClean.Uid) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqHudongClean.DoType) + reqHudongClean.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqHudongClean reqHudongClean) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqHudongClean.SessionId);
            // UINT64 writes the long as an unsigned varint, so a negative Uid takes 10 bytes and
            // decodes back to the same negative long.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqHudongClean.Uid);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqHudongClean.DoType);
            // Unknown fields are written after the known ones, whatever position they had in the
            // input.
            protoWriter.writeBytes(reqHudongClean.unknownFields());
        }

        public ReqHudongClean decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes and is the only exit from the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A tag that appears more than once overwrites the earlier value
                            // through the setter, so the last one wins.
                            builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.Uid(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.DoType(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Any other tag is read with the raw adapter for its wire type and
                            // kept, so it is re-emitted on encode.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * Strips only unknown fields. SessionId, Uid and DoType pass through unchanged.
         */
        public ReqHudongClean redact(ReqHudongClean reqHudongClean) {
            Builder newBuilder = reqHudongClean.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
