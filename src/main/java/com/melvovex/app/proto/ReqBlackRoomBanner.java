/*
 * Holds an immutable two-field request (User and SessionId) and converts it to and from protobuf
 * bytes with the Wire library. The nested Builder collects both values, and build() refuses to
 * produce an instance while either is null. The static ADAPTER writes User as tag 1 and SessionId
 * as tag 2, followed by any unknown bytes. Decoding reverses this through a Builder and the same
 * build() check.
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

public final class ReqBlackRoomBanner extends Message<ReqBlackRoomBanner, ReqBlackRoomBanner.Builder> {
    public static final ProtoAdapter<ReqBlackRoomBanner> ADAPTER;
    /**
     * These defaults are for callers only; build() never uses them, so an unset field still fails.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long User;

    /**
     * Setters return the same Builder for chaining, and both fields stay null until set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ReqBlackRoomBanner, Builder> {
        public String SessionId;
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

        public ReqBlackRoomBanner build() {
            // An empty SessionId is not null and passes this check; only a field that was never
            // set fails.
            if (this.User == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S");
            }
            return new ReqBlackRoomBanner(this.User, this.SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBlackRoomBanner extends ProtoAdapter<ReqBlackRoomBanner> {
        ProtoAdapter_ReqBlackRoomBanner() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBlackRoomBanner.class);
        }

        public int encodedSize(ReqBlackRoomBanner value) {
            // Only null fields are skipped, so an empty SessionId still costs 2 bytes (key and
            // zero length). Example: User 1 (2 bytes) plus SessionId "" (2 bytes) is 4 bytes plus
            // any unknown bytes.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqBlackRoomBanner value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            // Unknown bytes picked up during decoding are appended unchanged after the two known
            // tags.
            writer.writeBytes(value.unknownFields());
        }

        public ReqBlackRoomBanner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token ties beginMessage to the matching endMessage so the reader ends exactly at
            // this message's end.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag() gives -1 at the end of the message. Tags 1 and 2 set their fields, and
                // a repeated tag overwrites the earlier value.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.User(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and kept, so they are written back on re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Decoding a payload that lacks tag 1 or tag 2 throws from build().
                    return builder.build();
                }
            }
        }

        public ReqBlackRoomBanner redact(ReqBlackRoomBanner value) {
            Builder builder = value.newBuilder();
            // Redaction only removes unknown fields; User and SessionId are copied unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ProtoAdapter protoAdapter = new ProtoAdapter_ReqBlackRoomBanner();
        ADAPTER = protoAdapter;
        DEFAULT_USER = Long.valueOf(0);
    }

    public ReqBlackRoomBanner(Long User, String SessionId) {
        this(User, SessionId, ByteString.EMPTY);
    }

    /**
     * No null checks are made here, unlike build(); Wire writes nothing for a null field.
     */
    public ReqBlackRoomBanner(Long User, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
    }

    public Builder newBuilder() {
        // Both values are immutable, so the returned Builder can be edited without affecting this
        // message.
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=");
        builder.append(this.User);
        builder.append(", S=");
        builder.append(this.SessionId);
        // The first ", " is swapped for the class name and brace, so User 5 and SessionId "s"
        // print as ReqBlackRoomBanner{U=5, S=s}.
        return builder.replace(0, 2, "ReqBlackRoomBanner{").append('}').toString();
    }
}
