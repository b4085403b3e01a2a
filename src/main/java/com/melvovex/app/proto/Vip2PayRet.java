/*
 * Vip2PayRet is a message with no declared fields: it carries only the unknown fields found while
 * decoding and encodes back exactly those bytes. Its Builder and adapter follow the same path as
 * the other messages, decoding into a builder and then building. Because build() has nothing to
 * check, it never fails.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Vip2PayRet extends Message<Vip2PayRet, Vip2PayRet.Builder> {
  public static final ProtoAdapter<Vip2PayRet> ADAPTER = new ProtoAdapter_Vip2PayRet();

  private static final long serialVersionUID = 0L;

  public Vip2PayRet() {
    this(ByteString.EMPTY);
  }

  public Vip2PayRet(ByteString unknownFields) {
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
    // The builder is empty, so replace clamps its end to length 0 and only inserts the prefix,
    // giving "Vip2PayRet{}".
    return builder.replace(0, 2, "Vip2PayRet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vip2PayRet, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public Vip2PayRet build() {
      return new Vip2PayRet(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Vip2PayRet extends ProtoAdapter<Vip2PayRet> {
    ProtoAdapter_Vip2PayRet() {
      super(FieldEncoding.LENGTH_DELIMITED, Vip2PayRet.class);
    }

    @Override
    public int encodedSize(Vip2PayRet value) {
      // A freshly built instance has size 0; only unknown fields kept from a decode add bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vip2PayRet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vip2PayRet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, every field read here is kept as an unknown field with its original
        // wire encoding, so re-encoding reproduces it.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Vip2PayRet redact(Vip2PayRet value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Dropping the unknown fields leaves an empty message that encodes to zero bytes.
      return builder.build();
    }
  }
}
