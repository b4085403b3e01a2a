/*
 * Holds a session string, a user id, three int values and an optional HAOpen value, and converts
 * them to and from protobuf bytes with Wire. A Builder collects the values. build() requires every
 * one except action, and newBuilder() copies an instance back for edits. The adapter in ADAPTER
 * writes tags 1 to 6 in order, skipping action when it is null, and delegates action to
 * HAOpen.ADAPTER. On decode it keeps unrecognized tags as raw unknown fields and writes them back
 * after the known tags.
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

/**
 * 创建
 */
@SuppressWarnings("unchecked")
public final class ReqHACreate extends Message<ReqHACreate, ReqHACreate.Builder> {
    /**
     * Handed to every instance through the superclass constructor, so Message encodes through this
     * adapter.
     */
    public static final ProtoAdapter<ReqHACreate> ADAPTER = new ProtoAdapter_ReqHACreate();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final Integer DEFAULT_AWARDID = 0;

    public static final Integer DEFAULT_TYPEID = 0;

    public final String SessionId;

    /**
     * 设置用户的id
     */
    public final Long UserId;

    public final Integer time;

    public final Integer awardid;

    /**
     * Only field that may stay null: build() does not check it, and toString, encodedSize and
     * encode each skip it when null.
     */
    public final HAOpen action;

    public final Integer typeid;

    public ReqHACreate(String SessionId, Long UserId, Integer time, Integer awardid, HAOpen action, Integer typeid) {
        this(SessionId, UserId, time, awardid, action, typeid, ByteString.EMPTY);
    }

    public ReqHACreate(String SessionId, Long UserId, Integer time, Integer awardid, HAOpen action, Integer typeid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.time = time;
        this.awardid = awardid;
        this.action = action;
        this.typeid = typeid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.time = time;
        builder.awardid = awardid;
        builder.action = action;
        builder.typeid = typeid;
        // Unknown fields go along with the copy, so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", t=").append(time);
        builder.append(", a=").append(awardid);
        if (action != null) builder.append(", a=").append(action);
        builder.append(", t=").append(typeid);
        // Replacing the leading ", " with the class name gives, for example, ReqHACreate{S=s, U=1,
        // t=60, a=2, t=3} when action is null, because that part is left out.
        return builder.replace(0, 2, "ReqHACreate{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqHACreate, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer time;

        public Integer awardid;

        public HAOpen action;

        public Integer typeid;

        /**
         * The flag sets nothing, so decode starts with every field null and relies on build() to
         * catch absent required tags.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 设置用户的id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder time(Integer time) {
            this.time = time;
            return this;
        }

        public Builder awardid(Integer awardid) {
            this.awardid = awardid;
            return this;
        }

        public Builder action(HAOpen action) {
            this.action = action;
            return this;
        }

        public Builder typeid(Integer typeid) {
            this.typeid = typeid;
            return this;
        }

        /**
         * Five fields are required and action is optional. A decoded message that lacks any of
         * tags 1, 2, 3, 4 or 6 therefore fails with an IllegalStateException from
         * missingRequiredFields, which lists the label of each null field.
         */
        @Override
        public ReqHACreate build() {
            if (SessionId == null
                    || UserId == null
                    || time == null
                    || awardid == null
                    || typeid == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        time, "t",
                        awardid, "a",
                        typeid, "t");
            }
            // Unknown fields collected by the builder are attached to the new instance.
            return new ReqHACreate(SessionId, UserId, time, awardid, action, typeid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHACreate extends ProtoAdapter<ReqHACreate> {
        ProtoAdapter_ReqHACreate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHACreate.class);
        }

        @Override
        public int encodedSize(ReqHACreate value) {
            // Must match encode field for field. INT32 values are varints: time 3600 costs 2 bytes
            // plus a tag, so 3, and a negative awardid such as -1 is sign-extended to 10 bytes
            // plus the tag, so 11. Action adds whatever HAOpen.ADAPTER reports for tag 5, or 0
            // when null.
            return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.time)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.awardid)
                    + (value.action != null ? HAOpen.ADAPTER.encodedSizeWithTag(5, value.action) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.typeid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqHACreate value) throws IOException {
            if (value.SessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            }
            // The required fields are written without null checks; build() guarantees they are set
            // for Builder-made instances.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.time);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.awardid);
            if (value.action != null) {
                // Nested value is written through its own adapter under tag 5.
                HAOpen.ADAPTER.encodeWithTag(writer, 5, value.action);
            }
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.typeid);
            // Unknown fields follow tag 6 as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqHACreate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag() returns -1 at the message bound. Tags may arrive in any
            // order, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.time(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.awardid(ProtoAdapter.INT32.decode(reader)); break;
                    // Tag 5 is decoded by HAOpen.ADAPTER; if it is absent, action stays null.
                    case 5: builder.action(HAOpen.ADAPTER.decode(reader)); break;
                    case 6: builder.typeid(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read raw by their wire encoding and kept for
                        // re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message using the token from beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqHACreate redact(ReqHACreate value) {
            Builder builder = value.newBuilder();
            // Action is redacted through its own adapter before unknown fields are cleared; the
            // other five fields are kept unchanged.
            if (builder.action != null) builder.action = HAOpen.ADAPTER.redact(builder.action);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
