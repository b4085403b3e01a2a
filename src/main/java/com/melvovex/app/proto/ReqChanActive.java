/*
 * Holds a three-field request (an unsigned 64-bit user value, a session string and a 32-bit
 * channel number) as an immutable Wire protobuf message with its codec. Callers fill the Builder,
 * and build() rejects any builder with a field still null. The private adapter writes the fields
 * as tags 1 to 3 followed by any retained unknown bytes. Its decode reads them back in any order
 * into a Builder and ends with build(), so missing fields fail decoding too.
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

public final class ReqChanActive extends Message<ReqChanActive, ReqChanActive.Builder> {
    /**
     * Codec instance shared by all messages of this type and handed to the superclass by each
     * constructor.
     */
    public static final ProtoAdapter<ReqChanActive> ADAPTER = new ProtoAdapter_ReqChanActive();
    public static final Long DEFAULT_USER = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_CHANID = 0;
    private static final long serialVersionUID = 0;
    public final Integer chanID;
    public final Long User;
    public final String SessionId;

    public ReqChanActive(Long l, String str, Integer num) {
        this(l, str, num, ByteString.EMPTY);
    }

    /**
     * Assigns the arguments without checks; nulls are rejected only on the Builder path.
     */
    public ReqChanActive(Long l, String str, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = l;
        this.SessionId = str;
        this.chanID = num;
    }

    /**
     * Gives a Builder holding this message's values and unknown fields; build() on it produces a
     * separate modified copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.chanID = this.chanID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints each field behind ", " and then swaps the leading two characters for the prefix: User
     * 7, SessionId "s", chanID 3 yields "ReqChanActive{U=7, S=s, c=3}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", c=");
        stringBuilder.append(this.chanID);
        return stringBuilder.replace(0, 2, "ReqChanActive{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqChanActive, Builder> {
        public Integer chanID;
        public String SessionId;
        public Long User;

        /**
         * The argument is ignored, so decode's Builder(true) and the plain Builder() behave the
         * same.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder User(Long l) {
            this.User = l;
            return this;
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder chanID(Integer num) {
            this.chanID = num;
            return this;
        }

        /**
         * All three fields are required; the thrown error is built from each value next to its
         * label, so a builder lacking chanID reports c.
         */
        public ReqChanActive build() {
            if (this.User == null || this.SessionId == null || this.chanID == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.chanID, "c");
            }
            return new ReqChanActive(this.User, this.SessionId, this.chanID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqChanActive extends ProtoAdapter<ReqChanActive> {
        ProtoAdapter_ReqChanActive() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqChanActive.class);
        }

        /**
         * Must equal what encode emits: User 300 at tag 1 is 1 key + 2 varint bytes = 3, SessionId
         * "xy" at tag 2 is 1 + 1 + 2 = 4, chanID 3 at tag 3 is 2, so 9 plus any unknown bytes.
         */
        public int encodedSize(ReqChanActive reqChanActive) {
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, reqChanActive.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqChanActive.SessionId)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqChanActive.chanID) + reqChanActive.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqChanActive reqChanActive) throws IOException {
            // User is a uint64 varint, so a negative Long takes the full 10 bytes; tag numbers and
            // types here must stay as peers expect and in step with encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqChanActive.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqChanActive.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqChanActive.chanID);
            // Unknown fields are appended unchanged after the known ones, so a decode-then-encode
            // round trip keeps them.
            protoWriter.writeBytes(reqChanActive.unknownFields());
        }

        public ReqChanActive decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 marks the end of this message; any other value is a field tag, and a tag seen
                // twice keeps its last value.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.User(ProtoAdapter.UINT64.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 3) {
                        // Tags other than 1, 2 and 3 are read with the raw adapter for their
                        // peeked encoding and kept as unknown fields.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.chanID(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Fails if any of tags 1, 2 or 3 was absent.
                    return builder.build();
                }
            }
        }

        /**
         * Drops only unknown fields; it goes through build(), so an instance made directly with a
         * null field makes it throw.
         */
        public ReqChanActive redact(ReqChanActive reqChanActive) {
            Builder newBuilder = reqChanActive.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

}
