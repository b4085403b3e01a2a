/*
 * Models a protobuf message whose single field, tag 1, repeats AttentionData items, and reads and
 * writes it in the wire format via Wire. Decoding collects the items in a Builder and build()
 * makes an immutable message from them; newBuilder() copies a message into a Builder so it can be
 * changed. Fields with unknown tags are preserved on decode and written after the list on encode.
 * Its shape and item type match the single-list attention message, but it has its own adapter and
 * class.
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

public final class RetSearchDoubleAttention extends Message<RetSearchDoubleAttention, RetSearchDoubleAttention.Builder> {
  /**
   * Static adapter for this type, handed to the superclass by the constructor.
   */
  public static final ProtoAdapter<RetSearchDoubleAttention> ADAPTER = new ProtoAdapter_RetSearchDoubleAttention();

  private static final long serialVersionUID = 0L;

  public final List<AttentionData> List;

  public RetSearchDoubleAttention(List<AttentionData> List) {
    this(List, ByteString.EMPTY);
  }

  public RetSearchDoubleAttention(List<AttentionData> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field gets an immutable copy, independent of the list the caller passed.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies into a fresh mutable list so the builder can change it without touching this message.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The next line replaces the first ", " with the class name; an empty list leaves the buffer
    // empty, and replace(0, 2, ...) then still gives "RetSearchDoubleAttention{}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetSearchDoubleAttention{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearchDoubleAttention, Builder> {
    public List<AttentionData> List;

    public Builder(boolean z) {
      // Decode appends to this list, so it must start empty and mutable.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<AttentionData> List) {
      Internal.checkElementsNotNull(List);
      // Only the elements are checked; the caller's list is stored by reference until build()
      // copies it.
      this.List = List;
      return this;
    }

    @Override
    public RetSearchDoubleAttention build() {
      return new RetSearchDoubleAttention(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearchDoubleAttention extends ProtoAdapter<RetSearchDoubleAttention> {
    ProtoAdapter_RetSearchDoubleAttention() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearchDoubleAttention.class);
    }

    @Override
    public int encodedSize(RetSearchDoubleAttention value) {
      // Needs to match encode exactly: the tag-1 item entries plus the unknown-field bytes.
      return AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearchDoubleAttention value) throws IOException {
      AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearchDoubleAttention decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Keeps reading until nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field puts one item in each tag-1 record, so items are appended in arrival
          // order.
          case 1: builder.List.add(AttentionData.ADAPTER.decode(reader)); break;
          default: {
            // A tag not defined here is decoded by the raw adapter for its encoding and stored as
            // an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage through the token and must follow the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearchDoubleAttention redact(RetSearchDoubleAttention value) {
      Builder builder = value.newBuilder();
      // Items are redacted through their adapter and unknown fields cleared, leaving only the
      // redacted list.
      Internal.redactElements(builder.List, AttentionData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
