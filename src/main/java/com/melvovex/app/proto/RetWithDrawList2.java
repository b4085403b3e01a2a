/*
 * Immutable Wire protobuf message carrying a repeated list of WithDrawNode2 entries at tag 1 and a
 * required int32 Total at tag 2. Callers fill the nested Builder, whose build rejects a missing
 * Total and passes the list to the constructor, which stores an unmodifiable copy. The private
 * adapter computes sizes and writes, reads and redacts messages, keeping unrecognized fields
 * across a round trip.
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

public final class RetWithDrawList2 extends Message<RetWithDrawList2, RetWithDrawList2.Builder> {
  public static final ProtoAdapter<RetWithDrawList2> ADAPTER = new ProtoAdapter_RetWithDrawList2();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * 数据列表
   */
  public final List<WithDrawNode2> List;

  /**
   * 总数
   */
  public final Integer Total;

  public RetWithDrawList2(List<WithDrawNode2> List, Integer Total) {
    this(List, Total, ByteString.EMPTY);
  }

  public RetWithDrawList2(List<WithDrawNode2> List, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws if the list itself is null. Because the stored copy is unmodifiable, newBuilder
    // copies it back to a mutable list before any editing.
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
    // An empty list is skipped, but Total is always printed. The leading ", " is then overwritten
    // by the class name, so an empty list with Total 5 gives RetWithDrawList2{T=5}.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetWithDrawList2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWithDrawList2, Builder> {
    public List<WithDrawNode2> List;

    public Integer Total;

    /**
     * The flag is ignored. The list starts empty and mutable so decode can append to it one
     * element at a time.
     */
    public Builder(boolean z) {
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 数据列表
     */
    public Builder List(List<WithDrawNode2> List) {
      // Null elements are rejected, but the caller's list is stored as is until build copies it.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    /**
     * 总数
     */
    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetWithDrawList2 build() {
      if (Total == null) {
        // No default is substituted, so decoding bytes without tag 2, or building without setting
        // Total, throws here.
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetWithDrawList2(List, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWithDrawList2 extends ProtoAdapter<RetWithDrawList2> {
    ProtoAdapter_RetWithDrawList2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWithDrawList2.class);
    }

    @Override
    public int encodedSize(RetWithDrawList2 value) {
      return WithDrawNode2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWithDrawList2 value) throws IOException {
      WithDrawNode2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWithDrawList2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 appends one element, so the list follows wire order. A repeated tag 2
          // overwrites the earlier value, so the last one wins.
          case 1: builder.List.add(WithDrawNode2.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are kept as unknown fields, and encode writes them back after the
            // known ones.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetWithDrawList2 redact(RetWithDrawList2 value) {
      Builder builder = value.newBuilder();
      // Each element is redacted by its own adapter. Total is kept and unknown fields are dropped.
      Internal.redactElements(builder.List, WithDrawNode2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
