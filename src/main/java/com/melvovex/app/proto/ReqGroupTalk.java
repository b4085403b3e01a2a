/*
 * Holds an immutable request that pairs a message id and a group id with a nested TalkMessage, and
 * converts it to and from protobuf bytes through the Wire library. The adapter writes MessageId as
 * tag 1 (unsigned 64-bit varint), GroupId as tag 2 (length-prefixed string) and Msg as tag 3 (a
 * length-prefixed nested message handled by TalkMessage.ADAPTER), followed by any unknown fields
 * it kept. Decoding collects values into a Builder, and its build() demands all three fields.
 * Redaction also descends into the nested TalkMessage.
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

public final class ReqGroupTalk extends Message<ReqGroupTalk, ReqGroupTalk.Builder> {
    public static final ProtoAdapter<ReqGroupTalk> ADAPTER = new ProtoAdapter_ReqGroupTalk();

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final String DEFAULT_GROUPID = "";

    private static final long serialVersionUID = 0L;

    public final Long MessageId;

    public final String GroupId;

    public final TalkMessage Msg;

    public ReqGroupTalk(Long MessageId, String GroupId, TalkMessage Msg) {
        this(MessageId, GroupId, Msg, ByteString.EMPTY);
    }

    public ReqGroupTalk(Long MessageId, String GroupId, TalkMessage Msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.GroupId = GroupId;
        this.Msg = Msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.GroupId = this.GroupId;
        builder.Msg = this.Msg;
        // Keeps unknown fields so that a round trip through the builder preserves them on
        // re-encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(this.MessageId);
        builder.append(", G=");
        builder.append(this.GroupId);
        builder.append(", M=");
        builder.append(this.Msg);
        // MessageId and Msg both print under the label M. For MessageId 42 and GroupId g1, the
        // text starts ReqGroupTalk{M=42, G=g1, M= and is followed by Msg's own toString.
        return builder.replace(0, 2, "ReqGroupTalk{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGroupTalk extends ProtoAdapter<ReqGroupTalk> {
        ProtoAdapter_ReqGroupTalk() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGroupTalk.class);
        }

        @Override
        public int encodedSize(ReqGroupTalk value) {
            // Msg's size comes from TalkMessage.ADAPTER and includes its tag and length prefix.
            // GroupId counts its UTF-8 bytes plus a length varint, so a GroupId of g1 costs 1 tag
            // + 1 length + 2 bytes = 4.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GroupId) + TalkMessage.ADAPTER.encodedSizeWithTag(3, value.Msg) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGroupTalk value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GroupId);
            TalkMessage.ADAPTER.encodeWithTag(writer, 3, value.Msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGroupTalk decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // End of input returns at once, and build() throws if any of the three tags was
                // missing.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (tag == 1) {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 2) {
                    builder.GroupId(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A second tag 3 replaces the earlier Msg rather than merging the two.
                    builder.Msg(TalkMessage.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public ReqGroupTalk redact(ReqGroupTalk value) {
            Builder newBuilder = value.newBuilder();
            // Redacts the nested TalkMessage by its own adapter's rules before this level's
            // unknown fields are dropped.
            newBuilder.Msg = TalkMessage.ADAPTER.redact(newBuilder.Msg);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGroupTalk, Builder> {
        public Long MessageId;

        public String GroupId;

        public TalkMessage Msg;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder GroupId(String GroupId) {
            this.GroupId = GroupId;
            return this;
        }

        public Builder Msg(TalkMessage Msg) {
            this.Msg = Msg;
            return this;
        }

        /**
         * Checks MessageId, then GroupId, then Msg. The first null found throws, and the exception
         * names whichever of M, G and M are null.
         */
        public ReqGroupTalk build() {
            Long l = this.MessageId;
            if (l != null) {
                String str = this.GroupId;
                if (str != null) {
                    TalkMessage talkMessage = this.Msg;
                    if (talkMessage != null) {
                        return new ReqGroupTalk(this.MessageId, this.GroupId, this.Msg, super.buildUnknownFields());
                    }
                    throw Internal.missingRequiredFields(l, "M", str, "G", this.Msg, "M");
                }
                throw Internal.missingRequiredFields(l, "M", this.GroupId, "G", this.Msg, "M");
            }
            throw Internal.missingRequiredFields(l, "M", this.GroupId, "G", this.Msg, "M");
        }
    }
}
