/*
 * Represents a reply with an optional UserBase in tag 1 and an optional string in tag 2, and
 * converts it to and from protobuf bytes with Wire. The private adapter's decode fills a Builder
 * and calls build, while newBuilder copies a message back into a Builder for edits and for redact.
 * encodedSize and encode skip exactly the same null fields, so the computed size matches the bytes
 * written. Unknown tags survive a decode and encode round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetLover extends Message<RetLover, RetLover.Builder> {
    public static final ProtoAdapter<RetLover> ADAPTER = new ProtoAdapter_RetLover();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_URL = "";

    /**
     * 用户信息
     */
    public final UserBase lover;

    public final String Url;

    public RetLover(UserBase lover, String Url) {
        this(lover, Url, ByteString.EMPTY);
    }

    public RetLover(UserBase lover, String Url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lover = lover;
        this.Url = Url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lover = lover;
        builder.Url = Url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lover != null) builder.append(", l=").append(lover);
        if (Url != null) builder.append(", U=").append(Url);
        // Every present field adds a pair starting with ", ", and replace(0, 2, ...) swaps that
        // first separator for the prefix; with both fields null the buffer is empty, replace clips
        // to length 0, and the result is RetLover{}.
        return builder.replace(0, 2, "RetLover{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetLover, Builder> {
        public UserBase lover;

        public String Url;

        // With defaults, optional string fields start empty instead of null (used when decoding).
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                Url = "";
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 用户信息
         */
        public Builder lover(UserBase lover) {
            this.lover = lover;
            return this;
        }

        public Builder Url(String Url) {
            this.Url = Url;
            return this;
        }

        @Override
        public RetLover build() {
            return new RetLover(lover, Url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetLover extends ProtoAdapter<RetLover> {
        ProtoAdapter_RetLover() {
            super(FieldEncoding.LENGTH_DELIMITED, RetLover.class);
        }

        @Override
        public int encodedSize(RetLover value) {
            // Example: Url "abc" costs one key byte (tag 2, length-delimited, key 18), one length
            // byte and three UTF-8 bytes, 5 bytes in all; a null field adds 0.
            return (value.lover != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.lover) : 0)
                    + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetLover value) throws IOException {
            if (value.lover != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.lover);
            if (value.Url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetLover decode(ProtoReader reader) throws IOException {
            // Since decoding starts from defaults, a reply without tag 2 comes back with Url empty
            // rather than null, and encoding it again then writes tag 2 with an empty string.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag yields -1 once this message's bytes are used up; a second tag 1 replaces the
            // earlier lover instead of merging into it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.lover(UserBase.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.Url(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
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
        public RetLover redact(RetLover value) {
            Builder builder = value.newBuilder();
            // Only the nested lover goes through its own redact; Url is kept and unknown fields
            // are dropped.
            if (builder.lover != null) builder.lover = UserBase.ADAPTER.redact(builder.lover);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
