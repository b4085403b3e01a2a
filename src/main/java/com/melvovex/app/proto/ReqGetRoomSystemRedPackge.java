/*
 * Holds a request with a session string, two unsigned 64-bit ids and a signed 32-bit type, and
 * converts it to and from protobuf bytes through the Wire library. Instances are immutable. To
 * change one, call newBuilder, which copies every field and any unknown fields into a mutable
 * Builder; build then rejects any null field. The nested adapter shares one tag layout (1
 * SessionId, 2 UserId, 3 ActiveId, 4 Type) across its size, encode and decode methods. Decode
 * carries unrecognised tags through as unknown fields, so a decode-then-encode round trip keeps
 * them.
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

/**
 * 获取房间系统红包
 */
public final class ReqGetRoomSystemRedPackge extends Message<ReqGetRoomSystemRedPackge, ReqGetRoomSystemRedPackge.Builder> {
    /**
     * Single shared adapter that every constructor hands to the superclass, so encoding, decoding
     * and redaction of this type all go through it.
     */
    public static final ProtoAdapter<ReqGetRoomSystemRedPackge> ADAPTER = new ProtoAdapter_ReqGetRoomSystemRedPackge();
    /**
     * Zero-valued defaults. Neither the constructors nor the builder substitute them, so a null
     * field still makes build throw.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ACTIVEID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * The declaration order here differs from the wire order. Tags come from the adapter:
     * SessionId 1, UserId 2, ActiveId 3, Type 4.
     */
    public final Long ActiveId;
    public final String SessionId;
    public final Long UserId;
    public final Integer Type;

    /**
     * Starts with no unknown fields. Unlike Builder.build, the constructors do not check for
     * nulls.
     */
    public ReqGetRoomSystemRedPackge(String sessionId, Long userId, Long activeId, Integer type) {
        this(sessionId, userId, activeId, type, ByteString.EMPTY);
    }

    /**
     * The raw unknown-field bytes are kept by the superclass so that encode can write them back
     * after the known fields.
     */
    public ReqGetRoomSystemRedPackge(String sessionId, Long userId, Long activeId, Integer type, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.ActiveId = activeId;
        this.Type = type;
    }

    /**
     * Because the message itself is never modified, edits go through this copy and a later build.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.ActiveId = this.ActiveId;
        builder.Type = this.Type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is appended after a ", " separator, and replace then overwrites the first two
     * characters with the prefix. For SessionId "x", UserId 5, ActiveId 7 and Type 1 the result is
     * ReqGetRoomSystemRedPackge{S=x, U=5, A=7, T=1}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", A=");
        stringBuilder.append(this.ActiveId);
        stringBuilder.append(", T=");
        stringBuilder.append(this.Type);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqGetRoomSystemRedPackge{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Uses length-delimited encoding, so when nested in another message this one is written with a
     * length prefix.
     */
    private static final class ProtoAdapter_ReqGetRoomSystemRedPackge extends ProtoAdapter<ReqGetRoomSystemRedPackge> {
        ProtoAdapter_ReqGetRoomSystemRedPackge() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRoomSystemRedPackge.class);
        }

        /**
         * Adds the tag-plus-value size of each non-null field and the raw unknown bytes; the total
         * must match encode byte for byte. Example: SessionId "abc" costs 1 tag byte, 1 length
         * byte and 3 data bytes (5); UserId 300 costs 1 tag byte and a 2-byte varint (3); ActiveId
         * 1 and Type 1 cost 2 each. The total is 12.
         */
        public int encodedSize(ReqGetRoomSystemRedPackge reqGetRoomSystemRedPackge) {
            int encodedSizeWithTag;
            int encodedSizeWithTag2;
            int typeSize = 0;
            int encodedSizeWithTag3 = reqGetRoomSystemRedPackge.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, reqGetRoomSystemRedPackge.SessionId) : 0;
            if (reqGetRoomSystemRedPackge.UserId != null) {
                encodedSizeWithTag = ProtoAdapter.UINT64.encodedSizeWithTag(2, reqGetRoomSystemRedPackge.UserId);
            } else {
                encodedSizeWithTag = 0;
            }
            int total = encodedSizeWithTag3 + encodedSizeWithTag;
            if (reqGetRoomSystemRedPackge.ActiveId != null) {
                encodedSizeWithTag2 = ProtoAdapter.UINT64.encodedSizeWithTag(3, reqGetRoomSystemRedPackge.ActiveId);
            } else {
                encodedSizeWithTag2 = 0;
            }
            total += encodedSizeWithTag2;
            // Type is encoded as INT32, so a negative value is sign-extended and takes ten varint
            // bytes rather than one to five.
            if (reqGetRoomSystemRedPackge.Type != null) {
                typeSize = ProtoAdapter.INT32.encodedSizeWithTag(4, reqGetRoomSystemRedPackge.Type);
            }
            return total + typeSize + reqGetRoomSystemRedPackge.unknownFields().size();
        }

        /**
         * Writes fields in tag order, skipping nulls, then appends the unknown fields unchanged.
         * Nulls can only reach here through the public constructors, since build refuses them.
         */
        public void encode(ProtoWriter protoWriter, ReqGetRoomSystemRedPackge reqGetRoomSystemRedPackge) throws IOException {
            if (reqGetRoomSystemRedPackge.SessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqGetRoomSystemRedPackge.SessionId);
            }
            if (reqGetRoomSystemRedPackge.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqGetRoomSystemRedPackge.UserId);
            }
            if (reqGetRoomSystemRedPackge.ActiveId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqGetRoomSystemRedPackge.ActiveId);
            }
            if (reqGetRoomSystemRedPackge.Type != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqGetRoomSystemRedPackge.Type);
            }
            protoWriter.writeBytes(reqGetRoomSystemRedPackge.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1 at the end of this message. If a tag appears
         * twice, the later value overwrites the earlier one in the builder.
         */
        public ReqGetRoomSystemRedPackge decode(ProtoReader protoReader) throws IOException {
            // The boolean is not read by the Builder constructor, so this starts as empty as new
            // Builder().
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.ActiveId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 4:
                        builder.Type(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so re-encoding writes it back.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            // endMessage must pair with beginMessage so that the reader's limit is restored for
            // any enclosing message.
            protoReader.endMessage(beginMessage);
            // Throws if any of the four tags never appeared, because build requires every field.
            return builder.build();
        }

        /**
         * Keeps all four declared fields and drops only the unknown fields.
         */
        public ReqGetRoomSystemRedPackge redact(ReqGetRoomSystemRedPackge reqGetRoomSystemRedPackge) {
            Builder newBuilder = reqGetRoomSystemRedPackge.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetRoomSystemRedPackge, Builder> {
        public Long ActiveId;
        public String SessionId;
        public Integer Type;
        public Long UserId;

        public Builder(boolean z) {
        }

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

        public Builder ActiveId(Long activeId) {
            this.ActiveId = activeId;
            return this;
        }

        public Builder Type(Integer type) {
            this.Type = type;
            return this;
        }

        /**
         * If any field is null, Internal.missingRequiredFields builds an exception naming the
         * labels of the null ones (S, U, A or T), and that exception is thrown here.
         */
        public ReqGetRoomSystemRedPackge build() {
            if (this.SessionId == null || this.UserId == null || this.ActiveId == null || this.Type == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.ActiveId, "A", this.Type, "T");
            }
            return new ReqGetRoomSystemRedPackge(this.SessionId, this.UserId, this.ActiveId, this.Type, super.buildUnknownFields());
        }
    }
}
