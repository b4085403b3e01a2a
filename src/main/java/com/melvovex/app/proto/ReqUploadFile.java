/*
 * Holds a file upload request as an immutable Wire protobuf message: a session id, a user id, a
 * file name, an extension and raw data under field numbers 1 to 5. It has the shape of
 * ReqUploadAudience without Secs, so Data sits at field 5 here instead of 6, and the same number
 * carries different fields in the two types. The Builder collects values, and its build() rejects
 * any null. decode() reuses that Builder, so incomplete input fails. Fields with other numbers are
 * kept as raw bytes and written back after the known ones.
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
 * 上传文件
 */
public final class ReqUploadFile extends Message<ReqUploadFile, ReqUploadFile.Builder> {
    public static final ProtoAdapter<ReqUploadFile> ADAPTER = new ProtoAdapter_ReqUploadFile();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied anywhere here; unset fields stay null and fail build().
     */
    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_FNAME = "";

    public static final String DEFAULT_EXTNAME = "";

    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    /**
     * 会话id
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long Uid;

    /**
     * 文件名
     */
    public final String Fname;

    /**
     * 扩展名
     */
    public final String ExtName;

    /**
     * 数据
     */
    public final ByteString Data;

    /**
     * Shortcut for a message with no unknown fields, and no null checks.
     */
    public ReqUploadFile(String SessionId, Long Uid, String Fname, String ExtName, ByteString Data) {
        this(SessionId, Uid, Fname, ExtName, Data, ByteString.EMPTY);
    }

    /**
     * Stores the references as given. unknownFields carries raw bytes for tags outside 1 to 5.
     */
    public ReqUploadFile(String SessionId, Long Uid, String Fname, String ExtName, ByteString Data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Uid = Uid;
        this.Fname = Fname;
        this.ExtName = ExtName;
        this.Data = Data;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown bytes, so a message edited through its builder
        // comes back as a new instance.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Uid = Uid;
        builder.Fname = Fname;
        builder.ExtName = ExtName;
        builder.Data = Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each entry is prefixed with ", ", and replace(0, 2, ...) turns the first separator into
        // ReqUploadFile{. This gives for example ReqUploadFile{S=s1, U=9, F=a, E=txt, D=...},
        // where D shows Data's own toString.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Uid);
        builder.append(", F=").append(Fname);
        builder.append(", E=").append(ExtName);
        builder.append(", D=").append(Data);
        return builder.replace(0, 2, "ReqUploadFile{").append('}').toString();
    }

    /**
     * Mutable staging area with no checks: newBuilder() writes the public fields directly and
     * decode() uses the setters.
     */
    public static final class Builder extends Message.Builder<ReqUploadFile, Builder> {
        public String SessionId;

        public Long Uid;

        public String Fname;

        public String ExtName;

        public ByteString Data;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 会话id
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder Uid(Long Uid) {
            this.Uid = Uid;
            return this;
        }

        /**
         * 文件名
         */
        public Builder Fname(String Fname) {
            this.Fname = Fname;
            return this;
        }

        /**
         * 扩展名
         */
        public Builder ExtName(String ExtName) {
            this.ExtName = ExtName;
            return this;
        }

        /**
         * 数据
         */
        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        @Override
        public ReqUploadFile build() {
            // All five fields are required. Any null aborts with an exception naming the missing
            // labels; for example, a builder with only Data set reports S, U, F and E.
            if (SessionId == null
                    || Uid == null
                    || Fname == null
                    || ExtName == null
                    || Data == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Uid, "U",
                        Fname, "F",
                        ExtName, "E",
                        Data, "D");
            }
            // Unknown fields collected on the builder are frozen into bytes for the new message.
            return new ReqUploadFile(SessionId, Uid, Fname, ExtName, Data, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited codec. Field numbers and adapters must match across encodedSize, encode and
     * decode, or the computed sizes and the written bytes would disagree.
     */
    private static final class ProtoAdapter_ReqUploadFile extends ProtoAdapter<ReqUploadFile> {
        ProtoAdapter_ReqUploadFile() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUploadFile.class);
        }

        @Override
        public int encodedSize(ReqUploadFile value) {
            // Adds the key-plus-value size of each field and the unknown bytes. Data of 200 bytes
            // under field 5 costs 203: one key byte, two length-varint bytes and 200 body bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Fname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ExtName)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.Data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUploadFile value) throws IOException {
            // Writes the fields in ascending number, then the unknown bytes verbatim.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Fname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ExtName);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.Data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUploadFile decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag yields -1 once the bytes opened by beginMessage are consumed, and endMessage
            // then closes that span.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Fname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.ExtName(ProtoAdapter.STRING.decode(reader)); break;
                    // Data under field 5 is read as bytes; a second occurrence replaces the first.
                    case 5: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire encoding and kept as an unknown
                        // field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails if any of fields 1 to 5 never appeared in the input.
            return builder.build();
        }

        @Override
        public ReqUploadFile redact(ReqUploadFile value) {
            // Copy that drops only the unknown fields; all five known values pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
