/*
 * Holds a five-field search request (user id, session id, keyword, offset, count) as an immutable
 * Wire protobuf message. Values come either from the Builder, whose build() requires every field
 * to be non-null, or from decode(), which fills a Builder tag by tag and ends in that same
 * build(). encode() and encodedSize() walk tags 1 to 5 in order and then append the unknown fields
 * kept from decoding, so a round trip preserves tags this class does not declare.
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

public final class ReqSearch2User extends Message<ReqSearch2User, ReqSearch2User.Builder> {
    public static final ProtoAdapter<ReqSearch2User> ADAPTER = new ProtoAdapter_ReqSearch2User();

    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_KEYWORD = "";
    public static final Integer DEFAULT_OFFSET = 0;
    public static final Integer DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    public final Long UserId;

    public final String SessionId;

    public final String KeyWord;

    public final Integer Offset;

    public final Integer Count;

    /**
     * Neither constructor checks for null; only Builder.build() enforces that all five fields are
     * set.
     */
    public ReqSearch2User(Long UserId, String SessionId, String KeyWord, Integer Offset, Integer Count) {
        this(UserId, SessionId, KeyWord, Offset, Count, ByteString.EMPTY);
    }

    public ReqSearch2User(Long UserId, String SessionId, String KeyWord, Integer Offset, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.SessionId = SessionId;
        this.KeyWord = KeyWord;
        this.Offset = Offset;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.SessionId = SessionId;
        builder.KeyWord = KeyWord;
        builder.Offset = Offset;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", S=").append(SessionId);
        builder.append(", K=").append(KeyWord);
        builder.append(", O=").append(Offset);
        builder.append(", C=").append(Count);
        // Each part starts with ", ", so swapping the first two characters for the prefix removes
        // the stray separator; UserId 7, SessionId "a", KeyWord "b", Offset 0 and Count 20 print
        // as ReqSearch2User{U=7, S=a, K=b, O=0, C=20}.
        return builder.replace(0, 2, "ReqSearch2User{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSearch2User, Builder> {
        public Long UserId;

        public String SessionId;

        public String KeyWord;

        public Integer Offset;

        public Integer Count;

        public Builder(boolean ignored) {
        }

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

        public Builder Offset(Integer Offset) {
            this.Offset = Offset;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqSearch2User build() {
            // All five fields are required and the DEFAULT_ constants are not used as fallbacks,
            // so a builder without KeyWord throws rather than producing an empty keyword.
            if (UserId == null
                    || SessionId == null
                    || KeyWord == null
                    || Offset == null
                    || Count == null) {
                throw Internal.missingRequiredFields(UserId, "U",
                        SessionId, "S",
                        KeyWord, "K",
                        Offset, "O",
                        Count, "C");
            }
            return new ReqSearch2User(UserId, SessionId, KeyWord, Offset, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearch2User extends ProtoAdapter<ReqSearch2User> {
        ProtoAdapter_ReqSearch2User() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearch2User.class);
        }

        @Override
        public int encodedSize(ReqSearch2User value) {
            // Must mirror encode() tag for tag and adapter for adapter, because this total is used
            // as the length when the message is embedded; UserId 300 costs one tag byte plus a
            // two-byte varint, and a negative Offset costs one tag byte plus a ten-byte
            // sign-extended varint.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.KeyWord)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Offset)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearch2User value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.KeyWord);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearch2User decode(ProtoReader reader) throws IOException {
            // Fields absent from the input stay null here and are then rejected by build().
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message; tags may come in any order, and a
            // repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 5 are read with the raw adapter for their wire type
                        // and kept on the builder so encode() writes them back.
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
        public ReqSearch2User redact(ReqSearch2User value) {
            // Keeps all five declared fields unchanged and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
