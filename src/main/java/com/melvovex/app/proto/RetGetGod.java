/*
 * Holds one reply made of a required UserBase, three repeated lists (GodBase, TagCount,
 * GodComment) and an optional unsigned Total, and converts it to and from protobuf bytes through
 * the Wire library. The nested adapter reads tags 1 to 5 into a Builder, whose build() enforces
 * the required User, and writes the same tags back in the same order. Tags it does not know are
 * kept as raw bytes, so a decode followed by an encode keeps them. Instances are immutable, so
 * edits go through newBuilder(), a change on the builder, then build().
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

public final class RetGetGod extends Message<RetGetGod, RetGetGod.Builder> {
    /**
     * Single shared adapter, passed to super() in the constructor and used by any outer message
     * that embeds this one.
     */
    public static final ProtoAdapter<RetGetGod> ADAPTER = new ProtoAdapter_RetGetGod();
    private static final long serialVersionUID = 0L;
    /**
     * Mirrors the 0 that Builder(true) assigns to Total, so the two should be changed together.
     */
    public static final Integer DEFAULT_TOTAL = 0;
    public final UserBase User;
    public final List<GodBase> God;
    public final List<TagCount> TagCounts;
    public final Integer Total;
    public final List<GodComment> list;

    public RetGetGod(UserBase user, List<GodBase> god, List<TagCount> tagCounts, Integer total, List<GodComment> list2) {
        this(user, god, tagCounts, total, list2, ByteString.EMPTY);
    }

    public RetGetGod(UserBase user, List<GodBase> god, List<TagCount> tagCounts, Integer total, List<GodComment> list2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        // Each list is copied into an immutable list, so later changes to the caller's list cannot
        // reach this message.
        this.God = Internal.immutableCopyOf("God", god);
        this.TagCounts = Internal.immutableCopyOf("TagCounts", tagCounts);
        this.Total = total;
        this.list = Internal.immutableCopyOf("list", list2);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        // Copies into mutable lists so decode-style add calls and Internal.redactElements can edit
        // the builder without touching this instance.
        builder.God = Internal.copyOf("God", this.God);
        builder.TagCounts = Internal.copyOf("TagCounts", this.TagCounts);
        builder.Total = this.Total;
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetGetGod, Builder> {
        public List<GodBase> God;
        public UserBase User;
        public List<TagCount> TagCounts;
        public List<GodComment> list;
        public Integer Total;

        /**
         * When {@code withDefaults} is set, Total starts at 0.
         */
        public Builder(boolean withDefaults) {
            // Calls this() first so the three lists exist before any default is set.
            this();
            if (withDefaults) {
                this.Total = 0;
            }
        }

        public Builder() {
            // Lists start empty and mutable because decode calls add on them directly instead of
            // going through the setters.
            this.God = Internal.newMutableList();
            this.TagCounts = Internal.newMutableList();
            this.list = Internal.newMutableList();
        }

        public Builder User(UserBase user) {
            this.User = user;
            return this;
        }

        public Builder God(List<GodBase> god) {
            // Rejects null elements but keeps the caller's list object itself; only build() makes
            // the immutable copy.
            Internal.checkElementsNotNull(god);
            this.God = god;
            return this;
        }

        public Builder TagCounts(List<TagCount> tagCounts) {
            Internal.checkElementsNotNull(tagCounts);
            this.TagCounts = tagCounts;
            return this;
        }

        public Builder Total(Integer total) {
            this.Total = total;
            return this;
        }

        public Builder list(List<GodComment> list2) {
            Internal.checkElementsNotNull(list2);
            this.list = list2;
            return this;
        }

        @Override
        public RetGetGod build() {
            // User is the only required field: the lists may be empty and Total may be null.
            // Because decode ends in build(), a byte stream without tag 1 fails to decode.
            if (User != null) {
                return new RetGetGod(this.User, this.God, this.TagCounts, this.Total, this.list, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(User, "U");
        }
    }

    private static final class ProtoAdapter_RetGetGod extends ProtoAdapter<RetGetGod> {
        ProtoAdapter_RetGetGod() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetGod.class);
        }

        @Override
        public int encodedSize(RetGetGod value) {
            // Must count exactly what encode writes, tag for tag. For example, a null Total adds 0
            // bytes here, matching the skipped write below.
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.User) +
                    GodBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.God) +
                    TagCount.ADAPTER.asRepeated().encodedSizeWithTag(3, value.TagCounts) +
                    (value.Total != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Total) : 0) +
                    GodComment.ADAPTER.asRepeated().encodedSizeWithTag(5, value.list) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetGod value) throws IOException {
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
            GodBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.God);
            TagCount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.TagCounts);
            if (value.Total != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Total);
            }
            GodComment.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.list);
            // Unknown fields captured during decode are appended last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetGod decode(ProtoReader reader) throws IOException {
            // Builder(true) gives Total a 0 starting value, so a message without tag 4 decodes
            // with Total 0 rather than null.
            Builder b = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int key = reader.nextTag();
                // nextTag returns -1 at the end of this message; endMessage(token) closes the
                // nested read before build() checks the required field.
                if (key == -1) {
                    reader.endMessage(token);
                    return b.build();
                }
                switch (key) {
                    case 1:
                        b.User(UserBase.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of a repeated tag appends one element, so three tag-2
                        // records become a God list of three in wire order. A repeated tag 1 or 4
                        // goes through a setter instead, and the last value wins.
                        b.God.add(GodBase.ADAPTER.decode(reader));
                        break;
                    case 3:
                        b.TagCounts.add(TagCount.ADAPTER.decode(reader));
                        break;
                    case 4:
                        b.Total(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        b.list.add(GodComment.ADAPTER.decode(reader));
                        break;
                    default:
                        // The wire type of an unknown tag decides how its raw value is read, so it
                        // can be stored and written back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        b.addUnknownField(key, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public RetGetGod redact(RetGetGod value) {
            // Replaces the user and every list element with its redacted form and drops unknown
            // fields. Total is kept as it is.
            Builder b = value.newBuilder();
            b.User = UserBase.ADAPTER.redact(b.User);
            Internal.redactElements(b.God, GodBase.ADAPTER);
            Internal.redactElements(b.TagCounts, TagCount.ADAPTER);
            Internal.redactElements(b.list, GodComment.ADAPTER);
            b.clearUnknownFields();
            return b.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part starts with ", ", and the final replace swaps the first separator for the
        // class prefix. For example, user u, empty lists and Total 3 give ", U=u, T=3", which
        // becomes "RetGetGod{U=u, T=3}". TagCounts and Total share the label T=, and TagCounts is
        // printed first.
        sb.append(", U=");
        sb.append(this.User);
        if (!this.God.isEmpty()) {
            sb.append(", G=");
            sb.append(this.God);
        }
        if (!this.TagCounts.isEmpty()) {
            sb.append(", T=");
            sb.append(this.TagCounts);
        }
        if (this.Total != null) {
            sb.append(", T=");
            sb.append(this.Total);
        }
        if (!this.list.isEmpty()) {
            sb.append(", l=");
            sb.append(this.list);
        }
        return sb.replace(0, 2, "RetGetGod{").append('}').toString();
    }
}
