/*
 * Models a request converted to protobuf bytes by Wire, carrying a session string (tag 1), a user
 * number as uint64 (tag 2) and two signed int32 ids, groupid (tag 3) and nodeid (tag 4). All four
 * are required: the Builder's build throws while any is null. The nested adapter decodes by
 * filling that Builder, so incomplete input is rejected the same way. Tags the class does not know
 * are kept from a decode and written after the four known fields.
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

public final class ReqGoldRecv extends Message<ReqGoldRecv, ReqGoldRecv.Builder> {
    /**
     * Codec shared by all instances; the superclass keeps it so Wire can encode, decode and
     * measure any ReqGoldRecv.
     */
    public static final ProtoAdapter<ReqGoldRecv> ADAPTER = new ProtoAdapter_ReqGoldRecv();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_GROUPID = 0;

    public static final Integer DEFAULT_NODEID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 用户SessionID
     */
    public final String SessionId;

    /**
     * 用户ID
     */
    public final Long UserId;

    /**
     * 元宝组id
     */
    public final Integer groupid;

    /**
     * 元宝节点id
     */
    public final Integer nodeid;

    public ReqGoldRecv(String SessionId, Long UserId, Integer groupid, Integer nodeid) {
        this(SessionId, UserId, groupid, nodeid, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; nulls are only caught by Builder.build.
     */
    public ReqGoldRecv(String SessionId, Long UserId, Integer groupid, Integer nodeid,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.groupid = groupid;
        this.nodeid = nodeid;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown bytes, so build on the result returns an equal
        // message; redact relies on this.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.groupid = groupid;
        builder.nodeid = nodeid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=").append(SessionId);
        stringBuilder.append(", U=").append(UserId);
        stringBuilder.append(", g=").append(groupid);
        stringBuilder.append(", n=").append(nodeid);
        // Each part begins with ", "; replacing the first two characters gives, for S="a", U=1,
        // g=2, n=3, the text "ReqGoldRecv{S=a, U=1, g=2, n=3}".
        return stringBuilder.replace(0, 2, "ReqGoldRecv{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGoldRecv, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer groupid;

        public Integer nodeid;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 用户SessionID
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 元宝组id
         */
        public Builder groupid(Integer groupid) {
            this.groupid = groupid;
            return this;
        }

        /**
         * 元宝节点id
         */
        public Builder nodeid(Integer nodeid) {
            this.nodeid = nodeid;
            return this;
        }

        @Override
        public ReqGoldRecv build() {
            // A null in any of the four makes build throw the exception from
            // Internal.missingRequiredFields; decode hits this when any tag from 1 to 4 is absent.
            if (SessionId == null
                    || UserId == null
                    || groupid == null
                    || nodeid == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        groupid, "g",
                        nodeid, "n");
            }
            return new ReqGoldRecv(SessionId, UserId, groupid, nodeid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGoldRecv extends ProtoAdapter<ReqGoldRecv> {
        ProtoAdapter_ReqGoldRecv() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGoldRecv.class);
        }

        @Override
        public int encodedSize(ReqGoldRecv value) {
            // The ids use int32, so a negative groupid or nodeid such as -1 takes a key byte plus
            // ten varint bytes, while 2 takes a key byte plus one.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.groupid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.nodeid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGoldRecv value) throws IOException {
            // Fields are written in tag order and then the retained unknown bytes, matching the
            // sum computed by encodedSize.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.groupid);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.nodeid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGoldRecv decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a repeated tag ends up with its last
            // value because the setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.groupid(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.nodeid(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unknown tag is decoded with the raw adapter for its wire encoding and
                        // kept on the builder for re-encoding.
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
        public ReqGoldRecv redact(ReqGoldRecv value) {
            // Redaction drops only unknown fields; the four known values stay and build checks
            // them once more.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
