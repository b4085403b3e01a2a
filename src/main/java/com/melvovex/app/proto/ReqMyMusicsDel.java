/*
 * Holds a delete request made of a required session string, a required user number and a list of M
 * strings that may be empty, and converts it to and from protobuf wire form with the Wire library.
 * A Builder gathers the values, build checks the two required ones, and the nested adapter writes
 * tags 1 to 3 and reads them back through a fresh Builder. The message keeps an immutable copy of
 * the list while newBuilder hands out a mutable copy, so changes on either side do not reach the
 * other.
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

public final class ReqMyMusicsDel extends Message<ReqMyMusicsDel, ReqMyMusicsDel.Builder> {
    public static final ProtoAdapter<ReqMyMusicsDel> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    public final List<String> MIds;
    public final String SessionId;
    public final Long UserId;

    static {
        ProtoAdapter_ReqMyMusicsDel protoAdapter_ReqMyMusicsDel = new ProtoAdapter_ReqMyMusicsDel();
        ADAPTER = protoAdapter_ReqMyMusicsDel;
    }

    public ReqMyMusicsDel(String str, Long l, List<String> list) {
        this(str, l, list, ByteString.EMPTY);
    }

    public ReqMyMusicsDel(String str, Long l, List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        // Copied into an immutable list so later changes to the caller's list do not alter the
        // message.
        this.MIds = Internal.immutableCopyOf("MIds", list);
    }

    public ReqMyMusicsDel.Builder newBuilder() {
        ReqMyMusicsDel.Builder builder = new ReqMyMusicsDel.Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        // Takes a mutable copy so the builder's list can be changed without touching this
        // message's list.
        builder.MIds = Internal.copyOf("MIds", this.MIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        // The list is printed only when non-empty: SessionId s, UserId 5 and MIds [a, b] print as
        // ReqMyMusicsDel{S=s, U=5, M=[a, b]}, while an empty list gives ReqMyMusicsDel{S=s, U=5}.
        if (!this.MIds.isEmpty()) {
            builder.append(", M=");
            builder.append(this.MIds);
        }
        return builder.replace(0, 2, "ReqMyMusicsDel{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqMyMusicsDel, ReqMyMusicsDel.Builder> {
        /**
         * Starts as an empty mutable list because decode appends each tag 3 entry to it directly
         * rather than through the setter.
         */
        public List<String> MIds = Internal.newMutableList();
        public String SessionId;
        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public ReqMyMusicsDel.Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public ReqMyMusicsDel.Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        /**
         * Checks the elements with Internal.checkElementsNotNull, then keeps the caller's list
         * itself, not a copy, until build copies it.
         */
        public ReqMyMusicsDel.Builder MIds(List<String> list) {
            Internal.checkElementsNotNull(list);
            this.MIds = list;
            return this;
        }

        public ReqMyMusicsDel build() {
            String str = this.SessionId;
            // Only S and U are required; an empty MIds list passes.
            if (str == null || this.UserId == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
            }
            return new ReqMyMusicsDel(this.SessionId, this.UserId, this.MIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMyMusicsDel extends ProtoAdapter<ReqMyMusicsDel> {
        ProtoAdapter_ReqMyMusicsDel() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMyMusicsDel.class);
        }

        public int encodedSize(ReqMyMusicsDel reqMyMusicsDel) {
            // The list is not packed: each entry gets its own tag 3, so MIds [a, bc] add 3 plus 4
            // bytes. The sum must match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqMyMusicsDel.SessionId)+ ProtoAdapter.UINT64.encodedSizeWithTag(2, reqMyMusicsDel.UserId)+ ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, reqMyMusicsDel.MIds)+ reqMyMusicsDel.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqMyMusicsDel reqMyMusicsDel) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqMyMusicsDel.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqMyMusicsDel.UserId);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 3, reqMyMusicsDel.MIds);
            protoWriter.writeBytes(reqMyMusicsDel.unknownFields());
        }

        public ReqMyMusicsDel decode(ProtoReader protoReader) throws IOException {
            ReqMyMusicsDel.Builder builder = new ReqMyMusicsDel.Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            // Each tag 3 occurrence appends one entry, so repeats build the list
                            // in wire order, unlike tags 1 and 2 where the last value wins.
                            builder.MIds.add(ProtoAdapter.STRING.decode(protoReader));
                        }
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Drops only the unknown fields, then rebuilds with the same required-field check.
         */
        public ReqMyMusicsDel redact(ReqMyMusicsDel reqMyMusicsDel) {
            ReqMyMusicsDel.Builder newBuilder = reqMyMusicsDel.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
