/*
 * Carries a request with three required fields, serialized through Wire: a signed 32-bit type at
 * tag 1, a nested PhotoInfo message at tag 2 and a string name at tag 3. Encoding writes them in
 * tag order, followed by the preserved unknown bytes. Decoding collects them into a Builder whose
 * build() throws if any of the three is absent. Redaction hands the nested photo to PhotoInfo's
 * own adapter and drops the unknown fields.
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

public final class ReqFamilyCreate extends Message<ReqFamilyCreate, ReqFamilyCreate.Builder> {
    public static final ProtoAdapter<ReqFamilyCreate> ADAPTER = new ProtoAdapter_ReqFamilyCreate();
    public static final String DEFAULT_NAME = "";
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    public final String Name;
    public final PhotoInfo Photo;
    public final Integer Type;

    public ReqFamilyCreate(Integer Type, PhotoInfo Photo, String Name) {
        this(Type, Photo, Name, ByteString.EMPTY);
    }

    public ReqFamilyCreate(Integer Type, PhotoInfo Photo, String Name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Type = Type;
        this.Photo = Photo;
        this.Name = Name;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Type = this.Type;
        builder.Photo = this.Photo;
        builder.Name = this.Name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // All three fields print even when null; Type 1 and Name "ab" give ReqFamilyCreate{T=1,
        // P=..., N=ab}, with the photo shown through its own toString.
        stringBuilder.append(", T=");
        stringBuilder.append(this.Type);
        stringBuilder.append(", P=");
        stringBuilder.append(this.Photo);
        stringBuilder.append(", N=");
        stringBuilder.append(this.Name);
        return stringBuilder.replace(0, 2, "ReqFamilyCreate{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyCreate extends ProtoAdapter<ReqFamilyCreate> {
        ProtoAdapter_ReqFamilyCreate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyCreate.class);
        }

        public int encodedSize(ReqFamilyCreate value) {
            // Type 1 takes a key plus one varint byte, 2 bytes, while a negative Type is
            // sign-extended to a 10-byte varint, 11 in total; Name "ab" takes key, length byte and
            // two bytes, 4; the photo adds its key, its length prefix and PhotoInfo's own encoded
            // size.
            return ((ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type) + PhotoInfo.ADAPTER.encodedSizeWithTag(2, value.Photo)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqFamilyCreate value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
            // The photo is written as a length-delimited nested message, so PhotoInfo.ADAPTER
            // supplies both its length and its body.
            PhotoInfo.ADAPTER.encodeWithTag(writer, 2, value.Photo);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
            writer.writeBytes(value.unknownFields());
        }

        public ReqFamilyCreate decode(ProtoReader reader) throws IOException {
            // No defaults are preset, so a payload missing any of tags 1 to 3 makes build() throw
            // rather than return a message with nulls.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Type(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag == 2) {
                    // A repeated tag 2 replaces the earlier photo rather than merging with it.
                    builder.Photo(PhotoInfo.ADAPTER.decode(reader));
                } else if (nextTag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Name(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ReqFamilyCreate redact(ReqFamilyCreate value) {
            Builder builder = value.newBuilder();
            // The nested photo goes through PhotoInfo's redact so its own redaction rules apply
            // inside it; Type and Name are kept.
            builder.Photo = PhotoInfo.ADAPTER.redact(builder.Photo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFamilyCreate, Builder> {
        public String Name;
        public PhotoInfo Photo;
        public Integer Type;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Type(Integer Type) {
            this.Type = Type;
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

        public ReqFamilyCreate build() {
            // The public constructors do no such check, so only messages made through this
            // builder, including every decoded one, are sure to have all three fields non-null.
            if (this.Type == null || this.Photo == null || this.Name == null) {
                throw Internal.missingRequiredFields(this.Type, "T", this.Photo, "P", this.Name, "N");
            }
            return new ReqFamilyCreate(this.Type, this.Photo, this.Name, super.buildUnknownFields());
        }
    }
}
