/*
 * Holds an immutable protobuf message and encodes and decodes it with the Wire library. Four
 * fields are required: an int id and the strings name, big and small. Two are optional: bgType and
 * expireAt. The ADAPTER writes tags 1 to 4 on every call and tags 5 and 6 only when set, and
 * encodedSize repeats the same rules. Decode fills a Builder that presets just the optional pair,
 * then build rejects a message missing any required tag. Unrecognised tags ride along as unknown
 * fields.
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

public final class RoomBGInfo extends Message<RoomBGInfo, RoomBGInfo.Builder> {
    public static final ProtoAdapter<RoomBGInfo> ADAPTER = new ProtoAdapter_RoomBGInfo();
    /**
     * Only DEFAULT_BGTYPE and DEFAULT_EXPIREAT are applied by Builder(true); the other defaults
     * never fill a missing required field.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_BIG = "";
    public static final String DEFAULT_SMALL = "";
    public static final Integer DEFAULT_BGTYPE = 0;
    public static final Long DEFAULT_EXPIREAT = 0L;
    private static final long serialVersionUID = 0L;
    public final String big;
    public final Integer bgType;
    public final Long expireAt;
    public final Integer id;
    public final String name;
    public final String small;

    /**
     * The parameters follow tag order 1 to 6, while the fields above are declared in another
     * order.
     */
    public RoomBGInfo(Integer id, String name, String big, String small, Integer bgType, Long expireAt) {
        this(id, name, big, small, bgType, expireAt, ByteString.EMPTY);
    }

    /**
     * Stores values unchecked; the required-field check lives only in Builder.build.
     */
    public RoomBGInfo(Integer id, String name, String big, String small, Integer bgType, Long expireAt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.big = big;
        this.small = small;
        this.bgType = bgType;
        this.expireAt = expireAt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.big = this.big;
        builder.small = this.small;
        builder.bgType = this.bgType;
        builder.expireAt = this.expireAt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The required fields are printed even when null; bgType and expireAt only when set. Example:
     * id 1, name 'x', big 'b', small 's' and bgType 2 give 'RoomBGInfo{i=1, n=x, b=b, s=s, b=2}'.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", i=");
        sb.append(this.id);
        sb.append(", n=");
        sb.append(this.name);
        sb.append(", b=");
        sb.append(this.big);
        sb.append(", s=");
        sb.append(this.small);
        if (this.bgType != null) {
            sb.append(", b=");
            sb.append(this.bgType);
        }
        if (this.expireAt != null) {
            sb.append(", e=");
            sb.append(this.expireAt);
        }
        return sb.replace(0, 2, "RoomBGInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RoomBGInfo extends ProtoAdapter<RoomBGInfo> {
        ProtoAdapter_RoomBGInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomBGInfo.class);
        }

        /**
         * INT32 sign-extends negatives, so id -1 costs a tag byte plus ten varint bytes, 11 in
         * all, while id 1 costs 2. The total must match what encode writes.
         */
        public int encodedSize(RoomBGInfo value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.big) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.small) + (value.bgType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.bgType) : 0) + (value.expireAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.expireAt) : 0) + value.unknownFields().size();
        }

        /**
         * Tags 1 to 4 are written on every call; 5 and 6 only when non-null, followed by any
         * retained unknown bytes.
         */
        public void encode(ProtoWriter writer, RoomBGInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.big);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.small);
            if (value.bgType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.bgType);
            }
            if (value.expireAt != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.expireAt);
            }
            writer.writeBytes(value.unknownFields());
        }

        public RoomBGInfo decode(ProtoReader reader) throws IOException {
            // Presets bgType 0 and expireAt 0, so an input without tags 5 and 6 still yields
            // non-null values there.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.id(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.big(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.small(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.bgType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.expireAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    // An unrecognised tag is decoded in its raw form and kept, so a later encode
                    // writes it back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
        }

        /**
         * Clears only the unknown fields; all known values, including expireAt, are kept.
         */
        public RoomBGInfo redact(RoomBGInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomBGInfo, Builder> {
        public String big;
        public Integer bgType;
        public Long expireAt;
        public Integer id;
        public String name;
        public String small;

        /**
         * The true form is used by decode; the no-argument form, used by newBuilder, leaves every
         * field null.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.bgType = 0;
                this.expireAt = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder big(String big) {
            this.big = big;
            return this;
        }

        public Builder small(String small) {
            this.small = small;
            return this;
        }

        public Builder bgType(Integer bgType) {
            this.bgType = bgType;
            return this;
        }

        public Builder expireAt(Long expireAt) {
            this.expireAt = expireAt;
            return this;
        }

        /**
         * Fails when id, name, big or small is null, naming each missing one by its one-letter
         * label; otherwise it attaches the gathered unknown fields.
         */
        public RoomBGInfo build() {
            if (this.id == null || this.name == null || this.big == null || this.small == null) {
                throw Internal.missingRequiredFields(this.id, "i", this.name, "n", this.big, "b", this.small, "s");
            }
            return new RoomBGInfo(this.id, this.name, this.big, this.small, this.bgType, this.expireAt, super.buildUnknownFields());
        }
    }
}
