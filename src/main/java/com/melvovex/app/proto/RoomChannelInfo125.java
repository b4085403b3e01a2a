/*
 * Defines a Wire protocol-buffer message for a room channel entry, with eight required scalar
 * fields (tags 1–8), two repeated sub-message lists (tags 9 and 11) and an optional homeIcon
 * string (tag 10). Instances are built through the nested Builder, whose build() enforces the
 * required fields. The adapter encodes fields in tag order and keeps unrecognised tags as raw
 * unknown fields, so they survive a decode/encode round trip. encodedSize and encode have to agree
 * field by field, because the size is computed separately from the bytes that are written.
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

public final class RoomChannelInfo125 extends Message<RoomChannelInfo125, RoomChannelInfo125.Builder> {
    /**
     * Assigned in the static block below; every constructor hands it to the Message superclass,
     * which uses it for serialization.
     */
    public static final ProtoAdapter<RoomChannelInfo125> ADAPTER;
    public static final Integer DEFAULT_GROUPINDEX;
    public static final Integer DEFAULT_ID;
    public static final String DEFAULT_BIG = "";
    public static final String DEFAULT_DES = "";
    public static final String DEFAULT_HOMEICON = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PLUS = "";
    public static final String DEFAULT_SMALL = "";
    private static final long serialVersionUID = 0;
    public final String big;
    public final String des;
    /**
     * Tag 8 in the wire format; build() requires it, like tags 1 through 7.
     */
    public final Integer groupIndex;
    public final String icon;
    public final Integer id;
    /**
     * Tag 9; built messages hold a read-only list, which is empty rather than null when no entries
     * were given.
     */
    public final List<IDValue> idvalues;
    public final String name;
    public final String plus;
    public final String small;
    /**
     * Tag 10 and the only field that build() lets stay null; a null homeIcon is skipped by
     * encodedSize, encode and toString alike.
     */
    public final String homeIcon;
    public final List<ChannelMode> modes;

    public RoomChannelInfo125(Integer id, String name, String big, String small, String icon, String plus, String des, Integer groupIndex, List<IDValue> idvalues, String homeIcon, List<ChannelMode> modes) {
        // Passes ByteString.EMPTY, so the message carries no unknown fields.
        this(id, name, big, small, icon, plus, des, groupIndex, idvalues, homeIcon, modes, ByteString.EMPTY);
    }

    /**
     * Performs no required-field check; only Builder.build() rejects missing values, so direct
     * callers must supply non-null values for tags 1–8 themselves.
     */
    public RoomChannelInfo125(Integer id, String name, String big, String small, String icon, String plus, String des, Integer groupIndex, List<IDValue> idvalues, String homeIcon, List<ChannelMode> modes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.big = big;
        this.small = small;
        this.icon = icon;
        this.plus = plus;
        this.des = des;
        this.groupIndex = groupIndex;
        // Wire's immutableCopyOf gives a read-only copy, so later changes to the caller's or
        // builder's list do not reach this message.
        this.idvalues = Internal.immutableCopyOf("idvalues", idvalues);
        this.homeIcon = homeIcon;
        this.modes = Internal.immutableCopyOf("modes", modes);
    }

    static {
        ADAPTER = new ProtoAdapter_RoomChannelInfo125();
        DEFAULT_ID = Integer.valueOf(0);
        // groupIndex defaults to the same boxed zero as id.
        DEFAULT_GROUPINDEX = DEFAULT_ID;
    }

    /**
     * Returns a builder primed with this message's values; the lists are copied into mutable
     * lists, so adding to builder.idvalues or builder.modes leaves this message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.big = this.big;
        builder.small = this.small;
        builder.icon = this.icon;
        builder.plus = this.plus;
        builder.des = this.des;
        builder.groupIndex = this.groupIndex;
        builder.idvalues = Internal.copyOf("idvalues", this.idvalues);
        builder.homeIcon = this.homeIcon;
        builder.modes = Internal.copyOf("modes", this.modes);
        // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each field starts with ", " so the loop-free sequence stays uniform; the replace further
        // down swaps only the first separator for the class prefix.
        stringBuilder.append(", i=");
        stringBuilder.append(this.id);
        stringBuilder.append(", n=");
        stringBuilder.append(this.name);
        stringBuilder.append(", b=");
        stringBuilder.append(this.big);
        stringBuilder.append(", s=");
        stringBuilder.append(this.small);
        stringBuilder.append(", i=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", p=");
        stringBuilder.append(this.plus);
        stringBuilder.append(", d=");
        stringBuilder.append(this.des);
        stringBuilder.append(", g=");
        stringBuilder.append(this.groupIndex);
        // The lists print only when non-empty and homeIcon only when non-null; a decoded message
        // has homeIcon set to "" when tag 10 was absent, so it still prints ", h=".
        if (!this.idvalues.isEmpty()) {
            stringBuilder.append(", i=");
            stringBuilder.append(this.idvalues);
        }
        if (this.homeIcon != null) {
            stringBuilder.append(", h=");
            stringBuilder.append(this.homeIcon);
        }
        if (!this.modes.isEmpty()) {
            stringBuilder.append(", m=");
            stringBuilder.append(this.modes);
        }
        // Characters 0–1 are the leading ", "; for id 5 and name "a" the text "", i=5, n=a, ..."
        // becomes "RoomChannelInfo125{i=5, n=a, ...}" before the closing brace is appended.
        StringBuilder replace = stringBuilder.replace(0, 2, "RoomChannelInfo125{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_RoomChannelInfo125 extends ProtoAdapter<RoomChannelInfo125> {
        ProtoAdapter_RoomChannelInfo125() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RoomChannelInfo125.class);
        }

        public int encodedSize(RoomChannelInfo125 value) {
            // Sums the tagged size of each field plus the raw unknown bytes; each term must match
            // what encode writes, including the homeIcon null check, or the length prefix written
            // for an embedded message would be wrong.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.big)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.small)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.plus)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.des)
                    + ProtoAdapter.INT32.encodedSizeWithTag(8, value.groupIndex)
                    + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.idvalues)
                    + (value.homeIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.homeIcon) : 0)
                    + ChannelMode.ADAPTER.asRepeated().encodedSizeWithTag(11, value.modes)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomChannelInfo125 value) throws IOException {
            // Fields are written in ascending tag order; the required scalars are written
            // unconditionally because build() guarantees they are non-null.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.big);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.small);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.plus);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.des);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.groupIndex);
            // Writes one tagged entry per list element, and nothing for an empty list.
            IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.idvalues);
            // Mirrors the homeIcon condition in encodedSize so the computed size and the written
            // bytes stay equal.
            if (value.homeIcon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.homeIcon);
            }
            ChannelMode.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.modes);
            // Unknown fields go last, as the raw bytes captured by decode.
            writer.writeBytes(value.unknownFields());
        }

        public RoomChannelInfo125 decode(ProtoReader reader) throws IOException {
            // Passing true starts homeIcon at "" instead of null.
            Builder builder = new Builder(true);
            // The token from beginMessage has to be handed back to endMessage, which checks that
            // the reader ended exactly at this message's end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A scalar tag seen twice simply calls the setter again, so the last value
                        // read wins.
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
                        builder.icon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.plus(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.des(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.groupIndex(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        // Each occurrence of tag 9 appends one element, so the list keeps wire
                        // order and accepts duplicates.
                        builder.idvalues.add(IDValue.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.homeIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.modes.add(ChannelMode.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // so encode can write it back unchanged.
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        Object value = peekFieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, peekFieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            // build() throws if any of tags 1–8 never appeared, so a payload missing a required
            // field fails to decode.
            return builder.build();
        }

        /**
         * Copies the message, redacts each nested list element through its own adapter and drops
         * the unknown fields; the scalar fields are returned as they were.
         */
        public RoomChannelInfo125 redact(RoomChannelInfo125 value) {
            Builder newBuilder = value.newBuilder();
            Internal.redactElements(newBuilder.idvalues, IDValue.ADAPTER);
            Internal.redactElements(newBuilder.modes, ChannelMode.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomChannelInfo125, Builder> {
        public String big;
        public String des;
        public Integer groupIndex;
        public String icon;
        public Integer id;
        /**
         * Both lists start empty and mutable, so decode can append to them directly.
         */
        public List<IDValue> idvalues = Internal.newMutableList();
        public String name;
        public String plus;
        public String small;
        public String homeIcon;
        public List<ChannelMode> modes = Internal.newMutableList();

        // The decoder passes true so a missing homeIcon becomes "" instead of null.
        public Builder(boolean defaultHomeIcon) {
            super();
            if (defaultHomeIcon) {
                this.homeIcon = "";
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

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder plus(String plus) {
            this.plus = plus;
            return this;
        }

        public Builder des(String des) {
            this.des = des;
            return this;
        }

        public Builder groupIndex(Integer groupIndex) {
            this.groupIndex = groupIndex;
            return this;
        }

        public Builder idvalues(List<IDValue> idvalues) {
            // Wire's checkElementsNotNull rejects a null list or a null element; the list is then
            // kept by reference, and copies are made only when build() constructs the message.
            Internal.checkElementsNotNull(idvalues);
            this.idvalues = idvalues;
            return this;
        }

        public Builder homeIcon(String homeIcon) {
            this.homeIcon = homeIcon;
            return this;
        }

        public Builder modes(List<ChannelMode> modes) {
            Internal.checkElementsNotNull(modes);
            this.modes = modes;
            return this;
        }

        public RoomChannelInfo125 build() {
            // Fields 1–8 are required; idvalues, homeIcon and modes may be absent.
            if (this.id == null || this.name == null || this.big == null || this.small == null || this.icon == null || this.plus == null || this.des == null || this.groupIndex == null) {
                // Every null field is reported under its short label, the same labels that
                // toString uses.
                throw Internal.missingRequiredFields(this.id, "i", this.name, "n", this.big, "b", this.small, "s", this.icon, "i", this.plus, "p", this.des, "d", this.groupIndex, "g");
            }
            // Passes the builder's lists and its collected unknown fields; the constructor makes
            // the read-only copies.
            com.melvovex.app.proto.RoomChannelInfo125 roomChannelInfo125 = new com.melvovex.app.proto.RoomChannelInfo125(this.id, this.name, this.big, this.small, this.icon, this.plus, this.des, this.groupIndex, this.idvalues, this.homeIcon, this.modes, super.buildUnknownFields());
            return roomChannelInfo125;
        }
    }
}
