/*
 * Defines a Wire protobuf message that holds a repeated list of GodOrderNode entries (tag 1) and a
 * required int32 Count (tag 2). Instances are immutable. Changes go through newBuilder, which
 * copies the list into a mutable Builder, and build, which rejects a missing Count. The nested
 * adapter computes the size of, writes and reads the wire form. It keeps unrecognised tags as
 * unknown fields, so they come back out on re-encode.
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

public final class RetGodOrderList extends Message<RetGodOrderList, RetGodOrderList.Builder> {
  public static final ProtoAdapter<RetGodOrderList> ADAPTER = new ProtoAdapter_RetGodOrderList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  public final List<GodOrderNode> OrderNodes;

  public final Integer Count;

  public RetGodOrderList(List<GodOrderNode> OrderNodes, Integer Count) {
    this(OrderNodes, Count, ByteString.EMPTY);
  }

  public RetGodOrderList(List<GodOrderNode> OrderNodes, Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so later edits to the caller's list or to a builder's list do not
    // reach this message.
    this.OrderNodes = Internal.immutableCopyOf("OrderNodes", OrderNodes);
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits made through the builder leave this message
    // unchanged.
    builder.OrderNodes = Internal.copyOf("OrderNodes", OrderNodes);
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!OrderNodes.isEmpty()) builder.append(", O=").append(OrderNodes);
    builder.append(", C=").append(Count);
    // Each field is appended with a leading ", ", and the first two characters are swapped for the
    // class prefix. Count is always appended, so there are always two characters to replace.
    // Example: an empty list with Count 3 gives ", C=3", which becomes RetGodOrderList{C=3}.
    return builder.replace(0, 2, "RetGodOrderList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGodOrderList, Builder> {
    public List<GodOrderNode> OrderNodes;

    public Integer Count;

    /**
     * The flag is not read. Both constructors start with an empty mutable list so decode can add
     * nodes one at a time.
     */
    public Builder(boolean z) {
      OrderNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder OrderNodes(List<GodOrderNode> OrderNodes) {
      // Throws on a null list or a null element before storing it. The list is held by reference
      // until build copies it.
      Internal.checkElementsNotNull(OrderNodes);
      this.OrderNodes = OrderNodes;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public RetGodOrderList build() {
      // Count is the only required field; an empty OrderNodes list builds without error.
      if (Count == null) {
        throw Internal.missingRequiredFields(Count, "C");
      }
      return new RetGodOrderList(OrderNodes, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGodOrderList extends ProtoAdapter<RetGodOrderList> {
    ProtoAdapter_RetGodOrderList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGodOrderList.class);
    }

    @Override
    public int encodedSize(RetGodOrderList value) {
      // Must equal exactly what encode writes: the tagged size of each field plus the raw unknown
      // bytes.
      return GodOrderNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.OrderNodes)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGodOrderList value) throws IOException {
      GodOrderNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.OrderNodes);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGodOrderList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tag 1 may repeat, and each occurrence
      // appends one node in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.OrderNodes.add(GodOrderNode.ADAPTER.decode(reader)); break;
          case 2: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the adapter for its wire encoding and kept on the builder
            // rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if tag 2 never appeared, so a payload without Count fails to decode.
      return builder.build();
    }

    @Override
    public RetGodOrderList redact(RetGodOrderList value) {
      Builder builder = value.newBuilder();
      // Replaces each node with its redacted form. Count is copied through, so build still
      // succeeds.
      Internal.redactElements(builder.OrderNodes, GodOrderNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
