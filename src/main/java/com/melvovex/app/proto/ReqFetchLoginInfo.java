/*
 * Defines an immutable request message pairing a required SessionId string (tag 1) with a required
 * UserId written as an unsigned 64-bit varint (tag 2), plus its Builder and Wire ProtoAdapter.
 * decode reads tags into a Builder and ends with build, which throws when either field is missing.
 * Any other tag is stored as an unknown field and written back after the known ones by encode.
 * encodedSize and encode cover the same fields and unknown bytes, so the computed size matches
 * what is written.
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

public final class ReqFetchLoginInfo extends Message<ReqFetchLoginInfo, ReqFetchLoginInfo.Builder> {
    public static final ProtoAdapter<ReqFetchLoginInfo> ADAPTER;
    public static final Long DEFAULT_USERID;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    public ReqFetchLoginInfo(String str, Long l) {
        this(str, l, ByteString.EMPTY);
    }

    public ReqFetchLoginInfo(String str, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
    }

    /**
     * Copies both fields and the unknown fields into a new Builder, for building a modified copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // SessionId "s1" and UserId 42 print as ReqFetchLoginInfo{S=s1, U=42}; replace(0, 2, ...)
        // removes the leading ", " of the first part.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqFetchLoginInfo{");
        replace.append('}');
        return replace.toString();
    }

    static {
        final class ProtoAdapter_ReqFetchLoginInfo extends ProtoAdapter<ReqFetchLoginInfo> {
            ProtoAdapter_ReqFetchLoginInfo(FieldEncoding fieldEncoding, Class cls) {
                super(fieldEncoding, cls);
            }

            public int encodedSize(ReqFetchLoginInfo reqFetchLoginInfo) {
                // For SessionId "s1" and UserId 42, tag 1 costs 1 key byte, 1 length byte and 2
                // data bytes, and tag 2 costs 1 key byte and 1 varint byte, so the total is 6
                // bytes before unknown fields.
                return (ProtoAdapter.STRING.encodedSizeWithTag(1, reqFetchLoginInfo.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqFetchLoginInfo.UserId)) + reqFetchLoginInfo.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, ReqFetchLoginInfo reqFetchLoginInfo) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqFetchLoginInfo.SessionId);
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqFetchLoginInfo.UserId);
                protoWriter.writeBytes(reqFetchLoginInfo.unknownFields());
            }

            public ReqFetchLoginInfo decode(ProtoReader protoReader) throws IOException {
                // Builder(true) sets no defaults, so absent tags stay null, and build rejects them
                // once nextTag returns -1.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                    }
                }
            }

            /**
             * Only unknown fields are removed; SessionId and UserId are kept, so build cannot fail
             * here.
             */
            public ReqFetchLoginInfo redact(ReqFetchLoginInfo reqFetchLoginInfo) {
                Builder newBuilder = reqFetchLoginInfo.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        // Assigned before any instance exists, because both constructors end up passing ADAPTER to
        // Message.
        ADAPTER = new ProtoAdapter_ReqFetchLoginInfo(FieldEncoding.LENGTH_DELIMITED, ReqFetchLoginInfo.class);
        DEFAULT_USERID = Long.valueOf(0);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFetchLoginInfo, Builder> {
        public String SessionId;
        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public ReqFetchLoginInfo build() {
            // Both fields are required; a repeated tag during decode overwrites the earlier value,
            // but a missing one ends here with an exception labelled S or U.
            if (this.SessionId == null || this.UserId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U");
            }
            return new ReqFetchLoginInfo(this.SessionId, this.UserId, super.buildUnknownFields());
        }
    }
}
