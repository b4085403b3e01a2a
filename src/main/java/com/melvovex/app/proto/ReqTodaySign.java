/*
 * Carries a request with a required unsigned 64-bit User value (tag 1) and a required SessionId
 * string (tag 2) as an immutable Wire protobuf message. Changes go through newBuilder, which
 * copies both fields and any unknown fields into a mutable Builder. The nested adapter writes both
 * fields and then the preserved unknown bytes. Decode fills a Builder tag by tag and ends with the
 * same build check, so input lacking either tag fails to decode.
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

public final class ReqTodaySign extends Message<ReqTodaySign, ReqTodaySign.Builder> {
    public static final ProtoAdapter<ReqTodaySign> ADAPTER = new ProtoAdapter_ReqTodaySign();
    /**
     * Nothing in this class assigns these defaults to a field, so a field that is never set stays
     * null.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final Long User;
    public final String SessionId;

    public ReqTodaySign(Long User, String SessionId) {
        this(User, SessionId, ByteString.EMPTY);
    }

    /**
     * Unlike Builder.build, this constructor does not check for null, so a message built here can
     * hold a null required field.
     */
    public ReqTodaySign(Long User, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
    }

    public Builder newBuilder() {
        ReqTodaySign.Builder builder = new ReqTodaySign.Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        // Unknown fields are carried over, so a message rebuilt from this builder re-encodes the
        // same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are then replaced by the class
        // name; for example, User 7 and SessionId "x" give ReqTodaySign{U=7, S=x}.
        builder.append(", U=");
        builder.append(this.User);
        builder.append(", S=");
        builder.append(this.SessionId);
        return builder.replace(0, 2, "ReqTodaySign{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqTodaySign, Builder> {
        public String SessionId;
        public Long User;

        /**
         * The flag is ignored, so a Builder used for decoding starts with both fields null, and
         * build fails unless both tags were read.
         */
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public ReqTodaySign build() {
            Long l = this.User;
            // The thrown exception names the label of each field that is null, so only U is
            // reported when User alone is missing.
            if (l == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S");
            }
            return new ReqTodaySign(this.User, this.SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqTodaySign extends ProtoAdapter<ReqTodaySign> {
        ProtoAdapter_ReqTodaySign() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqTodaySign.class);
        }

        public int encodedSize(ReqTodaySign value) {
            // Must match what encode writes; for example, User 0 costs 1 tag byte plus 1 varint
            // byte, and SessionId "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 6
            // bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqTodaySign value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            // Unknown fields are written after the known ones, so re-encoding a decoded message
            // keeps tags that this class does not read.
            writer.writeBytes(value.unknownFields());
        }

        public ReqTodaySign decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of this message, and endMessage needs the token from
                // beginMessage before build is called; if a tag appears twice, the later value
                // wins.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read using its own wire encoding and kept as an unknown
                        // field instead of being dropped.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.User(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public ReqTodaySign redact(ReqTodaySign value) {
            Builder newBuilder = value.newBuilder();
            // Only unknown fields are removed; both known fields stay, and build still requires
            // them.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
