/*
 * Carries one wish-gift bubble record as a protobuf message: the activity and room it belongs to,
 * the wishing user and gift, an icon, a status, two tip strings and two long time values. All ten
 * fields are required, because Builder.build refuses to finish while any of them is null.
 * newBuilder turns a message back into a Builder so it can be edited and rebuilt. The nested
 * adapter writes field numbers 1 to 10 in order, followed by any unknown bytes kept from an
 * earlier decode. Its decode feeds each parsed field into a Builder, so incoming data passes the
 * same required-field check. ActivityStatus maps the status to wire numbers 1 and 2.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetWishGiftBubble extends Message<RetWishGiftBubble, RetWishGiftBubble.Builder> {
    /**
     * Shared codec for this type; the constructor hands it to the Message base class, so encoding
     * any instance goes through ProtoAdapter_RetWishGiftBubble.
     */
    public static final ProtoAdapter<RetWishGiftBubble> ADAPTER = new ProtoAdapter_RetWishGiftBubble();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ACTIVITYID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final ActivityStatus DEFAULT_STATUS = ActivityStatus.Stoped;

    public static final String DEFAULT_TIPS = "";

    public static final String DEFAULT_UNSETTIPS = "";

    public static final String DEFAULT_BUBBLEICON = "";

    public static final Long DEFAULT_UPTIME = 0L;

    public static final Long DEFAULT_DOWNTIME = 0L;

    /**
     * 活动ID
     */
    public final Long ActivityId;

    /**
     * 心愿用户
     */
    public final UserInfo User;

    /**
     * 心愿礼物
     */
    public final UserWishGift Gift;

    /**
     * 冒泡图标
     */
    public final String BubbleIcon;

    /**
     * 目标房间
     */
    public final Long RoomId;

    /**
     * 心愿活动状态
     */
    public final ActivityStatus Status;

    public final String Tips;

    public final String UnsetTips;

    /**
     * Encoded as a protobuf int64 under field number 9, so a negative value always takes the full
     * ten-byte varint, while 0 takes one byte.
     */
    public final Long Uptime;

    public final Long Downtime;

    /**
     * Convenience form for messages with no unknown fields: passing ByteString.EMPTY means encode
     * appends nothing after field 10.
     */
    public RetWishGiftBubble(Long ActivityId, UserInfo User, UserWishGift Gift, String BubbleIcon, Long RoomId, ActivityStatus Status, String Tips, String UnsetTips, Long Uptime, Long Downtime) {
        this(ActivityId, User, Gift, BubbleIcon, RoomId, Status, Tips, UnsetTips, Uptime, Downtime, ByteString.EMPTY);
    }

    /**
     * Stores each value as given; the check that all ten are present lives in Builder.build, which
     * is the path decode takes.
     */
    public RetWishGiftBubble(Long ActivityId, UserInfo User, UserWishGift Gift, String BubbleIcon, Long RoomId, ActivityStatus Status, String Tips, String UnsetTips, Long Uptime, Long Downtime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ActivityId = ActivityId;
        this.User = User;
        this.Gift = Gift;
        this.BubbleIcon = BubbleIcon;
        this.RoomId = RoomId;
        this.Status = Status;
        this.Tips = Tips;
        this.UnsetTips = UnsetTips;
        this.Uptime = Uptime;
        this.Downtime = Downtime;
    }

    /**
     * Copies every field reference and the unknown fields into a fresh Builder, so a caller can
     * change one field and rebuild; the nested User and Gift objects are shared by reference.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ActivityId = ActivityId;
        builder.User = User;
        builder.Gift = Gift;
        builder.BubbleIcon = BubbleIcon;
        builder.RoomId = RoomId;
        builder.Status = Status;
        builder.Tips = Tips;
        builder.UnsetTips = UnsetTips;
        builder.Uptime = Uptime;
        builder.Downtime = Downtime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is appended after a ", " separator, and the final replace swaps those first two
     * characters for the class prefix, so ", A=7, U=..." becomes "RetWishGiftBubble{A=7, U=...}".
     * Several labels share the letter U, so read them by position: User, then UnsetTips and
     * Uptime.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=").append(ActivityId);
        builder.append(", U=").append(User);
        builder.append(", G=").append(Gift);
        builder.append(", B=").append(BubbleIcon);
        builder.append(", R=").append(RoomId);
        builder.append(", S=").append(Status);
        builder.append(", T=").append(Tips);
        builder.append(", U=").append(UnsetTips);
        builder.append(", U=").append(Uptime);
        builder.append(", D=").append(Downtime);
        return builder.replace(0, 2, "RetWishGiftBubble{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chained setters; each
     * setter overwrites the previous value and returns this.
     */
    public static final class Builder extends Message.Builder<RetWishGiftBubble, Builder> {
        public Long ActivityId;

        public UserInfo User;

        public UserWishGift Gift;

        public String BubbleIcon;

        public Long RoomId;

        public ActivityStatus Status;

        public String Tips;

        public String UnsetTips;

        public Long Uptime;

        public Long Downtime;

        /**
         * Both constructors leave every field null; decode uses this form, and the no-argument
         * form delegates to it.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 活动ID
         */
        public Builder ActivityId(Long ActivityId) {
            this.ActivityId = ActivityId;
            return this;
        }

        /**
         * 心愿用户
         */
        public Builder User(UserInfo User) {
            this.User = User;
            return this;
        }

        /**
         * 心愿礼物
         */
        public Builder Gift(UserWishGift Gift) {
            this.Gift = Gift;
            return this;
        }

        /**
         * 冒泡图标
         */
        public Builder BubbleIcon(String BubbleIcon) {
            this.BubbleIcon = BubbleIcon;
            return this;
        }

        /**
         * 目标房间
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        /**
         * 心愿活动状态
         */
        public Builder Status(ActivityStatus Status) {
            this.Status = Status;
            return this;
        }

        public Builder Tips(String Tips) {
            this.Tips = Tips;
            return this;
        }

        public Builder UnsetTips(String UnsetTips) {
            this.UnsetTips = UnsetTips;
            return this;
        }

        public Builder Uptime(Long Uptime) {
            this.Uptime = Uptime;
            return this;
        }

        public Builder Downtime(Long Downtime) {
            this.Downtime = Downtime;
            return this;
        }

        /**
         * All ten fields must be non-null; otherwise Internal.missingRequiredFields throws, naming
         * the absent ones by their short labels. For example, a builder with everything but Tips
         * set fails on "T". On success, the collected unknown fields are attached to the new
         * message.
         */
        @Override
        public RetWishGiftBubble build() {
            if (ActivityId == null
                || User == null
                || Gift == null
                || BubbleIcon == null
                || RoomId == null
                || Status == null
                || Tips == null
                || UnsetTips == null
                || Uptime == null
                || Downtime == null) {
                throw Internal.missingRequiredFields(ActivityId, "A",
              User, "U",
              Gift, "G",
              BubbleIcon, "B",
              RoomId, "R",
              Status, "S",
              Tips, "T",
              UnsetTips, "U",
              Uptime, "U",
              Downtime, "D");
            }
            return new RetWishGiftBubble(ActivityId, User, Gift, BubbleIcon, RoomId, Status, Tips, UnsetTips, Uptime, Downtime, super.buildUnknownFields());
        }
    }

    /**
     * Wire numbers are 1 for Stoped and 2 for Runing; getValue supplies that number when encoding,
     * and the enum adapter maps numbers back to constants.
     */
    public enum ActivityStatus implements WireEnum {
        /**
         * 关闭
         */
        Stoped(1),

        /**
         * 开启
         */
        Runing(2);

        /**
         * Plain int copies of the wire numbers, usable in switch cases or comparisons without an
         * enum instance.
         */
        public static final int Runing_VALUE = 2;

        public static final int Stoped_VALUE = 1;

        /**
         * Built by Wire from the enum class: it writes getValue() as a varint, and on decoding a
         * number with no matching constant it throws EnumConstantNotFoundException, which decode
         * below catches.
         */
        public static final ProtoAdapter<ActivityStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ActivityStatus.class);

        private final int value;

        ActivityStatus(int value) {
            this.value = value;
        }

        /**
         * Looks up a constant by wire number; any number other than 1 or 2, such as 0 or 3,
         * returns null instead of throwing.
         */
        public static ActivityStatus fromValue(int value) {
            switch (value) {
                case 1: return Stoped;
                case 2: return Runing;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Registered as length-delimited, so when this message is nested inside another one, the
     * writer prefixes it with its encodedSize in bytes.
     */
    private static final class ProtoAdapter_RetWishGiftBubble extends ProtoAdapter<RetWishGiftBubble> {
        ProtoAdapter_RetWishGiftBubble() {
            super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftBubble.class);
        }

        /**
         * Must equal exactly what encode writes, since a nested message's length prefix comes from
         * this sum of each field's tag and value size plus the raw unknown bytes. For example,
         * ActivityId 5 under field 1 costs one tag byte and one value byte.
         */
        @Override
        public int encodedSize(RetWishGiftBubble value) {
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ActivityId)
                + UserInfo.ADAPTER.encodedSizeWithTag(2, value.User)
                + UserWishGift.ADAPTER.encodedSizeWithTag(3, value.Gift)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, value.BubbleIcon)
                + ProtoAdapter.INT64.encodedSizeWithTag(5, value.RoomId)
                + ActivityStatus.ADAPTER.encodedSizeWithTag(6, value.Status)
                + ProtoAdapter.STRING.encodedSizeWithTag(7, value.Tips)
                + ProtoAdapter.STRING.encodedSizeWithTag(8, value.UnsetTips)
                + ProtoAdapter.INT64.encodedSizeWithTag(9, value.Uptime)
                + ProtoAdapter.INT64.encodedSizeWithTag(10, value.Downtime)
                + value.unknownFields().size();
        }

        /**
         * Writes fields 1 through 10 in number order, then replays the raw unknown-field bytes, so
         * unrecognized fields survive a decode-encode round trip but end up after the known ones.
         */
        @Override
        public void encode(ProtoWriter writer, RetWishGiftBubble value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ActivityId);

            UserInfo.ADAPTER.encodeWithTag(writer, 2, value.User);

            UserWishGift.ADAPTER.encodeWithTag(writer, 3, value.Gift);

            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.BubbleIcon);

            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.RoomId);

            ActivityStatus.ADAPTER.encodeWithTag(writer, 6, value.Status);

            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Tips);

            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.UnsetTips);

            ProtoAdapter.INT64.encodeWithTag(writer, 9, value.Uptime);

            ProtoAdapter.INT64.encodeWithTag(writer, 10, value.Downtime);

            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the message ends. A tag seen twice overwrites the earlier value, so the
         * last occurrence wins. Any field never seen stays null and makes build throw.
         */
        @Override
        public RetWishGiftBubble decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ActivityId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.User(UserInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.Gift(UserWishGift.ADAPTER.decode(reader)); break;
                    case 4: builder.BubbleIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.RoomId(ProtoAdapter.INT64.decode(reader)); break;
                    // A status number other than 1 or 2 is kept as a varint unknown field under
                    // tag 6 instead of failing the read. Status then remains as it was (null
                    // unless an earlier tag 6 held a known value), and build rejects the message
                    // if it is still null.
                    case 6: {
                        try {
                            builder.Status(ActivityStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: builder.Tips(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.UnsetTips(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.Uptime(ProtoAdapter.INT64.decode(reader)); break;
                    case 10: builder.Downtime(ProtoAdapter.INT64.decode(reader)); break;
                    // Tags outside 1 to 10 are read with their own wire encoding and stored raw,
                    // so encode can write them back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message scope opened by beginMessage; it must receive the token that
            // beginMessage returned.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts the nested User and Gift through their own adapters and drops unknown fields;
         * scalar and string fields are kept as they are, and build still checks that all ten are
         * present.
         */
        @Override
        public RetWishGiftBubble redact(RetWishGiftBubble value) {
            Builder builder = value.newBuilder();
            builder.User = UserInfo.ADAPTER.redact(builder.User);
            builder.Gift = UserWishGift.ADAPTER.redact(builder.Gift);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
