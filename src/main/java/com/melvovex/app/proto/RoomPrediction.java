/*
 * Immutable protobuf message for a predicted room, holding four optional strings and an optional
 * int32 count, together with its Builder and a Wire ProtoAdapter. Instances come either from the
 * Builder or from the adapter's decode, which reads tags 1 to 5 into a Builder and keeps every
 * other tag as unknown fields. encode and encodedSize write only non-null fields, in tag order,
 * followed by the retained unknown bytes. newBuilder copies an instance back into a Builder, so a
 * changed copy can be made without touching the original.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 预测的房间
 */
public final class RoomPrediction extends Message<RoomPrediction, RoomPrediction.Builder> {
    /**
     * Shared codec handed to super in every constructor; it is also what Message uses to serialize
     * and compare instances of this class.
     */
    public static final ProtoAdapter<RoomPrediction> ADAPTER = new ProtoAdapter_RoomPrediction();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ values are applied only by Builder(true), which decode uses, so a decoded
     * message holds a default rather than null for any tag that was absent.
     */
    public static final String DEFAULT_ROOMLINK = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_CONTENT = "";

    public static final Integer DEFAULT_JOINCOUNT = 0;

    /**
     * 房间链接
     */
    public final String RoomLink;

    /**
     * 房间名
     */
    public final String Name;

    /**
     * 房间图标
     */
    public final String Icon;

    /**
     * 预测内容
     */
    public final String Content;

    /**
     * 已参与
     */
    public final Integer JoinCount;

    public RoomPrediction(String RoomLink, String Name, String Icon, String Content, Integer JoinCount) {
        this(RoomLink, Name, Icon, Content, JoinCount, ByteString.EMPTY);
    }

    /**
     * Main constructor. unknownFields carries the bytes of tags this class does not model, so they
     * survive a decode and encode round trip. Fields are stored as given, so any of them may be
     * null.
     */
    public RoomPrediction(String RoomLink, String Name, String Icon, String Content, Integer JoinCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomLink = RoomLink;
        this.Name = Name;
        this.Icon = Icon;
        this.Content = Content;
        this.JoinCount = JoinCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomLink = RoomLink;
        builder.Name = Name;
        builder.Icon = Icon;
        builder.Content = Content;
        builder.JoinCount = JoinCount;
        // Unknown fields are carried into the builder so a rebuilt copy keeps them; redact clears
        // them right after calling this.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (RoomLink != null) builder.append(", R=").append(RoomLink);
        if (Name != null) builder.append(", N=").append(Name);
        if (Icon != null) builder.append(", I=").append(Icon);
        if (Content != null) builder.append(", C=").append(Content);
        if (JoinCount != null) builder.append(", J=").append(JoinCount);
        // Each present field was prefixed with ", ", so the first two characters are replaced by
        // the header. Example: only Name set to a gives RoomPrediction{N=a}. When every field is
        // null the buffer is empty, replace clamps its end to 0, and the result is
        // RoomPrediction{}.
        return builder.replace(0, 2, "RoomPrediction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RoomPrediction, Builder> {
        public String RoomLink;

        public String Name;

        public String Icon;

        public String Content;

        public Integer JoinCount;

        /**
         * Leaves every field null, so anything not set later is omitted when encoded.
         */
        public Builder() {
        }

        /**
         * With true, every field starts at its DEFAULT_ value; decode relies on this so that
         * absent tags come out non-null.
         */
        public Builder(boolean set_default_value) {
            if (set_default_value) {
                this.RoomLink = DEFAULT_ROOMLINK;
                this.Name = DEFAULT_NAME;
                this.Icon = DEFAULT_ICON;
                this.Content = DEFAULT_CONTENT;
                this.JoinCount = DEFAULT_JOINCOUNT;
            }
        }

        /**
         * 房间链接
         */
        public Builder RoomLink(String RoomLink) {
            this.RoomLink = RoomLink;
            return this;
        }

        /**
         * 房间名
         */
        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        /**
         * 房间图标
         */
        public Builder Icon(String Icon) {
            this.Icon = Icon;
            return this;
        }

        /**
         * 预测内容
         */
        public Builder Content(String Content) {
            this.Content = Content;
            return this;
        }

        /**
         * 已参与
         */
        public Builder JoinCount(Integer JoinCount) {
            this.JoinCount = JoinCount;
            return this;
        }

        @Override
        public RoomPrediction build() {
            // No field is required, so build accepts any mix of nulls and attaches the unknown
            // fields collected through addUnknownField or addUnknownFields.
            return new RoomPrediction(RoomLink, Name, Icon, Content, JoinCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RoomPrediction extends ProtoAdapter<RoomPrediction> {
        ProtoAdapter_RoomPrediction() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RoomPrediction.class);
        }

        @Override
        public int encodedSize(RoomPrediction value) {
            // Must count exactly what encode writes, with the same tags and the same null checks.
            // A length prefix computed from this value comes before the bytes encode produces, so
            // any mismatch misaligns the stream.
            return (value.RoomLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.RoomLink) : 0)
                    + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name) : 0)
                    + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon) : 0)
                    + (value.Content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Content) : 0)
                    + (value.JoinCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.JoinCount) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomPrediction value) throws IOException {
            if (value.RoomLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.RoomLink);
            if (value.Name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
            if (value.Icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
            if (value.Content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Content);
            if (value.JoinCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.JoinCount);
            // Unknown fields go last, after the known tags, as raw bytes already in wire format.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomPrediction decode(ProtoReader reader) throws IOException {
            // Because Builder(true) pre-fills defaults, re-encoding a decoded message writes tags
            // 1 to 5 even when the input lacked them.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. A repeated tag
            // simply overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.RoomLink(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Content(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.JoinCount(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so that encode can reproduce it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token returned by beginMessage and closes this message's
            // bounds, so the reader continues after it.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RoomPrediction redact(RoomPrediction value) {
            Builder builder = value.newBuilder();
            // Redaction keeps every known field and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
