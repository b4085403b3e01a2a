/*
 * Holds a message with no declared fields, so any content lives only in its unknown-field buffer.
 * Decoding files each incoming tag under that buffer using the raw adapter for the tag's wire
 * type. Encoding copies the buffer out unchanged, so unrecognized data passes through intact. Both
 * redact and newBuilder rebuild through the builder, and redact empties the buffer, so the
 * redacted copy encodes to nothing.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetWishGiftUnregister extends Message<RetWishGiftUnregister, RetWishGiftUnregister.Builder> {
  public static final ProtoAdapter<RetWishGiftUnregister> ADAPTER = new ProtoAdapter_RetWishGiftUnregister();

  private static final long serialVersionUID = 0L;

  public RetWishGiftUnregister() {
    this(ByteString.EMPTY);
  }

  public RetWishGiftUnregister(ByteString unknownFields) {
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
    // Nothing has been appended, so replace on the empty builder only inserts the prefix,
    // producing "RetWishGiftUnregister{}" regardless of the unknown fields.
    return builder.replace(0, 2, "RetWishGiftUnregister{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetWishGiftUnregister, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetWishGiftUnregister build() {
      return new RetWishGiftUnregister(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetWishGiftUnregister extends ProtoAdapter<RetWishGiftUnregister> {
    ProtoAdapter_RetWishGiftUnregister() {
      super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftUnregister.class);
    }

    @Override
    public int encodedSize(RetWishGiftUnregister value) {
      // The size is just the length of the preserved unknown bytes, which is 0 for a message made
      // with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetWishGiftUnregister value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetWishGiftUnregister decode(ProtoReader reader) throws IOException {
      // The flag has no effect in this builder; the loop below routes every tag to the
      // unknown-field buffer.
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
    public RetWishGiftUnregister redact(RetWishGiftUnregister value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
