/*
 * Immutable protobuf message for one entry. It carries a score, a room id, a nested UserBase, and
 * an optional room type, game name and RoomStatusType, together with a Builder and a Wire
 * ProtoAdapter. Decoding fills a Builder tag by tag and ends in build(), so Score, RoomId and
 * UBase must all be present or decoding fails. Encoding writes the final fields in tag order 1 to
 * 6 and then appends the unknown-field bytes kept from decoding, so unrecognised data survives a
 * decode/encode round trip. newBuilder and build copy values between the immutable and mutable
 * forms.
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

public final class ActiveTopListRespNodeNew2 extends Message<ActiveTopListRespNodeNew2, ActiveTopListRespNodeNew2.Builder> {
    public static final ProtoAdapter<ActiveTopListRespNodeNew2> ADAPTER = new ProtoAdapter_ActiveTopListRespNodeNew2();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_SCORE = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_ROOMTYPE = 0;

    public static final String DEFAULT_GAMENAME = "";

    public static final RoomStatusType DEFAULT_STATUS = RoomStatusType.NotInRoom;

    public final Long Score;

    public final Long RoomId;

    public final UserBase UBase;

    public final Integer RoomType;

    public final String GameName;

    public final RoomStatusType Status;

    public ActiveTopListRespNodeNew2(Long Score, Long RoomId, UserBase UBase, Integer RoomType, String GameName, RoomStatusType Status) {
        this(Score, RoomId, UBase, RoomType, GameName, Status, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes for tags this class does not model; the adapter writes them
     * back after the known fields.
     */
    public ActiveTopListRespNodeNew2(Long Score, Long RoomId, UserBase UBase, Integer RoomType, String GameName, RoomStatusType Status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Score = Score;
        this.RoomId = RoomId;
        this.UBase = UBase;
        this.RoomType = RoomType;
        this.GameName = GameName;
        this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Score = Score;
        builder.RoomId = RoomId;
        builder.UBase = UBase;
        builder.RoomType = RoomType;
        builder.GameName = GameName;
        builder.Status = Status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Labels are single letters as they stand, so R is printed for both RoomId and RoomType, and S
     * for both Score and Status. Each part begins with ", ", and replace(0, 2, ...) turns that
     * first separator into the class prefix. For example, ", S=5, R=7, U=x" becomes
     * "ActiveTopListRespNodeNew2{S=5, R=7, U=x}". The three required fields print even when null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(Score);
        builder.append(", R=").append(RoomId);
        builder.append(", U=").append(UBase);
        if (RoomType != null) builder.append(", R=").append(RoomType);
        if (GameName != null) builder.append(", G=").append(GameName);
        if (Status != null) builder.append(", S=").append(Status);
        return builder.replace(0, 2, "ActiveTopListRespNodeNew2{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ActiveTopListRespNodeNew2, Builder> {
        public Long Score;

        public Long RoomId;

        public UserBase UBase;

        public Integer RoomType;

        public String GameName;

        public RoomStatusType Status;

        // When set, the optional fields start at their proto defaults.
        public Builder(boolean useDefaults) {
            // Only optional tags 4 to 6 get defaults; Score, RoomId and UBase stay null so build()
            // can still detect them as absent.
            if (useDefaults) {
                RoomType = 0;
                GameName = "";
                Status = RoomStatusType.NotInRoom;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Score(Long Score) {
            this.Score = Score;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder UBase(UserBase UBase) {
            this.UBase = UBase;
            return this;
        }

        public Builder RoomType(Integer RoomType) {
            this.RoomType = RoomType;
            return this;
        }

        public Builder GameName(String GameName) {
            this.GameName = GameName;
            return this;
        }

        public Builder Status(RoomStatusType Status) {
            this.Status = Status;
            return this;
        }

        @Override
        public ActiveTopListRespNodeNew2 build() {
            // If any required value is null, build throws the exception produced by
            // Internal.missingRequiredFields, which receives each value paired with its label.
            if (Score == null || RoomId == null || UBase == null) {
                throw Internal.missingRequiredFields(Score, "S", RoomId, "R", UBase, "U");
            }
            return new ActiveTopListRespNodeNew2(Score, RoomId, UBase, RoomType, GameName, Status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActiveTopListRespNodeNew2 extends ProtoAdapter<ActiveTopListRespNodeNew2> {
        ProtoAdapter_ActiveTopListRespNodeNew2() {
            super(FieldEncoding.LENGTH_DELIMITED, ActiveTopListRespNodeNew2.class);
        }

        @Override
        public int encodedSize(ActiveTopListRespNodeNew2 value) {
            // Must equal exactly what encode writes: the required fields always, the optional ones
            // only when non-null, plus the unknown bytes. A wrong total would break the length
            // prefix when this message is nested in another.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Score)
            + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
            + UserBase.ADAPTER.encodedSizeWithTag(3, value.UBase)
            + (value.RoomType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.RoomType) : 0)
            + (value.GameName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.GameName) : 0)
            + (value.Status != null ? RoomStatusType.ADAPTER.encodedSizeWithTag(6, value.Status) : 0)
            + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActiveTopListRespNodeNew2 value) throws IOException {
            // INT64 and UINT64 both map to Long, so a RoomId above Long.MAX_VALUE on the wire
            // shows up negative in Java.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Score);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            UserBase.ADAPTER.encodeWithTag(writer, 3, value.UBase);
            if (value.RoomType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.RoomType);
            if (value.GameName != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.GameName);
            if (value.Status != null) RoomStatusType.ADAPTER.encodeWithTag(writer, 6, value.Status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActiveTopListRespNodeNew2 decode(ProtoReader reader) throws IOException {
            // Builder(true) means a message lacking tags 4 to 6 decodes with RoomType 0, GameName
            // "" and Status NotInRoom rather than null. Re-encoding then writes those defaults
            // explicitly; for example, RoomType 0 adds two bytes under tag 4.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, which beginMessage and
            // endMessage bracket as a pair.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Score(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.UBase(UserBase.ADAPTER.decode(reader)); break;
                    case 4: builder.RoomType(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.GameName(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: {
                        try {
                            // A number with no RoomStatusType constant is kept as a VARINT unknown
                            // field under tag 6. Status keeps its default, and encode later writes
                            // the number back.
                            builder.Status(RoomStatusType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read raw in its own wire encoding and stored as an
                        // unknown field, so encode re-emits it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ActiveTopListRespNodeNew2 redact(ActiveTopListRespNodeNew2 value) {
            Builder builder = value.newBuilder();
            builder.UBase = UserBase.ADAPTER.redact(builder.UBase);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
