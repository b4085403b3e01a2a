/*
 * Wraps a repeated HuDongNode field, tag 1, in a Wire protobuf message. The constructor stores an
 * unmodifiable copy of the list. Builder holds a mutable list that decode appends to, and build
 * hands that list back to the constructor for copying.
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

/**
 * 互动
 */
public final class HuDongMsg extends Message<HuDongMsg, HuDongMsg.Builder> {
  public static final ProtoAdapter<HuDongMsg> ADAPTER = new ProtoAdapter_HuDongMsg();

  private static final long serialVersionUID = 0L;

  public final List<HuDongNode> list;

  public HuDongMsg(List<HuDongNode> list) {
    this(list, ByteString.EMPTY);
  }

  public HuDongMsg(List<HuDongNode> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // newBuilder gets a fresh mutable copy, so adding to builder.list never changes this message's
    // list.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, giving HuDongMsg{}.
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "HuDongMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_HuDongMsg extends ProtoAdapter<HuDongMsg> {
    ProtoAdapter_HuDongMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, HuDongMsg.class);
    }

    @Override
    public int encodedSize(HuDongMsg value) {
      // An empty list contributes 0 bytes. Each element costs a tag key, a length prefix and the
      // node's own encoded size, all summed by the repeated adapter.
      return HuDongNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HuDongMsg value) throws IOException {
      HuDongNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HuDongMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded and appended, so nodes keep their wire order and repeated
          // occurrences accumulate rather than replace.
          case 1: builder.list.add(HuDongNode.ADAPTER.decode(reader)); break;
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
    public HuDongMsg redact(HuDongMsg value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each node in the builder's list with its redacted form from
      // HuDongNode's adapter.
      Internal.redactElements(builder.list, HuDongNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<HuDongMsg, Builder> {
    public List<HuDongNode> list;

    public Builder() {
      list = Internal.newMutableList();
    }

    public Builder(boolean setDefaults) {
      this();
    }

    public Builder list(List<HuDongNode> list) {
      // Null elements are rejected here. The list itself is stored without copying until build, so
      // later changes to the caller's list show up in the next build.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public HuDongMsg build() {
      return new HuDongMsg(list, super.buildUnknownFields());
    }
  }
}
