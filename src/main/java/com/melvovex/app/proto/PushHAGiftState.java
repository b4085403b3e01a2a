/*
 * Holds an immutable message of five required values, a nested HAInfo and four 32-bit integers,
 * and converts it to and from the protobuf wire format through the Wire library. Instances come
 * from Builder, either built by hand or filled by ADAPTER.decode, which passes each field it reads
 * to the builder and then calls build. newBuilder copies an instance back into a builder so it can
 * be changed and rebuilt. Fields that decode does not recognise are kept as raw bytes and written
 * out again after the known fields, so re-encoding passes them through.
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

public final class PushHAGiftState extends Message<PushHAGiftState, PushHAGiftState.Builder> {
    public static final ProtoAdapter<PushHAGiftState> ADAPTER = new ProtoAdapter_PushHAGiftState();
    /**
     * These defaults are zero, but nothing here applies them: build rejects a null field rather
     * than filling in a default.
     */
    public static final Integer DEFAULT_USTATE = 0;
    public static final Integer DEFAULT_PLAYERTOTAL = 0;
    public static final Integer DEFAULT_SERVERTIME = 0;
    public static final Integer DEFAULT_GIFTNUM = 0;
    private static final long serialVersionUID = 0;
    public final Integer PlayerTotal;
    public final Integer ServerTime;
    public final Integer UState;
    public final HAInfo info;
    public final Integer giftNum;

    /**
     * Starts with no unknown fields and, like the full constructor, does no null checks of its
     * own, so unlike build it accepts null fields.
     */
    public PushHAGiftState(HAInfo info2, Integer UState2, Integer PlayerTotal2, Integer ServerTime2, Integer giftNum2) {
        this(info2, UState2, PlayerTotal2, ServerTime2, giftNum2, ByteString.EMPTY);
    }

    public PushHAGiftState(HAInfo info2, Integer UState2, Integer PlayerTotal2, Integer ServerTime2, Integer giftNum2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.info = info2;
        this.UState = UState2;
        this.PlayerTotal = PlayerTotal2;
        this.ServerTime = ServerTime2;
        this.giftNum = giftNum2;
    }

    /**
     * Copies every field and the retained unknown bytes, so calling build on the result without
     * changing anything gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.info = this.info;
        builder.UState = this.UState;
        builder.PlayerTotal = this.PlayerTotal;
        builder.ServerTime = this.ServerTime;
        builder.giftNum = this.giftNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable holder whose fields start as null; each setter overwrites the previous value and
     * returns this so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PushHAGiftState, Builder> {
        public Integer PlayerTotal;
        public Integer ServerTime;
        public Integer UState;
        public HAInfo info;
        public Integer giftNum;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder info(HAInfo info2) {
            this.info = info2;
            return this;
        }

        public Builder UState(Integer UState2) {
            this.UState = UState2;
            return this;
        }

        public Builder PlayerTotal(Integer PlayerTotal2) {
            this.PlayerTotal = PlayerTotal2;
            return this;
        }

        public Builder ServerTime(Integer ServerTime2) {
            this.ServerTime = ServerTime2;
            return this;
        }

        public Builder giftNum(Integer giftNum2) {
            this.giftNum = giftNum2;
            return this;
        }

        public PushHAGiftState build() {
            HAInfo info2 = this.info;
            // All five fields are required. If any is still null, the build fails, so a decoded
            // message that lacks, say, tag 3 throws instead of returning an object. The exception
            // names the short labels of the missing fields.
            if (info2 == null || this.UState == null || this.PlayerTotal == null || this.ServerTime == null || this.giftNum == null) {
                throw Internal.missingRequiredFields(this.info, "i", this.UState, "U", this.PlayerTotal, "P", this.ServerTime, "S", this.giftNum, "g");
            }
            return new PushHAGiftState(this.info, this.UState, this.PlayerTotal, this.ServerTime, this.giftNum, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the encoding used when this message is embedded as a field of another
     * message.
     */
    private static final class ProtoAdapter_PushHAGiftState extends ProtoAdapter<PushHAGiftState> {
        ProtoAdapter_PushHAGiftState() {
            super(FieldEncoding.LENGTH_DELIMITED, PushHAGiftState.class);
        }

        /**
         * Must agree byte for byte with encode: the same tags and adapters, plus the unknown
         * bytes. Example: UState = 5 under tag 2 costs one key byte (2 << 3 = 16) and one varint
         * byte, 2 bytes in all, while a negative INT32 takes ten value bytes.
         */
        public int encodedSize(PushHAGiftState value) {
            return HAInfo.ADAPTER.encodedSizeWithTag(1, value.info) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.UState) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.PlayerTotal) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ServerTime) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.giftNum) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushHAGiftState value) throws IOException {
            // Fields are written in tag order 1 to 5, followed by the retained unknown bytes
            // unchanged.
            HAInfo.ADAPTER.encodeWithTag(writer, 1, value.info);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.UState);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PlayerTotal);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ServerTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.giftNum);
            writer.writeBytes(value.unknownFields());
        }

        public PushHAGiftState decode(ProtoReader reader) throws IOException {
            // The builder collects fields in whatever order they arrive, and a repeated tag simply
            // overwrites the earlier value.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message's bytes. endMessage closes the token from
                // beginMessage before build runs its required-field check.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.info(HAInfo.ADAPTER.decode(reader));
                } else if (tag == 2) {
                    builder.UState(ProtoAdapter.INT32.decode(reader));
                } else if (tag == 3) {
                    builder.PlayerTotal(ProtoAdapter.INT32.decode(reader));
                } else if (tag == 4) {
                    builder.ServerTime(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 5) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.giftNum(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Redacts the nested info through its own adapter and drops unknown fields. The four
         * integers are kept as they are.
         */
        public PushHAGiftState redact(PushHAGiftState value) {
            Builder builder = value.newBuilder();
            builder.info = HAInfo.ADAPTER.redact(builder.info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each field is appended with a leading ", ". Replacing the first two characters with the
     * class prefix gives, for example, PushHAGiftState{i=..., U=1, P=2, S=3, g=4}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", i=");
        builder.append(this.info);
        builder.append(", U=");
        builder.append(this.UState);
        builder.append(", P=");
        builder.append(this.PlayerTotal);
        builder.append(", S=");
        builder.append(this.ServerTime);
        builder.append(", g=");
        builder.append(this.giftNum);
        StringBuilder replace = builder.replace(0, 2, "PushHAGiftState{");
        replace.append('}');
        return replace.toString();
    }
}
