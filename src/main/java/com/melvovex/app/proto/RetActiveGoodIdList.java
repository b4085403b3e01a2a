/*
 * Wraps a repeated unsigned 32-bit field, List, as a protobuf message with a shared ADAPTER. Every
 * Builder starts with a mutable list, and decode appends one value to it for each occurrence of
 * tag 1. The message constructor stores the result of Internal.immutableCopyOf. newBuilder hands
 * the contents back through Internal.copyOf so they can be edited and rebuilt. Unrecognised tags
 * are kept and written after the list.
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

public final class RetActiveGoodIdList extends Message<RetActiveGoodIdList, RetActiveGoodIdList.Builder> {
  public static final ProtoAdapter<RetActiveGoodIdList> ADAPTER = new ProtoAdapter_RetActiveGoodIdList();

  private static final long serialVersionUID = 0L;

  /**
   * The field is named List, like its type. Java keeps field names and type names apart, so the
   * declaration compiles.
   */
  public final List<Integer> List;

  public RetActiveGoodIdList(List<Integer> List) {
    this(List, ByteString.EMPTY);
  }

  public RetActiveGoodIdList(List<Integer> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no ids prints "RetActiveGoodIdList{}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetActiveGoodIdList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveGoodIdList, Builder> {
    public List<Integer> List;

    public Builder(boolean withDefaults) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<Integer> List) {
      // Null elements are rejected here, before they could reach the encoder. The list object
      // itself is stored as given until build().
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetActiveGoodIdList build() {
      return new RetActiveGoodIdList(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveGoodIdList extends ProtoAdapter<RetActiveGoodIdList> {
    ProtoAdapter_RetActiveGoodIdList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveGoodIdList.class);
    }

    @Override
    public int encodedSize(RetActiveGoodIdList value) {
      // Each element is written with its own tag rather than packed. For example, List [1, 200]
      // costs 2 bytes for 1 and 3 bytes for 200, 5 in total. An empty list costs nothing.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveGoodIdList value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveGoodIdList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Values are appended in arrival order, and duplicates are kept. This relies on the
          // mutable list that the Builder constructor creates regardless of withDefaults.
          case 1: builder.List.add(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RetActiveGoodIdList redact(RetActiveGoodIdList value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
