/*
 * Wraps a Wire protocol buffer message that declares no fields. Whatever fields it receives are
 * kept as raw unknown-field bytes. Decoding fills a Builder with them, build attaches them to a
 * new instance, and encoding copies them back out. Redaction removes them all.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetUserCardID extends Message<RetSetUserCardID, RetSetUserCardID.Builder> {
  /**
   * Each constructor passes this one adapter to the Message base, so every instance encodes and
   * decodes the same way.
   */
  public static final ProtoAdapter<RetSetUserCardID> ADAPTER = new ProtoAdapter_RetSetUserCardID();

  private static final long serialVersionUID = 0L;

  public RetSetUserCardID() {
    this(ByteString.EMPTY);
  }

  public RetSetUserCardID(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields means that calling build without edits returns an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so the end index 2 is clamped and the prefix is inserted, giving
    // "RetSetUserCardID{}".
    builder.replace(0, 2, "RetSetUserCardID{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<RetSetUserCardID, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetUserCardID build() {
      return new RetSetUserCardID(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetUserCardID extends ProtoAdapter<RetSetUserCardID> {
    ProtoAdapter_RetSetUserCardID() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetUserCardID.class);
    }

    @Override
    public int encodedSize(RetSetUserCardID value) {
      // The size must agree with encode, which writes only these bytes; ten stored bytes report
      // 10.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetUserCardID value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetUserCardID decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // This token must be returned to endMessage after the loop so that the reader finishes this
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // No tag has a named field, so each one is decoded by its encoding and appended as
        // unknown, which preserves it for re-encoding.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetUserCardID redact(RetSetUserCardID value) {
      Builder builder = value.newBuilder();
      // After the unknown bytes are cleared, the rebuilt message is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
