/*
 * Holds an immutable protobuf message of an id, a type code and two strings, and converts it to
 * and from the wire format with the Wire library. ADAPTER.decode fills a Builder tag by tag and
 * then calls build(), which demands all four fields, so input lacking any of tags 1, 2, 4 or 5
 * fails rather than yielding defaults. Unrecognized tags are kept as unknown fields, and encode
 * writes them back after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TowerItem extends Message<TowerItem, TowerItem.Builder> {
  /**
   * The constructor hands this to the superclass, so every instance serializes through the tag
   * layout defined below.
   */
  public static final ProtoAdapter<TowerItem> ADAPTER = new ProtoAdapter_TowerItem();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_NAME = "";

  public final Long Id;

  public final Integer Type;

  public final String Icon;

  public final String Name;

  public TowerItem(Long Id, Integer Type, String Icon, String Name) {
    this(Id, Type, Icon, Name, ByteString.EMPTY);
  }

  public TowerItem(Long Id, Integer Type, String Icon, String Name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Type = Type;
    this.Icon = Icon;
    this.Name = Name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Type = Type;
    builder.Icon = Icon;
    builder.Name = Name;
    // Copying the unknown fields lets a newBuilder().build() round trip still re-encode them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Id);
    builder.append(", T=").append(Type);
    builder.append(", I=").append(Icon);
    builder.append(", N=").append(Name);
    // The first field's leading ", " (two characters) is swapped for the class prefix. For Id 7,
    // Type 1, Icon "a" and Name "b" this yields "TowerItem{I=7, T=1, I=a, N=b}".
    return builder.replace(0, 2, "TowerItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TowerItem, Builder> {
    public Long Id;

    public Integer Type;

    public String Icon;

    public String Name;

    /**
     * The flag is ignored, so decode's builder and a hand-made one both start with every field
     * null.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    @Override
    public TowerItem build() {
      if (Id == null
          || Type == null
          || Icon == null
          || Name == null) {
        throw Internal.missingRequiredFields(Id, "I",
            Type, "T",
            Icon, "I",
            Name, "N");
      }
      return new TowerItem(Id, Type, Icon, Name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TowerItem extends ProtoAdapter<TowerItem> {
    ProtoAdapter_TowerItem() {
      super(FieldEncoding.LENGTH_DELIMITED, TowerItem.class);
    }

    @Override
    public int encodedSize(TowerItem value) {
      // This must add up exactly what encode writes, because Wire uses this size as the length
      // prefix when the message is nested. For Id 7 the first term is 1 tag byte plus 1 varint
      // byte, 2 in total.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TowerItem value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TowerItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag simply overwrites
      // the value set earlier in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read by its own wire type and stored, so it survives a decode
            // and re-encode.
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
    public TowerItem redact(TowerItem value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all four declared fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
