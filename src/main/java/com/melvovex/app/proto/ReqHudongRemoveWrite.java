/*
 * Holds an immutable protobuf request with a session string, an unsigned 64-bit Uid and a signed
 * 64-bit ccid, which the Wire runtime encodes under tags 1, 2 and 3. An instance comes from a
 * constructor, from Builder.build, or from the nested adapter's decode, which feeds each parsed
 * tag into a Builder and builds at the end of the message. All three fields are required, so build
 * throws on any null and a payload missing one cannot be decoded. Tags the adapter does not know
 * are kept as unknown fields, carried over by newBuilder and written back after the known fields
 * by encode.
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

public final class ReqHudongRemoveWrite extends Message<ReqHudongRemoveWrite, ReqHudongRemoveWrite.Builder> {
    /**
     * One shared adapter; each constructor passes it to Message, so the base class encodes and
     * serializes through it.
     */
    public static final ProtoAdapter<ReqHudongRemoveWrite> ADAPTER = new ProtoAdapter_ReqHudongRemoveWrite();
    public static final Long DEFAULT_CCID = 0L;
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final Long ccid;
    public final Long Uid;
    /**
     * session
     */
    public final String SessionId;

    /**
     * Arguments go session, Uid, ccid, which matches tags 1 to 3 rather than the order the fields
     * are declared in.
     */
    public ReqHudongRemoveWrite(String str, Long l, Long l2) {
        this(str, l, l2, ByteString.EMPTY);
    }

    public ReqHudongRemoveWrite(String str, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Uid = l;
        this.ccid = l2;
    }

    public ReqHudongRemoveWrite.Builder newBuilder() {
        ReqHudongRemoveWrite.Builder builder = new ReqHudongRemoveWrite.Builder();
        builder.SessionId = this.SessionId;
        builder.Uid = this.Uid;
        builder.ccid = this.ccid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.Uid);
        stringBuilder.append(", c=");
        stringBuilder.append(this.ccid);
        // Each field is appended behind ", " and the first two characters are then swapped for the
        // class prefix, so session "abc", Uid 5 and ccid 7 print as ReqHudongRemoveWrite{S=abc,
        // U=5, c=7}.
        return stringBuilder.replace(0, 2, "ReqHudongRemoveWrite{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqHudongRemoveWrite, ReqHudongRemoveWrite.Builder> {
        public Long ccid;
        public Long Uid;
        /**
         * session
         */
        public String SessionId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }


        public Builder Uid(Long uid) {
            this.Uid = uid;
            return this;
        }


        public Builder ccid(Long l) {
            this.ccid = l;
            return this;
        }


        public ReqHudongRemoveWrite build() {
            // All three fields are checked together, so the exception names every missing field by
            // its short label.
            if (this.SessionId == null || this.Uid == null || this.ccid == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Uid, "U", this.ccid, "c");
            }
            return new ReqHudongRemoveWrite(this.SessionId, this.Uid, this.ccid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHudongRemoveWrite extends ProtoAdapter<ReqHudongRemoveWrite> {
        ProtoAdapter_ReqHudongRemoveWrite() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHudongRemoveWrite.class);
        }


        public int encodedSize(ReqHudongRemoveWrite reqHudongRemoveWrite) {
            // Must count exactly what encode writes. Example: session "abc" takes 1 key + 1 length
            // + 3 bytes = 5, Uid 300 takes 1 + 2 = 3, and ccid 1 takes 1 + 1 = 2, for 10 plus the
            // unknown-field bytes.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, reqHudongRemoveWrite.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqHudongRemoveWrite.Uid)) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqHudongRemoveWrite.ccid)) + reqHudongRemoveWrite.unknownFields().size();
        }


        public void encode(ProtoWriter protoWriter, ReqHudongRemoveWrite reqHudongRemoveWrite) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqHudongRemoveWrite.SessionId);
            // UINT64 writes the long as unsigned, so a negative Uid takes a ten-byte varint, and a
            // negative ccid under INT64 does too.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqHudongRemoveWrite.Uid);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqHudongRemoveWrite.ccid);
            // Unknown fields go last as raw bytes, which keeps data from tags this class does not
            // read.
            protoWriter.writeBytes(reqHudongRemoveWrite.unknownFields());
        }


        public ReqHudongRemoveWrite decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage is what endMessage needs to close these bounds, and
            // nextTag returns -1 once they are used up.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.Uid(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.ccid(ProtoAdapter.INT64.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and kept, so re-encoding reproduces it.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Throws here if the input left out tag 1, 2 or 3.
                    return builder.build();
                }
            }
        }

        public ReqHudongRemoveWrite redact(ReqHudongRemoveWrite reqHudongRemoveWrite) {
            // No field is marked for redaction, so the copy differs only in having its unknown
            // fields dropped.
            Builder newBuilder = reqHudongRemoveWrite.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
