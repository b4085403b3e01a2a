/*
 * Models one immutable Wire protobuf message with a string at tag 1, two unsigned 64-bit longs at
 * tags 2 and 3, and a RelationAction enum at tag 4, plus unknown fields from the wire. The nested
 * adapter serializes and parses it through the Builder, which needs all four fields before build
 * succeeds. An enum number that RelationAction does not recognise does not stop decoding; it is
 * kept as an unknown varint. Acction is then left unset, though, and build fails unless a known
 * tag-4 value also arrived.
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

public final class ReqRelation extends Message<ReqRelation, ReqRelation.Builder> {
    public static final ProtoAdapter<ReqRelation> ADAPTER = new ProtoAdapter_ReqRelation();
    public static final RelationAction DEFAULT_ACCTION = RelationAction.DoAddFriend;
    public static final Long DEFAULT_ATACK = 0L;
    public static final Long DEFAULT_BEAR = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final RelationAction Acction;
    public final Long Atack;
    public final Long Bear;
    public final String SessionId;

    public ReqRelation(String SessionId2, Long Atack2, Long Bear2, RelationAction Acction2) {
        this(SessionId2, Atack2, Bear2, Acction2, ByteString.EMPTY);
    }

    public ReqRelation(String SessionId2, Long Atack2, Long Bear2, RelationAction Acction2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId2;
        this.Atack = Atack2;
        this.Bear = Bear2;
        this.Acction = Acction2;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown bytes, which gives redact a complete builder to
        // rebuild from.
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Atack = this.Atack;
        builder.Bear = this.Bear;
        builder.Acction = this.Acction;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // All four values print even when null, and the first ", " is overwritten by the class
        // name, e.g. ReqRelation{S=x, A=1, B=2, A=DoAddFriend}.
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", A=");
        sb.append(this.Atack);
        sb.append(", B=");
        sb.append(this.Bear);
        sb.append(", A=");
        sb.append(this.Acction);
        StringBuilder replace = sb.replace(0, 2, "ReqRelation{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqRelation extends ProtoAdapter<ReqRelation> {
        ProtoAdapter_ReqRelation() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRelation.class);
        }

        @Override
        public int encodedSize(ReqRelation value) {
            // Matches encode with no null checks. The enum's size comes from
            // RelationAction.ADAPTER, which writes the constant's number as a varint after the
            // tag.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear) + RelationAction.ADAPTER.encodedSizeWithTag(4, value.Acction) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRelation value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
            RelationAction.ADAPTER.encodeWithTag(writer, 4, value.Acction);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRelation decode(ProtoReader reader) throws IOException {
            // This Builder ignores the flag, so nothing is preset and each of the four tags has to
            // appear in the input.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.Atack(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.Bear(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            // Here continue works like break: either way the loop moves on to the
                            // next tag.
                            try {
                                builder.Acction(RelationAction.ADAPTER.decode(reader));
                                continue;
                            } catch (com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException e) {
                                // The adapter throws for an unrecognised enum number. Its raw
                                // value is stored under tag 4 as a VARINT unknown field, so encode
                                // writes it back as it came, and Acction keeps whatever it held
                                // before.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                continue;
                            }
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // kept as an unknown field.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Throws naming every field whose tag never appeared or whose enum value was
                    // not recognised.
                    return builder.build();
                }
            }
        }

        @Override
        public ReqRelation redact(ReqRelation value) {
            // Removes only the unknown fields, including any stored unrecognised enum value.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRelation, Builder> {
        public RelationAction Acction;
        public Long Atack;
        public Long Bear;
        public String SessionId;

        public Builder() {
            this(false);
        }

        /**
         * Sets nothing, so every field starts as null whichever constructor is used.
         */
        public Builder(boolean avoidSync) {
        }

        public Builder SessionId(String SessionId2) {
            this.SessionId = SessionId2;
            return this;
        }

        public Builder Atack(Long Atack2) {
            this.Atack = Atack2;
            return this;
        }

        public Builder Bear(Long Bear2) {
            this.Bear = Bear2;
            return this;
        }

        public Builder Acction(RelationAction Acction2) {
            this.Acction = Acction2;
            return this;
        }

        @Override
        public ReqRelation build() {
            // A null in any of the four throws, and the error names the missing ones by their
            // single-letter labels.
            if (this.SessionId == null || this.Atack == null || this.Bear == null || this.Acction == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Atack, "A", this.Bear, "B", this.Acction, "A");
            }
            return new ReqRelation(this.SessionId, this.Atack, this.Bear, this.Acction, super.buildUnknownFields());
        }
    }
}
