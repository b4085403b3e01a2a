/*
 * Wraps one repeated list of BillNode entries under field 1 as an immutable message with a builder
 * and a wire adapter. Nothing is required, so input without field 1 decodes to an empty list, and
 * unrecognised fields are kept and written back after the list.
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

public final class RetBill extends Message<RetBill, RetBill.Builder> {
  public static final ProtoAdapter<RetBill> ADAPTER = new ProtoAdapter_RetBill();

  private static final long serialVersionUID = 0L;

  public final List<BillNode> BillList;

  public RetBill(List<BillNode> BillList) {
    this(BillList, ByteString.EMPTY);
  }

  public RetBill(List<BillNode> BillList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.BillList = Internal.immutableCopyOf("BillList", BillList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.BillList = Internal.copyOf("BillList", BillList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended. replace(0, 2, ...) on the empty buffer still yields
    // "RetBill{}" because StringBuilder.replace clamps the end index to the length.
    if (!BillList.isEmpty()) builder.append(", B=").append(BillList);
    return builder.replace(0, 2, "RetBill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBill, Builder> {
    public List<BillNode> BillList;

    public Builder(boolean z) {
      // Starts with an empty mutable list so that decode can append through BillList.add.
      BillList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder BillList(List<BillNode> BillList) {
      // Rejects null elements but stores the caller's list itself rather than a copy.
      Internal.checkElementsNotNull(BillList);
      this.BillList = BillList;
      return this;
    }

    @Override
    public RetBill build() {
      // Nothing is checked here, so a builder with no entries builds a message with an empty list.
      return new RetBill(BillList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBill extends ProtoAdapter<RetBill> {
    ProtoAdapter_RetBill() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBill.class);
    }

    @Override
    public int encodedSize(RetBill value) {
      // Each element costs its key, its length prefix and its own size, and an empty list adds 0.
      return BillNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.BillList) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBill value) throws IOException {
      BillNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.BillList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field 1 occurrence is appended in wire order.
          case 1: builder.BillList.add(BillNode.ADAPTER.decode(reader)); break;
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
    public RetBill redact(RetBill value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted by the BillNode adapter, and unknown fields are dropped.
      Internal.redactElements(builder.BillList, BillNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
