/*
 * Wraps a session id, a user id and a nested SrikeofKings message as a Wire protobuf message under
 * tags 1, 2 and 3. New instances come from Builder.build, which requires all three, or from
 * newBuilder on an existing message. The nested adapter encodes the fields in tag order and then
 * the unknown fields. Its decode loop fills a Builder, and the nested message is handled through
 * SrikeofKings.ADAPTER for sizing, writing, reading and redaction.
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

public final class ReqSetSrikeofKings extends Message<ReqSetSrikeofKings, ReqSetSrikeofKings.Builder> {
    public static final ProtoAdapter<ReqSetSrikeofKings> ADAPTER;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final SrikeofKings kingInfo;
    public final Long UserId;

    /**
     * Passes ByteString.EMPTY for unknown fields; no argument is checked for null here.
     */
    public ReqSetSrikeofKings(String str, Long l, SrikeofKings srikeofKings) {
        this(str, l, srikeofKings, ByteString.EMPTY);
    }

    public ReqSetSrikeofKings(String str, Long l, SrikeofKings srikeofKings, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.kingInfo = srikeofKings;
    }

    /**
     * The builder gets the same SrikeofKings object rather than a new one, along with the
     * unknown-field bytes.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.kingInfo = this.kingInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        ADAPTER = new ProtoAdapter_ReqSetSrikeofKings();
        // DEFAULT_USERID is zero. There is no default for the nested message.
        DEFAULT_USERID = Long.valueOf(0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", k=");
        stringBuilder.append(this.kingInfo);
        // Drops the leading ", " and puts the class name in its place; kingInfo is printed through
        // its own toString. For example, S "x", U 3 give ReqSetSrikeofKings{S=x, U=3, k=...} with
        // the nested text after k=.
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqSetSrikeofKings{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqSetSrikeofKings extends ProtoAdapter<ReqSetSrikeofKings> {
        public ProtoAdapter_ReqSetSrikeofKings() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSetSrikeofKings.class);
        }

        public int encodedSize(ReqSetSrikeofKings reqSetSrikeofKings) {
            // Field 3's size comes from the nested adapter and covers its tag, length prefix and
            // body. It has to match what encode writes for the same three tags plus the
            // unknown-field bytes.
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, reqSetSrikeofKings.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqSetSrikeofKings.UserId)) + SrikeofKings.ADAPTER.encodedSizeWithTag(3, reqSetSrikeofKings.kingInfo) + reqSetSrikeofKings.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqSetSrikeofKings reqSetSrikeofKings) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqSetSrikeofKings.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqSetSrikeofKings.UserId);
            // The nested message is written as a length-delimited field 3 by its own adapter.
            SrikeofKings.ADAPTER.encodeWithTag(protoWriter, 3, reqSetSrikeofKings.kingInfo);
            protoWriter.writeBytes(reqSetSrikeofKings.unknownFields());
        }

        public ReqSetSrikeofKings decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // Tags are taken in any order until -1 ends the message. A second tag 3 replaces
                // the earlier nested message instead of merging with it.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.kingInfo(SrikeofKings.ADAPTER.decode(protoReader));
                }
            }
        }

        public ReqSetSrikeofKings redact(ReqSetSrikeofKings reqSetSrikeofKings) {
            Builder newBuilder = reqSetSrikeofKings.newBuilder();
            // The nested message is redacted by its own adapter so its rules apply too, and then
            // this level's unknown fields are cleared before rebuilding.
            newBuilder.kingInfo = SrikeofKings.ADAPTER.redact(newBuilder.kingInfo);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetSrikeofKings, Builder> {
        public String SessionId;
        public SrikeofKings kingInfo;
        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public Builder kingInfo(SrikeofKings srikeofKings) {
            this.kingInfo = srikeofKings;
            return this;
        }

        public ReqSetSrikeofKings build() {
            // The nested message is required like the two scalars; input without tag 3 makes
            // decode throw here.
            if (this.SessionId == null || this.UserId == null || this.kingInfo == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.kingInfo, "k");
            }
            return new ReqSetSrikeofKings(this.SessionId, this.UserId, this.kingInfo, super.buildUnknownFields());
        }

        public Builder() {
            this(false);
        }
    }
}
