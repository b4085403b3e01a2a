/*
 * Holds a request made of a session id string and two unsigned 64-bit numbers, and turns it into
 * protobuf bytes and back through the Wire runtime. A message is created directly or through
 * Builder, whose build rejects any missing field. The nested adapter, published as ADAPTER, sizes,
 * writes and reads the fields as tags 1, 2 and 3, followed by any unrecognised tags. Decoding
 * fills a Builder tag by tag and calls build only at the end, so input that lacks a field fails
 * there. newBuilder and redact copy a message back into a Builder so it can be edited or stripped
 * of unknown fields.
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

public final class ReqBirthdayEntrance extends Message<ReqBirthdayEntrance, ReqBirthdayEntrance.Builder> {
    /**
     * Both constructors hand this codec to the superclass, so every encode, decode and size call
     * for this type goes through it.
     */
    public static final ProtoAdapter<ReqBirthdayEntrance> ADAPTER = new ProtoAdapter_ReqBirthdayEntrance();
    /**
     * build never reads the DEFAULT_ values; a null field makes it throw instead of falling back
     * to them.
     */
    public static final Long DEFAULT_BEAR = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long Bear;
    public final String SessionId;
    public final Long UserId;

    /**
     * Starts with no unknown fields. No field is checked for null here; only Builder.build does
     * that.
     */
    public ReqBirthdayEntrance(String sessionId, Long userId, Long bear) {
        this(sessionId, userId, bear, ByteString.EMPTY);
    }

    /**
     * byteString holds the tags the adapter did not recognise, and encode writes them back after
     * the known fields.
     */
    public ReqBirthdayEntrance(String sessionId, Long userId, Long bear, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.Bear = bear;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.Bear = this.Bear;
        // Copying the unknown fields means build on an untouched builder gives an equal message.
        // redact relies on this copy before it clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", B=");
        sb.append(this.Bear);
        // Each part begins with a two-character separator, and this swaps the leading ", " for the
        // type name. With S=abc, U=5 and B=7 the result is ReqBirthdayEntrance{S=abc, U=5, B=7}; a
        // null field prints as null.
        sb.replace(0, 2, "ReqBirthdayEntrance{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqBirthdayEntrance, Builder> {
        public Long Bear;
        public String SessionId;
        public Long UserId;

        /**
         * The flag is ignored, and every field starts null.
         */
        public Builder(boolean decoding) {}

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqBirthdayEntrance build() {
            String sessionId = this.SessionId;
            // All three fields are required. missingRequiredFields builds the exception that names
            // only the null labels, for example just "B" when Bear alone is unset.
            if (sessionId == null || this.UserId == null || this.Bear == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.UserId, "U", this.Bear, "B");
            }
            return new ReqBirthdayEntrance(this.SessionId, this.UserId, this.Bear, super.buildUnknownFields());
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder Bear(Long bear) {
            this.Bear = bear;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqBirthdayEntrance extends ProtoAdapter<ReqBirthdayEntrance> {
        ProtoAdapter_ReqBirthdayEntrance() {
            // LENGTH_DELIMITED makes this message appear as a length-prefixed byte run when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBirthdayEntrance.class);
        }

        public int encodedSize(ReqBirthdayEntrance reqBirthdayEntrance) {
            // The total must match exactly what encode writes. With S="abc", U=5 and B=7 it is 5 +
            // 2 + 2 = 9 bytes. UINT64 treats the Long as unsigned, so a negative value takes a
            // full ten-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqBirthdayEntrance.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqBirthdayEntrance.UserId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqBirthdayEntrance.Bear) + reqBirthdayEntrance.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqBirthdayEntrance reqBirthdayEntrance) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqBirthdayEntrance.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqBirthdayEntrance.UserId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqBirthdayEntrance.Bear);
            protoWriter.writeBytes(reqBirthdayEntrance.unknownFields());
        }

        public ReqBirthdayEntrance decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage once nextTag returns -1,
            // which marks the end of this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    // build runs only here, so a stream that lacks any of the three tags fails to
                    // decode with build's exception.
                    return builder.build();
                } else if (nextTag == 1) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 3) {
                    // A tag other than 1 to 3 is read in its own wire encoding and kept as an
                    // unknown field, so encoding again preserves it.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Bear(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqBirthdayEntrance redact(ReqBirthdayEntrance reqBirthdayEntrance) {
            // The known fields stay as they are; only the unknown fields are removed.
            Builder newBuilder = reqBirthdayEntrance.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
