/*
 * Defines an immutable Wire protobuf message that carries two required 32-bit integers, Id on tag
 * 1 and GroupIndex on tag 2, and keeps any fields it does not recognise as raw bytes. The nested
 * adapter's decode fills a Builder tag by tag and calls build when the reader reports the end of
 * the message. Encode writes the two tags and then the kept unknown bytes, so a decode followed by
 * an encode carries over fields this class does not model. newBuilder turns a message back into a
 * mutable Builder for edits or redaction.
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

public final class ReqRoomThemeInfo extends Message<ReqRoomThemeInfo, ReqRoomThemeInfo.Builder> {
    public static final ProtoAdapter<ReqRoomThemeInfo> ADAPTER = new ProtoAdapter_ReqRoomThemeInfo();
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_GROUPINDEX = 0;
    private static final long serialVersionUID = 0;
    public final Integer GroupIndex;
    public final Integer Id;

    /**
     * Shorthand for a message with no unknown fields; neither constructor checks for null, as only
     * Builder.build does that.
     */
    public ReqRoomThemeInfo(Integer id, Integer groupIndex) {
        this(id, groupIndex, ByteString.EMPTY);
    }

    public ReqRoomThemeInfo(Integer id, Integer groupIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = id;
        this.GroupIndex = groupIndex;
    }

    public ReqRoomThemeInfo.Builder newBuilder() {
        ReqRoomThemeInfo.Builder builder = new ReqRoomThemeInfo.Builder();
        builder.Id = this.Id;
        builder.GroupIndex = this.GroupIndex;
        // Copying the unknown bytes means a message rebuilt from this builder re-encodes them too.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", I=");
        stringBuilder.append(this.Id);
        stringBuilder.append(", G=");
        stringBuilder.append(this.GroupIndex);
        // The leading ", " of the first field is swapped for the class prefix; for Id 5 and
        // GroupIndex 2 the result is ReqRoomThemeInfo{I=5, G=2}.
        return stringBuilder.replace(0, 2, "ReqRoomThemeInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomThemeInfo extends ProtoAdapter<ReqRoomThemeInfo> {
        ProtoAdapter_ReqRoomThemeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomThemeInfo.class);
        }

        public int encodedSize(ReqRoomThemeInfo value) {
            // Must add up exactly what encode writes, tag for tag and adapter for adapter, because
            // Wire uses this size for length prefixes; for Id 5 and GroupIndex 2 each field costs
            // one key byte and one varint byte, giving 4 plus the unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.GroupIndex) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomThemeInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.GroupIndex);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomThemeInfo decode(ProtoReader reader) throws IOException {
            ReqRoomThemeInfo.Builder builder = new ReqRoomThemeInfo.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of this message, so the builder is built here; if tag
                // 1 or 2 never appeared, build throws and the exception leaves decode.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.Id(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.GroupIndex(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Keeps both integers and removes only the unknown fields, and build still demands that
         * both are set.
         */
        public ReqRoomThemeInfo redact(ReqRoomThemeInfo value) {
            ReqRoomThemeInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomThemeInfo, ReqRoomThemeInfo.Builder> {
        public Integer GroupIndex;
        public Integer Id;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public ReqRoomThemeInfo.Builder Id(Integer id) {
            this.Id = id;
            return this;
        }

        public ReqRoomThemeInfo.Builder GroupIndex(Integer groupIndex) {
            this.GroupIndex = groupIndex;
            return this;
        }

        public ReqRoomThemeInfo build() {
            if (this.Id == null || this.GroupIndex == null) {
                throw Internal.missingRequiredFields(this.Id, "I", this.GroupIndex, "G");
            }
            return new ReqRoomThemeInfo(this.Id, this.GroupIndex, super.buildUnknownFields());
        }
    }
}
