/*
 * Defines the immutable protobuf message for one element of the store message's repeated tag-8
 * list, carrying five required strings under tags 1 to 5. A Builder collects values, either by
 * hand or from the adapter's decode, and build rejects any null field. The adapter sizes, writes
 * and reads the fields in tag order and keeps unknown fields so they survive a round trip. The
 * store adapter calls this ADAPTER for each element when it encodes, decodes and redacts.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TaobaoStoreItem extends Message<TaobaoStoreItem, TaobaoStoreItem.Builder> {
    /**
     * Codec shared with the store message's adapter, which applies it to each tag-8 element.
     */
    public static final ProtoAdapter<TaobaoStoreItem> ADAPTER = new TaobaoStoreItemAdapter();
    /**
     * Empty-string schema values; build does not substitute them for missing fields.
     */
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_ICONPLUS = "";
    public static final String DEFAULT_JUMPURL = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    public final String Icon;
    public final String IconPlus;
    public final String JumpURL;
    public final String Price;
    public final String Text;

    public TaobaoStoreItem(String str, String str2, String str3, String str4, String str5) {
        this(str, str2, str3, str4, str5, ByteString.EMPTY);
    }

    /**
     * Parameters follow tag order (IconPlus 1, Icon 2, Text 3, Price 4, JumpURL 5), which differs
     * from field declaration order, so positional callers must keep that sequence.
     */
    public TaobaoStoreItem(String str, String str2, String str3, String str4, String str5, ByteString byteString) {
        super(ADAPTER, byteString);
        this.IconPlus = str;
        this.Icon = str2;
        this.Text = str3;
        this.Price = str4;
        this.JumpURL = str5;
    }

    /**
     * Copies all five fields and the unknown fields into a fresh builder; redact relies on this
     * copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.IconPlus = this.IconPlus;
        builder.Icon = this.Icon;
        builder.Text = this.Text;
        builder.Price = this.Price;
        builder.JumpURL = this.JumpURL;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field is appended behind a ", X=" separator; I= labels both IconPlus and Icon, so the
     * two are told apart only by position.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", I=");
        stringBuilder.append(this.IconPlus);
        stringBuilder.append(", I=");
        stringBuilder.append(this.Icon);
        stringBuilder.append(", T=");
        stringBuilder.append(this.Text);
        stringBuilder.append(", P=");
        stringBuilder.append(this.Price);
        stringBuilder.append(", J=");
        stringBuilder.append(this.JumpURL);
        // Swaps the leading ", " for the class prefix, giving for example "TaobaoStoreItem{I=p,
        // I=q, ...}".
        stringBuilder.replace(0, 2, "TaobaoStoreItem{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class TaobaoStoreItemAdapter extends ProtoAdapter<TaobaoStoreItem> {
        TaobaoStoreItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TaobaoStoreItem.class);
        }

        /**
         * Must match encode tag for tag, including the unknown bytes, or a parent writing this
         * item as a length-delimited record gets a wrong length.
         */
        public int encodedSize(TaobaoStoreItem taobaoStoreItem) {
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(1, taobaoStoreItem.IconPlus) + ProtoAdapter.STRING.encodedSizeWithTag(2, taobaoStoreItem.Icon)) + ProtoAdapter.STRING.encodedSizeWithTag(3, taobaoStoreItem.Text)) + ProtoAdapter.STRING.encodedSizeWithTag(4, taobaoStoreItem.Price)) + ProtoAdapter.STRING.encodedSizeWithTag(5, taobaoStoreItem.JumpURL)) + taobaoStoreItem.unknownFields().size();
        }

        /**
         * Writes tags 1 to 5 in order, then the retained unknown bytes verbatim.
         */
        public void encode(ProtoWriter protoWriter, TaobaoStoreItem taobaoStoreItem) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, taobaoStoreItem.IconPlus);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, taobaoStoreItem.Icon);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, taobaoStoreItem.Text);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, taobaoStoreItem.Price);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, taobaoStoreItem.JumpURL);
            protoWriter.writeBytes(taobaoStoreItem.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, then closes the region from beginMessage and builds; a
         * tag seen twice keeps its last value, and a missing tag makes build throw.
         */
        public TaobaoStoreItem decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.IconPlus(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.Icon(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.Text(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 4:
                            builder.Price(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            builder.JumpURL(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // Unknown tags are kept with their raw encoding so that encode writes
                            // them back after the known fields.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * Only the unknown fields are removed; all five strings pass through unchanged.
         */
        public TaobaoStoreItem redact(TaobaoStoreItem taobaoStoreItem) {
            Builder newBuilder = taobaoStoreItem.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable accumulator with public fields; the setters chain, and only build checks that every
     * field is set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<TaobaoStoreItem, Builder> {
        public String Icon;
        public String IconPlus;
        public String JumpURL;
        public String Price;
        public String Text;

        // The flag is not used; the adapter passes true when decoding.
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder IconPlus(String str) {
            this.IconPlus = str;
            return this;
        }

        public Builder Icon(String str) {
            this.Icon = str;
            return this;
        }

        public Builder Text(String str) {
            this.Text = str;
            return this;
        }

        public Builder Price(String str) {
            this.Price = str;
            return this;
        }

        public Builder JumpURL(String str) {
            this.JumpURL = str;
            return this;
        }

        /**
         * Every field must be non-null, even if it is an empty string; the exception names the
         * single-letter labels of those still missing.
         */
        public TaobaoStoreItem build() {
            if (this.IconPlus == null || this.Icon == null || this.Text == null || this.Price == null || this.JumpURL == null) {
                throw Internal.missingRequiredFields(this.IconPlus, "I", this.Icon, "I", this.Text, "T", this.Price, "P", this.JumpURL, "J");
            }
            return new TaobaoStoreItem(this.IconPlus, this.Icon, this.Text, this.Price, this.JumpURL, super.buildUnknownFields());
        }
    }
}
