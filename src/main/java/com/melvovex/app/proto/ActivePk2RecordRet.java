/*
 * Wraps a repeated list of ActivePk2RecordNode messages as field 1 and converts it to and from
 * protobuf bytes. Decode appends each field-1 entry to the builder's list and hands the list to
 * build, and the constructor stores an immutable copy of it. Each node is decoded through
 * ActivePk2RecordNode.ADAPTER, so if any one node lacks a required field, the whole list fails to
 * decode.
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

public final class ActivePk2RecordRet extends Message<ActivePk2RecordRet, ActivePk2RecordRet.Builder> {
  public static final ProtoAdapter<ActivePk2RecordRet> ADAPTER = new ProtoAdapter_ActivePk2RecordRet();

  private static final long serialVersionUID = 0L;

  public final List<ActivePk2RecordNode> Records;

  public ActivePk2RecordRet(List<ActivePk2RecordNode> Records) {
    this(Records, ByteString.EMPTY);
  }

  public ActivePk2RecordRet(List<ActivePk2RecordNode> Records, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is rejected. An empty list gives a message whose toString is
    // ActivePk2RecordRet{}.
    this.Records = Internal.immutableCopyOf("Records", Records);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so edits made through it leave this message's list
    // untouched.
    builder.Records = Internal.copyOf("Records", Records);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Records.isEmpty()) builder.append(", R=").append(Records);
    return builder.replace(0, 2, "ActivePk2RecordRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2RecordRet, Builder> {
    public List<ActivePk2RecordNode> Records;

    public Builder(boolean z) {
      // The list starts empty for both constructors, and build needs no required-field check
      // because an empty list is valid.
      Records = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Records(List<ActivePk2RecordNode> Records) {
      // Null elements are rejected here, but the caller's list is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(Records);
      this.Records = Records;
      return this;
    }

    @Override
    public ActivePk2RecordRet build() {
      return new ActivePk2RecordRet(Records, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2RecordRet extends ProtoAdapter<ActivePk2RecordRet> {
    ProtoAdapter_ActivePk2RecordRet() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2RecordRet.class);
    }

    @Override
    public int encodedSize(ActivePk2RecordRet value) {
      // Each node is written as a separate tag-1 entry holding its own length-prefixed bytes, so
      // an empty list contributes zero bytes.
      return ActivePk2RecordNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Records)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2RecordRet value) throws IOException {
      ActivePk2RecordNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Records);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2RecordRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Records.add(ActivePk2RecordNode.ADAPTER.decode(reader)); break;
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
    public ActivePk2RecordRet redact(ActivePk2RecordRet value) {
      Builder builder = value.newBuilder();
      // Redacting each node also redacts the users inside it, through ActivePk2RecordNode's
      // adapter.
      Internal.redactElements(builder.Records, ActivePk2RecordNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
