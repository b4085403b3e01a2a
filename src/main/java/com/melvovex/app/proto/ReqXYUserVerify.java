/*
 * Defines an immutable request message holding two required unsigned 64-bit values, plus its Wire
 * builder and binary adapter. Callers fill a Builder and call build(), which rejects a missing
 * value; newBuilder() turns a message back into a builder. The adapter writes userID as field 1
 * and verifyType as field 2. On decode it fills a Builder tag by tag, so both the caller path and
 * the decode path end in Builder.build(). Fields it does not recognise are kept as raw bytes and
 * written back after the known ones.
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

public final class ReqXYUserVerify extends Message<ReqXYUserVerify, ReqXYUserVerify.Builder> {
    /**
     * One adapter shared by every instance: both constructors pass it to Message, so all encoding
     * and decoding of this type goes through it.
     */
    public static final ProtoAdapter<ReqXYUserVerify> ADAPTER = new ProtoAdapter_ReqXYUserVerify();

    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_VERIFYTYPE = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * 用户ID
     */
    public final Long userID;
    public final Long verifyType;

    public ReqXYUserVerify(Long userID, Long verifyType) {
        this(userID, verifyType, ByteString.EMPTY);
    }

    public ReqXYUserVerify(Long userID, Long verifyType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userID = userID;
        this.verifyType = verifyType;
    }

    /**
     * Copies both values and the kept unknown bytes, so calling build() on the result unchanged
     * gives an equal message; redact relies on this.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userID = userID;
        builder.verifyType = verifyType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part starts with ", ", and the first two characters are then replaced by the class
     * name, so userID 5 and verifyType 1 print as ReqXYUserVerify{u=5, v=1}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", u=").append(userID);
        builder.append(", v=").append(verifyType);
        return builder.replace(0, 2, "ReqXYUserVerify{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqXYUserVerify, Builder> {
        /**
         * 用户ID
         */
        public Long userID;
        public Long verifyType;

        /**
         * The flag has no effect here because neither field has a decoding default, even though
         * decode passes true.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 用户ID
         */
        public Builder userID(Long userID) {
            this.userID = userID;
            return this;
        }

        public Builder verifyType(Long verifyType) {
            this.verifyType = verifyType;
            return this;
        }

        /**
         * If either field is null, the exception returned by Internal.missingRequiredFields is
         * thrown, naming the missing ones as u or v.
         */
        @Override
        public ReqXYUserVerify build() {
            if (userID == null || verifyType == null) {
                throw Internal.missingRequiredFields(userID, "u", verifyType, "v");
            }
            return new ReqXYUserVerify(userID, verifyType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqXYUserVerify extends ProtoAdapter<ReqXYUserVerify> {
        ProtoAdapter_ReqXYUserVerify() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqXYUserVerify.class);
        }

        /**
         * Must equal what encode writes, because a parent message uses it as this message's length
         * prefix. Example: userID 300 takes one key byte plus two varint bytes, so 3 bytes.
         */
        @Override
        public int encodedSize(ReqXYUserVerify value) {
            return UINT64.encodedSizeWithTag(1, value.userID)
                    + UINT64.encodedSizeWithTag(2, value.verifyType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqXYUserVerify value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.userID);
            UINT64.encodeWithTag(writer, 2, value.verifyType);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1. A tag that appears again overwrites the earlier
         * value, and build() at the end throws if tag 1 or 2 never appeared.
         */
        @Override
        public ReqXYUserVerify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.userID(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.verifyType(UINT64.decode(reader));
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
         * Keeps both values and drops only the unknown fields, then rebuilds, so the
         * required-field check runs again.
         */
        @Override
        public ReqXYUserVerify redact(ReqXYUserVerify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
