/*
 * Defines an immutable protobuf request holding a user id and a session id, along with the Wire
 * adapter that converts it to and from bytes. Callers create it through Builder or a constructor,
 * and newBuilder copies a message back into a builder so it can be edited. The adapter writes
 * Userid as uint64 field 1 and SessionId as string field 2. It then appends any unknown fields
 * that were kept from decoding, so the bytes round-trip. Decoding fills a Builder tag by tag and
 * finishes with build, which throws if either field never arrived.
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

public final class ReqRoomChannelList extends Message<ReqRoomChannelList, ReqRoomChannelList.Builder> {
    public static final ProtoAdapter<ReqRoomChannelList> ADAPTER = new ProtoAdapter_ReqRoomChannelList();
    /**
     * Zero default offered to callers; build does not fall back to it and throws when Userid is
     * null.
     */
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public final Long Userid;
    public final String SessionId;

    public ReqRoomChannelList(Long Userid, String SessionId) {
        this(Userid, SessionId, ByteString.EMPTY);
    }

    public ReqRoomChannelList(Long Userid, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Userid = Userid;
        this.SessionId = SessionId;
    }

    public ReqRoomChannelList.Builder newBuilder() {
        ReqRoomChannelList.Builder builder = new ReqRoomChannelList.Builder();
        builder.Userid = this.Userid;
        builder.SessionId = this.SessionId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(this.Userid);
        builder.append(", S=").append(this.SessionId);
        // Every field is appended with a leading ", ", so replacing the first two characters with
        // the prefix gives, for Userid 7 and SessionId "ab", ReqRoomChannelList{U=7, S=ab}.
        return builder.replace(0, 2, "ReqRoomChannelList{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomChannelList extends ProtoAdapter<ReqRoomChannelList> {
        ProtoAdapter_ReqRoomChannelList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChannelList.class);
        }

        /**
         * Must agree byte for byte with encode. For Userid 5 and SessionId "abc" this is 2 bytes
         * for field 1 (tag, one-byte varint) and 5 for field 2 (tag, length, three chars), so 7
         * before unknown fields.
         */
        public int encodedSize(ReqRoomChannelList value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomChannelList value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Userid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomChannelList decode(ProtoReader reader) throws IOException {
            ReqRoomChannelList.Builder builder = new ReqRoomChannelList.Builder(true);
            long token = reader.beginMessage();

            while (true) {
                // Yields -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.Userid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ReqRoomChannelList redact(ReqRoomChannelList value) {
            // Keeps both declared fields and clears only the preserved unknown fields.
            Message.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return (ReqRoomChannelList) builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomChannelList, ReqRoomChannelList.Builder> {
        public Long Userid;
        public String SessionId;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public ReqRoomChannelList.Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public ReqRoomChannelList.Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * Both fields are required. A missing one, from a caller or from decoded bytes that lack
         * field 1 or 2, makes build throw an exception naming the missing fields.
         */
        public ReqRoomChannelList build() {
            if (this.Userid != null && this.SessionId != null) {
                return new ReqRoomChannelList(this.Userid, this.SessionId, this.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.Userid, "U", this.SessionId, "S");
            }
        }
    }
}
