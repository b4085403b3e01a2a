/*
 * Carries a list of TagCount entries, an optional Total and a list of GodComment entries as an
 * immutable Wire protobuf message. The adapter writes TagCounts under tag 1, Total as uint32 under
 * tag 2 only when it is set, and the comments under tag 3, followed by any unknown fields.
 * Decoding starts a Builder with Total preset to 0, so a decoded message always has a Total, while
 * one built by hand may leave it null. build checks no required field.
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

public final class RetGodCommentList extends Message<RetGodCommentList, RetGodCommentList.Builder> {
  public static final ProtoAdapter<RetGodCommentList> ADAPTER = new ProtoAdapter_RetGodCommentList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public final List<TagCount> TagCounts;

  public final Integer Total;

  public final List<GodComment> list;

  public RetGodCommentList(List<TagCount> TagCounts, Integer Total, List<GodComment> list) {
    this(TagCounts, Total, list, ByteString.EMPTY);
  }

  public RetGodCommentList(List<TagCount> TagCounts, Integer Total, List<GodComment> list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are held as immutable copies, so the builder or the caller can keep changing
    // theirs without affecting this message.
    this.TagCounts = Internal.immutableCopyOf("TagCounts", TagCounts);
    this.Total = Total;
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.TagCounts = Internal.copyOf("TagCounts", TagCounts);
    builder.Total = Total;
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!TagCounts.isEmpty()) builder.append(", T=").append(TagCounts);
    // Total is the only field here that may be null, so it is skipped rather than printed as null.
    if (Total != null) builder.append(", T=").append(Total);
    if (!list.isEmpty()) builder.append(", l=").append(list);
    return builder.replace(0, 2, "RetGodCommentList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGodCommentList, Builder> {
    public List<TagCount> TagCounts;

    public Integer Total;

    public List<GodComment> list;

    /**
     * Only decode passes true; a hand-made Builder leaves Total null, which encode then omits.
     */
    public Builder(boolean withDefaults) {
      TagCounts = Internal.newMutableList();
      list = Internal.newMutableList();
      // Decoding starts from the proto default for Total
      if (withDefaults) {
        Total = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder TagCounts(List<TagCount> TagCounts) {
      Internal.checkElementsNotNull(TagCounts);
      this.TagCounts = TagCounts;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    /**
     * Replaces the whole list rather than appending; its elements are checked to be non-null
     * before it is kept.
     */
    public Builder list(List<GodComment> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public RetGodCommentList build() {
      return new RetGodCommentList(TagCounts, Total, list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGodCommentList extends ProtoAdapter<RetGodCommentList> {
    ProtoAdapter_RetGodCommentList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGodCommentList.class);
    }

    @Override
    public int encodedSize(RetGodCommentList value) {
      // The null check mirrors encode, which writes tag 2 only when Total is set, so the size and
      // the written bytes agree.
      return TagCount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.TagCounts)
          + (value.Total != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Total) : 0)
          + GodComment.ADAPTER.asRepeated().encodedSizeWithTag(3, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGodCommentList value) throws IOException {
      TagCount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.TagCounts);
      if (value.Total != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Total);
      GodComment.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGodCommentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags 1 and 3 each carry one message per occurrence, appended to the builder's lists in
          // arrival order.
          case 1: builder.TagCounts.add(TagCount.ADAPTER.decode(reader)); break;
          // UINT32 reads the varint into a Java int, so a value above 2147483647 comes back
          // negative; a later tag 2 overwrites an earlier one.
          case 2: builder.Total(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.list.add(GodComment.ADAPTER.decode(reader)); break;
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
    public RetGodCommentList redact(RetGodCommentList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.TagCounts, TagCount.ADAPTER);
      // Both nested lists are redacted through their element adapters and unknown fields are
      // dropped; Total is kept.
      Internal.redactElements(builder.list, GodComment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
