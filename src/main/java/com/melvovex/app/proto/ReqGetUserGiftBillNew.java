/*
 * Holds a request message with nine required fields, one optional field and two nested enums for
 * gift and bill kinds, and converts it to and from protocol buffer bytes with the Wire library.
 * Instances are immutable: changes go through newBuilder, setting Builder fields, then build,
 * which rejects any missing required field. The nested adapter writes tags 1 to 10 in order,
 * followed by any unknown fields. Its decode fills a Builder created with defaults and then calls
 * build. Unknown tags and unrecognised enum numbers are kept as unknown fields, so they are
 * written back out when the message is re-encoded.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetUserGiftBillNew extends Message<ReqGetUserGiftBillNew, ReqGetUserGiftBillNew.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single adapter instance handed to every message through super(ADAPTER, ...), so all
     * instances share one encoder and decoder.
     */
    public static final ProtoAdapter<ReqGetUserGiftBillNew> ADAPTER = new ProtoAdapter_ReqGetUserGiftBillNew();

    /**
     * Per-field default values. Within decode only expireSkip receives a default, the 0 set by
     * Builder(true); every other field must arrive on the wire.
     */
    public static final Long DEFAULT_USER = 0L;
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final GiftType DEFAULT_GTYPE = GiftType.AllType;
    public static final GiftBillType DEFAULT_GBTYPE = GiftBillType.AllBillType;
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_SENDSKIP = 0;
    public static final Integer DEFAULT_RECVSKIP = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_EXPIRESKIP = 0;

    /**
     * Every field except expireSkip is non-null when the object came from build, because build
     * throws otherwise. The public constructors accept nulls directly.
     */
    public final String SessionId;
    public final Long User;
    public final Long StartTime;
    public final Long EndTime;
    public final GiftType GType;
    public final GiftBillType GBType;
    public final Integer count;
    public final Integer sendSkip;
    public final Integer recvSkip;
    public final Integer expireSkip;

    /**
     * Convenience constructor with no unknown fields. Like the full constructor it checks nothing,
     * so required-field validation happens only in Builder.build.
     */
    public ReqGetUserGiftBillNew(Long User, String SessionId, Long StartTime, Long EndTime, GiftType GType, GiftBillType GBType, Integer count, Integer sendSkip, Integer recvSkip, Integer expireSkip) {
        this(User, SessionId, StartTime, EndTime, GType, GBType, count, sendSkip, recvSkip, expireSkip, ByteString.EMPTY);
    }

    public ReqGetUserGiftBillNew(Long User, String SessionId, Long StartTime, Long EndTime, GiftType GType, GiftBillType GBType, Integer count, Integer sendSkip, Integer recvSkip, Integer expireSkip, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.GType = GType;
        this.GBType = GBType;
        this.count = count;
        this.sendSkip = sendSkip;
        this.recvSkip = recvSkip;
        this.expireSkip = expireSkip;
    }

    /**
     * Copies every field and the unknown-field bytes into a Builder made without defaults, so a
     * null expireSkip stays null instead of becoming 0. Building the copy unchanged gives a
     * message with the same values.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.StartTime = this.StartTime;
        builder.EndTime = this.EndTime;
        builder.GType = this.GType;
        builder.GBType = this.GBType;
        builder.count = this.count;
        builder.sendSkip = this.sendSkip;
        builder.recvSkip = this.recvSkip;
        builder.expireSkip = this.expireSkip;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each entry is prefixed with ", " so that entries can be appended uniformly. expireSkip is
     * printed only when non-null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", S=");
        sb.append(this.StartTime);
        sb.append(", E=");
        sb.append(this.EndTime);
        sb.append(", G=");
        sb.append(this.GType);
        sb.append(", G=");
        sb.append(this.GBType);
        sb.append(", c=");
        sb.append(this.count);
        sb.append(", s=");
        sb.append(this.sendSkip);
        sb.append(", r=");
        sb.append(this.recvSkip);
        if (this.expireSkip != null) {
            sb.append(", e=");
            sb.append(this.expireSkip);
        }
        // Replacing characters 0 and 1 removes the first entry's leading ", ". For example ", U=5,
        // S=x" becomes "ReqGetUserGiftBillNew{U=5, S=x", and the brace is closed after it.
        StringBuilder replace = sb.replace(0, 2, "ReqGetUserGiftBillNew{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Adapter for the whole message. LENGTH_DELIMITED is the wire type this message takes when
     * nested as a field of another message.
     */
    private static final class ProtoAdapter_ReqGetUserGiftBillNew extends ProtoAdapter<ReqGetUserGiftBillNew> {
        ProtoAdapter_ReqGetUserGiftBillNew() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserGiftBillNew.class);
        }

        /**
         * Must add up exactly the fields encode writes, including the conditional tag 10, plus the
         * raw unknown-field bytes. If encode gains or drops a field this sum has to change with
         * it, or the length prefix of an enclosing message will be wrong.
         */
        public int encodedSize(ReqGetUserGiftBillNew value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.StartTime) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.EndTime) + GiftType.ADAPTER.encodedSizeWithTag(5, value.GType) + GiftBillType.ADAPTER.encodedSizeWithTag(6, value.GBType) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.count) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.sendSkip) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.recvSkip) + (value.expireSkip != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.expireSkip) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserGiftBillNew value) throws IOException {
            // Required fields are written unconditionally in tag order. Under protobuf varint
            // rules a negative int32 in count or the skips is sign-extended and takes ten bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.StartTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.EndTime);
            GiftType.ADAPTER.encodeWithTag(writer, 5, value.GType);
            GiftBillType.ADAPTER.encodeWithTag(writer, 6, value.GBType);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.count);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.sendSkip);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.recvSkip);
            // The one optional field is written only when set. A message that was decoded always
            // has it set, so re-encoding input that lacked tag 10 adds tag 10 with value 0.
            if (value.expireSkip != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.expireSkip);
            }
            // Unknown fields captured during decode are appended verbatim after the known ones.
            // This is how unrecognised enum numbers and undefined tags survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetUserGiftBillNew decode(ProtoReader reader) throws IOException {
            // Builder(true) pre-sets expireSkip to 0, so input without tag 10 yields 0 rather than
            // null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up. A tag seen twice simply
                // overwrites the earlier value through its setter, so the last occurrence wins.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Tag 10 is handled in the else branch and every other tag in the switch. Both
                // paths just call the matching builder setter.
                if (nextTag != 10) {
                    switch (nextTag) {
                        case 1:
                            builder.User(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.StartTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.EndTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            // A number GiftType does not know is stored as an unknown varint field
                            // instead of failing here, and GType stays null. If no known value for
                            // tag 5 arrives, build below throws for the missing field. For
                            // example, input whose only tag 5 carries 7 makes decode fail.
                            try {
                                builder.GType(GiftType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 6:
                            // Same handling for GiftBillType, whose known numbers are 0 to 3.
                            try {
                                builder.GBType(GiftBillType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                                break;
                            }
                        case 7:
                            builder.count(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.sendSkip(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.recvSkip(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Any other tag is read according to its wire type and kept as raw
                            // data in the builder's unknown fields. Fields this class does not
                            // define therefore pass through untouched.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.expireSkip(ProtoAdapter.INT32.decode(reader));
                }
            }
            // Closes the message scope opened by beginMessage using its token. build then enforces
            // the nine required fields.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Strips only the unknown fields; every known field, SessionId included, is copied
         * unchanged.
         */
        public ReqGetUserGiftBillNew redact(ReqGetUserGiftBillNew value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder whose public fields are null until set. Setters return this for chaining,
     * and build is the only place required fields are checked.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetUserGiftBillNew, Builder> {
        public Long EndTime;
        public GiftBillType GBType;
        public GiftType GType;
        public String SessionId;
        public Long StartTime;
        public Long User;
        public Integer count;
        public Integer recvSkip;
        public Integer sendSkip;
        public Integer expireSkip;

        // When decoding, optional fields start out at their default values.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.expireSkip = 0;
            }
        }

        /**
         * The no-argument form leaves expireSkip null. newBuilder relies on this so that a copy
         * keeps an absent expireSkip absent.
         */
        public Builder() {
            this(false);
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder StartTime(Long StartTime) {
            this.StartTime = StartTime;
            return this;
        }

        public Builder EndTime(Long EndTime) {
            this.EndTime = EndTime;
            return this;
        }

        public Builder GType(GiftType GType) {
            this.GType = GType;
            return this;
        }

        public Builder GBType(GiftBillType GBType) {
            this.GBType = GBType;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder sendSkip(Integer sendSkip) {
            this.sendSkip = sendSkip;
            return this;
        }

        public Builder recvSkip(Integer recvSkip) {
            this.recvSkip = recvSkip;
            return this;
        }

        public Builder expireSkip(Integer expireSkip) {
            this.expireSkip = expireSkip;
            return this;
        }

        /**
         * Every field except expireSkip must be non-null. For instance, a builder with everything
         * set but count throws, and the exception lists the label c for the missing field.
         */
        public ReqGetUserGiftBillNew build() {
            if (this.User == null || this.SessionId == null || this.StartTime == null || this.EndTime == null || this.GType == null || this.GBType == null || this.count == null || this.sendSkip == null || this.recvSkip == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.StartTime, "S", this.EndTime, "E", this.GType, "G", this.GBType, "G", this.count, "c", this.sendSkip, "s", this.recvSkip, "r");
            }
            // Unknown fields gathered by addUnknownField or addUnknownFields are turned into bytes
            // here and carried by the new message.
            return new ReqGetUserGiftBillNew(this.User, this.SessionId, this.StartTime, this.EndTime, this.GType, this.GBType, this.count, this.sendSkip, this.recvSkip, this.expireSkip, super.buildUnknownFields());
        }
    }

    /**
     * Bill-kind filter sent as tag 6. Each constant carries its wire number, which getValue
     * returns for encoding.
     */
    public enum GiftBillType implements WireEnum {
        AllBillType(0),
        RevenueBillType(1),
        SpendBillType(2),
        ExpiredBillType(3);
        
        public static final ProtoAdapter<GiftBillType> ADAPTER = ProtoAdapter.newEnumAdapter(GiftBillType.class);
        /**
         * Int constants that repeat the enum numbers for code that needs plain ints. They must
         * stay in step with the constructor arguments above.
         */
        public static final int AllBillType_VALUE = 0;
        public static final int ExpiredBillType_VALUE = 3;
        public static final int RevenueBillType_VALUE = 1;
        public static final int SpendBillType_VALUE = 2;
        private final int value;

        private GiftBillType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number back to a constant. Numbers outside 0 to 3, such as 5, give null, and
         * decode then files the number as an unknown field.
         */
        public static GiftBillType fromValue(int value) {
            if (value == 0) {
                return AllBillType;
            }
            if (value == 1) {
                return RevenueBillType;
            }
            if (value == 2) {
                return SpendBillType;
            }
            if (value != 3) {
                return null;
            }
            return ExpiredBillType;
        }
    }

    /**
     * Gift-kind filter sent as tag 5, with numbers 0 to 4.
     */
    public enum GiftType implements WireEnum {
        AllType(0),
        GoldType(1),
        CoinType(2),
        RedCoinType(3),
        NewCoinType(4);
        
        public static final ProtoAdapter<GiftType> ADAPTER = ProtoAdapter.newEnumAdapter(GiftType.class);
        public static final int AllType_VALUE = 0;
        public static final int CoinType_VALUE = 2;
        public static final int GoldType_VALUE = 1;
        public static final int NewCoinType_VALUE = 4;
        public static final int RedCoinType_VALUE = 3;
        private final int value;

        private GiftType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Same mapping for gift kinds: 4 gives NewCoinType, and any number outside 0 to 4 gives
         * null.
         */
        public static GiftType fromValue(int value) {
            if (value == 0) {
                return AllType;
            }
            if (value == 1) {
                return GoldType;
            }
            if (value == 2) {
                return CoinType;
            }
            if (value == 3) {
                return RedCoinType;
            }
            if (value != 4) {
                return null;
            }
            return NewCoinType;
        }
    }
}
