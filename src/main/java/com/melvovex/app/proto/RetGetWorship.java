/*
 * Holds one page of WorshipInfo entries with a page number and a total count, as an immutable Wire
 * protobuf message. The nested adapter writes the list under tag 1, Page as uint32 under tag 2 and
 * Total as uint64 under tag 3, then appends any unknown fields kept from decoding. Decoding fills
 * a Builder tag by tag and calls build, which rejects a message lacking Page or Total. newBuilder
 * and redact go the other way, copying a message back into a mutable Builder.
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

public final class RetGetWorship extends Message<RetGetWorship, RetGetWorship.Builder> {
  public static final ProtoAdapter<RetGetWorship> ADAPTER = new ProtoAdapter_RetGetWorship();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PAGE = 0;

  public static final Long DEFAULT_TOTAL = 0L;

  public final List<WorshipInfo> Worships;

  public final Integer Page;

  public final Long Total;

  public RetGetWorship(List<WorshipInfo> Worships, Integer Page, Long Total) {
    this(Worships, Page, Total, ByteString.EMPTY);
  }

  public RetGetWorship(List<WorshipInfo> Worships, Integer Page, Long Total, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Worships = Internal.immutableCopyOf("Worships", Worships);
    this.Page = Page;
    this.Total = Total;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy of the list, so editing it never touches this
    // immutable message.
    builder.Worships = Internal.copyOf("Worships", Worships);
    builder.Page = Page;
    builder.Total = Total;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part begins with ", " so the replace below can strip the first two characters; e.g. no
    // entries, Page 2 and Total 40 give RetGetWorship{P=2, T=40}.
    if (!Worships.isEmpty()) builder.append(", W=").append(Worships);
    builder.append(", P=").append(Page);
    builder.append(", T=").append(Total);
    return builder.replace(0, 2, "RetGetWorship{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetWorship, Builder> {
    public List<WorshipInfo> Worships;

    public Integer Page;

    public Long Total;

    /**
     * The flag is unused because both scalars are required and have no preset, so a decoded
     * message missing Page or Total keeps null there and build rejects it.
     */
    public Builder(boolean withDefaults) {
      Worships = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Worships(List<WorshipInfo> Worships) {
      Internal.checkElementsNotNull(Worships);
      this.Worships = Worships;
      return this;
    }

    public Builder Page(Integer Page) {
      this.Page = Page;
      return this;
    }

    public Builder Total(Long Total) {
      this.Total = Total;
      return this;
    }

    @Override
    public RetGetWorship build() {
      if (Page == null
          || Total == null) {
        throw Internal.missingRequiredFields(Page, "P",
            Total, "T");
      }
      return new RetGetWorship(Worships, Page, Total, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetWorship extends ProtoAdapter<RetGetWorship> {
    ProtoAdapter_RetGetWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetWorship.class);
    }

    @Override
    public int encodedSize(RetGetWorship value) {
      // Adds up the same fields that encode writes, so the length prefix matches the bytes that
      // follow.
      return WorshipInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Worships)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Page)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Total)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetWorship value) throws IOException {
      WorshipInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Worships);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Page);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Total);
      // Unknown fields kept from decoding are written after the known ones, so a round trip keeps
      // data this class has no field for.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 carries one WorshipInfo, appended in arrival order; a repeated tag 2 or 3
          // replaces the earlier value.
          case 1: builder.Worships.add(WorshipInfo.ADAPTER.decode(reader)); break;
          case 2: builder.Page(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Total(ProtoAdapter.UINT64.decode(reader)); break;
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
    public RetGetWorship redact(RetGetWorship value) {
      Builder builder = value.newBuilder();
      // Redacts each WorshipInfo and drops unknown fields; Page and Total pass through.
      Internal.redactElements(builder.Worships, WorshipInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
