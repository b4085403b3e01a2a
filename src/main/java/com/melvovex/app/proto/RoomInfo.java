/*
 * Holds one room record as an immutable protobuf message and converts it to and from the wire
 * format using the Wire library. Instances come from RoomInfo.Builder, whose build checks the nine
 * required fields, or from ProtoAdapter_RoomInfo.decode, which reads tagged fields into a Builder
 * and then calls build. encode and encodedSize walk the same 27 tags in the same order with the
 * same null checks, so the size one reports must match the bytes the other writes. The adapter
 * keeps tags it does not recognise as unknown fields and writes them back after all known fields.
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

/**
 * Every field is final and the two lists are stored through immutableCopyOf, so changing a value
 * means calling newBuilder, setting it, and calling build again.
 */
public final class RoomInfo extends Message<RoomInfo, RoomInfo.Builder> {
    /**
     * The constructor passes this one adapter to the Message superclass, so encoding, decoding,
     * size and redaction of every RoomInfo go through ProtoAdapter_RoomInfo.
     */
    public static final ProtoAdapter<RoomInfo> ADAPTER = new ProtoAdapter_RoomInfo();
    /**
     * None of these DEFAULT_ constants is read in this class: Builder(true) assigns the same
     * values as literals, so editing a constant here does not change what decode produces for
     * absent fields.
     */
    public static final String DEFAULT_CHANNELNAME = "";
    public static final String DEFAULT_GAMELOGO = "";
    public static final String DEFAULT_KHTOPIC = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ROOMCODE = "";
    public static final String DEFAULT_SKIN = "";
    public static final String DEFAULT_TOPIC = "";
    public static final String DEFAULT_WELCOME = "";
    public static final String DEFAULT_TAG = "";
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_RID = 0L;
    public static final Integer DEFAULT_USERTOTAL = 0;
    public static final Integer DEFAULT_SCREENSTATE = 0;
    public static final Integer DEFAULT_OWNERIN = 0;
    public static final Integer DEFAULT_PWDSET = 0;
    public static final Integer DEFAULT_CHANNEL = 0;
    public static final Integer DEFAULT_BG = 0;
    public static final Integer DEFAULT_AUTO = 0;
    public static final Integer DEFAULT_QUALITY = 0;
    public static final Integer DEFAULT_CHARMSWITCH = 0;
    public static final Integer DEFAULT_CHANNELTYPE = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Integer DEFAULT_THEMEID = 0;
    public static final Boolean DEFAULT_MICSWITCH = false;
    public static final Integer DEFAULT_HOTDEGREE = 0;
    /**
     * RId through Skin (tags 1 to 9) must be non-null for Builder.build to succeed; the remaining
     * scalar fields may be null on a hand-built message, and encode and encodedSize then skip them
     * entirely.
     */
    public final Long RId;
    public final UserBase Owner;
    public final String Name;
    public final String Topic;
    public final Integer UserTotal;
    public final Integer ScreenState;
    public final Integer OwnerIn;
    public final Integer PwdSet;
    public final String Skin;
    public final Integer bg;
    public final Integer channel;
    public final String tag;
    public final Integer auto;
    public final Integer quality;
    public final Integer CharmSwitch;
    public final Integer ChannelType;
    public final String ChannelName;
    public final String GameLogo;
    public final String KHTopic;
    public final String RoomCode;
    public final String Welcome;
    public final Integer Status;
    public final Integer ThemeId;
    public final Boolean MicSwitch;
    public final Integer HotDegree;
    /**
     * Repeated tag 18: each element is written as its own tagged uint64, and decode appends one
     * element per occurrence of the tag.
     */
    public final List<Long> Vips;
    /**
     * Repeated tag 26: each element is a nested message encoded and redacted through
     * MicrophoneInfo.ADAPTER.
     */
    public final List<MicrophoneInfo> MicrophoneInfos;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public RoomInfo(Long rId, UserBase owner, String name, String topic, Integer userTotal, Integer screenState, Integer ownerIn, Integer pwdSet, String skin, Integer channel, Integer bg, String tag, Integer auto, Integer quality, Integer charmSwitch, Integer channelType, String channelName, List<Long> vips, String gameLogo, String khTopic, String roomCode, String welcome, Integer status, Integer themeId, Boolean micSwitch, List<MicrophoneInfo> microphoneInfos, Integer hotDegree) {
        this(rId, owner, name, topic, userTotal, screenState, ownerIn, pwdSet, skin, channel, bg, tag, auto, quality, charmSwitch, channelType, channelName, vips, gameLogo, khTopic, roomCode, welcome, status, themeId, micSwitch, microphoneInfos, hotDegree, ByteString.EMPTY);
    }

    /**
     * Parameter order is not tag order (Vips, tag 18, sits after ChannelName, tag 17, and channel
     * comes before bg), so callers passing positional arguments must follow this signature rather
     * than the wire numbering.
     */
    public RoomInfo(Long rId, UserBase owner, String name, String topic, Integer userTotal, Integer screenState, Integer ownerIn, Integer pwdSet, String skin, Integer channel, Integer bg, String tag, Integer auto, Integer quality, Integer charmSwitch, Integer channelType, String channelName, List<Long> vips, String gameLogo, String khTopic, String roomCode, String welcome, Integer status, Integer themeId, Boolean micSwitch, List<MicrophoneInfo> microphoneInfos, Integer hotDegree, ByteString byteString) {
        super(ADAPTER, byteString);
        this.RId = rId;
        this.Owner = owner;
        this.Name = name;
        this.Topic = topic;
        this.UserTotal = userTotal;
        this.ScreenState = screenState;
        this.OwnerIn = ownerIn;
        this.PwdSet = pwdSet;
        this.Skin = skin;
        this.channel = channel;
        this.bg = bg;
        this.tag = tag;
        this.auto = auto;
        this.quality = quality;
        this.CharmSwitch = charmSwitch;
        this.ChannelType = channelType;
        this.ChannelName = channelName;
        // The list passed to immutableCopyOf is the one held by the Builder, and the stored result
        // is what toString, encode and redact later read.
        this.Vips = Internal.immutableCopyOf("Vips", vips);
        this.GameLogo = gameLogo;
        this.KHTopic = khTopic;
        this.RoomCode = roomCode;
        this.Welcome = welcome;
        this.Status = status;
        this.ThemeId = themeId;
        this.MicSwitch = micSwitch;
        this.MicrophoneInfos = Internal.immutableCopyOf("MicrophoneInfos", microphoneInfos);
        this.HotDegree = hotDegree;
    }

    /**
     * Copies every field back into a fresh Builder, including the unknown-field bytes through
     * addUnknownFields, so that newBuilder().build() round-trips the whole message, unrecognised
     * tags included.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RId = this.RId;
        builder.Owner = this.Owner;
        builder.Name = this.Name;
        builder.Topic = this.Topic;
        builder.UserTotal = this.UserTotal;
        builder.ScreenState = this.ScreenState;
        builder.OwnerIn = this.OwnerIn;
        builder.PwdSet = this.PwdSet;
        builder.Skin = this.Skin;
        builder.channel = this.channel;
        builder.bg = this.bg;
        builder.tag = this.tag;
        builder.auto = this.auto;
        builder.quality = this.quality;
        builder.CharmSwitch = this.CharmSwitch;
        builder.ChannelType = this.ChannelType;
        builder.ChannelName = this.ChannelName;
        // The lists go back through Internal.copyOf so the Builder holds a list of its own that
        // decode-style add calls or redactElements can change.
        builder.Vips = Internal.copyOf("Vips", this.Vips);
        builder.GameLogo = this.GameLogo;
        builder.KHTopic = this.KHTopic;
        builder.RoomCode = this.RoomCode;
        builder.Welcome = this.Welcome;
        builder.Status = this.Status;
        builder.ThemeId = this.ThemeId;
        builder.MicSwitch = this.MicSwitch;
        builder.MicrophoneInfos = Internal.copyOf("MicrophoneInfos", this.MicrophoneInfos);
        builder.HotDegree = this.HotDegree;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Required fields are always printed, even when null; optional fields and empty lists are
     * printed only when present, so two messages with different optional content produce strings
     * of different lengths.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every segment, the first included, starts with ", ", and the replace at the end swaps
        // the leading two characters for "RoomInfo{". For RId 7 and Owner u the buffer starts ",
        // R=7, O=u" and ends up as "RoomInfo{R=7, O=u".
        sb.append(", R=");
        sb.append(this.RId);
        sb.append(", O=");
        sb.append(this.Owner);
        sb.append(", N=");
        sb.append(this.Name);
        sb.append(", T=");
        sb.append(this.Topic);
        sb.append(", U=");
        sb.append(this.UserTotal);
        sb.append(", S=");
        sb.append(this.ScreenState);
        sb.append(", O=");
        sb.append(this.OwnerIn);
        sb.append(", P=");
        sb.append(this.PwdSet);
        sb.append(", S=");
        sb.append(this.Skin);
        if (this.channel != null) {
            sb.append(", c=");
            sb.append(this.channel);
        }
        if (this.bg != null) {
            sb.append(", b=");
            sb.append(this.bg);
        }
        if (this.tag != null) {
            sb.append(", t=");
            sb.append(this.tag);
        }
        if (this.auto != null) {
            sb.append(", a=");
            sb.append(this.auto);
        }
        if (this.quality != null) {
            sb.append(", q=");
            sb.append(this.quality);
        }
        if (this.CharmSwitch != null) {
            sb.append(", C=");
            sb.append(this.CharmSwitch);
        }
        if (this.ChannelType != null) {
            sb.append(", C=");
            sb.append(this.ChannelType);
        }
        if (this.ChannelName != null) {
            sb.append(", C=");
            sb.append(this.ChannelName);
        }
        // The lists are tested with isEmpty and never null-checked, so an empty Vips prints
        // nothing, while a list with ids 3 and 4 prints ", V=[3, 4]".
        if (!this.Vips.isEmpty()) {
            sb.append(", V=");
            sb.append(this.Vips);
        }
        if (this.GameLogo != null) {
            sb.append(", G=");
            sb.append(this.GameLogo);
        }
        if (this.KHTopic != null) {
            sb.append(", K=");
            sb.append(this.KHTopic);
        }
        if (this.RoomCode != null) {
            sb.append(", R=");
            sb.append(this.RoomCode);
        }
        if (this.Welcome != null) {
            sb.append(", W=");
            sb.append(this.Welcome);
        }
        if (this.Status != null) {
            sb.append(", S=");
            sb.append(this.Status);
        }
        if (this.ThemeId != null) {
            sb.append(", T=");
            sb.append(this.ThemeId);
        }
        if (this.MicSwitch != null) {
            sb.append(", M=");
            sb.append(this.MicSwitch);
        }
        if (!this.MicrophoneInfos.isEmpty()) {
            sb.append(", M=");
            sb.append(this.MicrophoneInfos);
        }
        if (this.HotDegree != null) {
            sb.append(", H=");
            sb.append(this.HotDegree);
        }
        StringBuilder replace = sb.replace(0, 2, "RoomInfo{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Messages are length-delimited, so when a RoomInfo is nested in another message its bytes are
     * preceded by the length that encodedSize computes.
     */
    private static final class ProtoAdapter_RoomInfo extends ProtoAdapter<RoomInfo> {
        ProtoAdapter_RoomInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
        }

        /**
         * Sums the size of each field exactly as encode will write it, then adds the raw
         * unknown-field bytes; any change to a tag, adapter or null check in encode must be
         * repeated here or the length prefixes written for enclosing messages will be wrong.
         */
        public int encodedSize(RoomInfo roomInfo) {
            int channelSize;
            int bgSize;
            int tagSize;
            int autoSize;
            int qualitySize;
            int hotDegreeSize = 0;
            // The nine required fields are counted unconditionally. For example, RId 1 costs 2
            // bytes (a one-byte tag plus a one-byte varint), and Name "ab" costs 4 bytes (tag,
            // length byte, two characters).
            int requiredSize = UINT64.encodedSizeWithTag(1, roomInfo.RId) + UserBase.ADAPTER.encodedSizeWithTag(2, roomInfo.Owner) + ProtoAdapter.STRING.encodedSizeWithTag(3, roomInfo.Name) + ProtoAdapter.STRING.encodedSizeWithTag(4, roomInfo.Topic) + ProtoAdapter.INT32.encodedSizeWithTag(5, roomInfo.UserTotal) + ProtoAdapter.INT32.encodedSizeWithTag(6, roomInfo.ScreenState) + ProtoAdapter.INT32.encodedSizeWithTag(7, roomInfo.OwnerIn) + ProtoAdapter.INT32.encodedSizeWithTag(8, roomInfo.PwdSet) + ProtoAdapter.STRING.encodedSizeWithTag(9, roomInfo.Skin);
            if (roomInfo.channel != null) {
                channelSize = ProtoAdapter.INT32.encodedSizeWithTag(10, roomInfo.channel);
            } else {
                channelSize = 0;
            }
            int sizeWithChannel = requiredSize + channelSize;
            if (roomInfo.bg != null) {
                bgSize = ProtoAdapter.INT32.encodedSizeWithTag(11, roomInfo.bg);
            } else {
                bgSize = 0;
            }
            int sizeWithBg = sizeWithChannel + bgSize;
            if (roomInfo.tag != null) {
                tagSize = ProtoAdapter.STRING.encodedSizeWithTag(12, roomInfo.tag);
            } else {
                tagSize = 0;
            }
            int sizeWithTag = sizeWithBg + tagSize;
            if (roomInfo.auto != null) {
                autoSize = ProtoAdapter.INT32.encodedSizeWithTag(13, roomInfo.auto);
            } else {
                autoSize = 0;
            }
            int sizeWithAuto = sizeWithTag + autoSize;
            if (roomInfo.quality != null) {
                qualitySize = ProtoAdapter.INT32.encodedSizeWithTag(14, roomInfo.quality);
            } else {
                qualitySize = 0;
            }
            // Tags 16 and above need a two-byte varint tag because the field number shifted left
            // by three is at least 128, so ChannelName "x" at tag 17 costs 2+1+1 = 4 bytes. The
            // repeated adapters count each element with its own tag: Vips {5, 7} at tag 18 costs
            // (2+1)×2 = 6 bytes, and an empty list adds 0.
            int sizeWithoutHotDegree = sizeWithAuto + qualitySize + (roomInfo.CharmSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, roomInfo.CharmSwitch) : 0) + (roomInfo.ChannelType != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, roomInfo.ChannelType) : 0) + (roomInfo.ChannelName != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, roomInfo.ChannelName) : 0) + UINT64.asRepeated().encodedSizeWithTag(18, roomInfo.Vips) + (roomInfo.GameLogo != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, roomInfo.GameLogo) : 0) + (roomInfo.KHTopic != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, roomInfo.KHTopic) : 0) + (roomInfo.RoomCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, roomInfo.RoomCode) : 0) + (roomInfo.Welcome != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, roomInfo.Welcome) : 0) + (roomInfo.Status != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, roomInfo.Status) : 0) + (roomInfo.ThemeId != null ? ProtoAdapter.INT32.encodedSizeWithTag(24, roomInfo.ThemeId) : 0) + (roomInfo.MicSwitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(25, roomInfo.MicSwitch) : 0) + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(26, roomInfo.MicrophoneInfos);
            if (roomInfo.HotDegree != null) {
                // HotDegree uses UINT32 while the other integers use INT32. Under INT32 a negative
                // value such as -1 takes a ten-byte varint, while UINT32 treats the same bits as
                // unsigned and takes five, so here -1 costs 2+5 = 7 bytes.
                hotDegreeSize = UINT32.encodedSizeWithTag(27, roomInfo.HotDegree);
            }
            return sizeWithoutHotDegree + hotDegreeSize + roomInfo.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order with the same null checks as encodedSize,
         * then appends the stored unknown-field bytes verbatim; unknown tags therefore come after
         * all known ones, whatever their position in the decoded input.
         */
        public void encode(ProtoWriter protoWriter, RoomInfo roomInfo) throws IOException {
            UINT64.encodeWithTag(protoWriter, 1, roomInfo.RId);
            UserBase.ADAPTER.encodeWithTag(protoWriter, 2, roomInfo.Owner);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, roomInfo.Name);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, roomInfo.Topic);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, roomInfo.UserTotal);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 6, roomInfo.ScreenState);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 7, roomInfo.OwnerIn);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 8, roomInfo.PwdSet);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, roomInfo.Skin);
            if (roomInfo.channel != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 10, roomInfo.channel);
            }
            if (roomInfo.bg != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 11, roomInfo.bg);
            }
            if (roomInfo.tag != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 12, roomInfo.tag);
            }
            if (roomInfo.auto != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 13, roomInfo.auto);
            }
            if (roomInfo.quality != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 14, roomInfo.quality);
            }
            if (roomInfo.CharmSwitch != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 15, roomInfo.CharmSwitch);
            }
            if (roomInfo.ChannelType != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 16, roomInfo.ChannelType);
            }
            if (roomInfo.ChannelName != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 17, roomInfo.ChannelName);
            }
            // The repeated adapters write nothing for an empty list, which is why Vips and
            // MicrophoneInfos need no null or empty check here.
            UINT64.asRepeated().encodeWithTag(protoWriter, 18, roomInfo.Vips);
            if (roomInfo.GameLogo != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 19, roomInfo.GameLogo);
            }
            if (roomInfo.KHTopic != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 20, roomInfo.KHTopic);
            }
            if (roomInfo.RoomCode != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 21, roomInfo.RoomCode);
            }
            if (roomInfo.Welcome != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 22, roomInfo.Welcome);
            }
            if (roomInfo.Status != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 23, roomInfo.Status);
            }
            if (roomInfo.ThemeId != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 24, roomInfo.ThemeId);
            }
            if (roomInfo.MicSwitch != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 25, roomInfo.MicSwitch);
            }
            MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 26, roomInfo.MicrophoneInfos);
            if (roomInfo.HotDegree != null) {
                UINT32.encodeWithTag(protoWriter, 27, roomInfo.HotDegree);
            }
            protoWriter.writeBytes(roomInfo.unknownFields());
        }

        public RoomInfo decode(ProtoReader protoReader) throws IOException {
            // Builder(true) pre-fills the optional fields, so a decoded message has "", 0 or false
            // where the input lacked those tags. Because those values are non-null, encoding a
            // decoded message writes tags 10 to 17 and 19 to 25 and 27 even if the input had only
            // the required ones, and the output grows accordingly. Absent required fields stay
            // null, so build throws.
            Builder builder = new Builder(true);
            // The token returned by beginMessage must be handed back to endMessage when the tags
            // run out, which is what closes this nested message on the reader.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; only then are the
                // collected values passed to build.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        // A scalar tag that appears more than once simply overwrites the builder
                        // field, so the last occurrence in the input wins.
                        builder.RId(UINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.Owner(UserBase.ADAPTER.decode(protoReader));
                        break;
                    case 3:
                        builder.Name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.Topic(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.UserTotal(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 6:
                        builder.ScreenState(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 7:
                        builder.OwnerIn(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 8:
                        builder.PwdSet(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 9:
                        builder.Skin(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 10:
                        builder.channel(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 11:
                        builder.bg(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 12:
                        builder.tag(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 13:
                        builder.auto(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 14:
                        builder.quality(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 15:
                        builder.CharmSwitch(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 16:
                        builder.ChannelType(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 17:
                        builder.ChannelName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 18:
                        // Repeated tags append to the list created in the Builder constructor
                        // instead of replacing it, so each occurrence adds one element in input
                        // order.
                        builder.Vips.add(UINT64.decode(protoReader));
                        break;
                    case 19:
                        builder.GameLogo(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 20:
                        builder.KHTopic(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 21:
                        builder.RoomCode(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 22:
                        builder.Welcome(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 23:
                        builder.Status(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 24:
                        builder.ThemeId(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 25:
                        builder.MicSwitch(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 26:
                        builder.MicrophoneInfos.add(MicrophoneInfo.ADAPTER.decode(protoReader));
                        break;
                    case 27:
                        builder.HotDegree(UINT32.decode(protoReader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored on the builder, so newer senders' fields survive a decode and
                        // encode round trip.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Starts from a full copy made by newBuilder, runs the nested Owner and each
         * MicrophoneInfos element through their own adapters' redact, and drops unknown fields. No
         * scalar field is cleared here, so names, topics and codes pass through unchanged.
         */
        public RoomInfo redact(RoomInfo roomInfo) {
            Builder builder = roomInfo.newBuilder();
            builder.Owner = UserBase.ADAPTER.redact(builder.Owner);
            // Replaces the elements of the builder's list in place, which is why the list must be
            // the builder's own and not the message's stored one.
            Internal.redactElements(builder.MicrophoneInfos, MicrophoneInfo.ADAPTER);
            // Unknown bytes are dropped because their content cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Values can be set through the chained setters or by assigning the public fields directly, as
     * redact does; nothing is checked until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RoomInfo, Builder> {
        public String Name;
        public UserBase Owner;
        public Integer OwnerIn;
        public Integer PwdSet;
        public Long RId;
        public Integer ScreenState;
        public String Skin;
        public String Topic;
        public Integer UserTotal;
        public Integer auto;
        public Integer bg;
        public Integer channel;
        public Integer ChannelType;
        public String ChannelName;
        public List<MicrophoneInfo> MicrophoneInfos;
        public String GameLogo;
        public String KHTopic;
        public String RoomCode;
        public String Welcome;
        public Integer Status;
        public Integer ThemeId;
        public Boolean MicSwitch;
        public Integer HotDegree;
        public Integer quality;
        public Integer CharmSwitch;
        public String tag;
        public List<Long> Vips;

        /**
         * The no-argument form leaves every optional field null, so a hand-built message omits
         * those tags on the wire unless they are set.
         */
        public Builder() {
            this(false);
        }

        // When dftInstance is set, the optional fields start at their default values.
        public Builder(boolean dftInstance) {
            // The lists are created before the flag check so that both modes start with empty,
            // appendable lists; decode's add calls and the repeated encoders need them to be
            // present.
            this.Vips = Internal.newMutableList();
            this.MicrophoneInfos = Internal.newMutableList();

            if (dftInstance) {
                channel = 0;
                bg = 0;
                tag = "";
                auto = 0;
                quality = 0;
                CharmSwitch = 0;
                ChannelType = 0;
                ChannelName = "";
                GameLogo = "";
                KHTopic = "";
                RoomCode = "";
                Welcome = "";
                Status = 0;
                ThemeId = 0;
                MicSwitch = false;
                HotDegree = 0;
            }
        }

        public Builder RId(Long rId) {
            this.RId = rId;
            return this;
        }

        public Builder Owner(UserBase owner) {
            this.Owner = owner;
            return this;
        }

        public Builder Name(String name) {
            this.Name = name;
            return this;
        }

        public Builder Topic(String topic) {
            this.Topic = topic;
            return this;
        }

        public Builder UserTotal(Integer userTotal) {
            this.UserTotal = userTotal;
            return this;
        }

        public Builder ScreenState(Integer screenState) {
            this.ScreenState = screenState;
            return this;
        }

        public Builder OwnerIn(Integer ownerIn) {
            this.OwnerIn = ownerIn;
            return this;
        }

        public Builder PwdSet(Integer pwdSet) {
            this.PwdSet = pwdSet;
            return this;
        }

        public Builder Skin(String skin) {
            this.Skin = skin;
            return this;
        }

        public Builder channel(Integer channel) {
            this.channel = channel;
            return this;
        }

        public Builder bg(Integer bg) {
            this.bg = bg;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder auto(Integer auto) {
            this.auto = auto;
            return this;
        }

        public Builder quality(Integer quality) {
            this.quality = quality;
            return this;
        }

        public Builder CharmSwitch(Integer charmSwitch) {
            this.CharmSwitch = charmSwitch;
            return this;
        }

        public Builder ChannelType(Integer channelType) {
            this.ChannelType = channelType;
            return this;
        }

        public Builder ChannelName(String channelName) {
            this.ChannelName = channelName;
            return this;
        }

        /**
         * checkElementsNotNull rejects a list containing a null element here, rather than at
         * encode time; the list itself is kept as passed until build hands it to the constructor.
         */
        public Builder Vips(List<Long> vips) {
            Internal.checkElementsNotNull(vips);
            this.Vips = vips;
            return this;
        }

        public Builder GameLogo(String gameLogo) {
            this.GameLogo = gameLogo;
            return this;
        }

        public Builder KHTopic(String khTopic) {
            this.KHTopic = khTopic;
            return this;
        }

        public Builder RoomCode(String roomCode) {
            this.RoomCode = roomCode;
            return this;
        }

        public Builder Welcome(String welcome) {
            this.Welcome = welcome;
            return this;
        }

        public Builder Status(Integer status) {
            this.Status = status;
            return this;
        }

        public Builder ThemeId(Integer themeId) {
            this.ThemeId = themeId;
            return this;
        }

        public Builder MicSwitch(Boolean micSwitch) {
            this.MicSwitch = micSwitch;
            return this;
        }

        /**
         * Same rule as Vips: null elements are refused up front, because the repeated
         * MicrophoneInfo encoder would otherwise fail later while writing.
         */
        public Builder MicrophoneInfos(List<MicrophoneInfo> microphoneInfos) {
            Internal.checkElementsNotNull(microphoneInfos);
            this.MicrophoneInfos = microphoneInfos;
            return this;
        }

        public Builder HotDegree(Integer hotDegree) {
            this.HotDegree = hotDegree;
            return this;
        }

        /**
         * Fails fast when any of the nine required fields is null; optional fields and lists are
         * taken as they are.
         */
        public RoomInfo build() {
            if (this.RId == null || this.Owner == null || this.Name == null || this.Topic == null || this.UserTotal == null || this.ScreenState == null || this.OwnerIn == null || this.PwdSet == null || this.Skin == null) {
                // The exception names each null required field by the label written beside it in
                // this call, reporting all missing ones at once rather than only the first.
                throw Internal.missingRequiredFields(this.RId, "R", this.Owner, "O", this.Name, "N", this.Topic, "T", this.UserTotal, "U", this.ScreenState, "S", this.OwnerIn, "O", this.PwdSet, "P", this.Skin, "S");
            }
            // buildUnknownFields collects whatever addUnknownField and addUnknownFields gathered,
            // so unknown tags from decode or newBuilder reach the new message.
            RoomInfo roomInfo = new RoomInfo(this.RId, this.Owner, this.Name, this.Topic, this.UserTotal, this.ScreenState, this.OwnerIn, this.PwdSet, this.Skin, this.channel, this.bg, this.tag, this.auto, this.quality, this.CharmSwitch, this.ChannelType, this.ChannelName, this.Vips, this.GameLogo, this.KHTopic, this.RoomCode, this.Welcome, this.Status, this.ThemeId, this.MicSwitch, this.MicrophoneInfos, this.HotDegree, super.buildUnknownFields());
            return roomInfo;
        }
    }
}
