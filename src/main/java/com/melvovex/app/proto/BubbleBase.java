/*
 * Defines an immutable protobuf pair of an integer id and a URL string, both optional. The nested
 * Builder sets either one, and its build never rejects a record. The private adapter writes only
 * non-null fields and decodes through a defaults Builder, so a decoded record has 0 and the empty
 * string where tags were absent. Unrecognized tags are kept as unknownFields and written back
 * after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class BubbleBase extends Message<BubbleBase, BubbleBase.Builder> {
  public static final ProtoAdapter<BubbleBase> ADAPTER = new ProtoAdapter_BubbleBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_URL = "";

  /**
   * *   ID
   */
  public final Integer Id;

  /**
   * *   BubbleUrl
   */
  public final String Url;

  public BubbleBase(Integer Id, String Url) {
    this(Id, Url, ByteString.EMPTY);
  }

  public BubbleBase(Integer Id, String Url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With both fields null the buffer is empty and replace clamps its end to the length, giving
    // BubbleBase{}. With only Url set to x it gives BubbleBase{U=x}.
    if (Id != null) builder.append(", I=").append(Id);
    if (Url != null) builder.append(", U=").append(Url);
    return builder.replace(0, 2, "BubbleBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BubbleBase, Builder> {
    public Integer Id;

    public String Url;

    public Builder() {
      this(false);
    }

    public Builder(boolean defaults) {
      // Used by decode. Absent tags leave Id at 0 and Url empty rather than null, so encoding a
      // decoded record writes both tags.
      if(defaults) {
        this.Id = BubbleBase.DEFAULT_ID;
        this.Url = BubbleBase.DEFAULT_URL;
      }
    }

    public Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public BubbleBase build() {
      // Nothing is required, so build only attaches any collected unknown fields.
      return new BubbleBase(Id, Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BubbleBase extends ProtoAdapter<BubbleBase> {
    ProtoAdapter_BubbleBase() {
      super(FieldEncoding.LENGTH_DELIMITED, BubbleBase.class);
    }

    @Override
    public int encodedSize(BubbleBase value) {
      // Kept in step with encode. Id=5 with Url ab costs 2 bytes for tag 1 and its varint plus 4
      // for tag 2's tag, length and two characters, 6 in all. A negative Id goes through INT32 and
      // takes ten value bytes.
      return (value.Id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id) : 0)
          + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BubbleBase value) throws IOException {
      if (value.Id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
      if (value.Url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BubbleBase decode(ProtoReader reader) throws IOException {
      // A repeated tag keeps the last value read.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read by the raw adapter for its wire encoding and saved so encode
            // writes it back.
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
    public BubbleBase redact(BubbleBase value) {
      // Only unknown fields are dropped; Id and Url are left as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
