/*
 * Defines a Wire protobuf message with three required fields: an unsigned id at tag 1, a string
 * name at tag 2 and a signed status at tag 3. Decoding feeds each tag into a Builder and ends with
 * build, which throws if any of the three was absent, so the DEFAULT_ constants are never
 * substituted for missing input. Encoding writes the known fields in tag order and then replays
 * the unknown-field bytes kept from decoding, so fields this class does not name survive a round
 * trip.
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

public final class RetGetAword extends Message<RetGetAword, RetGetAword.Builder> {
    public static final ProtoAdapter<RetGetAword> ADAPTER = new ProtoAdapter_RetGetAword();
    public static final Integer DEFAULT_HYID = 0;
    public static final Integer DEFAULT_NAMESTATUS = 0;
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    public final Integer Hyid;
    public final String Name;
    public final Integer NameStatus;

    public RetGetAword(Integer hyid, String name, Integer nameStatus) {
        this(hyid, name, nameStatus, ByteString.EMPTY);
    }

    /**
     * The ByteString holds the raw bytes of tags this class does not handle; the three-argument
     * constructor passes an empty one, so a hand-built message encodes only its own fields.
     */
    public RetGetAword(Integer hyid, String name, Integer nameStatus, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Hyid = hyid;
        this.Name = name;
        this.NameStatus = nameStatus;
    }

    /**
     * Copies the fields and unknown bytes into a fresh Builder, so edits to the builder leave this
     * immutable message untouched; redact relies on that.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Hyid = this.Hyid;
        builder.Name = this.Name;
        builder.NameStatus = this.NameStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is appended with a leading comma-space, then the first two characters are swapped
     * for the class name: Hyid 7, Name "x", NameStatus 1 gives RetGetAword{H=7, N=x, N=1}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", H=");
        stringBuilder.append(this.Hyid);
        stringBuilder.append(", N=");
        stringBuilder.append(this.Name);
        stringBuilder.append(", N=");
        stringBuilder.append(this.NameStatus);
        return stringBuilder.replace(0, 2, "RetGetAword{").append('}').toString();
    }

    private static final class ProtoAdapter_RetGetAword extends ProtoAdapter<RetGetAword> {
        ProtoAdapter_RetGetAword() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetAword.class);
        }

        /**
         * Must agree with encode byte for byte, since Wire uses this total for the length prefix
         * when the message is nested; unknown bytes count at their raw length.
         */
        public int encodedSize(RetGetAword retGetAword) {
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, retGetAword.Hyid) + ProtoAdapter.STRING.encodedSizeWithTag(2, retGetAword.Name)) + ProtoAdapter.INT32.encodedSizeWithTag(3, retGetAword.NameStatus) + retGetAword.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetGetAword retGetAword) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, retGetAword.Hyid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, retGetAword.Name);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, retGetAword.NameStatus);
            protoWriter.writeBytes(retGetAword.unknownFields());
        }

        public RetGetAword decode(ProtoReader protoReader) throws IOException {
            // Fields are collected in the builder, so a repeated tag overwrites the earlier value
            // and the last occurrence wins.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Hyid(ProtoAdapter.UINT32.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.Name(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    // Any tag other than 1, 2 or 3 is read with the wire type found in the stream
                    // and stored verbatim, to be written back by encode.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.NameStatus(ProtoAdapter.INT32.decode(protoReader));
                }
            }
            // Closes the scope opened by beginMessage; build then throws when the stream lacked
            // any of the three tags.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public RetGetAword redact(RetGetAword retGetAword) {
            Builder newBuilder = retGetAword.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGetAword, Builder> {
        public Integer Hyid;
        public String Name;
        public Integer NameStatus;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Hyid(Integer hyid) {
            this.Hyid = hyid;
            return this;
        }

        public Builder Name(String name) {
            this.Name = name;
            return this;
        }

        public Builder NameStatus(Integer nameStatus) {
            this.NameStatus = nameStatus;
            return this;
        }

        public RetGetAword build() {
            Integer hyid = this.Hyid;
            // Missing fields are reported together in one exception, by their one-letter labels.
            if (hyid == null || this.Name == null || this.NameStatus == null) {
                throw Internal.missingRequiredFields(this.Hyid, "H", this.Name, "N", this.NameStatus, "N");
            }
            return new RetGetAword(this.Hyid, this.Name, this.NameStatus, super.buildUnknownFields());
        }
    }
}
