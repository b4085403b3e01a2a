/*
 * Holds one immutable protobuf message made of a string tag (field 1), a string URL (field 2) and
 * an optional int32 version (field 3), encoded and decoded by Wire. To decode, the nested adapter
 * reads the input into a Builder created with its flag set and then calls build. Callers create or
 * change instances through the same Builder, usually starting from newBuilder. Tag and Url are
 * required when building. Version may be null, and in that case it is left out of both the
 * encoding and toString. Unknown fields read while decoding are kept and written back after the
 * known ones.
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

public final class SvgaResource extends Message<SvgaResource, SvgaResource.Builder> {
  public static final ProtoAdapter<SvgaResource> ADAPTER = new ProtoAdapter_SvgaResource();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TAG = "";

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_VERSION = 0;

  public final String Tag;

  public final String Url;

  public final Integer Version;

  public SvgaResource(String Tag, String Url, Integer Version) {
    this(Tag, Url, Version, ByteString.EMPTY);
  }

  public SvgaResource(String Tag, String Url, Integer Version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Tag = Tag;
    this.Url = Url;
    this.Version = Version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Tag = Tag;
    builder.Url = Url;
    builder.Version = Version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Tag);
    builder.append(", U=").append(Url);
    // A null Version is skipped, so a hand-built instance without one prints as SvgaResource{T=a,
    // U=b}.
    if (Version != null) builder.append(", V=").append(Version);
    return builder.replace(0, 2, "SvgaResource{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SvgaResource, Builder> {
    public String Tag;

    public String Url;

    public Integer Version;

    /**
     * With the flag set, Version starts at 0, so a decoded message whose input lacks field 3
     * reports 0 rather than null and writes field 3 as 0 when re-encoded.
     */
    public Builder(boolean z) {
      // decoding starts from the proto defaults
      if (z) {
        Version = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Tag(String Tag) {
      this.Tag = Tag;
      return this;
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    public Builder Version(Integer Version) {
      this.Version = Version;
      return this;
    }

    @Override
    public SvgaResource build() {
      // Only Tag and Url are checked here, since Version is optional.
      if (Tag == null
          || Url == null) {
        throw Internal.missingRequiredFields(Tag, "T",
            Url, "U");
      }
      return new SvgaResource(Tag, Url, Version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SvgaResource extends ProtoAdapter<SvgaResource> {
    ProtoAdapter_SvgaResource() {
      super(FieldEncoding.LENGTH_DELIMITED, SvgaResource.class);
    }

    @Override
    public int encodedSize(SvgaResource value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Tag)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url)
          + (value.Version != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SvgaResource value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Tag);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
      // This null check must match the one in encodedSize, or the length written for an enclosing
      // message would not match the bytes actually written.
      if (value.Version != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SvgaResource decode(ProtoReader reader) throws IOException {
      // The true flag gives Version its default of 0 before any field is read, but fields 1 and 2
      // must still appear or build throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Tag(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Version(ProtoAdapter.INT32.decode(reader)); break;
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
    public SvgaResource redact(SvgaResource value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
