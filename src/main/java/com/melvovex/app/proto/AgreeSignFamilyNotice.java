/*
 * Immutable protobuf message with six optional scalar fields, encoded and decoded by the Wire
 * library through the nested adapter held in ADAPTER. Instances come from the constructors or from
 * Builder.build(), and newBuilder copies one back into a mutable Builder together with any unknown
 * fields kept from decoding. The adapter writes each non-null field under tags 1 to 6. It reads
 * them back into a Builder made with defaults, so a decoded message holds zero or the empty string
 * where the sender left a field out, while a hand-built one keeps null.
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
 * 邀请确认通知
 */
public final class AgreeSignFamilyNotice extends Message<AgreeSignFamilyNotice, AgreeSignFamilyNotice.Builder> {
    /**
     * Created once when the class loads and passed to every instance's super constructor;
     * encodedSize and encode in this adapter must agree field for field, because the length
     * written before a nested copy of this message comes from encodedSize.
     */
    public static final ProtoAdapter<AgreeSignFamilyNotice> ADAPTER = new ProtoAdapter_AgreeSignFamilyNotice();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ values are read only by Builder(true), which the decoder uses; because encode
     * writes every non-null value, a decoded message re-encodes them explicitly, so a missing
     * FamilyName comes back out as tag 4 with length 0.
     */
    public static final Long DEFAULT_OPERUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_FAMILYID = 0L;

    public static final String DEFAULT_FAMILYNAME = "";

    public static final Long DEFAULT_INVITEID = 0L;

    public static final Integer DEFAULT_OPERRET = 0;

    public final Long OperUid;

    public final Long UserId;

    /**
     * 家族ID
     */
    public final Long FamilyId;

    /**
     * 家族名
     */
    public final String FamilyName;

    /**
     * 邀请ID
     */
    public final Long InviteId;

    /**
     * 处理结果
     */
    public final Integer OperRet;

    public AgreeSignFamilyNotice(Long OperUid, Long UserId, Long FamilyId, String FamilyName, Long InviteId, Integer OperRet) {
        // Starts with no unknown fields, so encoding writes only the known fields.
        this(OperUid, UserId, FamilyId, FamilyName, InviteId, OperRet, ByteString.EMPTY);
    }

    public AgreeSignFamilyNotice(Long OperUid, Long UserId, Long FamilyId, String FamilyName, Long InviteId, Integer OperRet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.OperUid = OperUid;
        this.UserId = UserId;
        this.FamilyId = FamilyId;
        this.FamilyName = FamilyName;
        this.InviteId = InviteId;
        this.OperRet = OperRet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.OperUid = OperUid;
        builder.UserId = UserId;
        builder.FamilyId = FamilyId;
        builder.FamilyName = FamilyName;
        builder.InviteId = InviteId;
        builder.OperRet = OperRet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null field is appended with a leading ", " so the first two characters can be
        // swapped for the class prefix at the end; the labels are single letters, so OperUid and
        // OperRet both print as O=, and FamilyId and FamilyName both print as F=.
        if (OperUid != null) builder.append(", O=").append(OperUid);
        if (UserId != null) builder.append(", U=").append(UserId);
        if (FamilyId != null) builder.append(", F=").append(FamilyId);
        if (FamilyName != null) builder.append(", F=").append(FamilyName);
        if (InviteId != null) builder.append(", I=").append(InviteId);
        if (OperRet != null) builder.append(", O=").append(OperRet);
        // With every field null the buffer is empty and replace clamps its end index, giving
        // "AgreeSignFamilyNotice{}"; with only UserId set to 7 the result is
        // "AgreeSignFamilyNotice{U=7}".
        return builder.replace(0, 2, "AgreeSignFamilyNotice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AgreeSignFamilyNotice, Builder> {
        public Long OperUid;

        public Long UserId;

        public Long FamilyId;

        public String FamilyName;

        public Long InviteId;

        public Integer OperRet;

        public Builder() {
            this(false);
        }

        /**
         * Passing true seeds all six fields with the DEFAULT_ values; the no-argument constructor
         * passes false and leaves them null, and encode then skips them.
         */
        public Builder(boolean hasDefaultValue) {
            if (hasDefaultValue) {
                OperUid = DEFAULT_OPERUID;
                UserId = DEFAULT_USERID;
                FamilyId = DEFAULT_FAMILYID;
                FamilyName = DEFAULT_FAMILYNAME;
                InviteId = DEFAULT_INVITEID;
                OperRet = DEFAULT_OPERRET;
            }
        }

        public Builder OperUid(Long OperUid) {
            this.OperUid = OperUid;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder FamilyName(String FamilyName) {
            this.FamilyName = FamilyName;
            return this;
        }

        public Builder InviteId(Long InviteId) {
            this.InviteId = InviteId;
            return this;
        }

        public Builder OperRet(Integer OperRet) {
            this.OperRet = OperRet;
            return this;
        }

        @Override
        public AgreeSignFamilyNotice build() {
            // No field is required, so build never throws, and unknown fields gathered during
            // decode are carried into the new instance.
            return new AgreeSignFamilyNotice(OperUid, UserId, FamilyId, FamilyName, InviteId, OperRet, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AgreeSignFamilyNotice extends ProtoAdapter<AgreeSignFamilyNotice> {
        ProtoAdapter_AgreeSignFamilyNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, AgreeSignFamilyNotice.class);
        }

        @Override
        public int encodedSize(AgreeSignFamilyNotice value) {
            // Null fields add nothing. OperUid = 300 costs one tag byte plus a two-byte varint, 3
            // bytes in all, and a negative Long sent as UINT64 takes the full ten varint bytes.
            return (value.OperUid != null ? UINT64.encodedSizeWithTag(1, value.OperUid) : 0)
                    + (value.UserId != null ? UINT64.encodedSizeWithTag(2, value.UserId) : 0)
                    + (value.FamilyId != null ? UINT64.encodedSizeWithTag(3, value.FamilyId) : 0)
                    + (value.FamilyName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FamilyName) : 0)
                    + (value.InviteId != null ? UINT64.encodedSizeWithTag(5, value.InviteId) : 0)
                    + (value.OperRet != null ? UINT32.encodedSizeWithTag(6, value.OperRet) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AgreeSignFamilyNotice value) throws IOException {
            if (value.OperUid != null) UINT64.encodeWithTag(writer, 1, value.OperUid);
            if (value.UserId != null) UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.FamilyId != null) UINT64.encodeWithTag(writer, 3, value.FamilyId);
            if (value.FamilyName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FamilyName);
            if (value.InviteId != null) UINT64.encodeWithTag(writer, 5, value.InviteId);
            if (value.OperRet != null) UINT32.encodeWithTag(writer, 6, value.OperRet);
            // Unknown-field bytes go last, so tags this class does not know survive a decode and
            // re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AgreeSignFamilyNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage and endMessage must bracket the loop, and nextTag returns -1 once this
            // message's bytes are used up; a tag seen twice keeps its last value because each
            // setter overwrites.
            long _pos = reader.beginMessage();
            Integer _token;
            while ((_token = reader.nextTag()) != -1) {
                switch (_token) {
                    case 1:
                        builder.OperUid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.UserId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.FamilyId(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.FamilyName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.InviteId(UINT64.decode(reader));
                        break;
                    case 6:
                        builder.OperRet(UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored so build() keeps them.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        Object value = encoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(_token, encoding, value);
                }
            }
            reader.endMessage(_pos);
            return builder.build();
        }

        @Override
        public AgreeSignFamilyNotice redact(AgreeSignFamilyNotice value) {
            // Only unknown fields are dropped; the six known fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
