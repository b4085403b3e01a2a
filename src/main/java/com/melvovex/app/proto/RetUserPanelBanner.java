/*
 * Defines a Wire protobuf message that holds an optional nested Banner record, and defines the
 * Banner record itself. Each has an immutable value class, a mutable Builder and a ProtoAdapter
 * that turns the wire form into objects and back. Each adapter's decode feeds tag values into a
 * Builder and finishes with build(), so the Builder's required-field check also applies to bytes
 * read from the wire. The outer adapter writes and reads the Banner under tag 1 by delegating to
 * Banner.ADAPTER. Tags the adapters do not recognise are kept as unknown fields and written back
 * after the known fields on encode.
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

public final class RetUserPanelBanner extends Message<RetUserPanelBanner, RetUserPanelBanner.Builder> {
  /**
   * Shared adapter handed to every instance through the Message constructor; encoding, decoding,
   * sizing and redaction of this message all go through it.
   */
  public static final ProtoAdapter<RetUserPanelBanner> ADAPTER = new ProtoAdapter_RetUserPanelBanner();

  private static final long serialVersionUID = 0L;

  /**
   * banner信息
   */
  public final Banner banner;

  public RetUserPanelBanner(Banner banner) {
    this(banner, ByteString.EMPTY);
  }

  /**
   * Main constructor. The one-argument form passes ByteString.EMPTY, so messages made in code
   * carry no unknown fields. A null banner is allowed and the adapter treats it as an absent tag
   * 1.
   */
  public RetUserPanelBanner(Banner banner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.banner = banner;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field and the unknown fields into a fresh Builder, so changes made through the
    // Builder leave this immutable message untouched.
    Builder builder = new Builder();
    builder.banner = banner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (banner != null) builder.append(", b=").append(banner);
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first such pair for the class prefix. With banner null the buffer is empty, replace
    // clamps its end to length 0, and the result is RetUserPanelBanner{}.
    return builder.replace(0, 2, "RetUserPanelBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserPanelBanner, Builder> {
    public Banner banner;

    public Builder() {
      this(false);
    }

    /**
     * The useDefaults flag changes nothing here because banner has no default; decode still passes
     * true.
     */
    public Builder(boolean useDefaults) {
    }

    /**
     * banner信息
     */
    public Builder banner(Banner banner) {
      this.banner = banner;
      return this;
    }

    @Override
    public RetUserPanelBanner build() {
      // No field is required, so build never throws; buildUnknownFields gathers any unknown tags
      // that decode added.
      return new RetUserPanelBanner(banner, super.buildUnknownFields());
    }
  }

  public static final class Banner extends Message<Banner, Banner.Builder> {
    public static final ProtoAdapter<Banner> ADAPTER = new ProtoAdapter_Banner();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IMAGE = "";

    public static final String DEFAULT_LINK = "";

    /**
     * Defaults for the two Long fields, applied only by Builder(true), which is the constructor
     * that decode uses.
     */
    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_ENDTIME = 0L;

    /**
     * 图片地址
     */
    public final String Image;

    /**
     * 跳转链接
     */
    public final String Link;

    public final Long StartTime;

    public final Long EndTime;

    public Banner(String Image, String Link, Long StartTime, Long EndTime) {
      this(Image, Link, StartTime, EndTime, ByteString.EMPTY);
    }

    public Banner(String Image, String Link, Long StartTime, Long EndTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Image = Image;
      this.Link = Link;
      this.StartTime = StartTime;
      this.EndTime = EndTime;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Image = Image;
      builder.Link = Link;
      builder.StartTime = StartTime;
      builder.EndTime = EndTime;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", I=").append(Image);
      builder.append(", L=").append(Link);
      if (StartTime != null) builder.append(", S=").append(StartTime);
      if (EndTime != null) builder.append(", E=").append(EndTime);
      return builder.replace(0, 2, "Banner{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Banner, Builder> {
      public String Image;

      public String Link;

      public Long StartTime;

      public Long EndTime;

      public Builder() {
        this(false);
      }

      public Builder(boolean useDefaults) {
        // Only the decode path asks for defaults. A Banner read from bytes without tags 3 or 4
        // therefore gets 0L, while a Banner made with new Builder() keeps null.
        if (useDefaults) {
          StartTime = DEFAULT_STARTTIME;
          EndTime = DEFAULT_ENDTIME;
        }
      }

      /**
       * 图片地址
       */
      public Builder Image(String Image) {
        this.Image = Image;
        return this;
      }

      /**
       * 跳转链接
       */
      public Builder Link(String Link) {
        this.Link = Link;
        return this;
      }

      public Builder StartTime(Long StartTime) {
        this.StartTime = StartTime;
        return this;
      }

      public Builder EndTime(Long EndTime) {
        this.EndTime = EndTime;
        return this;
      }

      @Override
      public Banner build() {
        if (Image == null
            || Link == null) {
          throw Internal.missingRequiredFields(Image, "I",
              Link, "L");
        }
        return new Banner(Image, Link, StartTime, EndTime, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Banner extends ProtoAdapter<Banner> {
      ProtoAdapter_Banner() {
        super(FieldEncoding.LENGTH_DELIMITED, Banner.class);
      }

      @Override
      public int encodedSize(Banner value) {
        // The size must equal what encode writes. Image and Link are always counted because build
        // guarantees they are non-null; the Long fields add bytes only when set. Example: Image
        // "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Image)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Link)
            + (value.StartTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.StartTime) : 0)
            + (value.EndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.EndTime) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Banner value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Image);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Link);
        // Null times are skipped entirely. A decoded Banner carries 0L from the defaults, so it
        // writes tags 3 and 4 even when the source bytes omitted them.
        if (value.StartTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.StartTime);
        if (value.EndTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.EndTime);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Banner decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, bounded by the token from
        // beginMessage. endMessage must follow with the same token to return the reader to the
        // enclosing message.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Image(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Link(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
              // so re-encoding writes it back unchanged.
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
      public Banner redact(Banner value) {
        // Redaction here only drops unknown fields; Image, Link and the times are kept as they
        // are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RetUserPanelBanner extends ProtoAdapter<RetUserPanelBanner> {
    ProtoAdapter_RetUserPanelBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserPanelBanner.class);
    }

    @Override
    public int encodedSize(RetUserPanelBanner value) {
      // An absent banner contributes no bytes. A present one adds its tag, a length prefix and
      // Banner's own encoded size.
      return (value.banner != null ? Banner.ADAPTER.encodedSizeWithTag(1, value.banner) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserPanelBanner value) throws IOException {
      if (value.banner != null) Banner.ADAPTER.encodeWithTag(writer, 1, value.banner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserPanelBanner decode(ProtoReader reader) throws IOException {
      // Builder(true) sets nothing for this message. If tag 1 appears more than once, each decode
      // replaces the previous banner, so the last one wins.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.banner(Banner.ADAPTER.decode(reader)); break;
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
    public RetUserPanelBanner redact(RetUserPanelBanner value) {
      Builder builder = value.newBuilder();
      // Redacts the nested Banner through its own adapter, which strips that Banner's unknown
      // fields, and then strips this message's unknown fields.
      if (builder.banner != null) builder.banner = Banner.ADAPTER.redact(builder.banner);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
