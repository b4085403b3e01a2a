/*
 * Defines a Wire protobuf message with two required unsigned 64-bit fields, Atack under tag 1 and
 * Bear under tag 2, plus an optional string AtackIcon under tag 3. Instances are immutable.
 * newBuilder copies all three fields and any unknown bytes into a Builder, whose build requires
 * only Atack and Bear. ADAPTER writes tag 3 only when AtackIcon is non-null. It decodes through
 * Builder(true), which presets AtackIcon to the empty string, so a decoded message never holds a
 * null AtackIcon.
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

public final class PushFriendRequest extends Message<PushFriendRequest, PushFriendRequest.Builder> {
    public static final ProtoAdapter<PushFriendRequest> ADAPTER;
    public static final Long DEFAULT_ATACK;
    public static final String DEFAULT_ATACKICON = "";
    public static final Long DEFAULT_BEAR;
    private static final long serialVersionUID = 0;

    public final Long Atack;

    public final Long Bear;

    public final String AtackIcon;

    static {
        ADAPTER = new ProtoAdapter_PushFriendRequest();
        DEFAULT_ATACK = 0L;
        DEFAULT_BEAR = 0L;
    }

    public PushFriendRequest(Long atack, Long bear, String atackIcon) {
        this(atack, bear, atackIcon, ByteString.EMPTY);
    }

    /**
     * AtackIcon may be null. unknownFields keeps unmodeled tags so encode can write them back.
     */
    public PushFriendRequest(Long atack, Long bear, String atackIcon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Atack = atack;
        Bear = bear;
        AtackIcon = atackIcon;
    }

    public PushFriendRequest.Builder newBuilder() {
        PushFriendRequest.Builder builder = new PushFriendRequest.Builder();
        builder.Atack = Atack;
        builder.Bear = Bear;
        builder.AtackIcon = AtackIcon;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=");
        builder.append(Atack);
        builder.append(", B=");
        builder.append(Bear);
        // AtackIcon is printed only when present. Atack 1, Bear 2 and a null icon give
        // PushFriendRequest{A=1, B=2}.
        if (AtackIcon != null) {
            builder.append(", A=");
            builder.append(AtackIcon);
        }
        return builder.replace(0, 2, "PushFriendRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushFriendRequest, PushFriendRequest.Builder> {
        public Long Atack;
        public String AtackIcon;
        public Long Bear;

        public Builder() {
        }

        public Builder(boolean isFrom) {
            // decode passes true, so a decoded message that lacks tag 3 carries an empty AtackIcon
            // rather than null. A Builder made with the no-arg constructor leaves it null.
            if (isFrom) {
                this.AtackIcon = "";
            }
        }

        public PushFriendRequest build() {
            Long l = this.Atack;
            // Only Atack and Bear are checked. A null AtackIcon is allowed.
            if (l == null || this.Bear == null) {
                throw Internal.missingRequiredFields(l, "A", this.Bear, "B");
            }
            return new PushFriendRequest(this.Atack, this.Bear, this.AtackIcon, super.buildUnknownFields());
        }

        public PushFriendRequest.Builder Atack(Long Atack) {
            this.Atack = Atack;
            return this;
        }

        public PushFriendRequest.Builder AtackIcon(String AtackIcon) {
            this.AtackIcon = AtackIcon;
            return this;
        }

        public PushFriendRequest.Builder Bear(Long Bear) {
            this.Bear = Bear;
            return this;
        }
    }

    private static final class ProtoAdapter_PushFriendRequest extends ProtoAdapter<PushFriendRequest> {
        ProtoAdapter_PushFriendRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, PushFriendRequest.class);
        }

        public int encodedSize(PushFriendRequest value) {
            // The two varint fields cost one key byte plus their varint length each. Atack 1 and
            // Bear 1 give 4 bytes.
            int encodedSizeWithTag = ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Atack) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear);
            String str = value.AtackIcon;
            // The icon adds its key, length and UTF-8 bytes only when non-null. An empty string
            // still adds 2 bytes, one key byte and one zero length.
            return encodedSizeWithTag + (str != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, str) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushFriendRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
            String str = value.AtackIcon;
            // A null AtackIcon writes nothing for tag 3. A decoded empty icon is non-null, so a
            // re-encode emits tag 3 even if the input omitted it.
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, str);
            }
            writer.writeBytes(value.unknownFields());
        }

        public PushFriendRequest decode(ProtoReader reader) throws IOException {
            PushFriendRequest.Builder builder = new PushFriendRequest.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 ends the message. build then throws if Atack or Bear is still missing.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.Atack(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 2) {
                    builder.Bear(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Tags beyond 3 are read with the raw adapter for their wire type and stored,
                    // so encode emits them after the known fields.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.AtackIcon(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Returns a copy with all three modeled fields unchanged and the unknown field bytes
         * removed.
         */
        public PushFriendRequest redact(PushFriendRequest value) {
            PushFriendRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
