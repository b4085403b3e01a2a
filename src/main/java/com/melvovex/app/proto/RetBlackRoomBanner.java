/*
 * Wraps a repeated field of BannerNode entries in a Wire protobuf message, with a builder and a
 * private adapter. The adapter writes each entry under tag 1 followed by stored unknown bytes. It
 * reads by appending one entry per tag-1 record and keeping other tags as unknown fields. The
 * message list is an immutable copy, while newBuilder gives a mutable copy for editing.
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

public final class RetBlackRoomBanner extends Message<RetBlackRoomBanner, RetBlackRoomBanner.Builder> {
  public static final ProtoAdapter<RetBlackRoomBanner> ADAPTER = new ProtoAdapter_RetBlackRoomBanner();

  private static final long serialVersionUID = 0L;

  public final List<BannerNode> BannerNodes;

  public RetBlackRoomBanner(List<BannerNode> BannerNodes) {
    this(BannerNodes, ByteString.EMPTY);
  }

  public RetBlackRoomBanner(List<BannerNode> BannerNodes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later edits to the list passed in cannot change this
    // message.
    this.BannerNodes = Internal.immutableCopyOf("BannerNodes", BannerNodes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder works on its own mutable copy, leaving this message's list intact.
    builder.BannerNodes = Internal.copyOf("BannerNodes", BannerNodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!BannerNodes.isEmpty()) builder.append(", B=").append(BannerNodes);
    // Replaces the leading ", " with the class name; with no entries it yields
    // "RetBlackRoomBanner{}".
    return builder.replace(0, 2, "RetBlackRoomBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBlackRoomBanner, Builder> {
    public List<BannerNode> BannerNodes;

    public Builder(boolean forDecoding) {
      // Starts as an empty mutable list for either kind of builder, ready for decode to append to.
      BannerNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder BannerNodes(List<BannerNode> BannerNodes) {
      // Rejects null entries, then keeps the list itself by reference until build copies it.
      Internal.checkElementsNotNull(BannerNodes);
      this.BannerNodes = BannerNodes;
      return this;
    }

    @Override
    public RetBlackRoomBanner build() {
      return new RetBlackRoomBanner(BannerNodes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBlackRoomBanner extends ProtoAdapter<RetBlackRoomBanner> {
    ProtoAdapter_RetBlackRoomBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBlackRoomBanner.class);
    }

    @Override
    public int encodedSize(RetBlackRoomBanner value) {
      // Counts each entry as its own tag-1, length-prefixed record; an empty list contributes 0.
      return BannerNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.BannerNodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBlackRoomBanner value) throws IOException {
      BannerNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.BannerNodes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBlackRoomBanner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one decoded entry, so entries keep their wire order.
          case 1: builder.BannerNodes.add(BannerNode.ADAPTER.decode(reader)); break;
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
    public RetBlackRoomBanner redact(RetBlackRoomBanner value) {
      Builder builder = value.newBuilder();
      // Redacts each entry in the builder's copy and drops unknown fields, leaving the input
      // message as it was.
      Internal.redactElements(builder.BannerNodes, BannerNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
