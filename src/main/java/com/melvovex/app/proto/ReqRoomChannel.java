/*
 * Defines an immutable Wire protobuf request holding a user id (uint64, tag 1), a session string
 * (tag 2) and a ChanId number (int32, tag 3), all three required. Callers build one through the
 * constructors or Builder; build throws when any field is null, and newBuilder copies an existing
 * message, unknown fields included, back into a Builder. The private adapter, shared as ADAPTER
 * and attached to each instance, encodes the three fields in tag order and then any stored unknown
 * bytes. Its decode collects tags into a Builder and ends with build, so input missing a field
 * cannot produce a message. Unrecognised tags are kept rather than dropped.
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

public final class ReqRoomChannel extends Message<ReqRoomChannel, ReqRoomChannel.Builder> {
    public static final ProtoAdapter<ReqRoomChannel> ADAPTER = new ProtoAdapter_ReqRoomChannel();
    /**
     * Proto default for ChanId; build never uses it in place of null.
     */
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Integer ChanId;
    public final String SessionId;
    public final Long Userid;

    /**
     * Gives the message an empty unknown-field set; only Builder.build checks for nulls.
     */
    public ReqRoomChannel(Long l, String str, Integer num) {
        this(l, str, num, ByteString.EMPTY);
    }

    public ReqRoomChannel(Long l, String str, Integer num, ByteString byteString) {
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
        // Carrying over unknown fields keeps extra tags intact through an edit via the builder.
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
        // Fields are appended with a leading ", ", and replacing the first two characters with the
        // class name and brace gives, for Userid 5, session "abc" and ChanId 2,
        // ReqRoomChannel{U=5, S=abc, C=2}.
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqRoomChannel{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChannel, Builder> {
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

        public ReqRoomChannel build() {
            Long l = this.Userid;
            // Every field is required; the thrown exception lists the null ones as U, S and C.
            if (l == null || this.SessionId == null || this.ChanId == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S", this.ChanId, "C");
            }
            return new ReqRoomChannel(this.Userid, this.SessionId, this.ChanId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChannel extends ProtoAdapter<ReqRoomChannel> {
        ProtoAdapter_ReqRoomChannel() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChannel.class);
        }

        public int encodedSize(ReqRoomChannel reqRoomChannel) {
            // Must match encode exactly, because it serves as the length prefix when this message
            // is written as a nested field. For Userid 5, session "abc", ChanId 2 and no unknown
            // fields the total is 2 + 5 + 2 = 9. A negative ChanId such as -1 takes ten varint
            // bytes plus one key byte.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChannel.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChannel.SessionId)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomChannel.ChanId)) + reqRoomChannel.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChannel reqRoomChannel) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChannel.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChannel.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomChannel.ChanId);
            // Kept unknown bytes come after tag 3, in their read order.
            protoWriter.writeBytes(reqRoomChannel.unknownFields());
        }

        public ReqRoomChannel decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of the message; endMessage must use the token beginMessage
                // returned. When a tag repeats, the last value overwrites the others on the
                // builder.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Any tag outside 1 to 3 is decoded raw by its wire type and stored,
                            // so it is written back on the next encode.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            // Reads an int32 varint, which is ten bytes long for negative values.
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

        public ReqRoomChannel redact(ReqRoomChannel reqRoomChannel) {
            // Only the unknown fields are dropped; the required fields are kept, so build succeeds
            // for any message built normally.
            Builder newBuilder = reqRoomChannel.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
