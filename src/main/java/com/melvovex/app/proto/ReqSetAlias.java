/*
 * Defines an immutable protobuf message whose four fields are all required: strings SessionId (tag
 * 1) and Alias (tag 4), and uint64 Atack (tag 2) and Bear (tag 3). The adapter's decode loop fills
 * a Builder, and build() turns it into a message only when no field is null. The public
 * constructors create a message without any checks. Because no field is optional, encode and
 * encodedSize handle every field without null checks. Unknown tags are kept during decoding and
 * written back after the known fields.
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

public final class ReqSetAlias extends Message<ReqSetAlias, ReqSetAlias.Builder> {
    public static final ProtoAdapter<ReqSetAlias> ADAPTER = new ProtoAdapter_ReqSetAlias();
    public static final Long DEFAULT_ATACK = 0l;
    public static final String DEFAULT_ALIAS = "";
    public static final Long DEFAULT_BEAR = 0l;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String Alias;
    public final Long Atack;
    public final Long Bear;
    public final String SessionId;

    public ReqSetAlias(String sessionId, Long atack, Long bear, String alias) {
        this(sessionId, atack, bear, alias, ByteString.EMPTY);
    }

    /**
     * Stores all four values as given, without null checks; the last argument carries
     * unknown-field bytes, and the four-argument form passes ByteString.EMPTY.
     */
    public ReqSetAlias(String sessionId, Long atack, Long bear, String alias, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = sessionId;
        this.Atack = atack;
        this.Bear = bear;
        this.Alias = alias;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies all four fields and the unknown fields, so build() on the result yields an equal
        // message.
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Atack = this.Atack;
        builder.Bear = this.Bear;
        builder.Alias = this.Alias;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        // All four fields print unconditionally, so a null shows as null; SessionId s, Atack 1,
        // Bear 2 and Alias x give ReqSetAlias{S=s, A=1, B=2, A=x}.
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", A=");
        sb.append(this.Atack);
        sb.append(", B=");
        sb.append(this.Bear);
        sb.append(", A=");
        sb.append(this.Alias);
        sb.replace(0, 2, "ReqSetAlias{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqSetAlias, Builder> {
        public String Alias;
        public Long Atack;
        public Long Bear;
        public String SessionId;

        // This message has no optional fields with defaults to preset for decoding.
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqSetAlias build() {
            String sessionId = this.SessionId;
            // Every field is required; each value is paired with the label that the resulting
            // exception uses to name it when it is null.
            if (sessionId == null || this.Atack == null || this.Bear == null || this.Alias == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.Atack, "A", this.Bear, "B", this.Alias, "A");
            }
            return new ReqSetAlias(this.SessionId, this.Atack, this.Bear, this.Alias, super.buildUnknownFields());
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder Atack(Long atack) {
            this.Atack = atack;
            return this;
        }

        public Builder Bear(Long bear) {
            this.Bear = bear;
            return this;
        }

        public Builder Alias(String alias) {
            this.Alias = alias;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqSetAlias extends ProtoAdapter<ReqSetAlias> {
        ProtoAdapter_ReqSetAlias() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSetAlias.class);
        }

        public int encodedSize(ReqSetAlias reqSetAlias) {
            // Adds the four tagged fields and the unknown bytes, and must mirror encode; a
            // 5-character ASCII Alias adds 1 tag byte + 1 length byte + 5 = 7 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqSetAlias.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqSetAlias.Atack) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqSetAlias.Bear) + ProtoAdapter.STRING.encodedSizeWithTag(4, reqSetAlias.Alias) + reqSetAlias.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqSetAlias reqSetAlias) throws IOException {
            // Fields are written in ascending tag order, and the unknown fields follow afterwards.
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqSetAlias.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqSetAlias.Atack);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqSetAlias.Bear);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqSetAlias.Alias);
            protoWriter.writeBytes(reqSetAlias.unknownFields());
        }

        public ReqSetAlias decode(ProtoReader protoReader) throws IOException {
            // Passing true changes nothing here, because no field has a preset default; each field
            // stays null until its tag is read.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // At -1 the loop ends through build(), so input that lacks any of tags 1 to 4
                // fails there; a repeated tag keeps its last value.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.Atack(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.Bear(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 4) {
                    // Tags outside 1 to 4 are kept in raw form as unknown fields; tag 4 itself is
                    // handled by the final else branch.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Alias(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public ReqSetAlias redact(ReqSetAlias reqSetAlias) {
            // Only unknown fields are removed; the four required fields are copied unchanged and
            // checked again by build().
            Builder newBuilder = reqSetAlias.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
