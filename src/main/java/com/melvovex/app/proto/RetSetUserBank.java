/*
 * Defines a fieldless protocol buffer message on the Wire runtime. All of its content is
 * unknown-field bytes, which are carried through Builder and written back unchanged by the
 * adapter. Redaction clears those bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetUserBank extends Message<RetSetUserBank, RetSetUserBank.Builder> {
  /**
   * This shared adapter is passed to the Message base by both constructors.
   */
  public static final ProtoAdapter<RetSetUserBank> ADAPTER = new ProtoAdapter_RetSetUserBank();

  private static final long serialVersionUID = 0L;

  public RetSetUserBank() {
    this(ByteString.EMPTY);
  }

  public RetSetUserBank(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The unknown bytes are moved into the builder so that build returns an equivalent message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so the clamped replace just inserts the prefix, and the result is
    // always "RetSetUserBank{}".
    builder.replace(0, 2, "RetSetUserBank{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetSetUserBank, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetUserBank build() {
      return new RetSetUserBank(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetUserBank extends ProtoAdapter<RetSetUserBank> {
    ProtoAdapter_RetSetUserBank() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetUserBank.class);
    }

    @Override
    public int encodedSize(RetSetUserBank value) {
      // The byte count of the unknown fields is the whole size, because encode writes nothing
      // else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetUserBank value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetUserBank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token ties this read to endMessage, which finishes reading exactly this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Every field is kept as unknown with its original encoding, so decode followed by encode
        // preserves the field bytes.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetUserBank redact(RetSetUserBank value) {
      Builder builder = value.newBuilder();
      // The unknown bytes are the only content, so the redacted result is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
