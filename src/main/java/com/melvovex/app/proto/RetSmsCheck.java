/*
 * Wraps one required string token (tag 1) returned by an SMS check and converts it to and from
 * bytes with Wire through ADAPTER. Builder rejects a null token, and decode builds through
 * Builder. Input without tag 1 therefore fails with a missing-field error instead of yielding a
 * null token.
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
 * 短信验证返回
 */
public final class RetSmsCheck extends Message<RetSmsCheck, RetSmsCheck.Builder> {
  public static final ProtoAdapter<RetSmsCheck> ADAPTER = new ProtoAdapter_RetSmsCheck();

  private static final long serialVersionUID = 0L;

  /**
   * Builder never applies this constant, not even on the decode path.
   */
  public static final String DEFAULT_TOKEN = "";

  public final String Token;

  public RetSmsCheck(String Token) {
    this(Token, ByteString.EMPTY);
  }

  public RetSmsCheck(String Token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Token = Token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Token = Token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The token's value appears in the text: token abc prints as RetSmsCheck{T=abc}.
    builder.append(", T=").append(Token);
    return builder.replace(0, 2, "RetSmsCheck{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSmsCheck, Builder> {
    public String Token;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Token(String Token) {
      this.Token = Token;
      return this;
    }

    @Override
    public RetSmsCheck build() {
      // Presence check only, so an empty string passes.
      if (Token == null) {
        throw Internal.missingRequiredFields(Token, "T");
      }
      return new RetSmsCheck(Token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSmsCheck extends ProtoAdapter<RetSmsCheck> {
    ProtoAdapter_RetSmsCheck() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSmsCheck.class);
    }

    @Override
    public int encodedSize(RetSmsCheck value) {
      // Field 1 is sized and written without a null check because build guarantees the token is
      // non-null.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSmsCheck value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSmsCheck decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one.
          case 1: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetSmsCheck redact(RetSmsCheck value) {
      Builder builder = value.newBuilder();
      // The token survives redaction; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
