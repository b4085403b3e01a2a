/*
 * Holds one nested RedPackage, a repeated list of GetRedPackage entries and an unsigned 64-bit
 * Number, and maps them to fields 1, 2 and 3 through Wire. The message's list comes from
 * immutableCopyOf in the constructor, while the Builder keeps its own mutable list so decode can
 * append entries one at a time. redact walks into the nested package and into every list entry
 * through their own adapters before it drops unknown fields.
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
 * Reply to active/redpackage/get/: the red packet, the list of who got what from it, and the
 * amount the current user got (Number).
 */
public final class RetActiveRedpackageGet extends Message<RetActiveRedpackageGet, RetActiveRedpackageGet.Builder> {
  public static final ProtoAdapter<RetActiveRedpackageGet> ADAPTER = new ProtoAdapter_RetActiveRedpackageGet();

  private static final long serialVersionUID = 0L;

  public final RedPackage RedPackage_;

  public final List<GetRedPackage> List;

  /**
   * Read and written as UINT64 into a Java long, so a wire value above Long.MAX_VALUE shows up
   * here as negative.
   */
  public final Long Number;

  public RetActiveRedpackageGet(RedPackage RedPackage_, List<GetRedPackage> List, Long Number) {
    this(RedPackage_, List, Number, ByteString.EMPTY);
  }

  public RetActiveRedpackageGet(RedPackage RedPackage_, List<GetRedPackage> List, Long Number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RedPackage_ = RedPackage_;
    this.List = Internal.immutableCopyOf("List", List);
    this.Number = Number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RedPackage_ = RedPackage_;
    builder.List = Internal.copyOf("List", List);
    builder.Number = Number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (RedPackage_ != null) builder.append(", RedPackage_=").append(RedPackage_);
    // An empty list is left out of the text, the same way null scalar fields are.
    if (!List.isEmpty()) builder.append(", List=").append(List);
    if (Number != null) builder.append(", Number=").append(Number);
    return builder.replace(0, 2, "RetActiveRedpackageGet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveRedpackageGet, Builder> {
    public RedPackage RedPackage_;

    public List<GetRedPackage> List;

    public Long Number;

    public Builder() {
      // Starting with an empty mutable list lets decode call List.add for each tag-2 entry without
      // a null check.
      List = Internal.newMutableList();
    }

    public Builder RedPackage_(RedPackage RedPackage_) {
      this.RedPackage_ = RedPackage_;
      return this;
    }

    public Builder List(List<GetRedPackage> List) {
      // The replacement list is checked for null elements and then stored as given, not copied, so
      // later edits by the caller show up in this builder until build.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Number(Long Number) {
      this.Number = Number;
      return this;
    }

    @Override
    public RetActiveRedpackageGet build() {
      return new RetActiveRedpackageGet(RedPackage_, List, Number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveRedpackageGet extends ProtoAdapter<RetActiveRedpackageGet> {
    ProtoAdapter_RetActiveRedpackageGet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageGet.class);
    }

    @Override
    public int encodedSize(RetActiveRedpackageGet value) {
      // Each entry costs its own key, length prefix and body; two entries with 5 body bytes each
      // add 2 × (1 + 1 + 5) = 14 bytes. An empty list adds nothing, and the nested package and
      // Number count only when non-null.
      return (value.RedPackage_ != null ? RedPackage.ADAPTER.encodedSizeWithTag(1, value.RedPackage_) : 0)
          + GetRedPackage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List)
          + (value.Number != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveRedpackageGet value) throws IOException {
      if (value.RedPackage_ != null) RedPackage.ADAPTER.encodeWithTag(writer, 1, value.RedPackage_);
      // The repeated adapter writes one tag-2 record per entry in list order, which decode reads
      // back in the same order.
      GetRedPackage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
      if (value.Number != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveRedpackageGet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RedPackage_(RedPackage.ADAPTER.decode(reader)); break;
          // Each tag-2 record decodes one entry and appends it, so entries come back in wire
          // order, even when other tags sit between them.
          case 2: builder.List.add(GetRedPackage.ADAPTER.decode(reader)); break;
          case 3: builder.Number(ProtoAdapter.UINT64.decode(reader)); break;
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
    public RetActiveRedpackageGet redact(RetActiveRedpackageGet value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapter, and redactElements replaces each list
      // entry with its redacted form in the builder's list.
      if (builder.RedPackage_ != null) builder.RedPackage_ = RedPackage.ADAPTER.redact(builder.RedPackage_);
      Internal.redactElements(builder.List, GetRedPackage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
