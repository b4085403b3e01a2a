/*
 * Holds a request made of a session string and an unsigned user id, and converts it to and from
 * protobuf wire format through the Wire library. Instances are immutable, and newBuilder copies
 * both fields and any unknown fields into a Builder whose build throws if either field is null.
 * ADAPTER encodes tag 1, then tag 2, then the raw unknown bytes. Its decode collects tags into a
 * Builder and finishes with the same build, so a decoded message follows the same non-null rule.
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

public final class ReqLovemsgNum extends Message<ReqLovemsgNum, ReqLovemsgNum.Builder> {
    /**
     * Shared adapter; each instance hands it to the superclass, so all serialization of this type
     * goes through it.
     */
    public static final ProtoAdapter<ReqLovemsgNum> ADAPTER = new ProtoAdapter_ReqLovemsgNum();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    public final Long Userid;

    /**
     * Starts with empty unknown fields. Nulls pass through both constructors unchecked; only build
     * rejects them.
     */
    public ReqLovemsgNum(String SessionId, Long Userid) {
        this(SessionId, Userid, ByteString.EMPTY);
    }

    public ReqLovemsgNum(String SessionId, Long Userid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        // Unknown fields are copied too, so changing a field and rebuilding does not drop tags
        // this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        // Replacing the leading ", " with the prefix yields, for session "abc" and user 7,
        // "ReqLovemsgNum{S=abc, U=7}".
        return builder.replace(0, 2, "ReqLovemsgNum{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLovemsgNum, Builder> {
        public String SessionId;

        public Long Userid;

        /**
         * decode calls this constructor; the flag has no effect, and both fields start null.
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
        public ReqLovemsgNum build() {
            // Both fields must be set; the defaults are not filled in, so a missing one throws and
            // is named by its short label.
            if (SessionId == null || Userid == null) {
                throw Internal.missingRequiredFields(SessionId, "S", Userid, "U");
            }
            return new ReqLovemsgNum(SessionId, Userid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLovemsgNum extends ProtoAdapter<ReqLovemsgNum> {
        ProtoAdapter_ReqLovemsgNum() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLovemsgNum.class);
        }

        @Override
        public int encodedSize(ReqLovemsgNum value) {
            // Session "abc" with Userid 7 sizes to 5 + 2 = 7 bytes: tag, length and three
            // characters, then tag and a one-byte varint. Any unknown bytes are added to that. A
            // negative Userid costs 10 varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLovemsgNum value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            // Unknown fields are written last, as the same bytes they were read from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLovemsgNum decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag gives -1 at the end of the message. For a duplicated tag, the last value
            // read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw by their wire type and stored, so they
                        // survive re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqLovemsgNum redact(ReqLovemsgNum value) {
            Builder builder = value.newBuilder();
            // With no redacted fields, redaction removes only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
