/*
 * Models a protocol buffer message with an empty schema on the Wire runtime. Its only content is
 * the unknown-field bytes passed to the Message base. The adapter in ADAPTER reports those bytes'
 * length as the encoded size and writes them verbatim. When reading, it gathers each field into a
 * Builder as an unknown field, and build then wraps the collected bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetSecretAttention extends Message<RetSetSecretAttention, RetSetSecretAttention.Builder> {
  /**
   * Both constructors hand this shared adapter to Message, which ties every instance to the
   * encoding defined below.
   */
  public static final ProtoAdapter<RetSetSecretAttention> ADAPTER = new ProtoAdapter_RetSetSecretAttention();

  private static final long serialVersionUID = 0L;

  public RetSetSecretAttention() {
    this(ByteString.EMPTY);
  }

  public RetSetSecretAttention(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives this message's unknown bytes, so building without changes yields an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so the clamped replace only prepends the name, giving
    // "RetSetSecretAttention{}" every time.
    builder.replace(0, 2, "RetSetSecretAttention{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetSetSecretAttention, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetSecretAttention build() {
      return new RetSetSecretAttention(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetSecretAttention extends ProtoAdapter<RetSetSecretAttention> {
    ProtoAdapter_RetSetSecretAttention() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetSecretAttention.class);
    }

    @Override
    public int encodedSize(RetSetSecretAttention value) {
      // No declared fields add to the size; the value is just the number of stored unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetSecretAttention value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetSecretAttention decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage and endMessage are paired through this token so that reading stops at the end
      // of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Each field's value is decoded with the raw adapter for its encoding and recorded by tag,
        // so it is written back on encode.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetSecretAttention redact(RetSetSecretAttention value) {
      Builder builder = value.newBuilder();
      // The unknown bytes are the only content, so redaction yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
