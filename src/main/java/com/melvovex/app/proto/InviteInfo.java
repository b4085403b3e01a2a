/*
 * Defines an immutable protobuf message with fourteen optional fields: scalars, a nested GameItem,
 * three repeated string lists and a repeated ConfirmButton list, together with its Wire builder
 * and adapter. The constructor freezes each list into an unmodifiable copy, and newBuilder() hands
 * out mutable copies for editing. When sizing or writing, the adapter skips any null scalar and
 * emits one tagged entry per list element. Decoding starts from a Builder preset with defaults, so
 * scalars missing from the payload come back as zero, empty or false rather than null, while Game
 * stays null.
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

public final class InviteInfo extends Message<InviteInfo, InviteInfo.Builder> {
    public static final ProtoAdapter<InviteInfo> ADAPTER = new ProtoAdapter_InviteInfo();

    /**
     * The DEFAULT_ constants are what Builder(true) assigns, so they are also what decode() yields
     * for scalar fields absent from the payload.
     */
    public static final Integer DEFAULT_AGE = 0;

    public static final String DEFAULT_ICON = "";

    public static final Boolean DEFAULT_HASATTEN = false;

    public static final Long DEFAULT_HYID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Integer DEFAULT_SEX = 0;

    public static final String DEFAULT_TEXT = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;
    /**
     * The list fields are never null on a constructed instance, because immutableCopyOf rejects a
     * null list. Game and the scalar fields may be null when the instance came from a Builder made
     * without defaults.
     */
    public final Long MessageId;
    public final Integer Age;
    public final String Icon;
    public final List<ConfirmButton> Buttons;
    public final GameItem Game;
    public final List<String> Levels;
    public final List<String> Modes;
    public final Boolean HasAtten;
    public final String Text;
    public final List<String> PlayerTags;
    public final Long UserId;
    public final String NickName;
    public final Long HyId;
    public final Integer Sex;

    /**
     * Arguments follow field-number order 1 to 14, the same order encode() uses, and no unknown
     * bytes are attached.
     */
    public InviteInfo(GameItem GameItem, List<String> Modes2, List<String> Levels2, String Text2, Long HyId2, String NickName2, Integer Sex2, String Icon2, Boolean HasAtten2, List<String> PlayerTags2, List<ConfirmButton> Buttons2, Long UserId2, Long MessageId2, Integer Age2) {
        this(GameItem, Modes2, Levels2, Text2, HyId2, NickName2, Sex2, Icon2, HasAtten2, PlayerTags2, Buttons2, UserId2, MessageId2, Age2, ByteString.EMPTY);
    }

    public InviteInfo(GameItem GameItem, List<String> Modes2, List<String> Levels2, String Text2, Long HyId2, String NickName2, Integer Sex2, String Icon2, Boolean HasAtten2, List<String> PlayerTags2, List<ConfirmButton> Buttons2, Long UserId2, Long MessageId2, Integer Age2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Game = GameItem;
        // Each list becomes an unmodifiable copy, so later changes to the caller's or builder's
        // list do not reach this instance. A null list throws, with the field name in the message.
        this.Modes = Internal.immutableCopyOf("Modes", Modes2);
        this.Levels = Internal.immutableCopyOf("Levels", Levels2);
        this.Text = Text2;
        this.HyId = HyId2;
        this.NickName = NickName2;
        this.Sex = Sex2;
        this.Icon = Icon2;
        this.HasAtten = HasAtten2;
        this.PlayerTags = Internal.immutableCopyOf("PlayerTags", PlayerTags2);
        this.Buttons = Internal.immutableCopyOf("Buttons", Buttons2);
        this.UserId = UserId2;
        this.MessageId = MessageId2;
        this.Age = Age2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Game = this.Game;
        // Mutable copies let the caller add to or replace the builder's lists without touching
        // this instance's frozen ones.
        builder.Modes = Internal.copyOf("Modes", this.Modes);
        builder.Levels = Internal.copyOf("Levels", this.Levels);
        builder.Text = this.Text;
        builder.HyId = this.HyId;
        builder.NickName = this.NickName;
        builder.Sex = this.Sex;
        builder.Icon = this.Icon;
        builder.HasAtten = this.HasAtten;
        builder.PlayerTags = Internal.copyOf("PlayerTags", this.PlayerTags);
        builder.Buttons = Internal.copyOf("Buttons", this.Buttons);
        builder.UserId = this.UserId;
        builder.MessageId = this.MessageId;
        builder.Age = this.Age;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Only non-null scalars and non-empty lists are printed. If none qualify, sb is empty and
     * replace(0, 2, ...) still works because the end index is clamped to the length, giving
     * "InviteInfo{}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.Game != null) {
            sb.append(", G=");
            sb.append(this.Game);
        }
        if (!this.Modes.isEmpty()) {
            sb.append(", M=");
            sb.append(this.Modes);
        }
        if (!this.Levels.isEmpty()) {
            sb.append(", L=");
            sb.append(this.Levels);
        }
        if (this.Text != null) {
            sb.append(", T=");
            sb.append(this.Text);
        }
        if (this.HyId != null) {
            sb.append(", H=");
            sb.append(this.HyId);
        }
        if (this.NickName != null) {
            sb.append(", N=");
            sb.append(this.NickName);
        }
        if (this.Sex != null) {
            sb.append(", S=");
            sb.append(this.Sex);
        }
        if (this.Icon != null) {
            sb.append(", I=");
            sb.append(this.Icon);
        }
        if (this.HasAtten != null) {
            sb.append(", H=");
            sb.append(this.HasAtten);
        }
        if (!this.PlayerTags.isEmpty()) {
            sb.append(", P=");
            sb.append(this.PlayerTags);
        }
        if (!this.Buttons.isEmpty()) {
            sb.append(", B=");
            sb.append(this.Buttons);
        }
        if (this.UserId != null) {
            sb.append(", U=");
            sb.append(this.UserId);
        }
        if (this.MessageId != null) {
            sb.append(", M=");
            sb.append(this.MessageId);
        }
        if (this.Age != null) {
            sb.append(", A=");
            sb.append(this.Age);
        }
        return sb.replace(0, 2, "InviteInfo{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<InviteInfo, Builder> {
        public Integer Age;
        public List<ConfirmButton> Buttons;
        public String Icon;
        public GameItem Game;
        public List<String> Levels;
        public List<String> Modes;
        public Boolean HasAtten;
        public String Text;
        public List<String> PlayerTags;
        public Long UserId;
        public String NickName;
        public Long HyId;
        public Long MessageId;
        public Integer Sex;

        /**
         * Lists start empty and mutable so that decode() can append repeated elements straight
         * into them, for example through builder.Modes.add.
         */
        public Builder() {
            this.Modes = Internal.newMutableList();
            this.Levels = Internal.newMutableList();
            this.PlayerTags = Internal.newMutableList();
            this.Buttons = Internal.newMutableList();
        }

        /**
         * With setDefaults true, every scalar except Game gets its DEFAULT_ value. decode() relies
         * on this so that a missing scalar is non-null in the result.
         */
        public Builder(boolean setDefaults) {
            this.Modes = Internal.newMutableList();
            this.Levels = Internal.newMutableList();
            this.PlayerTags = Internal.newMutableList();
            this.Buttons = Internal.newMutableList();
            if (setDefaults) {
                this.Text = InviteInfo.DEFAULT_TEXT;
                this.HyId = InviteInfo.DEFAULT_HYID;
                this.NickName = InviteInfo.DEFAULT_NICKNAME;
                this.Sex = InviteInfo.DEFAULT_SEX;
                this.Icon = InviteInfo.DEFAULT_ICON;
                this.HasAtten = InviteInfo.DEFAULT_HASATTEN;
                this.UserId = InviteInfo.DEFAULT_USERID;
                this.MessageId = InviteInfo.DEFAULT_MESSAGEID;
                this.Age = InviteInfo.DEFAULT_AGE;
            }
        }

        public Builder Game(GameItem GameItem) {
            this.Game = GameItem;
            return this;
        }

        /**
         * Replaces the whole list rather than appending to it. checkElementsNotNull throws if the
         * list or any element is null, so encode() never meets a null string.
         */
        public Builder Modes(List<String> Modes2) {
            Internal.checkElementsNotNull(Modes2);
            this.Modes = Modes2;
            return this;
        }

        public Builder Levels(List<String> Levels2) {
            Internal.checkElementsNotNull(Levels2);
            this.Levels = Levels2;
            return this;
        }

        public Builder Text(String Text2) {
            this.Text = Text2;
            return this;
        }

        public Builder HyId(Long HyId2) {
            this.HyId = HyId2;
            return this;
        }

        public Builder NickName(String NickName2) {
            this.NickName = NickName2;
            return this;
        }

        public Builder Sex(Integer Sex2) {
            this.Sex = Sex2;
            return this;
        }

        public Builder Icon(String Icon2) {
            this.Icon = Icon2;
            return this;
        }

        public Builder HasAtten(Boolean HasAtten2) {
            this.HasAtten = HasAtten2;
            return this;
        }

        public Builder PlayerTags(List<String> PlayerTags2) {
            Internal.checkElementsNotNull(PlayerTags2);
            this.PlayerTags = PlayerTags2;
            return this;
        }

        /**
         * Same whole-list replacement and null check as Modes, applied to nested button messages.
         */
        public Builder Buttons(List<ConfirmButton> Buttons2) {
            Internal.checkElementsNotNull(Buttons2);
            this.Buttons = Buttons2;
            return this;
        }

        public Builder UserId(Long UserId2) {
            this.UserId = UserId2;
            return this;
        }

        public Builder MessageId(Long MessageId2) {
            this.MessageId = MessageId2;
            return this;
        }

        public Builder Age(Integer Age2) {
            this.Age = Age2;
            return this;
        }

        /**
         * No field is required, so build() never throws over missing values. Unset scalars stay
         * null unless the builder was created with defaults.
         */
        public InviteInfo build() {
            return new InviteInfo(this.Game, this.Modes, this.Levels, this.Text, this.HyId, this.NickName, this.Sex, this.Icon, this.HasAtten, this.PlayerTags, this.Buttons, this.UserId, this.MessageId, this.Age, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InviteInfo extends ProtoAdapter<InviteInfo> {
        ProtoAdapter_InviteInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, InviteInfo.class);
        }

        /**
         * Null scalars add nothing, matching the null checks in encode(), and each list element
         * adds its own tag. For example, Modes ["a", "bc"] costs (1+1+1) + (1+1+2) = 7 bytes, an
         * empty list costs 0, and HasAtten true costs 2. The total has to match the bytes encode()
         * actually writes.
         */
        public int encodedSize(InviteInfo value) {
            return (value.Game != null ? GameItem.ADAPTER.encodedSizeWithTag(1, value.Game) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.Modes)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.Levels)
                    + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Text) : 0)
                    + (value.HyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.HyId) : 0)
                    + (value.NickName != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.NickName) : 0)
                    + (value.Sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.Sex) : 0)
                    + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Icon) : 0)
                    + (value.HasAtten != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.HasAtten) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.PlayerTags)
                    + ConfirmButton.ADAPTER.asRepeated().encodedSizeWithTag(11, value.Buttons)
                    + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(12, value.UserId) : 0)
                    + (value.MessageId != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.MessageId) : 0)
                    + (value.Age != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.Age) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, InviteInfo value) throws IOException {
            if (value.Game != null) {
                GameItem.ADAPTER.encodeWithTag(writer, 1, value.Game);
            }
            // Repeated strings are written unpacked: one tag-2 entry per element in list order,
            // which decode() rebuilds by appending.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.Modes);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.Levels);
            if (value.Text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Text);
            }
            if (value.HyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.HyId);
            }
            if (value.NickName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.NickName);
            }
            // Sex and Age are INT32, so a negative value is sign-extended and takes a 10-byte
            // varint plus its tag.
            if (value.Sex != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Sex);
            }
            if (value.Icon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Icon);
            }
            if (value.HasAtten != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.HasAtten);
            }
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.PlayerTags);
            ConfirmButton.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.Buttons);
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.UserId);
            }
            if (value.MessageId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.MessageId);
            }
            if (value.Age != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.Age);
            }
            // Unknown bytes kept from decoding go last, so fields this class does not recognise
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public InviteInfo decode(ProtoReader reader) throws IOException {
            // Because Builder(true) presets defaults, a payload holding only tag 1 decodes with
            // Text and NickName set to DEFAULT_ strings, HyId 0, HasAtten false, Age 0, and all
            // lists empty.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.Game(GameItem.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 entry appends one element, whereas a repeated scalar tag
                            // overwrites, so for scalars the last value in the stream wins.
                            builder.Modes.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.Levels.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.Text(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.HyId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.NickName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.Sex(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.Icon(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.HasAtten(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 10:
                            builder.PlayerTags.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 11:
                            builder.Buttons.add(ConfirmButton.ADAPTER.decode(reader));
                            break;
                        case 12:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 13:
                            builder.MessageId(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 14:
                            builder.Age(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are stored with their wire type so that encode()
                            // can re-emit them after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes the body opened by beginMessage before building, so the reader is
                    // positioned after this message for any enclosing one.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy in which Game and every button are replaced by their redacted forms and
         * the unknown bytes are dropped; strings, ids and the three string lists are kept.
         * redactElements edits the builder's list in place, and that list is a copy made by
         * newBuilder(), so the original value is untouched.
         */
        public InviteInfo redact(InviteInfo value) {
            Builder builder = value.newBuilder();
            if (builder.Game != null) {
                builder.Game = GameItem.ADAPTER.redact(builder.Game);
            }
            Internal.redactElements(builder.Buttons, ConfirmButton.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
