/*
 * Models one immutable Wire protobuf message with four fields: a string at tag 1, an unsigned
 * 64-bit long at tag 2, an int32 at tag 3 and an int64 at tag 4, plus any unknown fields read off
 * the wire. The nested adapter serializes it and parses it, and parsing always ends in the
 * Builder, so the Builder's null check decides which inputs are accepted. SessionId and UserId
 * must be set for build to succeed. ChanID and Ver may be null and are then left out of the
 * encoding, but decoding presets both to 0, so a parsed message never holds null there.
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

public final class ReqRefundConfig extends Message<ReqRefundConfig, ReqRefundConfig.Builder> {
    public static final ProtoAdapter<ReqRefundConfig> ADAPTER = new ProtoAdapter_ReqRefundConfig();
    public static final Integer DEFAULT_CHANID = 0;
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_VER = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Integer ChanID;
    public final Long Ver;

    public ReqRefundConfig(String SessionId2, Long UserId2, Integer ChanID2, Long Ver2) {
        this(SessionId2, UserId2, ChanID2, Ver2, ByteString.EMPTY);
    }

    public ReqRefundConfig(String SessionId2, Long UserId2, Integer ChanID2, Long Ver2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId2;
        this.UserId = UserId2;
        this.ChanID = ChanID2;
        this.Ver = Ver2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.ChanID = this.ChanID;
        builder.Ver = this.Ver;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        if (this.ChanID != null) {
            sb.append(", C=");
            sb.append(this.ChanID);
        }
        if (this.Ver != null) {
            sb.append(", V=");
            sb.append(this.Ver);
        }
        StringBuilder replace = sb.replace(0, 2, "ReqRefundConfig{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqRefundConfig extends ProtoAdapter<ReqRefundConfig> {
        ProtoAdapter_ReqRefundConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRefundConfig.class);
        }

        @Override
        public int encodedSize(ReqRefundConfig value) {
            // Uses the same order and the same null checks as encode, so a length prefix written
            // from this size matches the bytes that follow. For example ChanID 5 costs one tag
            // byte (3<<3 = 24) plus one varint byte, 2 in all, while a negative ChanID costs 1 +
            // 10 because int32 is sign-extended.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + (value.ChanID != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID) : 0) + (value.Ver != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.Ver) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRefundConfig value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.ChanID != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
            }
            if (value.Ver != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Ver);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRefundConfig decode(ProtoReader reader) throws IOException {
            // Passing true presets ChanID and Ver to 0, so a field absent from the input reads
            // back as 0 rather than null; SessionId and UserId get no preset and must arrive on
            // the wire.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop; a
                // tag that repeats just overwrites the earlier value, so the last one wins.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.ChanID(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.Ver(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // Any tag outside 1 to 4 is read with the raw adapter for its wire
                            // type and kept as an unknown field, not dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Throws if tag 1 or tag 2 never appeared; an empty input, for example, fails
                    // naming both S and U.
                    return builder.build();
                }
            }
        }

        @Override
        public ReqRefundConfig redact(ReqRefundConfig value) {
            // Removes only the unknown fields; all four declared fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRefundConfig, Builder> {
        public Integer ChanID;
        public String SessionId;
        public Long UserId;
        public Long Ver;

        public Builder(boolean alloyDefault) {
            if (alloyDefault) {
                this.ChanID = 0;
                this.Ver = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId2) {
            this.SessionId = SessionId2;
            return this;
        }

        public Builder UserId(Long UserId2) {
            this.UserId = UserId2;
            return this;
        }

        public Builder ChanID(Integer ChanID2) {
            this.ChanID = ChanID2;
            return this;
        }

        public Builder Ver(Long Ver2) {
            this.Ver = Ver2;
            return this;
        }

        @Override
        public ReqRefundConfig build() {
            // Only SessionId and UserId are checked; a null ChanID or Ver is allowed and is simply
            // left out when encoding.
            if (this.SessionId == null || this.UserId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U");
            }
            return new ReqRefundConfig(this.SessionId, this.UserId, this.ChanID, this.Ver, super.buildUnknownFields());
        }
    }
}
