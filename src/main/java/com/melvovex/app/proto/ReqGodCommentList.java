/*
 * Holds an immutable request message made of a session string, three unsigned 64-bit ids, a
 * repeated int32 list and an unsigned 32-bit count, and converts it to and from protobuf bytes
 * through the Wire library. Callers fill a Builder and call build, or ADAPTER.decode builds one
 * from bytes. ADAPTER.encode writes the fields in tag order 1 to 6 and then writes back any
 * unknown fields kept from decoding. No field is required: null scalars are skipped on encode, and
 * an empty list writes nothing.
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

public final class ReqGodCommentList extends Message<ReqGodCommentList, ReqGodCommentList.Builder> {
    /**
     * Single codec instance handed to the Message superclass by the constructor, so encoding and
     * redaction of every instance go through ProtoAdapter_ReqGodCommentList.
     */
    public static final ProtoAdapter<ReqGodCommentList> ADAPTER = new ProtoAdapter_ReqGodCommentList();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are applied only by Builder(true), which decode uses, so a field absent from
     * the bytes reads as zero or the empty string rather than null.
     */
    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_GODID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Integer DEFAULT_COUNT = 0;

    public final String SessionId;

    public final Long UserId;

    public final Long GodId;

    /**
     * Empty rather than null when no tags were given or decoded, because the constructor always
     * stores a copy.
     */
    public final List<Integer> TagId;

    public final Long MessageId;

    public final Integer Count;

    /**
     * Convenience form for messages built in code, which have no unknown fields to carry.
     */
    public ReqGodCommentList(String SessionId, Long UserId, Long GodId, List<Integer> TagId, Long MessageId, Integer Count) {
        this(SessionId, UserId, GodId, TagId, MessageId, Count, ByteString.EMPTY);
    }

    public ReqGodCommentList(String SessionId, Long UserId, Long GodId, List<Integer> TagId, Long MessageId, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.GodId = GodId;
        // The immutable copy detaches the message from the builder's list, so adding to the
        // builder after build cannot change this message.
        this.TagId = Internal.immutableCopyOf("TagId", TagId);
        this.MessageId = MessageId;
        this.Count = Count;
    }

    /**
     * Seeds a builder with every field and the unknown fields; redact depends on this. The list is
     * copied into a mutable list so edits on the builder leave this message untouched.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.GodId = GodId;
        builder.TagId = Internal.copyOf("TagId", TagId);
        builder.MessageId = MessageId;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each present field adds ", X=value", then the first two characters are replaced by the class
     * prefix: with only UserId 7 set, ", U=7" becomes ReqGodCommentList{U=7}. If nothing is set,
     * the builder is empty, replace clamps its end to length 0, and the result is
     * ReqGodCommentList{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (SessionId != null) builder.append(", S=").append(SessionId);
        if (UserId != null) builder.append(", U=").append(UserId);
        if (GodId != null) builder.append(", G=").append(GodId);
        if (!TagId.isEmpty()) builder.append(", T=").append(TagId);
        if (MessageId != null) builder.append(", M=").append(MessageId);
        if (Count != null) builder.append(", C=").append(Count);
        return builder.replace(0, 2, "ReqGodCommentList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGodCommentList, Builder> {
        public String SessionId;

        public Long UserId;

        public Long GodId;

        public List<Integer> TagId;

        public Long MessageId;

        public Integer Count;

        /**
         * Leaves every scalar null; newBuilder then overwrites them all.
         */
        public Builder() {
            TagId = Internal.newMutableList();
        }

        /**
         * Passing true, as decode does, pre-fills each scalar with its DEFAULT_ value; the list
         * starts empty either way.
         */
        public Builder(boolean needsDefaults) {
            if(needsDefaults) {
                SessionId = DEFAULT_SESSIONID;
                UserId = DEFAULT_USERID;
                GodId = DEFAULT_GODID;
                MessageId = DEFAULT_MESSAGEID;
                Count = DEFAULT_COUNT;
            }
            TagId = Internal.newMutableList();
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder GodId(Long GodId) {
            this.GodId = GodId;
            return this;
        }

        /**
         * Rejects null elements, but keeps the caller's list by reference until build copies it.
         */
        public Builder TagId(List<Integer> TagId) {
            Internal.checkElementsNotNull(TagId);
            this.TagId = TagId;
            return this;
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        /**
         * No field is checked, so build does not fail on missing values; unknown fields gathered
         * during decode are attached here.
         */
        @Override
        public ReqGodCommentList build() {
            return new ReqGodCommentList(SessionId, UserId, GodId, TagId, MessageId, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGodCommentList extends ProtoAdapter<ReqGodCommentList> {
        ProtoAdapter_ReqGodCommentList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGodCommentList.class);
        }

        /**
         * Must count exactly what encode writes, because this size becomes the length prefix when
         * the message is nested. Example: SessionId "abc" costs 1 key + 1 length + 3 bytes = 5,
         * UserId 300 costs 1 + 2 = 3, and TagId [1, -1] costs (1+1) + (1+10) = 13, because a
         * negative int32 is sign-extended to a ten-byte varint.
         */
        @Override
        public int encodedSize(ReqGodCommentList value) {
            return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0) + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0) + (value.GodId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.GodId) : 0) + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.TagId) + (value.MessageId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.MessageId) : 0) + (value.Count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.Count) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGodCommentList value) throws IOException {
            if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.GodId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.GodId);
            // Writes one tag-4 entry per element and nothing for an empty list.
            ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.TagId);
            if (value.MessageId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.MessageId);
            if (value.Count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.Count);
            // Writes back the unknown fields captured by decode, so unrecognized data survives a
            // decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGodCommentList decode(ProtoReader reader) throws IOException {
            // Starting from defaults turns absent fields into zero or the empty string; if a
            // scalar tag appears twice, the setter keeps the last value.
            Builder builder = new Builder(true);
            // The token marks where this message ends: nextTag returns -1 there, and endMessage
            // must receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.GodId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each occurrence of tag 4 appends one element, so the wire order of the tags
                    // is kept.
                    case 4: builder.TagId.add(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognized tags are read in their raw wire form and stored with their tag,
                    // so encode can write them back unchanged.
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
         * Only drops unknown fields; every declared field, including SessionId, is kept as it is.
         */
        @Override
        public ReqGodCommentList redact(ReqGodCommentList value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
