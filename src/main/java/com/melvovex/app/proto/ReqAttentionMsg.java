/*
 * Defines an immutable Wire protobuf message holding four required 64-bit fields and one required
 * string, together with its private adapter. Values enter through the nested Builder, whose
 * build() throws unless all five are non-null; newBuilder() copies an instance back for
 * modification. The adapter writes tags 1 to 3 as unsigned varints, tag 4 as a length-prefixed
 * UTF-8 string and tag 5 as a signed varint. Decoding accepts tags in any order, keeps
 * unrecognised tags as unknown fields, and fails in build() when a required tag is absent.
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

public final class ReqAttentionMsg extends Message<ReqAttentionMsg, ReqAttentionMsg.Builder> {
    /**
     * Shared codec passed to each instance through the Message constructor; all encoding,
     * decoding, sizing and redaction use it.
     */
    public static final ProtoAdapter<ReqAttentionMsg> ADAPTER = new ProtoAdapter_ReqAttentionMsg();
    /**
     * Zero and empty defaults that this Builder never applies, so absent tags are not filled in
     * during decode.
     */
    public static final Long DEFAULT_ATTACK = 0L;
    public static final Long DEFAULT_BEAR = 0L;
    public static final Long DEFAULT_HAID = 0L;
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final String DEFAULT_MSG = "";
    private static final long serialVersionUID = 0;
    public final Long Attack;
    public final Long Bear;
    public final Long MessageId;
    public final String Msg;
    public final Long haID;

    /**
     * Argument order is MessageId, Attack, Bear, Msg, haID, which matches tags 1 to 5. The
     * constructors accept nulls; only Builder.build() rejects them.
     */
    public ReqAttentionMsg(Long l, Long l2, Long l3, String str, Long l4) {
        this(l, l2, l3, str, l4, ByteString.EMPTY);
    }

    public ReqAttentionMsg(Long l, Long l2, Long l3, String str, Long l4, ByteString byteString) {
        super(ADAPTER, byteString);
        this.MessageId = l;
        this.Attack = l2;
        this.Bear = l3;
        this.Msg = str;
        this.haID = l4;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.Attack = this.Attack;
        builder.Bear = this.Bear;
        builder.Msg = this.Msg;
        builder.haID = this.haID;
        // Keeps unknown fields on the copy so that they are still written after a rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each part begins with ", " and the first two characters are replaced by the class prefix
        // at the end. Example: MessageId 1, Attack 2, Bear 3, Msg "hi" and haID 4 give
        // "ReqAttentionMsg{M=1, A=2, B=3, M=hi, h=4}".
        stringBuilder.append(", M=");
        stringBuilder.append(this.MessageId);
        stringBuilder.append(", A=");
        stringBuilder.append(this.Attack);
        stringBuilder.append(", B=");
        stringBuilder.append(this.Bear);
        stringBuilder.append(", M=");
        stringBuilder.append(this.Msg);
        stringBuilder.append(", h=");
        stringBuilder.append(this.haID);
        stringBuilder.replace(0, 2, "ReqAttentionMsg{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqAttentionMsg, Builder> {
        public Long Attack;
        public Long Bear;
        public Long MessageId;
        public String Msg;
        public Long haID;

        /**
         * The flag is unused, so both constructors start with all fields null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Attack(Long l) {
            this.Attack = l;
            return this;
        }

        public Builder Bear(Long l) {
            this.Bear = l;
            return this;
        }

        public Builder MessageId(Long l) {
            this.MessageId = l;
            return this;
        }

        public Builder Msg(String str) {
            this.Msg = str;
            return this;
        }

        public Builder haID(Long l) {
            this.haID = l;
            return this;
        }

        public ReqAttentionMsg build() {
            Long l = this.MessageId;
            // Every field is required, including Msg; an empty string passes this check, but null
            // does not.
            if (l == null || this.Attack == null || this.Bear == null || this.Msg == null || this.haID == null) {
                throw Internal.missingRequiredFields(l, "M", this.Attack, "A", this.Bear, "B", this.Msg, "M", this.haID, "h");
            }
            return new ReqAttentionMsg(this.MessageId, this.Attack, this.Bear, this.Msg, this.haID, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAttentionMsg extends ProtoAdapter<ReqAttentionMsg> {
        ProtoAdapter_ReqAttentionMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAttentionMsg.class);
        }

        public int encodedSize(ReqAttentionMsg reqAttentionMsg) {
            // Must equal the bytes encode writes, because the size is used as the length prefix
            // when nested. Example: Msg "hi" takes 4 bytes (tag, length and two characters); with
            // the four numbers each equal to 1 at 2 bytes, the total is 12.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqAttentionMsg.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqAttentionMsg.Attack) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqAttentionMsg.Bear) + ProtoAdapter.STRING.encodedSizeWithTag(4, reqAttentionMsg.Msg) + ProtoAdapter.INT64.encodedSizeWithTag(5, reqAttentionMsg.haID) + reqAttentionMsg.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqAttentionMsg reqAttentionMsg) throws IOException {
            // All fields are written unconditionally in tag order, followed by the raw unknown
            // bytes.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqAttentionMsg.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqAttentionMsg.Attack);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqAttentionMsg.Bear);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqAttentionMsg.Msg);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, reqAttentionMsg.haID);
            protoWriter.writeBytes(reqAttentionMsg.unknownFields());
        }

        public ReqAttentionMsg decode(ProtoReader protoReader) throws IOException {
            // The flag does nothing for this Builder, so a tag missing from the input leaves its
            // field null.
            ReqAttentionMsg.Builder builder = new ReqAttentionMsg.Builder(true);
            // The token from beginMessage scopes reading to this message and is passed back to
            // endMessage.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag yields -1 once the bytes of this message are consumed.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.MessageId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.Attack(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.Bear(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 4:
                        // STRING decodes a length-prefixed UTF-8 value; a repeated tag 4 replaces
                        // the earlier text.
                        builder.Msg(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.haID(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    default:
                        // Unrecognised tags are decoded raw by wire type and kept under their tag
                        // number for re-encoding.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            // Throws if any of tags 1 to 5 never appeared.
            return builder.build();
        }

        public ReqAttentionMsg redact(ReqAttentionMsg reqAttentionMsg) {
            Builder newBuilder = reqAttentionMsg.newBuilder();
            // Removes only unknown fields; Msg and the numeric fields are returned unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
