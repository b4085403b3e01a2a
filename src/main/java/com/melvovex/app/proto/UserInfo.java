/*
 * Holds one protobuf message of 40 numbered fields, all final, and converts it to and from the
 * wire format through the Wire runtime. Callers fill the nested Builder, and its build() refuses
 * to produce a message unless nine required fields are set. The shared ADAPTER writes an instance
 * field by field in tag order and reads bytes back through a Builder that starts from default
 * values. newBuilder() turns a message back into a Builder so an altered message can be built, and
 * redact() uses that path. Tags the adapter does not know, and Role numbers that RoleType does not
 * define, are kept as unknown fields and written back after the known ones.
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

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
    /**
     * One adapter instance is shared by every UserInfo. It is created during class initialization,
     * before any instance exists, because each constructor call hands it to the Message
     * superclass.
     */
    public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

    /**
     * With an explicit id, Java serialization does not derive one from the class shape, so adding
     * or removing fields here leaves the id at zero.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) never assigns the defaults for the nine required fields (PhoneNumber, Sex,
     * NickName, Icon, HyId, Interests, RoomId, Coin, BackIcon). A decoded message that lacks one
     * of those tags therefore still fails in build() instead of quietly taking the default.
     */
    public static final Long DEFAULT_PHONENUMBER = 0L;

    public static final Integer DEFAULT_SEX = 0;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ICON = "";

    /**
     * Builder(true) copies this default and the other optional scalar defaults below it, apart
     * from the required HyId, Interests, RoomId, Coin and BackIcon ones, into a new Builder. As a
     * result a decoded message holds these values, not null, for every optional tag missing from
     * the input.
     */
    public static final String DEFAULT_SIGNATURE = "";

    public static final Integer DEFAULT_BIRTHDAY = 0;

    public static final String DEFAULT_AREA = "";

    public static final Integer DEFAULT_AGE = 0;

    public static final Integer DEFAULT_FRIENDSCOUNT = 0;

    public static final Integer DEFAULT_ATTENTIONCOUNT = 0;

    public static final Integer DEFAULT_FANSCOUNT = 0;

    public static final String DEFAULT_BOBACCOUNT = "";

    public static final Integer DEFAULT_NOTIFICATIONSWITCH = 0;

    public static final Integer DEFAULT_SYSSTATE = 0;

    public static final Long DEFAULT_HYID = 0L;

    public static final String DEFAULT_INTERESTS = "";

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_COIN = 0;

    public static final String DEFAULT_BACKICON = "";

    public static final String DEFAULT_ICONPLUS = "";

    public static final Integer DEFAULT_LIKENUM = 0;

    public static final Integer DEFAULT_ACTIVELEVEL = 0;

    public static final String DEFAULT_LOVE = "";

    public static final String DEFAULT_ALIAS = "";

    /**
     * decode starts Role at this constant. If the Role tag is absent, or carries a number RoleType
     * does not define, the decoded message still reports RT_Formal.
     */
    public static final RoleType DEFAULT_ROLE = RoleType.RT_Formal;

    public static final Boolean DEFAULT_STEALTH = false;

    public static final Integer DEFAULT_GIFTNUM = 0;

    public static final Integer DEFAULT_DISABLEACCSTATUS = 0;

    public static final String DEFAULT_DYNAMICICONPLUS = "";

    public static final Boolean DEFAULT_NONAME = false;

    public static final Boolean DEFAULT_NOICON = false;

    public static final Boolean DEFAULT_ISSTAR = false;

    public static final Integer DEFAULT_STARSTATUS = 0;

    public static final Integer DEFAULT_REDCOIN = 0;

    public static final String DEFAULT_IPLOCATION = "";

    /**
     * Required fields are non-null in any instance produced by build(). The constructors
     * themselves check nothing, so a direct constructor call can leave any field null.
     */
    public final Long PhoneNumber;

    public final Integer Sex;

    public final String NickName;

    public final String Icon;

    public final String Signature;

    /**
     * Birthday is a Java Integer but travels as an unsigned 32-bit varint under tag 6. A wire
     * value above Integer.MAX_VALUE, such as 3000000000, therefore shows up here as a negative
     * int.
     */
    public final Integer Birthday;

    public final String Area;

    public final Integer Age;

    public final Integer FriendsCount;

    public final Integer AttentionCount;

    public final Integer FansCount;

    public final String BobAccount;

    public final Integer NotificationSwitch;

    public final Integer SysState;

    /**
     * Like PhoneNumber and RoomId, HyId is written as UINT64. A wire value above Long.MAX_VALUE
     * therefore reads back as a negative Long.
     */
    public final Long HyId;

    public final String Interests;

    /**
     * Attr is the only repeated field. Both Builder constructors start it as an empty list, and
     * toString, encodedSize and encode all call into it without a null check.
     */
    public final List<String> Attr;

    public final Long RoomId;

    public final Integer Coin;

    public final String BackIcon;

    public final String IconPlus;

    /**
     * The nested message fields (Level, StarLevelInfo_, ModalInfo and VipInfo_) get no default.
     * They stay null when their tag is absent, and they are the only fields redact() passes to
     * another adapter.
     */
    public final LevelBase Level;

    public final Integer LikeNum;

    public final Integer ActiveLevel;

    public final String Love;

    public final String Alias;

    public final RoleType Role;

    public final Boolean Stealth;

    /**
     * The trailing underscore keeps this field's name distinct from the StarLevelInfo type.
     * Without it, an expression such as StarLevelInfo.ADAPTER inside this class would resolve to
     * the field rather than the type, because Java lets a variable obscure a type of the same
     * name.
     */
    public final StarLevelInfo StarLevelInfo_;

    public final UserModalInfo ModalInfo;

    public final Integer GiftNum;

    public final Integer DisableAccStatus;

    public final String DynamicIconPlus;

    public final Boolean NoName;

    public final Boolean NoIcon;

    public final Boolean IsStar;

    public final VipInfo VipInfo_;

    public final Integer StarStatus;

    public final Integer RedCoin;

    public final String IpLocation;

    /**
     * This constructor is for messages with no unknown fields. It passes ByteString.EMPTY, so the
     * unknown-field term in encodedSize adds zero bytes.
     */
    public UserInfo(Long PhoneNumber, Integer Sex, String NickName, String Icon, String Signature, Integer Birthday, String Area, Integer Age, Integer FriendsCount, Integer AttentionCount, Integer FansCount, String BobAccount, Integer NotificationSwitch, Integer SysState, Long HyId, String Interests, List<String> Attr, Long RoomId, Integer Coin, String BackIcon, String IconPlus, LevelBase Level, Integer LikeNum, Integer ActiveLevel, String Love, String Alias, RoleType Role, Boolean Stealth, StarLevelInfo StarLevelInfo, UserModalInfo ModalInfo, Integer GiftNum, Integer DisableAccStatus, String DynamicIconPlus, Boolean NoName, Boolean NoIcon, Boolean IsStar, VipInfo VipInfo, Integer StarStatus, Integer RedCoin, String IpLocation) {
        this(PhoneNumber, Sex, NickName, Icon, Signature, Birthday, Area, Age, FriendsCount, AttentionCount, FansCount, BobAccount, NotificationSwitch, SysState, HyId, Interests, Attr, RoomId, Coin, BackIcon, IconPlus, Level, LikeNum, ActiveLevel, Love, Alias, Role, Stealth, StarLevelInfo, ModalInfo, GiftNum, DisableAccStatus, DynamicIconPlus, NoName, NoIcon, IsStar, VipInfo, StarStatus, RedCoin, IpLocation, ByteString.EMPTY);
    }

    /**
     * Parameters follow tag order 1 through 40 and are purely positional. Many neighbours share a
     * type (runs of Integer or String), so reordering a parameter here or at a call site would
     * swap values without a compile error.
     */
    public UserInfo(Long PhoneNumber, Integer Sex, String NickName, String Icon, String Signature, Integer Birthday, String Area, Integer Age, Integer FriendsCount, Integer AttentionCount, Integer FansCount, String BobAccount, Integer NotificationSwitch, Integer SysState, Long HyId, String Interests, List<String> Attr, Long RoomId, Integer Coin, String BackIcon, String IconPlus, LevelBase Level, Integer LikeNum, Integer ActiveLevel, String Love, String Alias, RoleType Role, Boolean Stealth, StarLevelInfo StarLevelInfo, UserModalInfo ModalInfo, Integer GiftNum, Integer DisableAccStatus, String DynamicIconPlus, Boolean NoName, Boolean NoIcon, Boolean IsStar, VipInfo VipInfo, Integer StarStatus, Integer RedCoin, String IpLocation, ByteString unknownFields) {
        // The unknownFields passed here are what unknownFields() returns later. newBuilder,
        // encodedSize and encode all read them from there.
        super(ADAPTER, unknownFields);
        this.PhoneNumber = PhoneNumber;
        this.Sex = Sex;
        this.NickName = NickName;
        this.Icon = Icon;
        this.Signature = Signature;
        this.Birthday = Birthday;
        this.Area = Area;
        this.Age = Age;
        this.FriendsCount = FriendsCount;
        this.AttentionCount = AttentionCount;
        this.FansCount = FansCount;
        this.BobAccount = BobAccount;
        this.NotificationSwitch = NotificationSwitch;
        this.SysState = SysState;
        this.HyId = HyId;
        this.Interests = Interests;
        this.Attr = Internal.immutableCopyOf("Attr", Attr);
        this.RoomId = RoomId;
        this.Coin = Coin;
        this.BackIcon = BackIcon;
        this.IconPlus = IconPlus;
        this.Level = Level;
        this.LikeNum = LikeNum;
        this.ActiveLevel = ActiveLevel;
        this.Love = Love;
        this.Alias = Alias;
        this.Role = Role;
        this.Stealth = Stealth;
        // The StarLevelInfo and VipInfo parameters are named after their types, and each is stored
        // in the matching underscored field.
        this.StarLevelInfo_ = StarLevelInfo;
        this.ModalInfo = ModalInfo;
        this.GiftNum = GiftNum;
        this.DisableAccStatus = DisableAccStatus;
        this.DynamicIconPlus = DynamicIconPlus;
        this.NoName = NoName;
        this.NoIcon = NoIcon;
        this.IsStar = IsStar;
        this.VipInfo_ = VipInfo;
        this.StarStatus = StarStatus;
        this.RedCoin = RedCoin;
        this.IpLocation = IpLocation;
    }

    /**
     * Every field plus unknownFields() is handed to the new Builder, so calling build() on it
     * without changes yields an equal set of values. redact() starts from this copy and then
     * alters it.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PhoneNumber = PhoneNumber;
        builder.Sex = Sex;
        builder.NickName = NickName;
        builder.Icon = Icon;
        builder.Signature = Signature;
        builder.Birthday = Birthday;
        builder.Area = Area;
        builder.Age = Age;
        builder.FriendsCount = FriendsCount;
        builder.AttentionCount = AttentionCount;
        builder.FansCount = FansCount;
        builder.BobAccount = BobAccount;
        builder.NotificationSwitch = NotificationSwitch;
        builder.SysState = SysState;
        builder.HyId = HyId;
        builder.Interests = Interests;
        builder.Attr = Internal.copyOf("Attr", Attr);
        builder.RoomId = RoomId;
        builder.Coin = Coin;
        builder.BackIcon = BackIcon;
        builder.IconPlus = IconPlus;
        builder.Level = Level;
        builder.LikeNum = LikeNum;
        builder.ActiveLevel = ActiveLevel;
        builder.Love = Love;
        builder.Alias = Alias;
        builder.Role = Role;
        builder.Stealth = Stealth;
        builder.StarLevelInfo_ = StarLevelInfo_;
        builder.ModalInfo = ModalInfo;
        builder.GiftNum = GiftNum;
        builder.DisableAccStatus = DisableAccStatus;
        builder.DynamicIconPlus = DynamicIconPlus;
        builder.NoName = NoName;
        builder.NoIcon = NoIcon;
        builder.IsStar = IsStar;
        builder.VipInfo_ = VipInfo_;
        builder.StarStatus = StarStatus;
        builder.RedCoin = RedCoin;
        builder.IpLocation = IpLocation;
        // Unknown fields are carried over as well. A message rebuilt from this Builder keeps tags
        // it never recognised and re-emits them on encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each label is the first letter of its field's name, so several fields share a label; S, for
     * example, stands for Sex, Signature, SysState, Stealth, StarLevelInfo_ and StarStatus. The
     * position in the output, which follows tag order, is what tells them apart.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // PhoneNumber is appended unconditionally and first, which guarantees that the buffer
        // begins with ", ". The replace call at the end depends on that.
        builder.append(", P=").append(PhoneNumber);
        builder.append(", S=").append(Sex);
        builder.append(", N=").append(NickName);
        builder.append(", I=").append(Icon);
        // Optional fields are left out when null. On a message from decode, however, Builder(true)
        // has already made every optional scalar non-null, so nearly all of them print.
        if (Signature != null) builder.append(", S=").append(Signature);
        if (Birthday != null) builder.append(", B=").append(Birthday);
        if (Area != null) builder.append(", A=").append(Area);
        if (Age != null) builder.append(", A=").append(Age);
        if (FriendsCount != null) builder.append(", F=").append(FriendsCount);
        if (AttentionCount != null) builder.append(", A=").append(AttentionCount);
        if (FansCount != null) builder.append(", F=").append(FansCount);
        if (BobAccount != null) builder.append(", B=").append(BobAccount);
        if (NotificationSwitch != null) builder.append(", N=").append(NotificationSwitch);
        if (SysState != null) builder.append(", S=").append(SysState);
        // HyId, Interests, RoomId, Coin and BackIcon are required, so they print without a null
        // check, like the first four fields.
        builder.append(", H=").append(HyId);
        builder.append(", I=").append(Interests);
        // Attr is printed only when it has elements, so an empty list leaves no "A=" entry.
        if (!Attr.isEmpty()) builder.append(", A=").append(Attr);
        builder.append(", R=").append(RoomId);
        builder.append(", C=").append(Coin);
        builder.append(", B=").append(BackIcon);
        if (IconPlus != null) builder.append(", I=").append(IconPlus);
        if (Level != null) builder.append(", L=").append(Level);
        if (LikeNum != null) builder.append(", L=").append(LikeNum);
        if (ActiveLevel != null) builder.append(", A=").append(ActiveLevel);
        if (Love != null) builder.append(", L=").append(Love);
        if (Alias != null) builder.append(", A=").append(Alias);
        if (Role != null) builder.append(", R=").append(Role);
        if (Stealth != null) builder.append(", S=").append(Stealth);
        if (StarLevelInfo_ != null) builder.append(", S=").append(StarLevelInfo_);
        if (ModalInfo != null) builder.append(", M=").append(ModalInfo);
        if (GiftNum != null) builder.append(", G=").append(GiftNum);
        if (DisableAccStatus != null) builder.append(", D=").append(DisableAccStatus);
        if (DynamicIconPlus != null) builder.append(", D=").append(DynamicIconPlus);
        if (NoName != null) builder.append(", N=").append(NoName);
        if (NoIcon != null) builder.append(", N=").append(NoIcon);
        if (IsStar != null) builder.append(", I=").append(IsStar);
        if (VipInfo_ != null) builder.append(", V=").append(VipInfo_);
        if (StarStatus != null) builder.append(", S=").append(StarStatus);
        if (RedCoin != null) builder.append(", R=").append(RedCoin);
        if (IpLocation != null) builder.append(", I=").append(IpLocation);
        // This swaps the leading ", " for the type name and closes the brace. For example, ", P=5,
        // S=1, N=ab" becomes "UserInfo{P=5, S=1, N=ab}" (plus any further entries).
        return builder.replace(0, 2, "UserInfo{").append('}').toString();
    }

    /**
     * This mutable staging object collects values before a message is built. Setters return this
     * for chaining, but the public fields can also be assigned directly; decode does the former
     * and redact the latter. build() validates the required fields before calling the full
     * constructor.
     */
    public static final class Builder extends Message.Builder<UserInfo, Builder> {
        public Long PhoneNumber;

        public Integer Sex;

        public String NickName;

        public String Icon;

        public String Signature;

        public Integer Birthday;

        public String Area;

        public Integer Age;

        public Integer FriendsCount;

        public Integer AttentionCount;

        public Integer FansCount;

        public String BobAccount;

        public Integer NotificationSwitch;

        public Integer SysState;

        public Long HyId;

        public String Interests;

        public List<String> Attr;

        public Long RoomId;

        public Integer Coin;

        public String BackIcon;

        public String IconPlus;

        public LevelBase Level;

        public Integer LikeNum;

        public Integer ActiveLevel;

        public String Love;

        public String Alias;

        public RoleType Role;

        public Boolean Stealth;

        public StarLevelInfo StarLevelInfo_;

        public UserModalInfo ModalInfo;

        public Integer GiftNum;

        public Integer DisableAccStatus;

        public String DynamicIconPlus;

        public Boolean NoName;

        public Boolean NoIcon;

        public Boolean IsStar;

        public VipInfo VipInfo_;

        public Integer StarStatus;

        public Integer RedCoin;

        public String IpLocation;

        /**
         * Every scalar and nested field starts as null. Only Attr starts as an empty list, which
         * callers can add to at once without a null check.
         */
        public Builder() {
            Attr = Internal.newMutableList();
        }

        /**
         * Passing true fills the 26 optional scalar fields with their DEFAULT_ values, so a tag
         * missing from decoded input yields a default rather than null. The 9 required fields, the
         * 4 nested messages and Attr are left as the no-argument constructor leaves them, which
         * accounts for all 40 fields.
         */
        public Builder(boolean fillDefaults) {
            Attr = Internal.newMutableList();
            if (fillDefaults) {
                this.Signature = DEFAULT_SIGNATURE;
                this.Birthday = DEFAULT_BIRTHDAY;
                this.Area = DEFAULT_AREA;
                this.Age = DEFAULT_AGE;
                this.FriendsCount = DEFAULT_FRIENDSCOUNT;
                this.AttentionCount = DEFAULT_ATTENTIONCOUNT;
                this.FansCount = DEFAULT_FANSCOUNT;
                this.BobAccount = DEFAULT_BOBACCOUNT;
                this.NotificationSwitch = DEFAULT_NOTIFICATIONSWITCH;
                this.SysState = DEFAULT_SYSSTATE;
                this.IconPlus = DEFAULT_ICONPLUS;
                this.LikeNum = DEFAULT_LIKENUM;
                this.ActiveLevel = DEFAULT_ACTIVELEVEL;
                this.Love = DEFAULT_LOVE;
                this.Alias = DEFAULT_ALIAS;
                this.Role = DEFAULT_ROLE;
                this.Stealth = DEFAULT_STEALTH;
                this.GiftNum = DEFAULT_GIFTNUM;
                this.DisableAccStatus = DEFAULT_DISABLEACCSTATUS;
                this.DynamicIconPlus = DEFAULT_DYNAMICICONPLUS;
                this.NoName = DEFAULT_NONAME;
                this.NoIcon = DEFAULT_NOICON;
                this.IsStar = DEFAULT_ISSTAR;
                this.StarStatus = DEFAULT_STARSTATUS;
                this.RedCoin = DEFAULT_REDCOIN;
                this.IpLocation = DEFAULT_IPLOCATION;
            }
        }

        /**
         * Each setter stores its argument exactly as given, null included. Null on a required
         * field makes build() throw, while null on an optional field means encode skips that tag.
         */
        public Builder PhoneNumber(Long PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
            return this;
        }

        public Builder Sex(Integer Sex) {
            this.Sex = Sex;
            return this;
        }

        public Builder NickName(String NickName) {
            this.NickName = NickName;
            return this;
        }

        public Builder Icon(String Icon) {
            this.Icon = Icon;
            return this;
        }

        public Builder Signature(String Signature) {
            this.Signature = Signature;
            return this;
        }

        public Builder Birthday(Integer Birthday) {
            this.Birthday = Birthday;
            return this;
        }

        public Builder Area(String Area) {
            this.Area = Area;
            return this;
        }

        public Builder Age(Integer Age) {
            this.Age = Age;
            return this;
        }

        public Builder FriendsCount(Integer FriendsCount) {
            this.FriendsCount = FriendsCount;
            return this;
        }

        public Builder AttentionCount(Integer AttentionCount) {
            this.AttentionCount = AttentionCount;
            return this;
        }

        public Builder FansCount(Integer FansCount) {
            this.FansCount = FansCount;
            return this;
        }

        public Builder BobAccount(String BobAccount) {
            this.BobAccount = BobAccount;
            return this;
        }

        public Builder NotificationSwitch(Integer NotificationSwitch) {
            this.NotificationSwitch = NotificationSwitch;
            return this;
        }

        public Builder SysState(Integer SysState) {
            this.SysState = SysState;
            return this;
        }

        public Builder HyId(Long HyId) {
            this.HyId = HyId;
            return this;
        }

        public Builder Interests(String Interests) {
            this.Interests = Interests;
            return this;
        }

        /**
         * This replaces the whole list rather than appending to it. After checkElementsNotNull,
         * the Builder keeps a reference to the caller's own list, so changes the caller makes
         * before build() are seen.
         */
        public Builder Attr(List<String> Attr) {
            Internal.checkElementsNotNull(Attr);
            this.Attr = Attr;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Coin(Integer Coin) {
            this.Coin = Coin;
            return this;
        }

        public Builder BackIcon(String BackIcon) {
            this.BackIcon = BackIcon;
            return this;
        }

        public Builder IconPlus(String IconPlus) {
            this.IconPlus = IconPlus;
            return this;
        }

        public Builder Level(LevelBase Level) {
            this.Level = Level;
            return this;
        }

        public Builder LikeNum(Integer LikeNum) {
            this.LikeNum = LikeNum;
            return this;
        }

        public Builder ActiveLevel(Integer ActiveLevel) {
            this.ActiveLevel = ActiveLevel;
            return this;
        }

        public Builder Love(String Love) {
            this.Love = Love;
            return this;
        }

        public Builder Alias(String Alias) {
            this.Alias = Alias;
            return this;
        }

        public Builder Role(RoleType Role) {
            this.Role = Role;
            return this;
        }

        public Builder Stealth(Boolean Stealth) {
            this.Stealth = Stealth;
            return this;
        }

        /**
         * The setter carries the same trailing underscore as its field, and takes the
         * StarLevelInfo-typed value to store in it.
         */
        public Builder StarLevelInfo_(StarLevelInfo StarLevelInfo) {
            this.StarLevelInfo_ = StarLevelInfo;
            return this;
        }

        public Builder ModalInfo(UserModalInfo ModalInfo) {
            this.ModalInfo = ModalInfo;
            return this;
        }

        public Builder GiftNum(Integer GiftNum) {
            this.GiftNum = GiftNum;
            return this;
        }

        public Builder DisableAccStatus(Integer DisableAccStatus) {
            this.DisableAccStatus = DisableAccStatus;
            return this;
        }

        public Builder DynamicIconPlus(String DynamicIconPlus) {
            this.DynamicIconPlus = DynamicIconPlus;
            return this;
        }

        public Builder NoName(Boolean NoName) {
            this.NoName = NoName;
            return this;
        }

        public Builder NoIcon(Boolean NoIcon) {
            this.NoIcon = NoIcon;
            return this;
        }

        public Builder IsStar(Boolean IsStar) {
            this.IsStar = IsStar;
            return this;
        }

        /**
         * Like StarLevelInfo_, this setter and its field carry an underscore so they do not share
         * the VipInfo type's name.
         */
        public Builder VipInfo_(VipInfo VipInfo) {
            this.VipInfo_ = VipInfo;
            return this;
        }

        public Builder StarStatus(Integer StarStatus) {
            this.StarStatus = StarStatus;
            return this;
        }

        public Builder RedCoin(Integer RedCoin) {
            this.RedCoin = RedCoin;
            return this;
        }

        public Builder IpLocation(String IpLocation) {
            this.IpLocation = IpLocation;
            return this;
        }

        /**
         * All nine required fields must be non-null or nothing is built. Optional fields, nested
         * messages and an empty Attr are accepted as they are.
         */
        @Override
        public UserInfo build() {
            if (PhoneNumber == null
                    || Sex == null
                    || NickName == null
                    || Icon == null
                    || HyId == null
                    || Interests == null
                    || RoomId == null
                    || Coin == null
                    || BackIcon == null) {
                // Each required value is passed along with its one-letter label, the same letters
                // toString prints, so the exception can report which of them were null.
                throw Internal.missingRequiredFields(PhoneNumber, "P", Sex, "S", NickName, "N", Icon, "I", HyId, "H", Interests, "I", RoomId, "R", Coin, "C", BackIcon, "B");
            }
            // super.buildUnknownFields() hands over whatever unknown fields decode, newBuilder or
            // addUnknownField collected. They are then stored on the built message.
            return new UserInfo(PhoneNumber, Sex, NickName, Icon, Signature, Birthday, Area, Age, FriendsCount, AttentionCount, FansCount, BobAccount, NotificationSwitch, SysState, HyId, Interests, Attr, RoomId, Coin, BackIcon, IconPlus, Level, LikeNum, ActiveLevel, Love, Alias, Role, Stealth, StarLevelInfo_, ModalInfo, GiftNum, DisableAccStatus, DynamicIconPlus, NoName, NoIcon, IsStar, VipInfo_, StarStatus, RedCoin, IpLocation, super.buildUnknownFields());
        }
    }

    /**
     * The adapter holds no state of its own. encodedSize and encode must stay in step: when a
     * UserInfo is written as a length-prefixed field, the prefix comes from encodedSize, so a tag
     * written by one and not counted by the other would make readers misjudge where the message
     * ends.
     */
    private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
        ProtoAdapter_UserInfo() {
            // The LENGTH_DELIMITED encoding means that, inside another message, a UserInfo field
            // is written as a key, a byte length and then the bytes produced by encode.
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        /**
         * Each term is key plus payload. A key is the tag shifted left three bits and written as a
         * varint, so tags 1 to 15 need one byte and tags 16 to 40 need two. For example,
         * PhoneNumber 300 costs 1 + 2 = 3 bytes, and NickName "abc" costs 1 + 1 + 3 = 5.
         */
        @Override
        public int encodedSize(UserInfo value) {
            // The required fields and Attr are counted with no null check, and each optional field
            // adds 0 when null, mirroring the guards in encode. An INT32 field holding a negative
            // number costs a 10-byte varint, whereas UINT32 fields such as Coin never exceed 5.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PhoneNumber)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Sex)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NickName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Icon)
                    + (value.Signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Signature) : 0)
                    + (value.Birthday != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.Birthday) : 0)
                    + (value.Area != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.Area) : 0)
                    + (value.Age != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.Age) : 0)
                    + (value.FriendsCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.FriendsCount) : 0)
                    + (value.AttentionCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.AttentionCount) : 0)
                    + (value.FansCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.FansCount) : 0)
                    + (value.BobAccount != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.BobAccount) : 0)
                    + (value.NotificationSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.NotificationSwitch) : 0)
                    + (value.SysState != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.SysState) : 0)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.HyId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.Interests)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.Attr)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(18, value.RoomId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(19, value.Coin)
                    + ProtoAdapter.STRING.encodedSizeWithTag(20, value.BackIcon)
                    + (value.IconPlus != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.IconPlus) : 0)
                    + (value.Level != null ? LevelBase.ADAPTER.encodedSizeWithTag(22, value.Level) : 0)
                    + (value.LikeNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, value.LikeNum) : 0)
                    + (value.ActiveLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(24, value.ActiveLevel) : 0)
                    + (value.Love != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.Love) : 0)
                    + (value.Alias != null ? ProtoAdapter.STRING.encodedSizeWithTag(26, value.Alias) : 0)
                    + (value.Role != null ? RoleType.ADAPTER.encodedSizeWithTag(27, value.Role) : 0)
                    + (value.Stealth != null ? ProtoAdapter.BOOL.encodedSizeWithTag(28, value.Stealth) : 0)
                    + (value.StarLevelInfo_ != null ? StarLevelInfo.ADAPTER.encodedSizeWithTag(29, value.StarLevelInfo_) : 0)
                    + (value.ModalInfo != null ? UserModalInfo.ADAPTER.encodedSizeWithTag(30, value.ModalInfo) : 0)
                    + (value.GiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(31, value.GiftNum) : 0)
                    + (value.DisableAccStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(32, value.DisableAccStatus) : 0)
                    + (value.DynamicIconPlus != null ? ProtoAdapter.STRING.encodedSizeWithTag(33, value.DynamicIconPlus) : 0)
                    + (value.NoName != null ? ProtoAdapter.BOOL.encodedSizeWithTag(34, value.NoName) : 0)
                    + (value.NoIcon != null ? ProtoAdapter.BOOL.encodedSizeWithTag(35, value.NoIcon) : 0)
                    + (value.IsStar != null ? ProtoAdapter.BOOL.encodedSizeWithTag(36, value.IsStar) : 0)
                    + (value.VipInfo_ != null ? VipInfo.ADAPTER.encodedSizeWithTag(37, value.VipInfo_) : 0)
                    + (value.StarStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(38, value.StarStatus) : 0)
                    + (value.RedCoin != null ? ProtoAdapter.UINT32.encodedSizeWithTag(39, value.RedCoin) : 0)
                    + (value.IpLocation != null ? ProtoAdapter.STRING.encodedSizeWithTag(40, value.IpLocation) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Known fields are written in ascending tag order, followed by the stored unknown-field
         * bytes as one block. An unknown field therefore comes back after tag 40 however early it
         * sat in the original input.
         */
        @Override
        public void encode(ProtoWriter writer, UserInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PhoneNumber);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Sex);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Icon);
            if (value.Signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Signature);
            if (value.Birthday != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.Birthday);
            if (value.Area != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Area);
            if (value.Age != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.Age);
            if (value.FriendsCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.FriendsCount);
            if (value.AttentionCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.AttentionCount);
            if (value.FansCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.FansCount);
            if (value.BobAccount != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.BobAccount);
            if (value.NotificationSwitch != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.NotificationSwitch);
            if (value.SysState != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.SysState);
            ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.HyId);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.Interests);
            // Each element becomes its own tag-17 record. An empty list writes nothing, and a list
            // of three strings writes three length-delimited records.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.Attr);
            ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.RoomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.Coin);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.BackIcon);
            if (value.IconPlus != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.IconPlus);
            if (value.Level != null) LevelBase.ADAPTER.encodeWithTag(writer, 22, value.Level);
            if (value.LikeNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.LikeNum);
            if (value.ActiveLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.ActiveLevel);
            if (value.Love != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.Love);
            if (value.Alias != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.Alias);
            if (value.Role != null) RoleType.ADAPTER.encodeWithTag(writer, 27, value.Role);
            if (value.Stealth != null) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.Stealth);
            if (value.StarLevelInfo_ != null) StarLevelInfo.ADAPTER.encodeWithTag(writer, 29, value.StarLevelInfo_);
            if (value.ModalInfo != null) UserModalInfo.ADAPTER.encodeWithTag(writer, 30, value.ModalInfo);
            if (value.GiftNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 31, value.GiftNum);
            if (value.DisableAccStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 32, value.DisableAccStatus);
            if (value.DynamicIconPlus != null) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.DynamicIconPlus);
            if (value.NoName != null) ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.NoName);
            if (value.NoIcon != null) ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.NoIcon);
            if (value.IsStar != null) ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.IsStar);
            if (value.VipInfo_ != null) VipInfo.ADAPTER.encodeWithTag(writer, 37, value.VipInfo_);
            if (value.StarStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 38, value.StarStatus);
            if (value.RedCoin != null) ProtoAdapter.UINT32.encodeWithTag(writer, 39, value.RedCoin);
            if (value.IpLocation != null) ProtoAdapter.STRING.encodeWithTag(writer, 40, value.IpLocation);
            // The unknown-field bytes are appended verbatim. They already contain their own keys,
            // so nothing is added around them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * decode starts from Builder(true), so a missing optional tag decodes to its default, and
         * re-encoding writes that default explicitly. For example, input holding only the nine
         * required tags re-encodes with 26 extra tags and grows accordingly.
         */
        @Override
        public UserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed back to endMessage after the loop. When
            // UserInfo is nested in another message, this pairing confines reading to this
            // message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message is used up. A tag seen twice keeps its last
            // value, nested messages included, because each setter overwrites rather than merges;
            // tag 17 is the exception.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.PhoneNumber(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Sex(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Signature(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.Birthday(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.Area(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.Age(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.FriendsCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 10: builder.AttentionCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.FansCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.BobAccount(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.NotificationSwitch(ProtoAdapter.INT32.decode(reader)); break;
                    case 14: builder.SysState(ProtoAdapter.INT32.decode(reader)); break;
                    case 15: builder.HyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 16: builder.Interests(ProtoAdapter.STRING.decode(reader)); break;
                    // This is the only case that appends instead of replacing. The order of tag-17
                    // records in the input becomes the order of Attr.
                    case 17: builder.Attr.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 18: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 19: builder.Coin(ProtoAdapter.UINT32.decode(reader)); break;
                    case 20: builder.BackIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: builder.IconPlus(ProtoAdapter.STRING.decode(reader)); break;
                    case 22: builder.Level(LevelBase.ADAPTER.decode(reader)); break;
                    case 23: builder.LikeNum(ProtoAdapter.INT32.decode(reader)); break;
                    case 24: builder.ActiveLevel(ProtoAdapter.INT32.decode(reader)); break;
                    case 25: builder.Love(ProtoAdapter.STRING.decode(reader)); break;
                    case 26: builder.Alias(ProtoAdapter.STRING.decode(reader)); break;
                    // A number RoleType does not define is caught and kept as a VARINT unknown
                    // field under tag 27, so encode writes it back out. Role itself keeps the
                    // RT_Formal it got from Builder(true).
                    case 27: {
                        try {
                            builder.Role(RoleType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 28: builder.Stealth(ProtoAdapter.BOOL.decode(reader)); break;
                    case 29: builder.StarLevelInfo_(StarLevelInfo.ADAPTER.decode(reader)); break;
                    case 30: builder.ModalInfo(UserModalInfo.ADAPTER.decode(reader)); break;
                    case 31: builder.GiftNum(ProtoAdapter.INT32.decode(reader)); break;
                    case 32: builder.DisableAccStatus(ProtoAdapter.INT32.decode(reader)); break;
                    case 33: builder.DynamicIconPlus(ProtoAdapter.STRING.decode(reader)); break;
                    case 34: builder.NoName(ProtoAdapter.BOOL.decode(reader)); break;
                    case 35: builder.NoIcon(ProtoAdapter.BOOL.decode(reader)); break;
                    case 36: builder.IsStar(ProtoAdapter.BOOL.decode(reader)); break;
                    case 37: builder.VipInfo_(VipInfo.ADAPTER.decode(reader)); break;
                    case 38: builder.StarStatus(ProtoAdapter.INT32.decode(reader)); break;
                    case 39: builder.RedCoin(ProtoAdapter.UINT32.decode(reader)); break;
                    case 40: builder.IpLocation(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read according to the wire encoding it announces and stored
                    // raw with that encoding. This moves the reader past it and lets encode
                    // reproduce it later.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage runs before build(), so the whole message has been consumed even when
            // build() then throws.
            reader.endMessage(token);
            // build() applies the required-field check here. Bytes that lack any of tags 1, 2, 3,
            // 4, 15, 16, 18, 19 or 20 make decode throw instead of returning a message.
            return builder.build();
        }

        /**
         * Only the four nested messages go through their own adapters' redact. Scalars, Attr and
         * Role are kept as they are, and unknown fields are removed.
         */
        @Override
        public UserInfo redact(UserInfo value) {
            Builder builder = value.newBuilder();
            if (builder.Level != null) builder.Level = LevelBase.ADAPTER.redact(builder.Level);
            if (builder.StarLevelInfo_ != null) builder.StarLevelInfo_ = StarLevelInfo.ADAPTER.redact(builder.StarLevelInfo_);
            if (builder.ModalInfo != null) builder.ModalInfo = UserModalInfo.ADAPTER.redact(builder.ModalInfo);
            if (builder.VipInfo_ != null) builder.VipInfo_ = VipInfo.ADAPTER.redact(builder.VipInfo_);
            // Clearing unknown fields also drops any undefined Role number that decode kept under
            // tag 27. A redacted copy of such a message shows Role as RT_Formal with no record of
            // the original number.
            builder.clearUnknownFields();
            // build() checks the required fields again, so redacting a message made through the
            // public constructor with a null required field throws here.
            return builder.build();
        }
    }
}
