/*
 * Carries one page of CommentWrite messages (repeated tag 1) and a required int32 Total (tag 2) as
 * a Wire protobuf message. The built message holds its list through Internal.immutableCopyOf,
 * while the builder holds a mutable list. newBuilder fills that list with Internal.copyOf, and
 * decode appends each tag-1 element to it in arrival order. build checks Total before constructing
 * the message.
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

public final class RetCommentsWriteListPage extends Message<RetCommentsWriteListPage, RetCommentsWriteListPage.Builder> {
  public static final ProtoAdapter<RetCommentsWriteListPage> ADAPTER = new ProtoAdapter_RetCommentsWriteListPage();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * An empty page is an empty list, never null. encode writes nothing for it, and toString leaves
   * it out.
   */
  public final List<CommentWrite> List;

  public final Integer Total;

  public RetCommentsWriteListPage(List<CommentWrite> List, Integer Total) {
    this(List, Total, ByteString.EMPTY);
  }

  public RetCommentsWriteListPage(List<CommentWrite> List, Integer Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so editing it, including in-place redaction, leaves
    // this message's list as it was.
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list prints only when non-empty, but T always prints. A page with no items and total 5
    // gives RetCommentsWriteListPage{T=5}.
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetCommentsWriteListPage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCommentsWriteListPage, Builder> {
    public List<CommentWrite> List;

    public Integer Total;

    public Builder(boolean withDefaults) {
      // Every builder starts with an empty list, so decode can add elements to it directly without
      // a null check.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<CommentWrite> List) {
      // Null elements are rejected here. The list is kept by reference until build, so changes the
      // caller makes to it before then show up in the built message.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetCommentsWriteListPage build() {
      // Nothing gives Total a value in the builder, so a decoded page missing tag 2 throws here,
      // naming the field T.
      if (Total == null) {
        throw Internal.missingRequiredFields(Total, "T");
      }
      return new RetCommentsWriteListPage(List, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCommentsWriteListPage extends ProtoAdapter<RetCommentsWriteListPage> {
    ProtoAdapter_RetCommentsWriteListPage() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCommentsWriteListPage.class);
    }

    @Override
    public int encodedSize(RetCommentsWriteListPage value) {
      // asRepeated sizes each element as its own tag-1 record, matching the element-per-record
      // output of encode below.
      return CommentWrite.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCommentsWriteListPage value) throws IOException {
      CommentWrite.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      // Fields go out in tag order, list first and then Total, followed by the kept unknown bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCommentsWriteListPage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element, so three records decode to a three-item list in
          // the order they were read.
          case 1: builder.List.add(CommentWrite.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetCommentsWriteListPage redact(RetCommentsWriteListPage value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's copied list is replaced by its redacted form, and the
      // original message is left unchanged.
      Internal.redactElements(builder.List, CommentWrite.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
