/*
 * Holds a request made of a session string and two unsigned 64-bit ids, Userid and Who, and
 * converts it to and from protobuf wire format through the Wire library. Instances are immutable.
 * newBuilder copies all three fields and any unknown fields into a Builder, and build throws if
 * any field is null. ADAPTER writes tags 1, 2 and 3 in order, then the raw unknown bytes. Its
 * decode gathers tags into a Builder and ends with that same build, so decoded messages meet the
 * same requirement.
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

public final class ReqLover extends Message<ReqLover, ReqLover.Builder> {
    /**
     * One adapter for all instances; it is passed to the superclass, which routes encoding and
     * decoding through it.
     */
    public static final ProtoAdapter<ReqLover> ADAPTER = new ProtoAdapter_ReqLover();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    /**
     * Not substituted by build: an unset Who throws rather than becoming this value.
     */
    public static final Long DEFAULT_WHO = 0L;

    public final String SessionId;

    public final Long Userid;

    public final Long Who;

    /**
     * Uses empty unknown fields. Neither constructor rejects null; only build does.
     */
    public ReqLover(String SessionId, Long Userid, Long Who) {
        this(SessionId, Userid, Who, ByteString.EMPTY);
    }

    public ReqLover(String SessionId, Long Userid, Long Who, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.Who = Who;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        builder.Who = Who;
        // Keeping the unknown fields means a caller can change Who and rebuild without losing
        // unmodelled tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        builder.append(", W=").append(Who);
        // The leading ", " becomes the prefix, so session "abc", user 7 and Who 300 give
        // "ReqLover{S=abc, U=7, W=300}".
        return builder.replace(0, 2, "ReqLover{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLover, Builder> {
        public String SessionId;

        public Long Userid;

        public Long Who;

        /**
         * Chosen by decode; the flag is ignored, and all fields start null.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public Builder Who(Long Who) {
            this.Who = Who;
            return this;
        }

        @Override
        public ReqLover build() {
            // All three fields are required; the exception names the missing ones by their short
            // labels.
            if (SessionId == null || Userid == null || Who == null) {
                throw Internal.missingRequiredFields(SessionId, "S", Userid, "U", Who, "W");
            }
            return new ReqLover(SessionId, Userid, Who, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLover extends ProtoAdapter<ReqLover> {
        ProtoAdapter_ReqLover() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLover.class);
        }

        @Override
        public int encodedSize(ReqLover value) {
            // For session "abc", Userid 7 and Who 300 the size is 5 (tag, length, three
            // characters) + 2 (tag, one-byte varint) + 3 (tag, two-byte varint, since 300 exceeds
            // 127) = 10, plus any unknown bytes. A negative id needs 10 varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLover value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
            // Unknown fields come after the three known tags, as the bytes they were read from.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLover decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the message is exhausted. If a tag repeats, the value read
            // last is kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read raw by their wire type and stored, so they re-encode
                        // unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqLover redact(ReqLover value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            // No field is marked for redaction, so only the unknown fields are removed before
            // rebuilding.
            return builder.build();
        }
    }
}
