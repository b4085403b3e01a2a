/*
 * Carries a protobuf message with one repeated field, tag 1, of FanData entries, and encodes and
 * decodes it through Wire. The adapter builds up a Builder from the tags it reads, and build()
 * yields the immutable message; newBuilder() reverses this for edits. Unknown tags found during
 * decode are kept and written back after the list.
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

public final class RetSearchFans extends Message<RetSearchFans, RetSearchFans.Builder> {
  /**
   * Codec for this message, shared by all instances and passed to the superclass.
   */
  public static final ProtoAdapter<RetSearchFans> ADAPTER = new ProtoAdapter_RetSearchFans();

  private static final long serialVersionUID = 0L;

  public final List<FanData> List;

  public RetSearchFans(List<FanData> List) {
    this(List, ByteString.EMPTY);
  }

  public RetSearchFans(List<FanData> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so the caller's list can change later without affecting the message.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder works on its own mutable copy, so this message stays unchanged.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The first ", " is replaced by the class name below; empty gives "RetSearchFans{}", one entry
    // gives "RetSearchFans{L=[...]}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetSearchFans{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSearchFans, Builder> {
    public List<FanData> List;

    public Builder(boolean z) {
      // Starts empty and mutable so decode can append entries.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<FanData> List) {
      Internal.checkElementsNotNull(List);
      // Only the elements are checked; the list is kept by reference until build() copies it.
      this.List = List;
      return this;
    }

    @Override
    public RetSearchFans build() {
      return new RetSearchFans(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSearchFans extends ProtoAdapter<RetSearchFans> {
    ProtoAdapter_RetSearchFans() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSearchFans.class);
    }

    @Override
    public int encodedSize(RetSearchFans value) {
      // Size of the tag-1 entries plus the unknown-field bytes; must match encode.
      return FanData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSearchFans value) throws IOException {
      FanData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSearchFans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Ends when nextTag reports -1 at the end of the message span.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One entry per tag-1 record, appended in wire order.
          case 1: builder.List.add(FanData.ADAPTER.decode(reader)); break;
          default: {
            // Undefined tags are read with the raw adapter for their encoding and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span for this token, after the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSearchFans redact(RetSearchFans value) {
      Builder builder = value.newBuilder();
      // Redacts each entry through its adapter, then drops unknown fields from the copy.
      Internal.redactElements(builder.List, FanData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
