/*
 * Wraps two required fields, an unsigned 64-bit MessageId on tag 1 and a signed 32-bit pushID on
 * tag 2, in an immutable Wire protobuf message. The nested adapter works out the size, writes the
 * two tags in order and then any preserved unknown bytes, and reads them back through a Builder.
 * Decode ends by calling build, so input missing either tag fails rather than yielding a
 * half-filled message. newBuilder copies every value, unknown bytes included, into a fresh Builder
 * so a message can be changed and rebuilt.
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

public final class ReqRoomUserNoticeReceipt extends Message<ReqRoomUserNoticeReceipt, ReqRoomUserNoticeReceipt.Builder> {
    public static final ProtoAdapter<ReqRoomUserNoticeReceipt> ADAPTER = new ProtoAdapter_ReqRoomUserNoticeReceipt();
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final Integer DEFAULT_PUSHID = 0;
    private static final long serialVersionUID = 0;
    public final Long MessageId;
    public final Integer pushID;

    /**
     * Starts with no unknown fields; neither constructor rejects null, as that check lives in
     * Builder.build.
     */
    public ReqRoomUserNoticeReceipt(Long messageId, Integer pushID2) {
        this(messageId, pushID2, ByteString.EMPTY);
    }

    public ReqRoomUserNoticeReceipt(Long messageId, Integer pushID2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = messageId;
        this.pushID = pushID2;
    }

    public ReqRoomUserNoticeReceipt.Builder newBuilder() {
        ReqRoomUserNoticeReceipt.Builder builder = new ReqRoomUserNoticeReceipt.Builder();
        builder.MessageId = this.MessageId;
        builder.pushID = this.pushID;
        // Keeping the unknown bytes lets an edited copy re-encode fields this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", M=");
        stringBuilder.append(this.MessageId);
        stringBuilder.append(", p=");
        stringBuilder.append(this.pushID);
        // For MessageId 9 and pushID 3 the result is ReqRoomUserNoticeReceipt{M=9, p=3}, the first
        // ", " having been replaced by the prefix.
        return stringBuilder.replace(0, 2, "ReqRoomUserNoticeReceipt{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomUserNoticeReceipt extends ProtoAdapter<ReqRoomUserNoticeReceipt> {
        ProtoAdapter_ReqRoomUserNoticeReceipt() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomUserNoticeReceipt.class);
        }

        public int encodedSize(ReqRoomUserNoticeReceipt value) {
            // pushID is sized as protobuf int32, which sign-extends negatives, so -1 costs eleven
            // bytes with its key while 3 costs two; the sum must match encode exactly.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.pushID) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomUserNoticeReceipt value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            // pushID is written after MessageId in tag order, then the unknown bytes as stored.
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pushID);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomUserNoticeReceipt decode(ProtoReader reader) throws IOException {
            ReqRoomUserNoticeReceipt.Builder builder = new ReqRoomUserNoticeReceipt.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // End of message: build runs now and throws if tag 1 or tag 2 was absent.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 2) {
                    // Tags other than 1 and 2 are kept with their own wire encoding instead of
                    // being skipped, so re-encoding preserves them.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Tag 2 fills pushID; a later tag 2 overwrites an earlier one.
                    builder.pushID(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * The copy keeps MessageId and pushID and drops only the unknown fields.
         */
        public ReqRoomUserNoticeReceipt redact(ReqRoomUserNoticeReceipt value) {
            ReqRoomUserNoticeReceipt.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomUserNoticeReceipt, ReqRoomUserNoticeReceipt.Builder> {
        public Long MessageId;
        public Integer pushID;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public ReqRoomUserNoticeReceipt.Builder MessageId(Long messageId) {
            this.MessageId = messageId;
            return this;
        }

        public ReqRoomUserNoticeReceipt.Builder pushID(Integer pushID2) {
            this.pushID = pushID2;
            return this;
        }

        public ReqRoomUserNoticeReceipt build() {
            // Both fields are required; each value goes to the helper with its label M or p for
            // the error.
            if (this.MessageId == null || this.pushID == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M", this.pushID, "p");
            }
            return new ReqRoomUserNoticeReceipt(this.MessageId, this.pushID, super.buildUnknownFields());
        }
    }
}
