/*
 * Holds an immutable protobuf message with two nested messages, Order (tag 1, a GodOrderNode) and
 * God (tag 2, a GodBase), plus ChanID, ChannelPic, Message and BtnType (tags 3 to 6), and converts
 * it to and from bytes through the Wire library. Every field is optional: Builder.build() never
 * rejects input, and each size term and encode step is skipped for a null field. The nested
 * adapter delegates the two message fields to their own ADAPTERs for sizing, writing, reading and
 * redaction. Decoding fills a Builder preset with defaults, so missing scalar and string fields
 * come out as 0 or "" while missing nested messages stay null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetChatGetTips extends Message<RetChatGetTips, RetChatGetTips.Builder> {
    public static final ProtoAdapter<RetChatGetTips> ADAPTER = new ProtoAdapter_RetChatGetTips();

    public static final Integer DEFAULT_BTNTYPE = 0;

    public static final Integer DEFAULT_CHANID = 0;

    public static final String DEFAULT_CHANNELPIC = "";

    public static final String DEFAULT_MESSAGE = "";

    private static final long serialVersionUID = 0;

    /**
     * Tag 1, written length-delimited by GodOrderNode.ADAPTER; stays null after decoding when
     * absent.
     */
    public final GodOrderNode Order;

    /**
     * Tag 2, handled by GodBase.ADAPTER the same way as Order.
     */
    public final GodBase God;

    /**
     * Tag 3, signed 32-bit varint; 0 after decoding when absent.
     */
    public final Integer ChanID;

    /**
     * Tag 4; Message below is tag 5; both are length-delimited UTF-8 strings that decode to ""
     * when absent.
     */
    public final String ChannelPic;

    public final String Message;

    /**
     * Tag 6, signed 32-bit varint; 0 after decoding when absent.
     */
    public final Integer BtnType;

    /**
     * Starts with no unknown fields and validates nothing, since every field may be null.
     */
    public RetChatGetTips(GodOrderNode order, GodBase god, Integer chanId, String channelPic, String message, Integer btnType) {
        this(order, god, chanId, channelPic, message, btnType, ByteString.EMPTY);
    }

    public RetChatGetTips(GodOrderNode order, GodBase god, Integer chanId, String channelPic, String message, Integer btnType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Order = order;
        this.God = god;
        this.ChanID = chanId;
        this.ChannelPic = channelPic;
        this.Message = message;
        this.BtnType = btnType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Order = this.Order;
        builder.God = this.God;
        builder.ChanID = this.ChanID;
        builder.ChannelPic = this.ChannelPic;
        builder.Message = this.Message;
        builder.BtnType = this.BtnType;
        // Keeps unknown fields so a copy made through the builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every part is optional, so with all fields null the buffer is empty; replace(0, 2, ...)
        // then clamps its end to the empty length and the result is just RetChatGetTips{}. ChanID
        // and ChannelPic share the label C, so order tells them apart.
        StringBuilder sb = new StringBuilder();
        if (this.Order != null) {
            sb.append(", O=");
            sb.append(this.Order);
        }
        if (this.God != null) {
            sb.append(", G=");
            sb.append(this.God);
        }
        if (this.ChanID != null) {
            sb.append(", C=");
            sb.append(this.ChanID);
        }
        if (this.ChannelPic != null) {
            sb.append(", C=");
            sb.append(this.ChannelPic);
        }
        if (this.Message != null) {
            sb.append(", M=");
            sb.append(this.Message);
        }
        if (this.BtnType != null) {
            sb.append(", B=");
            sb.append(this.BtnType);
        }
        return sb.replace(0, 2, "RetChatGetTips{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetChatGetTips, Builder> {
        public Integer BtnType;

        public Integer ChanID;

        public String ChannelPic;

        public GodBase God;

        public GodOrderNode Order;

        public String Message;

        public Builder() {
        }

        /**
         * Presets the four scalar and string fields but not Order or God, which get no default
         * here.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.ChanID = RetChatGetTips.DEFAULT_CHANID;
                this.ChannelPic = RetChatGetTips.DEFAULT_CHANNELPIC;
                this.Message = RetChatGetTips.DEFAULT_MESSAGE;
                this.BtnType = RetChatGetTips.DEFAULT_BTNTYPE;
            }
        }

        public Builder Order(GodOrderNode order) {
            this.Order = order;
            return this;
        }

        public Builder God(GodBase god) {
            this.God = god;
            return this;
        }

        public Builder ChanID(Integer chanId) {
            this.ChanID = chanId;
            return this;
        }

        public Builder ChannelPic(String channelPic) {
            this.ChannelPic = channelPic;
            return this;
        }

        public Builder Message(String message) {
            this.Message = message;
            return this;
        }

        public Builder BtnType(Integer btnType) {
            this.BtnType = btnType;
            return this;
        }

        @Override
        public RetChatGetTips build() {
            // No required fields, so this never throws; null fields pass straight through.
            return new RetChatGetTips(this.Order, this.God, this.ChanID, this.ChannelPic, this.Message, this.BtnType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetChatGetTips extends ProtoAdapter<RetChatGetTips> {
        ProtoAdapter_RetChatGetTips() {
            super(FieldEncoding.LENGTH_DELIMITED, RetChatGetTips.class);
        }

        @Override
        public int encodedSize(RetChatGetTips value) {
            // Each term is zero for a null field, matching the skips in encode; a nested field
            // adds its own size plus key and length prefix. ChanID 5 with nothing else gives 2
            // bytes: one key byte and one value byte.
            return (value.Order != null ? GodOrderNode.ADAPTER.encodedSizeWithTag(1, value.Order) : 0)
                    + (value.God != null ? GodBase.ADAPTER.encodedSizeWithTag(2, value.God) : 0)
                    + (value.ChanID != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChanID) : 0)
                    + (value.ChannelPic != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ChannelPic) : 0)
                    + (value.Message != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Message) : 0)
                    + (value.BtnType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.BtnType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetChatGetTips value) throws IOException {
            // Fields are written in tag order, each only when non-null, followed by the preserved
            // unknown bytes.
            if (value.Order != null) {
                GodOrderNode.ADAPTER.encodeWithTag(writer, 1, value.Order);
            }
            if (value.God != null) {
                GodBase.ADAPTER.encodeWithTag(writer, 2, value.God);
            }
            if (value.ChanID != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChanID);
            }
            if (value.ChannelPic != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ChannelPic);
            }
            if (value.Message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Message);
            }
            if (value.BtnType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.BtnType);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetChatGetTips decode(ProtoReader reader) throws IOException {
            // With these defaults, bytes holding only an Order decode to ChanID 0, ChannelPic "",
            // Message "", BtnType 0 and God null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 means no bytes remain for this message; the loop exits so endMessage can
                // close the token from beginMessage before the builder is built.
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag 1 or 2 replaces the earlier nested message through the
                        // setter rather than merging with it.
                        builder.Order(GodOrderNode.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.God(GodBase.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.ChanID(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.ChannelPic(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.Message(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.BtnType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded raw by their wire type and stored so they
                        // survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetChatGetTips redact(RetChatGetTips value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, only when present; a null
            // one is left as is.
            if (builder.Order != null) {
                builder.Order = GodOrderNode.ADAPTER.redact(builder.Order);
            }
            if (builder.God != null) {
                builder.God = GodBase.ADAPTER.redact(builder.God);
            }
            // Unknown fields at this level are dropped; those inside the nested messages are left
            // to their adapters' redact.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
