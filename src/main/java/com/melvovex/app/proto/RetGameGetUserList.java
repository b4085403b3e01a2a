/*
 * Carries one page of a user listing as a protobuf message: repeated GameUserNode entries at tag 1
 * plus two required 32-bit integers, Total at tag 2 and Next at tag 3. The nested Wire adapter
 * encodes and decodes the bytes, decoding into a Builder whose build() checks both integers before
 * constructing the immutable message. Unknown tags are preserved across decode, newBuilder() and
 * encode.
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

public final class RetGameGetUserList extends Message<RetGameGetUserList, RetGameGetUserList.Builder> {
  public static final ProtoAdapter<RetGameGetUserList> ADAPTER = new ProtoAdapter_RetGameGetUserList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_NEXT = 0;

  /**
   * 返回用户列表, 可以为空
   */
  public final List<GameUserNode> List;

  /**
   * 用户总数
   */
  public final Integer Total;

  /**
   * 下次起始位置
   */
  public final Integer Next;

  public RetGameGetUserList(List<GameUserNode> List, Integer Total, Integer Next) {
    this(List, Total, Next, ByteString.EMPTY);
  }

  public RetGameGetUserList(List<GameUserNode> List, Integer Total, Integer Next,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message holds an immutable copy, so later changes to the caller's list or the builder's
    // list do not reach it.
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
    this.Next = Next;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so it can be edited or appended to without touching this
    // message's list.
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.Next = Next;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, while Total and Next are always printed, even if
    // null.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", T=").append(Total);
    builder.append(", N=").append(Next);
    return builder.replace(0, 2, "RetGameGetUserList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameGetUserList, Builder> {
    public List<GameUserNode> List;

    public Integer Total;

    public Integer Next;

    public Builder(boolean useDefaults) {
      // The list starts empty and mutable in either constructor, and decode() relies on this when
      // it appends one element per tag-1 record. Total and Next start null.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 返回用户列表, 可以为空
     */
    public Builder List(List<GameUserNode> List) {
      // Null elements are rejected here. The list itself is stored as given and is only copied
      // when build() constructs the message.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    /**
     * 用户总数
     */
    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    /**
     * 下次起始位置
     */
    public Builder Next(Integer Next) {
      this.Next = Next;
      return this;
    }

    @Override
    public RetGameGetUserList build() {
      // Both integers are required. If either is missing, the exception lists the missing ones, so
      // a decoded payload without tag 2 or tag 3 fails here.
      if (Total == null
          || Next == null) {
        throw Internal.missingRequiredFields(Total, "T",
            Next, "N");
      }
      return new RetGameGetUserList(List, Total, Next, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameGetUserList extends ProtoAdapter<RetGameGetUserList> {
    ProtoAdapter_RetGameGetUserList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameGetUserList.class);
    }

    @Override
    public int encodedSize(RetGameGetUserList value) {
      // Each list element is written as its own tag-1 record, so an empty list adds nothing. For
      // Total 10 and Next 20, each integer costs 2 bytes (key plus one varint byte).
      return GameUserNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameGetUserList value) throws IOException {
      GameUserNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Next);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameGetUserList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated field: every tag-1 record decodes one node and appends it, keeping wire
          // order.
          case 1: builder.List.add(GameUserNode.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Next(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetGameGetUserList redact(RetGameGetUserList value) {
      Builder builder = value.newBuilder();
      // Each node is replaced by its own redacted form before unknown fields are dropped.
      Internal.redactElements(builder.List, GameUserNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
