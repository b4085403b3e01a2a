/*
 * Holds the reply for a created group as an immutable Wire protobuf message, with a required
 * GroupInfo under tag 1 and a required GroupSettingInfo under tag 2. Instances come either from
 * the Builder or from ADAPTER. ADAPTER decodes wire bytes into a Builder and then calls the same
 * build(), so both paths reject a missing field. Tags the adapter does not recognise are kept as
 * unknown fields and written back after the two known fields, so a decode followed by an encode
 * keeps them.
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

public final class RetCreateGroup extends Message<RetCreateGroup, RetCreateGroup.Builder> {
    public static final ProtoAdapter<RetCreateGroup> ADAPTER = new ProtoAdapter_RetCreateGroup();

    private static final long serialVersionUID = 0L;

    /**
     * Required field with tag 1; the public constructors store it as given, so only build()
     * enforces that it is not null.
     */
    public final GroupInfo GroupInfo_;

    public final GroupSettingInfo Setting;

    public RetCreateGroup(GroupInfo GroupInfo_, GroupSettingInfo Setting) {
        this(GroupInfo_, Setting, ByteString.EMPTY);
    }

    public RetCreateGroup(GroupInfo GroupInfo_, GroupSettingInfo Setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GroupInfo_ = GroupInfo_;
        this.Setting = Setting;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so a caller can change one field and rebuild;
        // redact depends on this copy.
        Builder builder = new Builder();
        builder.GroupInfo_ = GroupInfo_;
        builder.Setting = Setting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", G=").append(GroupInfo_);
        builder.append(", S=").append(Setting);
        // Each field is appended with a leading ", " and the first two characters are then
        // replaced by the class name, giving "RetCreateGroup{G=..., S=...}" with no stray comma.
        return builder.replace(0, 2, "RetCreateGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetCreateGroup, Builder> {
        public GroupInfo GroupInfo_;

        public GroupSettingInfo Setting;

        // The flag is set by the adapter when decoding and is otherwise unused.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder GroupInfo_(GroupInfo GroupInfo_) {
            this.GroupInfo_ = GroupInfo_;
            return this;
        }

        public Builder Setting(GroupSettingInfo Setting) {
            this.Setting = Setting;
            return this;
        }

        @Override
        public RetCreateGroup build() {
            // Both fields are checked in one condition, so the exception from
            // Internal.missingRequiredFields can name every missing one: "G", "S" or both.
            if (GroupInfo_ == null
                    || Setting == null) {
                throw Internal.missingRequiredFields(GroupInfo_, "G",
                        Setting, "S");
            }
            return new RetCreateGroup(GroupInfo_, Setting, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCreateGroup extends ProtoAdapter<RetCreateGroup> {
        ProtoAdapter_RetCreateGroup() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCreateGroup.class);
        }

        @Override
        public int encodedSize(RetCreateGroup value) {
            // The size is the tag-1 field, plus the tag-2 field, plus the raw length of the
            // retained unknown bytes, which matches exactly what encode writes.
            return GroupInfo.ADAPTER.encodedSizeWithTag(1, value.GroupInfo_)
                    + GroupSettingInfo.ADAPTER.encodedSizeWithTag(2, value.Setting)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetCreateGroup value) throws IOException {
            GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.GroupInfo_);
            GroupSettingInfo.ADAPTER.encodeWithTag(writer, 2, value.Setting);
            // Unknown fields are written last, after the known fields, as the bytes they were
            // retained as.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetCreateGroup decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed back to endMessage once all tags are
            // consumed, so the reader's nesting stays in step.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag 1 or 2 replaces the
            // earlier value rather than merging with it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.GroupInfo_(GroupInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.Setting(GroupSettingInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored on the builder, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Ending through build() means input lacking tag 1 or tag 2 fails here with the
            // missing-field exception.
            return builder.build();
        }

        @Override
        public RetCreateGroup redact(RetCreateGroup value) {
            Builder builder = value.newBuilder();
            // Each nested message is redacted by its own adapter, and the unknown fields are then
            // dropped.
            builder.GroupInfo_ = GroupInfo.ADAPTER.redact(builder.GroupInfo_);
            builder.Setting = GroupSettingInfo.ADAPTER.redact(builder.Setting);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
