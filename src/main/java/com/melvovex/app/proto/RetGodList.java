/*
 * Carries an optional Total and a list of GodListNode entries as an immutable Wire protobuf
 * message. The adapter writes Total as uint32 under tag 1 only when it is set and the nodes under
 * tag 2, followed by unknown fields. Decoding presets Total to 0 through Builder(true), so a
 * decoded message has Total 0 when tag 1 is absent, and build checks no field.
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

public final class RetGodList extends Message<RetGodList, RetGodList.Builder> {
  public static final ProtoAdapter<RetGodList> ADAPTER = new ProtoAdapter_RetGodList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final Integer Total;

  public final List<GodListNode> list;

  public RetGodList(Integer Total, List<GodListNode> list) {
    this(Total, list, ByteString.EMPTY);
  }

  public RetGodList(Integer Total, List<GodListNode> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Total = Total;
    // The nodes are kept as an immutable copy; newBuilder hands out a mutable copy again, so edits
    // to a builder never reach this message.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Total = Total;
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part opens with ", " for the replace below; e.g. Total 5 and no nodes give
    // RetGodList{T=5}, and a null Total with no nodes gives RetGodList{}.
    if (Total != null) builder.append(", T=").append(Total);
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetGodList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGodList, Builder> {
    public Integer Total;

    public List<GodListNode> list;

    public Builder(boolean withDefaults) {
      list = Internal.newMutableList();
      // Decoding starts from the proto default for Total
      if (withDefaults) {
        Total = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    /**
     * Keeps the caller's list itself after checking its elements are non-null; the constructor
     * copies it at build time.
     */
    public Builder list(List<GodListNode> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGodList build() {
      return new RetGodList(Total, list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGodList extends ProtoAdapter<RetGodList> {
    ProtoAdapter_RetGodList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGodList.class);
    }

    @Override
    public int encodedSize(RetGodList value) {
      // Counts tag 1 only when Total is set, matching encode so the length prefix agrees with the
      // bytes written.
      return (value.Total != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Total) : 0)
          + GodListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGodList value) throws IOException {
      if (value.Total != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Total);
      GodListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGodList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A Total above 2147483647 comes back as a negative int because UINT32 is read into a
          // Java int.
          case 1: builder.Total(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 holds one node, added in arrival order.
          case 2: builder.list.add(GodListNode.ADAPTER.decode(reader)); break;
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
    public RetGodList redact(RetGodList value) {
      Builder builder = value.newBuilder();
      // Nodes are redacted through their own adapter and unknown fields removed; Total is left
      // unchanged.
      Internal.redactElements(builder.list, GodListNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
