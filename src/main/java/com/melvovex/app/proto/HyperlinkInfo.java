/*
 * Immutable protobuf message for a hyperlink entry: a required enum type at tag 1 and six optional
 * strings at tags 2 to 7, read and written through the Wire runtime. The nested adapter's decode
 * fills a Builder tag by tag and then calls build. newBuilder copies every field and the unknown
 * fields back into a Builder, so a message can be edited and rebuilt without losing tags it does
 * not recognize. The static ADAPTER does sizing, encoding, decoding and redaction for this type.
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

public final class HyperlinkInfo extends Message<HyperlinkInfo, HyperlinkInfo.Builder> {
  /**
   * Both constructors hand this adapter to the superclass, which ties Message serialization of
   * this type to the nested class below.
   */
  public static final ProtoAdapter<HyperlinkInfo> ADAPTER = new ProtoAdapter_HyperlinkInfo();

  private static final long serialVersionUID = 0L;

  public static final HLinkType DEFAULT_TYPE = HLinkType.HLT_URL;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_LINK = "";

  public static final String DEFAULT_IMGURL = "";

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_EXTINFO = "";

  public static final String DEFAULT_JUMPURL = "";

  /**
   * 链接类型
   */
  public final HLinkType Type;

  /**
   * 链接名称
   */
  public final String Title;

  /**
   * 链接地址
   */
  public final String Link;

  /**
   * 链接图片
   */
  public final String ImgUrl;

  /**
   * 链接描述
   */
  public final String Text;

  public final String ExtInfo;

  public final String JumpUrl;

  public HyperlinkInfo(HLinkType Type, String Title, String Link, String ImgUrl, String Text, String ExtInfo, String JumpUrl) {
    this(Type, Title, Link, ImgUrl, Text, ExtInfo, JumpUrl, ByteString.EMPTY);
  }

  /**
   * Stores the fields as given, with no null checks. Only Builder.build insists on Type, so a
   * message created here can hold a null Type.
   */
  public HyperlinkInfo(HLinkType Type, String Title, String Link, String ImgUrl, String Text, String ExtInfo, String JumpUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
    this.Title = Title;
    this.Link = Link;
    this.ImgUrl = ImgUrl;
    this.Text = Text;
    this.ExtInfo = ExtInfo;
    this.JumpUrl = JumpUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Type = Type;
    builder.Title = Title;
    builder.Link = Link;
    builder.ImgUrl = ImgUrl;
    builder.Text = Text;
    builder.ExtInfo = ExtInfo;
    builder.JumpUrl = JumpUrl;
    // Carries unrecognized tags over, so a message that is decoded, edited and re-encoded still
    // writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Type is appended with no null check, so the buffer always starts with ", ". The replace
    // below swaps those two characters for the class prefix; for example, only Type and Link set
    // gives HyperlinkInfo{T=..., L=...}.
    builder.append(", T=").append(Type);
    if (Title != null) builder.append(", T=").append(Title);
    if (Link != null) builder.append(", L=").append(Link);
    if (ImgUrl != null) builder.append(", I=").append(ImgUrl);
    if (Text != null) builder.append(", T=").append(Text);
    if (ExtInfo != null) builder.append(", E=").append(ExtInfo);
    if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
    return builder.replace(0, 2, "HyperlinkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HyperlinkInfo, Builder> {
    public HLinkType Type;

    public String Title;

    public String Link;

    public String ImgUrl;

    public String Text;

    public String ExtInfo;

    public String JumpUrl;

    public Builder() {
      this(false);
    }

    /**
     * With Empty true, all six strings start as "" instead of null while Type stays null. Decode
     * uses this form, so a decoded message never has null strings but still needs tag 1.
     */
    public Builder(boolean Empty) {
      if (Empty) {
        this.Title = "";
        this.Link = "";
        this.ImgUrl = "";
        this.Text = "";
        this.ExtInfo = "";
        this.JumpUrl = "";
      }
    }

    public Builder Type(HLinkType Type) {
      this.Type = Type;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder Link(String Link) {
      this.Link = Link;
      return this;
    }

    public Builder ImgUrl(String ImgUrl) {
      this.ImgUrl = ImgUrl;
      return this;
    }

    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    public Builder ExtInfo(String ExtInfo) {
      this.ExtInfo = ExtInfo;
      return this;
    }

    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    @Override
    public HyperlinkInfo build() {
      // Type is the only required field. A null string is allowed and is then left out when
      // encoding.
      if (Type == null) {
        throw Internal.missingRequiredFields(Type, "T");
      }
      return new HyperlinkInfo(Type, Title, Link, ImgUrl, Text, ExtInfo, JumpUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HyperlinkInfo extends ProtoAdapter<HyperlinkInfo> {
    ProtoAdapter_HyperlinkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, HyperlinkInfo.class);
    }

    @Override
    public int encodedSize(HyperlinkInfo value) {
      // Each string adds its tag key, length prefix and UTF-8 bytes only when non-null. For
      // example, Title "hi" adds 1 + 1 + 2 = 4 bytes and an empty Title adds 2. The total must
      // match what encode writes.
      return HLinkType.ADAPTER.encodedSizeWithTag(1, value.Type)
          + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Title) : 0)
          + (value.Link != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Link) : 0)
          + (value.ImgUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ImgUrl) : 0)
          + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Text) : 0)
          + (value.ExtInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ExtInfo) : 0)
          + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.JumpUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HyperlinkInfo value) throws IOException {
      // Fields go out in tag order, followed by the raw unknown-field bytes, matching encodedSize
      // term by term.
      HLinkType.ADAPTER.encodeWithTag(writer, 1, value.Type);
      if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Title);
      if (value.Link != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Link);
      if (value.ImgUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ImgUrl);
      if (value.Text != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Text);
      if (value.ExtInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ExtInfo);
      if (value.JumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.JumpUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HyperlinkInfo decode(ProtoReader reader) throws IOException {
      // Because missing strings default to "", a message decoded without, say, tag 2 re-encodes
      // with an empty Title field.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // The enum adapter throws EnumConstantNotFoundException for a number HLinkType does
              // not define. The raw number is then kept as an unknown varint, but Type stays null
              // and build below throws.
              builder.Type(HLinkType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Link(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ImgUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.ExtInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire type and kept as unknown fields, which
            // encode writes back after the known ones.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no tag 1 decoded to a known constant, since Builder(true) leaves Type null.
      return builder.build();
    }

    @Override
    public HyperlinkInfo redact(HyperlinkInfo value) {
      // Redaction only drops unknown fields; every declared field is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
