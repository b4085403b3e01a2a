/*
 * Wraps a message that declares no fields of its own, so its whole content is whatever unknown
 * fields it carries. The adapter's decode loop passes every tag to the raw adapter for its wire
 * type and keeps the result in the builder's unknown-field buffer. Encode then writes that buffer
 * back byte for byte, so decoding and re-encoding reproduces the input. Both newBuilder and redact
 * go through the builder, and redact clears the buffer, so it yields an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetWishGiftRegister extends Message<RetWishGiftRegister, RetWishGiftRegister.Builder> {
  public static final ProtoAdapter<RetWishGiftRegister> ADAPTER = new ProtoAdapter_RetWishGiftRegister();

  private static final long serialVersionUID = 0L;

  public RetWishGiftRegister() {
    this(ByteString.EMPTY);
  }

  public RetWishGiftRegister(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps its end to length 0 and only inserts the prefix. The
    // result is "RetWishGiftRegister{}" however many unknown fields are held.
    return builder.replace(0, 2, "RetWishGiftRegister{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWishGiftRegister, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetWishGiftRegister build() {
      return new RetWishGiftRegister(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWishGiftRegister extends ProtoAdapter<RetWishGiftRegister> {
    ProtoAdapter_RetWishGiftRegister() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftRegister.class);
    }

    @Override
    public int encodedSize(RetWishGiftRegister value) {
      // The size equals the stored unknown bytes. With none it is 0, and the message encodes to
      // zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWishGiftRegister value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWishGiftRegister decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetWishGiftRegister redact(RetWishGiftRegister value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
