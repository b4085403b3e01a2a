/*
 * Defines an immutable protobuf message with ten tagged fields and the Wire adapter that converts
 * it to bytes and back. Values are put together through the nested Builder, whose build() rejects
 * a null in any of the first seven fields. Each constructed message hands the shared ADAPTER to
 * the Wire base class. Decoding reads tags into a Builder preset with defaults and then calls
 * build(). Encoding and size calculation walk the same tags in the same order and append any
 * unknown fields kept from an earlier decode, so the three adapter methods must be changed
 * together.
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

public final class RoomBubble extends Message<RoomBubble, RoomBubble.Builder> {
    /**
     * Single adapter instance, assigned in the static block and passed to every constructed
     * message; Wire serialises this type through it.
     */
    public static final ProtoAdapter<RoomBubble> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_BUBBLETYPE;
    public static final Integer DEFAULT_HEIGHT;
    public static final String DEFAULT_ICON = "";
    public static final Long DEFAULT_ID;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_REDIRECT = "";
    public static final Integer DEFAULT_STARTTIME;
    public static final Integer DEFAULT_STOPTIME;
    public static final Boolean DEFAULT_TOPBAR;
    public static final Integer DEFAULT_WIDTH;
    /**
     * Tags 1 to 7 (Id through StopTime) are required by Builder.build(); Width, Height and Topbar
     * (tags 8 to 10) may be null on a message created through the constructor.
     */
    public final Integer BubbleType;
    public final Integer Height;
    public final String Icon;
    public final Long Id;
    public final String Name;
    public final String Redirect;
    public final Integer StartTime;
    public final Integer StopTime;
    public final Boolean Topbar;
    public final Integer Width;

    /**
     * Maps each field to its tag and wire type: Id as INT64, the three strings as STRING,
     * BubbleType and the two times as signed INT32, Width and Height as UINT32, and Topbar as
     * BOOL.
     */
    private static final class ProtoAdapter_RoomBubble extends ProtoAdapter<RoomBubble> {
        ProtoAdapter_RoomBubble() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomBubble.class);
        }

        /**
         * Adds the tagged size of every field to the raw unknown-field bytes; the total has to
         * equal exactly what encode writes, because Wire uses it as the length prefix when this
         * message is nested inside another.
         */
        public int encodedSize(RoomBubble value) {
            int i;
            int i2 = 0;
            int encodedSizeWithTag = (((((ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Redirect)) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.BubbleType)) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.StartTime)) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.StopTime);
            // The three optional fields are counted only when non-null, matching the null checks
            // in encode.
            if (value.Width != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(8, value.Width);
            } else {
                i = 0;
            }
            encodedSizeWithTag = (encodedSizeWithTag + i) + (value.Height != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.Height) : 0);
            if (value.Topbar != null) {
                i2 = ProtoAdapter.BOOL.encodedSizeWithTag(10, value.Topbar);
            }
            return (encodedSizeWithTag + i2) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomBubble value) throws IOException {
            // Fields are written in ascending tag order: the required ones unconditionally, then
            // the optional ones that are present.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Redirect);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.BubbleType);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.StartTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.StopTime);
            if (value.Width != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.Width);
            }
            if (value.Height != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.Height);
            }
            if (value.Topbar != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.Topbar);
            }
            // Unknown fields captured during decode are written back byte for byte, so tags this
            // class does not recognise survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public RoomBubble decode(ProtoReader reader) throws IOException {
            // Because decoding starts from Builder(true), a decoded message has Width and Height
            // of 0 and Topbar false when those tags are absent, so re-encoding it writes tags 8 to
            // 10 even though the input lacked them.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the bytes of this message are used up, which ends the
                // loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.Id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.Name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.Icon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.Redirect(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.BubbleType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.StartTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.StopTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.Width(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.Height(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.Topbar(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is kept as raw bytes together with its wire encoding
                        // rather than dropped, and ends up in unknownFields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() throws if any of tags 1 to 7 were missing from the input, so a message
            // lacking one of them fails here instead of yielding nulls.
            return builder.build();
        }

        /**
         * Copies all known fields and discards only the unknown fields; no field value is blanked.
         */
        public RoomBubble redact(RoomBubble value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomBubble, Builder> {
        public Integer BubbleType;
        public Integer Height;
        public String Icon;
        public Long Id;
        public String Name;
        public String Redirect;
        public Integer StartTime;
        public Integer StopTime;
        public Boolean Topbar;
        public Integer Width;

        // When set, the optional fields start out with their default values.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.Width = 0;
                this.Height = 0;
                this.Topbar = false;
            }
        }

        /**
         * The no-argument form leaves every field null, which newBuilder relies on before copying
         * values in.
         */
        public Builder() {
            this(false);
        }

        public Builder Id(Long Id) {
            this.Id = Id;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder Icon(String Icon) {
            this.Icon = Icon;
            return this;
        }

        public Builder Redirect(String Redirect) {
            this.Redirect = Redirect;
            return this;
        }

        public Builder BubbleType(Integer BubbleType) {
            this.BubbleType = BubbleType;
            return this;
        }

        public Builder StartTime(Integer StartTime) {
            this.StartTime = StartTime;
            return this;
        }

        public Builder StopTime(Integer StopTime) {
            this.StopTime = StopTime;
            return this;
        }

        public Builder Width(Integer Width) {
            this.Width = Width;
            return this;
        }

        public Builder Height(Integer Height) {
            this.Height = Height;
            return this;
        }

        public Builder Topbar(Boolean Topbar) {
            this.Topbar = Topbar;
            return this;
        }

        public RoomBubble build() {
            // Only the seven fields tested here are mandatory; the error is raised through Wire's
            // helper, with the short label passed next to each value.
            if (this.Id == null || this.Name == null || this.Icon == null || this.Redirect == null || this.BubbleType == null || this.StartTime == null || this.StopTime == null) {
                throw Internal.missingRequiredFields(this.Id, "I", this.Name, "N", this.Icon, "I", this.Redirect, "R", this.BubbleType, "B", this.StartTime, "S", this.StopTime, "S");
            }
            // super.buildUnknownFields() gathers what addUnknownField or addUnknownFields
            // collected on this builder.
            return new RoomBubble(this.Id, this.Name, this.Icon, this.Redirect, this.BubbleType, this.StartTime, this.StopTime, this.Width, this.Height, this.Topbar, super.buildUnknownFields());
        }
    }

    static {
        // ADAPTER is created first in this block; the numeric defaults are chained, so they all
        // refer to the same Integer zero.
        ADAPTER = new ProtoAdapter_RoomBubble();
        DEFAULT_ID = Long.valueOf(0);
        DEFAULT_BUBBLETYPE = Integer.valueOf(0);
        DEFAULT_STARTTIME = DEFAULT_BUBBLETYPE;
        DEFAULT_STOPTIME = DEFAULT_STARTTIME;
        DEFAULT_WIDTH = DEFAULT_STOPTIME;
        DEFAULT_HEIGHT = DEFAULT_WIDTH;
        DEFAULT_TOPBAR = Boolean.valueOf(false);
    }

    /**
     * Convenience form for a message with no unknown fields, passing ByteString.EMPTY.
     */
    public RoomBubble(Long Id, String Name, String Icon, String Redirect, Integer BubbleType, Integer StartTime, Integer StopTime, Integer Width, Integer Height, Boolean Topbar) {
        this(Id, Name, Icon, Redirect, BubbleType, StartTime, StopTime, Width, Height, Topbar, ByteString.EMPTY);
    }

    public RoomBubble(Long Id, String Name, String Icon, String Redirect, Integer BubbleType, Integer StartTime, Integer StopTime, Integer Width, Integer Height, Boolean Topbar, ByteString unknownFields) {
        // No field is checked here, so a null in a required field is caught only by going through
        // Builder.build().
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Name = Name;
        this.Icon = Icon;
        this.Redirect = Redirect;
        this.BubbleType = BubbleType;
        this.StartTime = StartTime;
        this.StopTime = StopTime;
        this.Width = Width;
        this.Height = Height;
        this.Topbar = Topbar;
    }

    /**
     * Returns a mutable copy of every field plus the unknown fields; editing that builder and
     * calling build() yields a new message and leaves this one unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = this.Id;
        builder.Name = this.Name;
        builder.Icon = this.Icon;
        builder.Redirect = this.Redirect;
        builder.BubbleType = this.BubbleType;
        builder.StartTime = this.StartTime;
        builder.StopTime = this.StopTime;
        builder.Width = this.Width;
        builder.Height = this.Height;
        builder.Topbar = this.Topbar;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part starts with a comma and a space, and the final replace swaps the first two
     * characters for the class prefix; for Id 7 and Name a the text begins RoomBubble{I=7, N=a.
     * Optional fields appear only when non-null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=").append(this.Id);
        builder.append(", N=").append(this.Name);
        builder.append(", I=").append(this.Icon);
        builder.append(", R=").append(this.Redirect);
        builder.append(", B=").append(this.BubbleType);
        builder.append(", S=").append(this.StartTime);
        builder.append(", S=").append(this.StopTime);
        if (this.Width != null) {
            builder.append(", W=").append(this.Width);
        }
        if (this.Height != null) {
            builder.append(", H=").append(this.Height);
        }
        if (this.Topbar != null) {
            builder.append(", T=").append(this.Topbar);
        }
        return builder.replace(0, 2, "RoomBubble{").append('}').toString();
    }
}
