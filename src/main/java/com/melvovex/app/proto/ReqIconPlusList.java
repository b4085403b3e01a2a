/*
 * Carries a protobuf request with two required values, an unsigned 64-bit Userid under tag 1 and a
 * session string under tag 2. Unlike the other requests in this package, the user id comes first
 * and the session second, both in the constructors and on the wire. The Builder gathers the values
 * and build throws unless both are set. The nested adapter encodes both fields and then the
 * unknown bytes, and decodes by filling a Builder tag by tag until the reader reports the end.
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

public final class ReqIconPlusList extends Message<ReqIconPlusList, ReqIconPlusList.Builder> {
    public static final ProtoAdapter<ReqIconPlusList> ADAPTER = new ProtoAdapter_ReqIconPlusList();
    public static final Long DEFAULT_USERID = 0L;
    /**
     * session
     */
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final Long Userid;
    /**
     * session
     */
    public final String SessionId;

    /**
     * Argument order is Userid then session, matching tags 1 and 2.
     */
    public ReqIconPlusList(Long l, String str) {
        this(l, str, ByteString.EMPTY);
    }

    public ReqIconPlusList(Long l, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Userid = l;
        this.SessionId = str;
    }

    public ReqIconPlusList.Builder newBuilder() {
        ReqIconPlusList.Builder builder = new ReqIconPlusList.Builder();
        builder.Userid = this.Userid;
        builder.SessionId = this.SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        // Userid 5 and session "ab" print as ReqIconPlusList{U=5, S=ab}.
        return stringBuilder.replace(0, 2, "ReqIconPlusList{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqIconPlusList, ReqIconPlusList.Builder> {
        public Long Userid;
        /**
         * session
         */
        public String SessionId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }


        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }


        public ReqIconPlusList build() {
            // Either null fails; the exception lists each missing field by its label.
            if (this.Userid == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(this.Userid, "U", this.SessionId, "S");
            }
            return new ReqIconPlusList(this.Userid, this.SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqIconPlusList extends ProtoAdapter<ReqIconPlusList> {
        ProtoAdapter_ReqIconPlusList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqIconPlusList.class);
        }


        public int encodedSize(ReqIconPlusList reqIconPlusList) {
            // Example: Userid 5 takes 1 key + 1 varint = 2 bytes and session "ab" takes 1 key + 1
            // length + 2 = 4, for 6 plus the unknown-field bytes; this has to match encode.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, reqIconPlusList.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqIconPlusList.SessionId)) + reqIconPlusList.unknownFields().size();
        }


        public void encode(ProtoWriter protoWriter, ReqIconPlusList reqIconPlusList) throws IOException {
            // Userid is unsigned on the wire, so a negative value costs a ten-byte varint.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqIconPlusList.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqIconPlusList.SessionId);
            protoWriter.writeBytes(reqIconPlusList.unknownFields());
        }


        public ReqIconPlusList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage opens the bounds that nextTag reads within; the same token closes them
            // in endMessage.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 2:
                            // A repeated tag overwrites the earlier value.
                            builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Tags other than 1 and 2 are kept as unknown fields, decoded by the
                            // raw adapter for their encoding.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Throws if the input lacked tag 1 or tag 2.
                    return builder.build();
                }
            }
        }

        public ReqIconPlusList redact(ReqIconPlusList reqIconPlusList) {
            // Drops only the unknown fields, since neither declared field is marked for redaction.
            Builder newBuilder = reqIconPlusList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
