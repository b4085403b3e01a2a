/*
 * Represents a protobuf message with one repeated field, tag 1, of AttentionData items, and
 * serializes it through Wire. The adapter decodes tags into a Builder and build() produces the
 * immutable message, while newBuilder() turns a message back into an editable Builder. Unknown
 * tags met while decoding are stored and re-emitted after the list when encoding.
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

public final class RetSearchAttention extends Message<RetSearchAttention, RetSearchAttention.Builder> {
  /**
   * Codec shared by every instance; the constructor passes it to the superclass.
   */
  public static final ProtoAdapter<RetSearchAttention> ADAPTER = new ProtoAdapter_RetSearchAttention();

  private static final long serialVersionUID = 0L;

  public final List<AttentionData> List;

  public RetSearchAttention(List<AttentionData> List) {
    this(List, ByteString.EMPTY);
  }

  public RetSearchAttention(List<AttentionData> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so the message does not change if the caller's list does.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A separate mutable copy for the builder, so its edits stay out of this message.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Parts are prefixed with ", " and the first prefix is replaced by the class name below; for
    // an empty list the result is "RetSearchAttention{}", and for two items
    // "RetSearchAttention{L=[a, b]}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetSearchAttention{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearchAttention, Builder> {
    public List<AttentionData> List;

    public Builder(boolean z) {
      // Empty mutable list so decode can add items one by one.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<AttentionData> List) {
      Internal.checkElementsNotNull(List);
      // Elements are checked, but the list itself is kept by reference; build() copies it.
      this.List = List;
      return this;
    }

    @Override
    public RetSearchAttention build() {
      return new RetSearchAttention(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearchAttention extends ProtoAdapter<RetSearchAttention> {
    ProtoAdapter_RetSearchAttention() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearchAttention.class);
    }

    @Override
    public int encodedSize(RetSearchAttention value) {
      // Sum of the tagged item entries and the unknown-field bytes; must stay in line with encode.
      return AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearchAttention value) throws IOException {
      AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearchAttention decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops over fields until nextTag gives -1 at the end of the message span.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record is one item, so repeated records append in wire order.
          case 1: builder.List.add(AttentionData.ADAPTER.decode(reader)); break;
          default: {
            // An undefined tag is read by the raw adapter for its encoding and kept on the builder
            // for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the span opened with this token, once every field has been read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearchAttention redact(RetSearchAttention value) {
      Builder builder = value.newBuilder();
      // Each item goes through its adapter's redaction, and unknown fields are removed from the
      // copy.
      Internal.redactElements(builder.List, AttentionData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
