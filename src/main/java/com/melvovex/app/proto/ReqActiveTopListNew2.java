/*
 * Defines an immutable request message of seven required fields (a session string, a 64-bit user
 * id written as an unsigned varint, and five 32-bit integers) and its Wire protobuf codec. Callers
 * fill a Builder, and its build() refuses to produce a message while any field is null. The nested
 * adapter writes the fields under tags 1 to 7, followed by any preserved unknown bytes. It reads
 * them back through the same Builder, so decoded messages pass the same required-field check.
 * newBuilder() and redact() round-trip an instance through a Builder, and toString() renders every
 * field under short labels.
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

public final class ReqActiveTopListNew2 extends Message<ReqActiveTopListNew2, ReqActiveTopListNew2.Builder> {
    /**
     * Shared codec instance. The constructors hand it to the Message superclass, so every instance
     * is encoded and decoded through the adapter class below.
     */
    public static final ProtoAdapter<ReqActiveTopListNew2> ADAPTER = new ProtoAdapter_ReqActiveTopListNew2();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_AID = 0;
    public static final Integer DEFAULT_OFFSET = 0;
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_T = 0;
    public static final Integer DEFAULT_RANGE = 0;
    private static final long serialVersionUID = 0;
    public final Integer Aid;
    public final Integer Count;
    public final Integer Offset;
    public final Integer Range;
    public final String SessionId;
    public final Integer T;
    public final Long UserId;

    /**
     * Convenience constructor for messages with no unknown fields. It does no null check, unlike
     * Builder.build().
     */
    public ReqActiveTopListNew2(String sessionId, Long userId, Integer aid, Integer offset, Integer count, Integer t, Integer range) {
        this(sessionId, userId, aid, offset, count, t, range, ByteString.EMPTY);
    }

    /**
     * Takes the raw bytes of unrecognised tags, so re-encoding writes them back after the known
     * fields.
     */
    public ReqActiveTopListNew2(String sessionId, Long userId, Integer aid, Integer offset, Integer count, Integer t, Integer range, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.Aid = aid;
        this.Offset = offset;
        this.Count = count;
        this.T = t;
        this.Range = range;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so a modified copy still
     * carries tags this class does not define.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.Aid = this.Aid;
        builder.Offset = this.Offset;
        builder.Count = this.Count;
        builder.T = this.T;
        builder.Range = this.Range;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable staging area. Fields may be set in any order and stay null until assigned.
     */
    public static final class Builder extends Message.Builder<ReqActiveTopListNew2, Builder> {
        public Integer Aid;
        public Integer Count;
        public Integer Offset;
        public Integer Range;
        public String SessionId;
        public Integer T;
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

        public Builder Aid(Integer aid) {
            this.Aid = aid;
            return this;
        }

        public Builder Offset(Integer offset) {
            this.Offset = offset;
            return this;
        }

        public Builder Count(Integer count) {
            this.Count = count;
            return this;
        }

        public Builder T(Integer t) {
            this.T = t;
            return this;
        }

        public Builder Range(Integer range) {
            this.Range = range;
            return this;
        }

        /**
         * Every field is required. If any is still null, missingRequiredFields throws with the
         * labels of the null ones; for example, a builder with only SessionId and UserId set
         * reports A, O, C, T and R.
         */
        public ReqActiveTopListNew2 build() {
            String str = this.SessionId;
            if (str == null || this.UserId == null || this.Aid == null || this.Offset == null || this.Count == null || this.T == null || this.Range == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.Aid, "A", this.Offset, "O", this.Count, "C", this.T, "T", this.Range, "R");
            }
            return new ReqActiveTopListNew2(this.SessionId, this.UserId, this.Aid, this.Offset, this.Count, this.T, this.Range, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveTopListNew2 extends ProtoAdapter<ReqActiveTopListNew2> {
        ProtoAdapter_ReqActiveTopListNew2() {
            // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
            // byte run.
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveTopListNew2.class);
        }

        public int encodedSize(ReqActiveTopListNew2 value) {
            // Must add up to exactly what encode() writes, field for field, because Wire sizes the
            // length prefix from this value. For example, Aid=3 contributes one key byte (tag 3,
            // varint wire type) plus one value byte.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Aid) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Offset) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.T) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.Range) + value.unknownFields().size();
        }

        /**
         * Known fields go out in tag order, then the preserved unknown bytes verbatim.
         */
        public void encode(ProtoWriter writer, ReqActiveTopListNew2 value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Aid);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.T);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Range);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag/value pairs until nextTag() reports -1 at the end of the message. A repeated
         * tag overwrites the earlier value because each setter only assigns. Because the result
         * goes through build(), input lacking any of tags 1 to 7 raises an exception instead of
         * yielding a partial message.
         */
        public ReqActiveTopListNew2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // endMessage closes the scope opened by beginMessage, so the reader resumes in
                    // any enclosing message.
                    reader.endMessage(token);
                    return builder.build();
                } else {
                    switch (nextTag) {
                        case 1:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.Aid(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.Offset(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.Count(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.T(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.Range(ProtoAdapter.INT32.decode(reader));
                            break;
                        // Unrecognised tags are decoded raw with their own wire encoding and kept,
                        // so re-encoding does not lose them.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
            }
        }

        /**
         * Only unknown bytes are dropped. All seven known fields are kept as they are, and build()
         * re-runs the required-field check.
         */
        public ReqActiveTopListNew2 redact(ReqActiveTopListNew2 value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each field is appended with a leading separator, then the first two characters are swapped
     * for the class prefix. For example, SessionId "s" with all numbers 1 gives
     * ReqActiveTopListNew2{S=s, U=1, A=1, O=1, C=1, T=1, R=1}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        builder.append(", A=");
        builder.append(this.Aid);
        builder.append(", O=");
        builder.append(this.Offset);
        builder.append(", C=");
        builder.append(this.Count);
        builder.append(", T=");
        builder.append(this.T);
        builder.append(", R=");
        builder.append(this.Range);
        StringBuilder replace = builder.replace(0, 2, "ReqActiveTopListNew2{");
        replace.append('}');
        return replace.toString();
    }
}
