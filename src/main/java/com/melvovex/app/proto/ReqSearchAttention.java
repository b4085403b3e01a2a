/*
 * Carries a three-field request (session id, user id, name) as an immutable Wire protobuf message,
 * built either through its Builder or by decode(), both of which end in the Builder's null check.
 * The nested adapter writes SessionId as tag 1, Userid as tag 2 and Name as tag 3, then appends
 * any unknown fields captured while decoding, and encodedSize() must add up the same parts for the
 * length prefix to match.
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

public final class ReqSearchAttention extends Message<ReqSearchAttention, ReqSearchAttention.Builder> {
    public static final ProtoAdapter<ReqSearchAttention> ADAPTER = new ProtoAdapter_ReqSearchAttention();

    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_NAME = "";

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long Userid;

    public final String Name;

    public ReqSearchAttention(String SessionId, Long Userid, String Name) {
        this(SessionId, Userid, Name, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without checking for null, so a message made this way can hold
     * nulls that build() would have refused.
     */
    public ReqSearchAttention(String SessionId, Long Userid, String Name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.Name = Name;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown fields, so editing the returned builder never
        // changes this message.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        builder.Name = Name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        builder.append(", N=").append(Name);
        // With SessionId "s1", Userid 5 and Name "bo", the leading ", " is replaced to give
        // ReqSearchAttention{S=s1, U=5, N=bo}.
        return builder.replace(0, 2, "ReqSearchAttention{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSearchAttention, Builder> {
        public String SessionId;

        public Long Userid;

        public String Name;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        @Override
        public ReqSearchAttention build() {
            // All three fields are required, so an empty Name must be set explicitly as "" rather
            // than left null.
            if (SessionId == null
                    || Userid == null
                    || Name == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Userid, "U",
                        Name, "N");
            }
            return new ReqSearchAttention(SessionId, Userid, Name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearchAttention extends ProtoAdapter<ReqSearchAttention> {
        ProtoAdapter_ReqSearchAttention() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearchAttention.class);
        }

        @Override
        public int encodedSize(ReqSearchAttention value) {
            // Each term is a tag byte plus its payload: a ten-character ASCII SessionId takes 1 +
            // 1 + 10 = 12 bytes, Userid 5 takes 2 bytes, and Name "bo" takes 4 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearchAttention value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearchAttention decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1; order in the input does not matter and a later
            // copy of a tag replaces the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are kept with their wire type so that encode() can re-emit
                        // them unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails if any of tags 1 to 3 was absent, since the builder still holds null for it.
            return builder.build();
        }

        @Override
        public ReqSearchAttention redact(ReqSearchAttention value) {
            // Returns a copy with the same three fields and no unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
