/*
 * Immutable protocol-buffer message built on the Wire runtime, carrying 18 numbered fields: fields
 * 1 to 6 are required scalars, fields 7 to 17 are optional scalars, and field 18 is a nested
 * RoomChannelInfo message. Instances are normally created through the mutable Builder, whose
 * build() rejects any null required field. The private adapter turns instances into bytes and
 * back: decoding fills a Builder tag by tag and then calls build(), while encoding writes the
 * fields in tag order followed by any unknown fields kept from an earlier decode. redact() reuses
 * newBuilder() to produce a copy with the nested message redacted.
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
 * Holds no mutable state; to change a value, call newBuilder(), set fields, and build a new
 * instance.
 */
public final class RoomIndexNode extends Message<RoomIndexNode, RoomIndexNode.Builder> {
    /**
     * Declared before the constructors are ever called, so the adapter handed to super() is
     * already initialised when the first instance is created.
     */
    public static final ProtoAdapter<RoomIndexNode> ADAPTER = new ProtoAdapter_RoomIndexNode();

    private static final long serialVersionUID = 0L;

    /**
     * These constants hold the proto defaults, but Builder(true) assigns its own literal values,
     * so editing a constant here does not change what decoding fills in.
     */
    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_HYID = 0L;

    public static final String DEFAULT_ROOMNAME = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ICON = "";

    public static final Integer DEFAULT_HOTDEGREE = 0;

    public static final Integer DEFAULT_CHANID = 0;

    public static final String DEFAULT_CUSTOMTAG = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_CUSTOTAG = "";

    public static final String DEFAULT_CHANNEL = "";

    public static final Integer DEFAULT_ISHASREDPACKAGE = 0;

    public static final Integer DEFAULT_ACTIVETYPE = 0;

    public static final Integer DEFAULT_ISHASSCREEN = 0;

    public static final Integer DEFAULT_ISBIRTHDAYING = 0;

    public static final Integer DEFAULT_GROUPINDEX = 0;

    public static final Integer DEFAULT_ISPK = 0;

    /**
     * Each field may be null. Builder.build() guarantees the six required fields are non-null, but
     * the public constructors do not check anything.
     */
    public final Long RoomId;

    public final String RoomName;

    public final Long HyId;

    public final String NickName;

    public final String Icon;

    public final Integer HotDegree;

    public final Integer ChanId;

    public final String Desc;

    public final String Channel;

    public final Integer IsHasRedPackage;

    public final Integer ActiveType;

    public final String CustoTag;

    public final Integer IsHasScreen;

    public final Integer IsBirthdaying;

    public final Integer GroupIndex;

    public final Integer IsPk;

    public final String CustomTag;

    public final RoomChannelInfo ChannelInfo;

    /**
     * Convenience form that records no unknown fields, as used when a message is created locally
     * rather than decoded.
     */
    public RoomIndexNode(Long RoomId, String RoomName, Long HyId, String NickName, String Icon, Integer HotDegree, Integer ChanId, String Desc, String Channel, Integer IsHasRedPackage, Integer ActiveType, String CustoTag, Integer IsHasScreen, Integer IsBirthdaying, Integer GroupIndex, Integer IsPk, String CustomTag, RoomChannelInfo ChannelInfo) {
        this(RoomId, RoomName, HyId, NickName, Icon, HotDegree, ChanId, Desc, Channel, IsHasRedPackage, ActiveType, CustoTag, IsHasScreen, IsBirthdaying, GroupIndex, IsPk, CustomTag, ChannelInfo, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no null or range checks; unknownFields holds raw bytes
     * of unrecognised tags so encode() can write them back unchanged.
     */
    public RoomIndexNode(Long RoomId, String RoomName, Long HyId, String NickName, String Icon, Integer HotDegree, Integer ChanId, String Desc, String Channel, Integer IsHasRedPackage, Integer ActiveType, String CustoTag, Integer IsHasScreen, Integer IsBirthdaying, Integer GroupIndex, Integer IsPk, String CustomTag, RoomChannelInfo ChannelInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = RoomId;
        this.RoomName = RoomName;
        this.HyId = HyId;
        this.NickName = NickName;
        this.Icon = Icon;
        this.HotDegree = HotDegree;
        this.ChanId = ChanId;
        this.Desc = Desc;
        this.Channel = Channel;
        this.IsHasRedPackage = IsHasRedPackage;
        this.ActiveType = ActiveType;
        this.CustoTag = CustoTag;
        this.IsHasScreen = IsHasScreen;
        this.IsBirthdaying = IsBirthdaying;
        this.GroupIndex = GroupIndex;
        this.IsPk = IsPk;
        this.CustomTag = CustomTag;
        this.ChannelInfo = ChannelInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = RoomId;
        builder.RoomName = RoomName;
        builder.HyId = HyId;
        builder.NickName = NickName;
        builder.Icon = Icon;
        builder.HotDegree = HotDegree;
        builder.ChanId = ChanId;
        builder.Desc = Desc;
        builder.Channel = Channel;
        builder.IsHasRedPackage = IsHasRedPackage;
        builder.ActiveType = ActiveType;
        builder.CustoTag = CustoTag;
        builder.IsHasScreen = IsHasScreen;
        builder.IsBirthdaying = IsBirthdaying;
        builder.GroupIndex = GroupIndex;
        builder.IsPk = IsPk;
        builder.CustomTag = CustomTag;
        builder.ChannelInfo = ChannelInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=").append(RoomId);
        builder.append(", R=").append(RoomName);
        builder.append(", H=").append(HyId);
        builder.append(", N=").append(NickName);
        builder.append(", I=").append(Icon);
        builder.append(", H=").append(HotDegree);
        if (ChanId != null) builder.append(", C=").append(ChanId);
        if (Desc != null) builder.append(", D=").append(Desc);
        if (Channel != null) builder.append(", C=").append(Channel);
        if (IsHasRedPackage != null) builder.append(", I=").append(IsHasRedPackage);
        if (ActiveType != null) builder.append(", A=").append(ActiveType);
        if (CustoTag != null) builder.append(", C=").append(CustoTag);
        if (IsHasScreen != null) builder.append(", I=").append(IsHasScreen);
        if (IsBirthdaying != null) builder.append(", I=").append(IsBirthdaying);
        if (GroupIndex != null) builder.append(", G=").append(GroupIndex);
        if (IsPk != null) builder.append(", I=").append(IsPk);
        if (CustomTag != null) builder.append(", C=").append(CustomTag);
        if (ChannelInfo != null) builder.append(", C=").append(ChannelInfo);
        // Since the first append always runs, the buffer holds at least two characters. The
        // leading ", " is swapped for the prefix, so ", R=5, ..." becomes "RoomIndexNode{R=5,
        // ...}".
        return builder.replace(0, 2, "RoomIndexNode{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields and chaining setters; a Builder is not tied to any
     * instance after build().
     */
    public static final class Builder extends Message.Builder<RoomIndexNode, Builder> {
        public Long RoomId;

        public String RoomName;

        public Long HyId;

        public String NickName;

        public String Icon;

        public Integer HotDegree;

        public Integer ChanId;

        public String Desc;

        public String Channel;

        public Integer IsHasRedPackage;

        public Integer ActiveType;

        public String CustoTag;

        public Integer IsHasScreen;

        public Integer IsBirthdaying;

        public Integer GroupIndex;

        public Integer IsPk;

        public String CustomTag;

        public RoomChannelInfo ChannelInfo;

        // Pre-fills the optional fields with their defaults when requested (used while decoding).
        public Builder(boolean withDefaults) {
            // Only the optional fields 7 to 17 are defaulted; the required fields and ChannelInfo
            // stay null, so build() can still report required fields that were absent from the
            // wire.
            if (withDefaults) {
                ChanId = 0;
                Desc = "";
                Channel = "";
                IsHasRedPackage = 0;
                ActiveType = 0;
                CustoTag = "";
                IsHasScreen = 0;
                IsBirthdaying = 0;
                GroupIndex = 0;
                IsPk = 0;
                CustomTag = "";
            }
        }

        /**
         * Leaves every field null, so optional fields the caller never sets are left out when the
         * message is encoded.
         */
        public Builder() {
            this(false);
        }

        /**
         * Each setter only overwrites its field and returns this; calling one twice keeps the last
         * value.
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder RoomName(String RoomName) {
            this.RoomName = RoomName;
            return this;
        }

        public Builder HyId(Long HyId) {
            this.HyId = HyId;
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

        public Builder HotDegree(Integer HotDegree) {
            this.HotDegree = HotDegree;
            return this;
        }

        public Builder ChanId(Integer ChanId) {
            this.ChanId = ChanId;
            return this;
        }

        public Builder Desc(String Desc) {
            this.Desc = Desc;
            return this;
        }

        public Builder Channel(String Channel) {
            this.Channel = Channel;
            return this;
        }

        public Builder IsHasRedPackage(Integer IsHasRedPackage) {
            this.IsHasRedPackage = IsHasRedPackage;
            return this;
        }

        public Builder ActiveType(Integer ActiveType) {
            this.ActiveType = ActiveType;
            return this;
        }

        public Builder CustoTag(String CustoTag) {
            this.CustoTag = CustoTag;
            return this;
        }

        public Builder IsHasScreen(Integer IsHasScreen) {
            this.IsHasScreen = IsHasScreen;
            return this;
        }

        public Builder IsBirthdaying(Integer IsBirthdaying) {
            this.IsBirthdaying = IsBirthdaying;
            return this;
        }

        public Builder GroupIndex(Integer GroupIndex) {
            this.GroupIndex = GroupIndex;
            return this;
        }

        public Builder IsPk(Integer IsPk) {
            this.IsPk = IsPk;
            return this;
        }

        public Builder CustomTag(String CustomTag) {
            this.CustomTag = CustomTag;
            return this;
        }

        public Builder ChannelInfo(RoomChannelInfo ChannelInfo) {
            this.ChannelInfo = ChannelInfo;
            return this;
        }

        @Override
        public RoomIndexNode build() {
            // All six required fields must be set, or no message is built; an empty string or zero
            // counts as set, only null fails.
            if (RoomId == null || RoomName == null || HyId == null || NickName == null || Icon == null || HotDegree == null) {
                // The helper receives each value paired with a short label and returns an
                // exception naming those whose value is null, which is then thrown.
                throw Internal.missingRequiredFields(RoomId, "R", RoomName, "R", HyId, "H", NickName, "N", Icon, "I", HotDegree, "H");
            }
            // Unknown fields gathered through addUnknownField during decoding are packed into
            // bytes here and carried by the new message.
            return new RoomIndexNode(RoomId, RoomName, HyId, NickName, Icon, HotDegree, ChanId, Desc, Channel, IsHasRedPackage, ActiveType, CustoTag, IsHasScreen, IsBirthdaying, GroupIndex, IsPk, CustomTag, ChannelInfo, super.buildUnknownFields());
        }
    }

    /**
     * Declared length-delimited because an encoded message is embedded as a length-prefixed byte
     * run when it is nested inside another message.
     */
    private static final class ProtoAdapter_RoomIndexNode extends ProtoAdapter<RoomIndexNode> {
        ProtoAdapter_RoomIndexNode() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomIndexNode.class);
        }

        @Override
        public int encodedSize(RoomIndexNode value) {
            // Must match encode() byte for byte, since a writer sizes length prefixes with this
            // value. Tags 1 to 15 cost one key byte, while tags 16 to 18 cost two; for tag 16, 16
            // << 3 = 128 needs a second varint byte. A negative INT32 value takes ten bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.RoomName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.HyId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.NickName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Icon)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.HotDegree)
                    + (value.ChanId != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.ChanId) : 0)
                    + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Desc) : 0)
                    + (value.Channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.Channel) : 0)
                    + (value.IsHasRedPackage != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.IsHasRedPackage) : 0)
                    + (value.ActiveType != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.ActiveType) : 0)
                    + (value.CustoTag != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.CustoTag) : 0)
                    + (value.IsHasScreen != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.IsHasScreen) : 0)
                    + (value.IsBirthdaying != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.IsBirthdaying) : 0)
                    + (value.GroupIndex != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.GroupIndex) : 0)
                    + (value.IsPk != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.IsPk) : 0)
                    + (value.CustomTag != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.CustomTag) : 0)
                    + (value.ChannelInfo != null ? RoomChannelInfo.ADAPTER.encodedSizeWithTag(18, value.ChannelInfo) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomIndexNode value) throws IOException {
            // Required fields are written unconditionally, in ascending tag order; a null here
            // reaches the library writer, which build() prevents but the public constructors do
            // not.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.RoomName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.HyId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.NickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Icon);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.HotDegree);
            // Each optional field is written only when non-null, the same test encodedSize() uses,
            // so size and output stay consistent.
            if (value.ChanId != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ChanId);
            if (value.Desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Desc);
            if (value.Channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Channel);
            if (value.IsHasRedPackage != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.IsHasRedPackage);
            if (value.ActiveType != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.ActiveType);
            if (value.CustoTag != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.CustoTag);
            if (value.IsHasScreen != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.IsHasScreen);
            if (value.IsBirthdaying != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.IsBirthdaying);
            if (value.GroupIndex != null) ProtoAdapter.INT32.encodeWithTag(writer, 15, value.GroupIndex);
            if (value.IsPk != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.IsPk);
            if (value.CustomTag != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.CustomTag);
            if (value.ChannelInfo != null) RoomChannelInfo.ADAPTER.encodeWithTag(writer, 18, value.ChannelInfo);
            // Raw bytes of tags this class does not know are appended last, so a decode followed
            // by an encode keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomIndexNode decode(ProtoReader reader) throws IOException {
            // Starting from defaults means a decoded message has non-null values for fields 7 to
            // 17 even when the input lacked them, so re-encoding it writes those fields out
            // explicitly.
            Builder builder = new Builder(true);
            // The token from beginMessage must be passed to endMessage below; nextTag() returns -1
            // once the bytes of this message are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag occurs more than once, the later value replaces the earlier one
                    // through the setter, including the nested message under tag 18.
                    case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.HyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.HotDegree(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.ChanId(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.Channel(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.IsHasRedPackage(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.ActiveType(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.CustoTag(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.IsHasScreen(ProtoAdapter.INT32.decode(reader)); break;
                    case 14: builder.IsBirthdaying(ProtoAdapter.INT32.decode(reader)); break;
                    case 15: builder.GroupIndex(ProtoAdapter.INT32.decode(reader)); break;
                    case 16: builder.IsPk(ProtoAdapter.INT32.decode(reader)); break;
                    case 17: builder.CustomTag(ProtoAdapter.STRING.decode(reader)); break;
                    case 18: builder.ChannelInfo(RoomChannelInfo.ADAPTER.decode(reader)); break;
                    // An unrecognised tag is read with the adapter matching its wire encoding and
                    // saved with that encoding, so it can be written back by encode().
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any required field never appeared in the input; an empty input therefore
            // fails here rather than yielding an empty message.
            return builder.build();
        }

        @Override
        public RoomIndexNode redact(RoomIndexNode value) {
            Builder builder = value.newBuilder();
            if (builder.ChannelInfo != null) builder.ChannelInfo = RoomChannelInfo.ADAPTER.redact(builder.ChannelInfo);
            builder.clearUnknownFields();
            // Rebuilding runs the required-field check again, so a value made through the public
            // constructor with a null required field causes an exception here.
            return builder.build();
        }
    }
}
