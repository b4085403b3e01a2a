/*
 * Holds an immutable Wire protocol-buffer message with a 64-bit AAID, winTotal and winCoil counts,
 * a repeated list of UserBase entries and an optional winRedcoin count. Callers fill a Builder and
 * call build(), which refuses to finish without the three required values. ADAPTER turns instances
 * into bytes and back. Its decode feeds each tag into a Builder(true), so the optional count
 * starts at its default, and unknown tags are kept and written out again after the known ones.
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

public final class PushDatiWinList extends Message<PushDatiWinList, PushDatiWinList.Builder> {
    public static final ProtoAdapter<PushDatiWinList> ADAPTER = new ProtoAdapter_PushDatiWinList();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_AAID = 0L;

    public static final Integer DEFAULT_WINTOTAL = 0;

    public static final Integer DEFAULT_WINCOIL = 0;

    /**
     * Applied only by Builder(true), which decode uses. A decoded message therefore reports 0
     * rather than null when tag 5 never arrived, and encoding it again writes tag 5 explicitly.
     */
    public static final Integer DEFAULT_WINREDCOIN = 0;

    public final Long AAID;

    public final Integer winTotal;

    // 中奖金币
    public final Integer winCoil;

    public final List<UserBase> list;

    // 中奖红币
    public final Integer winRedcoin;

    public PushDatiWinList(Long aaid, Integer winTotal, Integer winCoil, List<UserBase> list, Integer winRedcoin) {
        this(aaid, winTotal, winCoil, list, winRedcoin, ByteString.EMPTY);
    }

    public PushDatiWinList(Long aaid, Integer winTotal, Integer winCoil, List<UserBase> list, Integer winRedcoin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AAID = aaid;
        this.winTotal = winTotal;
        this.winCoil = winCoil;
        this.list = Internal.immutableCopyOf("list", list);
        this.winRedcoin = winRedcoin;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AAID = AAID;
        builder.winTotal = winTotal;
        builder.winCoil = winCoil;
        // The builder gets its own mutable list from Internal.copyOf, so appending to builder.list
        // does not reach this message's list.
        builder.list = Internal.copyOf("list", list);
        builder.winRedcoin = winRedcoin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=").append(AAID);
        builder.append(", w=").append(winTotal);
        builder.append(", w=").append(winCoil);
        if (!list.isEmpty())
            builder.append(", l=").append(list);
        if (winRedcoin != null)
            builder.append(", w=").append(winRedcoin);
        // Each part starts with ", ", and replace swaps those first two characters for the class
        // prefix. Example: AAID 5, winTotal 2, winCoil 10, an empty list and a null winRedcoin
        // give PushDatiWinList{A=5, w=2, w=10}.
        return builder.replace(0, 2, "PushDatiWinList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushDatiWinList, Builder> {
        public Long AAID;

        public Integer winTotal;

        public Integer winCoil;

        public List<UserBase> list;

        public Integer winRedcoin;

        public Builder() {
            list = Internal.newMutableList();
        }

        /**
         * Passing true presets only winRedcoin to 0. The required fields stay null and the list
         * starts empty, as in the no-argument constructor.
         */
        public Builder(boolean isInit) {
            list = Internal.newMutableList();
            if (isInit) {
                winRedcoin = DEFAULT_WINREDCOIN;
            }
        }

        public Builder AAID(Long aaid) {
            this.AAID = aaid;
            return this;
        }

        public Builder winTotal(Integer winTotal) {
            this.winTotal = winTotal;
            return this;
        }

        /**
         * 中奖金币
         */
        public Builder winCoil(Integer winCoil) {
            this.winCoil = winCoil;
            return this;
        }

        public Builder list(List<UserBase> list) {
            Internal.checkElementsNotNull(list);
            // Stores the caller's list object itself, so changes the caller makes to it before
            // build() are seen by build().
            this.list = list;
            return this;
        }

        /**
         * 中奖红币
         */
        public Builder winRedcoin(Integer winRedcoin) {
            this.winRedcoin = winRedcoin;
            return this;
        }

        @Override
        public PushDatiWinList build() {
            // AAID, winTotal and winCoil have no preset, so any of them left null makes build()
            // throw. Decoded input that lacks tag 1, 2 or 3 fails here too.
            if (AAID == null
                    || winTotal == null
                    || winCoil == null) {
                throw Internal.missingRequiredFields(AAID, "A",
                        winTotal, "w",
                        winCoil, "w");
            }
            return new PushDatiWinList(AAID, winTotal, winCoil, list, winRedcoin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushDatiWinList extends ProtoAdapter<PushDatiWinList> {
        ProtoAdapter_PushDatiWinList() {
            super(FieldEncoding.LENGTH_DELIMITED, PushDatiWinList.class);
        }

        @Override
        public int encodedSize(PushDatiWinList value) {
            // Must equal the bytes encode writes. Required scalars and the list are always
            // counted, tag 5 only when non-null, plus the raw unknown-field bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AAID)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.winTotal)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.winCoil)
                    + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(4, value.list)
                    + (value.winRedcoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.winRedcoin) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushDatiWinList value) throws IOException {
            // AAID goes out as int64 and the counts as int32. A negative count therefore takes the
            // full ten-byte varint.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AAID);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.winTotal);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.winCoil);
            UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.list);
            if (value.winRedcoin != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.winRedcoin);
            }
            // Unknown fields collected on decode go out last and unchanged, so a round trip keeps
            // tags this class does not name.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushDatiWinList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (; ; ) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        builder.AAID(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.winTotal(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.winCoil(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        // Each tag-4 entry appends one element to the builder's mutable list, so
                        // repeated entries are gathered in input order.
                        builder.list.add(UserBase.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.winRedcoin(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must follow the loop and use the token from beginMessage, closing this message's
            // read before build() checks the required fields.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushDatiWinList redact(PushDatiWinList value) {
            Builder builder = value.newBuilder();
            // Redaction passes each UserBase through its own adapter and drops unknown fields. The
            // scalar fields are kept as they are.
            Internal.redactElements(builder.list, UserBase.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
