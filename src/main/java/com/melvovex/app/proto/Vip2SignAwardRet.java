/*
 * Defines a reply message that holds a repeated list of award entries. Each entry is a nested
 * message with an id, a name, a count and an icon, and all four are required. Each class's Builder
 * assembles the immutable message in build(), and newBuilder() copies a message back into a
 * builder for editing. Each adapter converts messages to protobuf bytes and back; decoding the
 * outer message hands every tag-1 payload to AwardItem.ADAPTER. Tags the adapters do not recognise
 * are kept as unknown fields and written out again on encode, so a message passed through
 * unchanged keeps them.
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

public final class Vip2SignAwardRet extends Message<Vip2SignAwardRet, Vip2SignAwardRet.Builder> {
  /**
   * Single adapter instance; both constructors hand it to the base class, so encoding a message
   * goes through ProtoAdapter_Vip2SignAwardRet.
   */
  public static final ProtoAdapter<Vip2SignAwardRet> ADAPTER = new ProtoAdapter_Vip2SignAwardRet();

  private static final long serialVersionUID = 0L;

  public final List<AwardItem> Items;

  public Vip2SignAwardRet(List<AwardItem> Items) {
    this(Items, ByteString.EMPTY);
  }

  public Vip2SignAwardRet(List<AwardItem> Items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one, so later changes to the caller's list or to a
    // builder's list do not reach the message.
    this.Items = Internal.immutableCopyOf("Items", Items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to builder.Items does not change this message.
    builder.Items = Internal.copyOf("Items", Items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With one item the builder holds ", I=[AwardItem{...}]", and the next line swaps the leading
    // ", " for the prefix, giving "Vip2SignAwardRet{I=[...]}". With no items the builder is empty,
    // so replace(0, 2, ...) only inserts the prefix and the result is "Vip2SignAwardRet{}".
    if (!Items.isEmpty()) builder.append(", I=").append(Items);
    return builder.replace(0, 2, "Vip2SignAwardRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2SignAwardRet, Builder> {
    public List<AwardItem> Items;

    public Builder(boolean decoding) {
      // Starts as an empty mutable list so decode can append entries straight into it.
      Items = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * Rejects a list with a null element up front but stores the caller's list itself, not a copy;
     * the constructor makes the copy when build() runs.
     */
    public Builder Items(List<AwardItem> Items) {
      Internal.checkElementsNotNull(Items);
      this.Items = Items;
      return this;
    }

    @Override
    public Vip2SignAwardRet build() {
      // Unknown fields gathered by decode or by newBuilder() are carried into the built message.
      return new Vip2SignAwardRet(Items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2SignAwardRet extends ProtoAdapter<Vip2SignAwardRet> {
    ProtoAdapter_Vip2SignAwardRet() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2SignAwardRet.class);
    }

    @Override
    public int encodedSize(Vip2SignAwardRet value) {
      // This must equal the bytes encode() writes exactly, because the length prefix of an
      // enclosing message is computed from it. Each item counts as its own tag-1 entry with a
      // length prefix, and an empty list adds nothing.
      return AwardItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2SignAwardRet value) throws IOException {
      AwardItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
      // Unknown fields are appended after the known ones, so re-encoding keeps tags this class
      // does not read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2SignAwardRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the bounds opened by beginMessage(), and
      // endMessage(token) closes them afterwards, so the two calls must stay paired around the
      // loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one entry, so three tag-1 records decode to a list of
          // three in wire order. An entry missing a required field throws from AwardItem's
          // build().
          case 1: builder.Items.add(AwardItem.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and kept rather than dropped, which
            // keeps the reader aligned on the next tag.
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
    public Vip2SignAwardRet redact(Vip2SignAwardRet value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its own redacted form and the unknown fields are cleared, so the
      // result carries only known fields.
      Internal.redactElements(builder.Items, AwardItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class AwardItem extends Message<AwardItem, AwardItem.Builder> {
    public static final ProtoAdapter<AwardItem> ADAPTER = new ProtoAdapter_AwardItem();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by the builder; build() still demands every field.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_COUNT = 0L;

    public static final String DEFAULT_ICON = "";

    public final Long Id;

    public final String Name;

    public final Long Count;

    public final String Icon;

    public AwardItem(Long Id, String Name, Long Count, String Icon) {
      this(Id, Name, Count, Icon, ByteString.EMPTY);
    }

    public AwardItem(Long Id, String Name, Long Count, String Icon, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Name = Name;
      this.Count = Count;
      this.Icon = Icon;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Name = Name;
      builder.Count = Count;
      builder.Icon = Icon;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every field is printed, including nulls; replace(0, 2, ...) then turns the leading ", "
      // into "AwardItem{".
      builder.append(", I=").append(Id);
      builder.append(", N=").append(Name);
      builder.append(", C=").append(Count);
      builder.append(", I=").append(Icon);
      return builder.replace(0, 2, "AwardItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AwardItem, Builder> {
      public Long Id;

      public String Name;

      public Long Count;

      public String Icon;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      /**
       * Setters return the builder for chaining and accept null; a null is caught only when
       * build() runs.
       */
      public Builder Id(Long Id) {
        this.Id = Id;
        return this;
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Count(Long Count) {
        this.Count = Count;
        return this;
      }

      public Builder Icon(String Icon) {
        this.Icon = Icon;
        return this;
      }

      @Override
      public AwardItem build() {
        // All four fields are required, so any one left null makes build() throw an exception
        // listing the missing fields' labels. Decoding input that lacks one of tags 1 to 4 fails
        // the same way.
        if (Id == null
            || Name == null
            || Count == null
            || Icon == null) {
          throw Internal.missingRequiredFields(Id, "I",
              Name, "N",
              Count, "C",
              Icon, "I");
        }
        return new AwardItem(Id, Name, Count, Icon, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AwardItem extends ProtoAdapter<AwardItem> {
      ProtoAdapter_AwardItem() {
        super(FieldEncoding.LENGTH_DELIMITED, AwardItem.class);
      }

      @Override
      public int encodedSize(AwardItem value) {
        // With Id 7, Name "ab", Count 1 and Icon "", the size is 2 + 4 + 2 + 2 = 10 bytes. Each
        // key takes one byte, a small varint takes one byte, and a string takes one length byte
        // plus its UTF-8 bytes.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Count)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Icon)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AwardItem value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Count);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Icon);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AwardItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // When a scalar tag repeats, the setter overwrites the earlier value, so the last
            // occurrence wins.
            case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Count(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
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
      public AwardItem redact(AwardItem value) {
        // No field here is marked for redaction, so this only drops the unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
