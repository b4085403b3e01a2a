/*
 * Holds a family notice message with nine optional fields and converts it to and from protobuf
 * wire form using the Wire library. Callers set values on the nested Builder and freeze them into
 * the immutable message. newBuilder copies a message back into a Builder for edits. The private
 * adapter sizes, writes and reads the fields under tags 1 to 9, in that order. It keeps any other
 * tag as an unknown field and writes it back after the known ones. Decoding starts from a Builder
 * filled with defaults, so a decoded message carries 0 or an empty string for any field the input
 * lacked.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 家族通知消息
 */
public final class FamilyUtilNotice extends Message<FamilyUtilNotice, FamilyUtilNotice.Builder> {
    /**
     * Single adapter instance handed to every constructed message, so sizing, encoding and
     * decoding for this type all run through the private adapter below.
     */
    public static final ProtoAdapter<FamilyUtilNotice> ADAPTER = new ProtoAdapter_FamilyUtilNotice();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are applied only by Builder(true). Decode uses that constructor, so these are
     * the values a decoded message shows for absent tags.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_USERNAME = "";

    public static final Long DEFAULT_FAMILYID = 0L;

    public static final String DEFAULT_FAMILYNAME = "";

    public static final Long DEFAULT_INVITEID = 0L;

    public static final String DEFAULT_INVITENAME = "";

    public static final String DEFAULT_NOTE = "";

    public static final Long DEFAULT_OPERUID = 0L;

    public static final Long DEFAULT_OPERNAME = 0L;

    /**
     * 用户id
     */
    public final Long UserId;

    /**
     * 用户名称
     */
    public final String UserName;

    /**
     * 家族id
     */
    public final Long FamilyId;

    /**
     * 家族名
     */
    public final String FamilyName;

    /**
     * 邀请id
     */
    public final Long InviteId;

    /**
     * 邀请名称
     */
    public final String InviteName;

    /**
     * 备注
     */
    public final String Note;

    /**
     * 操作者uid
     */
    public final Long OperUid;

    /**
     * 操作者name
     */
    public final Long OperName;

    /**
     * Convenience form for a new message with no unknown fields; it passes ByteString.EMPTY.
     */
    public FamilyUtilNotice(Long UserId, String UserName, Long FamilyId, String FamilyName, Long InviteId, String InviteName, String Note, Long OperUid, Long OperName) {
        this(UserId, UserName, FamilyId, FamilyName, InviteId, InviteName, Note, OperUid, OperName, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given and any of them may be null. A null field is left out of size,
     * encoding and toString alike.
     */
    public FamilyUtilNotice(Long UserId, String UserName, Long FamilyId, String FamilyName, Long InviteId, String InviteName, String Note, Long OperUid, Long OperName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.UserName = UserName;
        this.FamilyId = FamilyId;
        this.FamilyName = FamilyName;
        this.InviteId = InviteId;
        this.InviteName = InviteName;
        this.Note = Note;
        this.OperUid = OperUid;
        this.OperName = OperName;
    }

    /**
     * Copies each field reference and the unknown fields into a fresh Builder without defaults, so
     * calling build() on it unchanged gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.UserName = UserName;
        builder.FamilyId = FamilyId;
        builder.FamilyName = FamilyName;
        builder.InviteId = InviteId;
        builder.InviteName = InviteName;
        builder.Note = Note;
        builder.OperUid = OperUid;
        builder.OperName = OperName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each non-null field adds a ", X=value" piece, and the first two characters are then
     * overwritten with the type name and brace. With every field null the buffer is empty, so
     * replace works on an empty range and the result is FamilyUtilNotice{}. Labels repeat, such as
     * U for both UserId and UserName, so pieces are told apart only by their order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (UserId != null) builder.append(", U=").append(UserId);
        if (UserName != null) builder.append(", U=").append(UserName);
        if (FamilyId != null) builder.append(", F=").append(FamilyId);
        if (FamilyName != null) builder.append(", F=").append(FamilyName);
        if (InviteId != null) builder.append(", I=").append(InviteId);
        if (InviteName != null) builder.append(", I=").append(InviteName);
        if (Note != null) builder.append(", N=").append(Note);
        if (OperUid != null) builder.append(", O=").append(OperUid);
        if (OperName != null) builder.append(", O=").append(OperName);
        return builder.replace(0, 2, "FamilyUtilNotice{").append('}').toString();
    }

    /**
     * Setters return the builder for chaining. The fields are also public, and newBuilder assigns
     * them directly.
     */
    public static final class Builder extends Message.Builder<FamilyUtilNotice, Builder> {
        public Long UserId;

        public String UserName;

        public Long FamilyId;

        public String FamilyName;

        public Long InviteId;

        public String InviteName;

        public String Note;

        public Long OperUid;

        public Long OperName;

        /**
         * Leaves every field null, so a message built from it omits all nine fields on encode.
         */
        public Builder() {
        }

        /**
         * With true, every field starts at its DEFAULT_ value. Decode relies on this, so an absent
         * tag reads back as 0 or an empty string rather than null.
         */
        public Builder(boolean needDefault) {
            if (needDefault) {
                UserId = DEFAULT_USERID;
                UserName = DEFAULT_USERNAME;
                FamilyId = DEFAULT_FAMILYID;
                FamilyName = DEFAULT_FAMILYNAME;
                InviteId = DEFAULT_INVITEID;
                InviteName = DEFAULT_INVITENAME;
                Note = DEFAULT_NOTE;
                OperUid = DEFAULT_OPERUID;
                OperName = DEFAULT_OPERNAME;
            }
        }

        /**
         * 用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 用户名称
         */
        public Builder UserName(String UserName) {
            this.UserName = UserName;
            return this;
        }

        /**
         * 家族id
         */
        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        /**
         * 家族名
         */
        public Builder FamilyName(String FamilyName) {
            this.FamilyName = FamilyName;
            return this;
        }

        /**
         * 邀请id
         */
        public Builder InviteId(Long InviteId) {
            this.InviteId = InviteId;
            return this;
        }

        /**
         * 邀请名称
         */
        public Builder InviteName(String InviteName) {
            this.InviteName = InviteName;
            return this;
        }

        /**
         * 备注
         */
        public Builder Note(String Note) {
            this.Note = Note;
            return this;
        }

        /**
         * 操作者uid
         */
        public Builder OperUid(Long OperUid) {
            this.OperUid = OperUid;
            return this;
        }

        /**
         * 操作者name
         */
        public Builder OperName(Long OperName) {
            this.OperName = OperName;
            return this;
        }

        /**
         * There is no required-field check here, so build does not reject missing values. Unknown
         * fields gathered through addUnknownField or addUnknownFields are attached to the new
         * message.
         */
        @Override
        public FamilyUtilNotice build() {
            return new FamilyUtilNotice(UserId, UserName, FamilyId, FamilyName, InviteId, InviteName, Note, OperUid, OperName, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED tells Wire that this message, when nested in another, is written as a
     * length-prefixed block.
     */
    private static final class ProtoAdapter_FamilyUtilNotice extends ProtoAdapter<FamilyUtilNotice> {
        ProtoAdapter_FamilyUtilNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, FamilyUtilNotice.class);
        }

        /**
         * Must agree byte for byte with encode, because an enclosing writer uses this to size the
         * length prefix. Example: decoding empty input sets all nine fields to defaults. Each
         * numeric field then costs 1 tag byte plus a 1-byte varint for 0. Each empty string costs
         * 1 tag byte plus a 1-byte length of 0. The total is 9 × 2 = 18 bytes, plus 0 unknown
         * bytes.
         */
        @Override
        public int encodedSize(FamilyUtilNotice value) {
            return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
                    + (value.UserName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.UserName) : 0)
                    + (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.FamilyId) : 0)
                    + (value.FamilyName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FamilyName) : 0)
                    + (value.InviteId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.InviteId) : 0)
                    + (value.InviteName != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.InviteName) : 0)
                    + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.Note) : 0)
                    + (value.OperUid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.OperUid) : 0)
                    + (value.OperName != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.OperName) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order 1 to 9, skipping nulls, then appends the kept
         * unknown-field bytes unchanged. This lets tags the class does not know survive a decode
         * followed by a re-encode.
         */
        @Override
        public void encode(ProtoWriter writer, FamilyUtilNotice value) throws IOException {
            if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            if (value.UserName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.UserName);
            if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.FamilyId);
            if (value.FamilyName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FamilyName);
            if (value.InviteId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.InviteId);
            if (value.InviteName != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.InviteName);
            if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Note);
            if (value.OperUid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.OperUid);
            if (value.OperName != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.OperName);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1. beginMessage and endMessage bracket the loop so the
         * reader stops at this message's boundary. A repeated tag overwrites the earlier value, so
         * the last one wins.
         */
        @Override
        public FamilyUtilNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.UserName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.FamilyName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.InviteId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.InviteName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.Note(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.OperUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.OperName(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // A tag outside 1 to 9 is read with the raw adapter for its wire type and
                    // stored on the builder, so encode can write it back later.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops only the unknown fields and copies all nine known fields unchanged.
         */
        @Override
        public FamilyUtilNotice redact(FamilyUtilNotice value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
