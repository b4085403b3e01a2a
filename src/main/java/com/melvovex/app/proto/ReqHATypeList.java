/*
 * Immutable Wire protobuf request with two required fields: a session string under tag 1 and an
 * unsigned 64-bit user id under tag 2. Instances come from the Builder or from the nested adapter.
 * The adapter's decode fills a Builder(true) and finishes with build, so a missing field fails
 * decoding just as it fails hand construction. Encoding writes the two fields in tag order and
 * then appends any unknown fields kept from decoding, so unrecognised data round-trips unchanged.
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

public final class ReqHATypeList extends Message<ReqHATypeList, ReqHATypeList.Builder> {
    /**
     * Single adapter handed to the Message superclass; encoding, decoding and size calculation for
     * every instance go through it.
     */
    public static final ProtoAdapter<ReqHATypeList> ADAPTER = new ProtoAdapter_ReqHATypeList();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long UserId;

    public ReqHATypeList(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tags this class does not model; encode writes them back after the known
     * fields.
     */
    public ReqHATypeList(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        
        builder.append(", S=").append(this.SessionId);
        builder.append(", U=").append(this.UserId);
        // Each field is appended behind a ", " separator, and then the first two characters are
        // replaced by the class prefix. For example, SessionId "abc" and UserId 7 give
        // ReqHATypeList{S=abc, U=7}.
        return builder.replace(0, 2, "ReqHATypeList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqHATypeList, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean forDecode) {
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

        public ReqHATypeList build() {
            // Both fields are required. A null in either throws the exception produced by
            // missingRequiredFields, which names the absent fields by their short labels; the
            // DEFAULT_ constants are not substituted.
            if (this.SessionId == null || this.UserId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U");
            }
            return new ReqHATypeList(this.SessionId, this.UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHATypeList extends ProtoAdapter<ReqHATypeList> {
        ProtoAdapter_ReqHATypeList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHATypeList.class);
        }

        public int encodedSize(ReqHATypeList value) {
            // Must stay in step with encode: the two tagged fields plus the raw length of the
            // retained unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)+ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)+value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqHATypeList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqHATypeList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. A tag that appears
                // twice simply overwrites the earlier value in the builder.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 2:
                        // UINT64 is read into a signed Long, so a wire value above Long.MAX_VALUE
                        // shows up as negative.
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept in the builder, so a later encode re-emits them.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ReqHATypeList redact(ReqHATypeList value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops unknown fields and keeps
            // SessionId and UserId.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
