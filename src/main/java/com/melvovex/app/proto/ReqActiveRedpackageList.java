/*
 * Models a request holding a session string, a user id, a room id and an optional package id as a
 * Wire protobuf message. The Builder gathers the values, and its build() demands the first three.
 * The nested adapter maps them to fields 1 to 4, a string followed by three uint64 values. It
 * decodes by filling a Builder created with decoding set to true. That Builder presets PackageId
 * to 0, so a decoded message always has a PackageId. A message built by hand may leave it null,
 * and then field 4 is left out both when encoding and in toString.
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

public final class ReqActiveRedpackageList extends Message<ReqActiveRedpackageList, ReqActiveRedpackageList.Builder> {
    /**
     * The single adapter passed to Message by every instance; encodedSize, encode and decode of
     * this type all route through it.
     */
    public static final ProtoAdapter<ReqActiveRedpackageList> ADAPTER = new ProtoAdapter_ReqActiveRedpackageList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_PACKAGEID = 0L;

    public final String SessionId;

    public final Long UserId;

    public final Long RoomId;

    public final Long PackageId;

    public ReqActiveRedpackageList(String SessionId, Long UserId, Long RoomId, Long PackageId) {
        this(SessionId, UserId, RoomId, PackageId, ByteString.EMPTY);
    }

    public ReqActiveRedpackageList(String SessionId, Long UserId, Long RoomId, Long PackageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.RoomId = RoomId;
        this.PackageId = PackageId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.RoomId = RoomId;
        builder.PackageId = PackageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", R=").append(RoomId);
        // PackageId is the only field printed conditionally: SessionId "a", UserId 1, RoomId 2 and
        // a null PackageId give ReqActiveRedpackageList{S=a, U=1, R=2}.
        if (PackageId != null) builder.append(", P=").append(PackageId);
        return builder.replace(0, 2, "ReqActiveRedpackageList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqActiveRedpackageList, Builder> {
        public String SessionId;

        public Long UserId;

        public Long RoomId;

        public Long PackageId;

        // When decoding, the optional PackageId starts at its default of 0.
        public Builder(boolean decoding) {
            if (decoding) {
                // As a result, a stream without tag 4 decodes to PackageId 0, and re-encoding that
                // message writes tag 4 with value 0, two bytes that were not in the input.
                PackageId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder PackageId(Long PackageId) {
            this.PackageId = PackageId;
            return this;
        }

        public ReqActiveRedpackageList build() {
            // All three required fields are tested together, so the thrown error can name every
            // missing one at once; PackageId may stay null.
            if (SessionId == null
                    || UserId == null
                    || RoomId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        RoomId, "R");
            }
            return new ReqActiveRedpackageList(SessionId, UserId, RoomId, PackageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveRedpackageList extends ProtoAdapter<ReqActiveRedpackageList> {
        ProtoAdapter_ReqActiveRedpackageList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageList.class);
        }

        @Override
        public int encodedSize(ReqActiveRedpackageList value) {
            // Kept in step with encode, including the null test on PackageId. UINT64 treats the
            // Long as unsigned, so a negative id costs a 10-byte varint, while an id of 0 costs 1
            // byte plus its tag byte.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
                    + (value.PackageId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.PackageId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqActiveRedpackageList value) throws IOException {
            // Known fields go out in tag order, and the retained unknown bytes follow them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            if (value.PackageId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.PackageId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqActiveRedpackageList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags may arrive in any order, and a repeated tag overwrites the value set before it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.PackageId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Any other tag is read according to its wire type and kept, so it is
                        // written back on the next encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqActiveRedpackageList redact(ReqActiveRedpackageList value) {
            // Only unknown fields are removed; the session and ids are kept, and build() checks
            // the required ones again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
