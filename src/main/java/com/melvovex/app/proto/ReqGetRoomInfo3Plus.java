/*
 * Represents a protobuf request with a required user id and session string plus a list of room
 * ids, serialised through Wire as tags 1, 2 and 3. The message keeps an immutable copy of the list
 * while the Builder works on a mutable one, and newBuilder copies the list back so edits never
 * reach an existing message. Encoding writes each room id as its own tag-3 entry, and decoding
 * appends one id per tag-3 entry it reads, so the list order survives a round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReqGetRoomInfo3Plus extends Message<ReqGetRoomInfo3Plus, ReqGetRoomInfo3Plus.Builder> {
    public static final String DEFAULT_SESSIONID = "";
    public static final ProtoAdapter<ReqGetRoomInfo3Plus> ADAPTER = new ProtoAdapter_ReqGetRoomInfo3Plus();
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long Userid;
    public final String SessionId;
    /**
     * An empty list means no room ids were given.
     */
    public final List<Long> RoomIDs;

    public ReqGetRoomInfo3Plus(Long l, String str, List<Long> list) {
        this(l, str, list, ByteString.EMPTY);
    }

    public ReqGetRoomInfo3Plus(Long l, String str, List<Long> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Userid = l;
        this.SessionId = str;
        // The immutable copy keeps the message unchanged if the caller later edits the list it
        // passed in.
        this.RoomIDs = Internal.immutableCopyOf("RoomIDs", list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Userid = this.Userid;
        builder.SessionId = this.SessionId;
        // A fresh mutable copy, so additions made through the Builder leave this message's list as
        // it was.
        builder.RoomIDs = Internal.copyOf("RoomIDs", this.RoomIDs);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        // The R part is left out for an empty list, so ", U=2, S=k" becomes
        // "ReqGetRoomInfo3Plus{U=2, S=k}".
        if (!this.RoomIDs.isEmpty()) {
            stringBuilder.append(", R=");
            stringBuilder.append(this.RoomIDs);
        }
        return stringBuilder.replace(0, 2, "ReqGetRoomInfo3Plus{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetRoomInfo3Plus extends ProtoAdapter<ReqGetRoomInfo3Plus> {
        ProtoAdapter_ReqGetRoomInfo3Plus() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRoomInfo3Plus.class);
        }

        public int encodedSize(ReqGetRoomInfo3Plus reqGetRoomInfo3Plus) {
            // The repeated size counts one tag per element: room ids [5, 7] give two entries of
            // one tag byte and one varint byte each, 4 bytes, and an empty list adds 0.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetRoomInfo3Plus.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqGetRoomInfo3Plus.SessionId)) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, reqGetRoomInfo3Plus.RoomIDs)) + reqGetRoomInfo3Plus.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRoomInfo3Plus reqGetRoomInfo3Plus) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetRoomInfo3Plus.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqGetRoomInfo3Plus.SessionId);
            // Elements are written in list order, each with its own tag 3.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(protoWriter, 3, reqGetRoomInfo3Plus.RoomIDs);
            protoWriter.writeBytes(reqGetRoomInfo3Plus.unknownFields());
        }

        public ReqGetRoomInfo3Plus decode(ProtoReader protoReader) throws IOException {
            // The flag has no effect here; RoomIDs already starts as an empty mutable list.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Each tag-3 entry is appended rather than replacing the last, so repeated
                    // entries build up in arrival order.
                    builder.RoomIDs.add(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public ReqGetRoomInfo3Plus redact(ReqGetRoomInfo3Plus reqGetRoomInfo3Plus) {
            Builder newBuilder = reqGetRoomInfo3Plus.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRoomInfo3Plus, Builder> {
        public String SessionId;
        public Long Userid;
        /**
         * Starts as an empty mutable list so decode can add to it directly.
         */
        public List<Long> RoomIDs = Internal.newMutableList();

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

        public Builder RoomIDs(List<Long> list) {
            // Rejects a list that holds a null element before storing it.
            Internal.checkElementsNotNull(list);
            // The caller's list is stored as given; the message constructor makes its own copy at
            // build time.
            this.RoomIDs = list;
            return this;
        }

        public ReqGetRoomInfo3Plus build() {
            // RoomIDs is not required, so a message with no room ids builds; the error names
            // missing fields by the labels U and S.
            if (this.Userid != null && this.SessionId != null) {
                return new ReqGetRoomInfo3Plus(this.Userid, this.SessionId, this.RoomIDs, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.Userid, "U", this.SessionId, "S");
        }
    }
}
