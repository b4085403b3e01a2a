/*
 * A protobuf reply message with four required fields (an int64, a string and two int32s at tags 1
 * to 4) and one optional int32 at tag 5, which it converts to and from wire form. Decoding fills a
 * Builder through the nested adapter, and the Builder's build() rejects any missing required
 * field. newBuilder copies an instance back into a Builder for editing or redaction. Tags outside
 * 1 to 5 are kept as unknown fields and written after the known ones.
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

public final class RetVipInfo extends Message<RetVipInfo, RetVipInfo.Builder> {
    public static final ProtoAdapter<RetVipInfo> ADAPTER = new ProtoAdapter_RetVipInfo();

    public static final Long DEFAULT_EXPIREDAT = 0L;

    public static final String DEFAULT_TIPS = "";

    public static final Integer DEFAULT_SET = 0;

    public static final Integer DEFAULT_VIPLEVEL = 0;

    public static final Integer DEFAULT_ISSTEALTH = 0;

    private static final long serialVersionUID = 0L;

    public final Long ExpiredAt;

    public final String Tips;

    public final Integer Set;

    public final Integer VipLevel;

    public final Integer IsStealth;

    public RetVipInfo(Long ExpiredAt, String Tips, Integer Set, Integer VipLevel,
            Integer IsStealth) {
        this(ExpiredAt, Tips, Set, VipLevel, IsStealth, ByteString.EMPTY);
    }

    public RetVipInfo(Long ExpiredAt, String Tips, Integer Set, Integer VipLevel,
            Integer IsStealth, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ExpiredAt = ExpiredAt;
        this.Tips = Tips;
        this.Set = Set;
        this.VipLevel = VipLevel;
        this.IsStealth = IsStealth;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ExpiredAt = ExpiredAt;
        builder.Tips = Tips;
        builder.Set = Set;
        builder.VipLevel = VipLevel;
        builder.IsStealth = IsStealth;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetVipInfo, Builder> {
        public Long ExpiredAt;

        public String Tips;

        public Integer Set;

        public Integer VipLevel;

        public Integer IsStealth;

        // Builders used for decoding start with the optional field at its default.
        public Builder(boolean z) {
            // Because of this, a decoded message never has IsStealth null. Encoding it again
            // writes tag 5 even when the input bytes had no tag 5.
            if (z) {
                IsStealth = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder ExpiredAt(Long ExpiredAt) {
            this.ExpiredAt = ExpiredAt;
            return this;
        }

        public Builder Tips(String Tips) {
            this.Tips = Tips;
            return this;
        }

        public Builder Set(Integer Set) {
            this.Set = Set;
            return this;
        }

        public Builder VipLevel(Integer VipLevel) {
            this.VipLevel = VipLevel;
            return this;
        }

        public Builder IsStealth(Integer IsStealth) {
            this.IsStealth = IsStealth;
            return this;
        }

        @Override
        public RetVipInfo build() {
            // IsStealth is not checked, so it is the only field that may stay null. A no-argument
            // Builder with the other four set builds with IsStealth null.
            if (ExpiredAt == null || Tips == null || Set == null || VipLevel == null) {
                // The exception names only the arguments that are null, by these labels. For
                // example, if only Tips was never set, just "T" is reported.
                throw Internal.missingRequiredFields(ExpiredAt, "E", Tips, "T", Set, "S", VipLevel, "V");
            }
            return new RetVipInfo(ExpiredAt, Tips, Set, VipLevel, IsStealth, super.buildUnknownFields());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", so the final replace(0, 2, ...) swaps the first separator
        // for the prefix, e.g. "RetVipInfo{E=0, T=, S=1, V=2}".
        builder.append(", E=");
        builder.append(ExpiredAt);
        builder.append(", T=");
        builder.append(Tips);
        builder.append(", S=");
        builder.append(Set);
        builder.append(", V=");
        builder.append(VipLevel);
        // I= appears only when IsStealth is set. A message decoded from bytes shows it as 0.
        if (IsStealth != null) {
            builder.append(", I=");
            builder.append(IsStealth);
        }
        return builder.replace(0, 2, "RetVipInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RetVipInfo extends ProtoAdapter<RetVipInfo> {
        ProtoAdapter_RetVipInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetVipInfo.class);
        }

        @Override
        public int encodedSize(RetVipInfo value) {
            // This must equal the bytes encode writes: each field's key plus its value, with tag 5
            // counted only when non-null, plus the unknown bytes. Example: ExpiredAt 0, Tips "",
            // Set 0, VipLevel 0 and IsStealth null give 2+2+2+2 = 8 bytes. Each field is one key
            // byte plus either one varint byte or one length byte.
            return (ProtoAdapter.INT64.encodedSizeWithTag(1, value.ExpiredAt) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.Tips) +
                    ProtoAdapter.INT32.encodedSizeWithTag(3, value.Set) +
                    ProtoAdapter.INT32.encodedSizeWithTag(4, value.VipLevel) +
                    (value.IsStealth != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.IsStealth) : 0) +
                    value.unknownFields().size());
        }

        @Override
        public void encode(ProtoWriter writer, RetVipInfo value) throws IOException {
            // Known fields go out in tag order 1 to 5, followed by the stored unknown bytes, so a
            // later decode finds them as unknown again.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ExpiredAt);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Tips);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Set);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.VipLevel);
            if (value.IsStealth != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.IsStealth);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetVipInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The setters only assign, so when a tag repeats in the input, the last value
                    // read wins.
                    case 1: builder.ExpiredAt(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Set(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.VipLevel(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.IsStealth(ProtoAdapter.INT32.decode(reader)); break;
                    // Any other tag is read by its wire type and stored raw, so fields this class
                    // does not know survive a decode and encode round trip.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // When the input lacked any of tags 1 to 4, build() throws here, so such bytes fail to
            // decode instead of giving a partial message.
            return builder.build();
        }

        @Override
        public RetVipInfo redact(RetVipInfo value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped. All five known values, including a null IsStealth,
            // are copied over unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
