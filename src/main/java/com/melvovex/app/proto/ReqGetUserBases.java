/*
 * A request message that carries only a list of uint64 user ids as repeated field 1, serialized
 * with the Wire runtime. Its adapter writes one tagged varint per id followed by the unknown-field
 * bytes. It reads them back by appending each tag-1 value to the list the Builder allocates in its
 * constructor. build() has no required fields, so input the reader accepts, even an empty one,
 * decodes to a message, with an empty list when no ids are present.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReqGetUserBases extends Message<ReqGetUserBases, ReqGetUserBases.Builder> {
    public static final ProtoAdapter<ReqGetUserBases> ADAPTER = new ProtoAdapter_ReqGetUserBases();

    private static final long serialVersionUID = 0L;

    public final List<Long> UserIDs;

    public ReqGetUserBases(List<Long> UserIDs) {
        this(UserIDs, ByteString.EMPTY);
    }

    public ReqGetUserBases(List<Long> UserIDs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserIDs = Internal.immutableCopyOf("UserIDs", UserIDs);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder a list of its own instead of the message's stored
        // list.
        builder.UserIDs = Internal.copyOf("UserIDs", this.UserIDs);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.UserIDs.isEmpty()) sb.append(", U=").append(this.UserIDs);
        // With no ids the StringBuilder is empty, and replace(0, 2, ...) clamps the end to length
        // 0, so the output is ReqGetUserBases{}. Ids [4, 9] give ReqGetUserBases{U=[4, 9]}.
        return sb.replace(0, 2, "ReqGetUserBases{").append('}').toString();
    }
    
    private static final class ProtoAdapter_ReqGetUserBases extends ProtoAdapter<ReqGetUserBases> {
        ProtoAdapter_ReqGetUserBases() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserBases.class);
        }

        public int encodedSize(ReqGetUserBases value) {
            // Each id costs one tag byte plus its varint, so ids [1, 300] take 2 + 3 = 5 bytes,
            // plus any unknown bytes.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.UserIDs) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserBases value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.UserIDs);
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetUserBases decode(ProtoReader reader) throws IOException {
            ReqGetUserBases.Builder builder = new ReqGetUserBases.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag == 1) {
                        // Values are appended in wire order, and duplicate ids are kept, not
                        // merged.
                        builder.UserIDs.add(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    }
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Anything other than tag 1 is preserved as an unknown field.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                reader.endMessage(token);
                // There is no required-field check, so a missing field never makes this throw.
                return builder.build();
            }
        }

        public ReqGetUserBases redact(ReqGetUserBases value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetUserBases, Builder> {
        public List<Long> UserIDs;

        public Builder(boolean fromDecoder) {
            // Shared by both constructors, so decode can always add to UserIDs.
            this.UserIDs = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder UserIDs(List<Long> UserIDs) {
            // Throws on null elements, then stores the list as given.
            Internal.checkElementsNotNull(UserIDs);
            this.UserIDs = UserIDs;
            return this;
        }

        public ReqGetUserBases build() {
            return new ReqGetUserBases(this.UserIDs, super.buildUnknownFields());
        }
    }
}
