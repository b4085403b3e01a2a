/*
 * Describes a settings request with three required fields (session string, unsigned 64-bit user
 * number, 32-bit Op) and two optional ones (password string and 32-bit CloseForce), plus its
 * builder and Wire adapter. Builder gathers the values, and build() checks only the three required
 * fields. The adapter writes tags 1 to 5 in order and skips an optional field only when it is
 * null; decoding fills a Builder created with defaults. Unknown fields read from the wire are kept
 * and re-emitted after the known ones.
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

public final class ReqYouthSetting extends Message<ReqYouthSetting, ReqYouthSetting.Builder> {
    public static final ProtoAdapter<ReqYouthSetting> ADAPTER = new ProtoAdapter_ReqYouthSetting();

    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_OP = 0;
    public static final String DEFAULT_PWD = "";
    /**
     * Shares the value 0 held by DEFAULT_OP.
     */
    public static final Integer DEFAULT_CLOSEFORCE = DEFAULT_OP;
    private static final long serialVersionUID = 0L;
    public final String SessionId;
    public final Long UserId;
    public final Integer Op;
    public final String Pwd;
    public final Integer CloseForce;

    /**
     * Creates a message with no unknown fields. Pwd and CloseForce may be null here, and encoding
     * then leaves tags 4 and 5 out.
     */
    public ReqYouthSetting(String SessionId, Long UserId, Integer Op, String Pwd, Integer CloseForce) {
        this(SessionId, UserId, Op, Pwd, CloseForce, ByteString.EMPTY);
    }

    public ReqYouthSetting(String SessionId, Long UserId, Integer Op, String Pwd, Integer CloseForce, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.Op = Op;
        this.Pwd = Pwd;
        this.CloseForce = CloseForce;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.Op = Op;
        builder.Pwd = Pwd;
        builder.CloseForce = CloseForce;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Null optional fields are left out of the text. For example, session ab, user 7, Op 1 with no
     * password or CloseForce prints ReqYouthSetting{S=ab, U=7, O=1}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", O=").append(Op);
        if (Pwd != null) builder.append(", P=").append(Pwd);
        if (CloseForce != null) builder.append(", C=").append(CloseForce);
        return builder.replace(0, 2, "ReqYouthSetting{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqYouthSetting, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer Op;

        public String Pwd;

        public Integer CloseForce;

        /**
         * When decoding, the optional fields start out with their default values.
         */
        public Builder(boolean withDefaults) {
            // Because decode fills these before reading, a decoded message never has a null Pwd or
            // CloseForce. Re-encoding it therefore writes tags 4 and 5 even if the input lacked
            // them: "" costs 2 bytes and 0 costs 2 bytes.
            if (withDefaults) {
                Pwd = "";
                CloseForce = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder Op(Integer Op) {
            this.Op = Op;
            return this;
        }

        public Builder Pwd(String Pwd) {
            this.Pwd = Pwd;
            return this;
        }

        public Builder CloseForce(Integer CloseForce) {
            this.CloseForce = CloseForce;
            return this;
        }

        /**
         * Only SessionId, UserId and Op are checked, reported as S, U and O. Pwd and CloseForce
         * pass through as they are, null included when built from Builder().
         */
        @Override
        public ReqYouthSetting build() {
            if (SessionId == null || UserId == null || Op == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", Op, "O");
            }
            return new ReqYouthSetting(SessionId, UserId, Op, Pwd, CloseForce, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqYouthSetting extends ProtoAdapter<ReqYouthSetting> {
        ProtoAdapter_ReqYouthSetting() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqYouthSetting.class);
        }

        /**
         * Must match encode exactly, which includes skipping null optional fields. INT32 writes a
         * negative number as a ten-byte varint, so Op -1 costs 11 bytes with its key, while Op 1
         * costs 2.
         */
        @Override
        public int encodedSize(ReqYouthSetting value) {
            return STRING.encodedSizeWithTag(1, value.SessionId)
                    + UINT64.encodedSizeWithTag(2, value.UserId)
                    + INT32.encodedSizeWithTag(3, value.Op)
                    + (value.Pwd != null ? STRING.encodedSizeWithTag(4, value.Pwd) : 0)
                    + (value.CloseForce != null ? INT32.encodedSizeWithTag(5, value.CloseForce) : 0)
                    + value.unknownFields().size();
        }

        /**
         * The required fields are written unconditionally and the optional ones only when
         * non-null, in tag order, with the unknown bytes last.
         */
        @Override
        public void encode(ProtoWriter writer, ReqYouthSetting value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.SessionId);
            UINT64.encodeWithTag(writer, 2, value.UserId);
            INT32.encodeWithTag(writer, 3, value.Op);
            if (value.Pwd != null) STRING.encodeWithTag(writer, 4, value.Pwd);
            if (value.CloseForce != null) INT32.encodeWithTag(writer, 5, value.CloseForce);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1, and a repeated tag overwrites the earlier value. Missing
         * optional tags leave the Builder defaults in place, while missing required tags make
         * build() throw.
         */
        @Override
        public ReqYouthSetting decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.SessionId(STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.Op(INT32.decode(reader));
                        break;
                    case 4:
                        builder.Pwd(STRING.decode(reader));
                        break;
                    case 5:
                        builder.CloseForce(INT32.decode(reader));
                        break;
                    // Unrecognised tags are decoded with the raw adapter for their encoding and
                    // kept so that encode writes them back.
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

        /**
         * Keeps all known values, clears unknown fields and rebuilds, so the required check on
         * SessionId, UserId and Op runs again.
         */
        @Override
        public ReqYouthSetting redact(ReqYouthSetting value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
