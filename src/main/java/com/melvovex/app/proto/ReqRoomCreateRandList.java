/*
 * Defines an immutable protobuf request holding a single channel id, along with its Wire adapter
 * and Builder. The adapter writes ChannelId as int32 field 1 and then appends any unknown fields
 * kept from decoding. Decoding reads field 1 into a Builder, keeps unrecognised tags as unknown
 * fields, and ends in build, which throws when the id is absent.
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

public final class ReqRoomCreateRandList extends Message<ReqRoomCreateRandList, ReqRoomCreateRandList.Builder> {
    public static final ProtoAdapter<ReqRoomCreateRandList> ADAPTER = new ProtoAdapter_ReqRoomCreateRandList();
    /**
     * Zero default offered to callers; build does not substitute it for a null ChannelId.
     */
    public static final Integer DEFAULT_CHANNELID = 0;
    private static final long serialVersionUID = 0L;
    public final Integer ChannelId;

    public ReqRoomCreateRandList(Integer ChannelId) {
        this(ChannelId, ByteString.EMPTY);
    }

    public ReqRoomCreateRandList(Integer ChannelId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ChannelId = ChannelId;
    }

    public ReqRoomCreateRandList.Builder newBuilder() {
        ReqRoomCreateRandList.Builder builder = new ReqRoomCreateRandList.Builder();
        builder.ChannelId = this.ChannelId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", C=").append(this.ChannelId);
        // The leading ", " before the single field is swapped for the prefix, so ChannelId 3
        // prints as ReqRoomCreateRandList{C=3}.
        return builder.replace(0, 2, "ReqRoomCreateRandList{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomCreateRandList extends ProtoAdapter<ReqRoomCreateRandList> {
        ProtoAdapter_ReqRoomCreateRandList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomCreateRandList.class);
        }

        public int encodedSize(ReqRoomCreateRandList value) {
            // An int32 is a varint with sign extension, so ChannelId 3 costs 2 bytes (tag plus
            // value), while any negative id costs 11 (tag plus ten bytes).
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChannelId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomCreateRandList value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChannelId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomCreateRandList decode(ProtoReader reader) throws IOException {
            ReqRoomCreateRandList.Builder builder = new ReqRoomCreateRandList.Builder(true);
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.ChannelId(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ReqRoomCreateRandList redact(ReqRoomCreateRandList value) {
            // Keeps ChannelId and drops only the preserved unknown fields.
            Message.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return (ReqRoomCreateRandList) builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomCreateRandList, ReqRoomCreateRandList.Builder> {
        public Integer ChannelId;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public ReqRoomCreateRandList.Builder ChannelId(Integer ChannelId) {
            this.ChannelId = ChannelId;
            return this;
        }

        public ReqRoomCreateRandList build() {
            // ChannelId is required. Decoded bytes without field 1 make decode fail here with the
            // missing-field exception naming C.
            if (this.ChannelId != null) {
                return new ReqRoomCreateRandList(this.ChannelId, this.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.ChannelId, "C");
            }
        }
    }
}
