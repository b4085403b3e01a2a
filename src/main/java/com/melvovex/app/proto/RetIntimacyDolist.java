/*
 * Wire protobuf messages for a list response. The outer message holds zero or more IntimacyDo
 * entries at tag 1 and a required int32 total at tag 2. Each IntimacyDo holds a required int32
 * time at tag 1 and a required string at tag 2. The outer adapter hands every entry to
 * IntimacyDo.ADAPTER, so nested entries are sized, written, decoded and redacted by the inner
 * class. Both classes follow the same flow: decode fills a Builder tag by tag, build() checks the
 * required fields and freezes the result, and unknown tags are kept and written back after the
 * known fields.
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

public final class RetIntimacyDolist extends Message<RetIntimacyDolist, RetIntimacyDolist.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RetIntimacyDolist> ADAPTER = new ProtoAdapter_RetIntimacyDolist();

    public static final Integer DEFAULT_TOTAL = 0;

    /**
     * Immutable copy made in the constructor, so later changes to the list passed in do not reach
     * this message; it is empty when no entries were sent.
     */
    public final List<IntimacyDo> List;

    /**
     * Not tied to List.size(); it is decoded from its own tag and never compared with the entry
     * count.
     */
    public final Integer total;

    public RetIntimacyDolist(List<IntimacyDo> l, Integer t) {
        this(l, t, ByteString.EMPTY);
    }

    public RetIntimacyDolist(List<IntimacyDo> l, Integer t, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire rejects a null list here with an exception naming List, so pass an empty list
        // rather than null.
        this.List = Internal.immutableCopyOf("List", l);
        this.total = t;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copy, so edits through the builder leave this message untouched.
        builder.List = Internal.copyOf("List", this.List);
        builder.total = this.total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, while total is always printed; with no entries
        // and total 0 the result is RetIntimacyDolist{t=0}.
        if (!this.List.isEmpty()) {
            builder.append(", L=").append(this.List);
        }
        builder.append(", t=").append(this.total);
        return builder.replace(0, 2, "RetIntimacyDolist{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<RetIntimacyDolist, Builder> {
        /**
         * Starts as an empty mutable list, so decode can append entries directly without calling
         * the List setter.
         */
        public List<IntimacyDo> List = Internal.newMutableList();
        public Integer total;

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder List(List<IntimacyDo> l) {
            // Rejects the whole list if any element is null; the list is then held by reference
            // until the constructor copies it in build().
            Internal.checkElementsNotNull(l);
            this.List = l;
            return this;
        }


        public Builder total(Integer t) {
            this.total = t;
            return this;
        }

        @Override
        public RetIntimacyDolist build() {
            // Only total is checked, so a message with an empty entry list still builds.
            if (this.total != null) {
                return new RetIntimacyDolist(this.List, this.total, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.total, "t");
        }
    }

    private static final class ProtoAdapter_RetIntimacyDolist extends ProtoAdapter<RetIntimacyDolist> {
        ProtoAdapter_RetIntimacyDolist() {
            super(FieldEncoding.LENGTH_DELIMITED, RetIntimacyDolist.class);
        }

        @Override
        public int encodedSize(RetIntimacyDolist value) {
            // Each entry costs its own key, length prefix and body; total 5 adds 2 bytes (1 key
            // byte for tag 2 and 1 value byte).
            return IntimacyDo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetIntimacyDolist value) throws IOException {
            IntimacyDo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            // Total is written after every entry, in tag order; a negative total takes 10 value
            // bytes because int32 varints are sign-extended.
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetIntimacyDolist decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Entries are not packed: each tag 1 decodes one nested message and
                            // appends it, so the order on the wire is kept.
                            builder.List.add(IntimacyDo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // A repeated tag 2 overwrites the earlier one, so the last total wins.
                            builder.total(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public RetIntimacyDolist redact(RetIntimacyDolist value) {
            Builder builder = value.newBuilder();
            // Each entry is replaced by its redacted form, which for IntimacyDo only strips that
            // entry's unknown fields.
            Internal.redactElements(builder.List, IntimacyDo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }


    /**
     * One timed entry of the list; build() succeeds only when both time and data are set.
     */
    public static final class IntimacyDo extends Message<IntimacyDo, IntimacyDo.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<IntimacyDo> ADAPTER = new ProtoAdapter_IntimacyDo();

        public static final String DEFAULT_DATA = "";

        public static final Integer DEFAULT_TIME = 0;

        public final String data;

        public final Integer time;

        /**
         * Takes time before data, the reverse of the field declaration order but the same as the
         * tag order, 1 then 2.
         */
        public IntimacyDo(Integer t, String d) {
            this(t, d, ByteString.EMPTY);
        }

        public IntimacyDo(Integer t, String d, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.time = t;
            this.data = d;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.time = this.time;
            builder.data = this.data;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Time comes before data, so time 7 and data abc print as IntimacyDo{t=7, d=abc}.
            builder.append(", t=").append(this.time);
            builder.append(", d=").append(this.data);
            return builder.replace(0, 2, "IntimacyDo{").append('}').toString();
        }


        public static final class Builder extends Message.Builder<IntimacyDo, Builder> {
            public String data;
            public Integer time;

            public Builder(boolean z) {}

            public Builder() {
                this(false);
            }

            public Builder time(Integer t) {
                this.time = t;
                return this;
            }


            public Builder data(String d) {
                this.data = d;
                return this;
            }

            @Override
            public IntimacyDo build() {
                // Builds only when both fields are non-null; otherwise the exception lists each
                // missing field by its short label.
                if (!(this.time == null || this.data == null)) {
                    return new IntimacyDo(this.time, this.data, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(this.time, "t", this.data, "d");
            }
        }

        private static final class ProtoAdapter_IntimacyDo extends ProtoAdapter<IntimacyDo> {
            ProtoAdapter_IntimacyDo() {
                super(FieldEncoding.LENGTH_DELIMITED, IntimacyDo.class);
            }

            @Override
            public int encodedSize(IntimacyDo value) {
                // An int32 time of 100 costs 1 key byte plus 1 value byte, which is 2; the string
                // adds its key, a length prefix and its UTF-8 bytes.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.time) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.data) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, IntimacyDo value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.time);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public IntimacyDo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    // The required-field check in build() runs only after the last tag is read, so
                    // an entry without tag 2 fails at the end of its own bytes.
                    if (tag != -1) {
                        switch (tag) {
                            case 1:
                                builder.time(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 2:
                                builder.data(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                break;
                        }
                    } else {
                        reader.endMessage(token);
                        return builder.build();
                    }
                }
            }

            @Override
            public IntimacyDo redact(IntimacyDo value) {
                Builder builder = value.newBuilder();
                // Only unknown fields are removed; time and data stay as they were.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
