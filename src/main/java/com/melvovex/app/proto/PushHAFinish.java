/*
 * Holds seven protobuf fields keyed by haID as an immutable Wire message: coin, winner and
 * attentioners are optional, and haID, CountDownTime, isReopen and UState are required.
 * Builder.build() enforces the required four. ProtoAdapter_PushHAFinish decodes tags 1 to 7 into a
 * Builder(true), which presets coin and attentioners, then calls build(). encode and encodedSize
 * share the same null guards on the optional fields so the size matches the bytes written. redact
 * also redacts the nested UserBase winner.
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

public final class PushHAFinish extends Message<PushHAFinish, PushHAFinish.Builder> {
    public static final ProtoAdapter<PushHAFinish> ADAPTER = new ProtoAdapter_PushHAFinish();

    /**
     * The defaults chain to 0L for the Long fields and 0 for the Integer ones, but only
     * DEFAULT_COIN and DEFAULT_ATTENTIONERS are applied, by Builder(true); no default ever fills a
     * missing required field.
     */
    public static final Long DEFAULT_HAID = 0L;
    public static final Integer DEFAULT_COIN = 0;
    public static final Integer DEFAULT_ATTENTIONERS = DEFAULT_COIN;
    public static final Long DEFAULT_COUNTDOWNTIME = DEFAULT_HAID;
    public static final Long DEFAULT_ISREOPEN = DEFAULT_COUNTDOWNTIME;
    public static final Integer DEFAULT_USTATE = DEFAULT_ATTENTIONERS;
    private static final long serialVersionUID = 0L;

    public final Long haID;
    public final Integer coin;
    /**
     * Nested UserBase message on tag 3 and the only field that redact rewrites.
     */
    public final UserBase winner;
    public final Integer attentioners;
    public final Long CountDownTime;
    /**
     * Encoded as INT64 like haID, so any 64-bit value round-trips.
     */
    public final Long isReopen;
    public final Integer UState;

    public PushHAFinish(Long haID, Integer coin, UserBase winner, Integer attentioners, Long CountDownTime, Long isReopen, Integer UState) {
        this(haID, coin, winner, attentioners, CountDownTime, isReopen, UState, ByteString.EMPTY);
    }

    public PushHAFinish(Long haID, Integer coin, UserBase winner, Integer attentioners, Long CountDownTime, Long isReopen, Integer UState, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.haID = haID;
        this.coin = coin;
        this.winner = winner;
        this.attentioners = attentioners;
        this.CountDownTime = CountDownTime;
        this.isReopen = isReopen;
        this.UState = UState;
    }

    @Override
    public Builder newBuilder() {
        // Copies all seven fields and the unknown bytes, so an instance can be rebuilt with
        // changes, as redact does.
        Builder builder = new Builder();
        builder.haID = haID;
        builder.coin = coin;
        builder.winner = winner;
        builder.attentioners = attentioners;
        builder.CountDownTime = CountDownTime;
        builder.isReopen = isReopen;
        builder.UState = UState;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Optional fields print only when non-null and required ones always; haID 3, coin 10, no
        // winner or attentioners, CountDownTime 60, isReopen 0 and UState 1 give PushHAFinish{h=3,
        // c=10, C=60, i=0, U=1}.
        StringBuilder builder = new StringBuilder();
        builder.append(", h=");
        builder.append(haID);
        if (coin != null) {
            builder.append(", c=");
            builder.append(coin);
        }
        if (winner != null) {
            builder.append(", w=");
            builder.append(winner);
        }
        if (attentioners != null) {
            builder.append(", a=");
            builder.append(attentioners);
        }
        builder.append(", C=");
        builder.append(CountDownTime);
        builder.append(", i=");
        builder.append(isReopen);
        builder.append(", U=");
        builder.append(UState);
        return builder.replace(0, 2, "PushHAFinish{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushHAFinish, Builder> {
        public Long haID;
        public Integer coin;
        public UserBase winner;
        public Integer attentioners;
        public Long CountDownTime;
        public Long isReopen;
        public Integer UState;

        public Builder() {
            this(false);
        }

        /**
         * With useDefaults true, coin and attentioners start at 0. A decoded message therefore
         * always has them non-null, and re-encoding writes tags 2 and 4 even when the input lacked
         * them. winner stays null when tag 3 is absent.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                coin = DEFAULT_COIN;
                attentioners = DEFAULT_ATTENTIONERS;
            }
        }

        public Builder haID(Long haID) {
            this.haID = haID;
            return this;
        }

        public Builder coin(Integer coin) {
            this.coin = coin;
            return this;
        }

        public Builder winner(UserBase winner) {
            this.winner = winner;
            return this;
        }

        public Builder attentioners(Integer attentioners) {
            this.attentioners = attentioners;
            return this;
        }

        public Builder CountDownTime(Long CountDownTime) {
            this.CountDownTime = CountDownTime;
            return this;
        }

        public Builder isReopen(Long isReopen) {
            this.isReopen = isReopen;
            return this;
        }

        public Builder UState(Integer UState) {
            this.UState = UState;
            return this;
        }

        @Override
        public PushHAFinish build() {
            // coin, winner and attentioners may be null; haID, CountDownTime, isReopen and UState
            // must all be set, and the short labels match toString.
            if (haID == null || CountDownTime == null || isReopen == null || UState == null) {
                throw Internal.missingRequiredFields(haID, "h", CountDownTime, "C", isReopen, "i", UState, "U");
            }
            return new PushHAFinish(haID, coin, winner, attentioners, CountDownTime, isReopen, UState, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushHAFinish extends ProtoAdapter<PushHAFinish> {
        ProtoAdapter_PushHAFinish() {
            super(FieldEncoding.LENGTH_DELIMITED, PushHAFinish.class);
        }

        @Override
        public int encodedSize(PushHAFinish value) {
            // Adds the tagged size of each present field plus the unknown bytes; with haID 1,
            // CountDownTime 0, isReopen 0, UState 0 and nothing else, each field takes one key
            // byte and one varint byte, 8 bytes in all.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.haID)
                    + (value.coin != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.coin) : 0)
                    + (value.winner != null ? UserBase.ADAPTER.encodedSizeWithTag(3, value.winner) : 0)
                    + (value.attentioners != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.attentioners) : 0)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.CountDownTime)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.isReopen)
                    + ProtoAdapter.INT32.encodedSizeWithTag(7, value.UState)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushHAFinish value) throws IOException {
            // Fields go out in tag order 1 to 7, skipping null optional ones, then the captured
            // unknown bytes; encodedSize must keep the same guards or a nested length prefix would
            // not match.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.haID);
            if (value.coin != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.coin);
            }
            if (value.winner != null) {
                UserBase.ADAPTER.encodeWithTag(writer, 3, value.winner);
            }
            if (value.attentioners != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.attentioners);
            }
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.CountDownTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.isReopen);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.UState);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushHAFinish decode(ProtoReader reader) throws IOException {
            // Only coin and attentioners get defaults, so absent tags 1, 5, 6 or 7 still make
            // build() throw.
            Builder builder = new Builder(true);
            long beginMessage = reader.beginMessage();
            while (true) {
                // nextTag gives -1 at the end of the span opened by beginMessage; a repeated tag
                // keeps its last value, and a second tag 3 replaces the earlier winner rather than
                // merging with it.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.haID(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.coin(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.winner(UserBase.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.attentioners(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.CountDownTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.isReopen(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 7:
                            builder.UState(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Unknown tags are kept with their wire encoding and re-emitted after
                            // the known fields on encode.
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public PushHAFinish redact(PushHAFinish value) {
            Builder newBuilder = value.newBuilder();
            // winner is optional, hence the null check; the redacted copy then drops unknown
            // fields and passes through build(), which re-checks the required fields.
            if (newBuilder.winner != null) {
                newBuilder.winner = UserBase.ADAPTER.redact(newBuilder.winner);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
