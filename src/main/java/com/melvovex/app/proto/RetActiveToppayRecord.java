/*
 * Defines a Wire protobuf message holding a repeated list of PayRecord entries and a required
 * Time. It also defines PayRecord as a nested message, each entry of which requires an integer
 * HyId, a NickName, an Icon and a Money amount. Both messages are immutable and built through
 * their own Builder classes, which their adapters also use when decoding. The outer adapter hands
 * each tag-1 record to PayRecord.ADAPTER, so the list is encoded and decoded one entry at a time.
 * Unknown tags are kept at both levels and written back out on encode.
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

public final class RetActiveToppayRecord extends Message<RetActiveToppayRecord, RetActiveToppayRecord.Builder> {
    /**
     * The shared adapter that Message uses for encoding, size calculation and redaction of every
     * instance.
     */
    public static final ProtoAdapter<RetActiveToppayRecord> ADAPTER = new ProtoAdapter_RetActiveToppayRecord();

    public static final Long DEFAULT_TIME = 0L;
    private static final long serialVersionUID = 0;
    public final Long Time;
    public final List<PayRecord> records;

    public RetActiveToppayRecord(List<PayRecord> records, Long time) {
        this(records, time, ByteString.EMPTY);
    }

    /**
     * records is stored as an immutable copy, so later changes to the caller's list or to a
     * builder's list do not affect this message. Time is stored as given; the non-null check
     * happens only in Builder.build.
     */
    public RetActiveToppayRecord(List<PayRecord> records, Long time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.records = Internal.immutableCopyOf("records", records);
        this.Time = time;
    }

    /**
     * Gives the builder a mutable copy of records plus the unknown fields, so changes to the
     * builder never touch this message and rebuilding keeps unknown data.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.records = Internal.copyOf("records", this.records);
        builder.Time = this.Time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part begins with ", " and the replace turns the first separator into the class name and
     * a brace. For example, no records and Time 9 gives "RetActiveToppayRecord{T=9}". T is always
     * appended, so the replace always has text to act on.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.records.isEmpty()) {
            sb.append(", r=");
            sb.append(this.records);
        }
        sb.append(", T=");
        sb.append(this.Time);
        return sb.replace(0, 2, "RetActiveToppayRecord{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetActiveToppayRecord, Builder> {
        public Long Time;
        public List<PayRecord> records = Internal.newMutableList();

        // The flag is ignored
        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        /**
         * Throws if any element is null but stores the caller's list itself; the immutable copy is
         * taken later, when build constructs the message.
         */
        public Builder records(List<PayRecord> records) {
            Internal.checkElementsNotNull(records);
            this.records = records;
            return this;
        }

        public Builder Time(Long time) {
            this.Time = time;
            return this;
        }

        /**
         * Only Time is required. An empty records list is valid and produces a message whose list
         * is empty. If Time is null, the thrown exception names T.
         */
        public RetActiveToppayRecord build() {
            Long time = this.Time;
            if (time != null) {
                return new RetActiveToppayRecord(this.records, this.Time, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(time, "T");
        }
    }

    private static final class ProtoAdapter_RetActiveToppayRecord extends ProtoAdapter<RetActiveToppayRecord> {
        ProtoAdapter_RetActiveToppayRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActiveToppayRecord.class);
        }

        /**
         * Has to match encode exactly: the repeated size over all records, plus the Time field,
         * plus the raw length of the unknown fields.
         */
        public int encodedSize(RetActiveToppayRecord value) {
            return PayRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.records) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Time) + value.unknownFields().size();
        }

        /**
         * Each record is written as its own tag-1 field, then Time as tag 2, then the saved
         * unknown bytes.
         */
        public void encode(ProtoWriter writer, RetActiveToppayRecord value) throws IOException {
            PayRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Time);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag reports -1 at the end of this message. Every tag-1 field adds one
         * PayRecord in the order read, and a repeated tag 2 replaces the earlier Time. Any other
         * tag is stored as an unknown field. If no tag 2 was read, build throws.
         */
        public RetActiveToppayRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.records.add(PayRecord.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.Time(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redacts each PayRecord in the copied list through its adapter and drops unknown fields;
         * Time is kept as is.
         */
        public RetActiveToppayRecord redact(RetActiveToppayRecord value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.records, PayRecord.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One entry of the records list. All four fields are required by its Builder, so a decoded
     * entry always has every field set.
     */
    public static final class PayRecord extends Message<PayRecord, PayRecord.Builder> {
        public static final ProtoAdapter<PayRecord> ADAPTER = new ProtoAdapter_PayRecord();

        public static final String DEFAULT_ICON = "";

        public static final java.lang.Integer DEFAULT_HYID = 0;

        public static final String DEFAULT_NICKNAME = "";

        public static final java.lang.Long DEFAULT_MONEY = 0L;
        private static final long serialVersionUID = 0;
        public final java.lang.Integer HyId;
        public final String Icon;
        public final String NickName;
        public final java.lang.Long Money;

        public PayRecord(java.lang.Integer hyId, String nickName, String icon, java.lang.Long money) {
            this(hyId, nickName, icon, money, ByteString.EMPTY);
        }

        /**
         * Stores each field exactly as given, with no null checks; only the Builder path enforces
         * that all four are set.
         */
        public PayRecord(java.lang.Integer hyId, String nickName, String icon, java.lang.Long money, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.HyId = hyId;
            this.NickName = nickName;
            this.Icon = icon;
            this.Money = money;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.HyId = this.HyId;
            builder.NickName = this.NickName;
            builder.Icon = this.Icon;
            builder.Money = this.Money;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Every part begins with ", " and the replace swaps the first one for "PayRecord{". For
         * example, HyId 7, NickName a, Icon b and Money 3 give "PayRecord{H=7, N=a, I=b, M=3}".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(", H=");
            sb.append(this.HyId);
            sb.append(", N=");
            sb.append(this.NickName);
            sb.append(", I=");
            sb.append(this.Icon);
            sb.append(", M=");
            sb.append(this.Money);
            return sb.replace(0, 2, "PayRecord{").append('}').toString();
        }

        private static final class ProtoAdapter_PayRecord extends ProtoAdapter<PayRecord> {
            ProtoAdapter_PayRecord() {
                super(FieldEncoding.LENGTH_DELIMITED, PayRecord.class);
            }

            /**
             * HyId is sized as an unsigned 32-bit varint and Money as a 64-bit varint, matching
             * the adapters encode uses for tags 1 and 4.
             */
            public int encodedSize(PayRecord value) {
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.HyId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Money) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, PayRecord value) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.HyId);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Money);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Follows the same loop as the outer decode: a later duplicate of tag 1 to 4
             * overwrites the earlier value, and other tags are kept as unknown. build throws
             * unless all four fields were read.
             */
            public PayRecord decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                builder.HyId(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 2:
                                builder.NickName(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.Icon(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 4:
                                builder.Money(ProtoAdapter.INT64.decode(reader));
                                break;
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                break;
                        }
                    } else {
                        reader.endMessage(token);
                        return builder.build();
                    }
                }
            }

            /**
             * No field here is redacted; redaction only removes unknown fields from the copy.
             */
            public PayRecord redact(PayRecord value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<PayRecord, Builder> {
            public java.lang.Integer HyId;
            public String Icon;
            public java.lang.Long Money;
            public String NickName;

            // The flag is ignored
            public Builder(boolean ignored) {}

            public Builder() {
                this(false);
            }

            public Builder HyId(java.lang.Integer hyId) {
                this.HyId = hyId;
                return this;
            }

            public Builder NickName(String nickName) {
                this.NickName = nickName;
                return this;
            }

            public Builder Icon(String icon) {
                this.Icon = icon;
                return this;
            }

            public Builder Money(java.lang.Long money) {
                this.Money = money;
                return this;
            }

            public PayRecord build() {
                java.lang.Integer hyId = this.HyId;
                if (hyId != null) {
                    String nickName = this.NickName;
                    if (nickName != null) {
                        String icon = this.Icon;
                        if (icon != null) {
                            java.lang.Long money = this.Money;
                            if (money != null) {
                                return new PayRecord(this.HyId, this.NickName, this.Icon, this.Money, super.buildUnknownFields());
                            }
                            throw Internal.missingRequiredFields(hyId, "H", this.NickName, "N", this.Icon, "I", this.Money, "M");
                        }
                        throw Internal.missingRequiredFields(hyId, "H", this.NickName, "N", this.Icon, "I", this.Money, "M");
                    }
                    throw Internal.missingRequiredFields(hyId, "H", this.NickName, "N", this.Icon, "I", this.Money, "M");
                }
                throw Internal.missingRequiredFields(hyId, "H", this.NickName, "N", this.Icon, "I", this.Money, "M");
            }
        }
    }
}
