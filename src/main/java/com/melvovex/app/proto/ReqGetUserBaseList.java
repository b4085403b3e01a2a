/*
 * A request message with a uint64 Phone (field 1), a SessionId string (field 2) and a list of
 * uint64 user ids (field 3), serialized with the Wire runtime. The list is repeated: encode writes
 * one tagged entry per element, and decode appends one element each time tag 3 appears. Decoded
 * elements go into the mutable list the Builder creates in its constructor. The message stores the
 * list through Internal.immutableCopyOf, and newBuilder hands it back through Internal.copyOf.
 * Phone and SessionId are required by build(), while the list may be empty.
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

public final class ReqGetUserBaseList extends Message<ReqGetUserBaseList, ReqGetUserBaseList.Builder> {
    public static final ProtoAdapter<ReqGetUserBaseList> ADAPTER = new ProtoAdapter_ReqGetUserBaseList();

    public static final Long DEFAULT_PHONE = 0L;

    public static final String DEFAULT_SESSIONID = "";

    private static final long serialVersionUID = 0L;

    public final Long Phone;

    public final String SessionId;

    /**
     * Empty, not null, for a message built from a builder that received no ids.
     */
    public final List<Long> UserList;

    public ReqGetUserBaseList(Long Phone, String SessionId, List<Long> UserList) {
        this(Phone,SessionId, UserList, ByteString.EMPTY);
    }

    public ReqGetUserBaseList(Long Phone, String SessionId, List<Long> UserList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Phone = Phone;
        this.SessionId = SessionId;
        this.UserList = Internal.immutableCopyOf("UserList", UserList);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Phone = this.Phone;
        builder.SessionId = this.SessionId;
        builder.UserList = Internal.copyOf("UserList", this.UserList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", P=").append(this.Phone);
        sb.append(", S=").append(this.SessionId);
        // The U part appears only for a non-empty list. Phone 5, SessionId "x" and ids [1, 2]
        // print as ReqGetUserBaseList{P=5, S=x, U=[1, 2]}, and without ids as
        // ReqGetUserBaseList{P=5, S=x}.
        if (!this.UserList.isEmpty()) sb.append(", U=").append(this.UserList);
        return sb.replace(0, 2, "ReqGetUserBaseList{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetUserBaseList extends ProtoAdapter<ReqGetUserBaseList> {
        ProtoAdapter_ReqGetUserBaseList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserBaseList.class);
        }

        public int encodedSize(ReqGetUserBaseList value) {
            // The repeated adapter sums tag plus varint for each element. Ids [1, 300] add 1+1 and
            // 1+2, 5 bytes, and an empty list adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Phone)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.UserList)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserBaseList value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Phone);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            // Field 3 is written after the two scalars and before the unknown bytes, and an empty
            // list writes no bytes for it.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.UserList);
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetUserBaseList decode(ProtoReader reader) throws IOException {
            ReqGetUserBaseList.Builder builder = new ReqGetUserBaseList.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.Phone(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 3:
                            // Each occurrence of tag 3 contributes one element, appended to the
                            // list the Builder allocated. The list keeps the order seen on the
                            // wire.
                            builder.UserList.add(ProtoAdapter.UINT64.decode(reader));
                            continue;
                    }
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Any other tag is kept as an unknown field together with its wire type.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                reader.endMessage(token);
                // Fails if Phone or SessionId was never seen; a missing tag 3 just leaves the list
                // empty.
                return builder.build();
            }
        }

        public ReqGetUserBaseList redact(ReqGetUserBaseList value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            // Unknown fields are cleared, while the list and both scalars stay.
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetUserBaseList, Builder> {
        public Long Phone;

        public String SessionId;

        public List<Long> UserList;

        public Builder(boolean fromDecoder) {
            // Both constructors reach this line, so every builder starts with an empty mutable
            // list that decode can add to.
            this.UserList = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Phone(Long Phone) {
            this.Phone = Phone;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserList(List<Long> UserList) {
            // Rejects a list containing null elements before storing it. The list object is kept
            // as given until build() passes it to the constructor.
            Internal.checkElementsNotNull(UserList);
            this.UserList = UserList;
            return this;
        }

        public ReqGetUserBaseList build() {
            // Only Phone and SessionId are checked; UserList is not part of the required set.
            if (this.Phone == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(this.Phone, "P",
                        this.SessionId, "S");
            }
            return new ReqGetUserBaseList(this.Phone, this.SessionId, this.UserList, super.buildUnknownFields());
        }
    }
}
