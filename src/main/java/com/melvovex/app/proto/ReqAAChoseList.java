/*
 * Request message with two required values: a session id string on tag 1 and an unsigned 64-bit
 * user id on tag 2, plus preserved unknown fields. Builder collects the values, and build will not
 * produce a message unless both are set. The nested adapter sizes, writes and reads both tags.
 * Because decode ends by calling build, a payload that lacks either tag fails to decode.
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

public final class ReqAAChoseList extends Message<ReqAAChoseList, ReqAAChoseList.Builder> {
    public static final ProtoAdapter<ReqAAChoseList> ADAPTER = new ProtoAdapter_ReqAAChoseList();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    public ReqAAChoseList(String SessionId2, Long UserId2) {
        this(SessionId2, UserId2, ByteString.EMPTY);
    }

    public ReqAAChoseList(String SessionId2, Long UserId2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId2;
        this.UserId = UserId2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Both fields are printed even when null, so a null shows as "null". SessionId "abc" and
     * UserId 7 print as "ReqAAChoseList{S=abc, U=7}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append((Object) this.UserId);
        return builder.replace(0, 2, "ReqAAChoseList{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqAAChoseList, Builder> {
        public String SessionId;
        public Long UserId;

        /**
         * The flag is ignored and no defaults are set, so fields stay null until assigned, even
         * when decode passes true.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId2) {
            this.SessionId = SessionId2;
            return this;
        }

        public Builder UserId(Long UserId2) {
            this.UserId = UserId2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqAAChoseList build() {
            // SessionId is checked first and UserId second. If either is null, build throws the
            // exception made by Internal.missingRequiredFields, which receives each value with its
            // short label so it can name the missing ones.
            String str = this.SessionId;
            if (str != null) {
                Long l = this.UserId;
                if (l != null) {
                    return new ReqAAChoseList(str, l, super.buildUnknownFields());
                }
            }
            throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
        }
    }

    private static final class ProtoAdapter_ReqAAChoseList extends ProtoAdapter<ReqAAChoseList> {
        ProtoAdapter_ReqAAChoseList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAAChoseList.class);
        }

        /**
         * Sums the same two fields that encode writes. SessionId "abc" costs one tag byte, one
         * length byte and three content bytes, and UserId 7 costs a tag byte plus one varint byte,
         * for 7 bytes in total.
         */
        public int encodedSize(ReqAAChoseList value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqAAChoseList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            // UINT64 writes the long's bits as an unsigned varint, so a negative id takes the full
            // ten bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqAAChoseList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Keeps both required values, so build succeeds, and drops only the unknown fields.
         */
        public ReqAAChoseList redact(ReqAAChoseList value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
