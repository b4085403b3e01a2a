/*
 * Search2Banner is an immutable Wire protobuf message holding two required strings, Banner on tag
 * 1 and JumpUrl on tag 2. Instances come from the nested Builder or from the private adapter
 * exposed as ADAPTER, which also sizes, writes and redacts them. Decoding fills a Builder tag by
 * tag and ends in build, so a wire message lacking either tag fails there rather than producing
 * nulls. Unknown tags are kept as raw bytes and written back after the known fields.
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

public final class Search2Banner extends Message<Search2Banner, Search2Banner.Builder> {
    public static final ProtoAdapter<Search2Banner> ADAPTER = new ProtoAdapter_Search2Banner();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BANNER = "";

    public static final String DEFAULT_JUMPURL = "";

    public final String Banner;

    public final String JumpUrl;

    public Search2Banner(String Banner, String JumpUrl) {
        this(Banner, JumpUrl, ByteString.EMPTY);
    }

    public Search2Banner(String Banner, String JumpUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Banner = Banner;
        this.JumpUrl = JumpUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Banner = Banner;
        builder.JumpUrl = JumpUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", B=").append(Banner);
        builder.append(", J=").append(JumpUrl);
        // Each field is appended after a leading ", ", and the first two characters are then
        // replaced by the class prefix. For example, Banner "a" and JumpUrl "b" give
        // Search2Banner{B=a, J=b}.
        return builder.replace(0, 2, "Search2Banner{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Search2Banner, Builder> {
        public String Banner;

        public String JumpUrl;

        /**
         * The flag is ignored, so decode begins with both fields null and relies on the wire data
         * to set them.
         */
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Banner(String Banner) {
            this.Banner = Banner;
            return this;
        }

        public Builder JumpUrl(String JumpUrl) {
            this.JumpUrl = JumpUrl;
            return this;
        }

        @Override
        public Search2Banner build() {
            // Both strings are required. If either is null, the exception from
            // Internal.missingRequiredFields is thrown, using the short labels B and J.
            if (Banner == null
                    || JumpUrl == null) {
                throw Internal.missingRequiredFields(Banner, "B",
                        JumpUrl, "J");
            }
            return new Search2Banner(Banner, JumpUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Search2Banner extends ProtoAdapter<Search2Banner> {
        ProtoAdapter_Search2Banner() {
            super(FieldEncoding.LENGTH_DELIMITED, Search2Banner.class);
        }

        @Override
        public int encodedSize(Search2Banner value) {
            // Must stay in step with encode. Both fields are counted without null checks because
            // build forbids nulls. For Banner "ab", the tag-1 entry costs one key byte, one length
            // byte and two content bytes, 4 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1,value.Banner)
                    +ProtoAdapter.STRING.encodedSizeWithTag(2,value.JumpUrl)
                    +value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Search2Banner value) throws IOException {
            // Known fields go out in tag order, then any retained unknown bytes verbatim.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Banner);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.JumpUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Search2Banner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token bounds this message. nextTag yields -1 at its end, and endMessage must
            // follow the loop. A repeated tag overwrites the earlier value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Banner(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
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
        public Search2Banner redact(Search2Banner value) {
            // Both strings are kept as they are; only unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
