/*
 * Holds an immutable protobuf message and converts it through the Wire library. LvId, LvName and
 * MaxMgr are required; LvExp, LvIcon and LvNote are optional. The ADAPTER writes the required
 * three on every call and the rest only when non-null, and encodedSize mirrors those checks.
 * Decoding uses a Builder that presets only the optional fields, so build rejects input lacking
 * tag 1, 2 or 3. Unrecognised tags are kept as unknown fields and written back on encode.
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

public final class RoomAdminRule extends Message<RoomAdminRule, RoomAdminRule.Builder> {
    public static final ProtoAdapter<RoomAdminRule> ADAPTER = new ProtoAdapter_RoomAdminRule();
    /**
     * DEFAULT_LVID, DEFAULT_LVNAME and DEFAULT_MAXMGR are declared, but Builder(true) does not
     * preset those three, so they never fill a missing required field during decode.
     */
    public static final Integer DEFAULT_LVID = 0;
    public static final String DEFAULT_LVNAME = "";
    public static final Integer DEFAULT_MAXMGR = 0;
    public static final Integer DEFAULT_LVEXP = 0;
    public static final String DEFAULT_LVICON = "";
    public static final String DEFAULT_LVNOTE = "";
    private static final long serialVersionUID = 0L;
    public final Integer LvExp;
    public final String LvIcon;
    public final Integer LvId;
    public final String LvName;
    public final String LvNote;
    public final Integer MaxMgr;

    /**
     * The parameters follow tag order 1 to 6, not field declaration order; the message starts with
     * no unknown fields.
     */
    public RoomAdminRule(Integer lvId, String lvName, Integer maxMgr, Integer lvExp, String lvIcon, String lvNote) {
        this(lvId, lvName, maxMgr, lvExp, lvIcon, lvNote, ByteString.EMPTY);
    }

    /**
     * Required fields are enforced only in Builder.build; this constructor accepts nulls for them.
     */
    public RoomAdminRule(Integer lvId, String lvName, Integer maxMgr, Integer lvExp, String lvIcon, String lvNote, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.LvId = lvId;
        this.LvName = lvName;
        this.MaxMgr = maxMgr;
        this.LvExp = lvExp;
        this.LvIcon = lvIcon;
        this.LvNote = lvNote;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.LvId = this.LvId;
        builder.LvName = this.LvName;
        builder.MaxMgr = this.MaxMgr;
        builder.LvExp = this.LvExp;
        builder.LvIcon = this.LvIcon;
        builder.LvNote = this.LvNote;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The three required fields are appended with no null check, so a null prints as 'null'; the
     * optional ones appear only when present. Example: LvId 2, LvName 'a' and MaxMgr 3 give
     * 'RoomAdminRule{L=2, L=a, M=3}'.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", L=");
        sb.append(this.LvId);
        sb.append(", L=");
        sb.append(this.LvName);
        sb.append(", M=");
        sb.append(this.MaxMgr);
        if (this.LvExp != null) {
            sb.append(", L=");
            sb.append(this.LvExp);
        }
        if (this.LvIcon != null) {
            sb.append(", L=");
            sb.append(this.LvIcon);
        }
        if (this.LvNote != null) {
            sb.append(", L=");
            sb.append(this.LvNote);
        }
        return sb.replace(0, 2, "RoomAdminRule{").append('}').toString();
    }

    private static final class ProtoAdapter_RoomAdminRule extends ProtoAdapter<RoomAdminRule> {
        ProtoAdapter_RoomAdminRule() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomAdminRule.class);
        }

        /**
         * Tags 1 to 3 are counted on every call. UINT32 writes the int as an unsigned varint, so
         * LvId 300 costs one tag byte and two value bytes, 3 in all.
         */
        public int encodedSize(RoomAdminRule value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.LvId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.LvName) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.MaxMgr) + (value.LvExp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.LvExp) : 0) + (value.LvIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.LvIcon) : 0) + (value.LvNote != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.LvNote) : 0) + value.unknownFields().size();
        }

        /**
         * The required tags are written with no null check because a message from build always has
         * them; the optional ones follow only if non-null.
         */
        public void encode(ProtoWriter writer, RoomAdminRule value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.LvId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.LvName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.MaxMgr);
            if (value.LvExp != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.LvExp);
            }
            if (value.LvIcon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.LvIcon);
            }
            if (value.LvNote != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.LvNote);
            }
            writer.writeBytes(value.unknownFields());
        }

        public RoomAdminRule decode(ProtoReader reader) throws IOException {
            // Only LvExp, LvIcon and LvNote get defaults here. LvId, LvName and MaxMgr stay null
            // until their tags appear, so input missing any of them fails in build.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.LvId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.LvName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.MaxMgr(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.LvExp(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.LvIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.LvNote(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognised tag is read in its raw encoding and stored on the builder,
                    // so encode emits it again after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
        }

        /**
         * Removes only the unknown fields; all six known values stay as they are.
         */
        public RoomAdminRule redact(RoomAdminRule value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomAdminRule, Builder> {
        public Integer LvExp;
        public String LvIcon;
        public Integer LvId;
        public String LvName;
        public String LvNote;
        public Integer MaxMgr;

        /**
         * Presets just the optional fields, which decode relies on; the required ones must come
         * from the input or a setter.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.LvExp = 0;
                this.LvIcon = "";
                this.LvNote = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder LvId(Integer lvId) {
            this.LvId = lvId;
            return this;
        }

        public Builder LvName(String lvName) {
            this.LvName = lvName;
            return this;
        }

        public Builder MaxMgr(Integer maxMgr) {
            this.MaxMgr = maxMgr;
            return this;
        }

        public Builder LvExp(Integer lvExp) {
            this.LvExp = lvExp;
            return this;
        }

        public Builder LvIcon(String lvIcon) {
            this.LvIcon = lvIcon;
            return this;
        }

        public Builder LvNote(String lvNote) {
            this.LvNote = lvNote;
            return this;
        }

        /**
         * If any required field is null, throws the exception that Internal.missingRequiredFields
         * returns, naming each null one by the label beside it. Example: a builder with LvId and
         * MaxMgr but no LvName fails naming only LvName's label.
         */
        public RoomAdminRule build() {
            if (this.LvId == null || this.LvName == null || this.MaxMgr == null) {
                throw Internal.missingRequiredFields(this.LvId, "L", this.LvName, "L", this.MaxMgr, "M");
            }
            return new RoomAdminRule(this.LvId, this.LvName, this.MaxMgr, this.LvExp, this.LvIcon, this.LvNote, super.buildUnknownFields());
        }
    }
}
