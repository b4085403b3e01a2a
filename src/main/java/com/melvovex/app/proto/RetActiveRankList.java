/*
 * Models a ranking reply made of a repeated list of UserBase entries, one required AtackNode and a
 * required Total. AtackNode is nested as its own message holding a UserBase and three int32
 * values. Each message type pairs an immutable instance, a mutable Builder and a ProtoAdapter.
 * Decode reads tags into a Builder and calls build, so a stream missing any required field fails
 * at build instead of yielding a partial object. newBuilder copies an instance back into a Builder
 * for edits, and redact recurses into nested UserBase values through UserBase.ADAPTER while
 * dropping unknown fields.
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

public final class RetActiveRankList extends Message<RetActiveRankList, RetActiveRankList.Builder> {
    public static final ProtoAdapter<RetActiveRankList> ADAPTER = new ProtoAdapter_RetActiveRankList();
    public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    public final AtackNode Atack;
    /**
     * This is an immutable copy made in the constructor, and it is empty rather than null when
     * built through Builder, whose list starts empty.
     */
    public final List<UserBase> List;
    /**
     * Total is required, so build rejects a Builder where it was never set.
     */
    public final Integer Total;

    public static final class AtackNode extends Message<AtackNode, AtackNode.Builder> {
        public static final ProtoAdapter<AtackNode> ADAPTER = new ProtoAdapter_AtackNode();
        public static final Integer DEFAULT_ITEM = Integer.valueOf(0);
        public static final Integer DEFAULT_RANK = Integer.valueOf(0);
        public static final Integer DEFAULT_VALUE = Integer.valueOf(0);
        private static final long serialVersionUID = 0;
        public final Integer Item;
        public final Integer Rank;
        public final UserBase User;
        public final Integer Value;

        public AtackNode(UserBase user, Integer value, Integer rank, Integer item) {
            this(user, value, rank, item, ByteString.EMPTY);
        }

        /**
         * This constructor performs no null checks, and only Builder.build enforces that all four
         * fields are set.
         */
        public AtackNode(UserBase user, Integer value, Integer rank, Integer item, ByteString byteString) {
            super(ADAPTER, byteString);
            this.User = user;
            this.Value = value;
            this.Rank = rank;
            this.Item = item;
        }

        /**
         * Field references are copied rather than nested values, so the Builder shares the same
         * UserBase instance. Unknown fields are carried over so that rebuilding keeps them.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.User = this.User;
            builder.Value = this.Value;
            builder.Rank = this.Rank;
            builder.Item = this.Item;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Each part starts with ", " and the first two characters are then replaced by the type
         * prefix, giving for example AtackNode{U=..., V=5, R=1, I=0}.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(", U=");
            sb.append(this.User);
            sb.append(", V=");
            sb.append(this.Value);
            sb.append(", R=");
            sb.append(this.Rank);
            sb.append(", I=");
            sb.append(this.Item);
            sb.replace(0, 2, "AtackNode{");
            sb.append('}');
            return sb.toString();
        }

        private static final class ProtoAdapter_AtackNode extends ProtoAdapter<AtackNode> {
            ProtoAdapter_AtackNode() {
                super(FieldEncoding.LENGTH_DELIMITED, AtackNode.class);
            }

            /**
             * The result sums each field's key-plus-value size; for example, Value=5 at tag 2
             * costs one key byte plus one varint byte, 2 bytes. It must match exactly what encode
             * writes.
             */
            public int encodedSize(AtackNode atackNode) {
                return UserBase.ADAPTER.encodedSizeWithTag(1, atackNode.User) + ProtoAdapter.INT32.encodedSizeWithTag(2, atackNode.Value) + ProtoAdapter.INT32.encodedSizeWithTag(3, atackNode.Rank) + ProtoAdapter.INT32.encodedSizeWithTag(4, atackNode.Item) + atackNode.unknownFields().size();
            }

            /**
             * Fields are written in tag order 1 to 4 and then the unknown fields raw; protobuf
             * readers accept any order, so decode does not depend on this sequence.
             */
            public void encode(ProtoWriter protoWriter, AtackNode atackNode) throws IOException {
                UserBase.ADAPTER.encodeWithTag(protoWriter, 1, atackNode.User);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, atackNode.Value);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, atackNode.Rank);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, atackNode.Item);
                protoWriter.writeBytes(atackNode.unknownFields());
            }

            /**
             * Each case just calls the Builder setter, so a later occurrence of the same tag
             * overwrites an earlier one. Unrecognised tags are kept as unknown fields with their
             * wire encoding, so they survive re-encoding.
             */
            public AtackNode decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                builder.User(UserBase.ADAPTER.decode(protoReader));
                                break;
                            case 2:
                                builder.Value(ProtoAdapter.INT32.decode(protoReader));
                                break;
                            case 3:
                                builder.Rank(ProtoAdapter.INT32.decode(protoReader));
                                break;
                            case 4:
                                builder.Item(ProtoAdapter.INT32.decode(protoReader));
                                break;
                            default:
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                break;
                        }
                    } else {
                        protoReader.endMessage(beginMessage);
                        // build throws if any of tags 1 to 4 never appeared, since it requires all
                        // four.
                        return builder.build();
                    }
                }
            }

            public AtackNode redact(AtackNode atackNode) {
                Builder newBuilder = atackNode.newBuilder();
                // Only the nested UserBase is redacted while the three integers pass through
                // unchanged, and build has already guaranteed that User is non-null here.
                newBuilder.User = UserBase.ADAPTER.redact(newBuilder.User);
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<AtackNode, Builder> {
            public Integer Item;
            public Integer Rank;
            public UserBase User;
            public Integer Value;

            public Builder(boolean unused) {}

            public Builder() {
                this(false);
            }

            public Builder User(UserBase user) {
                this.User = user;
                return this;
            }

            public Builder Value(Integer value) {
                this.Value = value;
                return this;
            }

            public Builder Rank(Integer rank) {
                this.Rank = rank;
                return this;
            }

            public Builder Item(Integer item) {
                this.Item = item;
                return this;
            }

            public AtackNode build() {
                UserBase userBase = this.User;
                // All four fields are required; for example, a Builder with only Value set throws
                // from missingRequiredFields, which reports the absent fields by the short labels
                // passed beside them.
                if (userBase == null || this.Value == null || this.Rank == null || this.Item == null) {
                    throw Internal.missingRequiredFields(userBase, "U", this.Value, "V", this.Rank, "R", this.Item, "I");
                }
                AtackNode atackNode = new AtackNode(this.User, this.Value, this.Rank, this.Item, super.buildUnknownFields());
                return atackNode;
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetActiveRankList, Builder> {
        public AtackNode Atack;
        /**
         * The list starts empty and mutable so that decode can append tag-1 elements directly
         * without calling the List setter.
         */
        public List<UserBase> List = Internal.newMutableList();
        public Integer Total;

        public Builder(boolean unused) {}

        public Builder() {
            this(false);
        }

        /**
         * This setter rejects lists holding null elements, stores the list as given, and leaves
         * copying to the constructor that build calls.
         */
        public Builder List(List<UserBase> list) {
            Internal.checkElementsNotNull(list);
            this.List = list;
            return this;
        }

        public Builder Atack(AtackNode atackNode) {
            this.Atack = atackNode;
            return this;
        }

        public Builder Total(Integer total) {
            this.Total = total;
            return this;
        }

        public RetActiveRankList build() {
            AtackNode atackNode = this.Atack;
            // Atack and Total are required, while List may stay empty.
            if (atackNode == null || this.Total == null) {
                throw Internal.missingRequiredFields(atackNode, "A", this.Total, "T");
            }
            RetActiveRankList retActiveRankList = new RetActiveRankList(this.List, this.Atack, this.Total, super.buildUnknownFields());
            return retActiveRankList;
        }
    }

    private static final class ProtoAdapter_RetActiveRankList extends ProtoAdapter<RetActiveRankList> {
        ProtoAdapter_RetActiveRankList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActiveRankList.class);
        }

        public int encodedSize(RetActiveRankList retActiveRankList) {
            // The repeated adapter sizes every element with its own tag-1 key, matching encode,
            // which writes one tag-1 record per element.
            return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, retActiveRankList.List) + AtackNode.ADAPTER.encodedSizeWithTag(2, retActiveRankList.Atack) + ProtoAdapter.INT32.encodedSizeWithTag(3, retActiveRankList.Total) + retActiveRankList.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetActiveRankList retActiveRankList) throws IOException {
            UserBase.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, retActiveRankList.List);
            AtackNode.ADAPTER.encodeWithTag(protoWriter, 2, retActiveRankList.Atack);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, retActiveRankList.Total);
            protoWriter.writeBytes(retActiveRankList.unknownFields());
        }

        public RetActiveRankList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    // Each tag-1 record appends one UserBase, so repeated occurrences accumulate
                    // in wire order, whereas tags 2 and 3 overwrite through their setters.
                    if (nextTag == 1) {
                        builder.List.add(UserBase.ADAPTER.decode(protoReader));
                    } else if (nextTag != 2) {
                        if (nextTag != 3) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            builder.Total(ProtoAdapter.INT32.decode(protoReader));
                        }
                    } else {
                        builder.Atack(AtackNode.ADAPTER.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public RetActiveRankList redact(RetActiveRankList retActiveRankList) {
            Builder newBuilder = retActiveRankList.newBuilder();
            // Each element is redacted in place inside the Builder's list, which newBuilder made
            // as a mutable copy, so the original instance is untouched.
            Internal.redactElements(newBuilder.List, UserBase.ADAPTER);
            // Redacting through AtackNode.ADAPTER in turn redacts the UserBase nested inside
            // Atack.
            newBuilder.Atack = AtackNode.ADAPTER.redact(newBuilder.Atack);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public RetActiveRankList(List<UserBase> list, AtackNode atackNode, Integer total) {
        this(list, atackNode, total, ByteString.EMPTY);
    }

    public RetActiveRankList(List<UserBase> list, AtackNode atackNode, Integer total, ByteString byteString) {
        super(ADAPTER, byteString);
        // immutableCopyOf freezes the list, so later changes to the caller's list or a Builder's
        // list do not reach this instance.
        this.List = Internal.immutableCopyOf("List", list);
        this.Atack = atackNode;
        this.Total = total;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the Builder a mutable list of its own, so appending there leaves this
        // immutable instance unchanged.
        builder.List = Internal.copyOf("List", this.List);
        builder.Atack = this.Atack;
        builder.Total = this.Total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty List is left out of the text, but A and T are always appended, so the leading
        // ", " that replace removes is always present, as in RetActiveRankList{A=..., T=3}.
        if (!this.List.isEmpty()) {
            sb.append(", L=");
            sb.append(this.List);
        }
        sb.append(", A=");
        sb.append(this.Atack);
        sb.append(", T=");
        sb.append(this.Total);
        sb.replace(0, 2, "RetActiveRankList{");
        sb.append('}');
        return sb.toString();
    }
}
