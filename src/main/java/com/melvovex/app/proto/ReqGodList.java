/*
 * Holds an immutable list request with a required session string and unsigned 64-bit user id,
 * optional int32 ChanID, StartId, Count and SortBy, and a repeated list of IDValue messages, and
 * converts it to and from protobuf bytes through Wire. Builder.build enforces the two required
 * fields. The adapter writes those two with no check, skips null optional ints, and encodes each
 * IDValue through IDValue.ADAPTER as its own tag-4 entry. Decoding pre-fills the optional ints
 * with zero, and redaction runs each IDValue through IDValue's redact before dropping unknown
 * fields.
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

public final class ReqGodList extends Message<ReqGodList, ReqGodList.Builder> {
    /**
     * Single codec instance passed to the superclass, through which encoding, decoding and
     * redaction of every instance go.
     */
    public static final ProtoAdapter<ReqGodList> ADAPTER = new ProtoAdapter_ReqGodList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    /**
     * Builder(true) applies these four to the optional ints; SessionId and UserId get no default
     * there, so they stay null until they are decoded or set.
     */
    public static final Integer DEFAULT_CHANID = 0;

    public static final Integer DEFAULT_STARTID = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public static final Integer DEFAULT_SORTBY = 0;

    public final String SessionId;

    public final Long UserId;

    public final Integer ChanID;

    /**
     * Empty rather than null when no IDValue entries were given or decoded, because the
     * constructor always stores a copy.
     */
    public final List<IDValue> Items;

    public final Integer StartId;

    public final Integer Count;

    public final Integer SortBy;

    /**
     * Convenience form for messages built in code, which have no unknown fields to carry.
     */
    public ReqGodList(String SessionId, Long UserId, Integer ChanID, List<IDValue> Items, Integer StartId, Integer Count, Integer SortBy) {
        this(SessionId, UserId, ChanID, Items, StartId, Count, SortBy, ByteString.EMPTY);
    }

    public ReqGodList(String SessionId, Long UserId, Integer ChanID, List<IDValue> Items, Integer StartId, Integer Count, Integer SortBy, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.ChanID = ChanID;
        // The immutable copy keeps later changes to the builder's list from reaching this message.
        this.Items = Internal.immutableCopyOf("Items", Items);
        this.StartId = StartId;
        this.Count = Count;
        this.SortBy = SortBy;
    }

    /**
     * Seeds a builder with every field and the unknown fields. Items is copied into a mutable list
     * so that redact can replace its elements without touching this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.ChanID = ChanID;
        builder.Items = Internal.copyOf("Items", Items);
        builder.StartId = StartId;
        builder.Count = Count;
        builder.SortBy = SortBy;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * SessionId and UserId are appended unconditionally because build guarantees them, and the
     * others only when present. Example: SessionId "a", UserId 2, ChanID 0, empty Items and the
     * rest null give ReqGodList{S=a, U=2, C=0}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        if (ChanID != null) builder.append(", C=").append(ChanID);
        if (!Items.isEmpty()) builder.append(", I=").append(Items);
        if (StartId != null) builder.append(", S=").append(StartId);
        if (Count != null) builder.append(", C=").append(Count);
        if (SortBy != null) builder.append(", S=").append(SortBy);
        return builder.replace(0, 2, "ReqGodList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGodList, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer ChanID;

        public List<IDValue> Items;

        public Integer StartId;

        public Integer Count;

        public Integer SortBy;

        /**
         * Leaves all scalars null; newBuilder then overwrites them all.
         */
        public Builder() {
            Items = Internal.newMutableList();
        }

        /**
         * With true, as decode passes, only the four optional ints get zero defaults; Items starts
         * empty either way.
         */
        public Builder(boolean needsDefaults) {
            if(needsDefaults) {
                ChanID = DEFAULT_CHANID;
                StartId = DEFAULT_STARTID;
                Count = DEFAULT_COUNT;
                SortBy = DEFAULT_SORTBY;
            }
            Items = Internal.newMutableList();
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder ChanID(Integer ChanID) {
            this.ChanID = ChanID;
            return this;
        }

        /**
         * Rejects null elements, but keeps the caller's list by reference until build copies it.
         */
        public Builder Items(List<IDValue> Items) {
            Internal.checkElementsNotNull(Items);
            this.Items = Items;
            return this;
        }

        public Builder StartId(Integer StartId) {
            this.StartId = StartId;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        public Builder SortBy(Integer SortBy) {
            this.SortBy = SortBy;
            return this;
        }

        /**
         * Only SessionId and UserId are checked, so a builder with those two set builds even when
         * every other field is null and Items is empty.
         */
        @Override
        public ReqGodList build() {
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqGodList(SessionId, UserId, ChanID, Items, StartId, Count, SortBy, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGodList extends ProtoAdapter<ReqGodList> {
        ProtoAdapter_ReqGodList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGodList.class);
        }

        /**
         * Must match encode byte for byte, since this size becomes the length prefix when the
         * message is nested. Example: SessionId "ab" gives 1+1+2 = 4, UserId 1 gives 1+1 = 2 and
         * ChanID -1 gives 1+10 = 11, because a negative int32 takes ten varint bytes. Each IDValue
         * then adds a key byte, its length varint and its own encoded size.
         */
        @Override
        public int encodedSize(ReqGodList value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + (value.ChanID != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID) : 0) + com.melvovex.app.proto.IDValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Items) + (value.StartId != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.StartId) : 0) + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count) : 0) + (value.SortBy != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.SortBy) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGodList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.ChanID != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
            // Each IDValue is written as a separate length-delimited field 4, sized and encoded by
            // IDValue.ADAPTER; an empty list writes nothing.
            com.melvovex.app.proto.IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Items);
            if (value.StartId != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.StartId);
            if (value.Count != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
            if (value.SortBy != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.SortBy);
            // Writes back unknown fields captured by decode so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGodList decode(ProtoReader reader) throws IOException {
            // Only the optional ints start at zero; if tag 1 or 2 is missing, build throws from
            // inside decode.
            Builder builder = new Builder(true);
            // nextTag returns -1 at this message's end, and endMessage must be given this same
            // token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.ChanID(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag-4 occurrence decodes one nested IDValue and appends it, keeping the
                    // wire order.
                    case 4: builder.Items.add(com.melvovex.app.proto.IDValue.ADAPTER.decode(reader)); break;
                    case 5: builder.StartId(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.SortBy(ProtoAdapter.INT32.decode(reader)); break;
                    // Unrecognized tags are stored in raw form with their tag so encode can write
                    // them back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Unlike the scalar fields, each Items element is replaced in the builder's mutable list
         * by IDValue's own redacted copy; after that, the unknown fields of this message are
         * cleared.
         */
        @Override
        public ReqGodList redact(ReqGodList value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Items, com.melvovex.app.proto.IDValue.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
