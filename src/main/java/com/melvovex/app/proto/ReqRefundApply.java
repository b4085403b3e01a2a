/*
 * Wire protobuf request message with three required fields (SessionId, UserId, OrderId), a
 * repeated list of int reason ids and an optional Desc, plus its adapter and builder. The Builder
 * owns a mutable list that decode appends to or a caller replaces. build() checks the three
 * required fields and hands the list to the constructor, which stores an immutable copy. The
 * adapter writes tags 1 to 5 in order, followed by kept unknown bytes. decode fills a Builder
 * seeded with an empty Desc before building.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReqRefundApply extends Message<ReqRefundApply, ReqRefundApply.Builder> {
    public static final ProtoAdapter<ReqRefundApply> ADAPTER = new ProtoAdapter_ReqRefundApply();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ORDERID = 0L;
    /**
     * Only DEFAULT_DESC is applied, by Builder(true); the others are not, so decode still requires
     * tags 1 to 3.
     */
    public static final String DEFAULT_DESC = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Long OrderId;
    /**
     * Empty when no reason ids were given, in which case toString omits it and encode writes
     * nothing for tag 4.
     */
    public final List<Integer> ReasonIds;
    public final String Desc;

    public ReqRefundApply(String sessionId2, Long userId2, Long orderId2, List<Integer> reasonIds2, String desc2) {
        this(sessionId2, userId2, orderId2, reasonIds2, desc2, ByteString.EMPTY);
    }

    public ReqRefundApply(String sessionId2, Long userId2, Long orderId2, List<Integer> reasonIds2, String desc2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId2;
        this.UserId = userId2;
        this.OrderId = orderId2;
        // Copying here detaches the message from the builder's list, so later add() calls or
        // ReasonIds(...) on that builder don't change this instance.
        this.ReasonIds = Internal.immutableCopyOf("ReasonIds", reasonIds2);
        this.Desc = desc2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.OrderId = this.OrderId;
        // The builder gets its own mutable copy, so appending to it leaves this immutable list
        // untouched.
        builder.ReasonIds = Internal.copyOf("ReasonIds", this.ReasonIds);
        builder.Desc = this.Desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        builder.append(", O=");
        builder.append(this.OrderId);
        // An empty list is left out of the string, while Desc is shown whenever it is non-null, so
        // a decoded message always shows D=, possibly empty.
        if (!this.ReasonIds.isEmpty()) {
            builder.append(", R=");
            builder.append(this.ReasonIds);
        }
        if (this.Desc != null) {
            builder.append(", D=");
            builder.append(this.Desc);
        }
        return builder.replace(0, 2, "ReqRefundApply{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRefundApply extends ProtoAdapter<ReqRefundApply> {
        ProtoAdapter_ReqRefundApply() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRefundApply.class);
        }

        @Override
        public int encodedSize(ReqRefundApply value) {
            // The repeated field is sized as one key plus value per element, not packed. For
            // example, ReasonIds [1, 2, 3] adds 3 × 2 = 6 bytes, and an empty list adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.OrderId) + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.ReasonIds) + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Desc) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRefundApply value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.OrderId);
            // Each reason id is written as its own tag-4 entry, and decode's add() for each such
            // entry rebuilds the list in the same order.
            ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.ReasonIds);
            // Desc is skipped only when null. A decoded message holds at least the empty default,
            // so re-encoding it writes a tag-5 entry.
            if (value.Desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Desc);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRefundApply decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    if (tag == 1) {
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                    } else if (tag == 3) {
                        builder.OrderId(ProtoAdapter.UINT64.decode(reader));
                    } else if (tag == 4) {
                        // Each tag-4 occurrence appends one value to the builder's list instead of
                        // replacing it, so duplicates are kept.
                        builder.ReasonIds.add(ProtoAdapter.INT32.decode(reader));
                    } else if (tag != 5) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Desc(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public ReqRefundApply redact(ReqRefundApply value) {
            // Copies the list through newBuilder(), clears the unknown bytes and rebuilds; all
            // known fields pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRefundApply, Builder> {
        public Long OrderId;
        /**
         * Starts as an empty mutable list so decode can append without a null check.
         * ReasonIds(...) replaces it with the caller's own list, which later add() calls on this
         * field would then change.
         */
        public List<Integer> ReasonIds = Internal.newMutableList();
        public String SessionId;
        public String Desc;
        public Long UserId;

        public Builder() {
        }

        /**
         * setDefaults seeds only Desc, with an empty string; the repeated list needs no default
         * and the required fields get none.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.Desc = ReqRefundApply.DEFAULT_DESC;
            }
        }

        public Builder SessionId(String SessionId2) {
            this.SessionId = SessionId2;
            return this;
        }

        public Builder UserId(Long UserId2) {
            this.UserId = UserId2;
            return this;
        }

        public Builder OrderId(Long OrderId2) {
            this.OrderId = OrderId2;
            return this;
        }

        public Builder ReasonIds(List<Integer> ReasonIds2) {
            // Rejects null elements up front. The list is not copied here, only when build()
            // passes it to the constructor.
            Internal.checkElementsNotNull(ReasonIds2);
            this.ReasonIds = ReasonIds2;
            return this;
        }

        public Builder Desc(String Desc2) {
            this.Desc = Desc2;
            return this;
        }

        @Override
        public ReqRefundApply build() {
            // Only the three scalar fields are required; an empty ReasonIds and a null Desc both
            // pass. For example, SessionId "s", UserId 1 and OrderId 2 on a new Builder() build a
            // message with ReasonIds [] and Desc null.
            if (this.SessionId == null || this.UserId == null || this.OrderId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.OrderId, "O");
            }
            ReqRefundApply reqRefundApply = new ReqRefundApply(this.SessionId, this.UserId, this.OrderId, this.ReasonIds, this.Desc, buildUnknownFields());
            return reqRefundApply;
        }
    }
}
