/*
 * Models a paged list request made of a session string, an unsigned 64-bit Uid and two 32-bit
 * ints, Limit and Count, under tags 1 to 4. Callers fill a Builder, or call a constructor, and
 * build; the nested adapter turns the message into bytes and back. Decoding routes each known tag
 * to its Builder setter, stores any other tag as an unknown field and builds once the reader
 * signals the end of the message. Every field is required, so build rejects a null in any of the
 * four, whether set by hand or left unset by the input.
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

public final class ReqHudongWriteListPage extends Message<ReqHudongWriteListPage, ReqHudongWriteListPage.Builder> {
    /**
     * Shared by all instances; the constructor passes it to Message so that base-class encoding
     * and serialization go through this adapter.
     */
    public static final ProtoAdapter<ReqHudongWriteListPage> ADAPTER = new ProtoAdapter_ReqHudongWriteListPage();
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Long DEFAULT_UID = Long.valueOf(0);
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Limit;
    public final Long Uid;
    /**
     * session
     */
    public final String SessionId;

    /**
     * Positional order is session, Uid, Limit, Count: num is Limit and num2 is Count, the reverse
     * of the field declarations, so swapping them still compiles but exchanges the values.
     */
    public ReqHudongWriteListPage(String str, Long l, Integer num, Integer num2) {
        this(str, l, num, num2, ByteString.EMPTY);
    }

    public ReqHudongWriteListPage(String str, Long l, Integer num, Integer num2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Uid = l;
        this.Limit = num;
        this.Count = num2;
    }

    public ReqHudongWriteListPage.Builder newBuilder() {
        ReqHudongWriteListPage.Builder builder = new ReqHudongWriteListPage.Builder();
        builder.SessionId = this.SessionId;
        builder.Uid = this.Uid;
        builder.Limit = this.Limit;
        builder.Count = this.Count;
        // Copies the unknown fields too, so a rebuilt message still re-encodes tags this class
        // does not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.Uid);
        stringBuilder.append(", L=");
        stringBuilder.append(this.Limit);
        stringBuilder.append(", C=");
        stringBuilder.append(this.Count);
        // Replacing the leading ", " gives, for session "s", Uid 9, Limit 20 and Count 0, the
        // string ReqHudongWriteListPage{S=s, U=9, L=20, C=0}.
        return stringBuilder.replace(0, 2, "ReqHudongWriteListPage{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqHudongWriteListPage, ReqHudongWriteListPage.Builder> {
        public Integer Count;
        public Integer Limit;
        public Long Uid;
        /**
         * session
         */
        public String SessionId;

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


        public Builder Limit(Integer num) {
            this.Limit = num;
            return this;
        }


        public Builder Count(Integer num) {
            this.Count = num;
            return this;
        }


        public ReqHudongWriteListPage build() {
            // Zero is a valid Limit or Count; only null fails, and the exception lists each null
            // field by its label.
            if (this.SessionId == null || this.Uid == null || this.Limit == null || this.Count == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Uid, "U", this.Limit, "L", this.Count, "C");
            }
            return new ReqHudongWriteListPage(this.SessionId, this.Uid, this.Limit, this.Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHudongWriteListPage extends ProtoAdapter<ReqHudongWriteListPage> {
        ProtoAdapter_ReqHudongWriteListPage() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHudongWriteListPage.class);
        }


        public int encodedSize(ReqHudongWriteListPage reqHudongWriteListPage) {
            // Must agree with encode field for field. Example: session "" takes 2 bytes (key and
            // zero length), Uid 1 takes 2, Limit 20 takes 2 and Count 0 takes 2, for 8 plus the
            // unknown-field bytes.
            return (((ProtoAdapter.STRING.encodedSizeWithTag(1, reqHudongWriteListPage.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqHudongWriteListPage.Uid)) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqHudongWriteListPage.Limit)) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqHudongWriteListPage.Count)) + reqHudongWriteListPage.unknownFields().size();
        }


        public void encode(ProtoWriter protoWriter, ReqHudongWriteListPage reqHudongWriteListPage) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqHudongWriteListPage.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqHudongWriteListPage.Uid);
            // INT32 sign-extends a negative Limit or Count, so each costs a ten-byte varint
            // instead of one or two bytes.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqHudongWriteListPage.Limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqHudongWriteListPage.Count);
            // Raw unknown bytes are appended after tag 4, in the order they were collected.
            protoWriter.writeBytes(reqHudongWriteListPage.unknownFields());
        }


        public ReqHudongWriteListPage decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage marks the bounds of this message; nextTag yields -1 when they run out,
            // and endMessage must get the same token back.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.Uid(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.Limit(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 4:
                            // A later duplicate tag replaces the earlier value.
                            builder.Count(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Any other tag is read with the raw adapter for its peeked encoding
                            // and stored, so it is not lost.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // Fails if any of tags 1 to 4 was absent from the input.
                    return builder.build();
                }
            }
        }

        public ReqHudongWriteListPage redact(ReqHudongWriteListPage reqHudongWriteListPage) {
            // With no redacted fields, this only strips the unknown fields; build still requires
            // all four values.
            Builder newBuilder = reqHudongWriteListPage.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
