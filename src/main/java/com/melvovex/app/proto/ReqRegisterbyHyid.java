/*
 * Models one immutable Wire protobuf message with a string at tag 1 and two unsigned 64-bit longs
 * at tags 2 and 3, plus unknown fields kept from the wire. The nested adapter writes and parses
 * it, and decoding always goes through the Builder, whose build requires all three fields. None of
 * the three gets a preset or a null check on encode, so every encoded message carries all three
 * tags.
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

public final class ReqRegisterbyHyid extends Message<ReqRegisterbyHyid, ReqRegisterbyHyid.Builder> {
    public static final ProtoAdapter<ReqRegisterbyHyid> ADAPTER = new ProtoAdapter_ReqRegisterbyHyid();
    public static final Long DEFAULT_INVITEDCODE = 0L;
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Long InvitedCode;

    public ReqRegisterbyHyid(String SessionId2, Long UserId2, Long InvitedCode2) {
        this(SessionId2, UserId2, InvitedCode2, ByteString.EMPTY);
    }

    public ReqRegisterbyHyid(String SessionId2, Long UserId2, Long InvitedCode2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId2;
        this.UserId = UserId2;
        this.InvitedCode = InvitedCode2;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown bytes, so redact can rebuild the message from
        // this copy.
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.InvitedCode = this.InvitedCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // All three values print even when null, and the first ", " is replaced by the class name,
        // giving for example ReqRegisterbyHyid{S=x, U=1, I=2}.
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", I=");
        sb.append(this.InvitedCode);
        StringBuilder replace = sb.replace(0, 2, "ReqRegisterbyHyid{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqRegisterbyHyid extends ProtoAdapter<ReqRegisterbyHyid> {
        ProtoAdapter_ReqRegisterbyHyid() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRegisterbyHyid.class);
        }

        @Override
        public int encodedSize(ReqRegisterbyHyid value) {
            // Counts all three tags without null checks, matching encode. UINT64 treats the Long
            // as unsigned, so InvitedCode -1 takes 1 tag byte plus 10 varint bytes, while 100
            // takes 1 plus 1.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.InvitedCode) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRegisterbyHyid value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.InvitedCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRegisterbyHyid decode(ProtoReader reader) throws IOException {
            // This Builder ignores the flag, so every field starts as null and must be present in
            // the input.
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
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.InvitedCode(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 3 are kept as unknown fields, decoded by the
                            // raw adapter for their wire type.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public ReqRegisterbyHyid redact(ReqRegisterbyHyid value) {
            // Drops only the unknown fields; the three required fields carry over, so the rebuild
            // cannot fail.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRegisterbyHyid, Builder> {
        public Long InvitedCode;
        public String SessionId;
        public Long UserId;

        public Builder() {
            this(false);
        }

        /**
         * Sets nothing, so both the no-argument form and the decoder start with all fields null.
         */
        public Builder(boolean avoidSync) {
        }

        public Builder SessionId(String SessionId2) {
            this.SessionId = SessionId2;
            return this;
        }

        public Builder UserId(Long UserId2) {
            this.UserId = UserId2;
            return this;
        }

        public Builder InvitedCode(Long InvitedCode2) {
            this.InvitedCode = InvitedCode2;
            return this;
        }

        @Override
        public ReqRegisterbyHyid build() {
            // All three fields are required, InvitedCode included, so a caller with no particular
            // value must still set one, for example 0.
            if (this.SessionId == null || this.UserId == null || this.InvitedCode == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.InvitedCode, "I");
            }
            return new ReqRegisterbyHyid(this.SessionId, this.UserId, this.InvitedCode, super.buildUnknownFields());
        }
    }
}
