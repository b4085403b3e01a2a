/*
 * Defines a Wire protobuf message with no declared fields, so all of its content is whatever
 * tagged fields arrive on the wire, kept as unknown fields. Decoding collects every tag into the
 * builder's unknown-field buffer. Encoding writes those bytes back out unchanged, and the size is
 * just their byte count, so a decode followed by an encode reproduces the input fields. Redaction
 * drops them and yields an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilySign extends Message<RetFamilySign, RetFamilySign.Builder> {
  public static final ProtoAdapter<RetFamilySign> ADAPTER = new ProtoAdapter_RetFamilySign();

  private static final long serialVersionUID = 0L;

  public RetFamilySign() {
    this(ByteString.EMPTY);
  }

  public RetFamilySign(ByteString unknownFields) {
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
    // The buffer is empty, so replace(0, 2, ...) clamps its end to length 0 and only inserts the
    // prefix, giving RetFamilySign{}. The 2 serves classes with fields, where it strips a leading
    // ", ".
    return builder.replace(0, 2, "RetFamilySign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetFamilySign, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetFamilySign build() {
      return new RetFamilySign(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetFamilySign extends ProtoAdapter<RetFamilySign> {
    ProtoAdapter_RetFamilySign() {
      super(FieldEncoding.LENGTH_DELIMITED, RetFamilySign.class);
    }

    @Override
    public int encodedSize(RetFamilySign value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetFamilySign value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetFamilySign decode(ProtoReader reader) throws IOException {
      // Builder(true) is the decoder's constructor; it sets nothing here because there are no
      // fields with defaults.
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
    public RetFamilySign redact(RetFamilySign value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
