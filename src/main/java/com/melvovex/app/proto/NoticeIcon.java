/*
 * Holds an icon's address, width and height as an immutable protobuf message, with a Wire adapter
 * for encoding, decoding and redaction and a Builder for construction. All three fields are
 * optional and are written only when non-null, in tag order 1 to 3, with any unknown fields
 * appended after them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class NoticeIcon extends Message<NoticeIcon, NoticeIcon.Builder> {
  public static final ProtoAdapter<NoticeIcon> ADAPTER = new ProtoAdapter_NoticeIcon();

  private static final long serialVersionUID = 0L;

  /**
   * Applied only through Builder(true), which decode uses, so decoded icons read "" and 0 for
   * absent fields while hand-built ones keep null.
   */
  public static final String DEFAULT_ICONURL = "";

  public static final Long DEFAULT_ICONWIDTH = 0L;

  public static final Long DEFAULT_ICONHEIGHT = 0L;

  public final String IconUrl;

  public final Long IconWidth;

  public final Long IconHeight;

  public NoticeIcon(String IconUrl, Long IconWidth, Long IconHeight) {
    this(IconUrl, IconWidth, IconHeight, ByteString.EMPTY);
  }

  public NoticeIcon(String IconUrl, Long IconWidth, Long IconHeight, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IconUrl = IconUrl;
    this.IconWidth = IconWidth;
    this.IconHeight = IconHeight;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IconUrl = IconUrl;
    builder.IconWidth = IconWidth;
    builder.IconHeight = IconHeight;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Fields are prefixed with ", " and the first two characters are then replaced by the type
    // name, giving NoticeIcon{} when nothing is set; all three labels are I, so values are told
    // apart by position.
    StringBuilder builder = new StringBuilder();
    if (IconUrl != null) builder.append(", I=").append(IconUrl);
    if (IconWidth != null) builder.append(", I=").append(IconWidth);
    if (IconHeight != null) builder.append(", I=").append(IconHeight);
    return builder.replace(0, 2, "NoticeIcon{").append('}').toString();
  }

  private static final class ProtoAdapter_NoticeIcon extends ProtoAdapter<NoticeIcon> {
    ProtoAdapter_NoticeIcon() {
      super(FieldEncoding.LENGTH_DELIMITED, NoticeIcon.class);
    }

    @Override
    public int encodedSize(NoticeIcon value) {
      // Must match what encode writes. Width and height use INT64, so a value of 64 costs one key
      // byte plus one varint byte, while any negative value takes ten value bytes.
      return (value.IconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.IconUrl) : 0)
          + (value.IconWidth != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.IconWidth) : 0)
          + (value.IconHeight != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.IconHeight) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NoticeIcon value) throws IOException {
      if (value.IconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.IconUrl);
      if (value.IconWidth != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.IconWidth);
      if (value.IconHeight != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.IconHeight);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NoticeIcon decode(ProtoReader reader) throws IOException {
      // Absent fields get their defaults from Builder(true); a repeated tag overwrites the earlier
      // value.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.IconWidth(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.IconHeight(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are kept as unknown fields so re-encoding preserves them.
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
    public NoticeIcon redact(NoticeIcon value) {
      // No field here is redacted, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NoticeIcon, Builder> {
    public String IconUrl;

    public Long IconWidth;

    public Long IconHeight;

    public Builder() {
    }

    /**
     * With false nothing is set and every field stays null, as with the no-argument constructor.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        IconUrl = DEFAULT_ICONURL;
        IconWidth = DEFAULT_ICONWIDTH;
        IconHeight = DEFAULT_ICONHEIGHT;
      }
    }

    public Builder IconUrl(String IconUrl) {
      this.IconUrl = IconUrl;
      return this;
    }

    public Builder IconWidth(Long IconWidth) {
      this.IconWidth = IconWidth;
      return this;
    }

    public Builder IconHeight(Long IconHeight) {
      this.IconHeight = IconHeight;
      return this;
    }

    @Override
    public NoticeIcon build() {
      return new NoticeIcon(IconUrl, IconWidth, IconHeight, super.buildUnknownFields());
    }
  }
}
