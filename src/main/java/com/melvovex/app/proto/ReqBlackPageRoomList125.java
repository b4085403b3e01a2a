/*
 * Holds an immutable six-field request (User, SessionId, Channel, limit, Count, Unix) and converts
 * it to and from protobuf bytes through Wire's ProtoAdapter. Callers build it through the nested
 * Builder, whose build() rejects any null field. The adapter writes tags 1 to 6 in that order,
 * followed by retained unknown bytes. Decoding fills a Builder tag by tag and finishes through the
 * same build() check, so decoding and hand-building enforce one rule. newBuilder() turns an
 * instance back into an editable Builder, and redact() relies on it.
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

public final class ReqBlackPageRoomList125 extends Message<ReqBlackPageRoomList125, ReqBlackPageRoomList125.Builder> {
    public static final ProtoAdapter<ReqBlackPageRoomList125> ADAPTER;
    /**
     * Zero and empty-string defaults exposed for callers; neither build() nor decode() substitutes
     * them for a missing field.
     */
    public static final Integer DEFAULT_CHANNEL;
    public static final Integer DEFAULT_COUNT;
    public static final Integer DEFAULT_LIMIT;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER;
    public static final Integer DEFAULT_UNIX;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tags; the wire order comes from the tag
     * numbers in encode(), not from this declaration order.
     */
    public final Integer Channel;
    public final Integer Count;
    public final String SessionId;
    public final Integer Unix;
    public final Long User;
    public final Integer limit;

    /**
     * Chained setters fill nullable fields, and a field left null is reported as missing when
     * build() runs.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ReqBlackPageRoomList125, Builder> {
        public Integer Channel;
        public Integer Count;
        public String SessionId;
        public Integer Unix;
        public Long User;
        public Integer limit;

        public Builder(boolean skipBuilderValidation) {
        }

        public Builder() {
            this(false);
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Channel(Integer Channel) {
            this.Channel = Channel;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        public Builder Unix(Integer Unix) {
            this.Unix = Unix;
            return this;
        }

        public ReqBlackPageRoomList125 build() {
            // The six fields are all required, so a single null makes build() throw the exception
            // from Internal.missingRequiredFields listing every missing label.
            if (this.User == null || this.SessionId == null || this.Channel == null || this.limit == null || this.Count == null || this.Unix == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.Channel, "C", this.limit, "l", this.Count, "C", this.Unix, "U");
            }
            // Constructor arguments follow tag order, and the unknown bytes collected so far are
            // passed along.
            return new ReqBlackPageRoomList125(this.User, this.SessionId, this.Channel, this.limit, this.Count, this.Unix, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBlackPageRoomList125 extends ProtoAdapter<ReqBlackPageRoomList125> {
        ProtoAdapter_ReqBlackPageRoomList125() {
            // Declared LENGTH_DELIMITED so that, when nested in another message, this one is
            // written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBlackPageRoomList125.class);
        }

        public int encodedSize(ReqBlackPageRoomList125 value) {
            // The size is the sum of each field's key-plus-value size and the unknown bytes, with
            // null fields counting zero. Example: User 1 (2), SessionId "ab" (4), Channel 0, limit
            // 10, Count 0, Unix 0 (2 each) give 14 bytes plus the unknown bytes.
            return (((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Channel)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Count)) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.Unix)) + value.unknownFields().size();
        }

        /**
         * encode() must emit exactly the bytes encodedSize() counted, because a parent message
         * writes that size as the length prefix before these bytes.
         */
        public void encode(ProtoWriter writer, ReqBlackPageRoomList125 value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Channel);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.Unix);
            // Saved unknown fields go out unchanged after the known tags, so re-encoding a decoded
            // message keeps them.
            writer.writeBytes(value.unknownFields());
        }

        public ReqBlackPageRoomList125 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage and endMessage bracket the loop with a shared token so the reader stays
            // within this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // A result of -1 from nextTag() marks the end of this message. Any other tag is
                // sent to its field, and a tag seen twice keeps the last value read.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.User(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.Channel(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.limit(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.Count(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.Unix(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Tags outside 1 to 6 are decoded with the raw adapter for their wire
                            // type and stored as unknown fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Finishing through build() means a payload missing any of the six tags throws
                    // instead of producing an instance with null fields.
                    return builder.build();
                }
            }
        }

        public ReqBlackPageRoomList125 redact(ReqBlackPageRoomList125 value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; all six known values are copied as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ProtoAdapter protoAdapter = new ProtoAdapter_ReqBlackPageRoomList125();
        ADAPTER = protoAdapter;
        DEFAULT_USER = Long.valueOf(0);
        // One zero Integer is shared by the four Integer defaults; sharing it is harmless because
        // Integer is immutable.
        Integer valueOf = Integer.valueOf(0);
        DEFAULT_CHANNEL = valueOf;
        DEFAULT_LIMIT = valueOf;
        DEFAULT_COUNT = valueOf;
        DEFAULT_UNIX = valueOf;
    }

    /**
     * Four parameters are Integer, so a call that swaps Channel, limit, Count or Unix compiles
     * without complaint and sends values under the wrong tags.
     */
    public ReqBlackPageRoomList125(Long User, String SessionId, Integer Channel, Integer limit, Integer Count, Integer Unix) {
        this(User, SessionId, Channel, limit, Count, Unix, ByteString.EMPTY);
    }

    /**
     * No null checks happen here, so only the Builder enforces the required fields; Wire skips a
     * null field when encoding.
     */
    public ReqBlackPageRoomList125(Long User, String SessionId, Integer Channel, Integer limit, Integer Count, Integer Unix, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
        this.Channel = Channel;
        this.limit = limit;
        this.Count = Count;
        this.Unix = Unix;
    }

    public Builder newBuilder() {
        // A fresh Builder receives copies of the immutable field values and the unknown bytes, so
        // editing it cannot change this instance.
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.Channel = this.Channel;
        builder.limit = this.limit;
        builder.Count = this.Count;
        builder.Unix = this.Unix;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=");
        builder.append(this.User);
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", C=");
        builder.append(this.Channel);
        builder.append(", l=");
        builder.append(this.limit);
        builder.append(", C=");
        builder.append(this.Count);
        builder.append(", U=");
        builder.append(this.Unix);
        // The leading ", " of the first pair is replaced with the class name and "{". For example,
        // User 2, SessionId "x", Channel 1, limit 20, Count 0 and Unix 0 give
        // ReqBlackPageRoomList125{U=2, S=x, C=1, l=20, C=0, U=0}.
        return builder.replace(0, 2, "ReqBlackPageRoomList125{").append('}').toString();
    }
}
