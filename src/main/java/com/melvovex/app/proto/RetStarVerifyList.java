/*
 * Holds a repeated list of RetStarVerifyDetail messages, on field tag 1, as an immutable Wire
 * protobuf message. The detail adapter writes each list entry as a nested length-delimited message
 * and also sizes, decodes and redacts the entries. Its decoding rules therefore apply to every
 * element, such as absent fields becoming 0.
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

public final class RetStarVerifyList extends Message<RetStarVerifyList, RetStarVerifyList.Builder> {
  public static final ProtoAdapter<RetStarVerifyList> ADAPTER = new ProtoAdapter_RetStarVerifyList();

  private static final long serialVersionUID = 0L;

  public final List<RetStarVerifyDetail> Lists;

  public RetStarVerifyList(List<RetStarVerifyDetail> Lists) {
    this(Lists, ByteString.EMPTY);
  }

  public RetStarVerifyList(List<RetStarVerifyDetail> Lists, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Frozen as an immutable copy, so the message cannot change after construction.
    this.Lists = Internal.immutableCopyOf("Lists", Lists);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Lists = Internal.copyOf("Lists", Lists);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, and the replace then turns the empty buffer into
    // RetStarVerifyList{}.
    if (!Lists.isEmpty()) builder.append(", L=").append(Lists);
    return builder.replace(0, 2, "RetStarVerifyList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarVerifyList, Builder> {
    public List<RetStarVerifyDetail> Lists;

    public Builder(boolean z) {
      Lists = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Set 'Lists' field
     */
    public Builder Lists(List<RetStarVerifyDetail> Lists) {
      Internal.checkElementsNotNull(Lists);
      // Stores the caller's list without copying; build() makes the copy.
      this.Lists = Lists;
      return this;
    }

    @Override
    public RetStarVerifyList build() {
      return new RetStarVerifyList(Lists, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarVerifyList extends ProtoAdapter<RetStarVerifyList> {
    ProtoAdapter_RetStarVerifyList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarVerifyList.class);
    }

    @Override
    public int encodedSize(RetStarVerifyList value) {
      // Each entry counts its own nested size plus its tag and length prefix. These are summed
      // over the list and added to the unknown fields' bytes, and the total must match what encode
      // writes.
      return RetStarVerifyDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Lists)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarVerifyList value) throws IOException {
      RetStarVerifyDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Lists);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarVerifyList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence is one entry, decoded as a whole nested message and appended in
          // wire order.
          case 1: builder.Lists.add(RetStarVerifyDetail.ADAPTER.decode(reader)); break;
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
    public RetStarVerifyList redact(RetStarVerifyList value) {
      Builder builder = value.newBuilder();
      // Replaces each entry in the builder's copied list with its redacted form, which strips each
      // detail's unknown fields. The original message's list is not touched, since newBuilder
      // handed out a copy.
      Internal.redactElements(builder.Lists, RetStarVerifyDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
