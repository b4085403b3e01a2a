/*
 * Packs a session id, a user id and a name into an immutable Wire protobuf message, with a Builder
 * to assemble it and a private adapter to convert it to and from protobuf bytes. decode() reads
 * tags into a fresh Builder and finishes with build(), so both construction paths share the same
 * check that no field is null. encode() and encodedSize() cover tags 1 to 3 in order and then the
 * unknown fields retained from an earlier decode.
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

public final class ReqSearchFans extends Message<ReqSearchFans, ReqSearchFans.Builder> {
    public static final ProtoAdapter<ReqSearchFans> ADAPTER = new ProtoAdapter_ReqSearchFans();

    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_NAME = "";

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long Userid;

    public final String Name;

    public ReqSearchFans(String SessionId, Long Userid, String Name) {
        this(SessionId, Userid, Name, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not declare, and the shorter
     * constructor passes ByteString.EMPTY; no field is checked for null here.
     */
    public ReqSearchFans(String SessionId, Long Userid, String Name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.Name = Name;
    }

    @Override
    public Builder newBuilder() {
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
        // SessionId "x", Userid 42 and Name "n" print as ReqSearchFans{S=x, U=42, N=n}.
        return builder.replace(0, 2, "ReqSearchFans{").append('}').toString();
    }

    /**
     * Fields start null and may be assigned directly or through the setters, which return this so
     * calls can be chained.
     */
    public static final class Builder extends Message.Builder<ReqSearchFans, Builder> {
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
        public ReqSearchFans build() {
            if (SessionId == null
                    || Userid == null
                    || Name == null) {
                // The values are passed with their labels S, U and N so the exception can say
                // which fields were unset.
                throw Internal.missingRequiredFields(SessionId, "S",
                        Userid, "U",
                        Name, "N");
            }
            return new ReqSearchFans(SessionId, Userid, Name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearchFans extends ProtoAdapter<ReqSearchFans> {
        ProtoAdapter_ReqSearchFans() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearchFans.class);
        }

        @Override
        public int encodedSize(ReqSearchFans value) {
            // Userid is a uint64 varint, so 42 takes 1 byte plus 1 tag byte, while a negative Long
            // needs 10 bytes plus the tag; this total must stay in step with encode().
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearchFans value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearchFans decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Unlisted tags take the default branch; a known tag seen twice keeps only its last
            // value.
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
            // A message missing any of the three tags cannot be decoded, because build() throws.
            return builder.build();
        }

        @Override
        public ReqSearchFans redact(ReqSearchFans value) {
            // Known fields pass through unchanged; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
