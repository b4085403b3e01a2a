/*
 * Holds one shared-comment record as an immutable protobuf message and converts it to and from the
 * wire format through the nested adapter. Decoding reads tagged fields into a Builder preset with
 * defaults, and build() then requires that Uid and CommentsId are present. Encoding and size
 * calculation write those two fields unconditionally and every other field only when it is
 * non-null. Tags the class does not recognize are kept as unknown fields and written back after
 * the known ones, so re-encoding a decoded message keeps them. newBuilder() copies a message into
 * a mutable Builder, and redact() strips the unknown fields.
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

public final class ShareComments extends Message<ShareComments, ShareComments.Builder> {
    /**
     * The single adapter instance that every message passes to its superclass constructor;
     * encoding, decoding and size calculation for this type all go through it.
     */
    public static final ProtoAdapter<ShareComments> ADAPTER = new ProtoAdapter_ShareComments();

    /**
     * Builder(true) never applies DEFAULT_COMMENTSID or DEFAULT_UID, so a decoded message still
     * needs both of those tags on the wire.
     */
    public static final String DEFAULT_COMMENTSID = "";

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ICON = "";

    public static final Integer DEFAULT_SEX = 0;

    public static final Integer DEFAULT_COMMITTIME = 0;

    public static final ByteString DEFAULT_COMMENTSDATA = ByteString.EMPTY;

    public static final Integer DEFAULT_SHAREDNUM = 0;

    public static final Integer DEFAULT_READNUM = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Uid travels as tag 1 with UINT64 encoding and CommentsId as tag 5; these are the two fields
     * that Builder.build() checks.
     */
    public final Long Uid;

    public final String NickName;

    public final String Icon;

    public final Integer Sex;

    public final String CommentsId;

    /**
     * CommitTime, SharedNum and ReadNum are unsigned 32-bit on the wire but held in a signed
     * Integer.
     */
    public final Integer CommitTime;

    public final ByteString CommentsData;

    public final Integer SharedNum;

    public final Integer ReadNum;

    public ShareComments(Long Uid, String NickName, String Icon, Integer Sex, String CommentsId,
            Integer CommitTime, ByteString CommentsData, Integer SharedNum, Integer ReadNum) {
        // Supplies an empty unknown-field set, so a message made this way re-encodes only its nine
        // known fields.
        this(Uid, NickName, Icon, Sex, CommentsId, CommitTime, CommentsData, SharedNum, ReadNum, ByteString.EMPTY);
    }

    /**
     * Assigns fields as given with no null check; only Builder.build() enforces the two required
     * fields, so calling this constructor directly can yield a message whose Uid or CommentsId is
     * null.
     */
    public ShareComments(Long Uid, String NickName, String Icon, Integer Sex, String CommentsId,
            Integer CommitTime, ByteString CommentsData, Integer SharedNum, Integer ReadNum,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Uid = Uid;
        this.NickName = NickName;
        this.Icon = Icon;
        this.Sex = Sex;
        this.CommentsId = CommentsId;
        this.CommitTime = CommitTime;
        this.CommentsData = CommentsData;
        this.SharedNum = SharedNum;
        this.ReadNum = ReadNum;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Uid = Uid;
        builder.NickName = NickName;
        builder.Icon = Icon;
        builder.Sex = Sex;
        builder.CommentsId = CommentsId;
        builder.CommitTime = CommitTime;
        builder.CommentsData = CommentsData;
        builder.SharedNum = SharedNum;
        builder.ReadNum = ReadNum;
        // Carries the unknown fields into the builder, so building from it again keeps them for
        // re-encoding.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Uid and CommentsId are appended even when null, the other fields only when set. Each
        // part begins with ", ", and the replace at the end turns the first ", " into the
        // class-name prefix; for example, Uid 5 and CommentsId "a" give "ShareComments{U=5, C=a}".
        builder.append(", U=").append(Uid);
        if (NickName != null) builder.append(", N=").append(NickName);
        if (Icon != null) builder.append(", I=").append(Icon);
        if (Sex != null) builder.append(", S=").append(Sex);
        builder.append(", C=").append(CommentsId);
        if (CommitTime != null) builder.append(", C=").append(CommitTime);
        if (CommentsData != null) builder.append(", C=").append(CommentsData);
        if (SharedNum != null) builder.append(", S=").append(SharedNum);
        if (ReadNum != null) builder.append(", R=").append(ReadNum);
        return builder.replace(0, 2, "ShareComments{").append('}').toString();
    }

    private static final class ProtoAdapter_ShareComments extends ProtoAdapter<ShareComments> {
        ProtoAdapter_ShareComments() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareComments.class);
        }

        @Override
        public int encodedSize(ShareComments value) {
            // Must mirror encode() field for field, including each null check, because the size
            // becomes the length prefix when this message is nested. For example, Uid 5 and
            // CommentsId "ab" with nothing else give 2 bytes for tag 1 (key plus a one-byte
            // varint) and 4 for tag 5 (key, length and two bytes), 6 in total.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Uid)
                    + (value.NickName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName) : 0)
                    + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon) : 0)
                    + (value.Sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Sex) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.CommentsId)
                    + (value.CommitTime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.CommitTime) : 0)
                    + (value.CommentsData != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.CommentsData) : 0)
                    + (value.SharedNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.SharedNum) : 0)
                    + (value.ReadNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.ReadNum) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShareComments value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Uid);
            if (value.NickName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
            if (value.Icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
            if (value.Sex != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Sex);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.CommentsId);
            if (value.CommitTime != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.CommitTime);
            if (value.CommentsData != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.CommentsData);
            if (value.SharedNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.SharedNum);
            if (value.ReadNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.ReadNum);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ShareComments decode(ProtoReader reader) throws IOException {
            // Starting from defaults makes absent optional tags decode as empty strings, zero and
            // empty bytes rather than null; Uid and CommentsId stay null until their tags are
            // read.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes; if a tag repeats, the later
            // value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Sex(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.CommentsId(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.CommitTime(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.CommentsData(ProtoAdapter.BYTES.decode(reader)); break;
                    case 8: builder.SharedNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.ReadNum(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the adapter matching their wire encoding
                        // and kept, so encode() writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token from beginMessage; build() then throws if either required
            // tag never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ShareComments redact(ShareComments value) {
            // Copies the message and drops only the unknown fields, leaving every known field
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ShareComments, Builder> {
        public Long Uid;

        public String NickName;

        public String Icon;

        public Integer Sex;

        public String CommentsId;

        public Integer CommitTime;

        public ByteString CommentsData;

        public Integer SharedNum;

        public Integer ReadNum;

        public Builder() {
        }

        /**
         * With true, presets the seven optional fields to their defaults but not Uid or
         * CommentsId; with false, it matches the no-argument constructor and leaves everything
         * null.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.NickName = DEFAULT_NICKNAME;
                this.Icon = DEFAULT_ICON;
                this.Sex = DEFAULT_SEX;
                this.CommitTime = DEFAULT_COMMITTIME;
                this.CommentsData = DEFAULT_COMMENTSDATA;
                this.SharedNum = DEFAULT_SHAREDNUM;
                this.ReadNum = DEFAULT_READNUM;
            }
        }

        /**
         * Each setter stores the value and returns this so calls can be chained; none of them
         * validate, and passing null to an optional setter makes that field omitted on encode.
         */
        public Builder Uid(Long Uid) {
            this.Uid = Uid;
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

        public Builder Sex(Integer Sex) {
            this.Sex = Sex;
            return this;
        }

        public Builder CommentsId(String CommentsId) {
            this.CommentsId = CommentsId;
            return this;
        }

        public Builder CommitTime(Integer CommitTime) {
            this.CommitTime = CommitTime;
            return this;
        }

        public Builder CommentsData(ByteString CommentsData) {
            this.CommentsData = CommentsData;
            return this;
        }

        public Builder SharedNum(Integer SharedNum) {
            this.SharedNum = SharedNum;
            return this;
        }

        public Builder ReadNum(Integer ReadNum) {
            this.ReadNum = ReadNum;
            return this;
        }

        @Override
        public ShareComments build() {
            // Only Uid and CommentsId are checked; the thrown exception names whichever of them is
            // null, using the labels "U" and "C".
            if (Uid == null
                    || CommentsId == null) {
                throw Internal.missingRequiredFields(Uid, "U",
                        CommentsId, "C");
            }
            // Passes in the unknown fields collected through addUnknownField or addUnknownFields.
            return new ShareComments(Uid, NickName, Icon, Sex, CommentsId, CommitTime, CommentsData, SharedNum, ReadNum, super.buildUnknownFields());
        }
    }
}
