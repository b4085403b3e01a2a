/*
 * Holds an immutable Wire protocol-buffer message: a RoomId, a sending UserBase, a GiftMessage, a
 * Time, a TalkId, a repeated list of receiving UserBase entries, and optional DoubleHit and
 * NewDoubleHit id and count fields. A Builder gathers the values, and build() refuses to finish
 * until the five required ones are set. ADAPTER sizes, writes and reads the bytes. Decode starts
 * from Builder(true), so tags 7 to 10 default to 0. Sender, Gift and Receivers are handled by
 * their own nested adapters, and unknown tags survive a decode-encode round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PushDoubleHitGift extends Message<PushDoubleHitGift, PushDoubleHitGift.Builder> {
    public static final ProtoAdapter<PushDoubleHitGift> ADAPTER = new ProtoAdapter_PushDoubleHitGift();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final Long DEFAULT_TALKID = 0L;

    /**
     * DEFAULT_DOUBLEHITID through DEFAULT_NEWDOUBLEHITNUM are the values Builder(true) presets for
     * optional tags 7 to 10.
     */
    public static final Long DEFAULT_DOUBLEHITID = 0L;

    public static final Integer DEFAULT_DOUBLEHITNUM = 0;

    public static final Long DEFAULT_NEWDOUBLEHITID = 0L;

    public static final Integer DEFAULT_NEWDOUBLEHITNUM = 0;

    // 房间ID
    public final Long RoomId;

    /**
     * Required tag 2, a nested message written by UserBase.ADAPTER as one length-delimited entry.
     */
    public final UserBase Sender;

    public final GiftMessage Gift;

    // 赠送时间
    public final Integer Time;

    public final Long TalkId;

    /**
     * Tag 6, repeated. Each receiver is its own tagged entry, and the order of entries is kept.
     */
    public final List<UserBase> Receivers;

    // 双重暴击ID
    public final Long DoubleHitId;

    /**
     * Optional tag 8, int32. When null on a hand-built message, the tag is left out of the
     * encoding entirely.
     */
    public final Integer DoubleHitNum;

    // 新双重暴击ID
    public final Long NewDoubleHitId;

    public final Integer NewDoubleHitNum;

    public PushDoubleHitGift(Long roomId, UserBase sender, GiftMessage gift, Integer time, Long talkId, List<UserBase> receivers, Long doubleHitId, Integer doubleHitNum, Long newDoubleHitId, Integer newDoubleHitNum) {
        this(roomId, sender, gift, time, talkId, receivers, doubleHitId, doubleHitNum, newDoubleHitId, newDoubleHitNum, ByteString.EMPTY);
    }

    public PushDoubleHitGift(Long roomId, UserBase sender, GiftMessage gift, Integer time, Long talkId, List<UserBase> receivers, Long doubleHitId, Integer doubleHitNum, Long newDoubleHitId, Integer newDoubleHitNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = roomId;
        this.Sender = sender;
        this.Gift = gift;
        this.Time = time;
        this.TalkId = talkId;
        this.Receivers = Internal.immutableCopyOf("Receivers", receivers);
        this.DoubleHitId = doubleHitId;
        this.DoubleHitNum = doubleHitNum;
        this.NewDoubleHitId = newDoubleHitId;
        this.NewDoubleHitNum = newDoubleHitNum;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = RoomId;
        builder.Sender = Sender;
        builder.Gift = Gift;
        builder.Time = Time;
        builder.TalkId = TalkId;
        // Receivers gets a fresh mutable list so the builder can append to it. Sender and Gift are
        // handed over by reference.
        builder.Receivers = Internal.copyOf("Receivers", Receivers);
        builder.DoubleHitId = DoubleHitId;
        builder.DoubleHitNum = DoubleHitNum;
        builder.NewDoubleHitId = NewDoubleHitId;
        builder.NewDoubleHitNum = NewDoubleHitNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=").append(RoomId);
        builder.append(", S=").append(Sender);
        builder.append(", G=").append(Gift);
        builder.append(", T=").append(Time);
        builder.append(", T=").append(TalkId);
        if (!Receivers.isEmpty())
            builder.append(", R=").append(Receivers);
        if (DoubleHitId != null)
            builder.append(", D=").append(DoubleHitId);
        if (DoubleHitNum != null)
            builder.append(", D=").append(DoubleHitNum);
        if (NewDoubleHitId != null)
            builder.append(", N=").append(NewDoubleHitId);
        if (NewDoubleHitNum != null)
            builder.append(", N=").append(NewDoubleHitNum);
        // Required parts always appear, optional ones only when non-null, and Receivers only when
        // non-empty. Example: RoomId 7, Time 100, TalkId 9, no receivers and null optional fields
        // give PushDoubleHitGift{R=7, S=<sender>, G=<gift>, T=100, T=9}.
        return builder.replace(0, 2, "PushDoubleHitGift{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushDoubleHitGift, Builder> {
        public Long RoomId;

        public UserBase Sender;

        public GiftMessage Gift;

        public Integer Time;

        public Long TalkId;

        public List<UserBase> Receivers;

        public Long DoubleHitId;

        public Integer DoubleHitNum;

        public Long NewDoubleHitId;

        public Integer NewDoubleHitNum;

        public Builder() {
            Receivers = Internal.newMutableList();
        }

        /**
         * Presets only tags 7 to 10 to 0. RoomId, Sender, Gift, Time and TalkId stay null, so
         * build() still fails when the input lacks them.
         */
        public Builder(boolean isInit) {
            Receivers = Internal.newMutableList();
            if (isInit) {
                DoubleHitId = DEFAULT_DOUBLEHITID;
                DoubleHitNum = DEFAULT_DOUBLEHITNUM;
                NewDoubleHitId = DEFAULT_NEWDOUBLEHITID;
                NewDoubleHitNum = DEFAULT_NEWDOUBLEHITNUM;
            }
        }

        /**
         * 房间ID
         */
        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public Builder Sender(UserBase sender) {
            this.Sender = sender;
            return this;
        }

        public Builder Gift(GiftMessage gift) {
            this.Gift = gift;
            return this;
        }

        /**
         * 赠送时间
         */
        public Builder Time(Integer time) {
            this.Time = time;
            return this;
        }

        public Builder TalkId(Long talkId) {
            this.TalkId = talkId;
            return this;
        }

        public Builder Receivers(List<UserBase> receivers) {
            // Rejects a list holding a null element before storing it. After that it keeps the
            // caller's list object itself.
            Internal.checkElementsNotNull(receivers);
            this.Receivers = receivers;
            return this;
        }

        /**
         * 双重暴击ID
         */
        public Builder DoubleHitId(Long doubleHitId) {
            this.DoubleHitId = doubleHitId;
            return this;
        }

        public Builder DoubleHitNum(Integer doubleHitNum) {
            this.DoubleHitNum = doubleHitNum;
            return this;
        }

        /**
         * 新双重暴击ID
         */
        public Builder NewDoubleHitId(Long newDoubleHitId) {
            this.NewDoubleHitId = newDoubleHitId;
            return this;
        }

        public Builder NewDoubleHitNum(Integer newDoubleHitNum) {
            this.NewDoubleHitNum = newDoubleHitNum;
            return this;
        }

        @Override
        public PushDoubleHitGift build() {
            // None of RoomId, Sender, Gift, Time or TalkId has a preset. If any is null, build()
            // throws instead of returning, and decoded input without one of tags 1 to 5 ends up
            // here.
            if (RoomId == null
                    || Sender == null
                    || Gift == null
                    || Time == null
                    || TalkId == null) {
                throw Internal.missingRequiredFields(RoomId, "R",
                        Sender, "S",
                        Gift, "G",
                        Time, "T",
                        TalkId, "T");
            }
            return new PushDoubleHitGift(RoomId, Sender, Gift, Time, TalkId, Receivers, DoubleHitId, DoubleHitNum, NewDoubleHitId, NewDoubleHitNum, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushDoubleHitGift extends ProtoAdapter<PushDoubleHitGift> {
        ProtoAdapter_PushDoubleHitGift() {
            super(FieldEncoding.LENGTH_DELIMITED, PushDoubleHitGift.class);
        }

        @Override
        public int encodedSize(PushDoubleHitGift value) {
            // The five required fields and the list are always sized, but tags 7 to 10 only when
            // non-null. This sum must match encode byte for byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
                    + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender)
                    + GiftMessage.ADAPTER.encodedSizeWithTag(3, value.Gift)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.TalkId)
                    + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(6, value.Receivers)
                    + (value.DoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.DoubleHitId) : 0)
                    + (value.DoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.DoubleHitNum) : 0)
                    + (value.NewDoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.NewDoubleHitId) : 0)
                    + (value.NewDoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.NewDoubleHitNum) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushDoubleHitGift value) throws IOException {
            // RoomId and TalkId go out as uint64 and Time as uint32, while tags 7 to 10 use signed
            // int64 and int32. Each decode case below has to use the same adapter as its encode
            // line, or values are read wrongly.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
            GiftMessage.ADAPTER.encodeWithTag(writer, 3, value.Gift);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.TalkId);
            UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.Receivers);
            if (value.DoubleHitId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.DoubleHitId);
            }
            if (value.DoubleHitNum != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.DoubleHitNum);
            }
            if (value.NewDoubleHitId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.NewDoubleHitId);
            }
            if (value.NewDoubleHitNum != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.NewDoubleHitNum);
            }
            // Unknown fields gathered on decode are written last and unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushDoubleHitGift decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        // A uint64 above Long.MAX_VALUE arrives here as a negative Long, because
                        // Java has no unsigned long.
                        builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.Sender(UserBase.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.Gift(GiftMessage.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // Likewise, a uint32 such as 3000000000 decodes to the Integer
                        // -1294967296.
                        builder.Time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.TalkId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        // Each tag-6 entry appends one receiver, so repeated entries build the
                        // list in input order.
                        builder.Receivers.add(UserBase.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.DoubleHitId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 8:
                        builder.DoubleHitNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.NewDoubleHitId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 10:
                        builder.NewDoubleHitNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // Any tag outside 1 to 10 is read raw by its wire encoding and kept on the
                        // builder, not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes this message's read with the token from beginMessage. It has to run before
            // build() checks the required fields.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushDoubleHitGift redact(PushDoubleHitGift value) {
            Builder builder = value.newBuilder();
            // Sender and Gift are redacted through their own adapters, then each receiver, and
            // unknown fields are cleared. The ids, Time and counts are left unchanged.
            builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
            builder.Gift = GiftMessage.ADAPTER.redact(builder.Gift);
            Internal.redactElements(builder.Receivers, UserBase.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
