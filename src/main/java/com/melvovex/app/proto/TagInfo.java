/*
 * Describes a material's URL, width and height and converts it to and from protobuf bytes with
 * Wire, using tags 1 to 3. All three fields are optional: the constructors and build() accept
 * nulls, and encodedSize and encode skip null fields in step. Decoding starts from a builder
 * holding the DEFAULT_ values, so a field missing from the bytes comes back as empty text or 0
 * rather than null. Unknown tags are kept through decode and newBuilder(), and redact() removes
 * them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class TagInfo extends Message<TagInfo, TagInfo.Builder> {
  public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  /**
   * 素材url
   */
  public final String Url;

  /**
   * 素材宽
   */
  public final Integer Width;

  /**
   * 素材高
   */
  public final Integer Height;

  public TagInfo(String Url, Integer Width, Integer Height) {
    this(Url, Width, Height, ByteString.EMPTY);
  }

  public TagInfo(String Url, Integer Width, Integer Height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Url = Url;
    this.Width = Width;
    this.Height = Height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Url = Url;
    builder.Width = Width;
    builder.Height = Height;
    // Copies unknown fields so that rebuilding a decoded TagInfo keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Url != null) builder.append(", U=").append(Url);
    if (Width != null) builder.append(", W=").append(Width);
    if (Height != null) builder.append(", H=").append(Height);
    // Null fields are left out; with Url null, Width 40 and Height 30, the text is "TagInfo{W=40,
    // H=30}".
    return builder.replace(0, 2, "TagInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TagInfo, Builder> {
    public String Url;

    public Integer Width;

    public Integer Height;

    /**
     * Only decode passes true; a hand-made Builder() leaves all three fields null, so build() then
     * yields a TagInfo that encodes no known tags.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Url = "";
        Width = 0;
        Height = 0;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 素材url
     */
    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    /**
     * 素材宽
     */
    public Builder Width(Integer Width) {
      this.Width = Width;
      return this;
    }

    /**
     * 素材高
     */
    public Builder Height(Integer Height) {
      this.Height = Height;
      return this;
    }

    @Override
    public TagInfo build() {
      return new TagInfo(Url, Width, Height, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
    ProtoAdapter_TagInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
    }

    @Override
    public int encodedSize(TagInfo value) {
      // Null fields contribute no bytes here, in step with the checks in encode, so the size
      // matches what is written.
      return (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Url) : 0)
          + (value.Width != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Width) : 0)
          + (value.Height != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Height) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagInfo value) throws IOException {
      if (value.Url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Url);
      if (value.Width != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Width);
      if (value.Height != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A tag seen twice keeps its last value; when the loop ends, any tag that never appeared
      // still holds the value set by Builder(true).
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Width(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Height(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are decoded raw by their wire type and stored, so re-encoding
            // writes them back after the known fields.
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
    public TagInfo redact(TagInfo value) {
      // Only unknown fields are removed; Url, Width and Height pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
