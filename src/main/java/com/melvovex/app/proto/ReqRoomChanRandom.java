/*
 * Defines an immutable Wire protobuf request with three required fields: a user number (uint64,
 * tag 1), a session string (tag 2) and a chanID number (int32, tag 3). Messages come from the
 * constructors or from Builder, whose build throws if any of the three is null; newBuilder copies
 * a message, unknown fields included, into a new Builder. The nested adapter, published as ADAPTER
 * and attached to each instance, writes tags 1 to 3 in order followed by any preserved unknown
 * bytes. Its decode loops over tags into a Builder and calls build at the end, so input lacking
 * any field is rejected. Tags it does not recognise are stored and written back on the next
 * encode.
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

public final class ReqRoomChanRandom extends Message<ReqRoomChanRandom, ReqRoomChanRandom.Builder> {
    public static final ProtoAdapter<ReqRoomChanRandom> ADAPTER = new ProtoAdapter_ReqRoomChanRandom();
    /**
     * Proto default for chanID; build does not substitute it, so a null still fails.
     */
    public static final Integer DEFAULT_CHANID = Integer.valueOf(0);
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final Integer chanID;
    public final String SessionId;
    public final Long User;

    /**
     * Starts with no unknown fields; null checking belongs to Builder.build, not to these
     * constructors.
     */
    public ReqRoomChanRandom(Long l, String str, Integer num) {
        this(l, str, num, ByteString.EMPTY);
    }

    public ReqRoomChanRandom(Long l, String str, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = l;
        this.SessionId = str;
        this.chanID = num;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.chanID = this.chanID;
        // Unknown fields are copied along so the rebuilt message keeps the same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", c=");
        stringBuilder.append(this.chanID);
        // Each append starts with ", " and the first two characters become the class name and
        // brace, so User 5, session "abc" and chanID 7 print as ReqRoomChanRandom{U=5, S=abc,
        // c=7}.
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqRoomChanRandom{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChanRandom, Builder> {
        public Integer chanID;
        public String SessionId;
        public Long User;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder User(Long l) {
            this.User = l;
            return this;
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder chanID(Integer num) {
            this.chanID = num;
            return this;
        }

        public ReqRoomChanRandom build() {
            Long l = this.User;
            // All three fields are required; the exception names the null ones by U, S and c.
            if (l == null || this.SessionId == null || this.chanID == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S", this.chanID, "c");
            }
            return new ReqRoomChanRandom(this.User, this.SessionId, this.chanID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChanRandom extends ProtoAdapter<ReqRoomChanRandom> {
        ProtoAdapter_ReqRoomChanRandom() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChanRandom.class);
        }

        public int encodedSize(ReqRoomChanRandom reqRoomChanRandom) {
            // Has to equal the bytes encode produces, since it is the length prefix when this
            // message is nested. For User 5, session "abc", chanID 7: 2 + 5 + 2 = 9 bytes. A
            // negative chanID is sign-extended to a ten-byte varint under int32 encoding, so
            // chanID -1 alone costs 11 bytes.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChanRandom.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChanRandom.SessionId)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomChanRandom.chanID)) + reqRoomChanRandom.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChanRandom reqRoomChanRandom) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChanRandom.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChanRandom.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomChanRandom.chanID);
            // Preserved unknown bytes are written after tag 3, in the order they were read.
            protoWriter.writeBytes(reqRoomChanRandom.unknownFields());
        }

        public ReqRoomChanRandom decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 ends the loop, and endMessage must receive the token returned by beginMessage
                // before build. If a tag occurs more than once, the later value replaces the
                // earlier.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Tags other than 1 to 3 are read with the raw adapter for their wire
                            // type and kept, so they survive a decode and re-encode.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            // Reads an int32 varint; a negative value arrives as the ten-byte
                            // sign-extended form that encode writes.
                            builder.chanID(ProtoAdapter.INT32.decode(protoReader));
                        }
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqRoomChanRandom redact(ReqRoomChanRandom reqRoomChanRandom) {
            // The copy loses only unknown fields; all three required fields carry over, so build
            // succeeds for any message built normally.
            Builder newBuilder = reqRoomChanRandom.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
