/*
 * Defines an immutable request message with three required fields, SessionId (string, tag 1),
 * Userid (unsigned 64-bit varint, tag 2) and lmsgid (signed 64-bit varint, tag 3), along with its
 * Builder and Wire ProtoAdapter. Messages come from Builder.build, which throws unless all three
 * are set, or from decode, which routes each tag to a Builder setter and then calls build. Unknown
 * tags survive a decode and encode round trip as raw unknown fields, appended after the known
 * ones.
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

public final class ReqFetchLoveMsg extends Message<ReqFetchLoveMsg, ReqFetchLoveMsg.Builder> {
    public static final ProtoAdapter<ReqFetchLoveMsg> ADAPTER;
    public static final Long DEFAULT_LMSGID;
    public static final Long DEFAULT_USERID;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long Userid;
    public final Long lmsgid;

    public ReqFetchLoveMsg(String str, Long l, Long l2) {
        this(str, l, l2, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to Message together with ADAPTER; the shorter constructor passes
     * an empty set.
     */
    public ReqFetchLoveMsg(String str, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Userid = l;
        this.lmsgid = l2;
    }

    /**
     * Copies all three fields plus the unknown fields, letting a caller alter one value and build
     * a new message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.lmsgid = this.lmsgid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // SessionId "a", Userid 9 and lmsgid 3 print as ReqFetchLoveMsg{S=a, U=9, l=3}; replace(0,
        // 2, ...) turns the first ", " into the class name.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", l=");
        stringBuilder.append(this.lmsgid);
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqFetchLoveMsg{");
        replace.append('}');
        return replace.toString();
    }

    static {
        final class ProtoAdapter_ReqFetchLoveMsg extends ProtoAdapter<ReqFetchLoveMsg> {
            ProtoAdapter_ReqFetchLoveMsg(FieldEncoding fieldEncoding, Class cls) {
                super(fieldEncoding, cls);
            }

            public int encodedSize(ReqFetchLoveMsg reqFetchLoveMsg) {
                // Userid and lmsgid use different adapters, but for a Java long both produce the
                // same varint bytes: 1 key byte plus 1 to 10 data bytes, with any negative value
                // taking 10. For "a", 9 and 3, the size is 3 + 2 + 2 = 7 bytes before unknown
                // fields.
                return ((ProtoAdapter.STRING.encodedSizeWithTag(1, reqFetchLoveMsg.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqFetchLoveMsg.Userid)) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqFetchLoveMsg.lmsgid)) + reqFetchLoveMsg.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, ReqFetchLoveMsg reqFetchLoveMsg) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqFetchLoveMsg.SessionId);
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqFetchLoveMsg.Userid);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqFetchLoveMsg.lmsgid);
                protoWriter.writeBytes(reqFetchLoveMsg.unknownFields());
            }

            public ReqFetchLoveMsg decode(ProtoReader protoReader) throws IOException {
                // No defaults are preset, so a decode missing any of tags 1 to 3 ends in build's
                // exception.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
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
                        builder.lmsgid(ProtoAdapter.INT64.decode(protoReader));
                    }
                }
            }

            /**
             * Keeps the three required fields and removes only the unknown fields, so build cannot
             * fail here.
             */
            public ReqFetchLoveMsg redact(ReqFetchLoveMsg reqFetchLoveMsg) {
                Builder newBuilder = reqFetchLoveMsg.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        // ADAPTER comes first because the constructors pass it to Message; the defaults follow.
        ADAPTER = new ProtoAdapter_ReqFetchLoveMsg(FieldEncoding.LENGTH_DELIMITED, ReqFetchLoveMsg.class);
        DEFAULT_USERID = Long.valueOf(0);
        DEFAULT_LMSGID = Long.valueOf(0);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFetchLoveMsg, Builder> {
        public String SessionId;
        public Long Userid;
        public Long lmsgid;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }

        public Builder lmsgid(Long l) {
            this.lmsgid = l;
            return this;
        }

        public ReqFetchLoveMsg build() {
            // Each null required field is named in the exception by its label, S, U or l.
            if (this.SessionId == null || this.Userid == null || this.lmsgid == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U", this.lmsgid, "l");
            }
            return new ReqFetchLoveMsg(this.SessionId, this.Userid, this.lmsgid, super.buildUnknownFields());
        }
    }
}
