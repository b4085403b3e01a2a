/*
 * Carries two required fields on the Wire runtime: User as an unsigned 64-bit varint at tag 1 and
 * SessionId as a string at tag 2. Builder.build() throws if either is null, while the constructors
 * assign whatever they receive. The nested adapter writes both fields and then any preserved
 * unknown bytes. It decodes by filling a Builder tag by tag and calling build(), so a payload
 * missing either tag fails. newBuilder() and redact() copy both values back into a Builder.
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

public final class ReqSignRepair extends Message<ReqSignRepair, ReqSignRepair.Builder> {
    public static final ProtoAdapter<ReqSignRepair> ADAPTER = new ProtoAdapter_ReqSignRepair();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USER = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public final Long User;

    public final String SessionId;

    public ReqSignRepair(Long User, String SessionId) {
        this(User, SessionId, ByteString.EMPTY);
    }

    public ReqSignRepair(Long User, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = User;
        builder.SessionId = SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // After the leading ", " is replaced below, User 9 and SessionId "x" print as
        // "ReqSignRepair{U=9, S=x}".
        builder.append(", U=").append(User);
        builder.append(", S=").append(SessionId);
        return builder.replace(0, 2, "ReqSignRepair{")
                .append('}')
                .toString();
    }

    public static final class Builder extends Message.Builder<ReqSignRepair, Builder> {

        public Long User;

        public String SessionId;

        /**
         * The flag is ignored, so even decode's Builder(true) leaves both fields null until their
         * tags arrive.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        @Override
        public ReqSignRepair build() {
            if (User == null
                    || SessionId == null) {
                // The value–label pairs name the fields as "U" and "S" in the exception that is
                // thrown.
                throw Internal.missingRequiredFields(User, "U", SessionId, "S");
            }
            return new ReqSignRepair(User, SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSignRepair extends ProtoAdapter<ReqSignRepair> {
        ProtoAdapter_ReqSignRepair() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSignRepair.class);
        }

        @Override
        public int encodedSize(ReqSignRepair value) {
            // A non-null value is always counted, even zero: User 0 takes a 1-byte tag plus a
            // 1-byte varint, so it adds 2.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSignRepair value) throws IOException {
            // The fields are written as tag 1 then tag 2, but decode accepts them in any order
            // because it switches on each tag.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSignRepair decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of the message; a duplicate tag overwrites the value
            // set earlier.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read according to their wire type and kept, so
                        // they survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqSignRepair redact(ReqSignRepair value) {
            Builder builder = value.newBuilder();
            // Removing unknown fields keeps User and SessionId, and build() runs its null check
            // again.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
