/*
 * Carries a list of FanData entries plus two optional 32-bit integers, All and Time, as a protobuf
 * message at tags 1, 2 and 3, converted with the Wire library. Messages are built through the
 * nested Builder. The private adapter reads bytes into a Builder created with defaults, so a
 * decoded message reports 0 for any absent integer, while one built by hand leaves it null. The
 * list is copied into an immutable list when the message is constructed. Null integers are skipped
 * on encode, and unrecognized tags are carried along as unknown fields.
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

public final class RetFansList extends Message<RetFansList, RetFansList.Builder> {
    public static final ProtoAdapter<RetFansList> ADAPTER = new ProtoAdapter_RetFansList();

    public static final Integer DEFAULT_TIME = 0;

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ALL = 0;

    public final List<FanData> FanList;

    public final Integer All;

    public final Integer Time;

    public RetFansList(List<FanData> FanList, Integer All, Integer Time) {
        this(FanList, All, Time, ByteString.EMPTY);
    }

    public RetFansList(List<FanData> FanList, Integer All, Integer Time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copied here so later changes to the caller's or the builder's list do not reach the
        // built message.
        this.FanList = Internal.immutableCopyOf("FanList", FanList);
        this.All = All;
        this.Time = Time;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FanList = Internal.copyOf("FanList", FanList);
        builder.All = All;
        builder.Time = Time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list and null integers are left out entirely; with nothing set, replacing the
        // first two characters of the empty buffer still yields "RetFansList{}", because
        // StringBuilder.replace clamps the end index to the length.
        if (!FanList.isEmpty()) builder.append(", F=").append(FanList);
        if (All != null) builder.append(", A=").append(All);
        if (Time != null) builder.append(", T=").append(Time);
        return builder.replace(0, 2, "RetFansList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFansList, Builder> {
        /**
         * Starts as an empty mutable list; decode appends to it directly, one element per tag-1
         * record.
         */
        public List<FanData> FanList;

        public Integer All;

        public Integer Time;

        // Defaults are only filled in when decoding from the wire.
        public Builder(boolean withDefaults) {
            FanList = Internal.newMutableList();
            if (withDefaults) {
                All = DEFAULT_ALL;
                Time = DEFAULT_TIME;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder FanList(List<FanData> FanList) {
            // Rejects a list holding a null element, then keeps the caller's list itself rather
            // than a copy, so edits to it before build still show up in the message.
            Internal.checkElementsNotNull(FanList);
            this.FanList = FanList;
            return this;
        }

        public Builder All(Integer All) {
            this.All = All;
            return this;
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        public RetFansList build() {
            return new RetFansList(FanList, All, Time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetFansList extends ProtoAdapter<RetFansList> {
        ProtoAdapter_RetFansList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFansList.class);
        }

        public int encodedSize(RetFansList value) {
            // Each non-null integer costs one key byte plus its varint: All = 0 adds 2 bytes, and
            // Time = 300 adds 1 + 2 = 3 bytes; the sum must equal what encode writes.
            return FanData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.FanList) + (value.All != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.All) : 0) + (value.Time != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Time) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetFansList value) throws IOException {
            // A repeated message field is written as one tag-1 record per element; an empty list
            // writes nothing.
            FanData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.FanList);
            if (value.All != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.All);
            }
            if (value.Time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Time);
            }
            writer.writeBytes(value.unknownFields());
        }

        public RetFansList decode(ProtoReader reader) throws IOException {
            // Defaults are filled, so All and Time read back as 0 when their tags are absent; an
            // explicit 0 on the wire decodes the same, so the two cases cannot be told apart
            // afterwards.
            Builder builder = new Builder(true);

            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record adds one element, in the order the records appear on
                        // the wire.
                        builder.FanList.add(FanData.ADAPTER.decode(reader));
                        break;

                    case 2:
                        builder.All(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.Time(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public RetFansList redact(RetFansList value) {
            Builder builder = value.newBuilder();
            // Replaces each FanData in the builder's list with its redacted form; All and Time are
            // kept as they are.
            Internal.redactElements(builder.FanList, FanData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
