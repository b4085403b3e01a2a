/*
 * Holds one immutable protobuf message with ten required fields, and converts it to and from wire
 * bytes through the Wire library. Callers fill a Builder, whose build method refuses to create an
 * instance while any field is null. The nested adapter writes the fields as tags 1 to 10 in that
 * order and reads them back through the same Builder. Tags it does not know are kept as
 * unknown-field bytes so re-encoding carries them along. newBuilder and redact turn an instance
 * back into a Builder.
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

public final class PushSystemRedPackge extends Message<PushSystemRedPackge, PushSystemRedPackge.Builder> {
    /**
     * Shared adapter handed to every instance through the superclass constructor; sizing,
     * encoding, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<PushSystemRedPackge> ADAPTER = new ProtoAdapter_PushSystemRedPackge();

    public static final Long DEFAULT_ACTIVEID = 0L;

    public static final Long DEFAULT_ARCHIVENUM = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Long DEFAULT_STATUSBTIME = 0L;

    public static final Integer DEFAULT_READYFRAME = 0;

    public static final Long DEFAULT_STATUSETIME = 0L;

    public static final Long DEFAULT_TOTALNUM = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Wire tags follow this declaration order, RoomId as tag 1 through ReadyFrame as tag 10.
     * Builder.build requires every one, so instances from build or decode never hold null here,
     * though the public constructors do not check.
     */
    public final Long RoomId;

    public final Integer Type;

    public final Long ActiveId;

    public final Integer Status;

    public final Long ArchiveNum;

    public final Long TotalNum;

    public final Long StatusBtime;

    public final Long StatusEtime;

    public final String Url;

    public final Integer ReadyFrame;

    /**
     * Convenience form for an instance with no unknown fields; it stores nulls as given, because
     * only Builder.build checks that every field is set.
     */
    public PushSystemRedPackge(Long RoomId, Integer Type, Long ActiveId, Integer Status, Long ArchiveNum, Long TotalNum, Long StatusBtime, Long StatusEtime, String Url, Integer ReadyFrame) {
        this(RoomId, Type, ActiveId, Status, ArchiveNum, TotalNum, StatusBtime, StatusEtime, Url, ReadyFrame, ByteString.EMPTY);
    }

    /**
     * Assigns values exactly as passed; unknownFields holds the raw bytes of unrecognized tags
     * kept by decode, which encode writes back after the known fields.
     */
    public PushSystemRedPackge(Long RoomId, Integer Type, Long ActiveId, Integer Status, Long ArchiveNum, Long TotalNum, Long StatusBtime, Long StatusEtime, String Url, Integer ReadyFrame, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = RoomId;
        this.Type = Type;
        this.ActiveId = ActiveId;
        this.Status = Status;
        this.ArchiveNum = ArchiveNum;
        this.TotalNum = TotalNum;
        this.StatusBtime = StatusBtime;
        this.StatusEtime = StatusEtime;
        this.Url = Url;
        this.ReadyFrame = ReadyFrame;
    }

    /**
     * Copies each field reference and the unknown-field bytes into a fresh Builder, so building it
     * unchanged reproduces the same values; redact relies on this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = this.RoomId;
        builder.Type = this.Type;
        builder.ActiveId = this.ActiveId;
        builder.Status = this.Status;
        builder.ArchiveNum = this.ArchiveNum;
        builder.TotalNum = this.TotalNum;
        builder.StatusBtime = this.StatusBtime;
        builder.StatusEtime = this.StatusEtime;
        builder.Url = this.Url;
        builder.ReadyFrame = this.ReadyFrame;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field is appended with a leading comma, then the first two characters, the ", " before
     * R=, are replaced by the class name and a brace. With RoomId 5 and Type 2 the text starts
     * PushSystemRedPackge{R=5, T=2, and null fields print as null. Labels repeat, so fields are
     * told apart only by position.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=");
        builder.append(this.RoomId);
        builder.append(", T=");
        builder.append(this.Type);
        builder.append(", A=");
        builder.append(this.ActiveId);
        builder.append(", S=");
        builder.append(this.Status);
        builder.append(", A=");
        builder.append(this.ArchiveNum);
        builder.append(", T=");
        builder.append(this.TotalNum);
        builder.append(", S=");
        builder.append(this.StatusBtime);
        builder.append(", S=");
        builder.append(this.StatusEtime);
        builder.append(", U=");
        builder.append(this.Url);
        builder.append(", R=");
        builder.append(this.ReadyFrame);
        StringBuilder replace = builder.replace(0, 2, "PushSystemRedPackge{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging area for one message; its public fields may be set directly or through the
     * setters, each of which returns this so calls chain.
     */
    public static final class Builder extends Message.Builder<PushSystemRedPackge, Builder> {
        public Long ActiveId;

        public Long ArchiveNum;

        public Integer ReadyFrame;

        public Long RoomId;

        public Integer Status;

        public Long StatusBtime;

        public Long StatusEtime;

        public Long TotalNum;

        public Integer Type;

        public String Url;

        /**
         * The flag is ignored: decode passes true and the no-argument form passes false, and both
         * yield an empty builder.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public PushSystemRedPackge build() {
            // All ten fields must be non-null; zero, empty and negative values pass. The new
            // instance also takes the unknown-field bytes gathered by addUnknownField or
            // addUnknownFields.
            if (this.RoomId != null && this.Type != null && this.ActiveId != null && this.Status != null && this.ArchiveNum != null && this.TotalNum != null && this.StatusBtime != null && this.StatusEtime != null && this.Url != null && this.ReadyFrame != null) {
                return new PushSystemRedPackge(this.RoomId, this.Type, this.ActiveId, this.Status, this.ArchiveNum, this.TotalNum, this.StatusBtime, this.StatusEtime, this.Url, this.ReadyFrame, super.buildUnknownFields());
            }
            // Reached when any field is null; the library helper builds an exception naming each
            // null field by the label paired with it (R and T when RoomId and Type are unset), and
            // throw raises it.
            throw Internal.missingRequiredFields(this.RoomId, "R", this.Type, "T", this.ActiveId, "A", this.Status, "S", this.ArchiveNum, "A", this.TotalNum, "T", this.StatusBtime, "S", this.StatusEtime, "S", this.Url, "U", this.ReadyFrame, "R");
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Type(Integer Type) {
            this.Type = Type;
            return this;
        }

        public Builder ActiveId(Long ActiveId) {
            this.ActiveId = ActiveId;
            return this;
        }

        public Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        public Builder ArchiveNum(Long ArchiveNum) {
            this.ArchiveNum = ArchiveNum;
            return this;
        }

        public Builder TotalNum(Long TotalNum) {
            this.TotalNum = TotalNum;
            return this;
        }

        public Builder StatusBtime(Long StatusBtime) {
            this.StatusBtime = StatusBtime;
            return this;
        }

        public Builder StatusEtime(Long StatusEtime) {
            this.StatusEtime = StatusEtime;
            return this;
        }

        public Builder Url(String Url) {
            this.Url = Url;
            return this;
        }

        public Builder ReadyFrame(Integer ReadyFrame) {
            this.ReadyFrame = ReadyFrame;
            return this;
        }
    }

    private static final class ProtoAdapter_PushSystemRedPackge extends ProtoAdapter<PushSystemRedPackge> {
        ProtoAdapter_PushSystemRedPackge() {
            // Length-delimited, as every protobuf message is when nested inside another or written
            // with a size prefix.
            super(FieldEncoding.LENGTH_DELIMITED, PushSystemRedPackge.class);
        }

        public int encodedSize(PushSystemRedPackge value) {
            // Must total exactly the bytes encode writes, using the same tags and types plus the
            // raw unknown bytes; changing one method and not the other breaks the length prefixes
            // of enclosing messages. A negative Type or Status as int32 costs a ten-byte varint
            // plus a one-byte tag, while Status 3 costs two bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Type) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ActiveId) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Status) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.ArchiveNum) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.TotalNum) + ProtoAdapter.INT64.encodedSizeWithTag(7, value.StatusBtime) + ProtoAdapter.INT64.encodedSizeWithTag(8, value.StatusEtime) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.Url) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.ReadyFrame) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushSystemRedPackge value) throws IOException {
            // Tags go out in ascending order. RoomId and ActiveId use uint64 and the four long
            // counters and times use int64; both write the same varint bytes for a Java long, but
            // each must match the adapter decode uses for that tag.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ActiveId);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Status);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ArchiveNum);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.TotalNum);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.StatusBtime);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.StatusEtime);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.Url);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.ReadyFrame);
            // Unknown fields go last, so a decoded message re-encodes with the content of tags
            // this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        public PushSystemRedPackge decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token ties this read to the current length limit; endMessage must get the same
            // token once nextTag returns -1 at the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A repeated tag overwrites the earlier value, since each setter only assigns. If
                // any of tags 1 to 10 never appears, build throws and decode fails instead of
                // returning partial data.
                switch (tag) {
                    case 1:
                        builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        builder.Type(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 3:
                        builder.ActiveId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 4:
                        builder.Status(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 5:
                        builder.ArchiveNum(ProtoAdapter.INT64.decode(reader));
                        continue;
                    case 6:
                        builder.TotalNum(ProtoAdapter.INT64.decode(reader));
                        continue;
                    case 7:
                        builder.StatusBtime(ProtoAdapter.INT64.decode(reader));
                        continue;
                    case 8:
                        builder.StatusEtime(ProtoAdapter.INT64.decode(reader));
                        continue;
                    case 9:
                        builder.Url(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 10:
                        builder.ReadyFrame(ProtoAdapter.INT32.decode(reader));
                        continue;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // stored as an unknown field, so its bytes are kept rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
        }

        public PushSystemRedPackge redact(PushSystemRedPackge value) {
            // No known field is replaced here, so all ten values survive and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
