/*
 * Models an immutable request holding a session string and two 64-bit ids, Atack and Bear, and
 * maps it to and from protobuf bytes with the Wire library. The nested adapter writes the session
 * as field 1 and the two ids as unsigned 64-bit varints in fields 2 and 3, then appends any
 * retained unknown-field bytes. Decoding accumulates values in a Builder and ends in build(),
 * which demands all three, so incomplete input fails rather than yielding nulls. newBuilder and
 * redact reuse an existing instance by copying it into a Builder.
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

public final class ReqAcceptFriend extends Message<ReqAcceptFriend, ReqAcceptFriend.Builder> {
    /**
     * One adapter per class, passed to the Message base by each constructor and used when the
     * message is serialized.
     */
    public static final ProtoAdapter<ReqAcceptFriend> ADAPTER = new ProtoAdapter_ReqAcceptFriend();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_ATACK = 0L;

    public static final Long DEFAULT_BEAR = 0L;

    public final String SessionId;

    public final Long Atack;

    public final Long Bear;

    public ReqAcceptFriend(String SessionId, Long Atack, Long Bear) {
        this(SessionId, Atack, Bear, ByteString.EMPTY);
    }

    /**
     * The unknownFields argument preserves bytes of tags the adapter does not know, letting them
     * be written back unchanged.
     */
    public ReqAcceptFriend(String SessionId, Long Atack, Long Bear, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Atack = Atack;
        this.Bear = Bear;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Atack = Atack;
        builder.Bear = Bear;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", A=").append(Atack);
        builder.append(", B=").append(Bear);
        return builder.replace(0, 2, "ReqAcceptFriend{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAcceptFriend, Builder> {
        public String SessionId;

        public Long Atack;

        public Long Bear;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Atack(Long Atack) {
            this.Atack = Atack;
            return this;
        }

        public Builder Bear(Long Bear) {
            this.Bear = Bear;
            return this;
        }

        @Override
        public ReqAcceptFriend build() {
            if (SessionId == null
                    || Atack == null
                    || Bear == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Atack, "A", Bear, "B");
            }
            return new ReqAcceptFriend(SessionId, Atack, Bear, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAcceptFriend extends ProtoAdapter<ReqAcceptFriend> {
        ProtoAdapter_ReqAcceptFriend() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAcceptFriend.class);
        }

        @Override
        public int encodedSize(ReqAcceptFriend value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Atack)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Bear)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAcceptFriend value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Bear);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAcceptFriend decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1; since setters overwrite, a repeated tag keeps
            // its last value, and tags other than 1 to 3 are read by their peeked encoding and
            // stored.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2:builder.Atack(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3:builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If tag 1, 2 or 3 never appeared, its Builder field is still null and build() throws
            // here.
            return builder.build();
        }

        @Override
        public ReqAcceptFriend redact(ReqAcceptFriend value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
