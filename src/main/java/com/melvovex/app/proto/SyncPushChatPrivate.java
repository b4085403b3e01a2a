/*
 * Wraps a repeated list of PushChatPrivate messages as field 1 of one Wire protobuf message. To
 * decode, the adapter appends each field-1 entry to the Builder's list in input order and then
 * calls build, which stores the list in immutable form. To encode, each element is written as its
 * own field-1 entry through PushChatPrivate's adapter. The message has no required fields, so
 * empty input decodes to an instance with an empty list. Unknown fields are kept across decode and
 * encode, and redaction hands each element to PushChatPrivate's adapter.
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

public final class SyncPushChatPrivate extends Message<SyncPushChatPrivate, SyncPushChatPrivate.Builder> {
  public static final ProtoAdapter<SyncPushChatPrivate> ADAPTER = new ProtoAdapter_SyncPushChatPrivate();

  private static final long serialVersionUID = 0L;

  /**
   * PushChatPrivate
   */
  public final List<PushChatPrivate> PushChatPrivates;

  public SyncPushChatPrivate(List<PushChatPrivate> PushChatPrivates) {
    this(PushChatPrivates, ByteString.EMPTY);
  }

  public SyncPushChatPrivate(List<PushChatPrivate> PushChatPrivates, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is immutable, so changes go through newBuilder and build.
    this.PushChatPrivates = Internal.immutableCopyOf("PushChatPrivates", PushChatPrivates);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder receives a mutable list, so code holding the builder can append to it and
    // redaction can replace its elements.
    builder.PushChatPrivates = Internal.copyOf("PushChatPrivates", PushChatPrivates);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is skipped and leaves the buffer empty; replace(0, 2, ...) still works on an
    // empty buffer and yields SyncPushChatPrivate{}.
    if (!PushChatPrivates.isEmpty()) builder.append(", P=").append(PushChatPrivates);
    return builder.replace(0, 2, "SyncPushChatPrivate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncPushChatPrivate, Builder> {
    public List<PushChatPrivate> PushChatPrivates;

    /**
     * Both constructors start with an empty mutable list that decode appends to directly, so the
     * flag has no effect here.
     */
    public Builder(boolean z) {
      PushChatPrivates = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * PushChatPrivate
     */
    public Builder PushChatPrivates(List<PushChatPrivate> PushChatPrivates) {
      // A list containing a null element is rejected. Otherwise the caller's list object itself is
      // stored, so later appends through the builder go into that same list.
      Internal.checkElementsNotNull(PushChatPrivates);
      this.PushChatPrivates = PushChatPrivates;
      return this;
    }

    @Override
    public SyncPushChatPrivate build() {
      return new SyncPushChatPrivate(PushChatPrivates, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SyncPushChatPrivate extends ProtoAdapter<SyncPushChatPrivate> {
    ProtoAdapter_SyncPushChatPrivate() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncPushChatPrivate.class);
    }

    @Override
    public int encodedSize(SyncPushChatPrivate value) {
      // Elements are not packed, so each one costs a tag, a length and its body; for example, two
      // 10-byte elements cost 2 × (1 + 1 + 10) = 24 bytes.
      return PushChatPrivate.ADAPTER.asRepeated().encodedSizeWithTag(1, value.PushChatPrivates)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncPushChatPrivate value) throws IOException {
      PushChatPrivate.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.PushChatPrivates);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncPushChatPrivate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 entry is one element, so repeated entries add to the list instead of
          // replacing each other.
          case 1: builder.PushChatPrivates.add(PushChatPrivate.ADAPTER.decode(reader)); break;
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
    public SyncPushChatPrivate redact(SyncPushChatPrivate value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's list is replaced by its redacted form before the unknown
      // fields are dropped.
      Internal.redactElements(builder.PushChatPrivates, PushChatPrivate.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
