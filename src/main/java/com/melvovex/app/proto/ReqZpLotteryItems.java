/*
 * Models a request made of a required session string and a required unsigned 64-bit user number,
 * with a Builder and a Wire adapter. Builder.build() is the single gate that rejects a missing
 * field, and both hand-built and decoded messages pass through it. The adapter writes SessionId as
 * tag 1 and Userid as tag 2, then any unknown bytes kept from decoding.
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

public final class ReqZpLotteryItems extends Message<ReqZpLotteryItems, ReqZpLotteryItems.Builder> {
    /**
     * Shared adapter registered with Message by both constructors; encoding, decoding and
     * redaction of this type all go through it.
     */
    public static final ProtoAdapter<ReqZpLotteryItems> ADAPTER = new ProtoAdapter_ReqZpLotteryItems();

    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0L;
    public final String SessionId;
    public final Long Userid;

    /**
     * Builds a message with no unknown fields; the values are not checked for null here.
     */
    public ReqZpLotteryItems(String SessionId, Long Userid) {
        this(SessionId, Userid, ByteString.EMPTY);
    }

    public ReqZpLotteryItems(String SessionId, Long Userid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
    }

    /**
     * Copies both values and the unknown bytes, so building the result unchanged reproduces this
     * message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part starts with ", ", and the first two characters are swapped for the class name, so
     * session ab and user 7 print as ReqZpLotteryItems{S=ab, U=7}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        return builder.replace(0, 2, "ReqZpLotteryItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqZpLotteryItems, Builder> {
        public String SessionId;

        public Long Userid;

        /**
         * The flag is unused because neither field has a decoding default.
         */
        public Builder(boolean decoding) {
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

        /**
         * Throws the exception from Internal.missingRequiredFields, naming S and/or U, when either
         * value is null.
         */
        @Override
        public ReqZpLotteryItems build() {
            if (SessionId == null || Userid == null) {
                throw Internal.missingRequiredFields(SessionId, "S", Userid, "U");
            }
            return new ReqZpLotteryItems(SessionId, Userid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqZpLotteryItems extends ProtoAdapter<ReqZpLotteryItems> {
        ProtoAdapter_ReqZpLotteryItems() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqZpLotteryItems.class);
        }

        /**
         * Must equal the bytes encode writes. Example: SessionId ab is key, length and 2 bytes
         * (4), and Userid 300 is a key plus two varint bytes (3), for 7 in total.
         */
        @Override
        public int encodedSize(ReqZpLotteryItems value) {
            return STRING.encodedSizeWithTag(1, value.SessionId)
                    + UINT64.encodedSizeWithTag(2, value.Userid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqZpLotteryItems value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.SessionId);
            UINT64.encodeWithTag(writer, 2, value.Userid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, with later duplicates overwriting earlier values. Other
         * tags are kept as unknown fields, and build() fails if tag 1 or 2 is missing.
         */
        @Override
        public ReqZpLotteryItems decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.SessionId(STRING.decode(reader));
                        break;
                    case 2:
                        builder.Userid(UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops unknown fields but keeps both values, then rebuilds so the required check runs
         * again.
         */
        @Override
        public ReqZpLotteryItems redact(ReqZpLotteryItems value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
