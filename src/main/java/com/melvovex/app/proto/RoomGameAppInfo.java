/*
 * Defines an immutable Wire protobuf message holding one integer and four strings, with a mutable
 * Builder and a private ProtoAdapter that handles the wire format. Encoding writes fields 1 to 5
 * only when they are non-null, then appends any unknown fields kept from an earlier decode.
 * Decoding starts from a Builder filled with defaults, overwrites each field whose tag appears,
 * and keeps other tags as unknown fields. newBuilder copies a message back into a Builder, which
 * redact uses to drop the unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RoomGameAppInfo extends Message<RoomGameAppInfo, RoomGameAppInfo.Builder> {
    /**
     * Every instance receives this adapter through the Message constructor, so it must already be
     * set when the first instance is built; being the first static field guarantees that.
     */
    public static final ProtoAdapter<RoomGameAppInfo> ADAPTER = new ProtoAdapter_RoomGameAppInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The defaults are applied only by Builder(true), which decode uses, so a decoded message
     * reports 0 or "" for absent fields, while one built with the plain Builder keeps null.
     */
    public static final String DEFAULT_APPMD5 = "";

    public static final String DEFAULT_APPNAME = "";

    public static final String DEFAULT_APPURL = "";

    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_PACKAGENAME = "";

    /**
     * A null field means absent: encode, encodedSize and toString all skip it.
     */
    public final Integer Id;

    public final String AppName;

    public final String AppUrl;

    public final String AppMd5;

    public final String PackageName;

    public RoomGameAppInfo(Integer Id, String AppName, String AppUrl, String AppMd5, String PackageName) {
        // A message built this way carries no unknown fields.
        this(Id, AppName, AppUrl, AppMd5, PackageName, ByteString.EMPTY);
    }

    public RoomGameAppInfo(Integer Id, String AppName, String AppUrl, String AppMd5, String PackageName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.AppName = AppName;
        this.AppUrl = AppUrl;
        this.AppMd5 = AppMd5;
        this.PackageName = PackageName;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = Id;
        builder.AppName = AppName;
        builder.AppUrl = AppUrl;
        builder.AppMd5 = AppMd5;
        builder.PackageName = PackageName;
        // Copying the unknown fields lets a rebuilt message re-encode tags this class does not
        // recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Id != null) {
            builder.append(", I=");
            builder.append(Id);
        }
        if (AppName != null) {
            builder.append(", A=");
            builder.append(AppName);
        }
        if (AppUrl != null) {
            builder.append(", A=");
            builder.append(AppUrl);
        }
        if (AppMd5 != null) {
            builder.append(", A=");
            builder.append(AppMd5);
        }
        if (PackageName != null) {
            builder.append(", P=");
            builder.append(PackageName);
        }
        // Each present field adds a leading ", ", and the first two characters are swapped for the
        // prefix. With only Id=7 set, ", I=7" becomes "RoomGameAppInfo{I=7}". With every field
        // null, replace clamps the end to the empty length, giving "RoomGameAppInfo{}". AppName,
        // AppUrl and AppMd5 share the label "A=", so only their order tells them apart.
        return builder.replace(0, 2, "RoomGameAppInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RoomGameAppInfo, Builder> {
        public Integer Id;

        public String AppName;

        public String AppUrl;

        public String AppMd5;

        public String PackageName;

        public Builder() {
        }

        /**
         * Passing false leaves every field null, the same as the no-argument constructor.
         */
        public Builder(boolean initDefaultVlaue) {
            if (initDefaultVlaue) {
                Id = DEFAULT_ID;
                AppName = DEFAULT_APPNAME;
                AppUrl = DEFAULT_APPURL;
                AppMd5 = DEFAULT_APPMD5;
                PackageName = DEFAULT_PACKAGENAME;
            }
        }

        public Builder Id(Integer Id) {
            this.Id = Id;
            return this;
        }

        public Builder AppName(String AppName) {
            this.AppName = AppName;
            return this;
        }

        public Builder AppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
            return this;
        }

        public Builder AppMd5(String AppMd5) {
            this.AppMd5 = AppMd5;
            return this;
        }

        public Builder PackageName(String PackageName) {
            this.PackageName = PackageName;
            return this;
        }

        @Override
        public com.melvovex.app.proto.RoomGameAppInfo build() {
            // buildUnknownFields returns whatever addUnknownField or addUnknownFields collected.
            return new RoomGameAppInfo(Id, AppName, AppUrl, AppMd5, PackageName, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RoomGameAppInfo extends ProtoAdapter<RoomGameAppInfo> {
        ProtoAdapter_RoomGameAppInfo() {
            // When nested in another message, this type is written as a length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, RoomGameAppInfo.class);
        }

        @Override
        public int encodedSize(RoomGameAppInfo value) {
            // The size must equal the bytes encode writes, so it uses the same null checks. With
            // only Id=1 set, this gives one tag byte plus one varint byte, 2 in all, plus the
            // unknown-field bytes.
            return (value.Id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id) : 0)
                    + (value.AppName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.AppName) : 0)
                    + (value.AppUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.AppUrl) : 0)
                    + (value.AppMd5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.AppMd5) : 0)
                    + (value.PackageName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.PackageName) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomGameAppInfo value) throws IOException {
            if (value.Id != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
            }
            if (value.AppName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AppName);
            }
            if (value.AppUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.AppUrl);
            }
            if (value.AppMd5 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.AppMd5);
            }
            if (value.PackageName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.PackageName);
            }
            // Unknown fields are written last, byte for byte as they were kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomGameAppInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage and endMessage limit reading to this message's bytes; the token must be
            // handed back unchanged.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.AppName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.AppUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.AppMd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.PackageName(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read according to its own wire encoding and kept,
                        // so encoding the message again preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RoomGameAppInfo redact(RoomGameAppInfo value) {
            // All five known fields pass through unchanged; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
