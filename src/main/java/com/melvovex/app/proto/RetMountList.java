/*
 * Carries one repeated field, a list of the nested Group message in tag 1, as a Wire protobuf
 * message. Each Group holds a repeated list of UserMount in tag 1, a required String GroupName in
 * tag 2 and a required Integer Total in tag 3. Decoding runs top down: the outer adapter hands
 * each tag-1 entry to Group.ADAPTER, which hands its own tag-1 entries to UserMount.ADAPTER, and
 * each level finishes through its Builder.build. Because Group.build checks the required fields,
 * one Group missing a name or total makes the whole RetMountList decode fail. Redaction walks the
 * same path level by level.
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

public final class RetMountList extends Message<RetMountList, RetMountList.Builder> {
    public static final ProtoAdapter<RetMountList> ADAPTER = new ProtoAdapter_RetMountList();

    private static final long serialVersionUID = 0L;

    /**
     * Kept in the order read, since decode appends each Group as it arrives.
     */
    public final List<Group> Groups;

    public RetMountList(List<Group> Groups) {
        this(Groups, ByteString.EMPTY);
    }

    /**
     * Groups is stored through Internal.immutableCopyOf, so it cannot be changed through this
     * instance.
     */
    public RetMountList(List<Group> Groups, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Groups = Internal.immutableCopyOf("Groups", Groups);
    }

    @Override
    public Builder newBuilder() {
        // The builder gets its own mutable copy, so redact can replace elements in place without
        // touching this instance.
        Builder builder = new Builder();
        builder.Groups = Internal.copyOf("Groups", Groups);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * With no groups nothing is appended, replace clamps its end on the empty builder, and the
     * result is "RetMountList{}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Groups.isEmpty()) builder.append(", G=").append(Groups);
        return builder.replace(0, 2, "RetMountList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMountList, Builder> {
        public List<Group> Groups;

        public Builder(boolean decoding) {
            // Starts empty and mutable because decode adds to Groups directly instead of calling
            // the setter.
            Groups = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Rejects a null list or a null element, then keeps the caller's list itself until build
         * copies it.
         */
        public Builder Groups(List<Group> Groups) {
            Internal.checkElementsNotNull(Groups);
            this.Groups = Groups;
            return this;
        }

        @Override
        public RetMountList build() {
            return new RetMountList(Groups, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMountList extends ProtoAdapter<RetMountList> {
        ProtoAdapter_RetMountList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMountList.class);
        }

        @Override
        public int encodedSize(RetMountList value) {
            // An empty list sizes to zero. Each Group counts its tag byte, a length varint and its
            // own encodedSize.
            return Group.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Groups)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMountList value) throws IOException {
            Group.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Groups);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMountList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // An exception from Group.build inside Group.ADAPTER.decode propagates and
                    // aborts this decode as well.
                    case 1: builder.Groups.add(Group.ADAPTER.decode(reader)); break;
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

        @Override
        public RetMountList redact(RetMountList value) {
            Builder builder = value.newBuilder();
            // Redacts each Group in place inside the builder's copied list, then drops unknown
            // fields.
            Internal.redactElements(builder.Groups, Group.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One entry of Groups; unlike the outer message it has required fields, enforced only in
     * Builder.build and not by the constructors.
     */
    public static final class Group extends Message<Group, Group.Builder> {
        public static final ProtoAdapter<Group> ADAPTER = new ProtoAdapter_Group();

        public static final Integer DEFAULT_TOTAL = 0;

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_GROUPNAME = "";

        public final List<UserMount> Infos;

        public final String GroupName;

        public final Integer Total;

        public Group(List<UserMount> Infos, String GroupName, Integer Total) {
            this(Infos, GroupName, Total, ByteString.EMPTY);
        }

        /**
         * Only Infos is copied into an immutable list; GroupName and Total are stored as given,
         * nulls included.
         */
        public Group(List<UserMount> Infos, String GroupName, Integer Total, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Infos = Internal.immutableCopyOf("Infos", Infos);
            this.GroupName = GroupName;
            this.Total = Total;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Infos = Internal.copyOf("Infos", Infos);
            builder.GroupName = GroupName;
            builder.Total = Total;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * An empty Infos list is skipped, but G and T are always printed; with no infos, name "x"
         * and total 3 the result is "Group{G=x, T=3}".
         */
        @Override public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!Infos.isEmpty()) builder.append(", I=").append(Infos);
            builder.append(", G=").append(GroupName);
            builder.append(", T=").append(Total);
            return builder.replace(0, 2, "Group{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Group, Builder> {
            public List<UserMount> Infos;

            public String GroupName;

            public Integer Total;

            public Builder(boolean decoding) {
                // Starts empty and mutable because decode appends UserMount entries to it
                // directly.
                Infos = Internal.newMutableList();
            }

            public Builder() {
                this(false);
            }

            public Builder Infos(List<UserMount> Infos) {
                Internal.checkElementsNotNull(Infos);
                this.Infos = Infos;
                return this;
            }

            public Builder GroupName(String GroupName) {
                this.GroupName = GroupName;
                return this;
            }

            public Builder Total(Integer Total) {
                this.Total = Total;
                return this;
            }

            @Override
            public Group build() {
                // Both required fields are checked together so the exception names every missing
                // one; an empty Infos list is allowed.
                if (GroupName == null
                        || Total == null) {
                    throw Internal.missingRequiredFields(GroupName, "G",
                            Total, "T");
                }
                return new Group(Infos, GroupName, Total, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Group extends ProtoAdapter<Group> {
            ProtoAdapter_Group() {
                super(FieldEncoding.LENGTH_DELIMITED, Group.class);
            }

            @Override
            public int encodedSize(Group value) {
                // Total is sized as an INT32 varint plus one tag byte: 0 gives 1+1=2 bytes, 300
                // gives 1+2=3 (0xAC 0x02), and any negative value gives 1+10=11 because it is
                // sign-extended to 64 bits.
                return UserMount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Infos)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupName)
                        + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Total)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Group value) throws IOException {
                UserMount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Infos);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupName);
                // A Total of zero is still written, since the value is non-null and only null
                // values are skipped.
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Total);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Group decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // UserMount entries keep their arrival order, even when tags 2 and 3 come
                        // between them.
                        case 1: builder.Infos.add(UserMount.ADAPTER.decode(reader)); break;
                        case 2: builder.GroupName(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                // GroupName and Total are checked here, so a group lacking either throws instead
                // of returning.
                return builder.build();
            }

            @Override
            public Group redact(Group value) {
                Builder builder = value.newBuilder();
                // Each UserMount is redacted by its own adapter; GroupName and Total pass through
                // unchanged, and build still checks them.
                Internal.redactElements(builder.Infos, UserMount.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
