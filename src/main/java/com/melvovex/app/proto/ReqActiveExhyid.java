/*
 * Models a request with a session string, an unsigned 64-bit user id, an unsigned 32-bit Hyid and
 * three signed 64-bit values (ActiveId, idx and topID). It converts this request to and from
 * protobuf bytes via Wire. The adapter writes tags 1 to 6 in order, followed by the unknown bytes
 * it kept. Decoding sends each tag to a Builder setter and finishes with build(). build() requires
 * all six fields, so hand-built and decoded messages both fail when any field is missing. The
 * fields are final, so new values come only from a Builder, often one obtained through
 * newBuilder().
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

public final class ReqActiveExhyid extends Message<ReqActiveExhyid, ReqActiveExhyid.Builder> {
    public static final ProtoAdapter<ReqActiveExhyid> ADAPTER = new ProtoAdapter_ReqActiveExhyid();
    public static final Long DEFAULT_ACTIVEID = 0L;
    public static final Long DEFAULT_IDX = 0L;
    /**
     * build() does not fall back to this or the other defaults, so an unset Hyid still fails.
     */
    public static final Integer DEFAULT_HYID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_TOPID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long ActiveId;
    public final Integer Hyid;
    public final String SessionId;
    public final Long UserId;
    public final Long idx;
    public final Long topID;

    public ReqActiveExhyid(String sessionId, Long userId, Integer hyid, Long activeId, Long idx, Long topID) {
        // This constructor passes an empty unknown-field block, so encoding writes only tags 1 to
        // 6.
        this(sessionId, userId, hyid, activeId, idx, topID, ByteString.EMPTY);
    }

    public ReqActiveExhyid(String sessionId, Long userId, Integer hyid, Long activeId, Long idx, Long topID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.Hyid = hyid;
        this.ActiveId = activeId;
        this.idx = idx;
        this.topID = topID;
    }

    /**
     * This copies all six fields and the unknown bytes, so newBuilder().build() reproduces the
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.Hyid = this.Hyid;
        builder.ActiveId = this.ActiveId;
        builder.idx = this.idx;
        builder.topID = this.topID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The first ", " becomes the class name. For example, the values s, 1, 2, 3, 4, 5 print as
     * ReqActiveExhyid{S=s, U=1, H=2, A=3, i=4, t=5}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(this.SessionId);
        builder.append(", U=").append(this.UserId);
        builder.append(", H=").append(this.Hyid);
        builder.append(", A=").append(this.ActiveId);
        builder.append(", i=").append(this.idx);
        builder.append(", t=").append(this.topID);
        return builder.replace(0, 2, "ReqActiveExhyid{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqActiveExhyid extends ProtoAdapter<ReqActiveExhyid> {
        ProtoAdapter_ReqActiveExhyid() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveExhyid.class);
        }

        /**
         * This sums the tagged size of each field plus the unknown bytes, and it must agree with
         * encode. Hyid uses UINT32, so the int's bits are treated as unsigned and -1 costs 5
         * varint bytes plus the tag byte. An INT64 such as idx -1 costs 10 bytes plus the tag
         * byte.
         */
        public int encodedSize(ReqActiveExhyid value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Hyid) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.ActiveId) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.idx) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.topID) + value.unknownFields().size();
        }

        /**
         * The call order sets the wire layout, which is tags 1 to 6 ascending, with unknown bytes
         * appended last.
         */
        public void encode(ProtoWriter writer, ReqActiveExhyid value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Hyid);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ActiveId);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.idx);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.topID);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Each pass reads one tag. A repeated tag overwrites the earlier value, and -1 marks the
         * end of this message, where endMessage closes the nested scope before build() checks the
         * six required fields.
         */
        public ReqActiveExhyid decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // UINT32 decodes into an Integer, so values above Integer.MAX_VALUE come
                        // back negative.
                        builder.Hyid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.ActiveId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.idx(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 6:
                        builder.topID(ProtoAdapter.INT64.decode(reader));
                        break;
                    // Tags outside 1 to 6 are kept as raw unknown data with their wire encoding,
                    // so re-encoding preserves them.
                    default:
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * The result keeps every known field and drops only the unknown bytes.
         */
        public ReqActiveExhyid redact(ReqActiveExhyid value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqActiveExhyid, Builder> {
        public Long ActiveId;
        public Integer Hyid;
        public String SessionId;
        public Long UserId;
        public Long idx;
        public Long topID;

        /**
         * The decoding flag is accepted but ignored.
         */
        public Builder(boolean decoding) {}

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder Hyid(Integer hyid) {
            this.Hyid = hyid;
            return this;
        }

        public Builder ActiveId(Long activeId) {
            this.ActiveId = activeId;
            return this;
        }

        public Builder idx(Long idx) {
            this.idx = idx;
            return this;
        }

        public Builder topID(Long topID) {
            this.topID = topID;
            return this;
        }

        /**
         * If any of the six fields is null, this throws the exception from
         * Internal.missingRequiredFields, which lists each missing label (S, U, H, A, i, t).
         */
        public ReqActiveExhyid build() {
            String sessionId = this.SessionId;
            if (sessionId == null || this.UserId == null || this.Hyid == null || this.ActiveId == null || this.idx == null || this.topID == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.UserId, "U", this.Hyid, "H", this.ActiveId, "A", this.idx, "i", this.topID, "t");
            }
            return new ReqActiveExhyid(this.SessionId, this.UserId, this.Hyid, this.ActiveId, this.idx, this.topID, super.buildUnknownFields());
        }
    }
}
