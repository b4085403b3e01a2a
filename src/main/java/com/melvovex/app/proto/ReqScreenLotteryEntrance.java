/*
 * Defines an immutable Wire protobuf request message with two required fields: a session string
 * under tag 1 and an unsigned 64-bit user id under tag 2. Unknown fields are preserved alongside
 * them. Messages are built through the nested Builder, whose build() refuses a null field, and the
 * private adapter encodes and decodes them. Decoding fills a Builder tag by tag and ends in that
 * same build(), so bytes lacking either field are rejected.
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

public final class ReqScreenLotteryEntrance extends Message<ReqScreenLotteryEntrance, ReqScreenLotteryEntrance.Builder> {
    public static final ProtoAdapter<ReqScreenLotteryEntrance> ADAPTER = new ProtoAdapter_ReqScreenLotteryEntrance();
    /**
     * Neither default is used by the shown code. An unset Builder field stays null and makes
     * build() throw.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;

    public final String SessionId;

    public final Long UserId;

    /**
     * No null check happens here; only build() enforces that both fields are present.
     */
    public ReqScreenLotteryEntrance(String str, Long l) {
        this(str, l, ByteString.EMPTY);
    }

    public ReqScreenLotteryEntrance(String str, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
    }

    /**
     * Copies both fields and the unknown bytes, so the Builder can produce a modified copy without
     * touching this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Example: SessionId "s1" and UserId 42 yield "ReqScreenLotteryEntrance{S=s1, U=42}" once
        // the leading separator is swapped and the brace appended.
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        // Replace the leading ", " with the class name prefix
        sb.replace(0, 2, "ReqScreenLotteryEntrance{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqScreenLotteryEntrance, Builder> {
        public String SessionId;
        public Long UserId;

        /**
         * The boolean is not read; both constructors give a Builder with null fields.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public ReqScreenLotteryEntrance build() {
            String str = this.SessionId;
            // With both fields unset, the exception lists "S" and "U"; with one unset, it lists
            // only that label.
            if (str == null || this.UserId == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
            }
            return new ReqScreenLotteryEntrance(this.SessionId, this.UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqScreenLotteryEntrance extends ProtoAdapter<ReqScreenLotteryEntrance> {
        ProtoAdapter_ReqScreenLotteryEntrance() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqScreenLotteryEntrance.class);
        }

        public int encodedSize(ReqScreenLotteryEntrance reqScreenLotteryEntrance) {
            // Example: SessionId "s1" takes 4 bytes and UserId 300 takes 3 (tag plus two varint
            // bytes), so the size is 7 plus the unknown bytes. It must agree with encode, which
            // writes the same tags in the same order.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqScreenLotteryEntrance.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqScreenLotteryEntrance.UserId) + reqScreenLotteryEntrance.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqScreenLotteryEntrance reqScreenLotteryEntrance) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqScreenLotteryEntrance.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqScreenLotteryEntrance.UserId);
            // Undeclared fields go after tags 1 and 2 as the raw bytes kept when decoding.
            protoWriter.writeBytes(reqScreenLotteryEntrance.unknownFields());
        }

        public ReqScreenLotteryEntrance decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message. A tag seen twice keeps its last value, since
                // the setters overwrite.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            // Any tag other than 1 or 2 is decoded with the raw adapter for its
                            // encoding and kept, so it survives a decode and re-encode.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                        }
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public ReqScreenLotteryEntrance redact(ReqScreenLotteryEntrance reqScreenLotteryEntrance) {
            // Nothing is flagged as redacted, so both fields survive and only the unknown fields
            // are cleared.
            Builder newBuilder = reqScreenLotteryEntrance.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
