/*
 * Defines a protobuf request carrying a required uint64 family id at tag 1, plus an optional
 * nested PhotoInfo photo (2), name (3), declaration (4) and int32 type (5). The adapter sizes and
 * writes the fields in tag order, followed by the unknown bytes. decode fills a Builder field by
 * field, and Builder.build insists the id is present. newBuilder copies every field into a fresh
 * Builder so a caller can change one field and rebuild; redact works on that same copy.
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

public final class ReqFamilyUpdate extends Message<ReqFamilyUpdate, ReqFamilyUpdate.Builder> {
    public static final ProtoAdapter<ReqFamilyUpdate> ADAPTER = new ProtoAdapter_ReqFamilyUpdate();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder never applies this value. A missing id is rejected by build rather than
     * defaulted to 0.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DECLARATION = "";

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * These are boxed and nullable: null means the field is absent, and encode then skips it,
     * except for the id.
     */
    public final Long FamilyId;

    public final PhotoInfo Photo;

    public final String Name;

    public final String Declaration;

    public final Integer Type;

    public ReqFamilyUpdate(Long FamilyId, PhotoInfo Photo, String Name, String Declaration,
            Integer Type) {
        this(FamilyId, Photo, Name, Declaration, Type, ByteString.EMPTY);
    }

    public ReqFamilyUpdate(Long FamilyId, PhotoInfo Photo, String Name, String Declaration,
            Integer Type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.Photo = Photo;
        this.Name = Name;
        this.Declaration = Declaration;
        this.Type = Type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.Photo = Photo;
        builder.Name = Name;
        builder.Declaration = Declaration;
        builder.Type = Type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // F is appended without a null check, while the other fields appear only when set. For
        // example, id 7 with name "x" yields "ReqFamilyUpdate{F=7, N=x}" once the leading ", " is
        // replaced.
        builder.append(", F=").append(FamilyId);
        if (Photo != null) builder.append(", P=").append(Photo);
        if (Name != null) builder.append(", N=").append(Name);
        if (Declaration != null) builder.append(", D=").append(Declaration);
        if (Type != null) builder.append(", T=").append(Type);
        return builder.replace(0, 2, "ReqFamilyUpdate{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyUpdate extends ProtoAdapter<ReqFamilyUpdate> {
        ProtoAdapter_ReqFamilyUpdate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyUpdate.class);
        }

        @Override
        public int encodedSize(ReqFamilyUpdate value) {
            // This must stay in step with encode: each optional term is 0 exactly when its write
            // is skipped. Example: id 300 with only name "ab" gives 1 tag byte plus a 2-byte
            // varint for tag 1, plus 1 tag, 1 length and 2 content bytes for tag 3. That is 7
            // bytes before the unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + (value.Photo != null ? PhotoInfo.ADAPTER.encodedSizeWithTag(2, value.Photo) : 0)
                    + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name) : 0)
                    + (value.Declaration != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Declaration) : 0)
                    + (value.Type != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyUpdate value) throws IOException {
            // The id is written with no null guard, unlike the optional fields below. Unknown
            // bytes always go last, after all known tags.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            if (value.Photo != null) PhotoInfo.ADAPTER.encodeWithTag(writer, 2, value.Photo);
            if (value.Name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
            if (value.Declaration != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Declaration);
            if (value.Type != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyUpdate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags may arrive in any order or more than once. A repeated tag overwrites the
            // Builder field, so the last value wins. Unknown tags are peeked for their encoding
            // and kept raw.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Photo(PhotoInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Declaration(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build throws if no tag 1 was read, so a payload without the id fails to decode.
            // Absent tags 3 to 5 come back as "", "" and 0 from Builder(true), not null; a missing
            // photo stays null.
            return builder.build();
        }

        @Override
        public ReqFamilyUpdate redact(ReqFamilyUpdate value) {
            Builder builder = value.newBuilder();
            // The nested photo is redacted by its own adapter. The id, name, declaration and type
            // are kept as they are.
            if (builder.Photo != null) builder.Photo = PhotoInfo.ADAPTER.redact(builder.Photo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqFamilyUpdate, Builder> {
        /**
         * These fields are public and mutable, written directly by newBuilder and redact as well
         * as through the chained setters below.
         */
        public Long FamilyId;

        public PhotoInfo Photo;

        public String Name;

        public String Declaration;

        public Integer Type;

        // Only the decoder starts from the proto defaults.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                Name = DEFAULT_NAME;
                Declaration = DEFAULT_DECLARATION;
                Type = DEFAULT_TYPE;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder Photo(PhotoInfo Photo) {
            this.Photo = Photo;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder Declaration(String Declaration) {
            this.Declaration = Declaration;
            return this;
        }

        public Builder Type(Integer Type) {
            this.Type = Type;
            return this;
        }

        @Override
        public ReqFamilyUpdate build() {
            // Only the id is checked, so every other field may be null. The exception names the
            // field as "F".
            if (FamilyId == null) {
                throw Internal.missingRequiredFields(FamilyId, "F");
            }
            return new ReqFamilyUpdate(FamilyId, Photo, Name, Declaration, Type, super.buildUnknownFields());
        }
    }
}
