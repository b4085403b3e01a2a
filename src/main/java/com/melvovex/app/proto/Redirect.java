/*
 * Wraps one required string, Url at tag 1, in an immutable Wire message with a Builder and a codec
 * in ADAPTER. Builder.build throws while Url is null. decode and redact both finish with build, so
 * input bytes without tag 1 fail to decode, while encode and encodedSize write Url with no
 * presence test.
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

public final class Redirect extends Message<Redirect, Redirect.Builder> {
  public static final ProtoAdapter<Redirect> ADAPTER = new ProtoAdapter_Redirect();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  /**
   * 指定跳转路径
   */
  public final String Url;

  public Redirect(String Url) {
    this(Url, ByteString.EMPTY);
  }

  public Redirect(String Url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Url = Url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Url = Url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Always yields Redirect{U=...}; an instance made through the constructor with a null Url
    // prints the text null, because append accepts it.
    return new StringBuilder()
            .append(", U=").append(Url)
            .replace(0, 2, "Redirect{")
            .append('}')
            .toString();
  }

  public static final class Builder extends Message.Builder<Redirect, Builder> {
    public String Url;

    public Builder() {
    }

    /**
     * The flag is ignored and no default is set, so decode's Builder(true) starts with Url null,
     * exactly like the no-argument form.
     */
    public Builder(boolean init) {
    }

    /**
     * 指定跳转路径
     */
    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    @Override
    public Redirect build() {
      if (Url == null) {
        // Reports the missing field under the label U; decode and redact both reach this check
        // through build.
        throw Internal.missingRequiredFields(Url, "U");
      }
      return new Redirect(Url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Redirect extends ProtoAdapter<Redirect> {
    ProtoAdapter_Redirect() {
      super(FieldEncoding.LENGTH_DELIMITED, Redirect.class);
    }

    @Override
    public int encodedSize(Redirect value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Redirect value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Redirect decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value replaces the earlier one, because the
          // setter simply overwrites.
          case 1: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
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
    public Redirect redact(Redirect value) {
      Builder builder = value.newBuilder();
      // build re-applies the required check, so redacting an instance made directly with a null
      // Url throws instead of returning.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
