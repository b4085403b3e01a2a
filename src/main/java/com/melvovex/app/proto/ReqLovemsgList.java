/*
 * Holds a request made of a session string and an unsigned user id, and converts it to and from
 * protobuf wire format through the Wire library. Instances are immutable, and newBuilder copies
 * both fields and any unknown fields into a Builder whose build rejects a null in either field.
 * ADAPTER writes tag 1, then tag 2, then the raw unknown bytes. Its decode fills a Builder tag by
 * tag before calling that same build, so decoded and hand-built messages share one rule.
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

public final class ReqLovemsgList extends Message<ReqLovemsgList, ReqLovemsgList.Builder> {
    /**
     * Shared adapter that each instance passes to the superclass; every encode and decode of this
     * type runs through it.
     */
    public static final ProtoAdapter<ReqLovemsgList> ADAPTER = new ProtoAdapter_ReqLovemsgList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    public final Long Userid;

    /**
     * Starts with no unknown fields. No constructor checks for null; only build does.
     */
    public ReqLovemsgList(String SessionId, Long Userid) {
        this(SessionId, Userid, ByteString.EMPTY);
    }

    public ReqLovemsgList(String SessionId, Long Userid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        // Carries the unknown fields over, so an edit-and-rebuild keeps tags this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        // The first ", " is replaced by the class prefix, so session "abc" and user 7 give
        // "ReqLovemsgList{S=abc, U=7}".
        return builder.replace(0, 2, "ReqLovemsgList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLovemsgList, Builder> {
        public String SessionId;

        public Long Userid;

        /**
         * Used by decode; the flag is ignored, and both fields start null.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        @Override
        public ReqLovemsgList build() {
            // Both fields are required. The DEFAULT_ constants are not applied here, so a missing
            // field throws.
            if (SessionId == null || Userid == null) {
                throw Internal.missingRequiredFields(SessionId, "S", Userid, "U");
            }
            return new ReqLovemsgList(SessionId, Userid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLovemsgList extends ProtoAdapter<ReqLovemsgList> {
        ProtoAdapter_ReqLovemsgList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLovemsgList.class);
        }

        @Override
        public int encodedSize(ReqLovemsgList value) {
            // For session "abc" and Userid 7 this gives 1 tag + 1 length + 3 bytes = 5, plus 1 tag
            // + 1 varint = 2, for 7 in total when there are no unknown bytes. A negative Userid
            // needs a 10-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLovemsgList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            // Unknown fields come after the known tags, as the bytes they were read from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLovemsgList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A repeated tag keeps only its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unmodelled tag is read with the raw adapter for its wire type and
                        // kept so it re-encodes.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqLovemsgList redact(ReqLovemsgList value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are stripped, since no field is marked for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
