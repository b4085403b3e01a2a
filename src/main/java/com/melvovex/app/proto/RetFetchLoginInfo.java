/*
 * Holds a reply message of sixteen nullable fields, including a nested UserInfo and a repeated
 * list of TipsAction, and converts it to and from the protobuf wire format through the Wire
 * library. The private adapter sizes, writes, reads and redacts instances. Decoding fills a
 * Builder that starts from proto defaults and then calls build, which runs the full constructor.
 * Instances are immutable: newBuilder copies every field, the unknown fields and a fresh copy of
 * the Actions list into a Builder, and edits go through that Builder and a new build.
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

public final class RetFetchLoginInfo extends Message<RetFetchLoginInfo, RetFetchLoginInfo.Builder> {
    /**
     * The DEFAULT_ constants match what the decoding Builder starts from, so a scalar field absent
     * on the wire reads back as these values rather than null; User and Actions have no default,
     * so after decoding User stays null when absent and Actions stays an empty list.
     */
    public static final String DEFAULT_APPEALURL = "";
    public static final String DEFAULT_GWADDR = "";
    public static final String DEFAULT_GWADDR2 = "";
    public static final String DEFAULT_ROOMJUMPIMG = "";
    public static final String DEFAULT_SHAREURL = "";
    public static final String DEFAULT_TOKEN = "";
    public static final String DEFAULT_UPLOADADDR = "";
    public static final ProtoAdapter<RetFetchLoginInfo> ADAPTER = new ProtoAdapter_RetFetchLoginInfo();
    public static final Long DEFAULT_PHONENUM = 0L;
    public static final Integer DEFAULT_PWDSET = 0;
    public static final Integer DEFAULT_ABTEST = 0;
    public static final Integer DEFAULT_GWVERSION = 0;
    public static final Boolean DEFAULT_ISREDCOINSHOW = false;
    public static final Boolean DEFAULT_HIDEMOMENT = false;
    public static final Boolean DEFAULT_HIDEROOM = false;
    private static final long serialVersionUID = 0L;
    /**
     * On the wire the fields are numbered 1 through 16 in declaration order, GwAddr as 1 and
     * RoomJumpImg as 16, and a null field is simply not written.
     */
    public final String GwAddr;
    public final String UploadAddr;
    public final UserInfo User;
    /**
     * Written as UINT64, so a negative Long goes out as a large unsigned value: -1 takes a 10-byte
     * varint plus a 1-byte tag, 11 bytes in all.
     */
    public final Long PhoneNum;
    public final String ShareUrl;
    public final Integer PwdSet;
    public final String Token;
    public final Integer ABTest;
    public final Integer GwVersion;
    /**
     * Never null on a built instance, because the constructor replaces it with an immutable copy;
     * an empty list means no Actions were set.
     */
    public final List<TipsAction> Actions;
    public final String AppealUrl;
    public final String GwAddr2;
    public final Boolean IsRedCoinShow;
    public final Boolean HideMoment;
    public final Boolean HideRoom;
    public final String RoomJumpImg;

    /**
     * Parameter names are shifted by one suffix: GwAddr2 fills the field GwAddr, while GwAddr22
     * fills the field GwAddr2. This overload records no unknown fields.
     */
    public RetFetchLoginInfo(String GwAddr2, String UploadAddr2, UserInfo User2, Long PhoneNum2, String ShareUrl2, Integer PwdSet2, String Token2, Integer ABTest2, Integer GwVersion2, List<TipsAction> Actions2, String AppealUrl2, String GwAddr22, Boolean IsRedCoinShow2, Boolean HideMoment2, Boolean HideRoom2, String RoomJumpImg2) {
        this(GwAddr2, UploadAddr2, User2, PhoneNum2, ShareUrl2, PwdSet2, Token2, ABTest2, GwVersion2, Actions2, AppealUrl2, GwAddr22, IsRedCoinShow2, HideMoment2, HideRoom2, RoomJumpImg2, ByteString.EMPTY);
    }

    public RetFetchLoginInfo(String GwAddr2, String UploadAddr2, UserInfo User2, Long PhoneNum2, String ShareUrl2, Integer PwdSet2, String Token2, Integer ABTest2, Integer GwVersion2, List<TipsAction> Actions2, String AppealUrl2, String GwAddr22, Boolean IsRedCoinShow2, Boolean HideMoment2, Boolean HideRoom2, String RoomJumpImg2, ByteString unknownFields) {
        // The superclass keeps the unknown-field bytes, so a message decoded with tags this class
        // does not know writes them back when re-encoded.
        super(ADAPTER, unknownFields);
        this.GwAddr = GwAddr2;
        this.UploadAddr = UploadAddr2;
        this.User = User2;
        this.PhoneNum = PhoneNum2;
        this.ShareUrl = ShareUrl2;
        this.PwdSet = PwdSet2;
        this.Token = Token2;
        this.ABTest = ABTest2;
        this.GwVersion = GwVersion2;
        // Storing an immutable copy means later changes to the caller's or Builder's list cannot
        // reach this message.
        this.Actions = Internal.immutableCopyOf("Actions", Actions2);
        this.AppealUrl = AppealUrl2;
        this.GwAddr2 = GwAddr22;
        this.IsRedCoinShow = IsRedCoinShow2;
        this.HideMoment = HideMoment2;
        this.HideRoom = HideRoom2;
        this.RoomJumpImg = RoomJumpImg2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.GwAddr = this.GwAddr;
        builder.UploadAddr = this.UploadAddr;
        builder.User = this.User;
        builder.PhoneNum = this.PhoneNum;
        builder.ShareUrl = this.ShareUrl;
        builder.PwdSet = this.PwdSet;
        builder.Token = this.Token;
        builder.ABTest = this.ABTest;
        builder.GwVersion = this.GwVersion;
        // A mutable copy is handed to the Builder, so adding to builder.Actions leaves this
        // message's list untouched.
        builder.Actions = Internal.copyOf("Actions", this.Actions);
        builder.AppealUrl = this.AppealUrl;
        builder.GwAddr2 = this.GwAddr2;
        builder.IsRedCoinShow = this.IsRedCoinShow;
        builder.HideMoment = this.HideMoment;
        builder.HideRoom = this.HideRoom;
        builder.RoomJumpImg = this.RoomJumpImg;
        // Unknown fields are carried over so a message rebuilt from this Builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Each present field appends a leading ", " and a one-letter label, so several fields
        // share a label (U, P, A, G, H); the first separator is swapped for the class name at the
        // end.
        StringBuilder sb = new StringBuilder();
        if (this.GwAddr != null) {
            sb.append(", G=");
            sb.append(this.GwAddr);
        }
        if (this.UploadAddr != null) {
            sb.append(", U=");
            sb.append(this.UploadAddr);
        }
        if (this.User != null) {
            sb.append(", U=");
            sb.append(this.User);
        }
        if (this.PhoneNum != null) {
            sb.append(", P=");
            sb.append(this.PhoneNum);
        }
        if (this.ShareUrl != null) {
            sb.append(", S=");
            sb.append(this.ShareUrl);
        }
        if (this.PwdSet != null) {
            sb.append(", P=");
            sb.append(this.PwdSet);
        }
        if (this.Token != null) {
            sb.append(", T=");
            sb.append(this.Token);
        }
        if (this.ABTest != null) {
            sb.append(", A=");
            sb.append(this.ABTest);
        }
        if (this.GwVersion != null) {
            sb.append(", G=");
            sb.append(this.GwVersion);
        }
        // Actions is checked for emptiness rather than null, because the constructor never leaves
        // it null.
        if (!this.Actions.isEmpty()) {
            sb.append(", A=");
            sb.append(this.Actions);
        }
        if (this.AppealUrl != null) {
            sb.append(", A=");
            sb.append(this.AppealUrl);
        }
        if (this.GwAddr2 != null) {
            sb.append(", G=");
            sb.append(this.GwAddr2);
        }
        if (this.IsRedCoinShow != null) {
            sb.append(", I=");
            sb.append(this.IsRedCoinShow);
        }
        if (this.HideMoment != null) {
            sb.append(", H=");
            sb.append(this.HideMoment);
        }
        if (this.HideRoom != null) {
            sb.append(", H=");
            sb.append(this.HideRoom);
        }
        if (this.RoomJumpImg != null) {
            sb.append(", R=");
            sb.append(this.RoomJumpImg);
        }
        // Replacing the first two characters turns ", T=x" into "RetFetchLoginInfo{T=x}". When
        // nothing is set the builder is empty, replace clamps the end to the length, and the
        // result is "RetFetchLoginInfo{}".
        return sb.replace(0, 2, "RetFetchLoginInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RetFetchLoginInfo extends ProtoAdapter<RetFetchLoginInfo> {
        ProtoAdapter_RetFetchLoginInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFetchLoginInfo.class);
        }

        /**
         * Must count exactly the bytes encode writes, because an enclosing message writes this
         * size as the length prefix before those bytes.
         */
        public int encodedSize(RetFetchLoginInfo value) {
            int i = 0;
            // Each present field adds tag plus payload size; for example GwAddr "abc" alone gives
            // 1 tag byte + 1 length byte + 3 bytes = 5. The repeated Actions term is added without
            // a null check and is 0 for an empty list.
            int encodedSizeWithTag = (value.GwAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.GwAddr) : 0) + (value.UploadAddr != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.UploadAddr) : 0) + (value.User != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.User) : 0) + (value.PhoneNum != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.PhoneNum) : 0) + (value.ShareUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ShareUrl) : 0) + (value.PwdSet != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.PwdSet) : 0) + (value.Token != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.Token) : 0) + (value.ABTest != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.ABTest) : 0) + (value.GwVersion != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.GwVersion) : 0) + TipsAction.ADAPTER.asRepeated().encodedSizeWithTag(10, value.Actions) + (value.AppealUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.AppealUrl) : 0) + (value.GwAddr2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.GwAddr2) : 0) + (value.IsRedCoinShow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.IsRedCoinShow) : 0) + (value.HideMoment != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.HideMoment) : 0) + (value.HideRoom != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.HideRoom) : 0);
            if (value.RoomJumpImg != null) {
                // RoomJumpImg is summed separately through i, which stays 0 when the field is
                // null.
                i = ProtoAdapter.STRING.encodedSizeWithTag(16, value.RoomJumpImg);
            }
            // Unknown fields add their raw byte count, since encode copies those bytes unchanged.
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order with null ones skipped, matching the terms
         * summed in encodedSize.
         */
        public void encode(ProtoWriter writer, RetFetchLoginInfo value) throws IOException {
            if (value.GwAddr != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GwAddr);
            }
            if (value.UploadAddr != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.UploadAddr);
            }
            if (value.User != null) {
                UserInfo.ADAPTER.encodeWithTag(writer, 3, value.User);
            }
            if (value.PhoneNum != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.PhoneNum);
            }
            if (value.ShareUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ShareUrl);
            }
            if (value.PwdSet != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.PwdSet);
            }
            if (value.Token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Token);
            }
            if (value.ABTest != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ABTest);
            }
            if (value.GwVersion != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.GwVersion);
            }
            // Each list element is written as its own tag-10 entry; an empty list writes nothing.
            TipsAction.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.Actions);
            if (value.AppealUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.AppealUrl);
            }
            if (value.GwAddr2 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.GwAddr2);
            }
            if (value.IsRedCoinShow != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.IsRedCoinShow);
            }
            if (value.HideMoment != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.HideMoment);
            }
            if (value.HideRoom != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.HideRoom);
            }
            if (value.RoomJumpImg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.RoomJumpImg);
            }
            // Unknown fields go last, after every known field.
            writer.writeBytes(value.unknownFields());
        }

        public RetFetchLoginInfo decode(ProtoReader reader) throws IOException {
            // Starting from defaults means scalar fields missing from the input end up as their
            // default values, not null, in the built message.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // For a scalar or User tag that appears more than once, each setter
                            // call overwrites the earlier value, so the last occurrence wins.
                            builder.GwAddr(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.UploadAddr(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.User(UserInfo.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.PhoneNum(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.ShareUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.PwdSet(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.Token(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.ABTest(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.GwVersion(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            // Each tag-10 entry appends one decoded TipsAction, so the list keeps
                            // wire order.
                            builder.Actions.add(TipsAction.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.AppealUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 12:
                            builder.GwAddr2(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 13:
                            builder.IsRedCoinShow(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 14:
                            builder.HideMoment(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 15:
                            builder.HideRoom(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 16:
                            builder.RoomJumpImg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with its own wire encoding and kept as
                            // an unknown field rather than dropped, so re-encoding preserves it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes the nested message scope opened by beginMessage before building the
                    // result.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Redaction here only passes the nested User and each Actions element through their own
         * adapters' redact and drops unknown fields; every other field is copied as is.
         */
        public RetFetchLoginInfo redact(RetFetchLoginInfo value) {
            Builder newBuilder = value.newBuilder();
            if (newBuilder.User != null) {
                newBuilder.User = UserInfo.ADAPTER.redact(newBuilder.User);
            }
            Internal.redactElements(newBuilder.Actions, TipsAction.ADAPTER);
            // Clearing unknown fields means a redacted copy never carries bytes this class could
            // not inspect.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetFetchLoginInfo, Builder> {
        public String AppealUrl;
        public Integer ABTest;
        /**
         * Starts as an empty mutable list so decode can add elements directly without a setter.
         */
        public List<TipsAction> Actions = Internal.newMutableList();
        public String GwAddr;
        public Integer GwVersion;
        public String GwAddr2;
        public Boolean HideMoment;
        public Boolean HideRoom;
        public Boolean IsRedCoinShow;
        public Long PhoneNum;
        public Integer PwdSet;
        public String RoomJumpImg;
        public String ShareUrl;
        public String Token;
        public String UploadAddr;
        public UserInfo User;

        /** When {@code withDefaults} is set, scalar fields start at their proto defaults. */
        public Builder(boolean withDefaults) {
            // User and Actions are left alone here: User stays null and Actions keeps its empty
            // list.
            if (withDefaults) {
                this.GwAddr = "";
                this.UploadAddr = "";
                this.PhoneNum = 0L;
                this.ShareUrl = "";
                this.PwdSet = 0;
                this.Token = "";
                this.ABTest = 0;
                this.GwVersion = 0;
                this.AppealUrl = "";
                this.GwAddr2 = "";
                this.IsRedCoinShow = false;
                this.HideMoment = false;
                this.HideRoom = false;
                this.RoomJumpImg = "";
            }
        }

        public Builder() {
            // The no-argument form leaves every scalar null, so only fields set explicitly are
            // encoded.
            this(false);
        }

        public Builder GwAddr(String GwAddr2) {
            this.GwAddr = GwAddr2;
            return this;
        }

        public Builder UploadAddr(String UploadAddr2) {
            this.UploadAddr = UploadAddr2;
            return this;
        }

        public Builder User(UserInfo User2) {
            this.User = User2;
            return this;
        }

        public Builder PhoneNum(Long PhoneNum2) {
            this.PhoneNum = PhoneNum2;
            return this;
        }

        public Builder ShareUrl(String ShareUrl2) {
            this.ShareUrl = ShareUrl2;
            return this;
        }

        public Builder PwdSet(Integer PwdSet2) {
            this.PwdSet = PwdSet2;
            return this;
        }

        public Builder Token(String Token2) {
            this.Token = Token2;
            return this;
        }

        public Builder ABTest(Integer ABTest2) {
            this.ABTest = ABTest2;
            return this;
        }

        public Builder GwVersion(Integer GwVersion2) {
            this.GwVersion = GwVersion2;
            return this;
        }

        public Builder Actions(List<TipsAction> Actions2) {
            // The list is checked for null elements before it is stored; the Builder keeps the
            // caller's list itself, and build makes the immutable copy.
            Internal.checkElementsNotNull(Actions2);
            this.Actions = Actions2;
            return this;
        }

        public Builder AppealUrl(String AppealUrl2) {
            this.AppealUrl = AppealUrl2;
            return this;
        }

        public Builder GwAddr2(String GwAddr22) {
            this.GwAddr2 = GwAddr22;
            return this;
        }

        public Builder IsRedCoinShow(Boolean IsRedCoinShow2) {
            this.IsRedCoinShow = IsRedCoinShow2;
            return this;
        }

        public Builder HideMoment(Boolean HideMoment2) {
            this.HideMoment = HideMoment2;
            return this;
        }

        public Builder HideRoom(Boolean HideRoom2) {
            this.HideRoom = HideRoom2;
            return this;
        }

        public Builder RoomJumpImg(String RoomJumpImg2) {
            this.RoomJumpImg = RoomJumpImg2;
            return this;
        }

        /**
         * No field is required, so build always succeeds; it passes the collected unknown fields
         * to the full constructor.
         */
        public RetFetchLoginInfo build() {
            return new RetFetchLoginInfo(this.GwAddr, this.UploadAddr, this.User, this.PhoneNum, this.ShareUrl, this.PwdSet, this.Token, this.ABTest, this.GwVersion, this.Actions, this.AppealUrl, this.GwAddr2, this.IsRedCoinShow, this.HideMoment, this.HideRoom, this.RoomJumpImg, super.buildUnknownFields());
        }
    }
}
