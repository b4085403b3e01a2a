/*
 * Carries a request of three required values (a session string, a user number and a channel
 * number) and converts it to and from protobuf bytes through the Wire library. Callers either fill
 * a Builder, whose build checks that all three are set, or call a constructor directly. The nested
 * adapter writes the values as tags 1, 2 and 3, and it reads them back by filling a fresh Builder
 * and building it. Unknown tags met while decoding stay with the message and are written back
 * after the known fields, so a decode and re-encode keeps them. Instances are immutable, and
 * newBuilder copies their values out for edits.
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

public final class ReqDelUserGameListNode extends Message<ReqDelUserGameListNode, ReqDelUserGameListNode.Builder> {
    /**
     * One adapter shared by all instances and handed to the base class in the constructor;
     * encoding and decoding of this message go through it.
     */
    public static final ProtoAdapter<ReqDelUserGameListNode> ADAPTER = new ProtoAdapter_ReqDelUserGameListNode();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_CHANNELID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long ChannelId;
    public final String SessionId;
    public final Long UserId;

    public ReqDelUserGameListNode(String sessionId, Long userId, Long channelId) {
        this(sessionId, userId, channelId, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build; byteString holds unknown fields kept from decoding, and the
     * three-argument form passes an empty one.
     */
    public ReqDelUserGameListNode(String sessionId, Long userId, Long channelId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.ChannelId = channelId;
    }

    /**
     * Copies the three values and the unknown fields into a new Builder, so a changed copy can be
     * built while this immutable instance stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.ChannelId = this.ChannelId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every part starts with ", ", and the replace swaps the first two characters for the class
     * name and brace; for example S "ab", U 5 and C 7 give ReqDelUserGameListNode{S=ab, U=5, C=7}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", C=");
        sb.append(this.ChannelId);
        return sb.replace(0, 2, "ReqDelUserGameListNode{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqDelUserGameListNode extends ProtoAdapter<ReqDelUserGameListNode> {
        ProtoAdapter_ReqDelUserGameListNode() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDelUserGameListNode.class);
        }

        /**
         * Must stay in step with encode field by field, with the same tag and the same adapter
         * (UINT64 for the user value, INT64 for the channel value), or the reported size will not
         * match the bytes written.
         */
        public int encodedSize(ReqDelUserGameListNode reqDelUserGameListNode) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqDelUserGameListNode.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqDelUserGameListNode.UserId) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqDelUserGameListNode.ChannelId) + reqDelUserGameListNode.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqDelUserGameListNode reqDelUserGameListNode) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqDelUserGameListNode.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqDelUserGameListNode.UserId);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqDelUserGameListNode.ChannelId);
            protoWriter.writeBytes(reqDelUserGameListNode.unknownFields());
        }

        public ReqDelUserGameListNode decode(ProtoReader protoReader) throws IOException {
            // The boolean is ignored, so every field starts null and is set only by the tags
            // actually read.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message; build then throws if any of tags
                // 1 to 3 never appeared, so incomplete input fails instead of yielding a partial
                // message.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // stored as an unknown field rather than dropped.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            // Setters overwrite, so if a tag appears twice the last value read
                            // wins.
                            builder.ChannelId(ProtoAdapter.INT64.decode(protoReader));
                        }
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy with the same three values but no unknown fields; the copy passes build's
         * required-field check again.
         */
        public ReqDelUserGameListNode redact(ReqDelUserGameListNode reqDelUserGameListNode) {
            Builder newBuilder = reqDelUserGameListNode.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chaining setters
     * below; nothing is checked until build.
     */
    public static final class Builder extends Message.Builder<ReqDelUserGameListNode, Builder> {
        public Long ChannelId;
        public String SessionId;
        public Long UserId;

        public Builder(boolean ignored) {}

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

        public Builder ChannelId(Long channelId) {
            this.ChannelId = channelId;
            return this;
        }

        /**
         * All three values are required: if any is null the Wire helper throws, naming each
         * missing one by its short label S, U or C.
         */
        public ReqDelUserGameListNode build() {
            String sessionId = this.SessionId;
            if (sessionId == null || this.UserId == null || this.ChannelId == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.UserId, "U", this.ChannelId, "C");
            }
            return new ReqDelUserGameListNode(this.SessionId, this.UserId, this.ChannelId, super.buildUnknownFields());
        }
    }
}
