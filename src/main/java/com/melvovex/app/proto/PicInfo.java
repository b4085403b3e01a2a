/*
 * Holds an image's URL, width and height as a protobuf message whose three fields are all
 * optional, so build never rejects a value. Encode and encodedSize skip null fields. Decode starts
 * from a Builder that presets the proto defaults, so a field absent on the wire comes back as ""
 * or 0 rather than null. Example: an instance with only Width 5 encodes as field 2 alone and
 * decodes with Url "", Width 5 and Height 0.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PicInfo extends Message<PicInfo, PicInfo.Builder> {
  public static final ProtoAdapter<PicInfo> ADAPTER = new ProtoAdapter_PicInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for the three fields; the decoding Builder assigns the same values directly.
   */
  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  public final String Url;

  public final Integer Width;

  public final Integer Height;

  public PicInfo(String Url, Integer Width, Integer Height) {
    this(Url, Width, Height, ByteString.EMPTY);
  }

  public PicInfo(String Url, Integer Width, Integer Height, ByteString unknownFields) {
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed. With all three null the buffer is empty, the replace
    // covers no characters, and the result is "PicInfo{}".
    if (Url != null) builder.append(", U=").append(Url);
    if (Width != null) builder.append(", W=").append(Width);
    if (Height != null) builder.append(", H=").append(Height);
    return builder.replace(0, 2, "PicInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PicInfo, Builder> {
    public String Url;

    public Integer Width;

    public Integer Height;

    /**
     * When z is true, the fields start at their proto defaults (used when decoding).
     */
    public Builder(boolean z) {
      // Builder() passes false, so copies from newBuilder keep their nulls and only decode gets
      // these defaults.
      if (z) {
        Url = "";
        Width = 0;
        Height = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    public Builder Width(Integer Width) {
      this.Width = Width;
      return this;
    }

    public Builder Height(Integer Height) {
      this.Height = Height;
      return this;
    }

    @Override
    public PicInfo build() {
      // There is no required-field check, so any mix of nulls is accepted.
      return new PicInfo(Url, Width, Height, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PicInfo extends ProtoAdapter<PicInfo> {
    ProtoAdapter_PicInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PicInfo.class);
    }

    @Override
    public int encodedSize(PicInfo value) {
      // Each null field adds 0, matching the null checks in encode so that the size equals the
      // bytes written.
      return (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Url) : 0)
          + (value.Width != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Width) : 0)
          + (value.Height != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Height) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PicInfo value) throws IOException {
      if (value.Url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Url);
      if (value.Width != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Width);
      if (value.Height != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PicInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later duplicate of a tag replaces the earlier value; tags outside 1 to 3 are kept as
          // unknown fields.
          case 1: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Width(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Height(ProtoAdapter.INT32.decode(reader)); break;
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
    public PicInfo redact(PicInfo value) {
      Builder builder = value.newBuilder();
      // Redaction only removes unknown fields; the URL and sizes are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
