/*
 * Defines an immutable protobuf message with four required fields, using the Wire runtime:
 * unsigned 32-bit integers under tags 1, 2 and 4 and a byte string under tag 3. A caller either
 * calls a constructor directly or fills a Builder, whose build() refuses to finish while any field
 * is null. The nested adapter sizes, writes and parses the message, and while parsing it fills the
 * same Builder. newBuilder() copies an instance back into a Builder for editing or redaction.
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

public final class ReqServer2TypeServer extends Message<ReqServer2TypeServer, ReqServer2TypeServer.Builder> {
    /**
     * Every instance receives this codec through super(ADAPTER, ...), and callers use it to encode
     * or decode this type.
     */
    public static final ProtoAdapter<ReqServer2TypeServer> ADAPTER = new ProtoAdapter_ReqServer2TypeServer();
    public static final Integer DEFAULT_FLAG;
    public static final ByteString DEFAULT_DATA;
    public static final Integer DEFAULT_SERVERID;

    public static final Integer DEFAULT_SERVETYPE = 0;
    private static final long serialVersionUID = 0;
    public final Integer Flag;
    public final ByteString Data;
    public final Integer ServerId;
    public final Integer ServeType;

    static {
        // Static initializers run in textual order, so DEFAULT_SERVETYPE is already 0 when this
        // block starts. DEFAULT_SERVERID becomes 0, and DEFAULT_FLAG then copies it. DEFAULT_FLAG
        // reads DEFAULT_SERVERID, so its assignment has to stay after that one.
        DEFAULT_SERVERID = DEFAULT_SERVETYPE;
        DEFAULT_DATA = ByteString.EMPTY;
        DEFAULT_FLAG = DEFAULT_SERVERID;
    }

    /**
     * Builds a message with no unknown fields. Unlike Builder.build(), this constructor does not
     * check for nulls.
     */
    public ReqServer2TypeServer(Integer serveType, Integer serverId, ByteString data, Integer flag) {
        this(serveType, serverId, data, flag, ByteString.EMPTY);
    }

    public ReqServer2TypeServer(Integer serveType, Integer serverId, ByteString data, Integer flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ServeType = serveType;
        this.ServerId = serverId;
        this.Data = data;
        this.Flag = flag;
    }

    public static final class Builder extends Message.Builder<ReqServer2TypeServer, Builder> {
        public ByteString Data;
        public Integer Flag;
        public Integer ServeType;
        public Integer ServerId;

        /**
         * The flag is never read, so this constructor and the no-argument one both give the same
         * empty builder. The adapter's decode uses this form.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder ServeType(Integer ServeType) {
            this.ServeType = ServeType;
            return this;
        }

        public Builder ServerId(Integer ServerId) {
            this.ServerId = ServerId;
            return this;
        }

        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        public Builder Flag(Integer Flag) {
            this.Flag = Flag;
            return this;
        }

        public ReqServer2TypeServer build() {
            // All four fields are required. If any is still null, for example Flag when decoded
            // bytes never carried tag 4, Internal.missingRequiredFields builds the exception that
            // is thrown here, and it names the label paired with each null value.
            if (this.ServeType == null || this.ServerId == null || this.Data == null || this.Flag == null) {
                throw Internal.missingRequiredFields(this.ServeType, "S",
                        this.ServerId, "S", this.Data, "D", this.Flag, "F");
            }
            return new ReqServer2TypeServer(this.ServeType, this.ServerId, this.Data, this.Flag, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqServer2TypeServer extends ProtoAdapter<ReqServer2TypeServer> {
        ProtoAdapter_ReqServer2TypeServer() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqServer2TypeServer.class);
        }

        /**
         * The result must add up to exactly what encode() writes: each tagged field plus the
         * unknown bytes kept from decoding.
         */
        public int encodedSize(ReqServer2TypeServer value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ServeType) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ServerId) + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.Data) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Flag) + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order 1 to 4, then appends the unknown field bytes as
         * they are. A message that is decoded and then re-encoded therefore keeps the fields this
         * class does not model.
         */
        public void encode(ProtoWriter writer, ReqServer2TypeServer value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ServeType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ServerId);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.Data);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Flag);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields may arrive in any order, and a scalar tag that repeats overwrites the earlier
         * value through the builder setter. When nextTag returns -1 the message has ended: the
         * token from beginMessage goes back to endMessage, and then build() applies the
         * required-field check.
         */
        public ReqServer2TypeServer decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.ServeType(ProtoAdapter.UINT32.decode(reader));
                } else if (nextTag == 2) {
                    builder.ServerId(ProtoAdapter.UINT32.decode(reader));
                } else if (nextTag == 3) {
                    builder.Data(ProtoAdapter.BYTES.decode(reader));
                } else if (nextTag != 4) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Flag(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Removes only the unknown fields. The four known fields pass through unchanged, and
         * build() still requires all of them.
         */
        public ReqServer2TypeServer redact(ReqServer2TypeServer value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Copies the current field values and unknown fields into a fresh builder. The ByteString
     * reference is shared with the builder, not duplicated.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ServeType = this.ServeType;
        builder.ServerId = this.ServerId;
        builder.Data = this.Data;
        builder.Flag = this.Flag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.ServeType);
        sb.append(", S=");
        sb.append(this.ServerId);
        sb.append(", D=");
        sb.append(this.Data);
        sb.append(", F=");
        sb.append(this.Flag);
        // Each field was written with a leading ", ". Replacing the first two characters turns ",
        // S=1, S=2, ..." into "ReqServer2TypeServer{S=1, S=2, ...}".
        return sb.replace(0, 2, "ReqServer2TypeServer{").append('}').toString();
    }
}
