/*
 * Holds a list of WithDrawNode entries under repeated tag 1 and a required int32 Total under tag
 * 2. The message keeps an immutable copy of the list, while newBuilder hands out a mutable copy,
 * so edits to a builder never reach an existing message. The decoder appends each tag-1 record to
 * the builder's list in arrival order, even when other tags come in between. Build then requires
 * Total and throws if tag 2 never arrived, while an empty list is allowed.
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

public final class RetWithDrawList extends Message<RetWithDrawList, RetWithDrawList.Builder> {
  public static final ProtoAdapter<RetWithDrawList> ADAPTER = new ProtoAdapter_RetWithDrawList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final List<WithDrawNode> List;

  public final Integer Total;

  public RetWithDrawList(List<WithDrawNode> List, Integer Total) {
    this(List, Total, ByteString.EMPTY);
  }

  public RetWithDrawList(List<WithDrawNode> List, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying means later changes to the caller's list do not show through this message.
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, so an empty result with Total 0 reads "RetWithDrawList{T=0}".
    if (!List.isEmpty()) {
      builder.append(", L=");
      builder.append(List);
    }
    builder.append(", T=");
    builder.append(Total);
    return builder.replace(0, 2, "RetWithDrawList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWithDrawList, Builder> {
    public List<WithDrawNode> List;

    public Integer Total;

    public Builder(boolean z) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * The given list is stored without copying, so the caller's later changes reach this builder;
     * null elements are rejected up front.
     */
    public Builder List(List<WithDrawNode> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetWithDrawList build() {
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetWithDrawList(List, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWithDrawList extends ProtoAdapter<RetWithDrawList> {
    ProtoAdapter_RetWithDrawList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWithDrawList.class);
    }

    @Override
    public int encodedSize(RetWithDrawList value) {
      // Each element is written as its own tag-1 length-prefixed record, so an empty list adds 0
      // bytes and three entries add three records.
      return WithDrawNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWithDrawList value) throws IOException {
      WithDrawNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWithDrawList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // This adds to the list that the Builder(boolean) constructor created, which relies on
          // that list being mutable.
          case 1: builder.List.add(WithDrawNode.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetWithDrawList redact(RetWithDrawList value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form within the builder's mutable copy; Total is
      // left unchanged.
      Internal.redactElements(builder.List, WithDrawNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
