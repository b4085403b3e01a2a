/*
 * Defines a reply carrying a list of BannerNode entries under tag 1, along with the Builder that
 * assembles it and the adapter that converts it to and from the wire format. decode gathers each
 * tag-1 entry into the builder's list in arrival order, stores any other tag as an unknown field,
 * and builds a message holding an immutable copy. encode and encodedSize cover the same parts in
 * the same order, so the declared size matches the bytes written.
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

public final class RetHotRoomBanner extends Message<RetHotRoomBanner, RetHotRoomBanner.Builder> {
  public static final ProtoAdapter<RetHotRoomBanner> ADAPTER = new ProtoAdapter_RetHotRoomBanner();

  private static final long serialVersionUID = 0L;

  public final List<BannerNode> BannerNodes;

  public RetHotRoomBanner(List<BannerNode> BannerNodes) {
    this(BannerNodes, ByteString.EMPTY);
  }

  public RetHotRoomBanner(List<BannerNode> BannerNodes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means later edits to a builder's list cannot alter a built message.
    this.BannerNodes = Internal.immutableCopyOf("BannerNodes", BannerNodes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // newBuilder works on its own mutable copy, so adding nodes to the builder leaves this message
    // as it was.
    builder.BannerNodes = Internal.copyOf("BannerNodes", BannerNodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the list is empty nothing is appended, and replace on the empty builder gives
    // RetHotRoomBanner{}.
    if (!BannerNodes.isEmpty()) builder.append(", B=").append(BannerNodes);
    return builder.replace(0, 2, "RetHotRoomBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHotRoomBanner, Builder> {
    public List<BannerNode> BannerNodes;

    public Builder(boolean z) {
      // The list is created for every builder, whatever the flag, because decode appends to it
      // directly.
      BannerNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder BannerNodes(List<BannerNode> BannerNodes) {
      Internal.checkElementsNotNull(BannerNodes);
      this.BannerNodes = BannerNodes;
      return this;
    }

    @Override
    public RetHotRoomBanner build() {
      return new RetHotRoomBanner(BannerNodes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHotRoomBanner extends ProtoAdapter<RetHotRoomBanner> {
    ProtoAdapter_RetHotRoomBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHotRoomBanner.class);
    }

    @Override
    public int encodedSize(RetHotRoomBanner value) {
      // For example, an empty list contributes 0 bytes, so a message with no nodes and no unknown
      // fields has an encodedSize of 0.
      return BannerNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.BannerNodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHotRoomBanner value) throws IOException {
      BannerNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.BannerNodes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHotRoomBanner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.BannerNodes.add(BannerNode.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the nested message opened by beginMessage, and the token from that call must
      // be passed back.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetHotRoomBanner redact(RetHotRoomBanner value) {
      Builder builder = value.newBuilder();
      // Element redaction and the clearing of unknown fields happen on the builder's copy before a
      // new message is built.
      Internal.redactElements(builder.BannerNodes, BannerNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
