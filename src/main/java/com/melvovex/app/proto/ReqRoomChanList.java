/*
 * Defines an immutable protobuf request message on the Wire runtime. It holds a user number as
 * uint64 field 1 and a session string as field 2. Callers make instances through the constructors
 * or through Builder, whose build rejects a null in either field; newBuilder copies a message back
 * into a Builder for changes. The nested adapter is shared as ADAPTER and handed to each instance.
 * It encodes messages and decodes them by filling a Builder tag by tag and finishing with build,
 * so bytes that lack either field fail to decode. Unrecognised tags are kept and written back
 * after the known fields.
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

public final class ReqRoomChanList extends Message<ReqRoomChanList, ReqRoomChanList.Builder> {
    public static final ProtoAdapter<ReqRoomChanList> ADAPTER = new ProtoAdapter_ReqRoomChanList();
    /**
     * Proto default value only; build never falls back to it, so a null field still fails there.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long User;

    /**
     * Starts with no unknown fields; these constructors do no null check themselves, only
     * Builder.build does.
     */
    public ReqRoomChanList(Long l, String str) {
        this(l, str, ByteString.EMPTY);
    }

    public ReqRoomChanList(Long l, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = l;
        this.SessionId = str;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        // Unknown fields are carried over too, so a message rebuilt from this builder re-encodes
        // the same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        // Every field is appended with a leading ", " and the first two characters are then
        // swapped for the class name and brace, so User 5 and session "abc" give
        // ReqRoomChanList{U=5, S=abc}.
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqRoomChanList{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChanList, Builder> {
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

        public ReqRoomChanList build() {
            Long l = this.User;
            // Both fields are required; the thrown exception names whichever of U and S are null.
            if (l == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S");
            }
            return new ReqRoomChanList(this.User, this.SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChanList extends ProtoAdapter<ReqRoomChanList> {
        ProtoAdapter_ReqRoomChanList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChanList.class);
        }

        public int encodedSize(ReqRoomChanList reqRoomChanList) {
            // Has to match encode byte for byte, because the result is the length prefix when this
            // message is written as a length-delimited field. For User 5, session "abc" and no
            // unknown fields: tag 1 is one key byte plus one varint byte, tag 2 is one key byte,
            // one length byte and three bytes, 7 in all.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChanList.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChanList.SessionId)) + reqRoomChanList.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChanList reqRoomChanList) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChanList.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChanList.SessionId);
            // Unknown fields are written after the known ones, keeping their order among
            // themselves.
            protoWriter.writeBytes(reqRoomChanList.unknownFields());
        }

        public ReqRoomChanList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 signals the end of this message, and endMessage must get the token from
                // beginMessage before build runs. A tag seen twice overwrites the earlier value,
                // so the last one wins.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // is, so tags this class does not model survive a decode and re-encode.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqRoomChanList redact(ReqRoomChanList reqRoomChanList) {
            // The copy drops the unknown fields but keeps User and SessionId, so build's
            // required-field check passes for any message built normally.
            Builder newBuilder = reqRoomChanList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
