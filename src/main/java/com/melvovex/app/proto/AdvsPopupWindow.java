/*
 * Immutable protobuf message holding an id, two strings, a priority and a start time, all five of
 * them required, with a Builder and a Wire ProtoAdapter. The adapter's decode collects tags into a
 * Builder and calls build(), which rejects the result if any field never arrived. encode and
 * encodedSize write every field in tag order 1 to 5 and then the preserved unknown bytes.
 * newBuilder copies an instance back into a Builder so a changed copy can be built.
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

public final class AdvsPopupWindow extends Message<AdvsPopupWindow, AdvsPopupWindow.Builder> {
    public static final ProtoAdapter<AdvsPopupWindow> ADAPTER = new ProtoAdapter_AdvsPopupWindow();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_JUMPURL = "";

    public static final Integer DEFAULT_PRIORITY = 0;

    public static final Long DEFAULT_STARTTIME = 0L;

    public final Long Id;

    public final String Url;

    public final String JumpUrl;

    public final Integer Priority;

    public final Long StartTime;

    public AdvsPopupWindow(Long Id, String Url, String JumpUrl, Integer Priority, Long StartTime) {
        this(Id, Url, JumpUrl, Priority, StartTime, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are written verbatim after the five known fields on encode.
     */
    public AdvsPopupWindow(Long Id, String Url, String JumpUrl, Integer Priority, Long StartTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Url = Url;
        this.JumpUrl = JumpUrl;
        this.Priority = Priority;
        this.StartTime = StartTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = Id;
        builder.Url = Url;
        builder.JumpUrl = JumpUrl;
        builder.Priority = Priority;
        builder.StartTime = StartTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=").append(Id);
        builder.append(", U=").append(Url);
        builder.append(", J=").append(JumpUrl);
        builder.append(", P=").append(Priority);
        builder.append(", S=").append(StartTime);
        return builder.replace(0, 2, "AdvsPopupWindow{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AdvsPopupWindow, Builder> {
        public Long Id;

        public String Url;

        public String JumpUrl;

        public Integer Priority;

        public Long StartTime;

        // All fields are required, so there are no defaults to fill in.
        public Builder(boolean useDefaults) {
        }

        /**
         * The boolean is ignored, so both constructors start with every field null.
         */
        public Builder() {
            this(false);
        }

        public Builder Id(Long Id) {
            this.Id = Id;
            return this;
        }

        public Builder Url(String Url) {
            this.Url = Url;
            return this;
        }

        public Builder JumpUrl(String JumpUrl) {
            this.JumpUrl = JumpUrl;
            return this;
        }

        public Builder Priority(Integer Priority) {
            this.Priority = Priority;
            return this;
        }

        public Builder StartTime(Long StartTime) {
            this.StartTime = StartTime;
            return this;
        }

        @Override
        public AdvsPopupWindow build() {
            // Any missing field makes build throw the exception from
            // Internal.missingRequiredFields, which is given each value with its label.
            if (Id == null || Url == null || JumpUrl == null || Priority == null || StartTime == null) {
                throw Internal.missingRequiredFields(Id, "I", Url, "U", JumpUrl, "J", Priority, "P", StartTime, "S");
            }
            return new AdvsPopupWindow(Id, Url, JumpUrl, Priority, StartTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AdvsPopupWindow extends ProtoAdapter<AdvsPopupWindow> {
        ProtoAdapter_AdvsPopupWindow() {
            super(FieldEncoding.LENGTH_DELIMITED, AdvsPopupWindow.class);
        }

        @Override
        public int encodedSize(AdvsPopupWindow value) {
            // No null checks are needed here because every instance built through the Builder has
            // all five fields set. The total must match encode byte for byte.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.JumpUrl)
            + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Priority)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.StartTime)
            + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdvsPopupWindow value) throws IOException {
            // The order follows tag numbers 1 to 5, with unknown fields last, the same order
            // decode accepts in any sequence.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.JumpUrl);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Priority);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.StartTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdvsPopupWindow decode(ProtoReader reader) throws IOException {
            // Builder(true) sets nothing here, so input missing any of tags 1 to 5 leaves that
            // field null and build() throws at the end of decoding.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Priority(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
                    // Unrecognised tags are decoded raw by their wire encoding and kept, so a
                    // round trip through this class preserves them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AdvsPopupWindow redact(AdvsPopupWindow value) {
            // Redaction only removes unknown fields; all five known fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
