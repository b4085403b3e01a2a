/*
 * Represents a reply holding a string Name (tag 1) and a byte payload Data (tag 2), both required,
 * encoded and decoded as protobuf with Wire. Decoding collects tags into a Builder and finishes
 * with build. Build rejects a missing field, so a byte stream lacking either tag fails to decode
 * instead of producing a partial message. Encode writes Name, then Data, then any unknown fields
 * kept from decoding.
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

public final class RetDownloadMusic extends Message<RetDownloadMusic, RetDownloadMusic.Builder> {
    public static final ProtoAdapter<RetDownloadMusic> ADAPTER = new ProtoAdapter_RetDownloadMusic();

    public static final String DEFAULT_NAME = "";

    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    public final String Name;

    public final ByteString Data;

    public RetDownloadMusic(String Name, ByteString Data) {
        this(Name, Data, ByteString.EMPTY);
    }

    public RetDownloadMusic(String Name, ByteString Data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The constructors do not check for null; only build enforces the required fields.
        this.Name = Name;
        this.Data = Data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Name = Name;
        builder.Data = Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are printed without a presence check, so a null shows as "null"; the leading
        // ", " is then replaced by the class name.
        builder.append(", N=");
        builder.append(Name);
        builder.append(", D=");
        builder.append(Data);
        return builder.replace(0, 2, "RetDownloadMusic{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDownloadMusic, Builder> {
        public String Name;

        public ByteString Data;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        @Override
        public RetDownloadMusic build() {
            // Either null field triggers the throw. The helper receives each value with its short
            // name and reports only the ones that are null, e.g. "D" alone when only Data is
            // missing.
            if (Name == null
                    || Data == null) {
                throw Internal.missingRequiredFields(Name, "N",
                        Data, "D");
            }
            return new RetDownloadMusic(Name, Data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDownloadMusic extends ProtoAdapter<RetDownloadMusic> {
        ProtoAdapter_RetDownloadMusic() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDownloadMusic.class);
        }

        @Override
        public int encodedSize(RetDownloadMusic value) {
            // Each field adds tag, length prefix and content; a 5-character ASCII Name costs 1 + 1
            // + 5 = 7 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.Data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDownloadMusic value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.Data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDownloadMusic decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A repeated tag 1 or tag 2 overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.Name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.Data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    // Other tags are preserved as unknown fields rather than rejected.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // This is where input lacking tag 1 or tag 2 makes decode throw, through the
            // required-field check in build.
            return builder.build();
        }

        @Override
        public RetDownloadMusic redact(RetDownloadMusic value) {
            Builder builder = value.newBuilder();
            // Name and Data are kept unchanged; only the unknown fields are removed before
            // rebuilding.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
