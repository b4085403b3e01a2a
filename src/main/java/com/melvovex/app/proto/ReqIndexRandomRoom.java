/*
 * Defines a protobuf request with no declared fields, so an instance consists only of whatever
 * unknown fields it was given. Encoding writes those bytes and nothing else, and decoding stores
 * every tag it meets as an unknown field. build never throws because there is nothing to require.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqIndexRandomRoom extends Message<ReqIndexRandomRoom, ReqIndexRandomRoom.Builder> {
    public static final ProtoAdapter<ReqIndexRandomRoom> ADAPTER = new ProtoAdapter_ReqIndexRandomRoom();
    private static final long serialVersionUID = 0;

    public ReqIndexRandomRoom() {
        this(ByteString.EMPTY);
    }

    public ReqIndexRandomRoom(ByteString byteString) {
        // Any content this message holds comes in through this byte string of unknown fields.
        super(ADAPTER, byteString);
    }

    public ReqIndexRandomRoom.Builder newBuilder() {
        ReqIndexRandomRoom.Builder builder = new ReqIndexRandomRoom.Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The builder starts empty, so replacing range 0 to 2 just inserts the prefix and the
        // result is always ReqIndexRandomRoom{}.
        return stringBuilder.replace(0, 2, "ReqIndexRandomRoom{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqIndexRandomRoom, ReqIndexRandomRoom.Builder> {

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public ReqIndexRandomRoom build() {
            return new ReqIndexRandomRoom(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqIndexRandomRoom extends ProtoAdapter<ReqIndexRandomRoom> {
        ProtoAdapter_ReqIndexRandomRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqIndexRandomRoom.class);
        }



        public int encodedSize(ReqIndexRandomRoom reqIndexRandomRoom) {
            // The size is just the unknown-field bytes: 0 for an instance built with no input,
            // which therefore encodes to nothing.
            return reqIndexRandomRoom.unknownFields().size();
        }


        public void encode(ProtoWriter protoWriter, ReqIndexRandomRoom reqIndexRandomRoom) throws IOException {
            protoWriter.writeBytes(reqIndexRandomRoom.unknownFields());
        }


        public ReqIndexRandomRoom decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    // Every tag takes this path, since none is declared.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public ReqIndexRandomRoom redact(ReqIndexRandomRoom reqIndexRandomRoom) {
            Builder newBuilder = reqIndexRandomRoom.newBuilder();
            // Clearing the unknown fields removes all content, so the redacted result encodes to
            // zero bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
