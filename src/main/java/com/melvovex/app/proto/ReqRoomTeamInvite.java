/*
 * Defines an immutable request made of three unsigned 64-bit ids, with a builder and a Wire
 * adapter for its protobuf form. Values move from the wire into a Builder inside decode and become
 * a message only through build(), which requires MessageId, TeamId and Who. encode writes them as
 * tags 1, 2 and 3 and then replays any unknown bytes. encodedSize and encode list the same fields
 * in the same order and must be changed together.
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

public final class ReqRoomTeamInvite extends Message<ReqRoomTeamInvite, ReqRoomTeamInvite.Builder> {
    public static final ProtoAdapter<ReqRoomTeamInvite> ADAPTER = new ProtoAdapter_ReqRoomTeamInvite();
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final Long DEFAULT_TEAMID = 0L;
    public static final Long DEFAULT_WHO = 0L;
    private static final long serialVersionUID = 0;
    public final Long MessageId;
    public final Long TeamId;
    /**
     * Like the other ids, this is sent as a uint64 varint, so a negative Long is written as a
     * large unsigned number taking 10 bytes.
     */
    public final Long Who;

    public ReqRoomTeamInvite(Long MessageId, Long TeamId, Long Who) {
        this(MessageId, TeamId, Who, ByteString.EMPTY);
    }

    public ReqRoomTeamInvite(Long MessageId, Long TeamId, Long Who, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.TeamId = TeamId;
        this.Who = Who;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.TeamId = this.TeamId;
        builder.Who = this.Who;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Replacing the first two characters turns the leading ", " into "ReqRoomTeamInvite{". So
        // MessageId 1, TeamId 2 and Who 3 give ReqRoomTeamInvite{M=1, T=2, W=3}.
        StringBuilder replace = new StringBuilder().append(", M=").append(this.MessageId).append(", T=").append(this.TeamId).append(", W=").append(this.Who).replace(0, 2, "ReqRoomTeamInvite{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomTeamInvite, Builder> {
        public Long MessageId;
        public Long TeamId;
        public Long Who;

        public Builder(boolean fromDecoder) {}

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder TeamId(Long TeamId) {
            this.TeamId = TeamId;
            return this;
        }

        public Builder Who(Long Who) {
            this.Who = Who;
            return this;
        }

        public ReqRoomTeamInvite build() {
            // Each absent field is reported by its one-letter label. A decode that never saw one
            // of the three tags ends here with an exception.
            if (this.MessageId == null || this.TeamId == null || this.Who == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M", this.TeamId, "T", this.Who, "W");
            }
            return new ReqRoomTeamInvite(this.MessageId, this.TeamId, this.Who, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomTeamInvite extends ProtoAdapter<ReqRoomTeamInvite> {
        ProtoAdapter_ReqRoomTeamInvite() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTeamInvite.class);
        }

        public int encodedSize(ReqRoomTeamInvite value) {
            // Varint sizes grow with the value: 127 fits in one byte but 128 needs two, so
            // MessageId 128 costs 3 bytes including its key.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.TeamId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomTeamInvite value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.TeamId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomTeamInvite decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage and endMessage bracket the read. The token must come back to endMessage
            // so that decoding of an enclosing message resumes at the right place.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 2) {
                    builder.TeamId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    // Unrecognised tags are kept with their wire encoding and re-emitted by encode
                    // after the three ids.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 3 overwrites the earlier value, so the last Who on the wire
                    // wins.
                    builder.Who(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Field values are kept as they are; only unknown fields are cleared before rebuilding.
         */
        public ReqRoomTeamInvite redact(ReqRoomTeamInvite value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
