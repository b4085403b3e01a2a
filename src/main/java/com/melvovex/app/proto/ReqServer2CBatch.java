/*
 * Wraps a batch made of a list of ids, an opaque byte payload, an integer flag and a boolean, as
 * an immutable Wire protobuf message. The Builder starts with an empty id list and requires Data,
 * Flag and ReCall before it will build. Building copies the list into an immutable one held by the
 * message. The nested adapter encodes the fields as tags 1 to 4 and decodes them back through a
 * Builder, keeping unrecognised tags and writing them out again after the known ones.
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

public final class ReqServer2CBatch extends Message<ReqServer2CBatch, ReqServer2CBatch.Builder> {
    public static final ProtoAdapter<ReqServer2CBatch> ADAPTER = new ProtoAdapter_ReqServer2CBatch();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by this class: a Builder left without Data, Flag or ReCall
     * fails in build instead of falling back to them.
     */
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    public static final Integer DEFAULT_FLAG = 0;

    public static final Boolean DEFAULT_RECALL = false;

    /**
     * A message built through the Builder has a list here, possibly empty, because the Builder
     * starts one and the constructor copies it.
     */
    public final List<Long> Ids;

    /**
     * Carried as raw bytes; this class never interprets them.
     */
    public final ByteString Data;

    public final Integer Flag;

    public final Boolean ReCall;

    public ReqServer2CBatch(List<Long> Ids, ByteString Data, Integer Flag, Boolean ReCall) {
        this(Ids, Data, Flag, ReCall, ByteString.EMPTY);
    }

    public ReqServer2CBatch(List<Long> Ids, ByteString Data, Integer Flag, Boolean ReCall,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy keeps this message's ids fixed even if the Builder's list changes
        // afterwards.
        this.Ids = Internal.immutableCopyOf("Ids", Ids);
        this.Data = Data;
        this.Flag = Flag;
        this.ReCall = ReCall;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so ids can be added on the builder without affecting this message.
        builder.Ids = Internal.copyOf("Ids", Ids);
        builder.Data = Data;
        builder.Flag = Flag;
        builder.ReCall = ReCall;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // When Ids is empty, the first part written is ", D=", so the replace below strips that
        // separator instead.
        if (!Ids.isEmpty()) builder.append(", I=").append(Ids);
        // Data is printed with ByteString.toString, so the payload appears in okio's bracketed
        // form rather than as text.
        builder.append(", D=").append(Data);
        builder.append(", F=").append(Flag);
        builder.append(", R=").append(ReCall);
        return builder.replace(0, 2, "ReqServer2CBatch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqServer2CBatch, Builder> {
        public List<Long> Ids;

        public ByteString Data;

        public Integer Flag;

        public Boolean ReCall;

        public Builder(boolean z) {
            // The list starts empty, so decode can append ids one by one, and a message built
            // without calling Ids gets an empty list.
            Ids = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Ids(List<Long> Ids) {
            // Only the elements are checked for null. The list itself is stored as given and is
            // copied when the message is built.
            Internal.checkElementsNotNull(Ids);
            this.Ids = Ids;
            return this;
        }

        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        public Builder Flag(Integer Flag) {
            this.Flag = Flag;
            return this;
        }

        public Builder ReCall(Boolean ReCall) {
            this.ReCall = ReCall;
            return this;
        }

        @Override
        public ReqServer2CBatch build() {
            // Ids may be empty, but all three scalar fields must be set.
            if (Data == null
                    || Flag == null
                    || ReCall == null) {
                throw Internal.missingRequiredFields(Data, "D", Flag, "F", ReCall, "R");
            }
            return new ReqServer2CBatch(Ids, Data, Flag, ReCall, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqServer2CBatch extends ProtoAdapter<ReqServer2CBatch> {
        ProtoAdapter_ReqServer2CBatch() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqServer2CBatch.class);
        }

        @Override
        public int encodedSize(ReqServer2CBatch value) {
            // Ids take one tag-1 entry per element, so the size grows by a tag byte plus each id's
            // varint. For example, ids 1 and 300 cost 2 + 3 = 5 bytes.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.Ids)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.Data)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Flag)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.ReCall)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqServer2CBatch value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.Ids);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.Data);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Flag);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.ReCall);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqServer2CBatch decode(ProtoReader reader) throws IOException {
            // The true flag has no effect here beyond the empty Ids list that both constructors
            // create.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence appends one id in input order. The other tags
                    // overwrite, so the last value seen wins.
                    case 1: builder.Ids.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.Flag(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.ReCall(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and kept so it can be re-encoded.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when any of tags 2, 3 or 4 was missing from the input.
            return builder.build();
        }

        @Override
        public ReqServer2CBatch redact(ReqServer2CBatch value) {
            Builder builder = value.newBuilder();
            // Redaction removes only the unknown fields; the ids, payload, flag and boolean stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
