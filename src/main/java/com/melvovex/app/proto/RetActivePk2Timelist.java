/*
 * Carries a list of 64-bit values and a required DefaultTime, and converts it to and from protobuf
 * bytes with Wire. Callers fill the Builder and call build. The adapter writes the list under tag
 * 1 and DefaultTime under tag 2, and decode refills a fresh Builder tag by tag. Tags it does not
 * know are kept as unknown fields and written back after the known ones.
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

public final class RetActivePk2Timelist extends Message<RetActivePk2Timelist, RetActivePk2Timelist.Builder> {
    public static final ProtoAdapter<RetActivePk2Timelist> ADAPTER = new ProtoAdapter_RetActivePk2Timelist();

    public static final Long DEFAULT_DEFAULTTIME = 0L;

    private static final long serialVersionUID = 0L;

    public final List<Long> Timelist;

    public final Long DefaultTime;

    public RetActivePk2Timelist(List<Long> Timelist, Long DefaultTime) {
        this(Timelist, DefaultTime, ByteString.EMPTY);
    }

    public RetActivePk2Timelist(List<Long> Timelist, Long DefaultTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as an immutable copy, so later changes to the caller's list or a Builder's list
        // do not reach this message.
        this.Timelist = Internal.immutableCopyOf("Timelist", Timelist);
        this.DefaultTime = DefaultTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Timelist = Internal.copyOf("Timelist", Timelist);
        builder.DefaultTime = DefaultTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Timelist.isEmpty()) builder.append(", T=").append(Timelist);
        builder.append(", D=").append(DefaultTime);
        // DefaultTime is always appended, so the buffer always starts with a comma and space for
        // the replace to swap out. For example, Timelist [5, 7] with DefaultTime 3 gives
        // RetActivePk2Timelist{T=[5, 7], D=3}, and an empty list leaves out the T part.
        return builder.replace(0, 2, "RetActivePk2Timelist{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetActivePk2Timelist, Builder> {
        public List<Long> Timelist;

        public Long DefaultTime;

        public Builder(boolean z) {
            // decode appends into this list directly, so it must start mutable; the flag is
            // ignored.
            Timelist = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Timelist(List<Long> Timelist) {
            Internal.checkElementsNotNull(Timelist);
            // Keeps the caller's list itself, not a copy; the message constructor copies it when
            // build runs.
            this.Timelist = Timelist;
            return this;
        }

        public Builder DefaultTime(Long DefaultTime) {
            this.DefaultTime = DefaultTime;
            return this;
        }

        @Override
        public RetActivePk2Timelist build() {
            if (DefaultTime == null) {
                throw Internal.missingRequiredFields(DefaultTime, "D");
            }
            return new RetActivePk2Timelist(Timelist, DefaultTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetActivePk2Timelist extends ProtoAdapter<RetActivePk2Timelist> {
        ProtoAdapter_RetActivePk2Timelist() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActivePk2Timelist.class);
        }

        @Override
        public int encodedSize(RetActivePk2Timelist value) {
            // Must equal what encode writes, because this size becomes the length prefix when the
            // message is nested. asRepeated gives each element its own tag 1 rather than one
            // packed field.
            return ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(1, value.Timelist)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.DefaultTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetActivePk2Timelist value) throws IOException {
            ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 1, value.Timelist);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.DefaultTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetActivePk2Timelist decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 field adds one element, so three values arrive as three separate
                    // fields.
                    case 1: builder.Timelist.add(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.DefaultTime(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetActivePk2Timelist redact(RetActivePk2Timelist value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the list and DefaultTime are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
