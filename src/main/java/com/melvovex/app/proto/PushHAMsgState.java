/*
 * Carries an immutable message with a nested HAInfo and four required 32-bit integers, the last
 * under tag 5 named msgNum, and converts it to and from protobuf bytes through Wire.
 * ADAPTER.decode fills a Builder field by field and then calls build, which refuses to finish
 * while any field is null. encode writes the known fields in tag order and then appends any
 * unknown bytes kept from decoding. newBuilder turns an instance back into an editable builder,
 * and redact uses it to produce a copy with the nested info redacted.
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

public final class PushHAMsgState extends Message<PushHAMsgState, PushHAMsgState.Builder> {
    public static final ProtoAdapter<PushHAMsgState> ADAPTER = new ProtoAdapter_PushHAMsgState();
    /**
     * Zero defaults that build never uses; a null field makes build throw instead.
     */
    public static final Integer DEFAULT_USTATE = 0;
    public static final Integer DEFAULT_PLAYERTOTAL = 0;
    public static final Integer DEFAULT_SERVERTIME = 0;
    public static final Integer DEFAULT_MSGNUM = 0;
    private static final long serialVersionUID = 0;
    public final Integer PlayerTotal;
    public final Integer ServerTime;
    public final Integer UState;
    public final HAInfo info;
    public final Integer msgNum;

    /**
     * Sets no unknown fields and, like the full constructor, does no null checks, so it can create
     * a message that build would reject.
     */
    public PushHAMsgState(HAInfo info2, Integer UState2, Integer PlayerTotal2, Integer ServerTime2, Integer msgNum2) {
        this(info2, UState2, PlayerTotal2, ServerTime2, msgNum2, ByteString.EMPTY);
    }

    public PushHAMsgState(HAInfo info2, Integer UState2, Integer PlayerTotal2, Integer ServerTime2, Integer msgNum2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.info = info2;
        this.UState = UState2;
        this.PlayerTotal = PlayerTotal2;
        this.ServerTime = ServerTime2;
        this.msgNum = msgNum2;
    }

    /**
     * Copies all five fields together with the unknown bytes, so an untouched builder rebuilds an
     * equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.info = this.info;
        builder.UState = this.UState;
        builder.PlayerTotal = this.PlayerTotal;
        builder.ServerTime = this.ServerTime;
        builder.msgNum = this.msgNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Setters overwrite the field and return this; every field stays null until set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PushHAMsgState, Builder> {
        public Integer PlayerTotal;
        public Integer ServerTime;
        public Integer UState;
        public HAInfo info;
        public Integer msgNum;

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

        public Builder msgNum(Integer msgNum2) {
            this.msgNum = msgNum2;
            return this;
        }

        public PushHAMsgState build() {
            HAInfo info2 = this.info;
            // Every field is required, and a missing one aborts the build with an exception that
            // lists the labels of the null fields, such as "m" when tag 5 never arrived.
            if (info2 == null || this.UState == null || this.PlayerTotal == null || this.ServerTime == null || this.msgNum == null) {
                throw Internal.missingRequiredFields(this.info, "i", this.UState, "U", this.PlayerTotal, "P", this.ServerTime, "S", this.msgNum, "m");
            }
            return new PushHAMsgState(this.info, this.UState, this.PlayerTotal, this.ServerTime, this.msgNum, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED so that the message is written with a length prefix when nested
     * inside another message.
     */
    private static final class ProtoAdapter_PushHAMsgState extends ProtoAdapter<PushHAMsgState> {
        ProtoAdapter_PushHAMsgState() {
            super(FieldEncoding.LENGTH_DELIMITED, PushHAMsgState.class);
        }

        /**
         * The sum of the tagged sizes of the same five fields plus the unknown bytes, so it always
         * matches what encode writes. For example, msgNum = 300 under tag 5 costs 1 key byte plus
         * 2 varint bytes, 3 bytes.
         */
        public int encodedSize(PushHAMsgState value) {
            return HAInfo.ADAPTER.encodedSizeWithTag(1, value.info) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.UState) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.PlayerTotal) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ServerTime) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.msgNum) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushHAMsgState value) throws IOException {
            // Order follows tag numbers 1 to 5. The unknown bytes go last, exactly as they were
            // decoded.
            HAInfo.ADAPTER.encodeWithTag(writer, 1, value.info);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.UState);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PlayerTotal);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ServerTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.msgNum);
            writer.writeBytes(value.unknownFields());
        }

        public PushHAMsgState decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // Fields may arrive in any order; when a tag repeats, the last value read wins because
            // each setter overwrites.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // End of input for this message: the token must be closed before build checks that
                // all five fields arrived.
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
                    builder.msgNum(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Only the nested info is redacted, and unknown fields are cleared; the integers pass
         * through unchanged.
         */
        public PushHAMsgState redact(PushHAMsgState value) {
            Builder builder = value.newBuilder();
            builder.info = HAInfo.ADAPTER.redact(builder.info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builds ", i=..., U=..., ..." and then swaps the leading two characters for the class prefix,
     * giving for example PushHAMsgState{i=..., U=1, P=2, S=3, m=4}.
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
        builder.append(", m=");
        builder.append(this.msgNum);
        StringBuilder replace = builder.replace(0, 2, "PushHAMsgState{");
        replace.append('}');
        return replace.toString();
    }
}
