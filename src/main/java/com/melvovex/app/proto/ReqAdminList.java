/*
 * Holds an immutable request of three required values, a uint64 User, a string SessionId and a
 * uint64 RoomId, and moves it to and from protobuf bytes under tags 1, 2 and 3. A Builder gathers
 * the values, and its build refuses to produce a message while any of them is null. The nested
 * adapter's decode fills a Builder tag by tag and ends in that same build, so bytes missing any of
 * the three tags fail to decode. Tags outside 1 to 3 are carried as unknown fields and appended
 * after the known ones on encode.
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

public final class ReqAdminList extends Message<ReqAdminList, ReqAdminList.Builder> {
    public static final ProtoAdapter<ReqAdminList> ADAPTER = new ProtoAdapter_ReqAdminList();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USER = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_ROOMID = 0L;

    public final Long User;

    public final String SessionId;

    public final Long RoomId;

    public ReqAdminList(Long User, String SessionId, Long RoomId) {
        this(User, SessionId, RoomId, ByteString.EMPTY);
    }

    public ReqAdminList(Long User, String SessionId, Long RoomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
        this.RoomId = RoomId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = User;
        builder.SessionId = SessionId;
        builder.RoomId = RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " of this first entry is replaced by the prefix below: User 4, SessionId
        // "ab" and RoomId 8 print as "ReqAdminList{U=4, S=ab, R=8}".
        builder.append(", U=").append(User);
        builder.append(", S=").append(SessionId);
        builder.append(", R=").append(RoomId);
        return builder.replace(0, 2, "ReqAdminList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAdminList, Builder> {
        public Long User;

        public String SessionId;

        public Long RoomId;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value of {@link ReqAdminList#User}.
         */
        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        /**
         * Sets the value of {@link ReqAdminList#SessionId}.
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * Sets the value of {@link ReqAdminList#RoomId}.
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        @Override
        public ReqAdminList build() {
            // All three checks are needed here because the message constructor stores the values
            // without checking them.
            if (User == null
                    || SessionId == null
                    || RoomId == null) {
                // Each value is paired with the short label that the thrown exception uses to name
                // it.
                throw Internal.missingRequiredFields(User, "U",
                        SessionId, "S",
                        RoomId, "R");
            }
            return new ReqAdminList(User, SessionId, RoomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAdminList extends ProtoAdapter<ReqAdminList> {
        ProtoAdapter_ReqAdminList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAdminList.class);
        }

        @Override
        public int encodedSize(ReqAdminList value) {
            // This is the sum of the three tagged fields plus the raw unknown bytes, and it must
            // match encode byte for byte; the string's share grows with its UTF-8 length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAdminList value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            // SessionId goes out as a length-prefixed UTF-8 string.
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAdminList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop. Fields
            // may arrive in any order, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage closes this same nesting level and returns the reader to
            // the enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqAdminList redact(ReqAdminList value) {
            Builder builder = value.newBuilder();
            // The three required values stay as they are; only unknown fields are removed, so
            // build passes its checks again.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
