/*
 * Defines a two-field request message with its Wire codec: a required session string and a
 * required 64-bit number written as an unsigned varint. build() on the Builder enforces both
 * fields. The adapter writes tag 1, then tag 2, then preserved unknown bytes, and decode feeds
 * tags back through the Builder so the same check applies.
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

public final class ReqAddFriendList extends Message<ReqAddFriendList, ReqAddFriendList.Builder> {
    public static final ProtoAdapter<ReqAddFriendList> ADAPTER = new ProtoAdapter_ReqAddFriendList();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_PHONE = 0L;
    private static final long serialVersionUID = 0;
    public final Long Phone;
    public final String SessionId;

    /**
     * Leaves the unknown bytes empty and skips the required-field check that Builder.build()
     * performs.
     */
    public ReqAddFriendList(String sessionId, Long phone) {
        this(sessionId, phone, ByteString.EMPTY);
    }

    public ReqAddFriendList(String sessionId, Long phone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.Phone = phone;
    }

    /**
     * Copies both fields and the unknown bytes, so modified copies still carry unrecognised tags.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Phone = this.Phone;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqAddFriendList, Builder> {
        public Long Phone;
        public String SessionId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder Phone(Long phone) {
            this.Phone = phone;
            return this;
        }

        /**
         * Throws via missingRequiredFields when either field is null, naming the labels of the
         * null ones. For example, it reports S when only Phone was set.
         */
        public ReqAddFriendList build() {
            String str = this.SessionId;
            if (str == null || this.Phone == null) {
                throw Internal.missingRequiredFields(str, "S", this.Phone, "P");
            }
            return new ReqAddFriendList(this.SessionId, this.Phone, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAddFriendList extends ProtoAdapter<ReqAddFriendList> {
        ProtoAdapter_ReqAddFriendList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAddFriendList.class);
        }

        public int encodedSize(ReqAddFriendList value) {
            // The sum must equal what encode() writes. For example, SessionId "ab" and Phone 300
            // give (1 key + 1 length + 2 bytes) + (1 key + 2 varint bytes) = 7 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqAddFriendList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag() returns -1. Tags 1 and 2 go to their setters, a repeated tag
         * overwrites the earlier value, and any other tag is kept raw as an unknown field. If
         * either tag is missing, build() throws.
         */
        public ReqAddFriendList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Phone(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Keeps SessionId and Phone and drops only the unknown bytes, so the result still passes
         * build().
         */
        public ReqAddFriendList redact(ReqAddFriendList value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The prefix replaces the leading separator, so SessionId "ab" and Phone 300 give
     * ReqAddFriendList{S=ab, P=300}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", P=");
        builder.append(this.Phone);
        return builder.replace(0, 2, "ReqAddFriendList{").append('}').toString();
    }
}
