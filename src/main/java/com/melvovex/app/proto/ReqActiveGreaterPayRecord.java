/*
 * Defines an immutable protobuf request message with three required fields: a session id string
 * (tag 1), an unsigned 64-bit Userid (tag 2) and a signed 64-bit Num (tag 3). Instances come from
 * the Builder, whose build() rejects any null field. The nested adapter writes the fields in tag
 * order and decodes them back through the same Builder, so decoded messages pass the same
 * required-field check. Tags it does not model are kept as unknown fields and written back after
 * the known ones.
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

public final class ReqActiveGreaterPayRecord extends Message<ReqActiveGreaterPayRecord, ReqActiveGreaterPayRecord.Builder> {
    /**
     * The single codec for this type, handed to the base Message in the constructor so an
     * instance's own encoding routes through it.
     */
    public static final ProtoAdapter<ReqActiveGreaterPayRecord> ADAPTER = new ProtoAdapter_ReqActiveGreaterPayRecord();
    /**
     * build() never falls back to these defaults; a null field still throws.
     */
    public static final Long DEFAULT_NUM = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long Num;
    public final String SessionId;
    public final Long Userid;

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveGreaterPayRecord, Builder> {
        public Long Num;
        public String SessionId;
        public Long Userid;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder Num(Long num) {
            this.Num = num;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder Userid(Long userid) {
            this.Userid = userid;
            return this;
        }

        public ReqActiveGreaterPayRecord build() {
            // A missing field fails here rather than leaving a null, whether the builder was
            // filled by hand or by decode from bytes that lacked a tag.
            if (this.SessionId == null || this.Userid == null || this.Num == null) {
                // Each null field is reported by the label paired with it, so the error names S, U
                // and N as written here.
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U", this.Num, "N");
            }
            return new ReqActiveGreaterPayRecord(this.SessionId, this.Userid, this.Num, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveGreaterPayRecord extends ProtoAdapter<ReqActiveGreaterPayRecord> {
        ProtoAdapter_ReqActiveGreaterPayRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveGreaterPayRecord.class);
        }

        public int encodedSize(ReqActiveGreaterPayRecord value) {
            // Must equal the byte count encode writes, because an enclosing message uses it as the
            // length prefix. Example: SessionId "abc" takes 1 tag + 1 length + 3 = 5 bytes, Userid
            // 300 takes 1 tag + 2 varint bytes = 3, and Num 1 takes 2, for 10 plus any unknown
            // bytes.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Num) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqActiveGreaterPayRecord value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Num);
            // Writing unknown fields last lets a decoded and re-encoded message keep tags this
            // class does not model.
            writer.writeBytes(value.unknownFields());
        }

        public ReqActiveGreaterPayRecord decode(ProtoReader reader) throws IOException {
            // The flag is ignored; decode only needs a builder with every field null.
            Builder builder = new Builder(true);
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds, which matters when it is nested in another message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message; build() then throws if any of the three tags
                // never appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.Userid(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    // Any other tag is read with the raw adapter for its wire type and kept as an
                    // unknown field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Num(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        public ReqActiveGreaterPayRecord redact(ReqActiveGreaterPayRecord value) {
            // Keeps all three declared fields and drops only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Unlike build(), this path does no null check.
     */
    public ReqActiveGreaterPayRecord(String SessionId, Long Userid, Long Num) {
        this(SessionId, Userid, Num, ByteString.EMPTY);
    }

    public ReqActiveGreaterPayRecord(String SessionId, Long Userid, Long Num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.Num = Num;
    }

    /**
     * Copies the field references and unknown fields into a fresh builder, so edits to it leave
     * this instance unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.Num = this.Num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.Userid);
        builder.append(", N=");
        builder.append(this.Num);
        // Every field begins with ", ", so replacing the first two chars yields e.g.
        // ReqActiveGreaterPayRecord{S=abc, U=300, N=1}; null fields print as null.
        builder.replace(0, 2, "ReqActiveGreaterPayRecord{").append('}');
        return builder.toString();
    }
}
