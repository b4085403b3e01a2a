/*
 * Holds two optional flags and an optional channel number as a protocol buffer message and
 * converts it to and from bytes with the Wire library. Any field may be null, and a null field is
 * left out of the encoding, the encoded size and toString. Decoding goes through a Builder seeded
 * with defaults, so a decoded message never has a null field even when the bytes omit it. Unknown
 * tags are kept and written back after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGameUserBook extends Message<RetGameUserBook, RetGameUserBook.Builder> {
  public static final ProtoAdapter<RetGameUserBook> ADAPTER = new ProtoAdapter_RetGameUserBook();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASGAMEITEM = false;

  public static final Boolean DEFAULT_HASBOOK = false;

  public static final Integer DEFAULT_PUBLISHEDCHANNELID = 0;

  /**
   * Null means absent: a message built through Builder() with no setter call keeps null here and
   * encodes nothing for tag 1.
   */
  public final Boolean HasGameItem;

  public final Boolean HasBook;

  public final Integer PublishedChannelId;

  public RetGameUserBook(Boolean HasGameItem, Boolean HasBook, Integer PublishedChannelId) {
    this(HasGameItem, HasBook, PublishedChannelId, ByteString.EMPTY);
  }

  public RetGameUserBook(Boolean HasGameItem, Boolean HasBook, Integer PublishedChannelId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.HasGameItem = HasGameItem;
    this.HasBook = HasBook;
    this.PublishedChannelId = PublishedChannelId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.HasGameItem = HasGameItem;
    builder.HasBook = HasBook;
    builder.PublishedChannelId = PublishedChannelId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are appended. With every field null the builder is empty, and
    // replace(0, 2, ...) clamps to length 0, giving RetGameUserBook{}. Both flags use the label H,
    // the first for HasGameItem.
    if (HasGameItem != null) builder.append(", H=").append(HasGameItem);
    if (HasBook != null) builder.append(", H=").append(HasBook);
    if (PublishedChannelId != null) builder.append(", P=").append(PublishedChannelId);
    return builder.replace(0, 2, "RetGameUserBook{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameUserBook, Builder> {
    public Boolean HasGameItem;

    public Boolean HasBook;

    public Integer PublishedChannelId;

    // When decoding, fields start at their proto defaults.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        HasGameItem = false;
        HasBook = false;
        PublishedChannelId = 0;
      }
    }

    /**
     * Used by newBuilder and by callers; unlike decode, it leaves all three fields null.
     */
    public Builder() {
      this(false);
    }

    public Builder HasGameItem(Boolean HasGameItem) {
      this.HasGameItem = HasGameItem;
      return this;
    }

    public Builder HasBook(Boolean HasBook) {
      this.HasBook = HasBook;
      return this;
    }

    public Builder PublishedChannelId(Integer PublishedChannelId) {
      this.PublishedChannelId = PublishedChannelId;
      return this;
    }

    @Override
    public RetGameUserBook build() {
      // No field is required, so build() never throws for missing values.
      return new RetGameUserBook(HasGameItem, HasBook, PublishedChannelId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameUserBook extends ProtoAdapter<RetGameUserBook> {
    ProtoAdapter_RetGameUserBook() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameUserBook.class);
    }

    @Override
    public int encodedSize(RetGameUserBook value) {
      // Must match encode byte for byte. Decoding empty input gives false, false and 0, which then
      // cost 2 bytes each, 6 in all, because the defaults are written explicitly.
      return (value.HasGameItem != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.HasGameItem) : 0)
          + (value.HasBook != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.HasBook) : 0)
          + (value.PublishedChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.PublishedChannelId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameUserBook value) throws IOException {
      if (value.HasGameItem != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.HasGameItem);
      if (value.HasBook != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.HasBook);
      if (value.PublishedChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PublishedChannelId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameUserBook decode(ProtoReader reader) throws IOException {
      // Seeding defaults here means an empty or partial input still yields non-null values, which
      // encode will then write out.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value. A tag other than 1 to 3 is read with the
          // raw adapter for its wire type and kept for re-encoding.
          case 1: builder.HasGameItem(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.HasBook(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.PublishedChannelId(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetGameUserBook redact(RetGameUserBook value) {
      // There are no nested messages, so redaction only clears the unknown fields; the three
      // values are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
