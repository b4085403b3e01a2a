/*
 * Holds a home page response of six optional fields, five Longs and one Boolean, and converts it
 * to and from protobuf bytes with Wire. No field is required, and encode and encodedSize both skip
 * any null field, so hand-built messages carry only the values set on the Builder. Decoding starts
 * from a Builder preset to 0 and false, so every decoded message has all six fields non-null and
 * writes all six back out when encoded again. Unknown tags are kept and written after the known
 * fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RespGetHomePage extends Message<RespGetHomePage, RespGetHomePage.Builder> {
    public static final ProtoAdapter<RespGetHomePage> ADAPTER;

    public static final Long DEFAULT_DEFAULTID = 0L;

    public static final Boolean DEFAULT_SHOWINVITE = false;

    public static final Long DEFAULT_POINT = 0L;

    public static final Long DEFAULT_TIME = 0L;

    public static final Long DEFAULT_COUNT = 0L;

    public static final Long DEFAULT_GUILDID = 0L;

    private static final long serialVersionUID = 0L;

    public final Long defaultId;

    public final Boolean showInvite;

    public final Long point;

    public final Long time;

    public final Long count;

    public final Long guildId;

    public RespGetHomePage(Long defaultId, Boolean showInvite, Long point, Long time, Long count, Long guildId) {
        this(defaultId, showInvite, point, time, count, guildId, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, null included; null means absent and is what encode, encodedSize
     * and toString test for.
     */
    public RespGetHomePage(Long defaultId, Boolean showInvite, Long point, Long time, Long count, Long guildId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.defaultId = defaultId;
        this.showInvite = showInvite;
        this.point = point;
        this.time = time;
        this.count = count;
        this.guildId = guildId;
    }

    /**
     * Copies every field, nulls included, plus the unknown fields, so building again without
     * changes gives the same values.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.defaultId = this.defaultId;
        builder.showInvite = this.showInvite;
        builder.point = this.point;
        builder.time = this.time;
        builder.count = this.count;
        builder.guildId = this.guildId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields appear; a message decoded from empty input prints
        // RespGetHomePage{d=0, s=false, p=0, t=0, c=0, g=0}, while one built from an untouched
        // Builder() prints RespGetHomePage{}.
        if (this.defaultId != null) builder.append(", d=").append(this.defaultId);
        if (this.showInvite != null) builder.append(", s=").append(this.showInvite);
        if (this.point != null) builder.append(", p=").append(this.point);
        if (this.time != null) builder.append(", t=").append(this.time);
        if (this.count != null) builder.append(", c=").append(this.count);
        if (this.guildId != null) builder.append(", g=").append(this.guildId);
        return builder.replace(0, 2, "RespGetHomePage{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RespGetHomePage, Builder> {
        public Long defaultId;

        public Boolean showInvite;

        public Long point;

        public Long time;

        public Long count;

        public Long guildId;

        // When decoding, absent fields start at their proto defaults
        public Builder(boolean z) {
            // Builder() passes false, so any field not set by hand stays null and is then left out
            // of encoding.
            if (z) {
                defaultId = 0L;
                showInvite = false;
                point = 0L;
                time = 0L;
                count = 0L;
                guildId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder defaultId(Long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public Builder showInvite(Boolean showInvite) {
            this.showInvite = showInvite;
            return this;
        }

        public Builder point(Long point) {
            this.point = point;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        public Builder count(Long count) {
            this.count = count;
            return this;
        }

        public Builder guildId(Long guildId) {
            this.guildId = guildId;
            return this;
        }

        /**
         * No checks: any mix of null and non-null fields builds.
         */
        public RespGetHomePage build() {
            return new RespGetHomePage(defaultId, showInvite, point, time, count, guildId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RespGetHomePage extends ProtoAdapter<RespGetHomePage> {
        ProtoAdapter_RespGetHomePage() {
            super(FieldEncoding.LENGTH_DELIMITED, RespGetHomePage.class);
        }

        @Override
        public int encodedSize(RespGetHomePage value) {
            // Each present field costs one tag byte plus its varint: point 300 adds 3 bytes (tag
            // plus two varint bytes), showInvite true adds 2, and a negative Long adds 11. These
            // terms must track encode exactly.
            return (value.defaultId != null ? INT64.encodedSizeWithTag(1, value.defaultId) : 0) +
                    (value.showInvite != null ? BOOL.encodedSizeWithTag(2, value.showInvite) : 0) +
                    (value.point != null ? INT64.encodedSizeWithTag(3, value.point) : 0) +
                    (value.time != null ? INT64.encodedSizeWithTag(4, value.time) : 0) +
                    (value.count != null ? INT64.encodedSizeWithTag(5, value.count) : 0) +
                    (value.guildId != null ? INT64.encodedSizeWithTag(6, value.guildId) : 0) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RespGetHomePage value) throws IOException {
            // Fields go out in tag order 1 to 6, the Longs as INT64 and showInvite as BOOL,
            // followed by the unknown-field bytes.
            if (value.defaultId != null) INT64.encodeWithTag(writer, 1, value.defaultId);
            if (value.showInvite != null) BOOL.encodeWithTag(writer, 2, value.showInvite);
            if (value.point != null) INT64.encodeWithTag(writer, 3, value.point);
            if (value.time != null) INT64.encodeWithTag(writer, 4, value.time);
            if (value.count != null) INT64.encodeWithTag(writer, 5, value.count);
            if (value.guildId != null) INT64.encodeWithTag(writer, 6, value.guildId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RespGetHomePage decode(ProtoReader reader) throws IOException {
            // The true flag presets all six fields, so a field missing from the input reads as 0
            // or false rather than null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            // A field that appears more than once keeps the last value read.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.defaultId(INT64.decode(reader));
                        break;
                    case 2:
                        builder.showInvite(BOOL.decode(reader));
                        break;
                    case 3:
                        builder.point(INT64.decode(reader));
                        break;
                    case 4:
                        builder.time(INT64.decode(reader));
                        break;
                    case 5:
                        builder.count(INT64.decode(reader));
                        break;
                    case 6:
                        builder.guildId(INT64.decode(reader));
                        break;
                    default: {
                        // Unrecognized tags are decoded by the raw adapter for their wire type and
                        // kept so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RespGetHomePage redact(RespGetHomePage value) {
            // Only unknown fields are dropped; all six values pass through as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RespGetHomePage();
    }
}
