/*
 * Wraps a repeated list of LogOffConditions as a Wire protobuf message on field tag 1. The nested
 * adapter sizes, writes and reads the wire bytes and hands each element to
 * LogOffConditions.ADAPTER. The Builder collects elements while decoding, and build() freezes them
 * into the message's immutable list. Unrecognised tags are kept as unknown fields and written back
 * after the list, so re-encoding keeps data this class does not model.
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

public final class RetLogOffConditions extends Message<RetLogOffConditions, RetLogOffConditions.Builder> {
  public static final ProtoAdapter<RetLogOffConditions> ADAPTER = new ProtoAdapter_RetLogOffConditions();

  private static final long serialVersionUID = 0L;

  public final List<LogOffConditions> Conditions;

  public RetLogOffConditions(List<LogOffConditions> Conditions) {
    this(Conditions, ByteString.EMPTY);
  }

  public RetLogOffConditions(List<LogOffConditions> Conditions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list or a builder's list do not
    // reach this message.
    this.Conditions = Internal.immutableCopyOf("Conditions", Conditions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits made through it leave this message
    // unchanged.
    builder.Conditions = Internal.copyOf("Conditions", Conditions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Conditions.isEmpty()) builder.append(", C=").append(Conditions);
    // Swaps the leading ", " for the class prefix. With an empty list the buffer is empty, replace
    // clamps the end to 0, and the result is "RetLogOffConditions{}".
    return builder.replace(0, 2, "RetLogOffConditions{").append('}').toString();
  }

  private static final class ProtoAdapter_RetLogOffConditions extends ProtoAdapter<RetLogOffConditions> {
    ProtoAdapter_RetLogOffConditions() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLogOffConditions.class);
    }

    @Override
    public int encodedSize(RetLogOffConditions value) {
      // The repeated size counts a tag and a length prefix for each element, plus the unknown
      // bytes kept from decoding.
      return LogOffConditions.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Conditions) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetLogOffConditions value) throws IOException {
      LogOffConditions.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Conditions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLogOffConditions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so elements keep their wire order and
          // duplicates are kept.
          case 1: builder.Conditions.add(LogOffConditions.ADAPTER.decode(reader)); break;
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
    public RetLogOffConditions redact(RetLogOffConditions value) {
      Builder builder = value.newBuilder();
      // Redacts every element in place inside the builder's copied list, then drops unknown fields
      // because their content cannot be inspected.
      Internal.redactElements(builder.Conditions, LogOffConditions.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetLogOffConditions, Builder> {
    public List<LogOffConditions> Conditions;

    public Builder(boolean z) {
      // The flag is ignored; both constructors start with an empty mutable list so that decode can
      // append to it.
      Conditions = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Conditions(List<LogOffConditions> Conditions) {
      Internal.checkElementsNotNull(Conditions);
      // Keeps the caller's list itself rather than a copy; build() makes the immutable copy.
      this.Conditions = Conditions;
      return this;
    }

    @Override
    public RetLogOffConditions build() {
      return new RetLogOffConditions(Conditions, super.buildUnknownFields());
    }
  }
}
