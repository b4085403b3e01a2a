/*
 * Holds a session id, a user id and an integer op as a Wire protobuf message under tags 1, 2 and
 * 3. Builder.build is the checked way to create one: it throws unless all three are set, and the
 * adapter's decode goes through it. The adapter writes fields in tag order, then any unknown
 * fields, and computes a size that matches those bytes. Redaction keeps the three fields and drops
 * only the unknown fields.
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

public final class ReqSetTalkCfg extends Message<ReqSetTalkCfg, ReqSetTalkCfg.Builder> {
    public static final ProtoAdapter<ReqSetTalkCfg> ADAPTER;
    public static final Integer DEFAULT_OP;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID;
    private static final long serialVersionUID = 0;
    public final Integer Op;
    public final String SessionId;
    public final Long Userid;

    /**
     * Uses ByteString.EMPTY for unknown fields and does not check for null.
     */
    public ReqSetTalkCfg(String str, Long l, Integer num) {
        this(str, l, num, ByteString.EMPTY);
    }

    public ReqSetTalkCfg(String str, Long l, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Userid = l;
        this.Op = num;
    }

    /**
     * Copies the three fields and the unknown fields so that an unchanged builder rebuilds an
     * equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.Op = this.Op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        ADAPTER = new ProtoAdapter_ReqSetTalkCfg();
        DEFAULT_USERID = Long.valueOf(0);
        // Both defaults are zero.
        DEFAULT_OP = Integer.valueOf(0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The leading ", " is replaced by the class name below. For example, S "k", U 12, O 2 give
        // ReqSetTalkCfg{S=k, U=12, O=2}.
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", O=");
        stringBuilder.append(this.Op);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqSetTalkCfg{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqSetTalkCfg extends ProtoAdapter<ReqSetTalkCfg> {
        public ProtoAdapter_ReqSetTalkCfg() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSetTalkCfg.class);
        }

        public int encodedSize(ReqSetTalkCfg reqSetTalkCfg) {
            // Mirrors encode tag for tag. A negative Op under INT32 is sign-extended to ten varint
            // bytes, and a negative Userid under UINT64 also takes ten.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, reqSetTalkCfg.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqSetTalkCfg.Userid)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqSetTalkCfg.Op) + reqSetTalkCfg.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqSetTalkCfg reqSetTalkCfg) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqSetTalkCfg.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqSetTalkCfg.Userid);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqSetTalkCfg.Op);
            // Unknown fields come last and are written byte for byte, so fields this class does
            // not define are passed through.
            protoWriter.writeBytes(reqSetTalkCfg.unknownFields());
        }

        public ReqSetTalkCfg decode(ProtoReader protoReader) throws IOException {
            // The boolean argument has no effect on the builder.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 means the message's bytes are used up, and endMessage has to receive the
                // beginMessage token. A repeated tag overwrites the earlier value.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Op(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        public ReqSetTalkCfg redact(ReqSetTalkCfg reqSetTalkCfg) {
            Builder newBuilder = reqSetTalkCfg.newBuilder();
            // Only the unknown fields are removed; the session id, user id and op pass through
            // unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetTalkCfg, Builder> {
        public Integer Op;
        public String SessionId;
        public Long Userid;

        public Builder(boolean z) {
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }

        public Builder Op(Integer num) {
            this.Op = num;
            return this;
        }

        public ReqSetTalkCfg build() {
            // Throws with the labels of whichever of S, U and O are null; the labels are the same
            // ones toString prints.
            if (this.SessionId == null || this.Userid == null || this.Op == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U", this.Op, "O");
            }
            return new ReqSetTalkCfg(this.SessionId, this.Userid, this.Op, super.buildUnknownFields());
        }

        public Builder() {
            this(false);
        }
    }
}
