/*
 * Wire protobuf message pairing an optional uint64 total at tag 1 with a repeated GodOrderNode
 * list at tag 2. Builder gathers the values, and build hands them with any unknown fields to the
 * three-argument constructor. The nested adapter sizes, encodes, decodes and redacts instances,
 * decoding into a Builder(true) before calling build. Unknown tags survive decode and are written
 * again after the known fields.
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

public final class RetUserOrderList extends Message<RetUserOrderList, RetUserOrderList.Builder> {
  public static final ProtoAdapter<RetUserOrderList> ADAPTER = new ProtoAdapter_RetUserOrderList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public final Long total;

  public final List<GodOrderNode> list;

  public RetUserOrderList(Long total, List<GodOrderNode> list) {
    this(total, list, ByteString.EMPTY);
  }

  public RetUserOrderList(Long total, List<GodOrderNode> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    // The builder gets its own list, so redact can rewrite elements through builder.list without
    // touching this message's list.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null total and an empty list are left out; with both absent the output is
    // "RetUserOrderList{}".
    if (total != null) builder.append(", t=").append(total);
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetUserOrderList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserOrderList, Builder> {
    public Long total;

    public List<GodOrderNode> list;

    // When set, scalar fields start at their proto defaults (used for decoding).
    public Builder(boolean z) {
      list = Internal.newMutableList();
      if (z) {
        total = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder list(List<GodOrderNode> list) {
      // Rejects a list that holds null elements; the list itself is kept by reference until build.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetUserOrderList build() {
      return new RetUserOrderList(total, list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserOrderList extends ProtoAdapter<RetUserOrderList> {
    ProtoAdapter_RetUserOrderList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserOrderList.class);
    }

    @Override
    public int encodedSize(RetUserOrderList value) {
      // This must agree byte for byte with encode: total 5 costs one tag byte and one varint byte,
      // 2 bytes, and each list element adds its tag, length prefix and body.
      return (value.total != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.total) : 0)
          + GodOrderNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserOrderList value) throws IOException {
      if (value.total != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.total);
      GodOrderNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserOrderList decode(ProtoReader reader) throws IOException {
      // total is preset to 0, so decoding a payload without tag 1 yields 0 rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.total(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            // Each tag 2 record appends one node in wire order, and no node is removed as a
            // duplicate.
            builder.list.add(GodOrderNode.ADAPTER.decode(reader));
            break;
          }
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
    public RetUserOrderList redact(RetUserOrderList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, GodOrderNode.ADAPTER);
      // Each GodOrderNode is redacted through its own adapter and the unknown fields are dropped,
      // while total is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
