/*
 * Models a three-field request (a session string, an unsigned 64-bit id and a comments string) as
 * an immutable Wire protobuf message and converts it to and from bytes. The nested Builder gathers
 * values, and its build() refuses to produce a message unless all three are set. The private
 * adapter's decode fills a Builder tag by tag and finishes with build(), so input that lacks any
 * field fails as well. Tags it does not recognise are kept as unknown fields and written back
 * after the known ones on encode.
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

public final class ReqCannelLike extends Message<ReqCannelLike, ReqCannelLike.Builder> {
    /**
     * One codec shared by every instance; each constructor passes it to the superclass.
     */
    public static final ProtoAdapter<ReqCannelLike> ADAPTER = new ProtoAdapter_ReqCannelLike();
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_COMMENTSID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long Uid;
    public final String CommentsId;

    public ReqCannelLike(String str, Long l, String str2) {
        this(str, l, str2, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no null checks; only Builder.build() enforces presence, so
     * an instance made here directly may hold nulls.
     */
    public ReqCannelLike(String str, Long l, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Uid = l;
        this.CommentsId = str2;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so editing it and
     * calling build() yields a new message and leaves this one as it was.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Uid = this.Uid;
        builder.CommentsId = this.CommentsId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each field goes in behind a ", " separator, then the first two characters are replaced by
     * the class prefix; e.g. SessionId "a", Uid 5, CommentsId "b" gives "ReqCannelLike{S=a, U=5,
     * C=b}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.Uid);
        stringBuilder.append(", C=");
        stringBuilder.append(this.CommentsId);
        return stringBuilder.replace(0, 2, "ReqCannelLike{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqCannelLike, Builder> {
        public String CommentsId;
        public String SessionId;
        public Long Uid;

        /**
         * The flag is never read; decode passes true and the no-arg constructor false, and both
         * start empty.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Uid(Long l) {
            this.Uid = l;
            return this;
        }

        public Builder CommentsId(String str) {
            this.CommentsId = str;
            return this;
        }

        /**
         * Every field is required: each value is handed over paired with its short label to build
         * the thrown error, e.g. a builder with only Uid set is missing S and C.
         */
        public ReqCannelLike build() {
            if (this.SessionId == null || this.Uid == null || this.CommentsId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Uid, "U", this.CommentsId, "C");
            }
            return new ReqCannelLike(this.SessionId, this.Uid, this.CommentsId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqCannelLike extends ProtoAdapter<ReqCannelLike> {
        ProtoAdapter_ReqCannelLike() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqCannelLike.class);
        }

        /**
         * Must count exactly the bytes that encode writes: SessionId "ab" at tag 1 is 1 key + 1
         * length + 2 = 4, Uid 5 at tag 2 is 2, CommentsId "c" at tag 3 is 3, so 9 with no
         * unknowns.
         */
        public int encodedSize(ReqCannelLike reqCannelLike) {
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, reqCannelLike.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqCannelLike.Uid)) + ProtoAdapter.STRING.encodedSizeWithTag(3, reqCannelLike.CommentsId) + reqCannelLike.unknownFields().size();
        }

        /**
         * Fields go out in tag order 1, 2, 3, followed by the preserved unknown bytes exactly as
         * stored; changing a tag number or type breaks agreement with peers using the old layout,
         * and encodedSize must change with it.
         */
        public void encode(ProtoWriter protoWriter, ReqCannelLike reqCannelLike) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqCannelLike.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqCannelLike.Uid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, reqCannelLike.CommentsId);
            protoWriter.writeBytes(reqCannelLike.unknownFields());
        }

        public ReqCannelLike decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token is handed back to endMessage once nextTag reports -1 at the end of this
            // message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // Tags may arrive in any order, and a repeated tag overwrites the earlier value.
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.Uid(ProtoAdapter.UINT64.decode(protoReader));
                    } else if (nextTag != 3) {
                        // Any other tag: its wire encoding is peeked so the matching raw adapter
                        // can read the value and keep it.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.CommentsId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Throws if SessionId, Uid or CommentsId never appeared in the input.
                    return builder.build();
                }
            }
        }

        /**
         * Only strips unknown fields, and it rebuilds through build(), so it throws for an
         * instance constructed directly with a null field.
         */
        public ReqCannelLike redact(ReqCannelLike reqCannelLike) {
            Builder newBuilder = reqCannelLike.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

}
