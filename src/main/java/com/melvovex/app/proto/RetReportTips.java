/*
 * Carries an optional ReplyBase under tag 1 and a repeated list of ReportItem entries under tag 2,
 * with a nested ReportItem message holding an Id and a Note. Messages are immutable: the
 * constructor stores an unmodifiable copy of the list, and newBuilder hands back a mutable copy
 * for editing. During decoding, each tag 2 record is appended to the builder's list in arrival
 * order. Encoding writes the list back in that same order after Base, then any unknown fields.
 * Redaction walks both the nested reply and every item.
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

public final class RetReportTips extends Message<RetReportTips, RetReportTips.Builder> {
  public static final ProtoAdapter<RetReportTips> ADAPTER = new ProtoAdapter_RetReportTips();

  private static final long serialVersionUID = 0L;

  public final ReplyBase Base;

  public final List<ReportItem> Items;

  public RetReportTips(ReplyBase Base, List<ReportItem> Items) {
    this(Base, Items, ByteString.EMPTY);
  }

  public RetReportTips(ReplyBase Base, List<ReportItem> Items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Base = Base;
    // Copying here means later changes to the list the caller passed in cannot reach this message.
    // The stored list cannot be modified through Items either.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Base = Base;
    // A fresh mutable copy is needed because the stored list is unmodifiable. Edits on the builder
    // then leave this message untouched.
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Base != null) builder.append(", B=").append(Base);
    // An empty list is left out of the text. For example, Base null and no items prints
    // "RetReportTips{}".
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    return builder.replace(0, 2, "RetReportTips{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetReportTips, Builder> {
    public ReplyBase Base;

    public List<ReportItem> Items;

    public Builder(boolean withDefaults) {
      // The list is created whatever the flag says, so builder.Items is never null after
      // construction. That lets decode call add on it directly.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder Base(ReplyBase Base) {
      this.Base = Base;
      return this;
    }

    public Builder Items(List<ReportItem> Items) {
      // Rejects null elements before storing, so build never receives a list with holes. The
      // caller's list is stored as is, without a copy.
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public RetReportTips build() {
      return new RetReportTips(Base, Items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetReportTips extends ProtoAdapter<RetReportTips> {
    ProtoAdapter_RetReportTips() {
      super(FieldEncoding.LENGTH_DELIMITED, RetReportTips.class);
    }

    @Override
    public int encodedSize(RetReportTips value) {
      // The repeated adapter sums one tagged record per item, and an empty list adds zero. This
      // stays in step with encode, which writes the same records.
      return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
          + ReportItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetReportTips value) throws IOException {
      if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
      // Each item goes out as its own tag 2 record in list order. An empty list writes nothing.
      ReportItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetReportTips decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Base(ReplyBase.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // Each tag 2 record adds one item, so three records decode to a three-element list in
            // the order they arrived.
            builder.Items.add(ReportItem.ADAPTER.decode(reader));
            break;
          }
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
    public RetReportTips redact(RetReportTips value) {
      Builder builder = value.newBuilder();
      if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
      // Every item is replaced in place by its redacted form. This works on the builder's copy,
      // never on the original message's list.
      Internal.redactElements(builder.Items, ReportItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class ReportItem extends Message<ReportItem, ReportItem.Builder> {
    public static final ProtoAdapter<ReportItem> ADAPTER = new ProtoAdapter_ReportItem();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding starts each item from these values. An item whose bytes carry no tag 1 comes back
     * with Id 0, not null.
     */
    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_NOTE = "";

    public final Integer Id;

    public final String Note;

    public ReportItem(Integer Id, String Note) {
      this(Id, Note, ByteString.EMPTY);
    }

    public ReportItem(Integer Id, String Note, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Note = Note;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Note = Note;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both fields are nullable in a hand-built item and are printed only when set. A decoded
      // item always has both set because of the defaults.
      if (Id != null) builder.append(", I=").append(Id);
      if (Note != null) builder.append(", N=").append(Note);
      return builder.replace(0, 2, "ReportItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReportItem, Builder> {
      public Integer Id;

      public String Note;

      // Builders used for decoding start from the field defaults.
      public Builder(boolean withDefaults) {
        if (withDefaults) {
          Id = DEFAULT_ID;
          Note = DEFAULT_NOTE;
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Id(Integer Id) {
        this.Id = Id;
        return this;
      }

      public Builder Note(String Note) {
        this.Note = Note;
        return this;
      }

      @Override
      public ReportItem build() {
        return new ReportItem(Id, Note, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReportItem extends ProtoAdapter<ReportItem> {
      ProtoAdapter_ReportItem() {
        super(FieldEncoding.LENGTH_DELIMITED, ReportItem.class);
      }

      @Override
      public int encodedSize(ReportItem value) {
        // Id uses varint int32 sizing under tag 1 and Note string sizing under tag 2. Each is
        // counted only when non-null, matching encode.
        return (value.Id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id) : 0)
            + (value.Note != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Note) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReportItem value) throws IOException {
        if (value.Id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
        if (value.Note != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Note);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReportItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // If tags 1 or 2 repeat, the later value overwrites the earlier one on the builder.
              builder.Id(ProtoAdapter.INT32.decode(reader));
              break;
            }
            case 2: {
              builder.Note(ProtoAdapter.STRING.decode(reader));
              break;
            }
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
      public ReportItem redact(ReportItem value) {
        Builder builder = value.newBuilder();
        // Id and Note survive redaction unchanged; only unknown fields are dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
