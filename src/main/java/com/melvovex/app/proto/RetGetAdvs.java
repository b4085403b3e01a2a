/*
 * Defines a Wire protobuf response with one repeated field, a list of AdvsPopupWindow messages
 * under tag 1, and no required fields. Decoding appends each tag-1 record to the builder's list,
 * keeps other tags as unknown fields, and ends with build, which adds no checks of its own; encode
 * writes the list followed by the preserved unknown bytes.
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

public final class RetGetAdvs extends Message<RetGetAdvs, RetGetAdvs.Builder> {
  public static final ProtoAdapter<RetGetAdvs> ADAPTER = new ProtoAdapter_RetGetAdvs();

  private static final long serialVersionUID = 0L;

  public final List<AdvsPopupWindow> Windows;

  public RetGetAdvs(List<AdvsPopupWindow> Windows) {
    this(Windows, ByteString.EMPTY);
  }

  public RetGetAdvs(List<AdvsPopupWindow> Windows, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The decode builder always starts with an empty list, so a message with no tag-1 records ends
    // up with an empty Windows list.
    this.Windows = Internal.immutableCopyOf("Windows", Windows);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Windows = Internal.copyOf("Windows", Windows);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no windows the builder stays empty and replace yields "RetGetAdvs{}".
    if (!Windows.isEmpty()) builder.append(", W=").append(Windows);
    return builder.replace(0, 2, "RetGetAdvs{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetAdvs, Builder> {
    public List<AdvsPopupWindow> Windows;

    public Builder(boolean forDecoding) {
      Windows = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Windows(List<AdvsPopupWindow> Windows) {
      // Null elements are rejected here; the list is kept as given and wrapped as immutable only
      // when build runs.
      Internal.checkElementsNotNull(Windows);
      this.Windows = Windows;
      return this;
    }

    @Override
    public RetGetAdvs build() {
      return new RetGetAdvs(Windows, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetAdvs extends ProtoAdapter<RetGetAdvs> {
    ProtoAdapter_RetGetAdvs() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetAdvs.class);
    }

    @Override
    public int encodedSize(RetGetAdvs value) {
      // An empty list adds 0 bytes, so a message with no windows and no unknown fields encodes to
      // nothing.
      return AdvsPopupWindow.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Windows)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetAdvs value) throws IOException {
      AdvsPopupWindow.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Windows);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetAdvs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one window and appends it, keeping wire order.
          case 1: builder.Windows.add(AdvsPopupWindow.ADAPTER.decode(reader)); break;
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
    public RetGetAdvs redact(RetGetAdvs value) {
      Builder builder = value.newBuilder();
      // Each window is redacted through its own adapter before this message's unknown fields are
      // dropped.
      Internal.redactElements(builder.Windows, AdvsPopupWindow.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
