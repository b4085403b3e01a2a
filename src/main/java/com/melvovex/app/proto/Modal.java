/*
 * Carries an id, a level id, a current score and a time as a Wire protobuf message in which all
 * four fields are required. Encoding always writes tags 1 to 4 in order, then the unknown-field
 * bytes; decoding gathers tags into a Builder whose build() throws if any of the four is absent.
 * Redaction keeps every known field and drops only the unknown ones.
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

/**
 * Id is carried as an unsigned 64-bit varint and stored in a signed Long, so values at or above
 * 2^63 read as negative numbers in Java.
 */
public final class Modal extends Message<Modal, Modal.Builder> {
    public static final ProtoAdapter<Modal> ADAPTER = new ProtoAdapter_Modal();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final Integer DEFAULT_LEVELID = 0;

    public static final Long DEFAULT_CURSCORE = 0L;

    public static final Long DEFAULT_TIME = 0L;

    public final Long Id;

    public final Integer LevelId;

    /**
     * 当前分值
     */
    public final Long CurScore;

    public final Long Time;

    /**
     * Unlike build(), this constructor does not check that the four fields are non-null.
     */
    public Modal(Long Id, Integer LevelId, Long CurScore, Long Time) {
        this(Id, LevelId, CurScore, Time, ByteString.EMPTY);
    }

    public Modal(Long Id, Integer LevelId, Long CurScore, Long Time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.LevelId = LevelId;
        this.CurScore = CurScore;
        this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = Id;
        builder.LevelId = LevelId;
        builder.CurScore = CurScore;
        builder.Time = Time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=").append(Id);
        builder.append(", L=").append(LevelId);
        builder.append(", C=").append(CurScore);
        builder.append(", T=").append(Time);
        return builder.replace(0, 2, "Modal{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Modal, Builder> {
        public Long Id;

        public Integer LevelId;

        public Long CurScore;

        public Long Time;

        public Builder() {
            this(false);
        }

        /**
         * The flag changes nothing here: no field gets a default, so a decoded message must carry
         * all four tags or build() fails.
         */
        public Builder(boolean withDef) {}

        public Builder Id(Long Id) {
            this.Id = Id;
            return this;
        }

        public Builder LevelId(Integer LevelId) {
            this.LevelId = LevelId;
            return this;
        }

        /**
         * 当前分值
         */
        public Builder CurScore(Long CurScore) {
            this.CurScore = CurScore;
            return this;
        }

        public Builder Time(Long Time) {
            this.Time = Time;
            return this;
        }

        @Override
        public Modal build() {
            // The exception names every missing field by label; with only Time unset it reports
            // "T".
            if (Id == null || LevelId == null || CurScore == null || Time == null) {
                throw Internal.missingRequiredFields(Id, "I", LevelId, "L", CurScore, "C", Time, "T");
            }
            return new Modal(Id, LevelId, CurScore, Time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Modal extends ProtoAdapter<Modal> {
        ProtoAdapter_Modal() {
            super(FieldEncoding.LENGTH_DELIMITED, Modal.class);
        }

        @Override
        public int encodedSize(Modal value) {
            // Must match encode exactly; since all four fields are required, none is made
            // conditional on null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.LevelId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.CurScore)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Modal value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.LevelId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CurScore);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Modal decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The last value wins for a repeated tag; unknown tags fall through to the default
            // branch and are kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.LevelId(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.CurScore(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // The wire type is peeked first so the generic adapter reads exactly one
                        // value of that type.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage so the reader returns to the enclosing
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Modal redact(Modal value) {
            // Only unknown fields are cleared; the four required fields pass through unchanged and
            // are checked again by build().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
