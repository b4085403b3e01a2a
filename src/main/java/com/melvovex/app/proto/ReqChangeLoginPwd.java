/*
 * Defines a four-field request (a session string, an unsigned 64-bit user id, and old and new
 * password strings) as an immutable Wire protobuf message with a codec. The Builder collects the
 * values, and build() refuses to create a message while any of them is null. The private adapter
 * encodes them as tags 1 to 4 plus any retained unknown bytes. Decoding fills a Builder from the
 * tags in whatever order they arrive and ends with build(), so incomplete input is rejected.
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

public final class ReqChangeLoginPwd extends Message<ReqChangeLoginPwd, ReqChangeLoginPwd.Builder> {
    /**
     * Single codec instance shared by every message of this type and passed to the superclass by
     * both constructors.
     */
    public static final ProtoAdapter<ReqChangeLoginPwd> ADAPTER = new ProtoAdapter_ReqChangeLoginPwd();
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_OLDPWD = "";
    public static final String DEFAULT_NEWPWD = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final String OldPwd;
    public final String NewPwd;

    public ReqChangeLoginPwd(String str, Long l, String str2, String str3) {
        this(str, l, str2, str3, ByteString.EMPTY);
    }

    /**
     * Fields are stored exactly as passed; the only null check lives in Builder.build().
     */
    public ReqChangeLoginPwd(String str, Long l, String str2, String str3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.OldPwd = str2;
        this.NewPwd = str3;
    }

    /**
     * Produces a Builder carrying this message's four values and its unknown bytes, so build() on
     * it creates an edited copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.OldPwd = this.OldPwd;
        builder.NewPwd = this.NewPwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints all four fields, OldPwd and NewPwd included, each behind ", ", then replaces the
     * first two characters with the prefix: S "s", U 1, O "a", N "b" gives "ReqChangeLoginPwd{S=s,
     * U=1, O=a, N=b}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", O=");
        stringBuilder.append(this.OldPwd);
        stringBuilder.append(", N=");
        stringBuilder.append(this.NewPwd);
        return stringBuilder.replace(0, 2, "ReqChangeLoginPwd{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqChangeLoginPwd, Builder> {
        public String NewPwd;
        public String OldPwd;
        public String SessionId;
        public Long UserId;

        /**
         * The parameter is unused; decode's Builder(true) and Builder() both start with all fields
         * null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public Builder OldPwd(String str) {
            this.OldPwd = str;
            return this;
        }

        public Builder NewPwd(String str) {
            this.NewPwd = str;
            return this;
        }

        /**
         * Every field is required; the thrown error is built from each value and its label, so a
         * builder missing both passwords reports O and N. Unknown fields gathered by the builder
         * go into the new message.
         */
        public ReqChangeLoginPwd build() {
            if (this.SessionId == null || this.UserId == null || this.OldPwd == null || this.NewPwd == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.OldPwd, "O", this.NewPwd, "N");
            }
            return new ReqChangeLoginPwd(this.SessionId, this.UserId, this.OldPwd, this.NewPwd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqChangeLoginPwd extends ProtoAdapter<ReqChangeLoginPwd> {
        ProtoAdapter_ReqChangeLoginPwd() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqChangeLoginPwd.class);
        }

        /**
         * Has to equal what encode writes: SessionId "s" at tag 1 is 1 key + 1 length + 1 = 3,
         * UserId 1 at tag 2 is 2, OldPwd "ab" at tag 3 is 4, NewPwd "abcd" at tag 4 is 6, so 15
         * without unknowns.
         */
        public int encodedSize(ReqChangeLoginPwd reqChangeLoginPwd) {
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, reqChangeLoginPwd.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqChangeLoginPwd.UserId)) + ProtoAdapter.STRING.encodedSizeWithTag(3, reqChangeLoginPwd.OldPwd)) + ProtoAdapter.STRING.encodedSizeWithTag(4, reqChangeLoginPwd.NewPwd) + reqChangeLoginPwd.unknownFields().size();
        }

        /**
         * Writes tags 1 to 4 in order and then the stored unknown bytes; UserId is a uint64
         * varint, so a negative Long costs ten bytes. Tag numbers and types must agree with the
         * peer and with encodedSize.
         */
        public void encode(ProtoWriter protoWriter, ReqChangeLoginPwd reqChangeLoginPwd) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqChangeLoginPwd.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqChangeLoginPwd.UserId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, reqChangeLoginPwd.OldPwd);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqChangeLoginPwd.NewPwd);
            protoWriter.writeBytes(reqChangeLoginPwd.unknownFields());
        }

        public ReqChangeLoginPwd decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 signals the end of this message and sends control to endMessage with the
                // token from beginMessage.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        // Arrival order does not matter; a tag received twice leaves its last
                        // value in the builder.
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                    } else if (nextTag == 3) {
                        builder.OldPwd(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag != 4) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.NewPwd(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Fails if any of the four tags was absent.
                    return builder.build();
                }
            }
        }

        /**
         * Strips only unknown fields; the four declared fields, both passwords included, are
         * carried over, and build() throws if an instance was constructed directly with a null
         * field.
         */
        public ReqChangeLoginPwd redact(ReqChangeLoginPwd reqChangeLoginPwd) {
            Builder newBuilder = reqChangeLoginPwd.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

}
