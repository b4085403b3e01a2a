/*
 * Holds a reply with an optional ReplyBase at tag 1, a repeated list of HuDongDetailItem at tag 2
 * and an optional int64 LastRequestTime at tag 3, encoded through Wire's ProtoAdapter. The adapter
 * decodes into a Builder that starts from proto defaults, and build copies the list into an
 * immutable one. newBuilder hands back a mutable copy, so edits to the builder do not reach the
 * built message. Tags the class does not know are kept as raw bytes and written after the known
 * fields.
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

public final class RetHudogDetail extends Message<RetHudogDetail, RetHudogDetail.Builder> {
  public static final ProtoAdapter<RetHudogDetail> ADAPTER = new ProtoAdapter_RetHudogDetail();

  public static final Long DEFAULT_LASTREQUESTTIME = 0L;

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final List<HuDongDetailItem> Items;

  public final Long LastRequestTime;

  public RetHudogDetail(ReplyBase Base, List<HuDongDetailItem> Items, Long LastRequestTime) {
    this(Base, Items, LastRequestTime, ByteString.EMPTY);
  }

  public RetHudogDetail(ReplyBase Base, List<HuDongDetailItem> Items, Long LastRequestTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // The Builder setter stores whatever list it is given, so this immutable copy is what
    // separates the message from later edits to that list.
    this.Items = Internal.immutableCopyOf("Items", Items);
    this.LastRequestTime = LastRequestTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    builder.Items = Internal.copyOf("Items", Items);
    builder.LastRequestTime = LastRequestTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    if (LastRequestTime != null) builder.append(", L=").append(LastRequestTime);
    // Each part starts with ", " and replace removes the first two characters. For example, with
    // only LastRequestTime 5 set, the builder holds ", L=5" and the result is
    // "RetHudogDetail{L=5}"; with nothing set it is "RetHudogDetail{}".
    return builder.replace(0, 2, "RetHudogDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHudogDetail, Builder> {
    public ReplyBase Base;

    public List<HuDongDetailItem> Items;

    public Long LastRequestTime;

    // Decoding starts from the proto defaults.
    public Builder(boolean withDefaults) {
      Items = Internal.newMutableList();
      if (withDefaults) {
        // A decoded reply missing tag 3 therefore reads as 0, while a hand-built one leaves it
        // null and encode omits the tag.
        LastRequestTime = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Items(List<HuDongDetailItem> Items) {
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    public Builder LastRequestTime(Long LastRequestTime) {
      this.LastRequestTime = LastRequestTime;
      return this;
    }

    @Override
    public RetHudogDetail build() {
      return new RetHudogDetail(Base, Items, LastRequestTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHudogDetail extends ProtoAdapter<RetHudogDetail> {
    ProtoAdapter_RetHudogDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHudogDetail.class);
    }

    @Override
    public int encodedSize(RetHudogDetail value) {
      // Must add up to exactly the bytes encode writes; the list contributes one tagged entry per
      // item and zero bytes when empty.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + HuDongDetailItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + (value.LastRequestTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.LastRequestTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHudogDetail value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      HuDongDetailItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      if (value.LastRequestTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.LastRequestTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHudogDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one item, so items keep wire order; a repeated tag 1 or
          // 3 instead replaces the earlier value.
          case 2: builder.Items.add(HuDongDetailItem.ADAPTER.decode(reader)); break;
          case 3: builder.LastRequestTime(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetHudogDetail redact(RetHudogDetail value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // Items are redacted in the builder's own copy, so the original message's list is untouched;
      // LastRequestTime is kept as it is.
      Internal.redactElements(builder.Items, HuDongDetailItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
