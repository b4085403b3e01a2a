/*
 * Defines an immutable Wire protobuf message with three repeated lists of FamilyMemberNode entries
 * (tags 1 to 3) and three required unsigned 32-bit counts (tags 4 to 6), along with its mutable
 * Builder and the ADAPTER that turns it into wire bytes and back. Decoding fills a Builder tag by
 * tag and finishes with build(), which rejects a message missing any of the three counts. Encoding
 * writes the same tags in ascending order and appends preserved unknown fields last. newBuilder
 * and redact go the other way, copying a message back into a Builder so it can be changed and
 * rebuilt.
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

public final class RetFamilyMember2 extends Message<RetFamilyMember2, RetFamilyMember2.Builder> {
    /**
     * One shared adapter; every constructor passes it to Message, so serializing any instance goes
     * through ProtoAdapter_RetFamilyMember2 below.
     */
    public static final ProtoAdapter<RetFamilyMember2> ADAPTER = new ProtoAdapter_RetFamilyMember2();

    /**
     * Zero defaults for tags 4 to 6 are exposed to callers, but decoding starts with null counts
     * instead. A count missing from the input therefore makes build() throw rather than becoming
     * zero.
     */
    public static final Integer DEFAULT_HASTITLELIMITNUM = 0;
    public static final Integer DEFAULT_HASTITLENUM = 0;
    public static final Integer DEFAULT_HASNOTITLELIMITNUM = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field at tag 1; after construction it is an immutable list, and each element is
     * written as its own tag-1 record.
     */
    public final List<FamilyMemberNode> ManagerFamilyUsers;

    public final List<FamilyMemberNode> HasTitleFamilyUsers;

    public final List<FamilyMemberNode> NormalMemFamilyUsers;

    /**
     * Required uint32 at tag 4. encode writes it without a null check, so it is expected to be
     * set, and build() enforces that.
     */
    public final Integer HasTitleLimitNum;

    public final Integer HasTitleNum;

    public final Integer HasNoTitleLimitNum;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public RetFamilyMember2(List<FamilyMemberNode> managerFamilyUsers, List<FamilyMemberNode> hasTitleFamilyUsers, List<FamilyMemberNode> normalMemFamilyUsers, Integer hasTitleLimitNum, Integer hasTitleNum, Integer hasNoTitleLimitNum) {
        this(managerFamilyUsers, hasTitleFamilyUsers, normalMemFamilyUsers, hasTitleLimitNum, hasTitleNum, hasNoTitleLimitNum, ByteString.EMPTY);
    }

    /**
     * Main constructor used by build(). Each list goes through Internal.immutableCopyOf, while the
     * three counts are stored exactly as given, with no check on this path.
     */
    public RetFamilyMember2(List<FamilyMemberNode> managerFamilyUsers, List<FamilyMemberNode> hasTitleFamilyUsers, List<FamilyMemberNode> normalMemFamilyUsers, Integer hasTitleLimitNum, Integer hasTitleNum, Integer hasNoTitleLimitNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ManagerFamilyUsers = Internal.immutableCopyOf("ManagerFamilyUsers", managerFamilyUsers);
        this.HasTitleFamilyUsers = Internal.immutableCopyOf("HasTitleFamilyUsers", hasTitleFamilyUsers);
        this.NormalMemFamilyUsers = Internal.immutableCopyOf("NormalMemFamilyUsers", normalMemFamilyUsers);
        this.HasTitleLimitNum = hasTitleLimitNum;
        this.HasTitleNum = hasTitleNum;
        this.HasNoTitleLimitNum = hasNoTitleLimitNum;
    }

    /**
     * Copies each list into a fresh mutable list, so edits made through the Builder never reach
     * this message's immutable lists. Unknown fields are carried over so that rebuilding keeps
     * them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ManagerFamilyUsers = Internal.copyOf("ManagerFamilyUsers", this.ManagerFamilyUsers);
        builder.HasTitleFamilyUsers = Internal.copyOf("HasTitleFamilyUsers", this.HasTitleFamilyUsers);
        builder.NormalMemFamilyUsers = Internal.copyOf("NormalMemFamilyUsers", this.NormalMemFamilyUsers);
        builder.HasTitleLimitNum = this.HasTitleLimitNum;
        builder.HasTitleNum = this.HasTitleNum;
        builder.HasNoTitleLimitNum = this.HasNoTitleLimitNum;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every part starts with a two-character separator. Empty lists are skipped but the three
        // counts are always appended, and replace swaps the leading ", " for the class name. For
        // example, empty lists with counts 5, 2 and 3 give RetFamilyMember2{H=5, H=2, H=3}.
        StringBuilder builder = new StringBuilder();
        if (!this.ManagerFamilyUsers.isEmpty()) builder.append(", M=").append(this.ManagerFamilyUsers);
        if (!this.HasTitleFamilyUsers.isEmpty()) builder.append(", H=").append(this.HasTitleFamilyUsers);
        if (!this.NormalMemFamilyUsers.isEmpty()) builder.append(", N=").append(this.NormalMemFamilyUsers);
        builder.append(", H=").append(this.HasTitleLimitNum);
        builder.append(", H=").append(this.HasTitleNum);
        builder.append(", H=").append(this.HasNoTitleLimitNum);
        return builder.replace(0, 2, "RetFamilyMember2{").append('}').toString();
    }

    /**
     * Mutable collector used both by callers and by decode. Its list fields start as empty lists
     * and its three counts start as null until set.
     */
    public static final class Builder extends Message.Builder<RetFamilyMember2, Builder> {
        public List<FamilyMemberNode> ManagerFamilyUsers;

        public List<FamilyMemberNode> HasTitleFamilyUsers;

        public List<FamilyMemberNode> NormalMemFamilyUsers;

        public Integer HasTitleLimitNum;

        public Integer HasTitleNum;

        public Integer HasNoTitleLimitNum;

        /**
         * Both forms start with three empty mutable lists, which decode appends to directly, and
         * with null counts.
         */
        public Builder(boolean withDefaults) {
            this.ManagerFamilyUsers = Internal.newMutableList();
            this.HasTitleFamilyUsers = Internal.newMutableList();
            this.NormalMemFamilyUsers = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Rejects a list that holds null elements, then stores the caller's list itself. The copy
         * is made only when build() reaches the constructor, so changes to that list before
         * build() still show up.
         */
        public Builder ManagerFamilyUsers(List<FamilyMemberNode> ManagerFamilyUsers) {
            Internal.checkElementsNotNull(ManagerFamilyUsers);
            this.ManagerFamilyUsers = ManagerFamilyUsers;
            return this;
        }

        public Builder HasTitleFamilyUsers(List<FamilyMemberNode> HasTitleFamilyUsers) {
            Internal.checkElementsNotNull(HasTitleFamilyUsers);
            this.HasTitleFamilyUsers = HasTitleFamilyUsers;
            return this;
        }

        public Builder NormalMemFamilyUsers(List<FamilyMemberNode> NormalMemFamilyUsers) {
            Internal.checkElementsNotNull(NormalMemFamilyUsers);
            this.NormalMemFamilyUsers = NormalMemFamilyUsers;
            return this;
        }

        /**
         * Count setters accept null, which leaves the count unset and makes build() fail.
         */
        public Builder HasTitleLimitNum(Integer HasTitleLimitNum) {
            this.HasTitleLimitNum = HasTitleLimitNum;
            return this;
        }

        public Builder HasTitleNum(Integer HasTitleNum) {
            this.HasTitleNum = HasTitleNum;
            return this;
        }

        public Builder HasNoTitleLimitNum(Integer HasNoTitleLimitNum) {
            this.HasNoTitleLimitNum = HasNoTitleLimitNum;
            return this;
        }

        /**
         * Requires all three counts: if any is null, it throws the exception from
         * missingRequiredFields, so a decoded input without tag 4, 5 or 6 fails here. Otherwise it
         * hands the lists and the pending unknown fields to the main constructor.
         */
        @Override
        public RetFamilyMember2 build() {
            if (HasTitleLimitNum == null
                    || HasTitleNum == null
                    || HasNoTitleLimitNum == null) {
                throw Internal.missingRequiredFields(HasTitleLimitNum, "H",
                        HasTitleNum, "H",
                        HasNoTitleLimitNum, "H");
            }
            return new RetFamilyMember2(ManagerFamilyUsers, HasTitleFamilyUsers, NormalMemFamilyUsers, HasTitleLimitNum, HasTitleNum, HasNoTitleLimitNum, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited encoding lets this message be nested as a field inside another message.
     */
    private static final class ProtoAdapter_RetFamilyMember2 extends ProtoAdapter<RetFamilyMember2> {
        ProtoAdapter_RetFamilyMember2() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFamilyMember2.class);
        }

        /**
         * Must total exactly what encode writes. Each list element costs its tag, a length prefix
         * and its body, each count costs its tag plus a varint, and the raw unknown bytes are
         * added last. For example, empty lists with counts 5, 2 and 3 give 2+2+2 = 6 bytes.
         */
        @Override
        public int encodedSize(RetFamilyMember2 value) {
            return FamilyMemberNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ManagerFamilyUsers)
                    + FamilyMemberNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.HasTitleFamilyUsers)
                    + FamilyMemberNode.ADAPTER.asRepeated().encodedSizeWithTag(3, value.NormalMemFamilyUsers)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.HasTitleLimitNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.HasTitleNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.HasNoTitleLimitNum)
                    + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 6 in order, then copies the unknown fields back verbatim, so fields
         * this class does not declare survive a decode and re-encode.
         */
        @Override
        public void encode(ProtoWriter writer, RetFamilyMember2 value) throws IOException {
            FamilyMemberNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ManagerFamilyUsers);
            FamilyMemberNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.HasTitleFamilyUsers);
            FamilyMemberNode.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.NormalMemFamilyUsers);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.HasTitleLimitNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.HasTitleNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.HasNoTitleLimitNum);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetFamilyMember2 decode(ProtoReader reader) throws IOException {
            // Cases 1 to 3 append one element per occurrence to the Builder's starting lists, so
            // repeated tags build up in input order.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.ManagerFamilyUsers.add(FamilyMemberNode.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.HasTitleFamilyUsers.add(FamilyMemberNode.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.NormalMemFamilyUsers.add(FamilyMemberNode.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // If a count appears twice, the last value wins, because each occurrence
                        // just overwrites the Builder field.
                        builder.HasTitleLimitNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.HasTitleNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.HasNoTitleLimitNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any other tag is read according to its wire type and kept as an unknown
                    // field instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read opened by beginMessage. build() then throws if any required
            // count never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy in which every list element is redacted by FamilyMemberNode.ADAPTER and
         * the unknown fields are removed. The counts are kept as they are, so build() still needs
         * them to be non-null.
         */
        @Override
        public RetFamilyMember2 redact(RetFamilyMember2 value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.ManagerFamilyUsers, FamilyMemberNode.ADAPTER);
            Internal.redactElements(builder.HasTitleFamilyUsers, FamilyMemberNode.ADAPTER);
            Internal.redactElements(builder.NormalMemFamilyUsers, FamilyMemberNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
