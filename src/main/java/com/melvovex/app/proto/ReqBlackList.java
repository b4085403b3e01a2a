/*
 * Carries a paged request made of a session id, an unsigned 64-bit user number and two 32-bit
 * integers, page and count, and converts it to and from protobuf bytes through the Wire runtime.
 * Builder gathers the four values and build insists on every one. The nested adapter, exposed as
 * ADAPTER, writes them as tags 1 to 4 in that order, then any unrecognised tags. Decoding feeds
 * each tag into a Builder and calls build only when the message ends, so incomplete input fails at
 * that point. newBuilder and redact send a message back through a Builder.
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

public final class ReqBlackList extends Message<ReqBlackList, ReqBlackList.Builder> {
    public static final ProtoAdapter<ReqBlackList> ADAPTER = new ProtoAdapter_ReqBlackList();
    /**
     * The DEFAULT_ constants are not read by build; a null Page, Count, SessionId or User throws
     * rather than taking these values.
     */
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_PAGE = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Page;
    public final String SessionId;
    public final Long User;

    /**
     * No unknown fields, and no null check; only Builder.build enforces that every field is set.
     */
    public ReqBlackList(String sessionId, Long user, Integer page, Integer count) {
        this(sessionId, user, page, count, ByteString.EMPTY);
    }

    /**
     * byteString carries the unrecognised tags, which encode appends after the four known fields.
     */
    public ReqBlackList(String sessionId, Long user, Integer page, Integer count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = sessionId;
        this.User = user;
        this.Page = page;
        this.Count = count;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.User = this.User;
        builder.Page = this.Page;
        builder.Count = this.Count;
        // Copying unknown fields too means build on an untouched builder reproduces an equal
        // message, and redact depends on this before clearing them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", P=");
        sb.append(this.Page);
        sb.append(", C=");
        sb.append(this.Count);
        // Replacing the first two characters turns the leading ", " into the type name. S=abc,
        // U=5, P=1 and C=20 give ReqBlackList{S=abc, U=5, P=1, C=20}.
        sb.replace(0, 2, "ReqBlackList{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqBlackList, Builder> {
        public Integer Count;
        public Integer Page;
        public String SessionId;
        public Long User;

        /**
         * The flag has no effect; all four fields start null.
         */
        public Builder(boolean decoding) {}

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqBlackList build() {
            String sessionId = this.SessionId;
            // Every one of the four fields is required. The exception lists only the labels whose
            // value is null, such as "P" and "C" when paging was never set.
            if (sessionId == null || this.User == null || this.Page == null || this.Count == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.User, "U", this.Page, "P", this.Count, "C");
            }
            return new ReqBlackList(this.SessionId, this.User, this.Page, this.Count, super.buildUnknownFields());
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder User(Long user) {
            this.User = user;
            return this;
        }

        public Builder Page(Integer page) {
            this.Page = page;
            return this;
        }

        public Builder Count(Integer count) {
            this.Count = count;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqBlackList extends ProtoAdapter<ReqBlackList> {
        ProtoAdapter_ReqBlackList() {
            // LENGTH_DELIMITED means a nested copy of this message is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBlackList.class);
        }

        public int encodedSize(ReqBlackList reqBlackList) {
            // The sum must match encode byte for byte. S="abc" (5), U=5 (2), P=1 (2) and C=20 (2)
            // come to 11. INT32 sign-extends negatives, so a negative Page or Count takes ten
            // varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqBlackList.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqBlackList.User) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqBlackList.Page) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqBlackList.Count) + reqBlackList.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqBlackList reqBlackList) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqBlackList.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqBlackList.User);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqBlackList.Page);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqBlackList.Count);
            // Unknown fields are written last, as their raw bytes.
            protoWriter.writeBytes(reqBlackList.unknownFields());
        }

        public ReqBlackList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs back when nextTag reports -1.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    // Because build runs only at the end, a stream missing any of tags 1 to 4
                    // makes decode throw build's exception.
                    return builder.build();
                } else if (nextTag == 1) {
                    // A repeated tag overwrites through its setter, so the last value read wins.
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.Page(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag != 4) {
                    // Tags outside 1 to 4 are read using their peeked wire encoding and kept as
                    // unknown fields for re-encoding.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Count(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        public ReqBlackList redact(ReqBlackList reqBlackList) {
            // Known fields pass through unchanged; only the unknown fields are cleared.
            Builder newBuilder = reqBlackList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
