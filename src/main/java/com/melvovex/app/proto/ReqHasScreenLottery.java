/*
 * Immutable Wire protobuf request with three required fields: a session string under tag 1, and a
 * user id and a room id under tags 2 and 3, both unsigned 64-bit. The Builder collects values and
 * build rejects any null. The nested adapter's decode pushes each tag into a Builder(true) and
 * calls the same build, so a message missing a field cannot be decoded. Encoding emits the fields
 * in tag order and then the unknown bytes preserved from decoding, keeping data from newer senders
 * intact.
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

public final class ReqHasScreenLottery extends Message<ReqHasScreenLottery, ReqHasScreenLottery.Builder> {
    /**
     * Shared adapter given to the Message superclass; every instance serialises and measures
     * itself through it.
     */
    public static final ProtoAdapter<ReqHasScreenLottery> ADAPTER = new ProtoAdapter_ReqHasScreenLottery();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long UserId;

    public final Long RoomId;

    public ReqHasScreenLottery(String SessionId, Long UserId, Long RoomId) {
        this(SessionId, UserId, RoomId, ByteString.EMPTY);
    }

    /**
     * unknownFields carries tags outside 1–3; they are written back verbatim after RoomId when
     * encoding.
     */
    public ReqHasScreenLottery(String SessionId, Long UserId, Long RoomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.RoomId = RoomId;
    }

    /**
     * Copies all three values and the unknown fields into a fresh builder, so changing the builder
     * never alters this immutable instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.RoomId = this.RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        
        builder.append(", S=").append(this.SessionId);
        builder.append(", U=").append(this.UserId);
        builder.append(", R=").append(this.RoomId);
        // The leading ", " of the first field is replaced by the class prefix. For example, S "x",
        // U 5 and R 9 render as ReqHasScreenLottery{S=x, U=5, R=9}.
        return builder.replace(0, 2, "ReqHasScreenLottery{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqHasScreenLottery, Builder> {
        public String SessionId;

        public Long UserId;

        public Long RoomId;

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

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public ReqHasScreenLottery build() {
            // All three fields are required. The exception from missingRequiredFields lists
            // whichever labels are null, and no DEFAULT_ value is filled in.
            if (this.SessionId == null || this.UserId == null || this.RoomId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.RoomId, "R");
            }
            return new ReqHasScreenLottery(this.SessionId, this.UserId, this.RoomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHasScreenLottery extends ProtoAdapter<ReqHasScreenLottery> {
        ProtoAdapter_ReqHasScreenLottery() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHasScreenLottery.class);
        }

        public int encodedSize(ReqHasScreenLottery value) {
            // Sum of the three tagged encodings plus the unknown bytes; it must match exactly what
            // encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)+ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)+ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)+value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqHasScreenLottery value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqHasScreenLottery decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // A return of -1 marks the end of this message. A repeated tag overwrites the
                // earlier value, so the last occurrence wins.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 3:
                        // RoomId, like UserId, is an unsigned 64-bit value held in a signed Long;
                        // values past Long.MAX_VALUE appear negative.
                        builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded with the raw adapter matching their wire
                        // encoding and stored, so re-encoding preserves them.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1–3 was absent from the input, because build enforces the
            // required fields.
            return builder.build();
        }

        public ReqHasScreenLottery redact(ReqHasScreenLottery value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; all three known fields are kept because none is
            // marked redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
