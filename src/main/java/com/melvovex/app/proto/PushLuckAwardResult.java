/*
 * Holds one protobuf message with four required fields, a user id, a nick name, an award name and
 * an award count, and converts it to and from the Wire binary format. Callers create instances
 * through Builder or the constructors. ADAPTER writes the fields in tag order 1 to 4, then any
 * unknown fields kept from decoding. It reads them back into a Builder whose build() throws if any
 * of the four is absent. A built message is immutable, and newBuilder() copies its values into a
 * fresh Builder for edits.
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

public final class PushLuckAwardResult extends Message<PushLuckAwardResult, PushLuckAwardResult.Builder> {
    /**
     * A single shared codec; every constructor passes it to the Message superclass, so encoding
     * and sizing calls on any instance route through it.
     */
    public static final ProtoAdapter<PushLuckAwardResult> ADAPTER = new ProtoAdapter_PushLuckAwardResult();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_AWARDNAME = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_AWARDCOUNT = 0;
    public final Integer AwardCount;
    public final String AwardName;
    public final String NickName;
    public final Long UserID;

    public PushLuckAwardResult(Long UserID, String NickName, String AwardName, Integer AwardCount) {
        // Form for messages created locally, which carry no unknown fields.
        this(UserID, NickName, AwardName, AwardCount, ByteString.EMPTY);
    }

    public PushLuckAwardResult(Long UserID, String NickName, String AwardName, Integer AwardCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserID = UserID;
        this.NickName = NickName;
        this.AwardName = AwardName;
        this.AwardCount = AwardCount;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserID = this.UserID;
        builder.NickName = this.NickName;
        builder.AwardName = this.AwardName;
        builder.AwardCount = this.AwardCount;
        // Carries unknown fields over, so a message rebuilt from this builder still writes the
        // tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(this.UserID);
        builder.append(", N=").append(this.NickName);
        builder.append(", A=").append(this.AwardName);
        builder.append(", A=").append(this.AwardCount);
        // Every field appends a leading ", " separator, and replace(0, 2, ...) swaps the first one
        // for the class name. For example, UserID 7, NickName a, AwardName b and AwardCount 3
        // print as PushLuckAwardResult{U=7, N=a, A=b, A=3}.
        return builder.replace(0, 2, "PushLuckAwardResult{").append('}').toString();
    }

    private static final class ProtoAdapter_PushLuckAwardResult extends ProtoAdapter<PushLuckAwardResult> {
        ProtoAdapter_PushLuckAwardResult() {
            super(FieldEncoding.LENGTH_DELIMITED, PushLuckAwardResult.class);
        }

        public int encodedSize(PushLuckAwardResult value) {
            // Each term counts a key plus its payload. UserID 300 under tag 1 takes one key byte
            // and a two-byte varint, 3 bytes in all, while a negative AwardCount as INT32 takes a
            // ten-byte varint plus its key byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserID) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.AwardName) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.AwardCount) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushLuckAwardResult value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.AwardName);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.AwardCount);
            // Unknown fields are already in wire form, so they are appended after the known tags
            // with their bytes unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public PushLuckAwardResult decode(ProtoReader reader) throws IOException {
            // The Builder constructor ignores partial here, so any field missing from the input
            // stays null and build() at the end rejects the message.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 means the reader has reached the end of this message's bytes.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.UserID = ProtoAdapter.UINT64.decode(reader);
                } else if (nextTag == 2) {
                    builder.NickName = ProtoAdapter.STRING.decode(reader);
                } else if (nextTag == 3) {
                    builder.AwardName = ProtoAdapter.STRING.decode(reader);
                } else if (nextTag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.AwardCount = ProtoAdapter.INT32.decode(reader);
                }
            }
            // Closes the scope opened by beginMessage with its token before the builder is
            // finished.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is treated as redacted, so only the unknown fields are dropped and every
         * known value passes through.
         */
        public PushLuckAwardResult redact(PushLuckAwardResult value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushLuckAwardResult, Builder> {
        public Integer AwardCount;
        public String AwardName;
        public String NickName;
        public Long UserID;

        public Builder(boolean partial) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserID(Long UserID) {
            this.UserID = UserID;
            return this;
        }

        public Builder NickName(String NickName) {
            this.NickName = NickName;
            return this;
        }

        public Builder AwardName(String AwardName) {
            this.AwardName = AwardName;
            return this;
        }

        public Builder AwardCount(Integer AwardCount) {
            this.AwardCount = AwardCount;
            return this;
        }

        public PushLuckAwardResult build() {
            // All four fields are required, and a null in any of them sends control to the throw
            // below.
            if (this.UserID != null && this.NickName != null && this.AwardName != null && this.AwardCount != null) {
                return new PushLuckAwardResult(this.UserID, this.NickName, this.AwardName, this.AwardCount, super.buildUnknownFields());
            }
            // Reports the missing fields under the same short labels that toString uses.
            throw Internal.missingRequiredFields(this.UserID, "U", this.NickName, "N", this.AwardName, "A", this.AwardCount, "A");
        }
    }
}
