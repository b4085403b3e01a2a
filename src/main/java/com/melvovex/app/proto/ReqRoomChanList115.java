/*
 * Defines an immutable Wire protobuf message carrying a user number (uint64, tag 1) and a session
 * string (tag 2), with the same layout as ReqRoomChanList but its own class and adapter. Values
 * come in through the constructors or through Builder, where build refuses a null in either field;
 * newBuilder turns a message back into an editable Builder. The private adapter, exposed as
 * ADAPTER and given to each instance, writes the two fields and any kept unknown bytes. Its decode
 * reads tags into a Builder and ends with build, so input missing a field raises an exception.
 * Tags outside 1 and 2 are preserved and re-emitted on encode.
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

public final class ReqRoomChanList115 extends Message<ReqRoomChanList115, ReqRoomChanList115.Builder> {
    public static final ProtoAdapter<ReqRoomChanList115> ADAPTER = new ProtoAdapter_ReqRoomChanList115();
    /**
     * Proto default only; build does not replace a null with it.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long User;

    /**
     * Uses an empty unknown-field set; no null check happens here, only in Builder.build.
     */
    public ReqRoomChanList115(Long l, String str) {
        this(l, str, ByteString.EMPTY);
    }

    public ReqRoomChanList115(Long l, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = l;
        this.SessionId = str;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        // Copying the unknown fields lets a round trip through the builder keep tags this class
        // does not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        // The leading ", " of the first append is overwritten by the class name and brace, so User
        // 9 and session "xy" print as ReqRoomChanList115{U=9, S=xy}.
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqRoomChanList115{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChanList115, Builder> {
        public String SessionId;
        public Long User;

        public Builder(boolean decoding) {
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

        public ReqRoomChanList115 build() {
            Long l = this.User;
            // User and SessionId are both required; the exception lists the short names U and S of
            // those that are null.
            if (l == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S");
            }
            return new ReqRoomChanList115(this.User, this.SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChanList115 extends ProtoAdapter<ReqRoomChanList115> {
        ProtoAdapter_ReqRoomChanList115() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChanList115.class);
        }

        public int encodedSize(ReqRoomChanList115 reqRoomChanList115) {
            // Must equal what encode writes, as it serves as the length prefix when the message is
            // nested. Example with User 300, session "xy", no unknown fields: tag 1 is one key
            // byte plus two varint bytes, tag 2 is one key, one length and two bytes, 7 total.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChanList115.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChanList115.SessionId)) + reqRoomChanList115.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChanList115 reqRoomChanList115) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChanList115.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChanList115.SessionId);
            // Kept unknown bytes follow the known fields, in the order they were read.
            protoWriter.writeBytes(reqRoomChanList115.unknownFields());
        }

        public ReqRoomChanList115 decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // A result of -1 means the message is done; endMessage closes the span opened by
                // beginMessage. When a tag repeats, its last value is the one kept.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Unmodelled tags are read raw by their wire type and stored on the
                        // builder, so they are written back unchanged.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqRoomChanList115 redact(ReqRoomChanList115 reqRoomChanList115) {
            // Strips unknown fields only; both required fields stay, so build's check passes for
            // any message built normally.
            Builder newBuilder = reqRoomChanList115.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
