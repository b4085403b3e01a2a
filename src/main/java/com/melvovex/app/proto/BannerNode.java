/*
 * Defines an immutable protobuf message with two required strings, Url and RedirectUrl, and three
 * optional fields (a Topbar flag, Title and SubTitle), together with its Wire adapter. build()
 * checks only the two required fields. encode and encodedSize always write tags 1 and 2, and write
 * tags 3 to 5 only when non-null, in the same order. Decoding starts from a Builder that presets
 * the three optional fields to false or the empty string, so a decoded message has them set even
 * when the bytes omitted them. Unknown tags survive decode and encode and are removed only by
 * redact.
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

public final class BannerNode extends Message<BannerNode, BannerNode.Builder> {
  public static final ProtoAdapter<BannerNode> ADAPTER = new ProtoAdapter_BannerNode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_REDIRECTURL = "";

  public static final Boolean DEFAULT_TOPBAR = false;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUBTITLE = "";

  public final String Url;

  public final String RedirectUrl;

  public final Boolean Topbar;

  public final String Title;

  public final String SubTitle;

  public BannerNode(String Url, String RedirectUrl, Boolean Topbar, String Title, String SubTitle) {
    this(Url, RedirectUrl, Topbar, Title, SubTitle, ByteString.EMPTY);
  }

  public BannerNode(String Url, String RedirectUrl, Boolean Topbar, String Title, String SubTitle,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Url = Url;
    this.RedirectUrl = RedirectUrl;
    this.Topbar = Topbar;
    this.Title = Title;
    this.SubTitle = SubTitle;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Url = Url;
    builder.RedirectUrl = RedirectUrl;
    builder.Topbar = Topbar;
    builder.Title = Title;
    builder.SubTitle = SubTitle;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Url);
    builder.append(", R=").append(RedirectUrl);
    // Optional fields appear only when set. For example, Url "a", RedirectUrl "b" and Topbar false
    // give BannerNode{U=a, R=b, T=false}.
    if (Topbar != null) builder.append(", T=").append(Topbar);
    if (Title != null) builder.append(", T=").append(Title);
    if (SubTitle != null) builder.append(", S=").append(SubTitle);
    return builder.replace(0, 2, "BannerNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BannerNode, Builder> {
    public String Url;

    public String RedirectUrl;

    public Boolean Topbar;

    public String Title;

    public String SubTitle;

    /**
     * With skipDefaults true, as decode uses it, Topbar starts at false and Title and SubTitle at
     * the empty string. Re-encoding a decoded message therefore writes tags 3 to 5 even if the
     * input had none. The no-argument constructor leaves all three null.
     */
    public Builder(boolean skipDefaults) {
      if (skipDefaults) {
        this.Topbar = DEFAULT_TOPBAR;
        this.Title = DEFAULT_TITLE;
        this.SubTitle = DEFAULT_SUBTITLE;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    public Builder RedirectUrl(String RedirectUrl) {
      this.RedirectUrl = RedirectUrl;
      return this;
    }

    public Builder Topbar(Boolean Topbar) {
      this.Topbar = Topbar;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder SubTitle(String SubTitle) {
      this.SubTitle = SubTitle;
      return this;
    }

    @Override
    public BannerNode build() {
      // Only tags 1 and 2 are required, so a payload lacking either one fails here even if tags 3
      // to 5 are present.
      if (Url == null
          || RedirectUrl == null) {
        throw Internal.missingRequiredFields(Url, "U",
            RedirectUrl, "R");
      }
      return new BannerNode(Url, RedirectUrl, Topbar, Title, SubTitle, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BannerNode extends ProtoAdapter<BannerNode> {
    ProtoAdapter_BannerNode() {
      super(FieldEncoding.LENGTH_DELIMITED, BannerNode.class);
    }

    @Override
    public int encodedSize(BannerNode value) {
      // The terms for tags 3 to 5 add 0 when null, matching encode. A false Topbar still costs 2
      // bytes, and an empty Title also costs 2: one byte for the tag and one for the zero length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.RedirectUrl)
          + (value.Topbar != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.Topbar) : 0)
          + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Title) : 0)
          + (value.SubTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.SubTitle) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BannerNode value) throws IOException {
      // Tags 1 and 2 are written without a null check because build() requires them. The optional
      // tags follow in order, and unknown bytes come last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.RedirectUrl);
      if (value.Topbar != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.Topbar);
      if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Title);
      if (value.SubTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.SubTitle);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BannerNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value through its setter. Any tag outside 1 to 5
      // goes to the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.RedirectUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Topbar(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.SubTitle(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are stored with their wire type so that encode can append them
            // after tag 5.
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
    public BannerNode redact(BannerNode value) {
      // Only the unknown fields are removed; all five declared fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
