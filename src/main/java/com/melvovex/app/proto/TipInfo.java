/*
 * Immutable protobuf message for a tip with one required text and three optional strings, plus its
 * builder and codec. build() requires only Text. The adapter writes Text under tag 1, writes each
 * optional string under tags 2 to 4 only when it is non-null, and then writes the unknown fields.
 * decode starts from a Builder whose optional strings are empty rather than null. As a result a
 * decoded tip never holds null Des, ExtInfo or JumpUrl, and re-encoding it writes all four tags.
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

/**
 * 提示信息
 */
public final class TipInfo extends Message<TipInfo, TipInfo.Builder> {
  public static final ProtoAdapter<TipInfo> ADAPTER = new ProtoAdapter_TipInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_DES = "";

  public static final String DEFAULT_EXTINFO = "";

  public static final String DEFAULT_JUMPURL = "";

  /**
   * 提示内容
   */
  public final String Text;

  /**
   * 提示描述
   */
  public final String Des;

  /**
   * 扩展信息
   */
  public final String ExtInfo;

  /**
   * 跳转链接
   */
  public final String JumpUrl;

  /**
   * For values created in code, with no unknown fields; the optional strings may be null here.
   */
  public TipInfo(String Text, String Des, String ExtInfo, String JumpUrl) {
    this(Text, Des, ExtInfo, JumpUrl, ByteString.EMPTY);
  }

  public TipInfo(String Text, String Des, String ExtInfo, String JumpUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Text = Text;
    this.Des = Des;
    this.ExtInfo = ExtInfo;
    this.JumpUrl = JumpUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Text = Text;
    builder.Des = Des;
    builder.ExtInfo = ExtInfo;
    builder.JumpUrl = JumpUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Text);
    // Null optional strings are left out while Text is always printed, so Text "Hi" with only Des
    // "x" gives "TipInfo{T=Hi, D=x}".
    if (Des != null) builder.append(", D=").append(Des);
    if (ExtInfo != null) builder.append(", E=").append(ExtInfo);
    if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
    return builder.replace(0, 2, "TipInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TipInfo, Builder> {
    public String Text;

    public String Des;

    public String ExtInfo;

    public String JumpUrl;

    /**
     * When {@code withDefaults} is set, the optional fields start out empty instead of null.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        Des = "";
        ExtInfo = "";
        JumpUrl = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 提示内容
     */
    public Builder Text(String Text) {
      this.Text = Text;
      return this;
    }

    /**
     * 提示描述
     */
    public Builder Des(String Des) {
      this.Des = Des;
      return this;
    }

    /**
     * 扩展信息
     */
    public Builder ExtInfo(String ExtInfo) {
      this.ExtInfo = ExtInfo;
      return this;
    }

    /**
     * 跳转链接
     */
    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    @Override
    public TipInfo build() {
      // Only Text is checked; null optional strings are allowed and are simply not encoded.
      if (Text == null) {
        throw Internal.missingRequiredFields(Text, "T");
      }
      return new TipInfo(Text, Des, ExtInfo, JumpUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TipInfo extends ProtoAdapter<TipInfo> {
    ProtoAdapter_TipInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TipInfo.class);
    }

    @Override
    public int encodedSize(TipInfo value) {
      // A null optional field adds nothing, but an empty string still costs two bytes: Des "" at
      // tag 2 is key byte 18 (2<<3|2) plus a zero length byte. These null checks must mirror those
      // in encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Text)
          + (value.Des != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Des) : 0)
          + (value.ExtInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ExtInfo) : 0)
          + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.JumpUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TipInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Text);
      if (value.Des != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Des);
      if (value.ExtInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ExtInfo);
      if (value.JumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.JumpUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TipInfo decode(ProtoReader reader) throws IOException {
      // Fields absent from the input come back as "" rather than null, unlike a Builder() made in
      // code.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1. A repeated tag keeps the last value read, and a
      // message lacking tag 1 makes build() throw.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Des(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ExtInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are kept in raw form as unknown fields and re-emitted by encode.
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
    public TipInfo redact(TipInfo value) {
      // All four strings are kept; only the unknown fields are dropped before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
