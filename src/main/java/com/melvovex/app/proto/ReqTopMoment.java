/*
 * Carries an optional signed 64-bit MomentId (tag 1) and an optional unsigned 32-bit Action (tag
 * 2) as an immutable Wire protobuf message. The Builder has no required fields, so build never
 * fails. Encoding skips null fields, and decoding starts from zero defaults. As a result, a
 * message that crosses the wire turns a null field into 0, and a field the sender left out reads
 * back as 0, never null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqTopMoment extends Message<ReqTopMoment, ReqTopMoment.Builder> {
    public static final ProtoAdapter<ReqTopMoment> ADAPTER = new ProtoAdapter_ReqTopMoment();
    public static final Long DEFAULT_MOMENTID = 0L;
    public static final Integer DEFAULT_ACTION = 0;
    private static final long serialVersionUID = 0;
    public final Long MomentId;
    public final Integer Action;

    public ReqTopMoment(Long MomentId, Integer Action) {
        this(MomentId, Action, ByteString.EMPTY);
    }

    /**
     * No validation happens here; either field may be null, which means it is absent and is not
     * encoded.
     */
    public ReqTopMoment(Long MomentId, Integer Action, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MomentId = MomentId;
        this.Action = Action;
    }

    public Builder newBuilder() {
        ReqTopMoment.Builder builder = new ReqTopMoment.Builder();
        builder.MomentId = this.MomentId;
        builder.Action = this.Action;
        // Unknown fields are copied as well, so a rebuilt message still re-emits tags it does not
        // understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // When both fields are null the builder is empty; replace(0, 2) then only inserts the
        // prefix, because the end index is clamped to the length, giving ReqTopMoment{}.
        if (this.MomentId != null) {
            builder.append(", M=");
            builder.append(this.MomentId);
        }
        if (this.Action != null) {
            builder.append(", A=");
            builder.append(this.Action);
        }
        return builder.replace(0, 2, "ReqTopMoment{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqTopMoment, Builder> {
        public Long MomentId;
        public Integer Action;

        // Decoding starts from the field defaults.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.MomentId = 0L;
                this.Action = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder MomentId(Long MomentId) {
            this.MomentId = MomentId;
            return this;
        }

        public Builder Action(Integer Action) {
            this.Action = Action;
            return this;
        }

        public ReqTopMoment build() {
            // There is no required-field check, so any mix of null and set fields builds.
            return new ReqTopMoment(this.MomentId, this.Action, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqTopMoment extends ProtoAdapter<ReqTopMoment> {
        ProtoAdapter_ReqTopMoment() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqTopMoment.class);
        }

        public int encodedSize(ReqTopMoment value) {
            // Must match encode, field by field; a null field adds nothing. For example, MomentId
            // 5 and Action 1 each take 1 tag byte plus 1 varint byte, so the size is 4 plus the
            // unknown bytes. A negative MomentId under INT64 takes a 10-byte varint.
            return (value.MomentId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomentId) : 0) + (value.Action != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Action) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqTopMoment value) throws IOException {
            // Null checks keep absent fields off the wire, which is what lets a decoder fall back
            // to its 0 defaults.
            if (value.MomentId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomentId);
            }
            if (value.Action != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Action);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReqTopMoment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Decoding ends at tag -1 and closes the nested message with the token before
                // building; a repeated tag overwrites the earlier value.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are stored with their wire encoding, so encode can
                        // write them back unchanged.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Action(ProtoAdapter.UINT32.decode(reader));
                    }
                } else {
                    builder.MomentId(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        public ReqTopMoment redact(ReqTopMoment value) {
            Builder newBuilder = value.newBuilder();
            // Keeps MomentId and Action and discards only the unknown fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
