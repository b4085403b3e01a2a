/*
 * Defines an immutable protobuf request carrying a session id, a user id and a channel id,
 * together with its Wire adapter and Builder. Unlike the neighbouring requests, the session id is
 * field 1 (string), the user id is field 2 (uint64) and the channel id is field 3 (int32).
 * Encoding and decoding must keep that numbering. The adapter encodes the three fields in tag
 * order and then appends preserved unknown fields. Decoding fills a Builder and calls build, which
 * needs all three values.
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

public final class ReqRoomCreateRandName extends Message<ReqRoomCreateRandName, ReqRoomCreateRandName.Builder> {
    public static final ProtoAdapter<ReqRoomCreateRandName> ADAPTER = new ProtoAdapter_ReqRoomCreateRandName();
    /**
     * Zero defaults offered to callers; build throws rather than using them when a field is null.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_CHANNELID = 0;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public final String SessionId;
    public final Long UserId;
    public final Integer ChannelId;

    public ReqRoomCreateRandName(String SessionId, Long UserId, Integer ChannelId) {
        this(SessionId, UserId, ChannelId, ByteString.EMPTY);
    }

    public ReqRoomCreateRandName(String SessionId, Long UserId, Integer ChannelId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.ChannelId = ChannelId;
    }

    public ReqRoomCreateRandName.Builder newBuilder() {
        ReqRoomCreateRandName.Builder builder = new ReqRoomCreateRandName.Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.ChannelId = this.ChannelId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(this.SessionId);
        builder.append(", U=").append(this.UserId);
        builder.append(", C=").append(this.ChannelId);
        // Each field starts with ", ", and the first two characters are replaced by the prefix.
        // SessionId "s", UserId 2 and ChannelId 4 give ReqRoomCreateRandName{S=s, U=2, C=4}.
        return builder.replace(0, 2, "ReqRoomCreateRandName{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomCreateRandName extends ProtoAdapter<ReqRoomCreateRandName> {
        ProtoAdapter_ReqRoomCreateRandName() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomCreateRandName.class);
        }

        public int encodedSize(ReqRoomCreateRandName value) {
            // Each tag here is below 16 and so takes one byte. SessionId "ab" (4 bytes), UserId
            // 300 (3 bytes, since 300 needs a two-byte varint) and ChannelId 1 (2 bytes) total 9
            // before unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChannelId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomCreateRandName value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChannelId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomCreateRandName decode(ProtoReader reader) throws IOException {
            ReqRoomCreateRandName.Builder builder = new ReqRoomCreateRandName.Builder(true);
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Tag numbers follow the field order above, not the Userid-first order of the
                // other requests. Swapping cases would misread user ids as session strings.
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.ChannelId(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Fields this class does not declare are kept as unknown fields so that
                        // re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ReqRoomCreateRandName redact(ReqRoomCreateRandName value) {
            // Keeps all three declared fields and clears only the unknown ones.
            Message.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return (ReqRoomCreateRandName) builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomCreateRandName, ReqRoomCreateRandName.Builder> {
        public String SessionId;
        public Long UserId;
        public Integer ChannelId;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public ReqRoomCreateRandName.Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public ReqRoomCreateRandName.Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public ReqRoomCreateRandName.Builder ChannelId(Integer ChannelId) {
            this.ChannelId = ChannelId;
            return this;
        }

        public ReqRoomCreateRandName build() {
            // All three fields are required. If any is null, the thrown exception lists every
            // missing one by its short name, for example S and C together.
            if (this.SessionId != null && this.UserId != null && this.ChannelId != null) {
                return new ReqRoomCreateRandName(this.SessionId, this.UserId, this.ChannelId, this.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.ChannelId, "C");
            }
        }
    }
}
