/*
 * Carries a request made of a session id, a user id, an integer type and a second user id as a
 * Wire protobuf message under tags 1 to 4. Instances are immutable. To change one, go through
 * newBuilder, the Builder setters and build, and build refuses to finish unless all four fields
 * are set. The nested adapter writes the fields in tag order and then any unknown fields. Its
 * decode loop fills a Builder tag by tag, so input that lacks any of the four fields fails to
 * decode.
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

public final class ReqSetSecretAttention extends Message<ReqSetSecretAttention, ReqSetSecretAttention.Builder> {
    public static final ProtoAdapter<ReqSetSecretAttention> ADAPTER;
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_TYPE;
    public static final Long DEFAULT_RECUSERID;
    public static final Long DEFAULT_USERID;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Integer Type;
    public final Long RecUserId;

    /**
     * Passes ByteString.EMPTY, so the message carries no unknown fields. Neither constructor
     * checks its arguments for null, so only Builder.build makes sure all four are present.
     */
    public ReqSetSecretAttention(String str, Long l, Integer num, Long l2) {
        this(str, l, num, l2, ByteString.EMPTY);
    }

    public ReqSetSecretAttention(String str, Long l, Integer num, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.Type = num;
        this.RecUserId = l2;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build on the unchanged result
     * gives a message with the same content; the adapter's redact relies on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.Type = this.Type;
        builder.RecUserId = this.RecUserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        // ADAPTER is created first in the static block. Both defaults are zero, and
        // DEFAULT_RECUSERID is the very same Long object as DEFAULT_USERID.
        ADAPTER = new ProtoAdapter_ReqSetSecretAttention();
        DEFAULT_USERID = Long.valueOf(0);
        DEFAULT_TYPE = Integer.valueOf(0);
        DEFAULT_RECUSERID = DEFAULT_USERID;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Every part starts with ", " so that the first two characters can be replaced by the
        // class name below. For example, S "ab", U 5, T 1 and R 9 become
        // ReqSetSecretAttention{S=ab, U=5, T=1, R=9}.
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", T=");
        stringBuilder.append(this.Type);
        stringBuilder.append(", R=");
        stringBuilder.append(this.RecUserId);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqSetSecretAttention{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqSetSecretAttention extends ProtoAdapter<ReqSetSecretAttention> {
        public ProtoAdapter_ReqSetSecretAttention() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSetSecretAttention.class);
        }

        public int encodedSize(ReqSetSecretAttention reqSetSecretAttention) {
            // Must equal the byte count that encode writes, so it sums the same adapters with the
            // same tags, plus the raw unknown-field bytes. UINT64 treats a negative Long as an
            // unsigned 64-bit value, which takes ten varint bytes.
            return (((ProtoAdapter.STRING.encodedSizeWithTag(1, reqSetSecretAttention.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqSetSecretAttention.UserId)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqSetSecretAttention.Type)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, reqSetSecretAttention.RecUserId)) + reqSetSecretAttention.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqSetSecretAttention reqSetSecretAttention) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqSetSecretAttention.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqSetSecretAttention.UserId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqSetSecretAttention.Type);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 4, reqSetSecretAttention.RecUserId);
            // Unknown fields are written back verbatim after the known ones, so fields this class
            // does not define survive a decode and encode round trip.
            protoWriter.writeBytes(reqSetSecretAttention.unknownFields());
        }

        public ReqSetSecretAttention decode(ProtoReader protoReader) throws IOException {
            // Builder ignores the boolean, so this is the same empty builder that the no-argument
            // constructor makes.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // Fields may arrive in any order, and a repeated tag overwrites the earlier value
                // through its setter. -1 marks the end of this message's bytes, and endMessage
                // needs the token from beginMessage before the builder is finished.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    // Throws if any of the four tags never appeared in the input.
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.Type(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag != 4) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.RecUserId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqSetSecretAttention redact(ReqSetSecretAttention reqSetSecretAttention) {
            // Redaction here only drops unknown fields; the four known fields are copied
            // unchanged.
            Builder newBuilder = reqSetSecretAttention.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetSecretAttention, Builder> {
        public Long RecUserId;
        public String SessionId;
        public Integer Type;
        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public Builder Type(Integer num) {
            this.Type = num;
            return this;
        }

        public Builder RecUserId(Long l) {
            this.RecUserId = l;
            return this;
        }

        public ReqSetSecretAttention build() {
            // Internal.missingRequiredFields gets each value paired with the same one-letter label
            // that toString uses, and throws naming the labels whose values are null.
            if (this.SessionId == null || this.UserId == null || this.Type == null || this.RecUserId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.Type, "T", this.RecUserId, "R");
            }
            return new ReqSetSecretAttention(this.SessionId, this.UserId, this.Type, this.RecUserId, super.buildUnknownFields());
        }

        public Builder() {
            this(false);
        }
    }
}
