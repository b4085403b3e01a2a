/*
 * Carries a request made of three required values, UserId, SessionId and KeyWord, as an immutable
 * protobuf message with a Builder and a Wire adapter. The adapter writes them under tags 1, 2 and
 * 3 and then appends any unknown-field bytes. Decoding collects tags into a Builder, whose build()
 * rejects a message that lacks any of the three, and tags it does not know are kept for
 * re-encoding.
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

public final class ReqSearch2Recommand extends Message<ReqSearch2Recommand, ReqSearch2Recommand.Builder> {
    public static final ProtoAdapter<ReqSearch2Recommand> ADAPTER = new ProtoAdapter_ReqSearch2Recommand();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final String DEFAULT_KEYWORD = "";

    /**
     * Sent as UINT64 under tag 1, so the Long is read as unsigned on the wire, and a negative
     * value takes the full ten-byte varint.
     */
    public final Long UserId;

    public final String SessionId;

    public final String KeyWord;

    public ReqSearch2Recommand(Long UserId, String SessionId, String KeyWord) {
        this(UserId, SessionId, KeyWord, ByteString.EMPTY);
    }

    /**
     * Takes the values as given; null checks happen only in Builder.build().
     */
    public ReqSearch2Recommand(Long UserId, String SessionId, String KeyWord, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.SessionId = SessionId;
        this.KeyWord = KeyWord;
    }

    @Override
    public Builder newBuilder() {
        // All three fields and the unknown fields are copied, so an unchanged Builder builds an
        // equal message.
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.SessionId = SessionId;
        builder.KeyWord = KeyWord;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", S=").append(SessionId);
        builder.append(", K=").append(KeyWord);
        // The leading ", " of the first field is swapped for the class prefix; UserId 7, SessionId
        // "s" and KeyWord "k" print as ReqSearch2Recommand{U=7, S=s, K=k}.
        return builder.replace(0, 2, "ReqSearch2Recommand{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSearch2Recommand, Builder> {
        public Long UserId;

        public String SessionId;

        public String KeyWord;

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

        @Override
        public ReqSearch2Recommand build() {
            // All three fields are required, and decode relies on this check too, so a payload
            // missing any tag fails there.
            if (UserId == null
                    || SessionId == null
                    || KeyWord == null) {
                // Each field is passed with its label U, S or K, so the failure names fields by
                // those labels and not by their Java names.
                throw Internal.missingRequiredFields(UserId, "U",
                        SessionId, "S",
                        KeyWord, "K");
            }
            return new ReqSearch2Recommand(UserId, SessionId, KeyWord, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearch2Recommand extends ProtoAdapter<ReqSearch2Recommand> {
        ProtoAdapter_ReqSearch2Recommand() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearch2Recommand.class);
        }

        @Override
        public int encodedSize(ReqSearch2Recommand value) {
            // This must match encode tag for tag; for UserId 300 the first term is 3 bytes, one
            // key byte and a two-byte varint.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.KeyWord)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearch2Recommand value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.KeyWord);
            // Unknown fields go after the known tags, so a decoded message re-encodes with its
            // unrecognised data intact.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearch2Recommand decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each value replaces the one before it, so when a tag repeats the last occurrence
            // wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes the value, which keeps
                        // the reader lined up with the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage has to be returned here so the reader goes back to the
            // bounds of any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqSearch2Recommand redact(ReqSearch2Recommand value) {
            // Redaction drops only the unknown fields and keeps UserId, SessionId and KeyWord.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
