/*
 * Holds one immutable protobuf message of six optional fields and converts it to and from the wire
 * format with the Wire library. The fields are three 64-bit numbers, two flags and a string. The
 * static ADAPTER does the encoding, and encodedSize repeats the same null checks so both agree on
 * the byte count. Decoding fills a Builder preset with defaults and then calls build. Callers
 * change a copy through newBuilder. Tags not known here are carried as raw unknown fields, so they
 * survive a decode and a re-encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RoomActivityState extends Message<RoomActivityState, RoomActivityState.Builder> {
    /**
     * One shared codec, passed to the Message base in every constructor, so each instance encodes
     * and decodes through it.
     */
    public static final ProtoAdapter<RoomActivityState> ADAPTER = new ProtoAdapter_RoomActivityState();
    /**
     * These DEFAULT_ values match what Builder(true) presets, so after decoding, a field absent
     * from the input reads 0, false or the empty string rather than null.
     */
    public static final Long DEFAULT_CURCOUNT = 0L;
    public static final Long DEFAULT_MAXCOUNT = 0L;
    public static final Long DEFAULT_CARNIVALENDAT = 0L;
    public static final Boolean DEFAULT_ISSHOWPROGRESSBAR = false;
    public static final Boolean DEFAULT_ISSHOWTHECOUNTDOWN = false;
    public static final String DEFAULT_PROGRESSBARBGCOLOR = "";
    private static final long serialVersionUID = 0L;
    public final Long CarnivalEndAt;
    public final Long CurCount;
    public final String ProgressBarBgColor;
    public final Boolean IsShowProgressBar;
    public final Boolean IsShowTheCountdown;
    public final Long MaxCount;

    /**
     * The parameters follow tag order 1 to 6, which is not the order the fields are declared in
     * above; the message starts with no unknown fields.
     */
    public RoomActivityState(Long curCount, Long maxCount, Long carnivalEndAt, Boolean isShowProgressBar, Boolean isShowTheCountdown, String progressBarBgColor) {
        this(curCount, maxCount, carnivalEndAt, isShowProgressBar, isShowTheCountdown, progressBarBgColor, ByteString.EMPTY);
    }

    /**
     * Stores each value as given, nulls included; nothing is validated because every field is
     * optional.
     */
    public RoomActivityState(Long curCount, Long maxCount, Long carnivalEndAt, Boolean isShowProgressBar, Boolean isShowTheCountdown, String progressBarBgColor, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.CurCount = curCount;
        this.MaxCount = maxCount;
        this.CarnivalEndAt = carnivalEndAt;
        this.IsShowProgressBar = isShowProgressBar;
        this.IsShowTheCountdown = isShowTheCountdown;
        this.ProgressBarBgColor = progressBarBgColor;
    }

    /**
     * Uses the no-default Builder so null fields stay null in the copy instead of becoming 0 or
     * false. Unknown fields are carried over, so a rebuilt copy still encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.CurCount = this.CurCount;
        builder.MaxCount = this.MaxCount;
        builder.CarnivalEndAt = this.CarnivalEndAt;
        builder.IsShowProgressBar = this.IsShowProgressBar;
        builder.IsShowTheCountdown = this.IsShowTheCountdown;
        builder.ProgressBarBgColor = this.ProgressBarBgColor;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each present field adds a leading ', ' and a one-letter label, and the final replace swaps
     * the first two characters for the class name. Example: CurCount 5 and IsShowProgressBar true
     * give ', C=5, I=true', printed as 'RoomActivityState{C=5, I=true}'. With every field null the
     * buffer is empty, replace clamps its end to length zero, and the result is
     * 'RoomActivityState{}'.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.CurCount != null) {
            sb.append(", C=");
            sb.append(this.CurCount);
        }
        if (this.MaxCount != null) {
            sb.append(", M=");
            sb.append(this.MaxCount);
        }
        if (this.CarnivalEndAt != null) {
            sb.append(", C=");
            sb.append(this.CarnivalEndAt);
        }
        if (this.IsShowProgressBar != null) {
            sb.append(", I=");
            sb.append(this.IsShowProgressBar);
        }
        if (this.IsShowTheCountdown != null) {
            sb.append(", I=");
            sb.append(this.IsShowTheCountdown);
        }
        if (this.ProgressBarBgColor != null) {
            sb.append(", P=");
            sb.append(this.ProgressBarBgColor);
        }
        return sb.replace(0, 2, "RoomActivityState{").append('}').toString();
    }

    private static final class ProtoAdapter_RoomActivityState extends ProtoAdapter<RoomActivityState> {
        ProtoAdapter_RoomActivityState() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomActivityState.class);
        }

        /**
         * Must agree byte for byte with encode, so it uses the same tags, the same null checks and
         * the retained unknown bytes. Example: CurCount 5 costs 2 (a tag byte and one varint
         * byte), IsShowProgressBar true costs 2, and ProgressBarBgColor '' costs 2 (tag plus zero
         * length), 6 bytes in all. A negative INT64 takes ten varint bytes.
         */
        public int encodedSize(RoomActivityState value) {
            return (value.CurCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.CurCount) : 0) + (value.MaxCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.MaxCount) : 0) + (value.CarnivalEndAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.CarnivalEndAt) : 0) + (value.IsShowProgressBar != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.IsShowProgressBar) : 0) + (value.IsShowTheCountdown != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.IsShowTheCountdown) : 0) + (value.ProgressBarBgColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ProgressBarBgColor) : 0) + value.unknownFields().size();
        }

        /**
         * Null fields are skipped, so unset and absent look the same on the wire. Unknown fields
         * are appended after all known tags.
         */
        public void encode(ProtoWriter writer, RoomActivityState value) throws IOException {
            if (value.CurCount != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CurCount);
            }
            if (value.MaxCount != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MaxCount);
            }
            if (value.CarnivalEndAt != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CarnivalEndAt);
            }
            if (value.IsShowProgressBar != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.IsShowProgressBar);
            }
            if (value.IsShowTheCountdown != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.IsShowTheCountdown);
            }
            if (value.ProgressBarBgColor != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ProgressBarBgColor);
            }
            writer.writeBytes(value.unknownFields());
        }

        public RoomActivityState decode(ProtoReader reader) throws IOException {
            // Starts from defaults, so a missing field decodes as 0, false or ''. A tag seen twice
            // keeps its last value because each setter overwrites.
            Builder builder = new Builder(true);
            // The token marks this message's bounds; nextTag returns -1 once they are reached, and
            // endMessage must get the same token back.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.CurCount(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.MaxCount(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.CarnivalEndAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.IsShowProgressBar(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.IsShowTheCountdown(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.ProgressBarBgColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read in its raw encoding and stored on the builder, so
                    // build attaches it and encode later writes it back unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
        }

        /**
         * Drops only the unknown fields; every known field is kept, since none is marked for
         * redaction.
         */
        public RoomActivityState redact(RoomActivityState value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomActivityState, Builder> {
        public Long CarnivalEndAt;
        public Long CurCount;
        public String ProgressBarBgColor;
        public Boolean IsShowProgressBar;
        public Boolean IsShowTheCountdown;
        public Long MaxCount;

        /**
         * Decode passes true to preset all six fields. The no-argument form, used by newBuilder,
         * leaves them null so that encode omits them.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.CurCount = 0L;
                this.MaxCount = 0L;
                this.CarnivalEndAt = 0L;
                this.IsShowProgressBar = false;
                this.IsShowTheCountdown = false;
                this.ProgressBarBgColor = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder CurCount(Long curCount) {
            this.CurCount = curCount;
            return this;
        }

        public Builder MaxCount(Long maxCount) {
            this.MaxCount = maxCount;
            return this;
        }

        public Builder CarnivalEndAt(Long carnivalEndAt) {
            this.CarnivalEndAt = carnivalEndAt;
            return this;
        }

        public Builder IsShowProgressBar(Boolean isShowProgressBar) {
            this.IsShowProgressBar = isShowProgressBar;
            return this;
        }

        public Builder IsShowTheCountdown(Boolean isShowTheCountdown) {
            this.IsShowTheCountdown = isShowTheCountdown;
            return this;
        }

        public Builder ProgressBarBgColor(String progressBarBgColor) {
            this.ProgressBarBgColor = progressBarBgColor;
            return this;
        }

        /**
         * Never throws, since no field is required. Whatever was gathered through addUnknownField
         * or addUnknownFields becomes the message's unknown fields.
         */
        public RoomActivityState build() {
            return new RoomActivityState(this.CurCount, this.MaxCount, this.CarnivalEndAt, this.IsShowProgressBar, this.IsShowTheCountdown, this.ProgressBarBgColor, super.buildUnknownFields());
        }
    }
}
