/*
 * Carries UserId, SessionId, KeyWord and an integer T, all required, as an immutable protobuf
 * message with a Builder and a Wire adapter. The adapter writes them under tags 1 to 4, using
 * UINT64 for UserId, strings for the next two and INT32 for T, and then appends unknown-field
 * bytes. Decoding gathers tags into a Builder and finishes with build(), so any missing tag fails
 * the decode, while tags it does not know are kept for re-encoding.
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

public final class ReqSearch2RecommandAll extends Message<ReqSearch2RecommandAll, ReqSearch2RecommandAll.Builder> {
    public static final ProtoAdapter<ReqSearch2RecommandAll> ADAPTER = new ProtoAdapter_ReqSearch2RecommandAll();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final String DEFAULT_KEYWORD = "";

    public static final Integer DEFAULT_T = 0;

    /**
     * UINT64 on tag 1: a negative Long is written as ten varint bytes and comes back as the same
     * Long.
     */
    public final Long UserId;

    public final String SessionId;

    public final String KeyWord;

    /**
     * INT32 on tag 4; a negative value such as -1 is sign-extended on the wire and takes ten
     * varint bytes plus one key byte.
     */
    public final Integer T;

    public ReqSearch2RecommandAll(Long UserId, String SessionId, String KeyWord, Integer T) {
        this(UserId, SessionId, KeyWord, T, ByteString.EMPTY);
    }

    /**
     * The values are stored without checks, so this constructor can create a message with null
     * fields that build() would reject.
     */
    public ReqSearch2RecommandAll(Long UserId, String SessionId, String KeyWord, Integer T, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.SessionId = SessionId;
        this.KeyWord = KeyWord;
        this.T = T;
    }

    @Override
    public Builder newBuilder() {
        // T is copied along with the other three fields and the unknown fields, so nothing is lost
        // in a newBuilder and build round trip.
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.SessionId = SessionId;
        builder.KeyWord = KeyWord;
        builder.T = T;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", S=").append(SessionId);
        builder.append(", K=").append(KeyWord);
        builder.append(", T=").append(T);
        // Replacing the first two characters drops the leading ", "; UserId 1, SessionId "a",
        // KeyWord "b" and T 2 print as ReqSearch2RecommandAll{U=1, S=a, K=b, T=2}.
        return builder.replace(0, 2, "ReqSearch2RecommandAll{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSearch2RecommandAll, Builder> {
        public Long UserId;

        public String SessionId;

        public String KeyWord;

        public Integer T;

        public Builder(boolean unused) {}

        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder KeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
            return this;
        }

        public Builder T(Integer T) {
            this.T = T;
            return this;
        }

        @Override
        public ReqSearch2RecommandAll build() {
            // The message is valid only when all four fields are set; decode ends here too, so a
            // payload missing tag 4 fails even when the other three are present.
            if (UserId == null
                    || SessionId == null
                    || KeyWord == null
                    || T == null) {
                // Labels U, S, K and T stand for the fields in the failure, the same as in
                // toString.
                throw Internal.missingRequiredFields(UserId, "U",
                        SessionId, "S",
                        KeyWord, "K",
                        T, "T");
            }
            return new ReqSearch2RecommandAll(UserId, SessionId, KeyWord, T, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearch2RecommandAll extends ProtoAdapter<ReqSearch2RecommandAll> {
        ProtoAdapter_ReqSearch2RecommandAll() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearch2RecommandAll.class);
        }

        @Override
        public int encodedSize(ReqSearch2RecommandAll value) {
            // This must add up to exactly what encode writes, or a length prefix computed from it
            // would be wrong; T 0 still costs 2 bytes, since a set field is always written.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.KeyWord)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.T)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearch2RecommandAll value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.KeyWord);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.T);
            // Unknown fields follow tags 1 to 4, so a message that came from a newer payload
            // re-encodes its extra data.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearch2RecommandAll decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; each setter overwrites, so a repeated tag keeps its
            // last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.T(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // The peeked wire type picks the raw adapter that consumes an unknown
                        // value, keeping the reader aligned for the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage so the reader returns to the bounds of any enclosing
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqSearch2RecommandAll redact(ReqSearch2RecommandAll value) {
            // Only unknown fields are removed; all four declared fields pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
