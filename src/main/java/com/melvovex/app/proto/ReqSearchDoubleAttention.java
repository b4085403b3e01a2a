/*
 * Represents a request made of a session id, a user id and a name as an immutable Wire protobuf
 * message. Its tags and types match ReqSearchAttention and ReqSearchFans field for field, so the
 * same bytes decode as any of the three classes. The Builder gathers values and build() rejects
 * any null, and decode() feeds parsed tags into a Builder before calling that same build(). The
 * adapter encodes SessionId, Userid and Name under tags 1, 2 and 3 and follows them with the
 * preserved unknown fields.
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

public final class ReqSearchDoubleAttention extends Message<ReqSearchDoubleAttention, ReqSearchDoubleAttention.Builder> {
    /**
     * The single adapter instance that every message hands to its superclass constructor.
     */
    public static final ProtoAdapter<ReqSearchDoubleAttention> ADAPTER = new ProtoAdapter_ReqSearchDoubleAttention();

    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_NAME = "";

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long Userid;

    public final String Name;

    public ReqSearchDoubleAttention(String SessionId, Long Userid, String Name) {
        this(SessionId, Userid, Name, ByteString.EMPTY);
    }

    /**
     * Accepts nulls as readily as ByteString.EMPTY; only Builder.build() insists on non-null field
     * values.
     */
    public ReqSearchDoubleAttention(String SessionId, Long Userid, String Name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.Name = Name;
    }

    @Override
    public Builder newBuilder() {
        // Carries over the unknown fields as well, so a message rebuilt from this builder keeps
        // tags it did not recognize.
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
        // Replacing characters 0 and 1 removes the ", " before S, so the output reads
        // ReqSearchDoubleAttention{S=..., U=..., N=...} with no leading comma.
        return builder.replace(0, 2, "ReqSearchDoubleAttention{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSearchDoubleAttention, Builder> {
        public String SessionId;

        public Long Userid;

        public String Name;

        /**
         * Both constructors leave every field null; decode() uses this one and fills fields as
         * tags arrive.
         */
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
        public ReqSearchDoubleAttention build() {
            // A builder missing even one of the three fields throws here instead of producing a
            // message.
            if (SessionId == null
                    || Userid == null
                    || Name == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Userid, "U",
                        Name, "N");
            }
            return new ReqSearchDoubleAttention(SessionId, Userid, Name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearchDoubleAttention extends ProtoAdapter<ReqSearchDoubleAttention> {
        ProtoAdapter_ReqSearchDoubleAttention() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearchDoubleAttention.class);
        }

        @Override
        public int encodedSize(ReqSearchDoubleAttention value) {
            // The sum must count exactly what encode() writes, with the same tags and adapters; a
            // Userid of 200 takes one tag byte and a two-byte varint, 3 bytes in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearchDoubleAttention value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
            // Unknown fields always go after the three known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearchDoubleAttention decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag() reports -1 at the message end; a tag that repeats overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input that omitted any of the three tags ends in an exception here.
            return builder.build();
        }

        @Override
        public ReqSearchDoubleAttention redact(ReqSearchDoubleAttention value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
