/*
 * Holds one audio upload request as an immutable Wire protobuf message: a session id, a user id, a
 * file name, an extension, a Secs value and raw bytes, under field numbers 1 to 6. Callers fill a
 * Builder, and its build() refuses any null field. The nested adapter turns instances into
 * protobuf bytes and back. Decoding goes through the same Builder, so a stream that lacks any of
 * the six fields fails just as a hand-built message would. Unrecognised fields are carried along
 * and written back out after the known ones.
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

public final class ReqUploadAudience extends Message<ReqUploadAudience, ReqUploadAudience.Builder> {
    /**
     * Single adapter instance that every constructor hands to the Message base class, so encoding
     * an instance goes through ProtoAdapter_ReqUploadAudience.
     */
    public static final ProtoAdapter<ReqUploadAudience> ADAPTER = new ProtoAdapter_ReqUploadAudience();

    private static final long serialVersionUID = 0L;

    /**
     * Protobuf defaults for each field. Nothing in this class applies them, so a field left unset
     * on the Builder stays null and build() rejects it instead of falling back to these values.
     */
    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_FNAME = "";

    public static final String DEFAULT_EXTNAME = "";

    public static final Integer DEFAULT_SECS = 0;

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
     * Field 5, written and read with the UINT32 adapter, so it travels as a varint.
     */
    public final Integer Secs;

    /**
     * 数据
     */
    public final ByteString Data;

    /**
     * Convenience constructor for messages with no unknown fields. It does no null checks; only
     * the Builder enforces that every field is set.
     */
    public ReqUploadAudience(String SessionId, Long Uid, String Fname, String ExtName, Integer Secs, ByteString Data) {
        this(SessionId, Uid, Fname, ExtName, Secs, Data, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no validation. unknownFields holds raw protobuf bytes for
     * tags outside 1 to 6 and goes to the base class so they can be written back on encode.
     */
    public ReqUploadAudience(String SessionId, Long Uid, String Fname, String ExtName, Integer Secs, ByteString Data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Uid = Uid;
        this.Fname = Fname;
        this.ExtName = ExtName;
        this.Secs = Secs;
        this.Data = Data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes into a fresh Builder, so editing the copy and
        // calling build() yields a new message and leaves this one untouched.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Uid = Uid;
        builder.Fname = Fname;
        builder.ExtName = ExtName;
        builder.Secs = Secs;
        builder.Data = Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each entry starts with ", ". The final replace swaps those first two characters for the
        // class name and brace, giving for example ReqUploadAudience{S=abc, U=7, F=a, E=mp3, S=3,
        // D=...}. SessionId and Secs share the label S, so only their position tells them apart.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Uid);
        builder.append(", F=").append(Fname);
        builder.append(", E=").append(ExtName);
        builder.append(", S=").append(Secs);
        builder.append(", D=").append(Data);
        return builder.replace(0, 2, "ReqUploadAudience{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields are set directly by newBuilder() and through the chained
     * setters by decode(). Nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<ReqUploadAudience, Builder> {
        public String SessionId;

        public Long Uid;

        public String Fname;

        public String ExtName;

        public Integer Secs;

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
         * Like every setter here, this overwrites the previous value, so when decode() meets field
         * 5 twice the last one wins.
         */
        public Builder Secs(Integer Secs) {
            this.Secs = Secs;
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
        public ReqUploadAudience build() {
            // All six fields are required. A single null makes missingRequiredFields throw an
            // exception that names every missing field by its one-letter label, so a builder with
            // only Uid set reports S, F, E, S and D.
            if (SessionId == null
                    || Uid == null
                    || Fname == null
                    || ExtName == null
                    || Secs == null
                    || Data == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Uid, "U",
                        Fname, "F",
                        ExtName, "E",
                        Secs, "S",
                        Data, "D");
            }
            // Unknown fields gathered by addUnknownField or addUnknownFields are frozen into bytes
            // and attached to the new message.
            return new ReqUploadAudience(SessionId, Uid, Fname, ExtName, Secs, Data, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited codec for this type. encodedSize and encode must list the same fields with
     * the same tags and adapters, or the length prefix written for an embedded message would not
     * match its body.
     */
    private static final class ProtoAdapter_ReqUploadAudience extends ProtoAdapter<ReqUploadAudience> {
        ProtoAdapter_ReqUploadAudience() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUploadAudience.class);
        }

        @Override
        public int encodedSize(ReqUploadAudience value) {
            // Sums each field's key and value size plus the raw unknown bytes. For example, a Uid
            // of 0 takes 2 bytes (one key byte for field 2, one varint byte), and 3 bytes of Data
            // take 5 (key, length byte, body).
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Fname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ExtName)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Secs)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.Data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUploadAudience value) throws IOException {
            // Known fields go out in field-number order and unknown fields are appended after
            // them, so their original position in the input is not kept.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Fname);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ExtName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Secs);
            ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.Data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUploadAudience decode(ProtoReader reader) throws IOException {
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this
            // message's bytes are used up.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag calls the setter again, and the last value wins.
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Fname(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.ExtName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Secs(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 6 are read with a raw adapter chosen by their wire
                        // encoding and kept on the builder, so re-encoding this message reproduces
                        // them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() applies the same required-field check, so input lacking any of fields 1 to 6
            // makes decode throw instead of returning a partial message.
            return builder.build();
        }

        @Override
        public ReqUploadAudience redact(ReqUploadAudience value) {
            // Returns a copy with the unknown fields dropped and all six known fields kept
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
