/*
 * Holds a protobuf request with two required 64-bit values (A and C) and a repeated list of
 * AppEventJson messages, using the Wire runtime. The Builder collects the fields, and build()
 * fails unless A and C are set. The nested adapter writes tags 1, 2 and 3 in order, then any
 * preserved unknown bytes. decode feeds each tag into a Builder and finishes with build().
 * newBuilder and redact also pass through the Builder, so the required-field check applies to them
 * too.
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

public final class ReqAppEventTriggerJSon extends Message<ReqAppEventTriggerJSon, ReqAppEventTriggerJSon.Builder> {
    /**
     * Every constructor passes this adapter to super, so all encoding of instances goes through
     * the nested adapter below.
     */
    public static final ProtoAdapter<ReqAppEventTriggerJSon> ADAPTER = new ProtoAdapter_ReqAppEventTriggerJSon();

    public static final Long DEFAULT_APPID = 0L;

    public static final Long DEFAULT_CURRENTINDEX = 0L;

    private static final long serialVersionUID = 0L;

    public final Long AppId;

    public final Long CurrentIndex;

    public final List<AppEventJson> Events;

    public ReqAppEventTriggerJSon(Long AppId, Long CurrentIndex, List<AppEventJson> Events) {
        this(AppId, CurrentIndex, Events, ByteString.EMPTY);
    }

    public ReqAppEventTriggerJSon(Long AppId, Long CurrentIndex, List<AppEventJson> Events, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AppId = AppId;
        this.CurrentIndex = CurrentIndex;
        // Stores an immutable copy, so later changes to a Builder's mutable list cannot alter this
        // message.
        this.Events = Internal.immutableCopyOf("Events", Events);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AppId = this.AppId;
        builder.CurrentIndex = this.CurrentIndex;
        // Gives the builder its own mutable copy, because Events on the message is immutable and
        // decode appends to the builder list in place.
        builder.Events = Internal.copyOf("Events", this.Events);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part starts with a two-character ", " separator, and replace(0, 2, ...) below swaps
        // the first one for the class prefix; e.g. A=5, C=2 and no events gives
        // ReqAppEventTriggerJSon{A=5, C=2}.
        sb.append(", A=");
        sb.append(this.AppId);
        sb.append(", C=");
        sb.append(this.CurrentIndex);
        // An empty event list is left out of the text entirely.
        if (!this.Events.isEmpty()) {
            sb.append(", E=");
            sb.append(this.Events);
        }
        return sb.replace(0, 2, "ReqAppEventTriggerJSon{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAppEventTriggerJSon, Builder> {
        public Long AppId;

        public Long CurrentIndex;

        /**
         * Starts as an empty mutable list because decode adds each tag-3 element to it directly.
         */
        public List<AppEventJson> Events = Internal.newMutableList();

        public Builder() {
        }

        /**
         * The flag fills nothing here, so a decoded message has A and C only if tags 1 and 2
         * appear.
         */
        public Builder(boolean shouldFillDefaults) {
        }

        public Builder AppId(Long AppId) {
            this.AppId = AppId;
            return this;
        }

        public Builder CurrentIndex(Long CurrentIndex) {
            this.CurrentIndex = CurrentIndex;
            return this;
        }

        public Builder Events(List<AppEventJson> Events) {
            // Rejects null elements up front, but the list itself is kept by reference, so caller
            // edits made before build() are included.
            Internal.checkElementsNotNull(Events);
            this.Events = Events;
            return this;
        }

        public ReqAppEventTriggerJSon build() {
            Long l = this.AppId;
            // A and C are both required; if either is null, e.g. when only tag 1 was decoded,
            // build throws the exception from missingRequiredFields with each value paired with
            // its label.
            if (l == null || this.CurrentIndex == null) {
                throw Internal.missingRequiredFields(l, "A", this.CurrentIndex, "C");
            }
            return new ReqAppEventTriggerJSon(this.AppId, this.CurrentIndex, this.Events, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAppEventTriggerJSon extends ProtoAdapter<ReqAppEventTriggerJSon> {
        ProtoAdapter_ReqAppEventTriggerJSon() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAppEventTriggerJSon.class);
        }

        public int encodedSize(ReqAppEventTriggerJSon value) {
            // Sums each field's tagged size plus the raw unknown bytes, matching what encode
            // writes; e.g. A=5 costs one key byte and one varint byte, so 2 bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.AppId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.CurrentIndex)
                    + AppEventJson.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Events)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqAppEventTriggerJSon value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.AppId);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.CurrentIndex);
            // Each event is written as its own tag-3 entry, matching decode, which appends one
            // element per tag-3 occurrence.
            AppEventJson.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Events);
            // Unknown fields kept from decoding are appended verbatim after the known ones, so
            // unrecognized tags survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public ReqAppEventTriggerJSon decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.AppId(ProtoAdapter.INT64.decode(reader));
                } else if (tag == 2) {
                    builder.CurrentIndex(ProtoAdapter.INT64.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Events.add(AppEventJson.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so input lacking tag 1 or tag 2 fails here.
            return builder.build();
        }

        public ReqAppEventTriggerJSon redact(ReqAppEventTriggerJSon value) {
            Builder builder = value.newBuilder();
            // Redacts each event through its own adapter and drops unknown fields, while A and C
            // are kept unchanged.
            Internal.redactElements(builder.Events, AppEventJson.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
