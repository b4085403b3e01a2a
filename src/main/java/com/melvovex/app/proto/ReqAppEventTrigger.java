/*
 * Holds a request that pairs a required signed 64-bit CurrentIndex (tag 1) with a list of AppEvent
 * messages (tag 2), and converts it to and from protobuf bytes. A Builder collects both, and its
 * build requires CurrentIndex but lets the list be empty, then stores an immutable copy of the
 * list. The nested adapter encodes each AppEvent through AppEvent.ADAPTER as a nested message and
 * decodes one AppEvent per tag-2 occurrence into the builder's list. It also keeps unknown tags
 * for re-encoding. Redacting passes every event through AppEvent's own redaction and drops unknown
 * fields.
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

public final class ReqAppEventTrigger extends Message<ReqAppEventTrigger, ReqAppEventTrigger.Builder> {
    public static final ProtoAdapter<ReqAppEventTrigger> ADAPTER = new ProtoAdapter_ReqAppEventTrigger();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CURRENTINDEX = 0L;

    public final Long CurrentIndex;

    public final List<AppEvent> Events;

    public ReqAppEventTrigger(Long CurrentIndex, List<AppEvent> Events) {
        this(CurrentIndex, Events, ByteString.EMPTY);
    }

    public ReqAppEventTrigger(Long CurrentIndex, List<AppEvent> Events, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.CurrentIndex = CurrentIndex;
        // The list is snapshotted here, so edits to the builder's list after build do not change
        // this message.
        this.Events = Internal.immutableCopyOf("Events", Events);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.CurrentIndex = CurrentIndex;
        builder.Events = Internal.copyOf("Events", Events);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", C=").append(CurrentIndex);
        // Events are left out of the text when the list is empty, while CurrentIndex is always
        // shown.
        if (!Events.isEmpty()) builder.append(", E=").append(Events);
        return builder.replace(0, 2, "ReqAppEventTrigger{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAppEventTrigger, Builder> {
        public Long CurrentIndex;

        public List<AppEvent> Events;

        public Builder(boolean decoding) {
            // The list starts empty rather than null, so decode can append to it directly and
            // build works when no events were added.
            Events = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value of {@link ReqAppEventTrigger#CurrentIndex}.
         */
        public Builder CurrentIndex(Long CurrentIndex) {
            this.CurrentIndex = CurrentIndex;
            return this;
        }

        /**
         * Sets the value of {@link ReqAppEventTrigger#Events}.
         */
        public Builder Events(List<AppEvent> Events) {
            // A list with a null element is rejected; otherwise the list is kept by reference
            // until build copies it.
            Internal.checkElementsNotNull(Events);
            this.Events = Events;
            return this;
        }

        @Override
        public ReqAppEventTrigger build() {
            // Events may be empty, but decoded bytes without tag 1 fail here.
            if (CurrentIndex == null) {
                throw Internal.missingRequiredFields(CurrentIndex, "C");
            }
            return new ReqAppEventTrigger(CurrentIndex, Events, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAppEventTrigger extends ProtoAdapter<ReqAppEventTrigger> {
        ProtoAdapter_ReqAppEventTrigger() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAppEventTrigger.class);
        }

        @Override
        public int encodedSize(ReqAppEventTrigger value) {
            // INT64 is signed. A negative index such as -1 costs a 10-byte varint plus one key
            // byte, 11 bytes in all, while 5 costs 2.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CurrentIndex)
                    + AppEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Events)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAppEventTrigger value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CurrentIndex);
            AppEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Events);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAppEventTrigger decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.CurrentIndex(ProtoAdapter.INT64.decode(reader)); break;
                    // Each tag-2 field holds one whole AppEvent, which its own adapter reads
                    // within the field's length prefix; the events are appended in wire order.
                    case 2: builder.Events.add(AppEvent.ADAPTER.decode(reader)); break;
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
        public ReqAppEventTrigger redact(ReqAppEventTrigger value) {
            Builder builder = value.newBuilder();
            // Each event in the builder's list is replaced by the result of AppEvent.ADAPTER's
            // redact before build copies the list.
            Internal.redactElements(builder.Events, AppEvent.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
