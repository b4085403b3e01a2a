/*
 * Holds a request with two required fields, SessionId and UserId, and two optional ones, Seller
 * and ChanID, encoded as protocol buffers through Wire. Messages are created through
 * Builder.build, which checks the required pair. The nested adapter writes tags 1 to 4 and then
 * any unknown fields. On decode the optional fields start at 0, so a decoded message never has
 * them null, whereas a hand-built one may.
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

public final class ReqGetUserGods extends Message<ReqGetUserGods, ReqGetUserGods.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ReqGetUserGods> ADAPTER = new ProtoAdapter_ReqGetUserGods();

    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_SELLER = 0L;
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";

    public final String SessionId;
    public final Long UserId;
    public final Long Seller;
    public final Integer ChanID;

    public ReqGetUserGods(String SessionId, Long UserId, Long Seller, Integer ChanID) {
        this(SessionId, UserId, Seller, ChanID, ByteString.EMPTY);
    }

    public ReqGetUserGods(String SessionId, Long UserId, Long Seller, Integer ChanID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.Seller = Seller;
        this.ChanID = ChanID;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.Seller = this.Seller;
        builder.ChanID = this.ChanID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Optional fields are printed only when non-null, and the leading ", " is later swapped for
     * the class name. With Seller null this gives, for example, ReqGetUserGods{S=abc, U=7, C=3}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        if (this.Seller != null) {
            sb.append(", S=");
            sb.append(this.Seller);
        }
        if (this.ChanID != null) {
            sb.append(", C=");
            sb.append(this.ChanID);
        }
        StringBuilder replace = sb.replace(0, 2, "ReqGetUserGods{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqGetUserGods extends ProtoAdapter<ReqGetUserGods> {
        ProtoAdapter_ReqGetUserGods() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserGods.class);
        }

        /**
         * Sums the same terms encode writes, counting Seller and ChanID only when non-null. Keep
         * both methods matched, since a mismatch corrupts the length prefix of any enclosing
         * message.
         */
        public int encodedSize(ReqGetUserGods value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + (value.Seller != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Seller) : 0) + (value.ChanID != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.ChanID) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserGods value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            // Optional fields are skipped when null, so a builder-made message with no Seller
            // produces no tag 3 bytes.
            if (value.Seller != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Seller);
            }
            if (value.ChanID != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ChanID);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Starts from Builder(true), so Seller and ChanID are 0 unless tags 3 or 4 appear. A
         * message that arrived without them re-encodes with explicit zero-valued tags 3 and 4.
         */
        public ReqGetUserGods decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // At the end of input, closes the scope from beginMessage and validates the
                    // required fields. build throws if tag 1 or tag 2 never appeared.
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 3) {
                    builder.Seller(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.ChanID(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Drops unknown fields and keeps every declared field.
         */
        public ReqGetUserGods redact(ReqGetUserGods value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetUserGods, Builder> {
        public Integer ChanID;
        public Long Seller;
        public String SessionId;
        public Long UserId;

        // When decoding, optional fields start out at their default values.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.Seller = 0L;
                this.ChanID = 0;
            }
        }

        /**
         * newBuilder uses this form, so copied optional fields keep null instead of being reset to
         * 0.
         */
        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder Seller(Long Seller) {
            this.Seller = Seller;
            return this;
        }

        public Builder ChanID(Integer ChanID) {
            this.ChanID = ChanID;
            return this;
        }

        /**
         * Only SessionId and UserId are required. The local str is SessionId read once and passed
         * to the error helper.
         */
        public ReqGetUserGods build() {
            String str = this.SessionId;
            if (str == null || this.UserId == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
            }
            return new ReqGetUserGods(this.SessionId, this.UserId, this.Seller, this.ChanID, super.buildUnknownFields());
        }
    }
}
