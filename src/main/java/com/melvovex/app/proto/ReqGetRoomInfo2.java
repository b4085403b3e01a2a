/*
 * Models a protobuf request with three required fields, a user id, a session string and a room id,
 * encoded through Wire as tags 1, 2 and 3. A Builder collects the values, and build refuses to
 * create a message unless all three are set, so every instance has non-null fields. The private
 * adapter writes the fields in tag order and then the preserved unknown bytes. It decodes by
 * routing each tag into a Builder and building once the input ends.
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

public final class ReqGetRoomInfo2 extends Message<ReqGetRoomInfo2, ReqGetRoomInfo2.Builder> {
    public static final String DEFAULT_SESSIONID = "";
    public static final ProtoAdapter<ReqGetRoomInfo2> ADAPTER = new ProtoAdapter_ReqGetRoomInfo2();
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    public final Long Userid;
    public final String SessionId;
    /**
     * RoomID, like Userid, is sent as an unsigned 64-bit varint.
     */
    public final Long RoomID;

    public ReqGetRoomInfo2(Long l, String str, Long l2) {
        this(l, str, l2, ByteString.EMPTY);
    }

    /**
     * Unknown fields captured during decode arrive here and are stored by the base Message.
     */
    public ReqGetRoomInfo2(Long l, String str, Long l2, ByteString byteString) {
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
        // Copying the unknown fields lets a rebuilt message re-emit fields this class cannot read.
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
        // The leading ", " of the first field is replaced with the class prefix, so ", U=1, S=x,
        // R=9" becomes "ReqGetRoomInfo2{U=1, S=x, R=9}".
        return stringBuilder.replace(0, 2, "ReqGetRoomInfo2{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetRoomInfo2 extends ProtoAdapter<ReqGetRoomInfo2> {
        ProtoAdapter_ReqGetRoomInfo2() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRoomInfo2.class);
        }

        public int encodedSize(ReqGetRoomInfo2 reqGetRoomInfo2) {
            // For RoomID 9 the tag-3 entry costs 2 bytes: one tag byte and one varint byte,
            // because values under 128 fit in a single byte.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetRoomInfo2.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqGetRoomInfo2.SessionId)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqGetRoomInfo2.RoomID)) + reqGetRoomInfo2.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRoomInfo2 reqGetRoomInfo2) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetRoomInfo2.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqGetRoomInfo2.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqGetRoomInfo2.RoomID);
            // Unknown fields always follow the known ones in the output.
            protoWriter.writeBytes(reqGetRoomInfo2.unknownFields());
        }

        public ReqGetRoomInfo2 decode(ProtoReader protoReader) throws IOException {
            // The boolean has no effect in this Builder.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    // Any tag other than 1, 2 or 3 is decoded by its wire encoding and kept rather
                    // than dropped.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.RoomID(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            // If any of the three tags was missing, build throws here and the decode fails.
            return builder.build();
        }

        public ReqGetRoomInfo2 redact(ReqGetRoomInfo2 reqGetRoomInfo2) {
            // Redaction keeps every known field and removes only the unknown ones.
            Builder newBuilder = reqGetRoomInfo2.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRoomInfo2, Builder> {
        public Long RoomID;
        public String SessionId;
        public Long Userid;

        /**
         * The flag is accepted but ignored, so the decoder and the public constructor start from
         * the same empty state.
         */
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

        public ReqGetRoomInfo2 build() {
            Long l = this.Userid;
            // All three fields are required; the error lists the missing ones by the labels U, S
            // and R.
            if (l == null || this.SessionId == null || this.RoomID == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S", this.RoomID, "R");
            }
            return new ReqGetRoomInfo2(this.Userid, this.SessionId, this.RoomID, super.buildUnknownFields());
        }
    }
}
