/*
 * Defines an immutable Wire protobuf message with five required fields: an integer at tag 1 and
 * four strings at tags 2 to 5. Instances are assembled through the nested Builder, whose build()
 * refuses a null in any field. The private adapter, published as ADAPTER, writes the fields in tag
 * order followed by any unknown fields kept from decoding, and reads them back through the same
 * Builder. newBuilder() copies an instance, unknown fields included, so redact() and edits can
 * rebuild it.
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

public final class ScriptRoleBase extends Message<ScriptRoleBase, ScriptRoleBase.Builder> {
    /**
     * A single shared adapter; the constructor hands it to Message, so encoding and decoding of
     * every instance run through the adapter methods below.
     */
    public static final ProtoAdapter<ScriptRoleBase> ADAPTER = new ProtoAdapter_ScriptRoleBase();

    public static final Integer DEFAULT_ROLEID = 0;
    public static final String DEFAULT_ROLEICON = "";
    public static final String DEFAULT_ROLECARD = "";
    public static final String DEFAULT_ROLENAME = "";
    public static final String DEFAULT_ROLEDESC = "";
    private static final long serialVersionUID = 0L;
    public final String RoleCard;
    public final String RoleDesc;
    public final String RoleIcon;
    public final Integer RoleId;
    public final String RoleName;

    public ScriptRoleBase(Integer roleId, String roleIcon, String roleCard, String roleName, String roleDesc) {
        // Use when there are no unknown fields to carry.
        this(roleId, roleIcon, roleCard, roleName, roleDesc, ByteString.EMPTY);
    }

    public ScriptRoleBase(Integer roleId, String roleIcon, String roleCard, String roleName, String roleDesc,
            ByteString unknownFields) {
        // Message keeps the adapter and the unknown-field bytes; the fields are stored as given
        // with no null check, so only Builder.build() enforces presence.
        super(ADAPTER, unknownFields);
        this.RoleId = roleId;
        this.RoleIcon = roleIcon;
        this.RoleCard = roleCard;
        this.RoleName = roleName;
        this.RoleDesc = roleDesc;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoleId = this.RoleId;
        builder.RoleIcon = this.RoleIcon;
        builder.RoleCard = this.RoleCard;
        builder.RoleName = this.RoleName;
        builder.RoleDesc = this.RoleDesc;
        // Unknown fields are copied too, so a rebuilt message writes them out again unless they
        // are cleared, as redact() does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every field gets a leading ", " separator, then the first separator is swapped for the
        // class name; RoleId 7 with strings a, b, c, d gives "ScriptRoleBase{R=7, R=a, R=b, R=c,
        // R=d}", and a null field prints as "null".
        return new StringBuilder().append(", R=").append(this.RoleId).append(", R=").append(this.RoleIcon)
                .append(", R=").append(this.RoleCard).append(", R=").append(this.RoleName).append(", R=")
                .append(this.RoleDesc).replace(0, 2, "ScriptRoleBase{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ScriptRoleBase, Builder> {
        public String RoleCard;
        public String RoleDesc;
        public String RoleIcon;
        public Integer RoleId;
        public String RoleName;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder RoleId(Integer num) {
            this.RoleId = num;
            return this;
        }

        public Builder RoleIcon(String str) {
            this.RoleIcon = str;
            return this;
        }

        public Builder RoleCard(String str) {
            this.RoleCard = str;
            return this;
        }

        public Builder RoleName(String str) {
            this.RoleName = str;
            return this;
        }

        public Builder RoleDesc(String str) {
            this.RoleDesc = str;
            return this;
        }

        public ScriptRoleBase build() {
            Integer num = this.RoleId;
            // All five fields are required, so input that lacked any of tags 1 to 5 makes Wire's
            // missingRequiredFields exception be thrown instead of an instance being built.
            if (num == null || this.RoleIcon == null || this.RoleCard == null || this.RoleName == null || this.RoleDesc == null) {
                throw Internal.missingRequiredFields(num, "R", this.RoleIcon, "R", this.RoleCard, "R", this.RoleName,
                        "R", this.RoleDesc, "R");
            }
            // buildUnknownFields gathers whatever addUnknownField(s) collected during decode() or
            // newBuilder().
            return new ScriptRoleBase(this.RoleId, this.RoleIcon, this.RoleCard, this.RoleName, this.RoleDesc,
                    super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ScriptRoleBase extends ProtoAdapter<ScriptRoleBase> {
        ProtoAdapter_ScriptRoleBase() {
            // LENGTH_DELIMITED because an embedded message travels as a length-prefixed byte
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, ScriptRoleBase.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(ScriptRoleBase scriptRoleBase) {
            // Must agree with encode() on tags and adapters. RoleId 5 costs 2 bytes (key byte plus
            // one varint byte); a RoleIcon of "abc" costs 5 (key, length, three bytes); a negative
            // RoleId costs 11, because INT32 writes negatives as ten-byte varints.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, scriptRoleBase.RoleId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, scriptRoleBase.RoleIcon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, scriptRoleBase.RoleCard)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, scriptRoleBase.RoleName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, scriptRoleBase.RoleDesc)
                    + scriptRoleBase.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, ScriptRoleBase scriptRoleBase) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, scriptRoleBase.RoleId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, scriptRoleBase.RoleIcon);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, scriptRoleBase.RoleCard);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, scriptRoleBase.RoleName);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, scriptRoleBase.RoleDesc);
            // Unknown fields go last, as the raw bytes that were captured.
            protoWriter.writeBytes(scriptRoleBase.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ScriptRoleBase decode(ProtoReader protoReader) throws IOException {
            // Every field starts null here, so each of tags 1 to 5 must appear in the input for
            // build() to succeed.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // A tag of -1 marks the end of this message's bytes; endMessage closes the scope
                // that beginMessage opened.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.RoleId(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.RoleIcon(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.RoleCard(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.RoleName(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 5) {
                    // Any tag other than 1 to 5 is kept with its wire encoding and raw value, so
                    // encode() can write it back unchanged.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding,
                            peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.RoleDesc(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ScriptRoleBase redact(ScriptRoleBase scriptRoleBase) {
            // Only unknown fields are dropped and every known field is kept. build() runs again
            // here, so an instance made through the constructor with a null field throws.
            Builder builder = scriptRoleBase.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
