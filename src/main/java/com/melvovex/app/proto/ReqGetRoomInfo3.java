/*
 * Holds a protobuf request made of a user id, a session string and a room id, all required and
 * encoded by Wire under tags 1, 2 and 3. Callers fill a Builder, and build throws unless every
 * field is set, so a built message never has a null field. The private adapter serialises the
 * three fields in tag order followed by any retained unknown bytes. Decoding walks the tags, fills
 * a Builder and finishes with build.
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

public final class ReqGetRoomInfo3 extends Message<ReqGetRoomInfo3, ReqGetRoomInfo3.Builder> {
    public static final String DEFAULT_SESSIONID = "";
    public static final ProtoAdapter<ReqGetRoomInfo3> ADAPTER = new ProtoAdapter_ReqGetRoomInfo3();
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    public final Long Userid;
    public final String SessionId;
    /**
     * Both Long fields travel as unsigned 64-bit varints on the wire.
     */
    public final Long RoomID;

    public ReqGetRoomInfo3(Long l, String str, Long l2) {
        this(l, str, l2, ByteString.EMPTY);
    }

    /**
     * The final argument carries unknown fields kept from a decode; the shorter constructor
     * supplies an empty one.
     */
    public ReqGetRoomInfo3(Long l, String str, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Userid = l;
        this.SessionId = str;
        this.RoomID = l2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Userid = this.Userid;
        builder.SessionId = this.SessionId;
        builder.RoomID = this.RoomID;
        // Unknown fields travel with the copy, so re-encoding keeps fields this class does not
        // know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", R=");
        stringBuilder.append(this.RoomID);
        // Replacing the first ", " yields the prefix; ", U=4, S=q, R=12" turns into
        // "ReqGetRoomInfo3{U=4, S=q, R=12}".
        return stringBuilder.replace(0, 2, "ReqGetRoomInfo3{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetRoomInfo3 extends ProtoAdapter<ReqGetRoomInfo3> {
        ProtoAdapter_ReqGetRoomInfo3() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRoomInfo3.class);
        }

        public int encodedSize(ReqGetRoomInfo3 reqGetRoomInfo3) {
            // Each varint field costs one tag byte plus its varint bytes: Userid 200 needs 2
            // varint bytes, 3 in total, while RoomID 12 needs 1, 2 in total.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetRoomInfo3.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqGetRoomInfo3.SessionId)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqGetRoomInfo3.RoomID)) + reqGetRoomInfo3.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRoomInfo3 reqGetRoomInfo3) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetRoomInfo3.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqGetRoomInfo3.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqGetRoomInfo3.RoomID);
            // The unknown bytes are appended last, after tags 1 to 3.
            protoWriter.writeBytes(reqGetRoomInfo3.unknownFields());
        }

        public ReqGetRoomInfo3 decode(ProtoReader protoReader) throws IOException {
            // The true flag changes nothing in this Builder.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // The value -1 signals that the reader has reached the end of this message.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    // Tags this class does not define are stored with their wire encoding so they
                    // survive a re-encode.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.RoomID(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            // Missing required tags in the input cause build to throw, aborting the decode.
            return builder.build();
        }

        public ReqGetRoomInfo3 redact(ReqGetRoomInfo3 reqGetRoomInfo3) {
            // Only unknown fields are stripped; all three declared fields remain.
            Builder newBuilder = reqGetRoomInfo3.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRoomInfo3, Builder> {
        public Long RoomID;
        public String SessionId;
        public Long Userid;

        public Builder(boolean z) {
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

        public Builder RoomID(Long l) {
            this.RoomID = l;
            return this;
        }

        public ReqGetRoomInfo3 build() {
            Long l = this.Userid;
            // The thrown error reports each absent field by its label U, S or R.
            if (l == null || this.SessionId == null || this.RoomID == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S", this.RoomID, "R");
            }
            return new ReqGetRoomInfo3(this.Userid, this.SessionId, this.RoomID, super.buildUnknownFields());
        }
    }
}
