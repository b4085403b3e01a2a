/*
 * Defines Wire protobuf messages for a reply that holds a list of award infos. Each info has a
 * required title and a list of award nodes, and each node carries five required scalar fields.
 * Every message class pairs an immutable value with a mutable Builder and a private ProtoAdapter.
 * Decode fills a fresh Builder tag by tag and ends in build(), so the required-field checks run on
 * every decoded message. Encode writes the known fields in tag order, followed by any unknown
 * bytes that were kept. Nesting runs outer to inner: the outer adapter hands each tag-1 element to
 * the info adapter, which hands each tag-2 element to the node adapter.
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

public final class RetPk2RankListAward extends Message<RetPk2RankListAward, RetPk2RankListAward.Builder> {
    /**
     * Shared codec instance; the constructors pass it to Message, so each value encodes and
     * decodes through this adapter.
     */
    public static final ProtoAdapter<RetPk2RankListAward> ADAPTER = new ProtoAdapter_RetPk2RankListAward();

    private static final long serialVersionUID = 0;
    /**
     * Immutable list; an empty list means no tag-1 fields were present, and toString then leaves
     * it out.
     */
    public final List<Pk2RankListAwardInfo> AwardInfos;

    public RetPk2RankListAward(List<Pk2RankListAwardInfo> AwardInfos) {
        this(AwardInfos, ByteString.EMPTY);
    }

    /**
     * Used by build and decode to keep unrecognised fields, so a re-encode writes them back
     * unchanged.
     */
    public RetPk2RankListAward(List<Pk2RankListAwardInfo> AwardInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an immutable list, so later changes to the caller's list or a builder's list
        // do not reach this message.
        this.AwardInfos = Internal.immutableCopyOf("AwardInfos", AwardInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so adding to the builder's list leaves this message's immutable list
        // untouched.
        builder.AwardInfos = Internal.copyOf("AwardInfos", AwardInfos);
        // Carries the unknown fields over, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is a placeholder that the next statement replaces; an empty list
        // appends nothing.
        if (!AwardInfos.isEmpty()) builder.append(", A=").append(AwardInfos);
        // Swaps the first two characters for the class prefix, e.g. ", A=[x]" becomes
        // "RetPk2RankListAward{A=[x]}". With an empty list the builder is empty, replace clamps
        // its end to length 0, and the result is "RetPk2RankListAward{}".
        return builder.replace(0, 2, "RetPk2RankListAward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPk2RankListAward, Builder> {
        /**
         * Public and mutable; decode appends to it directly, so it has to be non-null whenever
         * decode runs.
         */
        public List<Pk2RankListAwardInfo> AwardInfos;

        /**
         * The flag is ignored; both constructors start with an empty mutable list, so decode can
         * add elements without a null check.
         */
        public Builder(boolean unused) {
            AwardInfos = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Stores the given list itself, not a copy, after rejecting null elements; build makes the
         * immutable copy later.
         */
        public Builder AwardInfos(List<Pk2RankListAwardInfo> AwardInfos) {
            Internal.checkElementsNotNull(AwardInfos);
            this.AwardInfos = AwardInfos;
            return this;
        }

        @Override
        public RetPk2RankListAward build() {
            return new RetPk2RankListAward(AwardInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPk2RankListAward extends ProtoAdapter<RetPk2RankListAward> {
        ProtoAdapter_RetPk2RankListAward() {
            // LENGTH_DELIMITED because a message is written as a length-prefixed byte run when it
            // is embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, RetPk2RankListAward.class);
        }

        @Override
        public int encodedSize(RetPk2RankListAward value) {
            // Must equal the number of bytes encode writes: one tagged, length-prefixed entry per
            // list element, plus the raw unknown-field bytes.
            return Pk2RankListAwardInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.AwardInfos) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPk2RankListAward value) throws IOException {
            // Each element becomes its own tag-1 field, in list order; an empty list writes
            // nothing.
            Pk2RankListAwardInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.AwardInfos);
            // Unknown fields go after the known ones, as raw bytes that already hold their own
            // tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPk2RankListAward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message ends; endMessage must receive the same token
            // after the loop.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 occurrence decodes one element and appends it, so repeated
                    // entries keep their wire order.
                    case 1: builder.AwardInfos.add(Pk2RankListAwardInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored rather than dropped, so they survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build runs here, so decode cannot return an object that skipped the Builder's
            // checks.
            return builder.build();
        }

        @Override
        public RetPk2RankListAward redact(RetPk2RankListAward value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form through the element adapter.
            Internal.redactElements(builder.AwardInfos, Pk2RankListAwardInfo.ADAPTER);
            // Unknown fields are dropped because their content cannot be inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One award group: a required Title and a list of nodes, encoded as tags 1 and 2.
     */
    public static final class Pk2RankListAwardInfo extends Message<Pk2RankListAwardInfo, Pk2RankListAwardInfo.Builder> {
        public static final ProtoAdapter<Pk2RankListAwardInfo> ADAPTER = new ProtoAdapter_Pk2RankListAwardInfo();

        private static final long serialVersionUID = 0;
        public static final String DEFAULT_TITLE = "";
        public final String Title;

        public final List<Pk2RankListAwardNode> AwardNodes;
        public Pk2RankListAwardInfo(String Title, List<Pk2RankListAwardNode> AwardNodes) {
            this(Title, AwardNodes, ByteString.EMPTY);
        }

        public Pk2RankListAwardInfo(String Title, List<Pk2RankListAwardNode> AwardNodes, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Stored without a null check; the null rule for Title lives only in Builder.build.
            this.Title = Title;
            this.AwardNodes = Internal.immutableCopyOf("AwardNodes", AwardNodes);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Title = Title;
            builder.AwardNodes = Internal.copyOf("AwardNodes", AwardNodes);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Title is always printed, even when null, as "T=null".
            builder.append(", T=").append(Title);
            if (!AwardNodes.isEmpty()) builder.append(", A=").append(AwardNodes);
            // For example, Title "a" with one node turns ", T=a, A=[...]" into
            // "Pk2RankListAwardInfo{T=a, A=[...]}".
            return builder.replace(0, 2, "Pk2RankListAwardInfo{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Pk2RankListAwardInfo, Builder> {
            public String Title;

            public List<Pk2RankListAwardNode> AwardNodes;
            public Builder(boolean unused) {
                AwardNodes = Internal.newMutableList();
            }

            public Builder() {
                this(false);
            }

            public Builder Title(String Title) {
                this.Title = Title;
                return this;
            }

            public Builder AwardNodes(List<Pk2RankListAwardNode> AwardNodes) {
                Internal.checkElementsNotNull(AwardNodes);
                this.AwardNodes = AwardNodes;
                return this;
            }

            @Override
            public Pk2RankListAwardInfo build() {
                // A decoded info without tag 1 ends up here, so decode throws instead of returning
                // an info with no title.
                if (Title == null) {
                    // Builds the exception and names the label "T" for the null field.
                    throw Internal.missingRequiredFields(Title, "T");
                }
                return new Pk2RankListAwardInfo(Title, AwardNodes, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Pk2RankListAwardInfo extends ProtoAdapter<Pk2RankListAwardInfo> {
            ProtoAdapter_Pk2RankListAwardInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, Pk2RankListAwardInfo.class);
            }

            @Override
            public int encodedSize(Pk2RankListAwardInfo value) {
                // Sum of the tag-1 string, each tag-2 node entry and the unknown bytes; it must
                // match encode byte for byte.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title) + Pk2RankListAwardNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.AwardNodes) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Pk2RankListAwardInfo value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
                Pk2RankListAwardNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.AwardNodes);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Pk2RankListAwardInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // A second tag-1 field overwrites the first, so the last title wins.
                        case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
                        // Appends into the list that the Builder constructor created.
                        case 2: builder.AwardNodes.add(Pk2RankListAwardNode.ADAPTER.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public Pk2RankListAwardInfo redact(Pk2RankListAwardInfo value) {
                Builder builder = value.newBuilder();
                // Nodes are redacted one by one, while Title is kept as is.
                Internal.redactElements(builder.AwardNodes, Pk2RankListAwardNode.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * One award entry with five scalar fields at tags 1 through 5, all of them required by build.
     */
    public static final class Pk2RankListAwardNode extends Message<Pk2RankListAwardNode, Pk2RankListAwardNode.Builder> {
        public static final ProtoAdapter<Pk2RankListAwardNode> ADAPTER = new ProtoAdapter_Pk2RankListAwardNode();

        private static final long serialVersionUID = 0;
        public static final Integer DEFAULT_AWARDTYPE = 0;
        public static final Long DEFAULT_ID = 0L;
        public static final String DEFAULT_URL = "";
        public static final String DEFAULT_NAME = "";
        public static final Long DEFAULT_COUNT = 0L;
        public final Integer AwardType;

        public final Long Id;
        public final String Url;
        public final String Name;
        public final Long Count;

        public Pk2RankListAwardNode(Integer AwardType, Long Id, String Url, String Name, Long Count) {
            this(AwardType, Id, Url, Name, Count, ByteString.EMPTY);
        }

        /**
         * No null checks here; missing values are caught only in Builder.build.
         */
        public Pk2RankListAwardNode(Integer AwardType, Long Id, String Url, String Name, Long Count, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.AwardType = AwardType;
            this.Id = Id;
            this.Url = Url;
            this.Name = Name;
            this.Count = Count;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.AwardType = AwardType;
            builder.Id = Id;
            builder.Url = Url;
            builder.Name = Name;
            builder.Count = Count;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Every field prints even when null. For example, 1, 2, "u", "n", 3 gives
            // "Pk2RankListAwardNode{A=1, I=2, U=u, N=n, C=3}".
            builder.append(", A=").append(AwardType);
            builder.append(", I=").append(Id);
            builder.append(", U=").append(Url);
            builder.append(", N=").append(Name);
            builder.append(", C=").append(Count);
            return builder.replace(0, 2, "Pk2RankListAwardNode{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Pk2RankListAwardNode, Builder> {
            public Integer AwardType;

            public Long Id;

            public String Url;

            public String Name;

            public Long Count;

            /**
             * There are no list fields to set up, so all five fields start null until their
             * setters run.
             */
            public Builder(boolean unused) {
            }

            public Builder() {
                this(false);
            }

            public Builder AwardType(Integer AwardType) {
                this.AwardType = AwardType;
                return this;
            }

            public Builder Id(Long Id) {
                this.Id = Id;
                return this;
            }

            public Builder Url(String Url) {
                this.Url = Url;
                return this;
            }

            public Builder Name(String Name) {
                this.Name = Name;
                return this;
            }

            public Builder Count(Long Count) {
                this.Count = Count;
                return this;
            }

            @Override
            public Pk2RankListAwardNode build() {
                // Fails if any one of the five is null, so a decoded node must carry all of tags 1
                // to 5.
                if (AwardType == null
                        || Id == null
                        || Url == null
                        || Name == null
                        || Count == null) {
                    // Passes each value with its label, so the exception can list every null
                    // field, not just the first.
                    throw Internal.missingRequiredFields(AwardType, "A",
                            Id, "I",
                            Url, "U",
                            Name, "N",
                            Count, "C");
                }
                return new Pk2RankListAwardNode(AwardType, Id, Url, Name, Count, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Pk2RankListAwardNode extends ProtoAdapter<Pk2RankListAwardNode> {
            ProtoAdapter_Pk2RankListAwardNode() {
                super(FieldEncoding.LENGTH_DELIMITED, Pk2RankListAwardNode.class);
            }

            @Override
            public int encodedSize(Pk2RankListAwardNode value) {
                // Must match encode: INT32 for tag 1, INT64 for tags 2 and 5, strings for tags 3
                // and 4, plus the unknown bytes. A negative INT32 is sign-extended to a ten-byte
                // varint.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.AwardType) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url)+ ProtoAdapter.STRING.encodedSizeWithTag(4, value.Name)+ProtoAdapter.INT64.encodedSizeWithTag(5, value.Count) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Pk2RankListAwardNode value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.AwardType);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Id);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Name);
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.Count);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Pk2RankListAwardNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // Repeated tags overwrite, so the last value seen for each tag wins.
                        case 1: builder.AwardType(ProtoAdapter.INT32.decode(reader)); break;
                        case 2: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
                        case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
                        case 4: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                        case 5: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public Pk2RankListAwardNode redact(Pk2RankListAwardNode value) {
                Builder builder = value.newBuilder();
                // There are no nested messages, so redaction only drops the unknown fields.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
