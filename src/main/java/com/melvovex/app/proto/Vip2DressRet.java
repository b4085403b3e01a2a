/*
 * Defines a reply message holding a repeated list of dress items under tag 1 and an optional
 * 64-bit selected id under tag 2. The nested DressItem message has six required fields, and its
 * own adapter encodes each item. Decoding fills a Builder by appending one item for each tag 1
 * field, then builds a message whose list can no longer be changed. newBuilder hands back a
 * mutable copy for edits. Tags other than 1 and 2 are kept as unknown fields and written after the
 * known ones.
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

public final class Vip2DressRet extends Message<Vip2DressRet, Vip2DressRet.Builder> {
    public static final ProtoAdapter<Vip2DressRet> ADAPTER = new ProtoAdapter_Vip2DressRet();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class reads this default directly; the decoding Builder sets the same value
     * of 0 itself.
     */
    public static final Long DEFAULT_SELECTEDID = 0L;

    /**
     * The list is never null on a built message and cannot be modified; an empty list means there
     * are no items.
     */
    public final List<DressItem> Items;

    /**
     * This may be null on messages built without decoding, and encode then leaves tag 2 out.
     */
    public final Long SelectedId;

    public Vip2DressRet(List<DressItem> Items, Long SelectedId) {
        this(Items, SelectedId, ByteString.EMPTY);
    }

    public Vip2DressRet(List<DressItem> Items, Long SelectedId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying into an immutable list means later changes to the builder's list cannot reach
        // this message.
        this.Items = Internal.immutableCopyOf("Items", Items);
        this.SelectedId = SelectedId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The mutable copy lets a caller add or remove items on the builder without touching this
        // message.
        builder.Items = Internal.copyOf("Items", Items);
        builder.SelectedId = SelectedId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty or null fields are left out, so with two items and a null SelectedId the output is
        // Vip2DressRet{I=[..]} with no S entry.
        if (!Items.isEmpty()) builder.append(", I=").append(Items);
        if (SelectedId != null) builder.append(", S=").append(SelectedId);
        return builder.replace(0, 2, "Vip2DressRet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Vip2DressRet, Builder> {
        public List<DressItem> Items;

        public Long SelectedId;

        public Builder(boolean decoding) {
            // Every builder starts with an empty mutable list, so decode can append to it without
            // a null check.
            Items = Internal.newMutableList();
            // Decoded messages start from the default selection
            if (decoding) {
                // Because encode writes tag 2 whenever SelectedId is not null, a decoded message
                // always re-encodes it, even when the input had no tag 2; that adds two bytes, the
                // key 16 and the value 0.
                SelectedId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Items(List<DressItem> Items) {
            // A null element fails here, at the time the list is set, instead of later during
            // encoding.
            Internal.checkElementsNotNull(Items);
            // The caller's list is stored as given, so changes made to it before build are still
            // picked up, because build copies it only then.
            this.Items = Items;
            return this;
        }

        public Builder SelectedId(Long SelectedId) {
            this.SelectedId = SelectedId;
            return this;
        }

        @Override
        public Vip2DressRet build() {
            // Unlike DressItem, nothing here is required; an empty list and a null SelectedId both
            // build without error.
            return new Vip2DressRet(Items, SelectedId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Vip2DressRet extends ProtoAdapter<Vip2DressRet> {
        ProtoAdapter_Vip2DressRet() {
            super(FieldEncoding.LENGTH_DELIMITED, Vip2DressRet.class);
        }

        @Override
        public int encodedSize(Vip2DressRet value) {
            // Each item counts as one length-delimited entry with its tag, and the SelectedId term
            // is 0 when it is null, which mirrors the condition in encode.
            return DressItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
                    + (value.SelectedId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.SelectedId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Vip2DressRet value) throws IOException {
            // Each item is written as a separate tag 1 field in list order, so decoding restores
            // the same order.
            DressItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
            // The null check keeps an unset SelectedId off the wire instead of writing a 0.
            if (value.SelectedId != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.SelectedId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Vip2DressRet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag 1 field adds one item, so three tag 1 fields give a list of three
                    // in the order they arrived; an item missing any required field makes the
                    // whole decode throw.
                    case 1: builder.Items.add(DressItem.ADAPTER.decode(reader)); break;
                    // A later tag 2 replaces an earlier one, and an explicit tag 2 also overrides
                    // the 0 set by the decoding Builder.
                    case 2: builder.SelectedId(ProtoAdapter.INT64.decode(reader)); break;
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
        public Vip2DressRet redact(Vip2DressRet value) {
            Builder builder = value.newBuilder();
            // Each item is replaced in the builder's list by its own redacted form, which strips
            // that item's unknown fields as well.
            Internal.redactElements(builder.Items, DressItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Describes one dress entry: an id, a name, three string fields, and a 64-bit LeftTime, all of
     * them required by build.
     */
    public static final class DressItem extends Message<DressItem, DressItem.Builder> {
        public static final ProtoAdapter<DressItem> ADAPTER = new ProtoAdapter_DressItem();

        private static final long serialVersionUID = 0L;

        public static final Long DEFAULT_ID = 0L;

        public static final String DEFAULT_NAME = "";

        public static final String DEFAULT_PREURL = "";

        public static final String DEFAULT_ENTERROOMURL = "";

        public static final String DEFAULT_TIPURL = "";

        public static final Long DEFAULT_LEFTTIME = 0L;

        /**
         * All six fields are stored exactly as passed, so only instances made through the Builder
         * are sure to be non-null.
         */
        public final Long Id;

        public final String Name;

        public final String PreUrl;

        public final String EnterRoomUrl;

        public final String TipUrl;

        public final Long LeftTime;

        public DressItem(Long Id, String Name, String PreUrl, String EnterRoomUrl, String TipUrl,
                Long LeftTime) {
            // Delegates with empty unknown bytes, which is the usual path when an item is created
            // by hand.
            this(Id, Name, PreUrl, EnterRoomUrl, TipUrl, LeftTime, ByteString.EMPTY);
        }

        public DressItem(Long Id, String Name, String PreUrl, String EnterRoomUrl, String TipUrl,
                Long LeftTime, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Id = Id;
            this.Name = Name;
            this.PreUrl = PreUrl;
            this.EnterRoomUrl = EnterRoomUrl;
            this.TipUrl = TipUrl;
            this.LeftTime = LeftTime;
        }

        @Override
        public Builder newBuilder() {
            // Each field is copied by reference, which is enough because Long and String values
            // cannot be changed.
            Builder builder = new Builder();
            builder.Id = Id;
            builder.Name = Name;
            builder.PreUrl = PreUrl;
            builder.EnterRoomUrl = EnterRoomUrl;
            builder.TipUrl = TipUrl;
            builder.LeftTime = LeftTime;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", I=").append(Id);
            builder.append(", N=").append(Name);
            builder.append(", P=").append(PreUrl);
            builder.append(", E=").append(EnterRoomUrl);
            builder.append(", T=").append(TipUrl);
            builder.append(", L=").append(LeftTime);
            // Every field is appended even when null, so the output always shows all six labels,
            // for example DressItem{I=1, N=a, P=b, E=c, T=d, L=0}.
            return builder.replace(0, 2, "DressItem{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<DressItem, Builder> {
            public Long Id;

            public String Name;

            public String PreUrl;

            public String EnterRoomUrl;

            public String TipUrl;

            public Long LeftTime;

            /**
             * The decoding flag is ignored here, so a decoded item starts with every field null
             * and must receive all six tags to build.
             */
            public Builder(boolean decoding) {
            }

            public Builder() {
                this(false);
            }

            public Builder Id(Long Id) {
                this.Id = Id;
                return this;
            }

            public Builder Name(String Name) {
                this.Name = Name;
                return this;
            }

            public Builder PreUrl(String PreUrl) {
                this.PreUrl = PreUrl;
                return this;
            }

            public Builder EnterRoomUrl(String EnterRoomUrl) {
                this.EnterRoomUrl = EnterRoomUrl;
                return this;
            }

            public Builder TipUrl(String TipUrl) {
                this.TipUrl = TipUrl;
                return this;
            }

            public Builder LeftTime(Long LeftTime) {
                this.LeftTime = LeftTime;
                return this;
            }

            @Override
            public DressItem build() {
                // A single null among the six fields fails the build; an empty string or a
                // LeftTime of 0 still passes.
                if (Id == null
                        || Name == null
                        || PreUrl == null
                        || EnterRoomUrl == null
                        || TipUrl == null
                        || LeftTime == null) {
                    // The labels are passed paired with their values so that the error names only
                    // the fields that are null.
                    throw Internal.missingRequiredFields(Id, "I", Name, "N", PreUrl, "P", EnterRoomUrl, "E", TipUrl, "T", LeftTime, "L");
                }
                return new DressItem(Id, Name, PreUrl, EnterRoomUrl, TipUrl, LeftTime, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_DressItem extends ProtoAdapter<DressItem> {
            ProtoAdapter_DressItem() {
                super(FieldEncoding.LENGTH_DELIMITED, DressItem.class);
            }

            @Override
            public int encodedSize(DressItem value) {
                // This sum must stay in step with encode, since the parent list's size and length
                // prefixes depend on it.
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.PreUrl)
                        + ProtoAdapter.STRING.encodedSizeWithTag(4, value.EnterRoomUrl)
                        + ProtoAdapter.STRING.encodedSizeWithTag(5, value.TipUrl)
                        + ProtoAdapter.INT64.encodedSizeWithTag(6, value.LeftTime)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, DressItem value) throws IOException {
                // Fields are written in tag order 1 to 6, followed by any unknown fields, and this
                // matches the order used in encodedSize.
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.PreUrl);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.EnterRoomUrl);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.TipUrl);
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.LeftTime);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public DressItem decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Tags may arrive in any order, because each case sets its own builder
                        // field; a repeated tag keeps the last value.
                        case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
                        case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.PreUrl(ProtoAdapter.STRING.decode(reader)); break;
                        case 4: builder.EnterRoomUrl(ProtoAdapter.STRING.decode(reader)); break;
                        case 5: builder.TipUrl(ProtoAdapter.STRING.decode(reader)); break;
                        case 6: builder.LeftTime(ProtoAdapter.INT64.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // The value is read with the adapter for its own wire type, so an
                            // unknown field of any kind is consumed whole.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public DressItem redact(DressItem value) {
                Builder builder = value.newBuilder();
                // Only unknown fields are removed, while the six declared fields survive redaction
                // unchanged.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
