/*
 * Defines an immutable protobuf request message with two required fields: a session id string (tag
 * 1) and an unsigned 64-bit Userid (tag 2). The Builder collects both and build() throws if either
 * is null. The nested adapter writes them in tag order, then appends preserved unknown fields. It
 * decodes through the same Builder, so input missing either tag fails to decode.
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

public final class ReqActiveOwnpayRecord extends Message<ReqActiveOwnpayRecord, ReqActiveOwnpayRecord.Builder> {
    public static final ProtoAdapter<ReqActiveOwnpayRecord> ADAPTER = new ProtoAdapter_ReqActiveOwnpayRecord();
    /**
     * build() never substitutes these defaults; a null field still throws.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long Userid;

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveOwnpayRecord, Builder> {
        public String SessionId;
        public Long Userid;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public ReqActiveOwnpayRecord build() {
            // Both fields are required, whether set by hand or filled in by decode.
            if (this.SessionId == null || this.Userid == null) {
                // Null fields are reported under their paired labels S and U.
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U");
            }
            return new ReqActiveOwnpayRecord(this.SessionId, this.Userid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveOwnpayRecord extends ProtoAdapter<ReqActiveOwnpayRecord> {
        ProtoAdapter_ReqActiveOwnpayRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveOwnpayRecord.class);
        }

        public int encodedSize(ReqActiveOwnpayRecord value) {
            // Must equal the bytes encode writes, since a parent message uses it as the length
            // prefix. Example: SessionId "abc" = 1 tag + 1 length + 3 = 5 and Userid 9 = 1 tag + 1
            // varint byte = 2, for 7 plus unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqActiveOwnpayRecord value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            // Unknown fields go last, so tags this class does not model survive a decode-encode
            // cycle.
            writer.writeBytes(value.unknownFields());
        }

        public ReqActiveOwnpayRecord decode(ProtoReader reader) throws IOException {
            // The flag is ignored; decode only needs a builder with both fields null.
            Builder builder = new Builder(true);
            // The token must be passed to endMessage to close this message's bounds when it is
            // nested.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 ends the message; build() then throws if either tag never appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag overwrites the earlier value, so the last one wins.
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    // Any tag besides 1 and 2 is read raw by its wire type and kept as an unknown
                    // field.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Only tag 2 reaches this branch, because the test above sends every other tag
                    // to the unknown-field path.
                    builder.Userid(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public ReqActiveOwnpayRecord redact(ReqActiveOwnpayRecord value) {
            // Keeps both declared fields and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public ReqActiveOwnpayRecord(String SessionId, Long Userid) {
        // Does no null check, unlike build().
        this(SessionId, Userid, ByteString.EMPTY);
    }

    public ReqActiveOwnpayRecord(String SessionId, Long Userid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
    }

    /**
     * Copies the field references and unknown fields into a fresh builder, so edits there leave
     * this instance unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.Userid);
        // Both fields begin with ", "; swapping the first two chars for the class name gives e.g.
        // ReqActiveOwnpayRecord{S=abc, U=9}.
        builder.replace(0, 2, "ReqActiveOwnpayRecord{").append('}');
        return builder.toString();
    }
}
