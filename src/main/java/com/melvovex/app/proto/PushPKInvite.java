/*
 * Carries a push payload of five required values, an id, three strings and a count, as an
 * immutable Wire protobuf message. Values are set on the nested Builder, and its build rejects the
 * message if any of the five is null. The nested adapter writes them as fields 1 to 5 and reads
 * them back into a Builder, keeping tags it does not know as unknown fields that encode writes
 * again after the known ones. newBuilder turns a message back into a Builder, so edits and
 * redaction both end in the same required-field check.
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

public final class PushPKInvite extends Message<PushPKInvite, PushPKInvite.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * The single adapter that every instance is tied to through the superclass constructor; size,
     * encode, decode and redact for this type all go through it.
     */
    public static final ProtoAdapter<PushPKInvite> ADAPTER = new ProtoAdapter_PushPKInvite();

    public static final Long DEFAULT_PKID = 0L;

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_DESC = "";

    /**
     * Refers to DEFAULT_PKID, so both defaults are the same boxed 0L.
     */
    public static final Long DEFAULT_COOLING = DEFAULT_PKID;

    public final Long PkId;

    public final String Icon;

    public final String Title;

    public final String Desc;

    public final Long Cooling;

    public PushPKInvite(Long PkId, String Icon, String Title, String Desc, Long Cooling) {
        this(PkId, Icon, Title, Desc, Cooling, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given with no null check; only Builder.build requires all five to be
     * present. unknownFields holds the bytes of unrecognised tags, so they survive a decode
     * followed by an encode.
     */
    public PushPKInvite(Long PkId, String Icon, String Title, String Desc, Long Cooling, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.PkId = PkId;
        this.Icon = Icon;
        this.Title = Title;
        this.Desc = Desc;
        this.Cooling = Cooling;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PkId = PkId;
        builder.Icon = Icon;
        builder.Title = Title;
        builder.Desc = Desc;
        builder.Cooling = Cooling;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", P=").append(PkId);
        builder.append(", I=").append(Icon);
        builder.append(", T=").append(Title);
        builder.append(", D=").append(Desc);
        builder.append(", C=").append(Cooling);
        // Every field is appended with a leading ", ", so replacing the first two characters turns
        // the opening ", P=" into "PushPKInvite{P=". With PkId 7 and Cooling 30 the result starts
        // "PushPKInvite{P=7" and ends ", C=30}".
        return builder.replace(0, 2, "PushPKInvite{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushPKInvite, Builder> {
        public Long PkId;

        public String Icon;

        public String Title;

        public String Desc;

        public Long Cooling;

        /**
         * withDefaults is ignored here, so a Builder made for decoding starts with all five fields
         * null, the same as one made by the no-argument constructor.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder PkId(Long PkId) {
            this.PkId = PkId;
            return this;
        }

        public Builder Icon(String Icon) {
            this.Icon = Icon;
            return this;
        }

        public Builder Title(String Title) {
            this.Title = Title;
            return this;
        }

        public Builder Desc(String Desc) {
            this.Desc = Desc;
            return this;
        }

        public Builder Cooling(Long Cooling) {
            this.Cooling = Cooling;
            return this;
        }

        @Override
        public PushPKInvite build() {
            // A decode whose input lacks any of tags 1 to 5 reaches this check with that field
            // still null and fails here, after the whole message has been read.
            if (PkId == null
                    || Icon == null
                    || Title == null
                    || Desc == null
                    || Cooling == null) {
                // The arguments alternate between value and label, so the exception reports only
                // the labels, P, I, T, D or C, whose value is null.
                throw Internal.missingRequiredFields(PkId, "P",
                        Icon, "I",
                        Title, "T",
                        Desc, "D",
                        Cooling, "C");
            }
            return new PushPKInvite(PkId, Icon, Title, Desc, Cooling, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushPKInvite extends ProtoAdapter<PushPKInvite> {
        ProtoAdapter_PushPKInvite() {
            super(FieldEncoding.LENGTH_DELIMITED, PushPKInvite.class);
        }

        @Override
        public int encodedSize(PushPKInvite value) {
            // Must equal the byte count that encode writes, unknown fields included, because an
            // enclosing message uses it as the length prefix. A string costs a key byte, a length
            // varint and its UTF-8 bytes, so a Title of "Hi" adds 1 + 1 + 2 = 4 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PkId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Desc)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.Cooling)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushPKInvite value) throws IOException {
            // Fields go out in tag order from 1 to 5. PkId uses unsigned varint encoding and
            // Cooling uses signed 64-bit varint encoding, under which a negative Cooling takes ten
            // value bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PkId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Title);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Desc);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Cooling);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushPKInvite decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the end of the span opened by beginMessage is reached. A
            // repeated tag simply overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.PkId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.Icon(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.Title(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.Desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.Cooling(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and kept
                        // on the builder, so the build below carries it into the message.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage using its token, leaving the reader after
            // this message's bytes.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushPKInvite redact(PushPKInvite value) {
            // Drops only the unknown fields; all five known values are kept, and build still
            // rejects a message whose constructor was given a null.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
