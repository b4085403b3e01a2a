/*
 * Defines a protobuf request message that carries a user id, a session string, a second id named
 * Who and an optional Code, and encodes and decodes it through Wire. Instances are immutable and
 * are made through the nested Builder, whose build rejects a missing Userid, SessionId or Who. The
 * private adapter writes tags 1 to 4 in order and then any unknown fields kept from decoding.
 * Decode feeds each tag it reads into a Builder and then calls build.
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

public final class ReqGetRoomInfo extends Message<ReqGetRoomInfo, ReqGetRoomInfo.Builder> {
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final ProtoAdapter<ReqGetRoomInfo> ADAPTER = new ProtoAdapter_ReqGetRoomInfo();
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_WHO = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Userid and Who are written as unsigned 64-bit varints, so a negative Long goes out as a
     * large unsigned value.
     */
    public final Long Userid;
    public final String SessionId;
    public final Long Who;
    public final String Code;

    public ReqGetRoomInfo(Long l, String str, Long l2, String str2) {
        this(l, str, l2, str2, ByteString.EMPTY);
    }

    /**
     * The byteString holds unknown fields carried over from a decoded message; the four-argument
     * constructor passes ByteString.EMPTY.
     */
    public ReqGetRoomInfo(Long l, String str, Long l2, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Userid = l;
        this.SessionId = str;
        this.Who = l2;
        this.Code = str2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Userid = this.Userid;
        builder.SessionId = this.SessionId;
        builder.Who = this.Who;
        builder.Code = this.Code;
        // Carrying the unknown fields over lets a modified copy re-encode fields this class does
        // not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", W=");
        stringBuilder.append(this.Who);
        if (this.Code != null) {
            stringBuilder.append(", C=");
            stringBuilder.append(this.Code);
        }
        // Every appended field starts with ", ", so the first two characters are swapped for the
        // prefix; for example ", U=5, S=ab, W=7" becomes "ReqGetRoomInfo{U=5, S=ab, W=7}".
        return stringBuilder.replace(0, 2, "ReqGetRoomInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetRoomInfo extends ProtoAdapter<ReqGetRoomInfo> {
        ProtoAdapter_ReqGetRoomInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRoomInfo.class);
        }

        public int encodedSize(ReqGetRoomInfo reqGetRoomInfo) {
            // The size is the sum of each tagged field plus the raw unknown bytes. For Userid 300
            // that part is 1 tag byte plus 2 varint bytes, and SessionId "abc" adds 1 tag byte, 1
            // length byte and 3 data bytes, 5 in all.
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetRoomInfo.Userid) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqGetRoomInfo.SessionId)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqGetRoomInfo.Who)) + (reqGetRoomInfo.Code != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, reqGetRoomInfo.Code) : 0)) + reqGetRoomInfo.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRoomInfo reqGetRoomInfo) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetRoomInfo.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqGetRoomInfo.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqGetRoomInfo.Who);
            // Code is optional, so a null Code writes nothing, which matches the zero counted for
            // it in encodedSize.
            if (reqGetRoomInfo.Code != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqGetRoomInfo.Code);
            }
            protoWriter.writeBytes(reqGetRoomInfo.unknownFields());
        }

        public ReqGetRoomInfo decode(ProtoReader protoReader) throws IOException {
            // Passing true presets Code to "". A decoded message that lacks tag 4 therefore has an
            // empty Code rather than null, and both toString and encode then include it.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.Who(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 4) {
                    // Unrecognised tags are read in their raw wire form and kept, so encode writes
                    // them back unchanged.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Code(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            // endMessage must get the token returned by beginMessage to close this nested read.
            protoReader.endMessage(beginMessage);
            // Throws if tag 1, 2 or 3 was absent from the input, so the decode fails.
            return builder.build();
        }

        public ReqGetRoomInfo redact(ReqGetRoomInfo reqGetRoomInfo) {
            // No field is marked for removal, so redaction only drops the unknown fields.
            Builder newBuilder = reqGetRoomInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRoomInfo, Builder> {
        public String Code;
        public String SessionId;
        public Long Userid;
        public Long Who;

        /**
         * Only the decoder passes true; the public no-argument constructor leaves Code null.
         */
        public Builder(boolean z) {
            if (z) {
                this.Code = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Who(Long l) {
            this.Who = l;
            return this;
        }

        public Builder Code(String str) {
            this.Code = str;
            return this;
        }

        public ReqGetRoomInfo build() {
            Long l = this.Userid;
            // Code is not checked and may stay null; the thrown error names missing fields by the
            // labels U, S and W.
            if (l == null || this.SessionId == null || this.Who == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S", this.Who, "W");
            }
            return new ReqGetRoomInfo(this.Userid, this.SessionId, this.Who, this.Code, super.buildUnknownFields());
        }
    }
}
