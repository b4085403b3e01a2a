/*
 * Holds a protobuf request made of an unsigned 64-bit value and two strings, all three required,
 * using the Wire runtime. Values flow from the Builder into the immutable message. The nested
 * adapter writes them as tag 1 (uint64) and tags 2 and 3 (strings), followed by any preserved
 * unknown bytes. decode reads the tags into a fresh Builder and ends with build(), which rejects
 * input missing any of the three tags.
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

public final class ReqAppLogRecord extends Message<ReqAppLogRecord, ReqAppLogRecord.Builder> {
    /**
     * Passed to super by the constructor, so sizing and encoding of every instance go through the
     * nested adapter.
     */
    public static final ProtoAdapter<ReqAppLogRecord> ADAPTER = new ProtoAdapter_ReqAppLogRecord();
    public static final String DEFAULT_LOG = "";
    public static final String DEFAULT_LOGEXT = "";
    public static final Long DEFAULT_USER = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    public final Long User;
    public final String Log;
    public final String LogExt;

    public ReqAppLogRecord(Long User, String Log, String LogExt) {
        this(User, Log, LogExt, ByteString.EMPTY);
    }

    public ReqAppLogRecord(Long User, String Log, String LogExt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.Log = Log;
        this.LogExt = LogExt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.Log = this.Log;
        builder.LogExt = this.LogExt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // All three parts are always printed, null or not, and the leading ", " is replaced by the
        // prefix; e.g. User 7, Log a and LogExt b print as ReqAppLogRecord{U=7, L=a, L=b}.
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", L=");
        sb.append(this.Log);
        sb.append(", L=");
        sb.append(this.LogExt);
        return sb.replace(0, 2, "ReqAppLogRecord{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqAppLogRecord extends ProtoAdapter<ReqAppLogRecord> {
        ProtoAdapter_ReqAppLogRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAppLogRecord.class);
        }

        public int encodedSize(ReqAppLogRecord value) {
            // UINT64 writes the Long as an unsigned varint, so User 1 costs 2 bytes with its key,
            // while a negative value takes the full 10-byte varint.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Log)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.LogExt)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqAppLogRecord value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Log);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.LogExt);
            writer.writeBytes(value.unknownFields());
        }

        public ReqAppLogRecord decode(ProtoReader reader) throws IOException {
            // The flag sets nothing in this Builder, so each field stays null until its tag is
            // read.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.User(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 2) {
                    builder.Log(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.LogExt(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            // Throws through build() unless tags 1, 2 and 3 were all present in the input.
            return builder.build();
        }

        public ReqAppLogRecord redact(ReqAppLogRecord value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped, and the User, Log and LogExt values pass
            // through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqAppLogRecord, Builder> {
        public String Log;
        public String LogExt;
        public Long User;

        public Builder() {
        }

        public Builder(boolean shouldFillDefaults) {
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder Log(String Log) {
            this.Log = Log;
            return this;
        }

        public Builder LogExt(String LogExt) {
            this.LogExt = LogExt;
            return this;
        }

        public ReqAppLogRecord build() {
            Long l = this.User;
            // All three fields are required; if any is null, build throws the exception from
            // missingRequiredFields, which gets each value paired with its label.
            if (l == null || this.Log == null || this.LogExt == null) {
                throw Internal.missingRequiredFields(l, "U", this.Log, "L", this.LogExt, "L");
            }
            return new ReqAppLogRecord(this.User, this.Log, this.LogExt, super.buildUnknownFields());
        }
    }
}
