/*
 * Holds one page of results: a list of Node entries, each pairing a UserBase with an unsigned
 * 32-bit time value, plus a required signed Total. The adapters nest: the page adapter encodes
 * field 1 by handing each Node to the Node adapter, which in turn hands its user to UserBase's
 * adapter, and decode rebuilds the same nesting by appending one Node per tag 1. Required fields
 * are enforced at build time, so a page without Total, or a Node missing either of its fields,
 * cannot be built or decoded.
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

public final class RetCommentDoListPage extends Message<RetCommentDoListPage, RetCommentDoListPage.Builder> {
    public static final ProtoAdapter<RetCommentDoListPage> ADAPTER = new ProtoAdapter_RetCommentDoListPage();
    public static final Integer DEFAULT_TOTAL = 0;
    private static final long serialVersionUID = 0;
    public final List<Node> List;
    public final Integer Total;

    public RetCommentDoListPage(List<Node> list, Integer total) {
        this(list, total, ByteString.EMPTY);
    }

    public RetCommentDoListPage(List<Node> list, Integer total, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The constructors themselves accept a null Total; only Builder.build and decode reject
        // it.
        this.List = Internal.immutableCopyOf("List", list);
        this.Total = total;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.List = Internal.copyOf("List", this.List);
        builder.Total = this.Total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Total is appended even when null, unlike the list, so a page with no entries and Total 7
     * prints "RetCommentDoListPage{T=7}".
     */
    public String toString() {
        StringBuilder replace = new StringBuilder();
        if (!this.List.isEmpty()) {
            replace.append(", L=");
            replace.append(this.List);
        }
        replace.append(", T=");
        replace.append(this.Total);
        StringBuilder sb = replace.replace(0, 2, "RetCommentDoListPage{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetCommentDoListPage, Builder> {
        public List<Node> List = Internal.newMutableList();
        public Integer Total;

        public Builder() {
        }

        /**
         * Sets nothing even when true, so decode starts with Total null and needs tag 2 on the
         * wire to succeed.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder List(List<Node> list) {
            Internal.checkElementsNotNull(list);
            this.List = list;
            return this;
        }

        public Builder Total(Integer total) {
            this.Total = total;
            return this;
        }

        /**
         * Throws the library's missing-required-fields exception naming "T" when Total was never
         * set; a list alone is not enough.
         */
        public RetCommentDoListPage build() {
            if (this.Total != null) {
                return new RetCommentDoListPage(this.List, this.Total, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.Total, "T");
        }
    }

    private static final class ProtoAdapter_RetCommentDoListPage extends ProtoAdapter<RetCommentDoListPage> {
        ProtoAdapter_RetCommentDoListPage() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCommentDoListPage.class);
        }

        /**
         * Total is counted without a null check because build guarantees it. As an INT32, a
         * negative Total takes a ten-byte varint, so Total -1 costs 11 bytes with its tag, while
         * Total 5 costs 2.
         */
        public int encodedSize(RetCommentDoListPage value) {
            return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetCommentDoListPage value) throws IOException {
            Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Breaks out of the loop at the end marker and closes the reader scope before checking
         * Total, so a page with entries but no tag 2 fails to decode instead of producing a null
         * count.
         */
        public RetCommentDoListPage decode(ProtoReader reader) throws IOException {
            int nextTag;
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // Each Node is decoded in full, including its own required-field check, before
                    // it is appended; one bad Node aborts the whole page.
                    builder.List.add(Node.ADAPTER.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Total(ProtoAdapter.INT32.decode(reader));
                }
            }
            reader.endMessage(token);
            if (builder.Total != null) {
                return builder.build();
            }
            throw Internal.missingRequiredFields(builder.Total, "T");
        }

        public RetCommentDoListPage redact(RetCommentDoListPage value) {
            Builder newBuilder = value.newBuilder();
            // Redacts each Node through Node's adapter, which in turn redacts its user.
            Internal.redactElements(newBuilder.List, Node.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * One entry of the page. Both User and DoTime are required, so a built Node never has either
     * one null.
     */
    public static final class Node extends Message<Node, Node.Builder> {
        public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();
        public static final Integer DEFAULT_DOTIME = 0;
        private static final long serialVersionUID = 0;
        public final Integer DoTime;
        public final UserBase User;

        public Node(UserBase user, Integer doTime) {
            this(user, doTime, ByteString.EMPTY);
        }

        public Node(UserBase user, Integer doTime, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.User = user;
            this.DoTime = doTime;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.User = this.User;
            builder.DoTime = this.DoTime;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public String toString() {
            // Both fields are printed unconditionally, e.g. "Node{U=..., D=42}".
            StringBuilder append = new StringBuilder().append(", U=").append(this.User).append(", D=").append(this.DoTime);
            StringBuilder sb = append.replace(0, 2, "Node{");
            sb.append('}');
            return sb.toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<Node, Builder> {
            public Integer DoTime;
            public UserBase User;

            public Builder() {
            }

            public Builder(boolean setDefaults) {
            }

            public Builder User(UserBase user) {
                this.User = user;
                return this;
            }

            public Builder DoTime(Integer num) {
                this.DoTime = num;
                return this;
            }

            public Node build() {
                // Passes both name/value pairs, so the exception can name each field that is
                // absent.
                if (this.User == null || this.DoTime == null) {
                    throw Internal.missingRequiredFields(this.User, "U", this.DoTime, "D");
                }
                return new Node(this.User, this.DoTime, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
            ProtoAdapter_Node() {
                super(FieldEncoding.LENGTH_DELIMITED, Node.class);
            }

            public int encodedSize(Node value) {
                // Field 2 is UINT32, so a DoTime of 42 costs 2 bytes (tag plus a one-byte varint);
                // both fields are counted unconditionally because build forbids nulls.
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.User) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.DoTime) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Node value) throws IOException {
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.DoTime);
                writer.writeBytes(value.unknownFields());
            }

            public Node decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.User(UserBase.ADAPTER.decode(reader));
                    } else if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.DoTime(ProtoAdapter.UINT32.decode(reader));
                    }
                }
            }

            public Node redact(Node value) {
                Builder newBuilder = value.newBuilder();
                // No null check is needed: User is required, so every built Node has one.
                newBuilder.User = UserBase.ADAPTER.redact(newBuilder.User);
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }
}
