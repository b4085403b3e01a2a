/*
 * Represents a request naming a family, a user and a title string, and maps it to the protobuf
 * wire format through the Wire library. The nested Builder gathers the three values, and build()
 * throws while any of them is null. The private adapter, stored in ADAPTER and passed to the
 * Message superclass, sizes and writes tags 1 to 3 followed by preserved unknown bytes. It
 * rebuilds messages by feeding decoded tags into a Builder and calling build().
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
 * 设置家族成员头衔
 */
public final class ReqFamilySetTitle extends Message<ReqFamilySetTitle, ReqFamilySetTitle.Builder> {
    /**
     * Built once when the class loads; the four-argument constructor passes it to the superclass
     * for encoding and sizing.
     */
    public static final ProtoAdapter<ReqFamilySetTitle> ADAPTER = new ProtoAdapter_ReqFamilySetTitle();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FAMILYID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    /**
     * The empty string is not substituted for a missing Title; build() throws on null, while an
     * explicitly empty Title is accepted.
     */
    public static final String DEFAULT_TITLE = "";

    /**
     * （必须）家族ID
     */
    public final Long FamilyId;

    /**
     * （必须）用户ID
     */
    public final Long UserId;

    /**
     * （必须）头衔
     */
    public final String Title;

    /**
     * Supplies no unknown fields. Null arguments are not rejected here, only in the builder's
     * build().
     */
    public ReqFamilySetTitle(Long FamilyId, Long UserId, String Title) {
        this(FamilyId, UserId, Title, ByteString.EMPTY);
    }

    public ReqFamilySetTitle(Long FamilyId, Long UserId, String Title, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.UserId = UserId;
        this.Title = Title;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.UserId = UserId;
        builder.Title = Title;
        // Unknown fields are copied so that any message built from the returned builder still
        // carries them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Fields are appended with a leading ", ", and the first two characters are then replaced
        // by the prefix: FamilyId 3, UserId 8, Title "ab" give "ReqFamilySetTitle{F=3, U=8,
        // T=ab}", with the title unquoted.
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        builder.append(", U=").append(UserId);
        builder.append(", T=").append(Title);
        return builder.replace(0, 2, "ReqFamilySetTitle{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilySetTitle, Builder> {
        public Long FamilyId;

        public Long UserId;

        public String Title;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * （必须）家族ID
         */
        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        /**
         * （必须）用户ID
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * （必须）头衔
         */
        public Builder Title(String Title) {
            this.Title = Title;
            return this;
        }

        @Override
        public ReqFamilySetTitle build() {
            if (FamilyId == null
                    || UserId == null
                    || Title == null) {
                // The thrown exception lists each of the three fields that is still null, using
                // its label.
                throw Internal.missingRequiredFields(FamilyId, "F", UserId, "U", Title, "T");
            }
            return new ReqFamilySetTitle(FamilyId, UserId, Title, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilySetTitle extends ProtoAdapter<ReqFamilySetTitle> {
        ProtoAdapter_ReqFamilySetTitle() {
            // Messages use length-delimited framing when embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilySetTitle.class);
        }

        @Override
        public int encodedSize(ReqFamilySetTitle value) {
            // Has to match the byte count that encode produces. A string costs a tag byte, a
            // varint length and its UTF-8 bytes, so Title "ab" takes 1 + 1 + 2 = 4 bytes, and each
            // common CJK character adds three bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Title)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilySetTitle value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Title);
            // Appending unknown bytes after the known tags lets unrecognised fields survive a
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilySetTitle decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; if Title appears twice, the later value
            // replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognised tags are stored with their wire type and raw value rather
                        // than dropped.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage through the token, so the reader can resume an enclosing
            // message.
            reader.endMessage(token);
            // Input missing tag 1, 2 or 3, such as an empty buffer, makes build() throw here.
            return builder.build();
        }

        @Override
        public ReqFamilySetTitle redact(ReqFamilySetTitle value) {
            // Copies the message and drops only its unknown fields, because no declared field is
            // removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
