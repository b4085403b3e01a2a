/*
 * Holds an immutable Wire protobuf message with four required fields: two uint64 ids, an int32
 * Postion and an MPhoneState StateSet. Callers fill the Builder and call build(), which rejects
 * any null field. The nested adapter sizes, writes and parses the message in tag order 1 to 4.
 * Parsing also ends in build(), so bytes lacking a field fail just as a half-filled Builder does,
 * while unrecognized tags are carried along as unknown fields.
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

public final class ReqMPhoneManager extends Message<ReqMPhoneManager, ReqMPhoneManager.Builder> {

    public static final ProtoAdapter<ReqMPhoneManager> ADAPTER = new ProtoAdapter_ReqMPhoneManager();
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Integer DEFAULT_POSTION = 0;
    public static final MPhoneState DEFAULT_STATESET = MPhoneState.MPS_OK;
    private static final long serialVersionUID = 0L;
    public final Long MessageId;
    public final Long RoomId;
    public final Integer Postion;
    public final MPhoneState StateSet;

    public ReqMPhoneManager(Long MessageId, Long RoomId, Integer Postion, MPhoneState StateSet) {
        this(MessageId, RoomId, Postion, StateSet, ByteString.EMPTY);
    }

    public ReqMPhoneManager(Long MessageId, Long RoomId, Integer Postion, MPhoneState StateSet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Postion = Postion;
        this.StateSet = StateSet;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Postion = Postion;
        builder.StateSet = StateSet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        builder.append(", R=");
        builder.append(RoomId);
        builder.append(", P=");
        builder.append(Postion);
        builder.append(", S=");
        builder.append(StateSet);
        // Every field is appended after a ", " separator, then the first two characters are
        // replaced by the class prefix. MessageId 5, RoomId 7, Postion 1 gives
        // ReqMPhoneManager{M=5, R=7, P=1, S=...}, with StateSet's own string form after S=.
        return builder.replace(0, 2, "ReqMPhoneManager{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMPhoneManager, Builder> {
        public Long MessageId;
        public Long RoomId;
        public Integer Postion;
        public MPhoneState StateSet;

        /**
         * The flag is not read, so even decode's Builder(true) starts with all fields null and the
         * DEFAULT_ constants are never applied. Input missing any of tags 1 to 4 therefore makes
         * build() throw.
         */
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Postion(Integer Postion) {
            this.Postion = Postion;
            return this;
        }

        public Builder StateSet(MPhoneState StateSet) {
            this.StateSet = StateSet;
            return this;
        }

        public ReqMPhoneManager build() {
            if (MessageId == null
                    || RoomId == null
                    || Postion == null
                    || StateSet == null) {
                // Wire's helper names each null field by the short label paired with it here, so a
                // Builder holding only MessageId reports R, P and S.
                throw Internal.missingRequiredFields(
                        MessageId, "M",
                        RoomId, "R",
                        Postion, "P",
                        StateSet, "S"
                );
            }
            return new ReqMPhoneManager(MessageId, RoomId, Postion, StateSet, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMPhoneManager extends ProtoAdapter<ReqMPhoneManager> {
        ProtoAdapter_ReqMPhoneManager() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMPhoneManager.class);
        }

        /**
         * Must equal the bytes encode writes. Each field costs a one-byte tag plus a varint:
         * MessageId 300 takes 1 + 2 = 3 bytes, and a negative Postion such as -1 is sign-extended
         * to a 10-byte varint, 11 bytes in all.
         */
        public int encodedSize(ReqMPhoneManager value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Postion)
                    + MPhoneState.ADAPTER.encodedSizeWithTag(4, value.StateSet)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqMPhoneManager value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Postion);
            MPhoneState.ADAPTER.encodeWithTag(writer, 4, value.StateSet);
            writer.writeBytes(value.unknownFields());
        }

        public ReqMPhoneManager decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.Postion(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        // A number matching no MPhoneState constant is stored as an unknown varint
                        // under tag 4, so re-encoding keeps it. StateSet stays null, though, and
                        // build() throws unless a valid tag 4 value also arrives.
                        try {
                            builder.StateSet(MPhoneState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Copies the declared fields through newBuilder and clears only the unknown bytes before
         * rebuilding; build() still applies its null check.
         */
        public ReqMPhoneManager redact(ReqMPhoneManager value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
