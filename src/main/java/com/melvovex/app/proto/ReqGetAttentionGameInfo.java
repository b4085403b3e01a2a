/*
 * Holds a session string, an unsigned 64-bit user id and a 32-bit InChan value as an immutable
 * Wire protobuf message. Callers fill a Builder, whose build() rejects any null field, and the
 * shared ADAPTER encodes the result under tags 1, 2 and 3. Decoding runs the other way: the
 * adapter feeds each tag into a Builder and ends with the same build() check, so a payload lacking
 * any of the three tags fails to decode. Tags outside 1 to 3 are kept as unknown fields and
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

public final class ReqGetAttentionGameInfo extends Message<ReqGetAttentionGameInfo, ReqGetAttentionGameInfo.Builder> {
    /**
     * One adapter instance serves every message of this type and is passed to each instance
     * through the constructor.
     */
    public static final ProtoAdapter<ReqGetAttentionGameInfo> ADAPTER = new ProtoAdapter_ReqGetAttentionGameInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_INCHAN = 0;

    /**
     * sessionid
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long Userid;

    public final Integer InChan;

    /**
     * Starts with no unknown fields; like the four-argument form it does not check for nulls,
     * which only Builder.build() does.
     */
    public ReqGetAttentionGameInfo(String SessionId, Long Userid, Integer InChan) {
        this(SessionId, Userid, InChan, ByteString.EMPTY);
    }

    public ReqGetAttentionGameInfo(String SessionId, Long Userid, Integer InChan, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.InChan = InChan;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        builder.InChan = InChan;
        // Carrying the unknown fields over lets a message rebuilt from this builder encode to the
        // same bytes it was decoded from.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(SessionId);
        builder.append(", U=");
        builder.append(Userid);
        builder.append(", I=");
        builder.append(InChan);
        // Each field is appended with a leading ", ", and then the first two characters are
        // replaced by the class prefix, so S "abc", U 7 and I 1 give
        // ReqGetAttentionGameInfo{S=abc, U=7, I=1}.
        return builder.replace(0, 2, "ReqGetAttentionGameInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGetAttentionGameInfo, Builder> {
        public String SessionId;

        public Long Userid;

        public Integer InChan;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * sessionid
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public Builder InChan(Integer InChan) {
            this.InChan = InChan;
            return this;
        }

        @Override
        public ReqGetAttentionGameInfo build() {
            if (SessionId == null
                    || Userid == null
                    || InChan == null) {
                // Null fields are reported by their short labels; with only InChan unset, the
                // exception names I.
                throw Internal.missingRequiredFields(SessionId, "S",
                        Userid, "U",
                        InChan, "I");
            }
            return new ReqGetAttentionGameInfo(SessionId, Userid, InChan, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGetAttentionGameInfo extends ProtoAdapter<ReqGetAttentionGameInfo> {
        ProtoAdapter_ReqGetAttentionGameInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetAttentionGameInfo.class);
        }

        @Override
        public int encodedSize(ReqGetAttentionGameInfo value) {
            // Must match encode byte for byte, because the length-delimited encoding writes this
            // size ahead of the body; SessionId "abc", Userid 7 and InChan 1 take 5 + 2 + 2 = 9
            // bytes before unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.InChan)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGetAttentionGameInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            // INT32 sign-extends, so a negative InChan takes ten bytes on the wire.
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.InChan);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGetAttentionGameInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, and a repeated tag overwrites the
            // builder field, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.InChan(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when any of tags 1, 2 or 3 never appeared in the input.
            return builder.build();
        }

        @Override
        public ReqGetAttentionGameInfo redact(ReqGetAttentionGameInfo value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped, so all three known values survive redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
