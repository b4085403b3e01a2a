/*
 * Represents an immutable Wire protobuf message holding two repeated lists of RankListShowNode,
 * with a Builder to assemble it and a nested adapter to read and write it. Decoding fills a
 * Builder one tag at a time and then calls build, which hands the lists to the constructor to be
 * frozen. newBuilder goes the other way, copying the lists back into mutable form. Unrecognised
 * tags are carried along as unknownFields and written back after the known fields.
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

public final class RetRankListShow extends Message<RetRankListShow, RetRankListShow.Builder> {
  public static final ProtoAdapter<RetRankListShow> ADAPTER = new ProtoAdapter_RetRankListShow();

  private static final long serialVersionUID = 0L;

  public final List<RankListShowNode> Nodes;

  public final List<RankListShowNode> StarNodes;

  public RetRankListShow(List<RankListShowNode> Nodes, List<RankListShowNode> StarNodes) {
    this(Nodes, StarNodes, ByteString.EMPTY);
  }

  public RetRankListShow(List<RankListShowNode> Nodes, List<RankListShowNode> StarNodes,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf gives each list an unmodifiable copy, so a builder list changed after
    // build does not alter this message; a null list or a null element is rejected here.
    this.Nodes = Internal.immutableCopyOf("Nodes", Nodes);
    this.StarNodes = Internal.immutableCopyOf("StarNodes", StarNodes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies, so adding to or removing from the builder's lists leaves this message's
    // lists as they are.
    builder.Nodes = Internal.copyOf("Nodes", Nodes);
    builder.StarNodes = Internal.copyOf("StarNodes", StarNodes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!Nodes.isEmpty()) builder.append(", N=").append(Nodes);
    if (!StarNodes.isEmpty()) builder.append(", S=").append(StarNodes);
    // Each present list is prefixed with ", ", and the first two characters are then swapped for
    // the class name: Nodes=[a] with empty StarNodes gives "RetRankListShow{N=[a]}", and with both
    // lists empty the result is "RetRankListShow{}".
    return builder.replace(0, 2, "RetRankListShow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRankListShow, Builder> {
    public List<RankListShowNode> Nodes;

    public List<RankListShowNode> StarNodes;

    /**
     * Both constructors start with empty mutable lists, which decode needs because it appends to
     * them directly instead of going through the setters.
     */
    public Builder(boolean z) {
      Nodes = Internal.newMutableList();
      StarNodes = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Nodes(List<RankListShowNode> Nodes) {
      // Only the elements are checked here; the list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(Nodes);
      this.Nodes = Nodes;
      return this;
    }

    public Builder StarNodes(List<RankListShowNode> StarNodes) {
      Internal.checkElementsNotNull(StarNodes);
      this.StarNodes = StarNodes;
      return this;
    }

    @Override
    public RetRankListShow build() {
      return new RetRankListShow(Nodes, StarNodes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRankListShow extends ProtoAdapter<RetRankListShow> {
    ProtoAdapter_RetRankListShow() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRankListShow.class);
    }

    @Override
    public int encodedSize(RetRankListShow value) {
      return RankListShowNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Nodes)
          + RankListShowNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.StarNodes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRankListShow value) throws IOException {
      RankListShowNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Nodes);
      RankListShowNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.StarNodes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRankListShow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated field arrives as one tagged entry per element, so each tag 1 or 2 appends one
      // node; entries tagged 1, 2, 1 give Nodes two nodes in arrival order and StarNodes one.
      // nextTag returns -1 at the end of this message's bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Nodes.add(RankListShowNode.ADAPTER.decode(reader)); break;
          case 2: builder.StarNodes.add(RankListShowNode.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader can close this nested message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRankListShow redact(RetRankListShow value) {
      Builder builder = value.newBuilder();
      // Each node in both lists is replaced by that node adapter's redacted form, and the
      // preserved unknown bytes are dropped, since they could hold anything.
      Internal.redactElements(builder.Nodes, RankListShowNode.ADAPTER);
      Internal.redactElements(builder.StarNodes, RankListShowNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
