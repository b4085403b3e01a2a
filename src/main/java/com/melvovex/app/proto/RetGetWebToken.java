/*
 * Defines a Wire protobuf response message with a required Token string and two optional fields,
 * Expire (int64) and Key (string). The adapter's decode reads tags into a builder preset with the
 * optional defaults, and build() rejects a missing Token. Encode writes tags 1–3 in order,
 * followed by any unknown fields kept from decoding, so they round-trip. Changes go through
 * newBuilder(), which copies all fields and unknown bytes, and then build().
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

public final class RetGetWebToken extends Message<RetGetWebToken, RetGetWebToken.Builder> {
  public static final ProtoAdapter<RetGetWebToken> ADAPTER = new ProtoAdapter_RetGetWebToken();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  public static final Long DEFAULT_EXPIRE = 0L;

  public static final String DEFAULT_KEY = "";

  /**
   * Token
   */
  public final String Token;

  /**
   * 过期时间
   */
  public final Long Expire;

  public final String Key;

  public RetGetWebToken(String Token, Long Expire, String Key) {
    this(Token, Expire, Key, ByteString.EMPTY);
  }

  public RetGetWebToken(String Token, Long Expire, String Key, ByteString unknownFields) {
    // Values are stored as given; only Builder.build() insists on Token.
    super(ADAPTER, unknownFields);
    this.Token = Token;
    this.Expire = Expire;
    this.Key = Key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Token = Token;
    builder.Expire = Expire;
    builder.Key = Key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Token);
    // Token is appended even when null, the optionals only when set; the leading ", " is then
    // replaced by the class header.
    if (Expire != null) builder.append(", E=").append(Expire);
    if (Key != null) builder.append(", K=").append(Key);
    return builder.replace(0, 2, "RetGetWebToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetWebToken, Builder> {
    public String Token;

    public Long Expire;

    public String Key;

    /**
     * When {@code z} is true, the optional fields start out with their defaults.
     */
    public Builder(boolean z) {
      // Decode passes true, so a message lacking tag 2 or tag 3 still comes back with Expire 0L
      // and Key empty, and re-encoding then writes both tags.
      if (z) {
        Expire = 0L;
        Key = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * Sets the Token field value.
     */
    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    /**
     * Sets the Expire field value.
     */
    public Builder Expire(Long Expire) {
      this.Expire = Expire;
      return this;
    }

    /**
     * Sets the Key field value.
     */
    public Builder Key(String Key) {
      this.Key = Key;
      return this;
    }

    @Override
    public RetGetWebToken build() {
      // Token is the only required field. Decode calls build, so input without tag 1 fails with
      // this exception.
      if (Token == null) {
        throw Internal.missingRequiredFields(Token, "T");
      }
      return new RetGetWebToken(Token, Expire, Key, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetWebToken extends ProtoAdapter<RetGetWebToken> {
    ProtoAdapter_RetGetWebToken() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetWebToken.class);
    }

    @Override
    public int encodedSize(RetGetWebToken value) {
      // Must match encode branch for branch: Token always, Expire and Key only when non-null, plus
      // the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Token)
          + (value.Expire != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.Expire) : 0)
          + (value.Key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Key) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetWebToken value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Token);
      if (value.Expire != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Expire);
      if (value.Key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetWebToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag repeats, the later value replaces the earlier one, so the last one read wins.
          case 2: builder.Expire(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.Key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are stored with their wire encoding so encode can append them
            // unchanged.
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
    public RetGetWebToken redact(RetGetWebToken value) {
      // No field is masked; redaction only drops unknown fields, and build() still requires Token.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
