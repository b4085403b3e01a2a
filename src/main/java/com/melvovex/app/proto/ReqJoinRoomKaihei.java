/*
 * Immutable join-room request for the Wire protobuf runtime, with four required fields (MessageId,
 * RoomId, Password, Chanid) and five optional ones. Callers fill a Builder and call build, which
 * rejects any missing required field; newBuilder turns a message back into a builder for edits.
 * The nested adapter writes fields 1 to 9 in number order, then any retained unknown bytes.
 * Decoding reads tags into a defaults-filled Builder and then runs the same build check, so a
 * stream lacking a required field fails to decode.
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

public final class ReqJoinRoomKaihei extends Message<ReqJoinRoomKaihei, ReqJoinRoomKaihei.Builder> {
    /**
     * Shared codec for this type; every constructor hands it to Message, so message-level encoding
     * routes through the nested adapter.
     */
    public static final ProtoAdapter<ReqJoinRoomKaihei> ADAPTER = new ProtoAdapter_ReqJoinRoomKaihei();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) does not apply the four required-field defaults here, so decoding never fills
     * in a missing MessageId, RoomId, Password or Chanid.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final String DEFAULT_PASSWORD = "";

    public static final Integer DEFAULT_CHANID = 0;

    /**
     * This default and the four below are what Builder(true) assigns, so a decoded message carries
     * them when the stream omits those fields.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_TAG = "";

    public static final Integer DEFAULT_AUTO = 0;

    public static final Integer DEFAULT_MODE = 0;

    public static final Integer DEFAULT_CHANNELCODE = 0;

    /**
     * 请求ID
     */
    public final Long MessageId;

    /**
     * 房间ID
     */
    public final Long RoomId;

    /**
     * 房间密码
     */
    public final String Password;

    /**
     * 要加入的频道ID
     */
    public final Integer Chanid;

    /**
     * Name, tag, auto, mode and ChannelCode are optional: on a hand-built message they may be null
     * and are then skipped in toString, encodedSize and encode.
     */
    public final String Name;

    public final String tag;

    public final Integer auto;

    public final Integer mode;

    public final Integer ChannelCode;

    public ReqJoinRoomKaihei(Long MessageId, Long RoomId, String Password, Integer Chanid, String Name, String tag, Integer auto, Integer mode, Integer ChannelCode) {
        this(MessageId, RoomId, Password, Chanid, Name, tag, auto, mode, ChannelCode, ByteString.EMPTY);
    }

    /**
     * No required-field check happens here; only Builder.build enforces that MessageId, RoomId,
     * Password and Chanid are non-null.
     */
    public ReqJoinRoomKaihei(Long MessageId, Long RoomId, String Password, Integer Chanid, String Name, String tag, Integer auto, Integer mode, Integer ChannelCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Password = Password;
        this.Chanid = Chanid;
        this.Name = Name;
        this.tag = tag;
        this.auto = auto;
        this.mode = mode;
        this.ChannelCode = ChannelCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Password = Password;
        builder.Chanid = Chanid;
        builder.Name = Name;
        builder.tag = tag;
        builder.auto = auto;
        builder.mode = mode;
        builder.ChannelCode = ChannelCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part is appended with a leading separator, and the first two characters are then
        // swapped for the class prefix. Example: MessageId 5, RoomId 7, Password x, Chanid 1 and
        // no optionals give ReqJoinRoomKaihei{M=5, R=7, P=x, C=1}.
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        builder.append(", R=");
        builder.append(RoomId);
        builder.append(", P=");
        builder.append(Password);
        builder.append(", C=");
        builder.append(Chanid);
        if (Name != null) {
            builder.append(", N=");
            builder.append(Name);
        }
        if (tag != null) {
            builder.append(", t=");
            builder.append(tag);
        }
        if (auto != null) {
            builder.append(", a=");
            builder.append(auto);
        }
        if (mode != null) {
            builder.append(", m=");
            builder.append(mode);
        }
        // ChannelCode is printed under the same label C as Chanid, so a message with both shows
        // two C entries, Chanid first.
        if (ChannelCode != null) {
            builder.append(", C=");
            builder.append(ChannelCode);
        }
        return builder.replace(0, 2, "ReqJoinRoomKaihei{").append('}').toString();
    }

    /**
     * Mutable collector whose public fields can be set directly or through the chained setters;
     * nothing is checked until build.
     */
    public static final class Builder extends Message.Builder<ReqJoinRoomKaihei, Builder> {
        public Long MessageId;

        public Long RoomId;

        public String Password;

        public Integer Chanid;

        public String Name;

        public String tag;

        public Integer auto;

        public Integer mode;

        public Integer ChannelCode;

        public Builder() {
        }

        /**
         * With true, pre-fills only the optional fields and leaves the required ones null, so
         * build still detects their absence; decode uses this form.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                Name = DEFAULT_NAME;
                tag = DEFAULT_TAG;
                auto = DEFAULT_AUTO;
                mode = DEFAULT_MODE;
                ChannelCode = DEFAULT_CHANNELCODE;
            }
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Password(String Password) {
            this.Password = Password;
            return this;
        }

        public Builder Chanid(Integer Chanid) {
            this.Chanid = Chanid;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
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

        public Builder mode(Integer mode) {
            this.mode = mode;
            return this;
        }

        public Builder ChannelCode(Integer ChannelCode) {
            this.ChannelCode = ChannelCode;
            return this;
        }

        @Override
        public ReqJoinRoomKaihei build() {
            // Any null among these four throws before construction, and the exception names each
            // missing field by its short label. Optional fields may stay null.
            if (MessageId == null
                    || RoomId == null
                    || Password == null
                    || Chanid == null) {
                throw Internal.missingRequiredFields(MessageId, "M", RoomId, "R", Password, "P", Chanid, "C");
            }
            // buildUnknownFields gathers what addUnknownField or addUnknownFields collected, so
            // unrecognised tags survive a decode and build round trip.
            return new ReqJoinRoomKaihei(MessageId, RoomId, Password, Chanid, Name, tag, auto, mode, ChannelCode, super.buildUnknownFields());
        }
    }

    /**
     * encodedSize and encode must walk the same fields with the same tags, or the length written
     * for this length-delimited value would not match the bytes that follow.
     */
    private static final class ProtoAdapter_ReqJoinRoomKaihei extends ProtoAdapter<ReqJoinRoomKaihei> {
        ProtoAdapter_ReqJoinRoomKaihei() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqJoinRoomKaihei.class);
        }

        @Override
        public int encodedSize(ReqJoinRoomKaihei value) {
            // Sums tag and value bytes per field. Example: MessageId 5 (2 bytes), RoomId 300 (3),
            // Password abc (5), Chanid 1 (2), with no optionals and no unknown fields, gives 12.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Password)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Chanid)
                    + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Name) : 0)
                    + (value.tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.tag) : 0)
                    + (value.auto != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.auto) : 0)
                    + (value.mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.mode) : 0)
                    + (value.ChannelCode != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.ChannelCode) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqJoinRoomKaihei value) throws IOException {
            // Fields 1 and 2 use unsigned 64-bit varints and fields 4, 7, 8 and 9 use int32
            // varints; each must match the adapter decode uses for that tag.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Password);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Chanid);
            if (value.Name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Name);
            }
            if (value.tag != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tag);
            }
            if (value.auto != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.auto);
            }
            if (value.mode != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.mode);
            }
            if (value.ChannelCode != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.ChannelCode);
            }
            // Unknown fields kept from decoding are appended after the declared ones, matching the
            // last term of encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqJoinRoomKaihei decode(ProtoReader reader) throws IOException {
            // Starting from defaults means absent optional fields come back as empty strings or
            // zero, never null, so re-encoding writes them even if the sender left them out.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
            // earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.Password(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.Chanid(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.Name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.tag(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.auto(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.mode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.ChannelCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Tags outside 1 to 9 are read with the raw adapter for their wire type and
                    // stored rather than dropped, so re-encoding keeps them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The beginMessage token must be closed before build, and build then throws if any of
            // tags 1 to 4 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqJoinRoomKaihei redact(ReqJoinRoomKaihei value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
