/*
 * Holds an id, a level id, a current score and a time as a Wire protobuf message whose four fields
 * are all required. It uses the same tags and wire types as Modal in this package, so bytes
 * written by one decode as the other. Values go through the Builder, whose build() refuses any
 * null field, and through the nested adapter, which writes tags 1 to 4 and then any unknown fields
 * kept from decoding.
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

public final class ModalInfo extends Message<ModalInfo, ModalInfo.Builder> {
    public static final ProtoAdapter<ModalInfo> ADAPTER = new ProtoAdapter_ModalInfo();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final Integer DEFAULT_LEVELID = 0;

    public static final Long DEFAULT_CURSCORE = 0L;

    public static final Long DEFAULT_TIME = 0L;

    /**
     * Written as UINT64, so an unsigned value of 2^63 or more shows up here as a negative Long.
     */
    public final Long Id;

    public final Integer LevelId;

    /**
     * 当前分值
     */
    public final Long CurScore;

    public final Long Time;

    public ModalInfo(Long Id, Integer LevelId, Long CurScore, Long Time) {
        this(Id, LevelId, CurScore, Time, ByteString.EMPTY);
    }

    /**
     * Unlike build(), this constructor does not check that the four fields are non-null.
     */
    public ModalInfo(Long Id, Integer LevelId, Long CurScore, Long Time, ByteString unknownFields) {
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
        return builder.replace(0, 2, "ModalInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModalInfo, Builder> {
        public Long Id;

        public Integer LevelId;

        public Long CurScore;

        public Long Time;

        public Builder() {
            this(false);
        }

        /**
         * The flag is ignored, so decode starts with every field null and relies on each tag
         * appearing in the input.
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
        public ModalInfo build() {
            // All four fields are required; the exception lists the labels of the null ones, such
            // as "L" and "C" when both are unset.
            if (Id == null || LevelId == null || CurScore == null || Time == null) {
                throw Internal.missingRequiredFields(Id, "I", LevelId, "L", CurScore, "C", Time, "T");
            }
            return new ModalInfo(Id, LevelId, CurScore, Time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModalInfo extends ProtoAdapter<ModalInfo> {
        ProtoAdapter_ModalInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ModalInfo.class);
        }

        @Override
        public int encodedSize(ModalInfo value) {
            // Must agree with encode: each of the four tags is always counted, plus the length of
            // the kept unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.LevelId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.CurScore)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.Time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModalInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.LevelId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CurScore);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModalInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1; a field sent twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.LevelId(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.CurScore(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
                    // Unrecognized tags are decoded by their wire type and kept, so re-encoding
                    // writes them back after tag 4.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage so the reader restores the enclosing
            // message's limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ModalInfo redact(ModalInfo value) {
            // Drops only the unknown fields and keeps the four required ones, which build() checks
            // again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
