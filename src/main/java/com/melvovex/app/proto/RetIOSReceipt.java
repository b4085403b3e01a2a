/*
 * Protobuf message, using the Wire library, that declares no fields. Every tag read is kept as an
 * unknown field and written back unchanged. Its size, encoding and redaction therefore depend only
 * on those preserved bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetIOSReceipt extends Message<RetIOSReceipt, RetIOSReceipt.Builder> {
  public static final ProtoAdapter<RetIOSReceipt> ADAPTER = new ProtoAdapter_RetIOSReceipt();

  private static final long serialVersionUID = 0L;

  public RetIOSReceipt() {
    this(ByteString.EMPTY);
  }

  public RetIOSReceipt(ByteString unknownFields) {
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
    // With no fields the builder is empty, so replace(0, 2, ...) simply inserts the prefix, giving
    // "RetIOSReceipt{}".
    return builder.replace(0, 2, "RetIOSReceipt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetIOSReceipt, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetIOSReceipt build() {
      return new RetIOSReceipt(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetIOSReceipt extends ProtoAdapter<RetIOSReceipt> {
    ProtoAdapter_RetIOSReceipt() {
      super(FieldEncoding.LENGTH_DELIMITED, RetIOSReceipt.class);
    }

    @Override
    public int encodedSize(RetIOSReceipt value) {
      // Zero when no unknown fields were kept.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetIOSReceipt value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetIOSReceipt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every tag lands here and is preserved as an unknown field.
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
    public RetIOSReceipt redact(RetIOSReceipt value) {
      Builder builder = value.newBuilder();
      // Because unknown fields are the message's only content, redaction always yields an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
