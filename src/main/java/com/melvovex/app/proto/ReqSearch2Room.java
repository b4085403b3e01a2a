/*
 * Carries a paged search request, UserId, SessionId, KeyWord, Offset and Count, all required, as
 * an immutable protobuf message with a Builder and a Wire adapter. The adapter writes them under
 * tags 1 to 5, UserId as UINT64, the strings as length-delimited values and the paging numbers as
 * INT32, and then appends unknown-field bytes. Decoding fills a Builder from the tags and ends
 * with build(), which fails when any of the five is missing, while tags it does not know are kept
 * for re-encoding.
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

public final class ReqSearch2Room extends Message<ReqSearch2Room, ReqSearch2Room.Builder> {
    public static final ProtoAdapter<ReqSearch2Room> ADAPTER = new ProtoAdapter_ReqSearch2Room();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final String DEFAULT_KEYWORD = "";

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    /**
     * Written as UINT64 under tag 1, so its bits are treated as unsigned on the wire.
     */
    public final Long UserId;

    public final String SessionId;

    public final String KeyWord;

    /**
     * 分页offset
     */
    public final Integer Offset;

    /**
     * 要返回的数量
     */
    public final Integer Count;

    public ReqSearch2Room(Long UserId, String SessionId, String KeyWord, Integer Offset, Integer Count) {
        this(UserId, SessionId, KeyWord, Offset, Count, ByteString.EMPTY);
    }

    /**
     * Assigns the values without checks; only Builder.build() rejects nulls.
     */
    public ReqSearch2Room(Long UserId, String SessionId, String KeyWord, Integer Offset, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.SessionId = SessionId;
        this.KeyWord = KeyWord;
        this.Offset = Offset;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so the next page can be requested by changing
        // only Offset on the returned Builder and building it.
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
        // The leading ", " is swapped for the class prefix; UserId 5, SessionId "s", KeyWord "k",
        // Offset 20 and Count 10 print as ReqSearch2Room{U=5, S=s, K=k, O=20, C=10}.
        return builder.replace(0, 2, "ReqSearch2Room{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSearch2Room, Builder> {
        public Long UserId;

        public String SessionId;

        public String KeyWord;

        /**
         * 分页offset
         */
        public Integer Offset;

        /**
         * 要返回的数量
         */
        public Integer Count;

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

        /**
         * 分页offset
         */
        public Builder Offset(Integer Offset) {
            this.Offset = Offset;
            return this;
        }

        /**
         * 要返回的数量
         */
        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqSearch2Room build() {
            // All five fields are required, including the paging values, so a caller must set
            // Offset and Count even for a first page, for example Offset 0.
            if (UserId == null
                    || SessionId == null
                    || KeyWord == null
                    || Offset == null
                    || Count == null) {
                // Each field is paired with its label U, S, K, O or C, matching the names toString
                // prints.
                throw Internal.missingRequiredFields(UserId, "U",
                        SessionId, "S",
                        KeyWord, "K",
                        Offset, "O",
                        Count, "C");
            }
            return new ReqSearch2Room(UserId, SessionId, KeyWord, Offset, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearch2Room extends ProtoAdapter<ReqSearch2Room> {
        ProtoAdapter_ReqSearch2Room() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearch2Room.class);
        }

        @Override
        public int encodedSize(ReqSearch2Room value) {
            // This must match encode term for term; Offset 20 costs 2 bytes (key and one-byte
            // varint), while Count -1 costs 11 (key and a ten-byte sign-extended varint).
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.KeyWord)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Offset)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearch2Room value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.KeyWord);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
            // Unknown fields come after tags 1 to 5, so data this adapter does not understand
            // survives a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearch2Room decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order; each setter replaces the earlier value, so the last
            // copy of a repeated tag wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // The raw adapter for the peeked wire type consumes an unknown value, so
                        // the reader stays aligned and encode can write the value back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Matches the token from beginMessage so reading continues within the bounds of any
            // enclosing message.
            reader.endMessage(token);
            // Building here applies the required-field check, so a payload missing Offset or Count
            // fails the decode.
            return builder.build();
        }

        @Override
        public ReqSearch2Room redact(ReqSearch2Room value) {
            // Redaction removes only the unknown fields; the user, session, keyword and paging
            // values stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
