/*
 * Carries four required values: a PhotoInfo, an AudienceInfo, an int32 LevelId and a StrengthNotes
 * string. Wire converts them to and from protobuf bytes. Decoding reads tags 1 to 4 into a
 * Builder, and build() throws unless all four were seen. Encoding writes the same four tags in
 * order, followed by any unknown fields kept from decoding. The message is immutable, so
 * newBuilder() supplies an editable copy.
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

public final class RetGetGodStrengthauthInfo extends Message<RetGetGodStrengthauthInfo, RetGetGodStrengthauthInfo.Builder> {
    public static final ProtoAdapter<RetGetGodStrengthauthInfo> ADAPTER = new ProtoAdapter_RetGetGodStrengthauthInfo();
    private static final long serialVersionUID = 0L;
    /**
     * Neither Builder constructor applies these constants, so a decoded message never falls back
     * to them: an absent field makes build() throw instead.
     */
    public static final Integer DEFAULT_LEVELID = 0;
    public static final String DEFAULT_STRENGTHNOTES = "";
    public final PhotoInfo Photo;
    public final AudienceInfo Audience;
    public final Integer LevelId;
    public final String StrengthNotes;

    public RetGetGodStrengthauthInfo(PhotoInfo photo, AudienceInfo audience, Integer levelId, String strengthNotes) {
        this(photo, audience, levelId, strengthNotes, ByteString.EMPTY);
    }

    public RetGetGodStrengthauthInfo(PhotoInfo photo, AudienceInfo audience, Integer levelId, String strengthNotes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Photo = photo;
        this.Audience = audience;
        this.LevelId = levelId;
        this.StrengthNotes = strengthNotes;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Photo = this.Photo;
        builder.Audience = this.Audience;
        builder.LevelId = this.LevelId;
        builder.StrengthNotes = this.StrengthNotes;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetGetGodStrengthauthInfo, Builder> {
        public PhotoInfo Photo;
        public AudienceInfo Audience;
        public Integer LevelId;
        public String StrengthNotes;

        /**
         * withDefaults is accepted but not used, so every field starts null whichever constructor
         * is called.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Photo(PhotoInfo photo) {
            this.Photo = photo;
            return this;
        }

        public Builder Audience(AudienceInfo audience) {
            this.Audience = audience;
            return this;
        }

        public Builder LevelId(Integer levelId) {
            this.LevelId = levelId;
            return this;
        }

        public Builder StrengthNotes(String strengthNotes) {
            this.StrengthNotes = strengthNotes;
            return this;
        }

        @Override
        public RetGetGodStrengthauthInfo build() {
            // All four fields must be set. Otherwise missingRequiredFields names each null field
            // by its one-letter label.
            if (Photo != null && Audience != null && LevelId != null && StrengthNotes != null) {
                return new RetGetGodStrengthauthInfo(Photo, Audience, LevelId, StrengthNotes, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(Photo, "P", Audience, "A", LevelId, "L", StrengthNotes, "S");
        }
    }

    private static final class ProtoAdapter_RetGetGodStrengthauthInfo extends ProtoAdapter<RetGetGodStrengthauthInfo> {
        ProtoAdapter_RetGetGodStrengthauthInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetGodStrengthauthInfo.class);
        }

        @Override
        public int encodedSize(RetGetGodStrengthauthInfo value) {
            // Uses the same tags and adapters as encode. Since build() guarantees all four are
            // non-null, each term counts a field that is really written.
            return PhotoInfo.ADAPTER.encodedSizeWithTag(1, value.Photo) +
                    AudienceInfo.ADAPTER.encodedSizeWithTag(2, value.Audience) +
                    ProtoAdapter.INT32.encodedSizeWithTag(3, value.LevelId) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.StrengthNotes) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetGodStrengthauthInfo value) throws IOException {
            // Writes in tag order 1 to 4, then the unknown fields. Any change here needs the
            // matching change in encodedSize.
            PhotoInfo.ADAPTER.encodeWithTag(writer, 1, value.Photo);
            AudienceInfo.ADAPTER.encodeWithTag(writer, 2, value.Audience);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.LevelId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.StrengthNotes);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetGodStrengthauthInfo decode(ProtoReader reader) throws IOException {
            // Builder(true) presets nothing here, so a stream missing any of tags 1 to 4 makes the
            // closing build() throw out of decode.
            Builder b = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int key = reader.nextTag();
                if (key == -1) {
                    reader.endMessage(token);
                    return b.build();
                }
                // A tag seen more than once goes through its setter again, so the last value read
                // wins.
                switch (key) {
                    case 1:
                        b.Photo(PhotoInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        b.Audience(AudienceInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        b.LevelId(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        b.StrengthNotes(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The wire type of an unknown tag decides how its raw value is read; it is
                        // then kept and re-emitted by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        b.addUnknownField(key, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public RetGetGodStrengthauthInfo redact(RetGetGodStrengthauthInfo value) {
            Builder b = value.newBuilder();
            // Only the two nested messages are redacted. LevelId and StrengthNotes are copied
            // unchanged, and unknown fields are dropped.
            b.Photo = PhotoInfo.ADAPTER.redact(b.Photo);
            b.Audience = AudienceInfo.ADAPTER.redact(b.Audience);
            b.clearUnknownFields();
            return b.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // All four fields are always printed. For example, LevelId 2 and notes "n" end as "...L=2,
        // S=n}" after the leading ", " is replaced by "RetGetGodStrengthauthInfo{".
        sb.append(", P=");
        sb.append(this.Photo);
        sb.append(", A=");
        sb.append(this.Audience);
        sb.append(", L=");
        sb.append(this.LevelId);
        sb.append(", S=");
        sb.append(this.StrengthNotes);
        return sb.replace(0, 2, "RetGetGodStrengthauthInfo{").append('}').toString();
    }
}
