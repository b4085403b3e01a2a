/*
 * Defines a protobuf message, built on the Wire runtime, that holds a repeated list of nested Node
 * records. Each Node has a numeric id, two required strings and two optional strings. Values come
 * either from the nested Builder classes or from the static ADAPTER instances, whose decode loops
 * read tags from a ProtoReader into a Builder and then call build(). Encoding runs the other way:
 * encodedSize and encode walk the same fields in tag order, then append any unknown-field bytes
 * kept from decoding. Node.build() is the only place that checks required fields, so a Node
 * missing tag 1, 2 or 3 on the wire makes decoding fail there.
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

public final class RetNoticeIndex extends Message<RetNoticeIndex, RetNoticeIndex.Builder> {
    /**
     * Codec for this message type; every constructor passes it to the Message superclass, and
     * ADAPTER.decode is where parsing of raw bytes starts.
     */
    public static final ProtoAdapter<RetNoticeIndex> ADAPTER = new ProtoAdapter_RetNoticeIndex();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field 1; the constructor stores whatever Internal.immutableCopyOf returns rather
     * than the caller's list reference.
     */
    public final List<Node> List;

    /**
     * Form for locally built messages: it carries no unknown fields.
     */
    public RetNoticeIndex(List<Node> List) {
        this(List, ByteString.EMPTY);
    }

    public RetNoticeIndex(List<Node> List, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.List = Internal.immutableCopyOf("List", List);
    }

    /**
     * Hands the list, through Internal.copyOf, and the unknown fields to a fresh Builder, so
     * building it unchanged reproduces the same nodes and the same unknown bytes.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.List = Internal.copyOf("List", List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each present field is appended with a leading ", ", and then the first two characters are
     * replaced by the prefix. With an empty list nothing is appended, and StringBuilder.replace
     * clamps the end index to the empty length, so the result is exactly RetNoticeIndex{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!List.isEmpty()) {
            builder.append(", L=");
            builder.append(List);
        }
        return builder.replace(0, 2, "RetNoticeIndex{").append('}').toString();
    }

    /**
     * Mutable staging object; decode appends straight into its List field, while callers replace
     * the whole list through the List setter.
     */
    public static final class Builder extends Message.Builder<RetNoticeIndex, Builder> {
        public List<Node> List;

        /**
         * The flag changes nothing here: the default of a repeated field is an empty mutable list,
         * which is created in both cases.
         */
        public Builder(boolean withDefaults) {
            List = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Rejects null elements up front, then keeps the caller's own list object, so changes the
         * caller makes to that list before build() are included.
         */
        public Builder List(List<Node> List) {
            Internal.checkElementsNotNull(List);
            this.List = List;
            return this;
        }

        /**
         * Nothing at this level is required; a node with missing fields has already failed inside
         * Node.build() during decode.
         */
        @Override
        public RetNoticeIndex build() {
            return new RetNoticeIndex(List, super.buildUnknownFields());
        }
    }

    /**
     * One list entry: fields 1 to 3 are required by its Builder, and fields 4 and 5 are optional,
     * with null meaning absent.
     */
    public static final class Node extends Message<Node, Node.Builder> {
        public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

        public static final Long DEFAULT_ID = 0L;

        public static final String DEFAULT_URL = "";

        public static final String DEFAULT_REDIRECTURL = "";

        public static final String DEFAULT_TITLE = "";

        public static final String DEFAULT_SUBTITLE = "";

        private static final long serialVersionUID = 0L;

        /**
         * Field 1, written as int64; together with Url and RedirectUrl it must be non-null for
         * Builder.build() to succeed.
         */
        public final Long Id;

        public final String Url;

        public final String RedirectUrl;

        /**
         * Optional; null suppresses tag 4 on encode, but a decoded Node holds "" here rather than
         * null when tag 4 was missing from the input.
         */
        public final String Title;

        public final String SubTitle;

        public Node(Long Id, String Url, String RedirectUrl, String Title, String SubTitle) {
            this(Id, Url, RedirectUrl, Title, SubTitle, ByteString.EMPTY);
        }

        /**
         * The required-field check lives in Builder.build(), not here; this constructor stores its
         * arguments as given.
         */
        public Node(Long Id, String Url, String RedirectUrl, String Title, String SubTitle,
                ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Id = Id;
            this.Url = Url;
            this.RedirectUrl = RedirectUrl;
            this.Title = Title;
            this.SubTitle = SubTitle;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Id = Id;
            builder.Url = Url;
            builder.RedirectUrl = RedirectUrl;
            builder.Title = Title;
            builder.SubTitle = SubTitle;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Id, Url and RedirectUrl are always appended, printed as null when null, while Title and
         * SubTitle appear only when non-null. Example: Id 7, Url a, RedirectUrl b, Title x and
         * SubTitle null give Node{I=7, U=a, R=b, T=x}.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", I=");
            builder.append(Id);
            builder.append(", U=");
            builder.append(Url);
            builder.append(", R=");
            builder.append(RedirectUrl);
            if (Title != null) {
                builder.append(", T=");
                builder.append(Title);
            }
            if (SubTitle != null) {
                builder.append(", S=");
                builder.append(SubTitle);
            }
            return builder.replace(0, 2, "Node{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Node, Builder> {
            public Long Id;

            public String Url;

            public String RedirectUrl;

            public String Title;

            public String SubTitle;

            // Optional fields start out empty when decoding.
            public Builder(boolean withDefaults) {
                if (withDefaults) {
                    Title = "";
                    SubTitle = "";
                }
            }

            public Builder() {
                this(false);
            }

            public Builder Id(Long Id) {
                this.Id = Id;
                return this;
            }

            public Builder Url(String Url) {
                this.Url = Url;
                return this;
            }

            public Builder RedirectUrl(String RedirectUrl) {
                this.RedirectUrl = RedirectUrl;
                return this;
            }

            public Builder Title(String Title) {
                this.Title = Title;
                return this;
            }

            public Builder SubTitle(String SubTitle) {
                this.SubTitle = SubTitle;
                return this;
            }

            /**
             * If any of the three required values is null, this throws through
             * Internal.missingRequiredFields, which receives each value paired with its short
             * label; the two optional fields may stay null.
             */
            @Override
            public Node build() {
                if (Id == null
                        || Url == null
                        || RedirectUrl == null) {
                    throw Internal.missingRequiredFields(Id, "I",
                            Url, "U",
                            RedirectUrl, "R");
                }
                return new Node(Id, Url, RedirectUrl, Title, SubTitle, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
            ProtoAdapter_Node() {
                super(FieldEncoding.LENGTH_DELIMITED, Node.class);
            }

            /**
             * Must match encode() field by field, because the sum is the length written before
             * this message when it is nested; optional fields add 0 when null. Example: a decoded
             * Node with an empty Title still adds 2 bytes for tag 4, one tag byte and one zero
             * length byte.
             */
            @Override
            public int encodedSize(Node value) {
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.RedirectUrl)
                        + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Title) : 0)
                        + (value.SubTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.SubTitle) : 0)
                        + value.unknownFields().size();
            }

            /**
             * Writes the fields in ascending tag order, with 4 and 5 only when non-null, and then
             * the raw unknown-field bytes, so fields this class does not know survive a round
             * trip.
             */
            @Override
            public void encode(ProtoWriter writer, Node value) throws IOException {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.RedirectUrl);
                if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Title);
                if (value.SubTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.SubTitle);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Node decode(ProtoReader reader) throws IOException {
                // Because this constructor fills Title and SubTitle with "", re-encoding a decoded
                // Node writes tags 4 and 5 even when the input lacked them.
                Builder builder = new Builder(true);
                // The token from beginMessage must be handed back to endMessage after the loop;
                // together they bound reading to this message's length-delimited span.
                long token = reader.beginMessage();
                // nextTag() returns -1 once this message's bytes are used up; a known tag seen
                // twice overwrites the earlier value through its setter.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: {
                            builder.Id(ProtoAdapter.INT64.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.Url(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 3: {
                            builder.RedirectUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 4: {
                            builder.Title(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 5: {
                            builder.SubTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored on the builder, which is what lets encode() write them back.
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
             * Only drops unknown fields; all five declared fields are kept, and build() checks the
             * required ones again.
             */
            @Override
            public Node redact(Node value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    private static final class ProtoAdapter_RetNoticeIndex extends ProtoAdapter<RetNoticeIndex> {
        ProtoAdapter_RetNoticeIndex() {
            super(FieldEncoding.LENGTH_DELIMITED, RetNoticeIndex.class);
        }

        /**
         * Size of every Node under tag 1 plus the preserved unknown bytes; it must stay in step
         * with encode below.
         */
        @Override
        public int encodedSize(RetNoticeIndex value) {
            return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetNoticeIndex value) throws IOException {
            Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetNoticeIndex decode(ProtoReader reader) throws IOException {
            // Each tag-1 occurrence decodes one nested Node and appends it, so list order follows
            // wire order; a Node missing required fields throws and aborts the whole decode.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.List.add(Node.ADAPTER.decode(reader));
                        break;
                    }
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
         * Redacts each nested Node through Node.ADAPTER, which strips that node's unknown fields,
         * and then clears this message's own unknown fields.
         */
        @Override
        public RetNoticeIndex redact(RetNoticeIndex value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.List, Node.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
