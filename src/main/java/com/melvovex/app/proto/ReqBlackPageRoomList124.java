/*
 * Holds an immutable request with User, SessionId, Offset, Count and Unix, and converts it to and
 * from protobuf bytes with the Wire library. Callers fill the nested Builder and call build(),
 * which rejects any null field. The static ADAPTER writes the five fields as tags 1 to 5 in
 * ascending order, then any unknown bytes the message kept. Decoding collects tags into a Builder
 * and ends with the same build() check. newBuilder() and redact() copy a message back into a
 * Builder.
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

public final class ReqBlackPageRoomList124 extends Message<ReqBlackPageRoomList124, ReqBlackPageRoomList124.Builder> {
    /**
     * Shared, stateless codec created in the static block and handed to every instance through the
     * Message constructor, so encoding an instance goes through it.
     */
    public static final ProtoAdapter<ReqBlackPageRoomList124> ADAPTER;
    /**
     * These zero and empty-string defaults are published constants only: build() never fills a
     * null field from them, so callers must set every field themselves.
     */
    public static final Integer DEFAULT_COUNT;
    public static final Integer DEFAULT_OFFSET;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER;
    public static final Integer DEFAULT_UNIX;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Integer Count;
    public final Integer Offset;
    public final Long User;
    public final Integer Unix;

    /**
     * Mutable collector whose setters return this for chaining; every field starts null and counts
     * as missing until a setter or newBuilder() assigns it.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ReqBlackPageRoomList124, Builder> {
        public Integer Count;
        public Integer Offset;
        public String SessionId;
        public Integer Unix;
        public Long User;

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

        public Builder Offset(Integer Offset) {
            this.Offset = Offset;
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

        public ReqBlackPageRoomList124 build() {
            // All five fields are required, and any null makes build() throw the exception
            // returned by Internal.missingRequiredFields, which names the label of each field
            // still missing.
            if (this.User == null || this.SessionId == null || this.Offset == null || this.Count == null || this.Unix == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.Offset, "O", this.Count, "C", this.Unix, "U");
            }
            // Unknown bytes gathered during decoding, or copied in by newBuilder(), are carried
            // into the new instance.
            return new ReqBlackPageRoomList124(this.User, this.SessionId, this.Offset, this.Count, this.Unix, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBlackPageRoomList124 extends ProtoAdapter<ReqBlackPageRoomList124> {
        ProtoAdapter_ReqBlackPageRoomList124() {
            // LENGTH_DELIMITED because a message of this type, when nested, is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBlackPageRoomList124.class);
        }

        public int encodedSize(ReqBlackPageRoomList124 value) {
            // Each field adds its tag key plus its varint or length-prefixed bytes, and Wire
            // counts a null value as zero bytes. Example: User 300 takes 1+2, SessionId "abc"
            // takes 1+1+3, and Offset 0, Count 20 and Unix 0 take 2 each, so the total is 14 plus
            // the unknown-field bytes.
            return ((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Offset)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Unix)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqBlackPageRoomList124 value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Unix);
            // Unknown bytes are written back verbatim after the known fields, so fields this class
            // does not model survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public ReqBlackPageRoomList124 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must go back to endMessage so the reader closes exactly
            // the message it opened.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag() returns -1 once the message's bytes are used up. Until then each tag
                // is sent to its field, and a repeated tag simply overwrites the earlier value.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.User(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.Offset(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.Count(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.Unix(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Any tag other than 1 to 5 is read with the raw adapter for its wire
                            // type and kept as an unknown field instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Because decoding ends in build(), a payload missing any of the five tags
                    // throws rather than returning a partial message.
                    return builder.build();
                }
            }
        }

        public ReqBlackPageRoomList124 redact(ReqBlackPageRoomList124 value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; the five known values, SessionId included,
            // are copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ProtoAdapter protoAdapter = new ProtoAdapter_ReqBlackPageRoomList124();
        ADAPTER = protoAdapter;
        DEFAULT_USER = Long.valueOf(0);
        Integer valueOf = Integer.valueOf(0);
        DEFAULT_OFFSET = valueOf;
        DEFAULT_COUNT = valueOf;
        DEFAULT_UNIX = valueOf;
    }

    /**
     * Positional form: Offset, Count and Unix are all Integer, so swapping two arguments compiles
     * silently and writes each value under the other's tag.
     */
    public ReqBlackPageRoomList124(Long User, String SessionId, Integer Offset, Integer Count, Integer Unix) {
        this(User, SessionId, Offset, Count, Unix, ByteString.EMPTY);
    }

    /**
     * Values are stored without null checks; only the Builder enforces the required fields, and
     * Wire's encodeWithTag writes nothing for a null value.
     */
    public ReqBlackPageRoomList124(Long User, String SessionId, Integer Offset, Integer Count, Integer Unix, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
        this.Offset = Offset;
        this.Count = Count;
        this.Unix = Unix;
    }

    public Builder newBuilder() {
        // Every field and the unknown bytes are copied into a fresh Builder. Long, String and
        // Integer are immutable, so later Builder edits leave this message untouched.
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.Offset = this.Offset;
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
        builder.append(", O=");
        builder.append(this.Offset);
        builder.append(", C=");
        builder.append(this.Count);
        builder.append(", U=");
        builder.append(this.Unix);
        // Each pair starts with ", ", and replace(0, 2, ...) swaps the first prefix for the class
        // name and brace. For example, User 5, SessionId "s", Offset 0, Count 10 and Unix 0 give
        // ReqBlackPageRoomList124{U=5, S=s, O=0, C=10, U=0}.
        return builder.replace(0, 2, "ReqBlackPageRoomList124{").append('}').toString();
    }
}
