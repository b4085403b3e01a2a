/*
 * Defines a protobuf message, encoded with the Wire runtime, that carries a page of like entries:
 * a repeated nested LikeNode list plus two int32 values, Total and Time. Each message type here
 * pairs an immutable value object with a mutable Builder and a ProtoAdapter. Decoding reads tags
 * into a Builder and then calls build(), so the Builder's required-field checks also reject
 * incomplete input. The outer adapter hands each list element to LikeNode.ADAPTER, and both levels
 * keep unrecognized tags as unknown fields, which encode writes back after the known ones so a
 * decode-then-encode round trip keeps them.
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

/**
 * Immutable once built: fields are public finals read directly, and changes go through
 * newBuilder() and a fresh build().
 */
public final class RetHudongLikeListPage extends Message<RetHudongLikeListPage, RetHudongLikeListPage.Builder> {
    /**
     * Single codec instance passed to every instance's super constructor; size, encode, decode and
     * redact all go through it.
     */
    public static final ProtoAdapter<RetHudongLikeListPage> ADAPTER = new ProtoAdapter_RetHudongLikeListPage();

    /**
     * Zero defaults are exposed to callers, but the build() shown does not apply them, so an unset
     * Total or Time still fails the required check.
     */
    public static final Integer DEFAULT_TIME = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    private static final long serialVersionUID = 0;
    public final Integer Time;
    public final Integer Total;
    /**
     * Empty rather than null for any page built through the Builder, because every Builder starts
     * with a fresh mutable list.
     */
    public final List<LikeNode> List;

    public RetHudongLikeListPage(List<LikeNode> list, Integer total, Integer time) {
        this(list, total, time, ByteString.EMPTY);
    }

    public RetHudongLikeListPage(List<LikeNode> list, Integer total, Integer time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as an unmodifiable copy, so later changes to the caller's list or to a builder's
        // list do not reach this message.
        this.List = Internal.immutableCopyOf("List", list);
        this.Total = total;
        this.Time = time;
    }

    @Override
    public Builder newBuilder() {
        RetHudongLikeListPage.Builder builder = new RetHudongLikeListPage.Builder();
        // A mutable copy, so adding to builder.List leaves this message's own list unchanged.
        builder.List = Internal.copyOf("List", this.List);
        builder.Total = this.Total;
        builder.Time = this.Time;
        // Carries unknown fields over, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The list is printed only when non-empty, but whichever piece comes first starts with a
        // separator that the final replace strips. For example, an empty list with Total 7 and
        // Time 42 gives RetHudongLikeListPage{T=7, T=42}.
        if (!this.List.isEmpty()) {
            builder.append(", L=");
            builder.append(this.List);
        }
        builder.append(", T=").append(this.Total);
        builder.append(", T=").append(this.Time);
        // Swaps the leading two characters, the first ", ", for the class prefix.
        return builder.replace(0, 2, "RetHudongLikeListPage{").append('}').toString();
    }

    /**
     * One like entry. Its Builder requires all eight fields, so any LikeNode that comes from
     * build() or from decode has no null field.
     */
    public static final class LikeNode extends Message<LikeNode, LikeNode.Builder> {
        private static final long serialVersionUID = 0L;
        public final static ProtoAdapter<LikeNode> ADAPTER = new ProtoAdapter_LikeNode();
        /**
         * These defaults are declared, but the build() shown demands every field and never falls
         * back to them.
         */
        public final static Long DEFAULT_CLID = 0L;
        public final static Long DEFAULT_USERID = 0L;
        public final static String DEFAULT_ICON = "";
        public final static String DEFAULT_NICKNAME = "";
        public final static Integer DEFAULT_DOTIME = 0;
        public final static String DEFAULT_COMMENTID = "";
        public final static String DEFAULT_COMMENTURL = "";
        public final static CommentsType DEFAULT_TYPE = CommentsType.CT_None;
        public final Long CLID;
        public final Long userID;
        public final String icon;
        public final String nickName;
        public final Integer doTime;
        public final String CommentID;
        public final String CommentURL;
        public final CommentsType Type;

        public LikeNode(Long clid, Long userID, String icon, String nickName, Integer doTime, String commentID, String commentURL, CommentsType type) {
            this(clid, userID, icon, nickName, doTime, commentID, commentURL, type, ByteString.EMPTY);
        }

        public LikeNode(Long clid, Long userID, String icon, String nickName, Integer doTime, String commentID, String commentURL, CommentsType type, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.CLID = clid;
            this.userID = userID;
            this.icon = icon;
            this.nickName = nickName;
            this.doTime = doTime;
            this.CommentID = commentID;
            this.CommentURL = commentURL;
            this.Type = type;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.CLID = this.CLID;
            builder.userID = this.userID;
            builder.icon = this.icon;
            builder.nickName = this.nickName;
            builder.doTime = this.doTime;
            builder.CommentID = this.CommentID;
            builder.CommentURL = this.CommentURL;
            builder.Type = this.Type;
            // The unknown fields include any Type number that decode could not map to a
            // CommentsType constant, so such a value survives a rebuild.
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Labels are single letters and repeat, so the output reads like LikeNode{C=1, u=2,
            // i=a, n=b, d=3, C=x, C=y, T=...}, in field declaration order.
            builder.append(", C=").append(this.CLID);
            builder.append(", u=").append(this.userID);
            builder.append(", i=").append(this.icon);
            builder.append(", n=").append(this.nickName);
            builder.append(", d=").append(this.doTime);
            builder.append(", C=").append(this.CommentID);
            builder.append(", C=").append(this.CommentURL);
            builder.append(", T=").append(this.Type);
            return builder.replace(0, 2, "LikeNode{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<LikeNode, Builder> {
            public Long CLID;
            public Long userID;
            public String icon;
            public String nickName;
            public Integer doTime;
            public String CommentID;
            public String CommentURL;
            public CommentsType Type;

            /**
             * Decode passes true and the no-arg constructor passes false; either way the builder
             * starts with every field null.
             */
            public Builder(boolean decoding) {
            }

            public Builder() {
                this(false);
            }

            /**
             * The setters return this for chaining and accept null; a null is caught only when
             * build() runs.
             */
            public Builder CLID(Long clid) {
                this.CLID = clid;
                return this;
            }

            public Builder userID(Long userID) {
                this.userID = userID;
                return this;
            }

            public Builder icon(String icon) {
                this.icon = icon;
                return this;
            }

            public Builder nickName(String nickName) {
                this.nickName = nickName;
                return this;
            }

            public Builder doTime(Integer doTime) {
                this.doTime = doTime;
                return this;
            }

            public Builder CommentID(String commentID) {
                this.CommentID = commentID;
                return this;
            }

            public Builder CommentURL(String commentURL) {
                this.CommentURL = commentURL;
                return this;
            }

            public Builder Type(CommentsType type) {
                this.Type = type;
                return this;
            }

            @Override
            public LikeNode build() {
                // Every field is required, and a single null aborts the build. For example, a
                // decoded node that lacks tag 7 leaves CommentURL null, so decode throws here
                // instead of returning a partial node.
                if (CLID == null || userID == null || icon == null || nickName == null || doTime == null || CommentID == null || CommentURL == null || Type == null) {
                    // The exception message names each null field by the short label paired with
                    // it.
                    throw Internal.missingRequiredFields(CLID, "C", userID, "u", icon, "i", nickName, "n", doTime, "d", CommentID, "C", CommentURL, "C", Type, "T");
                }
                return new LikeNode(CLID, userID, icon, nickName, doTime, CommentID, CommentURL, Type, super.buildUnknownFields());
            }
        }

        /**
         * LENGTH_DELIMITED because a LikeNode travels as an embedded message, prefixed by its byte
         * length.
         */
        private static final class ProtoAdapter_LikeNode extends ProtoAdapter<LikeNode> {
            ProtoAdapter_LikeNode() {
                super(FieldEncoding.LENGTH_DELIMITED, LikeNode.class);
            }

            @Override
            public int encodedSize(LikeNode value) {
                // Must match encode byte for byte, since the parent writes this size as the node's
                // length prefix. Each term counts a tag plus a payload: CLID 5 under tag 1 costs 1
                // tag byte and 1 varint byte, and icon "abc" under tag 3 costs 1 tag byte, 1
                // length byte and 3 bytes of text, 5 in all.
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CLID)
                        + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.userID)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                        + ProtoAdapter.STRING.encodedSizeWithTag(4, value.nickName)
                        + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.doTime)
                        + ProtoAdapter.STRING.encodedSizeWithTag(6, value.CommentID)
                        + ProtoAdapter.STRING.encodedSizeWithTag(7, value.CommentURL)
                        + CommentsType.ADAPTER.encodedSizeWithTag(8, value.Type)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, LikeNode value) throws IOException {
                // Fields are written in tag order 1 to 8, using INT64 for CLID but UINT64 and
                // UINT32 for userID and doTime. Changing any adapter here changes the wire format
                // and must be matched in encodedSize and decode.
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CLID);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.userID);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nickName);
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.doTime);
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.CommentID);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.CommentURL);
                CommentsType.ADAPTER.encodeWithTag(writer, 8, value.Type);
                // Unknown fields are appended raw after the known ones, so tags this class does
                // not know pass through unchanged.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public LikeNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                int tag;
                // nextTag returns -1 once this message's bytes are used up. A repeated tag
                // overwrites the earlier value, because each case calls a setter.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.CLID(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.userID(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.icon(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.nickName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.doTime(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.CommentID(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.CommentURL(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            // An enum number with no matching CommentsType constant is kept as a
                            // varint unknown field. Type then stays null, so build() below throws
                            // unless a valid tag 8 also appears.
                            try {
                                builder.Type(CommentsType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        default:
                            // Unrecognized tags are read generically by their wire type and stored
                            // as unknown fields, not skipped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                // Must pair with the token from beginMessage; it closes this nested message so the
                // reader resumes in the parent.
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public LikeNode redact(LikeNode value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<RetHudongLikeListPage, Builder> {
        public List<LikeNode> List;
        public Integer Total;
        public Integer Time;

        /**
         * Starts with an empty mutable list, so decode can append nodes directly and an unset list
         * builds as empty.
         */
        public Builder(boolean decoding) {
            this.List = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder List(List<LikeNode> list) {
            // Rejects a list that holds null elements, then keeps the caller's list itself rather
            // than a copy; the copy is made when build() constructs the message.
            Internal.checkElementsNotNull(list);
            this.List = list;
            return this;
        }

        public Builder Total(Integer total) {
            this.Total = total;
            return this;
        }

        public Builder Time(Integer time) {
            this.Time = time;
            return this;
        }

        @Override
        public RetHudongLikeListPage build() {
            // Only Total and Time are required, and an empty node list is valid. For example,
            // setting Total but not Time throws, with Time's label in the message.
            if (this.Total == null || this.Time == null) {
                throw Internal.missingRequiredFields(this.Total, "T", this.Time, "T");
            }
            return new RetHudongLikeListPage(this.List, this.Total, this.Time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetHudongLikeListPage extends ProtoAdapter<RetHudongLikeListPage> {
        ProtoAdapter_RetHudongLikeListPage() {
            super(FieldEncoding.LENGTH_DELIMITED, RetHudongLikeListPage.class);
        }

        @Override
        public int encodedSize(RetHudongLikeListPage value) {
            // Mirrors encode. The repeated adapter sums each node's tag, length prefix and body,
            // so an empty list costs 0 bytes.
            return RetHudongLikeListPage.LikeNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Time) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetHudongLikeListPage value) throws IOException {
            // Each node is written as its own tag-1 entry, in list order, ahead of Total and Time.
            LikeNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetHudongLikeListPage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        // Each tag-1 occurrence appends one node, so nodes keep their wire order.
                        // A node that fails its own required checks aborts decoding of the whole
                        // page.
                        builder.List.add(LikeNode.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // INT32 here, while LikeNode.doTime uses UINT32; a negative Total encodes
                        // as a 10-byte varint.
                        builder.Total(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.Time(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws when the input carried no tag 2 or no tag 3.
            return builder.build();
        }

        @Override
        public RetHudongLikeListPage redact(RetHudongLikeListPage value) {
            Builder builder = value.newBuilder();
            // Redacts each node in place through LikeNode.ADAPTER, which strips the nodes' unknown
            // fields too. It works on the builder's mutable copy, so the original message's list
            // is untouched.
            Internal.redactElements(builder.List, LikeNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
