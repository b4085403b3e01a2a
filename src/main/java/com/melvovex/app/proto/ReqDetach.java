/*
 * Defines an immutable Wire protobuf message with three required fields: a string SessionId at tag
 * 1, and atack and bear as unsigned 64-bit values at tags 2 and 3. It also carries any unknown
 * fields kept from decoding. The nested Builder collects values, and build() throws if any of the
 * three is null. The static ADAPTER does the byte work. encodedSize and encode walk the fields in
 * tag order and then append the unknown bytes. decode fills a Builder and finishes through
 * build(), so decoded input that lacks a field is rejected the same way.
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

public final class ReqDetach extends Message<ReqDetach, ReqDetach.Builder> {
    /**
     * Every constructor hands this adapter to super, so encoding or decoding any ReqDetach goes
     * through the private class below.
     */
    public static final ProtoAdapter<ReqDetach> ADAPTER = new ProtoAdapter_ReqDetach();
    /**
     * These are the proto default values; nothing here assigns them to fields, and build() throws
     * on null instead of falling back to them.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_ATACK = 0L;
    public static final Long DEFAULT_BEAR = 0L;
    private static final long serialVersionUID = 0;
    public final Long atack;
    public final Long bear;
    public final String SessionId;

    public ReqDetach(String sessionId, Long atack, Long bear) {
        this(sessionId, atack, bear, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw tagged bytes of tags this class does not declare; encode writes
     * them back, so they survive a decode then encode round trip.
     */
    public ReqDetach(String sessionId, Long atack, Long bear, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.atack = atack;
        this.bear = bear;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.atack = this.atack;
        builder.bear = this.bear;
        // Unknown fields are copied too, so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part begins with a two-character ", " separator. The replace below swaps the first
        // one for the class prefix, so S=x, a=5, b=7 yields ReqDetach{S=x, a=5, b=7}.
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", a=");
        sb.append(this.atack);
        sb.append(", b=");
        sb.append(this.bear);
        StringBuilder replace = sb.replace(0, 2, "ReqDetach{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqDetach extends ProtoAdapter<ReqDetach> {
        ProtoAdapter_ReqDetach() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDetach.class);
        }

        public int encodedSize(ReqDetach value) {
            // The result must equal the bytes encode writes, because an enclosing message takes
            // its length prefix from it. Each field costs a one-byte key plus its payload.
            // SessionId "abc" costs 1 + 1 length byte + 3 = 5 bytes. atack 0 costs 1 + 1 = 2, and
            // atack 300 costs 1 + 2 = 3. A message from build() has no nulls, so all three fields
            // are counted even at 0 or empty.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.atack) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.bear) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqDetach value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.bear);
            // Unknown bytes go last, after tags 1 to 3, matching the final term of encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        public ReqDetach decode(ProtoReader reader) throws IOException {
            // Values go into a Builder, so a field absent from the input makes build() throw at
            // the end. A tag that appears twice overwrites the earlier value, so the last
            // occurrence wins.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up; that is the loop's
                // only exit.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.atack(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.bear(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire type
                            // and kept as an unknown field rather than skipped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // The token from beginMessage must be passed back here to close the message
                    // before the result is returned.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public ReqDetach redact(ReqDetach value) {
            // Only unknown fields are removed; SessionId, atack and bear are copied as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqDetach, Builder> {
        public Long atack;
        public Long bear;
        public String SessionId;

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder atack(Long atack) {
            this.atack = atack;
            return this;
        }

        public Builder bear(Long bear) {
            this.bear = bear;
            return this;
        }

        public ReqDetach build() {
            String sessionId = this.SessionId;
            // All three fields are required. Each value is paired with its short key from
            // toString, and the thrown exception names the keys whose values are null.
            if (sessionId == null || this.atack == null || this.bear == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.atack, "a", this.bear, "b");
            }
            ReqDetach reqDetach = new ReqDetach(this.SessionId, this.atack, this.bear, super.buildUnknownFields());
            return reqDetach;
        }
    }
}
