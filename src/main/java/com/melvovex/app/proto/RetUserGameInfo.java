/*
 * Holds a reply with three optional nested game records, each a separate message type, and
 * converts it to and from protobuf bytes through the Wire library. Callers fill a Builder and call
 * build() to get the message. The private adapter's encode and encodedSize walk the same three
 * fields in tag order 1, 2, 3 and must agree byte for byte. decode fills a Builder tag by tag and
 * keeps any other tags as unknownFields, so a decode-then-encode round trip carries them along.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUserGameInfo extends Message<RetUserGameInfo, RetUserGameInfo.Builder> {
    /**
     * Every instance passes this one adapter to the Message superclass, so all serialization of
     * RetUserGameInfo goes through ProtoAdapter_RetUserGameInfo.
     */
    public static final ProtoAdapter<RetUserGameInfo> ADAPTER = new ProtoAdapter_RetUserGameInfo();

    private static final long serialVersionUID = 0L;
    /**
     * A null field means the record is absent, and it is then left out of encoding, size and
     * toString.
     */
    public final QiuqiuInfo bobInfo;
    public final SrikeofKings kingInfo;
    public final BattleRoyale brInfo;

    public RetUserGameInfo(QiuqiuInfo bobInfo, SrikeofKings kingInfo, BattleRoyale brInfo) {
        this(bobInfo, kingInfo, brInfo, ByteString.EMPTY);
    }

    public RetUserGameInfo(QiuqiuInfo bobInfo, SrikeofKings kingInfo, BattleRoyale brInfo,
                           ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bobInfo = bobInfo;
        this.kingInfo = kingInfo;
        this.brInfo = brInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bobInfo = bobInfo;
        builder.kingInfo = kingInfo;
        builder.brInfo = brInfo;
        // Carrying over unknownFields lets a message rebuilt from this builder re-encode bytes for
        // tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (bobInfo != null) builder.append(", b=").append(bobInfo);
        if (kingInfo != null) builder.append(", k=").append(kingInfo);
        if (brInfo != null) builder.append(", b=").append(brInfo);
        // Each part starts with ", ", so replacing the first two characters swaps that separator
        // for the prefix. With every field null the buffer is empty, replace clamps its end to 0,
        // and the result is "RetUserGameInfo{}". bobInfo and brInfo share the label b=.
        return builder.replace(0, 2, "RetUserGameInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RetUserGameInfo
            extends ProtoAdapter<RetUserGameInfo> {
        ProtoAdapter_RetUserGameInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserGameInfo.class);
        }

        /**
         * Must equal the bytes encode writes. Each present field costs its key, a length prefix
         * and the nested size: a 5-byte record under tag 1 costs 1 + 1 + 5 = 7.
         */
        public int encodedSize(RetUserGameInfo value) {
            int f1Size = value.bobInfo != null ? QiuqiuInfo.ADAPTER.encodedSizeWithTag(1, value.bobInfo) : 0;
            int f2Size = value.kingInfo != null ? SrikeofKings.ADAPTER.encodedSizeWithTag(2, value.kingInfo) : 0;
            int f3Size = value.brInfo != null ? BattleRoyale.ADAPTER.encodedSizeWithTag(3, value.brInfo) : 0;
            return f1Size + f2Size + f3Size + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetUserGameInfo value) throws IOException {
            if (value.bobInfo != null)
                QiuqiuInfo.ADAPTER.encodeWithTag(writer, 1, value.bobInfo);
            if (value.kingInfo != null)
                SrikeofKings.ADAPTER.encodeWithTag(writer, 2, value.kingInfo);
            if (value.brInfo != null)
                BattleRoyale.ADAPTER.encodeWithTag(writer, 3, value.brInfo);
            writer.writeBytes(value.unknownFields());
        }

        public RetUserGameInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token must go back to endMessage after nextTag returns -1, which marks the end
            // of this message's bytes within the enclosing stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats, the setter replaces the earlier record with the later
                        // one; the two are not merged.
                        builder.bobInfo(QiuqiuInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.kingInfo(SrikeofKings.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.brInfo(BattleRoyale.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with its own wire encoding and stored as an
                        // unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Each present record is redacted by its own adapter, and all unknown fields are removed.
         */
        public RetUserGameInfo redact(RetUserGameInfo value) {
            Builder builder = value.newBuilder();
            if (builder.bobInfo != null)
                builder.bobInfo = QiuqiuInfo.ADAPTER.redact(builder.bobInfo);
            if (builder.kingInfo != null)
                builder.kingInfo = SrikeofKings.ADAPTER.redact(builder.kingInfo);
            if (builder.brInfo != null)
                builder.brInfo = BattleRoyale.ADAPTER.redact(builder.brInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
            extends Message.Builder<RetUserGameInfo, Builder> {
        public QiuqiuInfo bobInfo;
        public SrikeofKings kingInfo;
        public BattleRoyale brInfo;

        /**
         * The portable flag is ignored; decode passes true and newBuilder passes false with the
         * same effect.
         */
        public Builder(boolean portable) {
        }

        public Builder() {
            this(false);
        }

        public Builder bobInfo(QiuqiuInfo bobInfo) {
            this.bobInfo = bobInfo;
            return this;
        }

        public Builder kingInfo(SrikeofKings kingInfo) {
            this.kingInfo = kingInfo;
            return this;
        }

        public Builder brInfo(BattleRoyale brInfo) {
            this.brInfo = brInfo;
            return this;
        }

        public RetUserGameInfo build() {
            return new RetUserGameInfo(bobInfo, kingInfo, brInfo, super.buildUnknownFields());
        }
    }
}
