/*
 * Holds an immutable Wire protocol-buffer message with two required unsigned 64-bit values,
 * FamilyId and RoomNum. Values are set on a Builder, and build() throws if either is null. ADAPTER
 * writes them as tags 1 and 2, followed by any unknown fields kept from decoding, and reads them
 * back through the same Builder. With no optional fields, Builder(true) behaves like Builder().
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

public final class PushFamilyRoomNumChange extends Message<PushFamilyRoomNumChange, PushFamilyRoomNumChange.Builder> {
    public static final ProtoAdapter<PushFamilyRoomNumChange> ADAPTER = new ProtoAdapter_PushFamilyRoomNumChange();

    private static final long serialVersionUID = 0L;

    /**
     * Neither Builder constructor sets these defaults, so both fields stay null until assigned.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    public static final Long DEFAULT_ROOMNUM = 0L;

    // 家族ID
    public final Long FamilyId;

    // 家族房间数
    public final Long RoomNum;

    public PushFamilyRoomNumChange(Long familyId, Long roomNum) {
        this(familyId, roomNum, ByteString.EMPTY);
    }

    public PushFamilyRoomNumChange(Long familyId, Long roomNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = familyId;
        this.RoomNum = roomNum;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.RoomNum = RoomNum;
        // Unknown fields carry over, so a message rebuilt from this builder still writes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        builder.append(", R=").append(RoomNum);
        // Example: FamilyId 12 and RoomNum 3 give PushFamilyRoomNumChange{F=12, R=3}.
        return builder.replace(0, 2, "PushFamilyRoomNumChange{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushFamilyRoomNumChange, Builder> {
        public Long FamilyId;

        public Long RoomNum;

        public Builder() {
        }

        /**
         * The flag changes nothing here. Decode still calls this form, and both fields start null.
         */
        public Builder(boolean isInit) {
        }

        /**
         * 家族ID
         */
        public Builder FamilyId(Long familyId) {
            this.FamilyId = familyId;
            return this;
        }

        /**
         * 家族房间数
         */
        public Builder RoomNum(Long roomNum) {
            this.RoomNum = roomNum;
            return this;
        }

        @Override
        public PushFamilyRoomNumChange build() {
            // Both fields are required. Decoded input lacking tag 1 or tag 2 therefore makes
            // decode fail here rather than return nulls.
            if (FamilyId == null
                    || RoomNum == null) {
                throw Internal.missingRequiredFields(FamilyId, "F",
                        RoomNum, "R");
            }
            return new PushFamilyRoomNumChange(FamilyId, RoomNum, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushFamilyRoomNumChange extends ProtoAdapter<PushFamilyRoomNumChange> {
        ProtoAdapter_PushFamilyRoomNumChange() {
            super(FieldEncoding.LENGTH_DELIMITED, PushFamilyRoomNumChange.class);
        }

        @Override
        public int encodedSize(PushFamilyRoomNumChange value) {
            // Both values are always sized as uint64 varints, since build() guarantees neither is
            // null. The result must match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomNum)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushFamilyRoomNumChange value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomNum);
            // Unknown bytes follow tags 1 and 2, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushFamilyRoomNumChange decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes.
                if (tag == -1)
                    break;
                switch (tag) {
                    case 1:
                        builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // A uint64 above Long.MAX_VALUE decodes as a negative Long.
                        builder.RoomNum(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Any tag other than 1 or 2 is read raw by its wire encoding and preserved
                        // on the builder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read opened by beginMessage before build() validates the two
            // fields.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushFamilyRoomNumChange redact(PushFamilyRoomNumChange value) {
            Builder builder = value.newBuilder();
            // With no nested messages, redaction only strips unknown fields. FamilyId and RoomNum
            // remain as they were.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
