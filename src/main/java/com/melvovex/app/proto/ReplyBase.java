/*
 * Immutable reply header with two optional fields: an int32 result on tag 1 and an int64 elapsed
 * time on tag 3. Bytes of unrecognized fields are kept alongside them. Instances come from the
 * constructors or from Builder, and newBuilder copies an instance back into a Builder for editing.
 * The nested adapter writes only non-null fields and reports the matching byte count. On decode it
 * fills absent fields with zero, so a decoded reply never holds nulls, although a constructed one
 * may.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReplyBase extends Message<ReplyBase, ReplyBase.Builder> {
    public static final ProtoAdapter<ReplyBase> ADAPTER = new ProtoAdapter_ReplyBase();
    public static final Long DEFAULT_ELAPSEDTIME = 0L;
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0;
    public final Long elapsedTime;
    public final Integer result;

    public ReplyBase(Integer result2, Long elapsedTime2) {
        this(result2, elapsedTime2, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags this class does not model, so they survive a decode
     * followed by an encode.
     */
    public ReplyBase(Integer result2, Long elapsedTime2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result2;
        this.elapsedTime = elapsedTime2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.elapsedTime = this.elapsedTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result != null) {
            builder.append(", r=");
            builder.append((Object) this.result);
        }
        if (this.elapsedTime != null) {
            builder.append(", e=");
            builder.append((Object) this.elapsedTime);
        }
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the class prefix. With result 5 and no elapsed time this gives
        // "ReplyBase{r=5}". With both fields null the buffer is empty, replace clamps its end to
        // the length, and the output is "ReplyBase{}".
        return builder.replace(0, 2, "ReplyBase{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReplyBase, Builder> {
        public Long elapsedTime;
        public Integer result;

        /**
         * Only the true form, which decode uses, seeds both fields with zero; the no-argument form
         * leaves them null.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.result = ReplyBase.DEFAULT_RESULT;
                this.elapsedTime = ReplyBase.DEFAULT_ELAPSEDTIME;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder result(Integer result2) {
            this.result = result2;
            return this;
        }

        public Builder elapsedTime(Long elapsedTime2) {
            this.elapsedTime = elapsedTime2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ReplyBase build() {
            return new ReplyBase(this.result, this.elapsedTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReplyBase extends ProtoAdapter<ReplyBase> {
        ProtoAdapter_ReplyBase() {
            super(FieldEncoding.LENGTH_DELIMITED, ReplyBase.class);
        }

        /**
         * This must count exactly the bytes encode writes and skip the same null fields. For
         * result 5 and elapsedTime 300: tag 1 takes one tag byte plus one varint byte, and tag 3
         * takes one tag byte plus a two-byte varint for 300, giving 5 bytes before unknown fields.
         */
        public int encodedSize(ReplyBase value) {
            int i;
            int i2 = 0;
            if (value.result != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(1, value.result);
            } else {
                i = 0;
            }
            if (value.elapsedTime != null) {
                i2 = ProtoAdapter.INT64.encodedSizeWithTag(3, value.elapsedTime);
            }
            return i + i2 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReplyBase value) throws IOException {
            if (value.result != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.result);
            }
            if (value.elapsedTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.elapsedTime);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReplyBase decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the message's bytes are used up. endMessage must get the token
                // from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.result(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.elapsedTime(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        /**
         * Keeps result and elapsedTime and clears only the preserved unknown fields.
         */
        public ReplyBase redact(ReplyBase value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
