/*
 * Carries a required int32 count (tag 1) and a repeated list of SingleMicroRoomTipNode (tag 2) for
 * small-room tips, with Wire encoding through ADAPTER. The message stores an immutable copy of the
 * list, while Builder and decode work on a mutable list that build copies again.
 * SingleMicroRoomTipNode.ADAPTER encodes and decodes each node as its own tag-2 field, so an empty
 * list writes nothing for tag 2. Count is checked only for presence, never against the list's
 * size.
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
 * 小房间的提示
 */
public final class RetSingleMicroRoomTips extends Message<RetSingleMicroRoomTips, RetSingleMicroRoomTips.Builder> {
  public static final ProtoAdapter<RetSingleMicroRoomTips> ADAPTER = new ProtoAdapter_RetSingleMicroRoomTips();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 提示内容的数量
   */
  public final Integer Count;

  /**
   * 提示内容
   */
  public final List<SingleMicroRoomTipNode> TipList;

  public RetSingleMicroRoomTips(Integer Count, List<SingleMicroRoomTipNode> TipList) {
    this(Count, TipList, ByteString.EMPTY);
  }

  public RetSingleMicroRoomTips(Integer Count, List<SingleMicroRoomTipNode> TipList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Count = Count;
    // Immutable copy, so later changes to the caller's or builder's list do not reach the message;
    // this helper rejects a null list.
    this.TipList = Internal.immutableCopyOf("TipList", TipList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Count = Count;
    // Mutable copy, so the builder, and redact through it, can change the list without touching
    // this immutable message.
    builder.TipList = Internal.copyOf("TipList", TipList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(Count);
    // An empty list is left out of the text, so Count 0 with no tips prints
    // RetSingleMicroRoomTips{C=0}.
    if (!TipList.isEmpty()) builder.append(", T=").append(TipList);
    return builder.replace(0, 2, "RetSingleMicroRoomTips{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSingleMicroRoomTips, Builder> {
    public Integer Count;

    public List<SingleMicroRoomTipNode> TipList;

    public Builder(boolean withDefaults) {
      // Starts with an empty mutable list whatever withDefaults is, because decode appends tag-2
      // elements straight to it.
      TipList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 提示内容的数量
     */
    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    /**
     * 提示内容
     */
    public Builder TipList(List<SingleMicroRoomTipNode> TipList) {
      // Null elements are rejected here. The list itself is stored, not copied, until build makes
      // the immutable copy.
      Internal.checkElementsNotNull(TipList);
      this.TipList = TipList;
      return this;
    }

    @Override
    public RetSingleMicroRoomTips build() {
      if (Count == null) {
        throw Internal.missingRequiredFields(Count, "C");
      }
      return new RetSingleMicroRoomTips(Count, TipList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSingleMicroRoomTips extends ProtoAdapter<RetSingleMicroRoomTips> {
    ProtoAdapter_RetSingleMicroRoomTips() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSingleMicroRoomTips.class);
    }

    @Override
    public int encodedSize(RetSingleMicroRoomTips value) {
      // Under INT32 a negative Count is sign-extended and takes ten bytes, whereas 0 with tag 1
      // takes two.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Count)
          + SingleMicroRoomTipNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.TipList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSingleMicroRoomTips value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Count);
      // Writes one tag-2 entry per element in list order, which decode rebuilds in the same order.
      SingleMicroRoomTipNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.TipList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSingleMicroRoomTips decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 field adds one node, so repeated occurrences accumulate instead of
          // replacing each other.
          case 2: builder.TipList.add(SingleMicroRoomTipNode.ADAPTER.decode(reader)); break;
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
    public RetSingleMicroRoomTips redact(RetSingleMicroRoomTips value) {
      Builder builder = value.newBuilder();
      // Replaces each node with its redacted form inside the builder's copied list.
      Internal.redactElements(builder.TipList, SingleMicroRoomTipNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
