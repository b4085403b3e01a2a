/*
 * Defines an immutable protobuf request message holding a message id, a room id and an integer Set
 * value, serialized with the Wire runtime. All three fields are required: the Builder's build()
 * throws if any of them is null. The private adapter writes them as tags 1 to 3 and reads them
 * back through a Builder. Tags it does not recognize are kept as unknown fields and written back
 * out after the known ones.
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

public final class ReqScreenManager extends Message<ReqScreenManager, ReqScreenManager.Builder> {
    public static final ProtoAdapter<ReqScreenManager> ADAPTER = new ProtoAdapter_ReqScreenManager();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by Builder(true), whose body is empty, so a decoded message
     * missing a tag fails in build() instead of taking 0.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_SET = 0;

    /**
     * Non-null when built through Builder.build(). The public constructors accept nulls.
     */
    public final Long MessageId;

    public final Long RoomId;

    public final Integer Set;

    public ReqScreenManager(Long MessageId, Long RoomId, Integer Set) {
        this(MessageId, RoomId, Set, ByteString.EMPTY);
    }

    public ReqScreenManager(Long MessageId, Long RoomId, Integer Set, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Set = Set;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown fields, so building the copy again reproduces an
        // equal message.
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Set = Set;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString(
) {
        // With MessageId 5, RoomId 7 and Set 1, the buffer holds ", M=5, R=7, S=1", and replacing
        // its first two characters yields "ReqScreenManager{M=5, R=7, S=1}".
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", R=").append(RoomId);
        builder.append(", S=").append(Set);
        return builder.replace(0, 2, "ReqScreenManager{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqScreenManager, Builder> {
        public Long MessageId;

        public Long RoomId;

        public Integer Set;

        public Builder() {
            this(false);
        }

        /**
         * The flag is accepted but has no effect, since there are no optional fields to fill in.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Set(Integer Set) {
            this.Set = Set;
            return this;
        }

        @Override
        public ReqScreenManager build(
) {
            // Checks all three fields together, so the exception names every missing one in a
            // single report.
            if (MessageId == null
                    || RoomId == null
                    || Set == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                        RoomId, "R",
                        Set, "S");
            }
            return new ReqScreenManager(MessageId, RoomId, Set, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqScreenManager extends ProtoAdapter<ReqScreenManager> {
        ProtoAdapter_ReqScreenManager() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqScreenManager.class);
        }

        @Override
        public int encodedSize(ReqScreenManager value) {
            // Counts all three tags unconditionally plus the raw unknown bytes. This must stay in
            // step with encode.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Set)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqScreenManager value) throws IOException {
            // Writes tags 1, 2 and 3 in order, then appends the unknown fields unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Set);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqScreenManager decode(ProtoReader reader) throws IOException {
            // Every field starts null, so any tag missing from the input makes build() throw.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT64 values above Long.MAX_VALUE arrive as negative Long values. A
                    // repeated tag overwrites the earlier value.
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Set(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their wire type
                        // and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // endMessage must come first so the reader leaves this message's bounds even when
            // build() then throws.
            return builder.build();
        }

        @Override
        public ReqScreenManager redact(ReqScreenManager value) {
            // Only unknown fields are removed. The three known fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
