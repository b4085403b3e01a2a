/*
 * Defines an immutable Wire protobuf request with the same three required fields as
 * ReqRoomChannel: a user id as uint64 tag 1, a session string as tag 2 and a ChanId as int32 tag
 * 3. Instances are created directly or through Builder, where build throws if any field is null,
 * and newBuilder turns a message back into a Builder along with its unknown fields. The nested
 * adapter, available as ADAPTER and tied to each instance, writes the fields in tag order and then
 * any preserved unknown bytes. Decoding fills a Builder tag by tag and calls build last, so
 * incomplete input raises an exception. Tags the adapter does not model are retained and
 * re-encoded.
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

public final class ReqRoomChannel115 extends Message<ReqRoomChannel115, ReqRoomChannel115.Builder> {
    public static final ProtoAdapter<ReqRoomChannel115> ADAPTER = new ProtoAdapter_ReqRoomChannel115();
    /**
     * Proto default for ChanId; a null is not replaced by it in build.
     */
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Integer ChanId;
    public final String SessionId;
    public final Long Userid;

    /**
     * No unknown fields; these constructors accept nulls, and only Builder.build rejects them.
     */
    public ReqRoomChannel115(Long l, String str, Integer num) {
        this(l, str, num, ByteString.EMPTY);
    }

    public ReqRoomChannel115(Long l, String str, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Userid = l;
        this.SessionId = str;
        this.ChanId = num;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Userid = this.Userid;
        builder.SessionId = this.SessionId;
        builder.ChanId = this.ChanId;
        // Unknown fields follow the message into the builder so they are written again after
        // rebuilding.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", C=");
        stringBuilder.append(this.ChanId);
        // The first ", " is replaced by the class name and brace, so Userid 12, session "k" and
        // ChanId 3 print as ReqRoomChannel115{U=12, S=k, C=3}.
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqRoomChannel115{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChannel115, Builder> {
        public Integer ChanId;
        public String SessionId;
        public Long Userid;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder ChanId(Integer num) {
            this.ChanId = num;
            return this;
        }

        public ReqRoomChannel115 build() {
            Long l = this.Userid;
            // All three fields must be set; the exception names whichever are missing by U, S and
            // C.
            if (l == null || this.SessionId == null || this.ChanId == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S", this.ChanId, "C");
            }
            return new ReqRoomChannel115(this.Userid, this.SessionId, this.ChanId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChannel115 extends ProtoAdapter<ReqRoomChannel115> {
        ProtoAdapter_ReqRoomChannel115() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChannel115.class);
        }

        public int encodedSize(ReqRoomChannel115 reqRoomChannel115) {
            // Must equal encode's output, as it is the length prefix when this message is nested.
            // With Userid 12, session "k", ChanId 3: 2 bytes for tag 1, 3 for tag 2 (key, length,
            // one byte), 2 for tag 3, so 7. ChanId -1 would instead take 11 bytes for tag 3.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChannel115.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChannel115.SessionId)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomChannel115.ChanId)) + reqRoomChannel115.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChannel115 reqRoomChannel115) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChannel115.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChannel115.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomChannel115.ChanId);
            // Stored unknown bytes are appended after tag 3, keeping their original order.
            protoWriter.writeBytes(reqRoomChannel115.unknownFields());
        }

        public ReqRoomChannel115 decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 means no more tags, and endMessage closes the span opened by beginMessage
                // before build runs. A tag seen twice keeps only its last value.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Other tags are read with the raw adapter for their wire type and
                            // kept, so they are not lost when the message is re-encoded.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            // Reads an int32 varint; negative numbers arrive as ten-byte
                            // sign-extended values.
                            builder.ChanId(ProtoAdapter.INT32.decode(protoReader));
                        }
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqRoomChannel115 redact(ReqRoomChannel115 reqRoomChannel115) {
            // Clears only unknown fields; the three required fields remain, so build succeeds for
            // any message built normally.
            Builder newBuilder = reqRoomChannel115.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
