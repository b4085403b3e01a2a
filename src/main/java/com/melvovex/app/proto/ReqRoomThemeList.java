/*
 * Models a protobuf request with a required unsigned 64-bit RoomId on tag 1 and a required 32-bit
 * GroupIndex on tag 2, built on Wire's Message and ProtoAdapter types. Decoding walks the tags
 * into a fresh Builder and calls build at the end, so input lacking either field fails to decode.
 * Tags it does not match are kept as raw unknown fields and written back after the known ones on
 * encode. The Builder and newBuilder let callers set or copy values before they are fixed in the
 * final fields.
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

public final class ReqRoomThemeList extends Message<ReqRoomThemeList, ReqRoomThemeList.Builder> {
    public static final ProtoAdapter<ReqRoomThemeList> ADAPTER = new ProtoAdapter_ReqRoomThemeList();
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Integer DEFAULT_GROUPINDEX = 0;
    private static final long serialVersionUID = 0;
    public final Integer GroupIndex;
    public final Long RoomId;

    /**
     * Uses an empty unknown-field set; nulls pass through here and are caught only by
     * Builder.build.
     */
    public ReqRoomThemeList(Long roomId, Integer groupIndex) {
        this(roomId, groupIndex, ByteString.EMPTY);
    }

    public ReqRoomThemeList(Long roomId, Integer groupIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = roomId;
        this.GroupIndex = groupIndex;
    }

    public ReqRoomThemeList.Builder newBuilder() {
        ReqRoomThemeList.Builder builder = new ReqRoomThemeList.Builder();
        builder.RoomId = this.RoomId;
        builder.GroupIndex = this.GroupIndex;
        // Carrying the unknown bytes over keeps a round trip through the builder lossless.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", R=");
        stringBuilder.append(this.RoomId);
        stringBuilder.append(", G=");
        stringBuilder.append(this.GroupIndex);
        // For RoomId 7 and GroupIndex 0 this yields ReqRoomThemeList{R=7, G=0}, with the first ",
        // " replaced by the prefix.
        return stringBuilder.replace(0, 2, "ReqRoomThemeList{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomThemeList extends ProtoAdapter<ReqRoomThemeList> {
        ProtoAdapter_ReqRoomThemeList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomThemeList.class);
        }

        public int encodedSize(ReqRoomThemeList value) {
            // RoomId is sized as an unsigned 64-bit varint, so 7 takes one byte after its one-byte
            // key while a negative Long, read as unsigned, takes ten; the total must mirror encode
            // field for field.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.GroupIndex) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomThemeList value) throws IOException {
            // Fields go out in tag order, 1 then 2, followed by the preserved unknown bytes as
            // stored.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.GroupIndex);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomThemeList decode(ProtoReader reader) throws IOException {
            ReqRoomThemeList.Builder builder = new ReqRoomThemeList.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    // Tag 1 is read as unsigned 64-bit, so a wire value above Long.MAX_VALUE
                    // arrives as a negative Long.
                    builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.GroupIndex(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields; RoomId and GroupIndex pass through unchanged.
         */
        public ReqRoomThemeList redact(ReqRoomThemeList value) {
            ReqRoomThemeList.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomThemeList, ReqRoomThemeList.Builder> {
        public Integer GroupIndex;
        public Long RoomId;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public ReqRoomThemeList.Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public ReqRoomThemeList.Builder GroupIndex(Integer groupIndex) {
            this.GroupIndex = groupIndex;
            return this;
        }

        public ReqRoomThemeList build() {
            // A null in either field stops the build; the labels R and G are paired with the
            // values for the error.
            if (this.RoomId == null || this.GroupIndex == null) {
                throw Internal.missingRequiredFields(this.RoomId, "R", this.GroupIndex, "G");
            }
            return new ReqRoomThemeList(this.RoomId, this.GroupIndex, super.buildUnknownFields());
        }
    }
}
