/*
 * Holds a request made of a session string, a user id, a channel number and a config version, and
 * converts it to and from protobuf bytes through the Wire runtime. The nested adapter writes the
 * four fields as tags 1 to 4, followed by any unknown bytes it kept. It reads them back by feeding
 * each tag to a Builder setter. Decoding and hand building both end in Builder.build(), which
 * refuses the message while any of the four fields is null. Instances are immutable, so any change
 * goes through newBuilder(), the setters and build().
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

public final class ReqAccompanyplayConfig extends Message<ReqAccompanyplayConfig, ReqAccompanyplayConfig.Builder> {
    /**
     * This single adapter is handed to the Message superclass, and encoding, size counting,
     * decoding and redaction for this type all run through it.
     */
    public static final ProtoAdapter<ReqAccompanyplayConfig> ADAPTER = new ProtoAdapter_ReqAccompanyplayConfig();
    /**
     * Builder.build() never falls back to these defaults. A field left unset there still causes a
     * failure instead of taking this value.
     */
    public static final Long DEFAULT_CFGVER = 0L;
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long CfgVer;
    public final Integer ChanID;
    public final String SessionId;
    public final Long UserId;

    public ReqAccompanyplayConfig(String sessionId, Long userId, Integer chanId, Long cfgVer) {
        this(sessionId, userId, chanId, cfgVer, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not read, so a message that is
     * decoded and then encoded again keeps them.
     */
    public ReqAccompanyplayConfig(String sessionId, Long userId, Integer chanId, Long cfgVer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.ChanID = chanId;
        this.CfgVer = cfgVer;
    }

    /**
     * This copies every field plus the unknown bytes, so newBuilder().build() yields a message
     * with the same contents.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.ChanID = this.ChanID;
        builder.CfgVer = this.CfgVer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(this.SessionId);
        builder.append(", U=").append(this.UserId);
        builder.append(", C=").append(this.ChanID);
        builder.append(", C=").append(this.CfgVer);
        // Each append starts with ", ", and replace(0, 2, ...) swaps that first separator for the
        // class name. For example, SessionId "s", UserId 1, ChanID 2 and CfgVer 3 print as
        // ReqAccompanyplayConfig{S=s, U=1, C=2, C=3}.
        return builder.replace(0, 2, "ReqAccompanyplayConfig{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqAccompanyplayConfig extends ProtoAdapter<ReqAccompanyplayConfig> {
        ProtoAdapter_ReqAccompanyplayConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAccompanyplayConfig.class);
        }

        /**
         * This must count exactly what encode writes, because Wire uses the size as the length
         * prefix when this message is nested. For example, UserId 300 adds 3 bytes (one tag byte
         * and two varint bytes). A negative ChanID adds 11 bytes, because INT32 sign-extends to a
         * ten-byte varint.
         */
        public int encodedSize(ReqAccompanyplayConfig value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.CfgVer) + value.unknownFields().size();
        }

        /**
         * The order of these calls fixes the byte layout. Unknown bytes go last, exactly as they
         * were received.
         */
        public void encode(ProtoWriter writer, ReqAccompanyplayConfig value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.CfgVer);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags may arrive in any order, and a repeated tag overwrites the earlier value through
         * the setter. nextTag returns -1 at the end of this message, so endMessage closes the
         * nested scope and build() then rejects any payload that lacked one of tags 1 to 4.
         */
        public ReqAccompanyplayConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 3) {
                    builder.ChanID(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 4) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.CfgVer(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        /**
         * The result keeps all four known fields and drops only the unknown bytes.
         */
        public ReqAccompanyplayConfig redact(ReqAccompanyplayConfig value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqAccompanyplayConfig, Builder> {
        public Long CfgVer;
        public Integer ChanID;
        public String SessionId;
        public Long UserId;

        /**
         * The decoding flag is accepted but changes no state.
         */
        public Builder(boolean decoding) {}

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder ChanID(Integer chanId) {
            this.ChanID = chanId;
            return this;
        }

        public Builder CfgVer(Long cfgVer) {
            this.CfgVer = cfgVer;
            return this;
        }

        /**
         * If any field is null, this throws the exception built by Internal.missingRequiredFields,
         * which names each null field by its label, instead of returning a partly filled message.
         */
        public ReqAccompanyplayConfig build() {
            String sessionId = this.SessionId;
            if (sessionId == null || this.UserId == null || this.ChanID == null || this.CfgVer == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.UserId, "U", this.ChanID, "C", this.CfgVer, "C");
            }
            return new ReqAccompanyplayConfig(this.SessionId, this.UserId, this.ChanID, this.CfgVer, super.buildUnknownFields());
        }
    }
}
