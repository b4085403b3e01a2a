/*
 * Wire protobuf message with an unsigned 64-bit Uid (field 1), an unsigned 32-bit Num (field 2)
 * and a repeated list of ListComments messages (field 3). Builder gathers values, build() turns
 * the list into the message's own list through Internal.immutableCopyOf, and newBuilder() hands
 * back a mutable copy. The private adapter sizes, writes and reads the fields in tag order.
 * Decoding starts from Builder(true), so absent scalars come out as 0, and redact keeps the
 * scalars while redacting each list element.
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

public final class RetCommentListGet extends Message<RetCommentListGet, RetCommentListGet.Builder> {
  public static final ProtoAdapter<RetCommentListGet> ADAPTER = new ProtoAdapter_RetCommentListGet();

  public static final Long DEFAULT_UID = 0L;

  public static final Integer DEFAULT_NUM = 0;

  private static final long serialVersionUID = 0L;

  public final Long Uid;

  public final Integer Num;

  public final List<ListComments> List;

  public RetCommentListGet(Long Uid, Integer Num, List<ListComments> List) {
    this(Uid, Num, List, ByteString.EMPTY);
  }

  public RetCommentListGet(Long Uid, Integer Num, List<ListComments> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Uid = Uid;
    this.Num = Num;
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Uid = Uid;
    builder.Num = Num;
    // Internal.copyOf gives the builder its own list, so adding to it leaves this message
    // unchanged.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Uid != null) builder.append(", U=").append(Uid);
    if (Num != null) builder.append(", N=").append(Num);
    // An empty list is omitted: a message with Uid 5, Num 2 and no comments prints
    // RetCommentListGet{U=5, N=2}.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetCommentListGet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentListGet, Builder> {
    public Long Uid;

    public Integer Num;

    public List<ListComments> List;

    public Builder(boolean withDefaults) {
      // The list starts empty in both modes, so decode can append to it directly without a null
      // check.
      List = Internal.newMutableList();
      // Decoding starts from the proto default values.
      if (withDefaults) {
        Uid = 0L;
        Num = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Uid(Long Uid) {
      this.Uid = Uid;
      return this;
    }

    public Builder Num(Integer Num) {
      this.Num = Num;
      return this;
    }

    public Builder List(List<ListComments> List) {
      // Throws if any element is null; the given list itself is stored, not copied, until build
      // runs.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetCommentListGet build() {
      return new RetCommentListGet(Uid, Num, List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentListGet extends ProtoAdapter<RetCommentListGet> {
    ProtoAdapter_RetCommentListGet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentListGet.class);
    }

    @Override
    public int encodedSize(RetCommentListGet value) {
      // Only null is skipped, so a decoded message with Uid absent still holds 0 and costs 2 bytes
      // here: key byte (1<<3)|0 = 8 plus a one-byte varint 0. The repeated size adds tag and
      // length for every element.
      return (value.Uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Uid) : 0)
          + (value.Num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Num) : 0)
          + ListComments.ADAPTER.asRepeated().encodedSizeWithTag(3, value.List)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentListGet value) throws IOException {
      if (value.Uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Uid);
      if (value.Num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Num);
      ListComments.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentListGet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Num(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 occurrence appends one element, so list order follows wire order.
          case 3: builder.List.add(ListComments.ADAPTER.decode(reader)); break;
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
    public RetCommentListGet redact(RetCommentListGet value) {
      Builder builder = value.newBuilder();
      // Only the nested comments are redacted; Uid and Num pass through unchanged, and unknown
      // fields are then dropped.
      Internal.redactElements(builder.List, ListComments.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
