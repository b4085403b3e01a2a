/*
 * Defines an immutable Wire protobuf message with ten fields, along with its adapter and builder.
 * Three fields are required (tags 1–3) and seven are optional (tags 4–10). Callers fill a Builder
 * and call build(), which rejects a missing required field. The private adapter turns a built
 * message into bytes with encode and encodedSize, and back with decode, which collects fields into
 * a defaults-seeded Builder. Tags the adapter does not know are kept as raw bytes in unknownFields
 * and written back after the known fields, so newBuilder() and re-encoding preserve them, while
 * redact() drops them.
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

/**
 * All fields are final, so a change means newBuilder(), then the setters, then build() into a new
 * instance.
 */
public final class ReqRedpackageCreate extends Message<ReqRedpackageCreate, ReqRedpackageCreate.Builder> {
    /**
     * This one shared adapter is handed to the Message super constructor, and encoding, decoding
     * and the size used for length prefixes all go through it.
     */
    public static final ProtoAdapter<ReqRedpackageCreate> ADAPTER = new ProtoAdapter_ReqRedpackageCreate();
    /**
     * Only the seven defaults for the optional fields are applied, by Builder(true) during decode.
     * Required fields are never defaulted, so a payload missing tag 1, 2 or 3 fails in build().
     */
    public static final Integer DEFAULT_PACKAGENUM = 0;
    public static final String DEFAULT_CONTENT = "";
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Integer DEFAULT_SENDTYPE = 0;
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Integer DEFAULT_PACKAGETYPE = 0;
    public static final Integer DEFAULT_NUMBER = 0;
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Boolean DEFAULT_HASDELAY = Boolean.valueOf(false);
    public static final Boolean DEFAULT_FOLLOW = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    /**
     * PackageNum, Content and RoomId are required. The other seven stay null unless set by hand or
     * by decode, and encode, encodedSize and toString all skip a null one.
     */
    public final Integer PackageNum;
    public final String Content;
    public final Long RoomId;
    public final Integer SendType;
    public final Long StartTime;
    public final Integer PackageType;
    public final Integer Number;
    public final Integer GiftId;
    public final Boolean HasDelay;
    public final Boolean Follow;

    /**
     * Shortcut for a message with no unknown fields. Neither constructor checks for null required
     * fields; only Builder.build() does.
     */
    public ReqRedpackageCreate(Integer packageNum2, String content2, Long roomId2, Integer sendType2, Long startTime2, Integer packageType2, Integer number2, Integer giftId2, Boolean hasDelay2, Boolean follow2) {
        this(packageNum2, content2, roomId2, sendType2, startTime2, packageType2, number2, giftId2, hasDelay2, follow2, ByteString.EMPTY);
    }

    public ReqRedpackageCreate(Integer packageNum2, String content2, Long roomId2, Integer sendType2, Long startTime2, Integer packageType2, Integer number2, Integer giftId2, Boolean hasDelay2, Boolean follow2, ByteString unknownFields) {
        // unknownFields holds the raw bytes of unrecognized tags, kept so that re-encoding
        // reproduces them.
        super(ADAPTER, unknownFields);
        this.PackageNum = packageNum2;
        this.Content = content2;
        this.RoomId = roomId2;
        this.SendType = sendType2;
        this.StartTime = startTime2;
        this.PackageType = packageType2;
        this.Number = number2;
        this.GiftId = giftId2;
        this.HasDelay = hasDelay2;
        this.Follow = follow2;
    }

    @Override
    public Builder newBuilder() {
        // Copies all ten fields and the unknown bytes into a plain Builder with no defaults, so
        // edits to the builder never reach this instance; redact() relies on this copy.
        Builder builder = new Builder();
        builder.PackageNum = this.PackageNum;
        builder.Content = this.Content;
        builder.RoomId = this.RoomId;
        builder.SendType = this.SendType;
        builder.StartTime = this.StartTime;
        builder.PackageType = this.PackageType;
        builder.Number = this.Number;
        builder.GiftId = this.GiftId;
        builder.HasDelay = this.HasDelay;
        builder.Follow = this.Follow;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each entry is prefixed with ", " and the leading two characters are swapped for the
        // class name at the end. This first append is unconditional, so the replace always cuts ",
        // " and never real text. Example: PackageNum 3, Content "ab", RoomId 300 and the rest null
        // gives ReqRedpackageCreate{P=3, C=ab, R=300}.
        builder.append(", P=");
        builder.append(this.PackageNum);
        builder.append(", C=");
        builder.append(this.Content);
        builder.append(", R=");
        builder.append(this.RoomId);
        // Labels are single letters, so SendType and StartTime both print as S= and PackageType
        // repeats P=; tell them apart by position in the output.
        if (this.SendType != null) {
            builder.append(", S=");
            builder.append(this.SendType);
        }
        if (this.StartTime != null) {
            builder.append(", S=");
            builder.append(this.StartTime);
        }
        if (this.PackageType != null) {
            builder.append(", P=");
            builder.append(this.PackageType);
        }
        if (this.Number != null) {
            builder.append(", N=");
            builder.append(this.Number);
        }
        if (this.GiftId != null) {
            builder.append(", G=");
            builder.append(this.GiftId);
        }
        if (this.HasDelay != null) {
            builder.append(", H=");
            builder.append(this.HasDelay);
        }
        if (this.Follow != null) {
            builder.append(", F=");
            builder.append(this.Follow);
        }
        return builder.replace(0, 2, "ReqRedpackageCreate{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRedpackageCreate extends ProtoAdapter<ReqRedpackageCreate> {
        ProtoAdapter_ReqRedpackageCreate() {
            // LENGTH_DELIMITED means that, when nested, the message is written as a byte length
            // followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, ReqRedpackageCreate.class);
        }

        @Override
        public int encodedSize(ReqRedpackageCreate value) {
            // Sums key plus value bytes for each present field and must match encode field by
            // field, since Wire uses it for the length prefix. Example: PackageNum 3 (1+1),
            // Content "ab" (1+1+2) and RoomId 300 (1+2), with others null, give 9 bytes plus
            // unknownFields. A negative INT32 or INT64 costs a 10-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.PackageNum) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Content) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) + (value.SendType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.SendType) : 0) + (value.StartTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.StartTime) : 0) + (value.PackageType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.PackageType) : 0) + (value.Number != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.Number) : 0) + (value.GiftId != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.GiftId) : 0) + (value.HasDelay != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.HasDelay) : 0) + (value.Follow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.Follow) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRedpackageCreate value) throws IOException {
            // Required fields are written with no null guard, since build() guarantees they are
            // set.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.PackageNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Content);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            // Optional fields are written only when non-null. A message from decode has them all
            // seeded, so it writes all ten tags even if the incoming bytes held only three.
            if (value.SendType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.SendType);
            }
            if (value.StartTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.StartTime);
            }
            if (value.PackageType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.PackageType);
            }
            if (value.Number != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Number);
            }
            if (value.GiftId != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.GiftId);
            }
            if (value.HasDelay != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.HasDelay);
            }
            if (value.Follow != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.Follow);
            }
            // Unknown fields go last, as their saved raw bytes, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRedpackageCreate decode(ProtoReader reader) throws IOException {
            // Builder(true) seeds the seven optional fields with 0 or false, so a decoded message
            // has none of them null, unlike one built with new Builder().
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // A tag of -1 signals the end of this message's bytes. endMessage then closes the
                // frame opened by beginMessage, and build() throws if tag 1, 2 or 3 never arrived.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        // A tag seen twice overwrites the earlier value through its setter, so the
                        // last occurrence wins.
                        case 1:
                            builder.PackageNum(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.Content(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.SendType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.StartTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.PackageType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.Number(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.GiftId(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.HasDelay(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 10:
                            builder.Follow(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Any tag outside 1–10 is read raw according to its wire type and
                            // kept, so it survives a decode and re-encode unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public ReqRedpackageCreate redact(ReqRedpackageCreate value) {
            // Goes through newBuilder() and build() again. Known fields, Content included, are
            // kept as they are; only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields can be set directly or through the chaining setters. Neither form validates
     * anything; all checks wait for build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRedpackageCreate, Builder> {
        public Integer PackageNum;
        public String Content;
        public Long RoomId;
        public Integer SendType;
        public Long StartTime;
        public Integer PackageType;
        public Integer Number;
        public Integer GiftId;
        public Boolean HasDelay;
        public Boolean Follow;

        public Builder() {
        }

        /**
         * decode passes true here, which starts the optional fields at their DEFAULT_ constants.
         * The required fields stay null either way.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.SendType = ReqRedpackageCreate.DEFAULT_SENDTYPE;
                this.StartTime = ReqRedpackageCreate.DEFAULT_STARTTIME;
                this.PackageType = ReqRedpackageCreate.DEFAULT_PACKAGETYPE;
                this.Number = ReqRedpackageCreate.DEFAULT_NUMBER;
                this.GiftId = ReqRedpackageCreate.DEFAULT_GIFTID;
                this.HasDelay = ReqRedpackageCreate.DEFAULT_HASDELAY;
                this.Follow = ReqRedpackageCreate.DEFAULT_FOLLOW;
            }
        }

        public Builder PackageNum(Integer PackageNum2) {
            this.PackageNum = PackageNum2;
            return this;
        }

        public Builder Content(String Content2) {
            this.Content = Content2;
            return this;
        }

        public Builder RoomId(Long RoomId2) {
            this.RoomId = RoomId2;
            return this;
        }

        public Builder SendType(Integer SendType2) {
            this.SendType = SendType2;
            return this;
        }

        public Builder StartTime(Long StartTime2) {
            this.StartTime = StartTime2;
            return this;
        }

        public Builder PackageType(Integer PackageType2) {
            this.PackageType = PackageType2;
            return this;
        }

        public Builder Number(Integer Number2) {
            this.Number = Number2;
            return this;
        }

        public Builder GiftId(Integer GiftId2) {
            this.GiftId = GiftId2;
            return this;
        }

        public Builder HasDelay(Boolean HasDelay2) {
            this.HasDelay = HasDelay2;
            return this;
        }

        public Builder Follow(Boolean Follow2) {
            this.Follow = Follow2;
            return this;
        }

        @Override
        public ReqRedpackageCreate build() {
            // Any null required field aborts with Internal.missingRequiredFields, which lists the
            // missing ones by their short labels; for example, only Content missing reports C.
            if (this.PackageNum == null || this.Content == null || this.RoomId == null) {
                throw Internal.missingRequiredFields(this.PackageNum, "P", this.Content, "C", this.RoomId, "R");
            }
            // buildUnknownFields() seals in the bytes gathered by addUnknownField or
            // addUnknownFields.
            ReqRedpackageCreate reqRedpackageCreate = new ReqRedpackageCreate(this.PackageNum, this.Content, this.RoomId, this.SendType, this.StartTime, this.PackageType, this.Number, this.GiftId, this.HasDelay, this.Follow, buildUnknownFields());
            return reqRedpackageCreate;
        }
    }
}
