/*
 * Holds two required strings, Url under tag 1 and JumpUrl under tag 2, as an immutable Wire
 * protobuf message. Values are gathered in Builder, whose build() rejects a missing one. The
 * nested adapter converts messages to bytes and back: decode reads tags into a Builder and
 * finishes through build(), while encode and encodedSize walk the same tags in the same order.
 * Fields with other tags are kept as unknown fields so they survive a decode and re-encode, and
 * redact drops them.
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

public final class RetGetPayAdvs extends Message<RetGetPayAdvs, RetGetPayAdvs.Builder> {
  public static final ProtoAdapter<RetGetPayAdvs> ADAPTER = new ProtoAdapter_RetGetPayAdvs();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_JUMPURL = "";

  public final String Url;

  public final String JumpUrl;

  /**
   * Assigns both strings without checking them; only Builder.build() enforces that both are
   * present.
   */
  public RetGetPayAdvs(String url, String jumpUrl) {
    this(url, jumpUrl, ByteString.EMPTY);
  }

  public RetGetPayAdvs(String url, String jumpUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Url = url;
    this.JumpUrl = jumpUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Url = Url;
    builder.JumpUrl = JumpUrl;
    // Carrying the unknown fields over lets a copy edited through the builder keep fields this
    // class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(Url);
    builder.append(", J=").append(JumpUrl);
    // Each part starts with ", ", so replacing the first two characters with the class name
    // yields, for example, RetGetPayAdvs{U=a, J=b}.
    return builder.replace(0, 2, "RetGetPayAdvs{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPayAdvs, Builder> {
    public String Url;

    public String JumpUrl;

    /**
     * The flag changes nothing here because both fields are required, so decode has no defaults to
     * fill and relies on the tags being present.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Url(String url) {
      this.Url = url;
      return this;
    }

    public Builder JumpUrl(String jumpUrl) {
      this.JumpUrl = jumpUrl;
      return this;
    }

    @Override
    public RetGetPayAdvs build() {
      if (Url == null
          || JumpUrl == null) {
        // decode also ends here, so a byte stream lacking tag 1 or tag 2 fails instead of yielding
        // a half-filled message.
        throw Internal.missingRequiredFields(Url, "U",
            JumpUrl, "J");
      }
      return new RetGetPayAdvs(Url, JumpUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPayAdvs extends ProtoAdapter<RetGetPayAdvs> {
    ProtoAdapter_RetGetPayAdvs() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPayAdvs.class);
    }

    @Override
    public int encodedSize(RetGetPayAdvs value) {
      int size = 0;
      // Must mirror encode tag for tag: a 3-character ASCII Url under tag 1 counts 1 tag byte + 1
      // length byte + 3 = 5 bytes.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.Url);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.JumpUrl);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPayAdvs value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.JumpUrl);
      // Unknown fields are written last, after the known tags, and their length is already counted
      // in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPayAdvs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and the token from beginMessage
      // must be handed back to endMessage after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its own wire encoding and stored, so re-encoding
            // reproduces it.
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
    public RetGetPayAdvs redact(RetGetPayAdvs value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; Url and JumpUrl pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
