/*
 * Carries an optional ReplyBase in field 1 and a repeated list of MomentInfo in field 2 as an
 * immutable Wire protobuf message. The constructor copies the list, newBuilder hands out a mutable
 * copy, and Builder.build makes a fresh instance, so changes always go through a Builder. The
 * nested adapter sizes, writes, reads and redacts the wire form. It reads fields in any order into
 * a Builder, appends each repeated element as it arrives, and keeps unrecognized tags as unknown
 * fields that encode writes back after the known ones.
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

public final class RetMomentsList extends Message<RetMomentsList, RetMomentsList.Builder> {
    /**
     * The Message superclass and enclosing messages both use this adapter, so encodedSize and
     * encode must stay in step: an enclosing message's length prefix comes from encodedSize.
     */
    public static final ProtoAdapter<RetMomentsList> ADAPTER = new ProtoAdapter_RetMomentsList();

    private static final long serialVersionUID = 0L;

    public final ReplyBase Base;

    public final List<MomentInfo> Moms;

    public RetMomentsList(ReplyBase Base, List<MomentInfo> Moms) {
        this(Base, Moms, ByteString.EMPTY);
    }

    /**
     * Moms goes through Internal.immutableCopyOf, so the list held here cannot be changed through
     * this instance.
     */
    public RetMomentsList(ReplyBase Base, List<MomentInfo> Moms, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Base = Base;
        this.Moms = Internal.immutableCopyOf("Moms", Moms);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Base = Base;
        builder.Moms = Internal.copyOf("Moms", Moms);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each present part is added with a leading ", " and the first two characters are then
     * replaced by the prefix. With Base null and Moms empty the builder is empty, replace clamps
     * its end to zero, and the result is "RetMomentsList{}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Base != null) builder.append(", B=").append(Base);
        if (!Moms.isEmpty()) builder.append(", M=").append(Moms);
        return builder.replace(0, 2, "RetMomentsList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMomentsList, Builder> {
        public ReplyBase Base;

        public List<MomentInfo> Moms;

        /**
         * Starts Moms as an empty mutable list because decode appends to it directly rather than
         * going through the Moms setter.
         */
        public Builder(boolean decoding) {
            Moms = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        /**
         * Rejects a null list or a null element, then keeps the caller's list itself; build makes
         * the immutable copy.
         */
        public Builder Moms(List<MomentInfo> Moms) {
            Internal.checkElementsNotNull(Moms);
            this.Moms = Moms;
            return this;
        }

        @Override
        public RetMomentsList build() {
            return new RetMomentsList(Base, Moms, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMomentsList extends ProtoAdapter<RetMomentsList> {
        ProtoAdapter_RetMomentsList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMomentsList.class);
        }

        @Override
        public int encodedSize(RetMomentsList value) {
            // A null Base adds nothing, and an empty Moms list also sizes to zero because each
            // element is written as its own tag-2 entry.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + MomentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Moms)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMomentsList value) throws IOException {
            // Wire order is Base, then each Moms element, then the raw unknown fields, matching
            // the three parts summed in encodedSize.
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            MomentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Moms);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMomentsList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds set by beginMessage; if tag 1 appears
            // twice, the later Base replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    case 2: builder.Moms.add(MomentInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so encode writes them back out unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must get the token from beginMessage so the reader returns to the
            // enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetMomentsList redact(RetMomentsList value) {
            // Works on a builder copy: Base and each Moms element are redacted by their own
            // adapters, and unknown fields are dropped whole.
            Builder builder = value.newBuilder();
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            Internal.redactElements(builder.Moms, MomentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
