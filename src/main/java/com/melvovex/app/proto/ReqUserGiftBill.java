/*
 * Models a request of five required fields, an unsigned 64-bit User, two strings SessionId and
 * billID, an int32 T and an unsigned 32-bit Count, and serializes them with Wire as tags 1 to 5.
 * Builder gathers the values and build() refuses to produce a message while any is null, reporting
 * each missing one; newBuilder() copies a message back for changes. The nested adapter computes
 * the size, writes the tags in order followed by preserved unknown fields, and reads them back in
 * any order through a builder. redact drops only the unknown fields.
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

public final class ReqUserGiftBill extends Message<ReqUserGiftBill, ReqUserGiftBill.Builder> {
    public static final ProtoAdapter<ReqUserGiftBill> ADAPTER = new ProtoAdapter_ReqUserGiftBill();

    public static final Long DEFAULT_USER = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Integer DEFAULT_T = 0;

    public static final String DEFAULT_BILLID = "";

    public static final Integer DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    public final Long User;

    public final String SessionId;

    /**
     * Written as signed INT32 at tag 3, so a negative value costs a ten-byte varint.
     */
    public final Integer T;

    public final String billID;

    /**
     * An Integer sent as UINT32: a negative value goes out as its unsigned 32-bit pattern in five
     * bytes and decodes back to the same negative Integer.
     */
    public final Integer Count;

    public ReqUserGiftBill(Long User, String SessionId, Integer T, String billID, Integer Count) {
        this(User, SessionId, T, billID, Count, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unmodelled tags across a decode and re-encode; the shorter
     * constructor passes ByteString.EMPTY.
     */
    public ReqUserGiftBill(Long User, String SessionId, Integer T, String billID, Integer Count,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
        this.T = T;
        this.billID = billID;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown fields into a new builder, leaving this message
        // unchanged by later edits.
        Builder builder = new Builder();
        builder.User = User;
        builder.SessionId = SessionId;
        builder.T = T;
        builder.billID = billID;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Parts begin with ", " and the first two characters become the class name and brace: User
        // 3, SessionId "s", T 0, billID "b1" and Count 2 print as ReqUserGiftBill{U=3, S=s, T=0,
        // b=b1, C=2}.
        StringBuilder builder = new StringBuilder();
        builder.append(", U=");
        builder.append(User);
        builder.append(", S=");
        builder.append(SessionId);
        builder.append(", T=");
        builder.append(T);
        builder.append(", b=");
        builder.append(billID);
        builder.append(", C=");
        builder.append(Count);
        return builder.replace(0, 2, "ReqUserGiftBill{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUserGiftBill, Builder> {
        public Long User;

        public String SessionId;

        public Integer T;

        public String billID;

        public Integer Count;

        public Builder() {
        }

        /**
         * setDefaults fills nothing, so a decoded message lacking any tag keeps null there and
         * fails in build().
         */
        public Builder(boolean setDefaults) {
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder T(Integer T) {
            this.T = T;
            return this;
        }

        public Builder billID(String billID) {
            this.billID = billID;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqUserGiftBill build() {
            // All five fields are required, and the exception lists every missing one under the
            // labels U, S, T, b and C.
            if (User == null
                    || SessionId == null
                    || T == null
                    || billID == null
                    || Count == null) {
                throw Internal.missingRequiredFields(User, "U",
                        SessionId, "S",
                        T, "T",
                        billID, "b",
                        Count, "C");
            }
            return new ReqUserGiftBill(User, SessionId, T, billID, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUserGiftBill extends ProtoAdapter<ReqUserGiftBill> {
        ProtoAdapter_ReqUserGiftBill() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUserGiftBill.class);
        }

        @Override
        public int encodedSize(ReqUserGiftBill value) {
            // With User 3, SessionId "s", T 0, billID "b1" and Count 2 the sizes are 2 + 3 + 2 + 4
            // + 2 = 13 bytes before unknown fields, strings counting tag, length prefix and UTF-8
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.T)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.billID)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUserGiftBill value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.T);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.billID);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Count);
            // Unknown fields are appended after tag 5 so they survive re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUserGiftBill decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags may come in any order, and a repeated tag overwrites the earlier value through
            // its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.T(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.billID(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
                    // An unrecognised tag is read raw with the encoding the wire reports and
                    // stored for encode to write back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The message bounds are closed before build() checks the fields, so input missing any
            // of tags 1 to 5 makes decode throw.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqUserGiftBill redact(ReqUserGiftBill value) {
            // Keeps the five modelled fields and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
