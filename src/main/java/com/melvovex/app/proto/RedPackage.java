/*
 * Defines an immutable Wire protobuf message with sixteen fields, two of them nested messages (a
 * UserBase at tag 2 and a RedPackageGift at tag 14), plus a private adapter that converts it to
 * and from protobuf bytes and a mutable Builder that assembles it. Decoding reads tags one at a
 * time into a Builder(true), then build() checks that tags 1 through 12 are present and calls the
 * full constructor. Encoding writes the known fields in tag order and then any unknown-field
 * bytes. encodedSize must add up to exactly what encode writes. newBuilder and redact both copy an
 * existing instance into a builder and rebuild it.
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

public final class RedPackage extends Message<RedPackage, RedPackage.Builder> {
    /**
     * One static adapter handles all encoding and decoding of this type, and every instance
     * receives it through the super constructor call.
     */
    public static final ProtoAdapter<RedPackage> ADAPTER = new ProtoAdapter_RedPackage();
    public static final Long DEFAULT_ID = 0L;
    public static final Long DEFAULT_NUMBER = 0L;
    public static final Integer DEFAULT_PACKAGENUM = 0;
    public static final Integer DEFAULT_LEFTPACKAGENUM = 0;
    public static final String DEFAULT_CONTENT = "";
    public static final Long DEFAULT_DURATION = 0L;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Long DEFAULT_SENDTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Integer DEFAULT_ISGET = 0;
    public static final Integer DEFAULT_PACKAGETYPE = 0;
    public static final Boolean DEFAULT_FOLLOW = false;
    public static final Long DEFAULT_DELAY = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Id through IsGet (tags 1 to 12) are required: Builder.build() throws if any of them is null,
     * and the adapter writes them without a null check.
     */
    public final Long Id;
    public final UserBase Sender;
    public final Long Number;
    public final Integer PackageNum;
    public final Integer LeftPackageNum;
    public final String Content;
    public final Long Duration;
    public final Integer Status;
    public final Long SendTime;
    public final Long EndTime;
    public final Long RoomId;
    public final Integer IsGet;
    /**
     * PackageType, Gift, Follow and Delay (tags 13 to 16) are optional, and null means absent. A
     * message decoded without tags 13, 15 or 16 gets 0, false or 0L through Builder(true), but a
     * missing Gift stays null.
     */
    public final Integer PackageType;
    public final RedPackageGift Gift;
    public final Boolean Follow;
    public final Long Delay;

    /**
     * Delegates with ByteString.EMPTY, so an instance built this way carries no unknown fields.
     */
    public RedPackage(Long Id, UserBase Sender, Long Number, Integer PackageNum, Integer LeftPackageNum, String Content, Long Duration, Integer Status, Long SendTime, Long EndTime, Long RoomId, Integer IsGet, Integer PackageType, RedPackageGift Gift, Boolean Follow, Long Delay) {
        this(Id, Sender, Number, PackageNum, LeftPackageNum, Content, Duration, Status, SendTime, EndTime, RoomId, IsGet, PackageType, Gift, Follow, Delay, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given without checks. Only Builder.build() requires tags 1 to 12 to
     * be non-null.
     */
    public RedPackage(Long Id, UserBase Sender, Long Number, Integer PackageNum, Integer LeftPackageNum, String Content, Long Duration, Integer Status, Long SendTime, Long EndTime, Long RoomId, Integer IsGet, Integer PackageType, RedPackageGift Gift, Boolean Follow, Long Delay, ByteString unknownFields) {
        // The adapter and raw unknown-field bytes go to Message, so unknownFields() can return
        // them and encode can write them back out.
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Sender = Sender;
        this.Number = Number;
        this.PackageNum = PackageNum;
        this.LeftPackageNum = LeftPackageNum;
        this.Content = Content;
        this.Duration = Duration;
        this.Status = Status;
        this.SendTime = SendTime;
        this.EndTime = EndTime;
        this.RoomId = RoomId;
        this.IsGet = IsGet;
        this.PackageType = PackageType;
        this.Gift = Gift;
        this.Follow = Follow;
        this.Delay = Delay;
    }

    @Override
    public Builder newBuilder() {
        // Uses the no-argument Builder, so no defaults are added and null fields stay null. Sender
        // and Gift are copied by reference.
        Builder builder = new Builder();
        builder.Id = this.Id;
        builder.Sender = this.Sender;
        builder.Number = this.Number;
        builder.PackageNum = this.PackageNum;
        builder.LeftPackageNum = this.LeftPackageNum;
        builder.Content = this.Content;
        builder.Duration = this.Duration;
        builder.Status = this.Status;
        builder.SendTime = this.SendTime;
        builder.EndTime = this.EndTime;
        builder.RoomId = this.RoomId;
        builder.IsGet = this.IsGet;
        builder.PackageType = this.PackageType;
        builder.Gift = this.Gift;
        builder.Follow = this.Follow;
        builder.Delay = this.Delay;
        // Carries unknown fields over, so a message rebuilt from this builder still encodes tags
        // this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each entry is written with a leading ", " and the first two characters are swapped for
        // the prefix afterwards, which avoids special-casing the first field.
        StringBuilder builder = new StringBuilder();
        // Required fields are appended even when null. The labels are single letters, and S, I, P
        // and D each label more than one field, so only the position in the output tells those
        // fields apart.
        builder.append(", I=").append(this.Id);
        builder.append(", S=").append(this.Sender);
        builder.append(", N=").append(this.Number);
        builder.append(", P=").append(this.PackageNum);
        builder.append(", L=").append(this.LeftPackageNum);
        builder.append(", C=").append(this.Content);
        builder.append(", D=").append(this.Duration);
        builder.append(", S=").append(this.Status);
        builder.append(", S=").append(this.SendTime);
        builder.append(", E=").append(this.EndTime);
        builder.append(", R=").append(this.RoomId);
        builder.append(", I=").append(this.IsGet);
        // Optional fields appear only when non-null.
        if (this.PackageType != null) {
            builder.append(", P=").append(this.PackageType);
        }
        if (this.Gift != null) {
            builder.append(", G=").append(this.Gift);
        }
        if (this.Follow != null) {
            builder.append(", F=").append(this.Follow);
        }
        if (this.Delay != null) {
            builder.append(", D=").append(this.Delay);
        }
        // For example, ", I=7, S=..., I=0" becomes "RedPackage{I=7, S=..., I=0}".
        return builder.replace(0, 2, "RedPackage{").append('}').toString();
    }

    /**
     * Uses LENGTH_DELIMITED because an embedded message is written as length-prefixed bytes.
     */
    private static final class ProtoAdapter_RedPackage extends ProtoAdapter<RedPackage> {
        ProtoAdapter_RedPackage() {
            super(FieldEncoding.LENGTH_DELIMITED, RedPackage.class);
        }

        @Override
        public int encodedSize(RedPackage value) {
            // Each term matches one write in encode, including the null checks for tags 13 to 16,
            // and the unknown-field byte count is added at the end. When a field is added or its
            // type changes, this method and encode must change together, or length prefixes
            // computed from this size will not match the bytes written.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Id) + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Number) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.PackageNum) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.LeftPackageNum) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.Content) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.Duration) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.Status) + ProtoAdapter.INT64.encodedSizeWithTag(9, value.SendTime) + ProtoAdapter.INT64.encodedSizeWithTag(10, value.EndTime) + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.RoomId) + ProtoAdapter.INT32.encodedSizeWithTag(12, value.IsGet) + (value.PackageType != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.PackageType) : 0) + (value.Gift != null ? RedPackageGift.ADAPTER.encodedSizeWithTag(14, value.Gift) : 0) + (value.Follow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.Follow) : 0) + (value.Delay != null ? ProtoAdapter.INT64.encodedSizeWithTag(16, value.Delay) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RedPackage value) throws IOException {
            // Writes fields in ascending tag order. The required tags have no null guard here
            // because build() has already rejected nulls.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Id);
            UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Number);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.PackageNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.LeftPackageNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Content);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.Duration);
            // Status, IsGet and PackageType use signed INT32, so under protobuf varint rules a
            // negative value takes ten bytes on the wire.
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Status);
            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.SendTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.EndTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.RoomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.IsGet);
            if (value.PackageType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.PackageType);
            }
            if (value.Gift != null) {
                RedPackageGift.ADAPTER.encodeWithTag(writer, 14, value.Gift);
            }
            if (value.Follow != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.Follow);
            }
            if (value.Delay != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 16, value.Delay);
            }
            // Unknown bytes always go after all known fields, so their original position among the
            // known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RedPackage decode(ProtoReader reader) throws IOException {
            // Builder(true) presets PackageType, Follow and Delay, so a payload that omits those
            // tags decodes to 0, false and 0L rather than null.
            Builder builder = new Builder(true);
            // The token from beginMessage must be passed to endMessage once the message is
            // finished. The loop only calls endMessage after nextTag reports the end.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which is the only exit
                // from the loop.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.Id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            // A second occurrence of tag 2 replaces the earlier Sender instead of
                            // merging with it, because every setter here only assigns. The same
                            // last-one-wins rule applies to every tag.
                            builder.Sender(UserBase.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.Number(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.PackageNum(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.LeftPackageNum(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.Content(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.Duration(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 8:
                            builder.Status(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.SendTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 10:
                            builder.EndTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 11:
                            builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 12:
                            builder.IsGet(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 13:
                            builder.PackageType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 14:
                            builder.Gift(RedPackageGift.ADAPTER.decode(reader));
                            break;
                        case 15:
                            builder.Follow(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 16:
                            builder.Delay(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // For an unrecognised tag, reads the raw value using its wire encoding
                            // and keeps it in the builder, so re-encoding reproduces it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // build() throws the exception returned by Internal.missingRequiredFields if
                    // any of tags 1 to 12 never appeared, so a partial payload fails to decode
                    // instead of producing null fields.
                    return builder.build();
                }
            }
        }

        @Override
        public RedPackage redact(RedPackage value) {
            // Starts from a full copy, then replaces the nested messages with their own redacted
            // forms.
            Builder builder = value.newBuilder();
            // Sender gets no null check because a built instance always has it. Gift is optional,
            // so it is redacted only when present.
            builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
            if (builder.Gift != null) {
                builder.Gift = RedPackageGift.ADAPTER.redact(builder.Gift);
            }
            // Drops unknown fields, so the redacted result contains only the fields declared here.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and can be set directly or through the chaining setters. Nothing is
     * validated until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RedPackage, Builder> {
        public Long Id;
        public Long Number;
        public Integer PackageNum;
        public Integer LeftPackageNum;
        public String Content;
        public Long Duration;
        public Integer Status;
        public Long SendTime;
        public Long EndTime;
        public Long RoomId;
        public Integer IsGet;
        public Integer PackageType;
        public RedPackageGift Gift;
        public Boolean Follow;
        public Long Delay;
        public UserBase Sender;

        /**
         * Leaves every field null. newBuilder uses this constructor.
         */
        public Builder() {
        }

        /**
         * Passing true presets only the optional PackageType, Follow and Delay. The required
         * fields stay null, so build() still needs every one of them set.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                this.PackageType = 0;
                this.Follow = false;
                this.Delay = 0L;
            }
        }

        public Builder Id(Long Id) {
            this.Id = Id;
            return this;
        }

        public Builder Sender(UserBase Sender) {
            this.Sender = Sender;
            return this;
        }

        public Builder Number(Long Number) {
            this.Number = Number;
            return this;
        }

        public Builder PackageNum(Integer PackageNum) {
            this.PackageNum = PackageNum;
            return this;
        }

        public Builder LeftPackageNum(Integer LeftPackageNum) {
            this.LeftPackageNum = LeftPackageNum;
            return this;
        }

        public Builder Content(String Content) {
            this.Content = Content;
            return this;
        }

        public Builder Duration(Long Duration) {
            this.Duration = Duration;
            return this;
        }

        public Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        public Builder SendTime(Long SendTime) {
            this.SendTime = SendTime;
            return this;
        }

        public Builder EndTime(Long EndTime) {
            this.EndTime = EndTime;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder IsGet(Integer IsGet) {
            this.IsGet = IsGet;
            return this;
        }

        public Builder PackageType(Integer PackageType) {
            this.PackageType = PackageType;
            return this;
        }

        public Builder Gift(RedPackageGift Gift) {
            this.Gift = Gift;
            return this;
        }

        public Builder Follow(Boolean Follow) {
            this.Follow = Follow;
            return this;
        }

        public Builder Delay(Long Delay) {
            this.Delay = Delay;
            return this;
        }

        @Override
        public RedPackage build() {
            // Covers exactly tags 1 to 12. Tags 13 to 16 may be null and are then left out of
            // encoding.
            if (this.Id == null || this.Sender == null || this.Number == null || this.PackageNum == null || this.LeftPackageNum == null || this.Content == null || this.Duration == null || this.Status == null || this.SendTime == null || this.EndTime == null || this.RoomId == null || this.IsGet == null) {
                // Receives value and label pairs in tag order and reports the labels whose values
                // are null.
                throw Internal.missingRequiredFields(this.Id, "I", this.Sender, "S", this.Number, "N", this.PackageNum, "P", this.LeftPackageNum, "L", this.Content, "C", this.Duration, "D", this.Status, "S", this.SendTime, "S", this.EndTime, "E", this.RoomId, "R", this.IsGet, "I");
            }
            // buildUnknownFields() supplies the bytes gathered through addUnknownField or
            // addUnknownFields, or an empty ByteString if there were none.
            return new RedPackage(this.Id, this.Sender, this.Number, this.PackageNum, this.LeftPackageNum, this.Content, this.Duration, this.Status, this.SendTime, this.EndTime, this.RoomId, this.IsGet, this.PackageType, this.Gift, this.Follow, this.Delay, buildUnknownFields());
        }
    }
}
