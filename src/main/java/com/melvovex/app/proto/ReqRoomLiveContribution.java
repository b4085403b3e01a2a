/*
 * Models a request message carrying a room id, a limit and a count, all three required, and
 * converts it to and from the protobuf wire format through the Wire library. Instances come either
 * from the constructors or from Builder, whose build() refuses any null field. ADAPTER writes the
 * fields with tags 1 to 3, followed by any unknown bytes kept from decoding. It reads them back by
 * filling a Builder tag by tag and then calling build(). newBuilder and redact round-trip an
 * instance through a Builder, so both depend on the same required-field check.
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

public final class ReqRoomLiveContribution extends Message<ReqRoomLiveContribution, ReqRoomLiveContribution.Builder> {
    /**
     * Shared adapter handed to every instance's super constructor; as a static field it is created
     * during class initialisation, before any constructor runs.
     */
    public static final ProtoAdapter<ReqRoomLiveContribution> ADAPTER = new ProtoAdapter_ReqRoomLiveContribution();
    public static final Long DEFAULT_ROOMID;
    public static final Integer DEFAULT_LIMIT;
    public static final Integer DEFAULT_COUNT;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Limit;

    public final Long RoomId;

    public ReqRoomLiveContribution(Long roomId, Integer limit, Integer count) {
        this(roomId, limit, count, ByteString.EMPTY);
    }

    /**
     * Takes unknown fields already captured from a decode; the three-argument constructor passes
     * an empty ByteString when there are none.
     */
    public ReqRoomLiveContribution(Long roomId, Integer limit, Integer count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.RoomId = roomId;
        this.Limit = limit;
        this.Count = count;
    }

    /**
     * Copies the three fields and the unknown fields into a fresh Builder, so editing the builder
     * leaves this immutable instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = this.RoomId;
        builder.Limit = this.Limit;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", R=");
        sb.append(this.RoomId);
        sb.append(", L=");
        sb.append(this.Limit);
        sb.append(", C=");
        sb.append(this.Count);
        // Every field segment starts with ", ", so replacing the first two characters with the
        // class name yields, for RoomId 5, Limit 10 and Count 3, "ReqRoomLiveContribution{R=5,
        // L=10, C=3}".
        return sb.replace(0, 2, "ReqRoomLiveContribution{").append('}').toString();
    }

    static {
        // All three defaults are zero, and the two Integer defaults share one boxed value.
        Long zeroLong = Long.valueOf(0);
        DEFAULT_ROOMID = zeroLong;
        Integer zeroInt = 0;
        DEFAULT_LIMIT = zeroInt;
        DEFAULT_COUNT = zeroInt;
    }

    public static final class Builder extends Message.Builder<ReqRoomLiveContribution, Builder> {
        public Integer Count;
        public Integer Limit;
        public Long RoomId;

        /**
         * The flag is not read; decode calls this form and the no-argument constructor delegates
         * to it, so both start with every field null.
         */
        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public Builder Limit(Integer limit) {
            this.Limit = limit;
            return this;
        }

        public Builder Count(Integer count) {
            this.Count = count;
            return this;
        }

        public ReqRoomLiveContribution build() {
            Long roomId = this.RoomId;
            // All three fields are required: if any is null, each value is passed next to its
            // label so the exception can report which are missing, and no message is built.
            if (roomId == null || this.Limit == null || this.Count == null) {
                Long missingRoomId = roomId;
                Integer limit = this.Limit;
                Integer count = this.Count;
                throw Internal.missingRequiredFields(missingRoomId, "R", limit, "L", count, "C");
            }
            return new ReqRoomLiveContribution(this.RoomId, this.Limit, this.Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomLiveContribution extends ProtoAdapter<ReqRoomLiveContribution> {
        ProtoAdapter_ReqRoomLiveContribution() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomLiveContribution.class);
        }

        public int encodedSize(ReqRoomLiveContribution reqRoomLiveContribution) {
            // The size is the sum of each tagged field plus the retained unknown bytes; RoomId 5
            // costs one tag byte plus one varint byte, while a negative Limit under INT32 costs
            // the tag byte plus a ten-byte varint.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomLiveContribution.RoomId) + ProtoAdapter.INT32.encodedSizeWithTag(2, reqRoomLiveContribution.Limit) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomLiveContribution.Count) + reqRoomLiveContribution.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomLiveContribution reqRoomLiveContribution) throws IOException {
            // Fields are written in tag order 1, 2, 3, with unknown fields last, which matches the
            // total that encodedSize reports.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomLiveContribution.RoomId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, reqRoomLiveContribution.Limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomLiveContribution.Count);
            protoWriter.writeBytes(reqRoomLiveContribution.unknownFields());
        }

        public ReqRoomLiveContribution decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1; that closes this message's length-delimited region.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // If a tag is seen twice, the later value overwrites the earlier one in the
                    // builder, since each setter simply replaces its field.
                    switch (nextTag) {
                        case 2:
                            builder.Limit(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 3:
                            builder.Count(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        default:
                            // Unrecognised tags are kept with their wire encoding, so a later
                            // encode writes them back unchanged.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    builder.RoomId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqRoomLiveContribution redact(ReqRoomLiveContribution reqRoomLiveContribution) {
            // Keeps every known field and drops only the unknown fields; because it goes through
            // build(), a message holding a null field makes this throw.
            Builder newBuilder = reqRoomLiveContribution.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
