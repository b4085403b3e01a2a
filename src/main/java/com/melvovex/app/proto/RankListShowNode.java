/*
 * An immutable protobuf message holding a required int32 T (tag 1) and a repeated list of IDValue
 * entries, RankShow (tag 2). It is built through its Builder and serialized by the private
 * adapter. Decoding reads tags into a Builder, keeps unrecognised fields as unknown bytes and
 * calls build(), which rejects a message without T. Encoding writes T, then each list element,
 * then the unknown bytes. newBuilder hands out copies, so edits to a builder never reach a built
 * instance.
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

public final class RankListShowNode extends Message<RankListShowNode, RankListShowNode.Builder> {
  /**
   * Shared adapter for sizing, encoding and decoding; the superclass constructor receives it, so
   * Message-level encode calls route through it.
   */
  public static final ProtoAdapter<RankListShowNode> ADAPTER = new ProtoAdapter_RankListShowNode();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_T = 0;

  public final Integer T;

  public final List<IDValue> RankShow;

  public RankListShowNode(Integer T, List<IDValue> RankShow) {
    this(T, RankShow, ByteString.EMPTY);
  }

  public RankListShowNode(Integer T, List<IDValue> RankShow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.T = T;
    // Stored as an immutable copy, so later changes to the caller's or a builder's list don't
    // reach this message.
    this.RankShow = Internal.immutableCopyOf("RankShow", RankShow);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.T = T;
    // A mutable copy lets the builder, and decode, append elements without touching this message's
    // list.
    builder.RankShow = Internal.copyOf("RankShow", RankShow);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(T);
    if (!RankShow.isEmpty()) builder.append(", R=").append(RankShow);
    // The first ", " is swapped for the prefix: with T=5 and an empty list, ", T=5" becomes
    // "RankListShowNode{T=5}".
    return builder.replace(0, 2, "RankListShowNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RankListShowNode, Builder> {
    public Integer T;

    public List<IDValue> RankShow;

    /**
     * The flag is ignored: T gets no default and stays null, so build() throws unless tag 1 was
     * decoded or T() was called.
     */
    public Builder(boolean withDefaults) {
      this();
    }

    public Builder() {
      RankShow = Internal.newMutableList();
    }

    public Builder T(Integer T) {
      this.T = T;
      return this;
    }

    public Builder RankShow(List<IDValue> RankShow) {
      // Null elements are rejected here; the list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(RankShow);
      this.RankShow = RankShow;
      return this;
    }

    @Override
    public RankListShowNode build() {
      if (T == null) {
        // Only T is required; an empty RankShow list builds fine.
        throw Internal.missingRequiredFields(T, "T");
      }
      return new RankListShowNode(T, RankShow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RankListShowNode extends ProtoAdapter<RankListShowNode> {
    ProtoAdapter_RankListShowNode() {
      super(FieldEncoding.LENGTH_DELIMITED, RankListShowNode.class);
    }

    @Override
    public int encodedSize(RankListShowNode value) {
      // Must equal what encode writes, since the size becomes the length prefix when this message
      // is nested. An empty list adds 0. A negative T such as -1 costs one tag byte plus ten
      // varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.T)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.RankShow)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RankListShowNode value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.T);
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.RankShow);
      // Unknown bytes go after the known fields, so unrecognised data survives a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RankListShowNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.T(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 occurrence appends one element, so entries accumulate in wire order; a
          // repeated tag 1 overwrites T instead.
          case 2: builder.RankShow.add(IDValue.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is read with the raw adapter for its wire type, so it can be re-emitted
            // unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RankListShowNode redact(RankListShowNode value) {
      Builder builder = value.newBuilder();
      // Each element is redacted and unknown fields are dropped; T is carried over unchanged.
      Internal.redactElements(builder.RankShow, IDValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
