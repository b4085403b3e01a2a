/*
 * Holds one award record as an immutable Wire protobuf message with seven required fields and one
 * optional text field, tagged 1 through 8. Callers fill a Builder and call build(), which refuses
 * to create a node while any required field is null, and ADAPTER converts nodes to and from bytes
 * by tag number. Decoding feeds each tag into a partial Builder and then calls the same build(),
 * so a byte stream missing a required tag fails there. Tags the adapter does not know are kept as
 * unknown fields, written back after the known ones on encode, and dropped by redact.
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

public final class LuckAwardNode extends Message<LuckAwardNode, LuckAwardNode.Builder> {
    /**
     * Shared codec instance, created in the static block; the superclass constructor receives it,
     * so every node encodes and decodes through it.
     */
    public static final ProtoAdapter<LuckAwardNode> ADAPTER;
    public static final String DEFAULT_AWARDBIGURL = "";
    /**
     * The three Integer defaults are assigned in the static block below, each as 0.
     */
    public static final Integer DEFAULT_AWARDCOUNT;
    public static final Integer DEFAULT_AWARDID;
    public static final String DEFAULT_AWARDNAME = "";
    public static final String DEFAULT_AWARDURL = "";
    public static final Integer DEFAULT_AWARDTYPE;
    public static final String DEFAULT_SHOWNOTE = "";
    public static final String DEFAULT_TOASTNOTE = "";
    private static final long serialVersionUID = 0;
    public final Integer AwardCount;
    public final String AwardBigUrl;
    public final Integer AwardId;
    public final String AwardName;
    public final Integer AwardType;
    public final String AwardUrl;
    public final String ShowNote;
    public final String ToastNote;

    public static final class Builder extends com.squareup.wire.Message.Builder<LuckAwardNode, Builder> {
        public Integer AwardCount;
        public String AwardBigUrl;
        public Integer AwardId;
        public String AwardName;
        public Integer AwardType;
        public String AwardUrl;
        public String ShowNote;
        public String ToastNote;

        /**
         * Only decode asks for a partial builder, and it starts ToastNote at the empty default, so
         * a decoded node that lacked tag 8 still has a non-null ToastNote and encoding it writes
         * tag 8 back out as an empty string. The plain constructor leaves every field null.
         */
        public Builder(boolean partial) {
            if (partial) {
                this.ToastNote = LuckAwardNode.DEFAULT_TOASTNOTE;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder AwardId(Integer AwardId) {
            this.AwardId = AwardId;
            return this;
        }

        public Builder AwardName(String AwardName) {
            this.AwardName = AwardName;
            return this;
        }

        public Builder AwardUrl(String AwardUrl) {
            this.AwardUrl = AwardUrl;
            return this;
        }

        public Builder AwardBigUrl(String AwardBigUrl) {
            this.AwardBigUrl = AwardBigUrl;
            return this;
        }

        public Builder AwardType(Integer AwardType) {
            this.AwardType = AwardType;
            return this;
        }

        public Builder AwardCount(Integer AwardCount) {
            this.AwardCount = AwardCount;
            return this;
        }

        public Builder ShowNote(String ShowNote) {
            this.ShowNote = ShowNote;
            return this;
        }

        public Builder ToastNote(String ToastNote) {
            this.ToastNote = ToastNote;
            return this;
        }

        public LuckAwardNode build() {
            // ToastNote is the only field not checked, so it may stay null. The exception from
            // missingRequiredFields is thrown here, so a builder with any of the other seven unset
            // never yields a node.
            if (this.AwardId == null || this.AwardName == null || this.AwardUrl == null || this.AwardBigUrl == null || this.AwardType == null || this.AwardCount == null || this.ShowNote == null) {
                throw Internal.missingRequiredFields(this.AwardId, "A", this.AwardName, "A", this.AwardUrl, "A", this.AwardBigUrl, "A", this.AwardType, "A", this.AwardCount, "A", this.ShowNote, "S");
            }
            // buildUnknownFields packs the unknown tags collected through addUnknownField or
            // addUnknownFields into the new node.
            return new LuckAwardNode(this.AwardId, this.AwardName, this.AwardUrl, this.AwardBigUrl, this.AwardType, this.AwardCount, this.ShowNote, this.ToastNote, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LuckAwardNode extends ProtoAdapter<LuckAwardNode> {
        ProtoAdapter_LuckAwardNode() {
            super(FieldEncoding.LENGTH_DELIMITED, LuckAwardNode.class);
        }

        /**
         * Must give exactly the byte count encode writes: the seven required fields with their
         * tags, field 8 only when set, plus the raw unknown bytes. For example an AwardId of 5
         * costs two bytes, one for the tag-1 header and one for the value, while 300 needs three;
         * a negative INT32 takes ten value bytes.
         */
        public int encodedSize(LuckAwardNode value) {
            int i;
            int i2 = ProtoAdapter.INT32.encodedSizeWithTag(1, value.AwardId);
            int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(2, value.AwardName);
            int encodedSizeWithTag2 = ProtoAdapter.STRING.encodedSizeWithTag(3, value.AwardUrl);
            int encodedSizeWithTag3 = ProtoAdapter.STRING.encodedSizeWithTag(4, value.AwardBigUrl);
            int encodedSizeWithTag4 = ProtoAdapter.INT32.encodedSizeWithTag(5, value.AwardType);
            int encodedSizeWithTag5 = ProtoAdapter.INT32.encodedSizeWithTag(6, value.AwardCount);
            int encodedSizeWithTag6 = ProtoAdapter.STRING.encodedSizeWithTag(7, value.ShowNote);
            if (value.ToastNote != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(8, value.ToastNote);
            } else {
                i = 0;
            }
            return ((((((((i2 + encodedSizeWithTag) + encodedSizeWithTag2) + encodedSizeWithTag3) + encodedSizeWithTag4) + encodedSizeWithTag5) + encodedSizeWithTag6) + i) + value.unknownFields().size());
        }

        /**
         * Fields are written in tag order 1 to 7 without null checks, because a node made by
         * build() has them all set; field 8 follows only when present.
         */
        public void encode(ProtoWriter writer, LuckAwardNode value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.AwardId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AwardName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.AwardUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.AwardBigUrl);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.AwardType);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.AwardCount);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ShowNote);
            if (value.ToastNote != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ToastNote);
            }
            // Unknown fields are appended last, so a decode-then-encode round trip keeps tags this
            // class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public LuckAwardNode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes; a tag seen twice overwrites the
                // earlier value because its case calls the setter again.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.AwardId(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.AwardName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.AwardUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.AwardBigUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.AwardType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.AwardCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.ShowNote(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.ToastNote(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // The unrecognized field is read with the raw adapter for its wire
                            // encoding, so its bytes are preserved rather than skipped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // endMessage is paired with the token from beginMessage before building;
                    // build() then throws if any required tag never appeared.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * No field here is singled out for removal, so redaction only strips unknown fields and
         * keeps every known value.
         */
        public LuckAwardNode redact(LuckAwardNode value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_LuckAwardNode();
        DEFAULT_AWARDID = Integer.valueOf(0);
        DEFAULT_AWARDTYPE = Integer.valueOf(0);
        DEFAULT_AWARDCOUNT = Integer.valueOf(0);
    }

    /**
     * Convenience constructor for nodes without unknown fields; unlike build(), it performs no
     * null checks.
     */
    public LuckAwardNode(Integer AwardId, String AwardName, String AwardUrl, String AwardBigUrl, Integer AwardType, Integer AwardCount, String ShowNote, String ToastNote) {
        this(AwardId, AwardName, AwardUrl, AwardBigUrl, AwardType, AwardCount, ShowNote, ToastNote, ByteString.EMPTY);
    }

    public LuckAwardNode(Integer AwardId, String AwardName2, String AwardUrl2, String AwardBigUrl2, Integer AwardType2, Integer AwardCount2, String ShowNote2, String ToastNote2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AwardId = AwardId;
        this.AwardName = AwardName2;
        this.AwardUrl = AwardUrl2;
        this.AwardBigUrl = AwardBigUrl2;
        this.AwardType = AwardType2;
        this.AwardCount = AwardCount2;
        this.ShowNote = ShowNote2;
        this.ToastNote = ToastNote2;
    }

    /**
     * Copies every field and the unknown bytes into a non-partial builder, so fields that are null
     * here stay null there.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AwardId = this.AwardId;
        builder.AwardName = this.AwardName;
        builder.AwardUrl = this.AwardUrl;
        builder.AwardBigUrl = this.AwardBigUrl;
        builder.AwardType = this.AwardType;
        builder.AwardCount = this.AwardCount;
        builder.ShowNote = this.ShowNote;
        builder.ToastNote = this.ToastNote;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field gets a ", label=" prefix; the final replace swaps the leading ", " for the class
     * name and brace, giving "LuckAwardNode{A=1, ...}". ToastNote appears only when non-null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=");
        builder.append(this.AwardId);
        builder.append(", A=");
        builder.append(this.AwardName);
        builder.append(", A=");
        builder.append(this.AwardUrl);
        builder.append(", A=");
        builder.append(this.AwardBigUrl);
        builder.append(", A=");
        builder.append(this.AwardType);
        builder.append(", A=");
        builder.append(this.AwardCount);
        builder.append(", S=");
        builder.append(this.ShowNote);
        if (this.ToastNote != null) {
            builder.append(", T=");
            builder.append(this.ToastNote);
        }
        return builder.replace(0, 2, "LuckAwardNode{").append('}').toString();
    }
}
