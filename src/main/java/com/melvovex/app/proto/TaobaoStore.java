/*
 * Defines an immutable protobuf message on the Wire runtime with nine required scalar fields (five
 * strings and four 64-bit integers) and a repeated list of item messages under tag 8. Instances
 * come from the nested Builder, filled either by hand or by the adapter's decode, and its build
 * call rejects any scalar field left unset. The adapter sizes and writes fields in tag order 1 to
 * 10, then appends unrecognised fields kept from decoding, so encode, encodedSize and decode must
 * change together. newBuilder turns an instance back into a builder, which redact uses to produce
 * a stripped copy.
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

public final class TaobaoStore extends Message<TaobaoStore, TaobaoStore.Builder> {
    /**
     * Single codec instance passed to every message through the superclass constructor; it does
     * all of this type's wire encoding and decoding.
     */
    public static final ProtoAdapter<TaobaoStore> ADAPTER = new TaobaoStoreAdapter();
    /**
     * Zero and empty-string values for the schema fields; build does not fall back to them, so a
     * field left unset makes build throw rather than take these values.
     */
    public static final Long DEFAULT_ENDEDAT = 0L;
    public static final Long DEFAULT_NOW = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Long DEFAULT_STARTEDAT = 0L;
    public static final String DEFAULT_BGCOLOR = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_JUMPURL = "";
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_TEXTCOLOR = "";
    private static final long serialVersionUID = 0;
    public final String BgColor;
    public final Long EndedAt;
    public final String Icon;
    public final String JumpURL;
    public final Long Now;
    public final Long Roomid;
    public final Long StartedAt;
    public final String Text;
    public final String TextColor;
    /**
     * Repeated tag-8 field; it may be empty, and build does not require any element.
     */
    public final List<TaobaoStoreItem> Items;

    /**
     * Convenience form that attaches no unknown fields, passing ByteString.EMPTY.
     */
    public TaobaoStore(String str, String str2, String str3, String str4, String str5, Long l, Long l2, List<TaobaoStoreItem> list, Long l3, Long l4) {
        this(str, str2, str3, str4, str5, l, l2, list, l3, l4, ByteString.EMPTY);
    }

    /**
     * Parameters follow tag order 1 to 10 (Icon, Text, TextColor, BgColor, JumpURL, StartedAt,
     * EndedAt, Items, Roomid, Now), not field declaration order, so positional callers must keep
     * that sequence; byteString holds unrecognised fields to re-emit on encode.
     */
    public TaobaoStore(String str, String str2, String str3, String str4, String str5, Long l, Long l2, List<TaobaoStoreItem> list, Long l3, Long l4, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Icon = str;
        this.Text = str2;
        this.TextColor = str3;
        this.BgColor = str4;
        this.JumpURL = str5;
        this.StartedAt = l;
        this.EndedAt = l2;
        // Items goes through Internal.immutableCopyOf instead of being stored as passed, keeping
        // the message's list apart from the builder's list.
        this.Items = Internal.immutableCopyOf("Items", list);
        this.Roomid = l3;
        this.Now = l4;
    }

    /**
     * Returns a builder preloaded with every field and the unknown fields, used by redact and by
     * callers making modified copies.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Icon = this.Icon;
        builder.Text = this.Text;
        builder.TextColor = this.TextColor;
        builder.BgColor = this.BgColor;
        builder.JumpURL = this.JumpURL;
        builder.StartedAt = this.StartedAt;
        builder.EndedAt = this.EndedAt;
        // Internal.copyOf gives the builder its own mutable list, because the message holds the
        // immutable copy made in the constructor and that list cannot take add calls.
        builder.Items = Internal.copyOf("Items", this.Items);
        builder.Roomid = this.Roomid;
        builder.Now = this.Now;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is appended behind a ", X=" separator with a single-letter label; the labels
     * repeat (T= for both Text and TextColor), so entries are told apart by position, and Items
     * appears only when non-empty.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", I=");
        stringBuilder.append(this.Icon);
        stringBuilder.append(", T=");
        stringBuilder.append(this.Text);
        stringBuilder.append(", T=");
        stringBuilder.append(this.TextColor);
        stringBuilder.append(", B=");
        stringBuilder.append(this.BgColor);
        stringBuilder.append(", J=");
        stringBuilder.append(this.JumpURL);
        stringBuilder.append(", S=");
        stringBuilder.append(this.StartedAt);
        stringBuilder.append(", E=");
        stringBuilder.append(this.EndedAt);
        if (!this.Items.isEmpty()) {
            stringBuilder.append(", I=");
            stringBuilder.append(this.Items);
        }
        stringBuilder.append(", R=");
        stringBuilder.append(this.Roomid);
        stringBuilder.append(", N=");
        stringBuilder.append(this.Now);
        // Replaces the leading ", " with the class prefix; for Icon "a" and Text "b" the output
        // starts "TaobaoStore{I=a, T=b". This relies on the first append always adding ", I=".
        stringBuilder.replace(0, 2, "TaobaoStore{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Codec behind ADAPTER; the message is length-delimited when it is nested inside another
     * message.
     */
    private static final class TaobaoStoreAdapter extends ProtoAdapter<TaobaoStore> {
        TaobaoStoreAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TaobaoStore.class);
        }

        /**
         * Must mirror encode field for field, with the same tags and adapters plus the raw unknown
         * bytes, or a writer that sizes by this value gets a wrong length. The repeated adapter
         * counts one tagged record per item.
         */
        public int encodedSize(TaobaoStore taobaoStore) {
            return (((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, taobaoStore.Icon) + ProtoAdapter.STRING.encodedSizeWithTag(2, taobaoStore.Text)) + ProtoAdapter.STRING.encodedSizeWithTag(3, taobaoStore.TextColor)) + ProtoAdapter.STRING.encodedSizeWithTag(4, taobaoStore.BgColor)) + ProtoAdapter.STRING.encodedSizeWithTag(5, taobaoStore.JumpURL)) + ProtoAdapter.INT64.encodedSizeWithTag(6, taobaoStore.StartedAt)) + ProtoAdapter.INT64.encodedSizeWithTag(7, taobaoStore.EndedAt)) + TaobaoStoreItem.ADAPTER.asRepeated().encodedSizeWithTag(8, taobaoStore.Items)) + ProtoAdapter.UINT64.encodedSizeWithTag(9, taobaoStore.Roomid)) + ProtoAdapter.INT64.encodedSizeWithTag(10, taobaoStore.Now)) + taobaoStore.unknownFields().size();
        }

        /**
         * Writes tags 1 to 10 in order, then the retained unknown bytes verbatim; build ensures
         * the scalar fields are non-null, and an empty Items list writes nothing for tag 8.
         */
        public void encode(ProtoWriter protoWriter, TaobaoStore taobaoStore) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, taobaoStore.Icon);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, taobaoStore.Text);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, taobaoStore.TextColor);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, taobaoStore.BgColor);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, taobaoStore.JumpURL);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 6, taobaoStore.StartedAt);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 7, taobaoStore.EndedAt);
            TaobaoStoreItem.ADAPTER.asRepeated().encodeWithTag(protoWriter, 8, taobaoStore.Items);
            // Tag 9 alone uses UINT64; encodedSize and decode must use the same adapter, and it
            // must match the peer's schema type for that field.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 9, taobaoStore.Roomid);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 10, taobaoStore.Now);
            protoWriter.writeBytes(taobaoStore.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the region opened by beginMessage. A
         * scalar tag seen twice keeps its last value because each setter overwrites, while every
         * tag-8 record appends one item.
         */
        public TaobaoStore decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.Icon(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.Text(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.TextColor(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.BgColor(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.JumpURL(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.StartedAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 7:
                        builder.EndedAt(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 8:
                        // Adds directly to the builder's list instead of calling the Items setter,
                        // so items accumulate in wire order.
                        builder.Items.add(TaobaoStoreItem.ADAPTER.decode(protoReader));
                        break;
                    case 9:
                        builder.Roomid(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 10:
                        builder.Now(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    default:
                        // Unrecognised tags are decoded with their raw encoding and stored on the
                        // builder, so re-encoding the result writes them back after the known
                        // fields.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            // Closes the region opened by beginMessage; build then throws if any required scalar
            // tag never appeared.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Returns a copy with unknown fields removed and each item passed through the item
         * adapter's redact; the scalar fields are carried over unchanged.
         */
        public TaobaoStore redact(TaobaoStore taobaoStore) {
            Builder newBuilder = taobaoStore.newBuilder();
            Internal.redactElements(newBuilder.Items, TaobaoStoreItem.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable accumulator with public fields; the setters return the builder for chaining, and
     * only build enforces the required fields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<TaobaoStore, Builder> {
        public String BgColor;
        public Long EndedAt;
        public String Icon;
        public String JumpURL;
        public Long Now;
        public Long Roomid;
        public Long StartedAt;
        public String Text;
        public String TextColor;
        /**
         * Starts as an empty mutable list, so decode can add to it without any setter call.
         */
        public List<TaobaoStoreItem> Items = Internal.newMutableList();

        // The flag is not used; the adapter passes true when decoding.
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder BgColor(String str) {
            this.BgColor = str;
            return this;
        }

        public Builder EndedAt(Long l) {
            this.EndedAt = l;
            return this;
        }

        public Builder Icon(String str) {
            this.Icon = str;
            return this;
        }

        public Builder JumpURL(String str) {
            this.JumpURL = str;
            return this;
        }

        public Builder Now(Long l) {
            this.Now = l;
            return this;
        }

        public Builder Roomid(Long l) {
            this.Roomid = l;
            return this;
        }

        public Builder StartedAt(Long l) {
            this.StartedAt = l;
            return this;
        }

        public Builder Text(String str) {
            this.Text = str;
            return this;
        }

        public Builder TextColor(String str) {
            this.TextColor = str;
            return this;
        }

        /**
         * Rejects a list holding null elements up front and keeps the given list object itself;
         * the constructor makes its own copy later, at build time.
         */
        public Builder Items(List<TaobaoStoreItem> list) {
            Internal.checkElementsNotNull(list);
            this.Items = list;
            return this;
        }

        /**
         * All nine scalar fields must be set, even to zero or an empty string; the exception names
         * the single-letter labels of those still null. Items is not checked, so a message with
         * zero items is valid.
         */
        public TaobaoStore build() {
            if (this.Icon == null || this.Text == null || this.TextColor == null || this.BgColor == null || this.JumpURL == null || this.StartedAt == null || this.EndedAt == null || this.Roomid == null || this.Now == null) {
                throw Internal.missingRequiredFields(this.Icon, "I", this.Text, "T", this.TextColor, "T", this.BgColor, "B", this.JumpURL, "J", this.StartedAt, "S", this.EndedAt, "E", this.Roomid, "R", this.Now, "N");
            }
            return new TaobaoStore(this.Icon, this.Text, this.TextColor, this.BgColor, this.JumpURL, this.StartedAt, this.EndedAt, this.Items, this.Roomid, this.Now, super.buildUnknownFields());
        }
    }
}
