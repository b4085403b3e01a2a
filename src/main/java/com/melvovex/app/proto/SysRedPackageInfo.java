/*
 * Holds nine required protobuf fields as an immutable Wire message and converts it to and from the
 * wire format. Callers fill a Builder, whose build() creates the message only when every field is
 * set. The nested adapter writes each field under a fixed tag number from 1 to 9. It decodes by
 * feeding tags into a Builder and calling the same build(), so a byte stream that lacks any of the
 * nine tags fails to decode. Tags the adapter does not recognise are kept as raw unknownFields and
 * written back out after the known ones.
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

public final class SysRedPackageInfo extends Message<SysRedPackageInfo, SysRedPackageInfo.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec instance that every constructor passes to the Message superclass; size, encode and
     * decode all go through it.
     */
    public static final ProtoAdapter<SysRedPackageInfo> ADAPTER = new ProtoAdapter_SysRedPackageInfo();

    public static final Integer DEFAULT_READYFRAME = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Long DEFAULT_ACTIVEID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_ARCHIVENUM = 0L;
    public static final Long DEFAULT_TOTALNUM = 0L;
    public static final Long DEFAULT_STATUSBTIME = 0L;
    public static final Long DEFAULT_STATUSETIME = 0L;
    public static final String DEFAULT_URL = "";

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
     * Builds a message with no unknown fields and does no null checks, so only Builder.build()
     * enforces that all nine fields are present.
     */
    public SysRedPackageInfo(Integer Type, Long ActiveId, Integer Status, Long ArchiveNum, Long TotalNum, Long StatusBtime, Long StatusEtime, String Url, Integer ReadyFrame) {
        this(Type, ActiveId, Status, ArchiveNum, TotalNum, StatusBtime, StatusEtime, Url, ReadyFrame, ByteString.EMPTY);
    }

    public SysRedPackageInfo(Integer Type, Long ActiveId, Integer Status, Long ArchiveNum, Long TotalNum, Long StatusBtime, Long StatusEtime, String Url, Integer ReadyFrame, ByteString unknownFields) {
        // Hands the adapter and the raw unknown bytes to the superclass, which uses them when this
        // instance is encoded.
        super(ADAPTER, unknownFields);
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

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes into a fresh no-arg builder, so building an
        // unchanged copy gives the same field values; redact below starts from this copy.
        Builder builder = new Builder();
        builder.Type = Type;
        builder.ActiveId = ActiveId;
        builder.Status = Status;
        builder.ArchiveNum = ArchiveNum;
        builder.TotalNum = TotalNum;
        builder.StatusBtime = StatusBtime;
        builder.StatusEtime = StatusEtime;
        builder.Url = Url;
        builder.ReadyFrame = ReadyFrame;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each entry starts with ", " and the final replace turns the leading separator into the
        // class name and brace; with Type=1 the result begins SysRedPackageInfo{T=1, A=. All nine
        // fields are appended without checks, so a null field prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append(", T=").append(Type);
        builder.append(", A=").append(ActiveId);
        builder.append(", S=").append(Status);
        builder.append(", A=").append(ArchiveNum);
        builder.append(", T=").append(TotalNum);
        builder.append(", S=").append(StatusBtime);
        builder.append(", S=").append(StatusEtime);
        builder.append(", U=").append(Url);
        builder.append(", R=").append(ReadyFrame);
        return builder.replace(0, 2, "SysRedPackageInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SysRedPackageInfo, Builder> {
        public Integer Type;

        public Long ActiveId;

        public Integer Status;

        public Long ArchiveNum;

        public Long TotalNum;

        public Long StatusBtime;

        public Long StatusEtime;

        public String Url;

        public Integer ReadyFrame;

        /**
         * The flag is ignored because every field is required and there are no defaults to
         * preload, so decode's Builder(true) starts exactly like Builder().
         */
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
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

        @Override
        public SysRedPackageInfo build() {
            // A single null among the nine fields stops construction. The exception lists each
            // absent field by its label, so a builder with only Type set reports the other eight.
            if (Type == null
                    || ActiveId == null
                    || Status == null
                    || ArchiveNum == null
                    || TotalNum == null
                    || StatusBtime == null
                    || StatusEtime == null
                    || Url == null
                    || ReadyFrame == null) {
                throw Internal.missingRequiredFields(Type, "T",
                        ActiveId, "A",
                        Status, "S",
                        ArchiveNum, "A",
                        TotalNum, "T",
                        StatusBtime, "S",
                        StatusEtime, "S",
                        Url, "U",
                        ReadyFrame, "R");
            }

            // buildUnknownFields() gathers raw fields added during decode or copied by newBuilder,
            // so they carry into the new message.
            return new SysRedPackageInfo(Type,
                    ActiveId,
                    Status,
                    ArchiveNum,
                    TotalNum,
                    StatusBtime,
                    StatusEtime,
                    Url,
                    ReadyFrame,
                    super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message of this type is written as length-prefixed bytes
     * when it sits inside another message.
     */
    private static final class ProtoAdapter_SysRedPackageInfo extends ProtoAdapter<SysRedPackageInfo> {
        ProtoAdapter_SysRedPackageInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, SysRedPackageInfo.class);
        }

        @Override
        public int encodedSize(SysRedPackageInfo value) {
            // Adds the key and value size of each field, in the same tag order that encode writes
            // them. For example, Type=0 costs 2 bytes (key 0x08 plus a one-byte varint 0) and
            // Url="" costs 2 bytes (key 0x42 plus a length of 0). The unknown bytes are counted as
            // they stand because encode copies them verbatim.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ActiveId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.ArchiveNum)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.TotalNum)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.StatusBtime)
                    + ProtoAdapter.INT64.encodedSizeWithTag(7, value.StatusEtime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.Url)
                    + ProtoAdapter.INT32.encodedSizeWithTag(9, value.ReadyFrame)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SysRedPackageInfo value) throws IOException {
            // Tag numbers and scalar kinds here must stay identical to those in encodedSize and
            // decode, or the size used for length prefixes and the parsed fields would no longer
            // match the bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ActiveId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ArchiveNum);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.TotalNum);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.StatusBtime);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.StatusEtime);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Url);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.ReadyFrame);
            // Unknown fields are already encoded tag-value bytes, so they are appended raw after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SysRedPackageInfo decode(ProtoReader reader) throws IOException {
            // Fields are applied in whatever order their tags arrive; a repeated tag overwrites
            // the earlier value through its setter.
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed to endMessage once the loop ends, which
            // closes this message's boundary in the reader.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.ActiveId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.ArchiveNum(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.TotalNum(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.StatusBtime(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.StatusEtime(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.ReadyFrame(ProtoAdapter.INT32.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire encoding and
                    // stored instead of dropped, so it is re-emitted when the message is encoded
                    // again.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() applies the required-field check, so input that lacks any of tags 1 to 9
            // fails here rather than yielding a partial message.
            return builder.build();
        }

        @Override
        public SysRedPackageInfo redact(SysRedPackageInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
