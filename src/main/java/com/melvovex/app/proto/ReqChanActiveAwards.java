/*
 * Represents a four-field request (an unsigned 64-bit user value, a session string and two 32-bit
 * numbers, a channel and an activity) as an immutable Wire protobuf message together with its
 * codec. Values are gathered in the Builder, whose build() accepts only a builder with all four
 * set. Encoding writes tags 1 to 4 and then any unknown bytes kept from decoding. Decoding routes
 * each tag into the Builder, keeps unrecognised tags, and finishes with build(), so a message
 * missing a field cannot be decoded.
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

public final class ReqChanActiveAwards extends Message<ReqChanActiveAwards, ReqChanActiveAwards.Builder> {
    /**
     * Shared codec; every constructor passes it to the superclass.
     */
    public static final ProtoAdapter<ReqChanActiveAwards> ADAPTER = new ProtoAdapter_ReqChanActiveAwards();
    public static final Long DEFAULT_USER = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_CHANID = 0;
    /**
     * Takes its value from DEFAULT_CHANID, so it is also 0.
     */
    public static final Integer DEFAULT_ACTIVEID = ReqChanActiveAwards.DEFAULT_CHANID;
    private static final long serialVersionUID = 0;
    public final Integer activeID;
    public final Integer chanID;
    public final Long User;
    public final String SessionId;

    public ReqChanActiveAwards(Long l, String str, Integer num, Integer num2) {
        this(l, str, num, num2, ByteString.EMPTY);
    }

    /**
     * No null checks are made here; a directly constructed instance can hold nulls that build()
     * would have refused.
     */
    public ReqChanActiveAwards(Long l, String str, Integer num, Integer num2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = l;
        this.SessionId = str;
        this.chanID = num;
        this.activeID = num2;
    }

    /**
     * Copies all four fields and the unknown bytes, so a later build() makes a new message and
     * this one stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.chanID = this.chanID;
        builder.activeID = this.activeID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Appends each field behind ", " and then replaces the first two characters with the prefix:
     * User 1, SessionId "s", chanID 2, activeID 9 gives "ReqChanActiveAwards{U=1, S=s, c=2, a=9}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", c=");
        stringBuilder.append(this.chanID);
        stringBuilder.append(", a=");
        stringBuilder.append(this.activeID);
        return stringBuilder.replace(0, 2, "ReqChanActiveAwards{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqChanActiveAwards, Builder> {
        public Integer activeID;
        public Integer chanID;
        public String SessionId;
        public Long User;

        /**
         * Its argument is not used; both constructors leave every field null.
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

        public Builder activeID(Integer num) {
            this.activeID = num;
            return this;
        }

        /**
         * All four fields must be set; the thrown error receives each value beside its label, so a
         * builder with only User and SessionId reports c and a. Unknown fields collected so far
         * are attached to the result.
         */
        public ReqChanActiveAwards build() {
            if (this.User == null || this.SessionId == null || this.chanID == null || this.activeID == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.chanID, "c", this.activeID, "a");
            }
            return new ReqChanActiveAwards(this.User, this.SessionId, this.chanID, this.activeID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqChanActiveAwards extends ProtoAdapter<ReqChanActiveAwards> {
        ProtoAdapter_ReqChanActiveAwards() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqChanActiveAwards.class);
        }

        /**
         * Must match encode byte for byte: User 1 at tag 1 is 2, SessionId "s" at tag 2 is 3,
         * chanID 2 at tag 3 is 2, activeID -1 at tag 4 is 1 + 10 = 11, since a negative int32
         * varint is sign-extended to ten bytes, giving 18.
         */
        public int encodedSize(ReqChanActiveAwards reqChanActiveAwards) {
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqChanActiveAwards.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqChanActiveAwards.SessionId)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqChanActiveAwards.chanID)) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqChanActiveAwards.activeID) + reqChanActiveAwards.unknownFields().size();
        }

        /**
         * Tags 1 to 4 are written in order and the unknown bytes last; renumbering or retyping a
         * field breaks peers using the current layout and requires the same change in encodedSize
         * and decode.
         */
        public void encode(ProtoWriter protoWriter, ReqChanActiveAwards reqChanActiveAwards) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqChanActiveAwards.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqChanActiveAwards.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqChanActiveAwards.chanID);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqChanActiveAwards.activeID);
            protoWriter.writeBytes(reqChanActiveAwards.unknownFields());
        }

        public ReqChanActiveAwards decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // A value of -1 ends the loop at the close of this message; the token from
                // beginMessage is needed to finish it there.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        // Tags can appear in any order, and a repeated tag simply replaces the
                        // earlier value.
                        builder.User(ProtoAdapter.UINT64.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.chanID(ProtoAdapter.INT32.decode(protoReader));
                    } else if (nextTag != 4) {
                        // The peeked encoding selects a raw adapter that reads the value so it can
                        // be kept as an unknown field rather than lost.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.activeID(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Throws if any of the four tags was missing from the input.
                    return builder.build();
                }
            }
        }

        /**
         * Removes only the unknown fields; rebuilding through build() means a directly constructed
         * instance with a null field makes this throw.
         */
        public ReqChanActiveAwards redact(ReqChanActiveAwards reqChanActiveAwards) {
            Builder newBuilder = reqChanActiveAwards.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

}
