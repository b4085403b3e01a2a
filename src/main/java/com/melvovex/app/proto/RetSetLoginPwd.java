/*
 * Represents a protobuf message with no declared fields, so it exists only to carry unknown fields
 * from the wire. The Builder holds those bytes, and build wraps them in a new instance. The nested
 * adapter reads each tag as an unknown field while decoding and writes the saved bytes back while
 * encoding, so data passes through unchanged. redact removes the unknown bytes and returns an
 * empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSetLoginPwd extends Message<RetSetLoginPwd, RetSetLoginPwd.Builder> {
  public static final ProtoAdapter<RetSetLoginPwd> ADAPTER = new ProtoAdapter_RetSetLoginPwd();

  private static final long serialVersionUID = 0L;

  public RetSetLoginPwd() {
    this(ByteString.EMPTY);
  }

  public RetSetLoginPwd(ByteString unknownFields) {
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
    // The empty builder makes replace insert the prefix only, so this always prints
    // "RetSetLoginPwd{}".
    return builder.replace(0, 2, "RetSetLoginPwd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSetLoginPwd, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSetLoginPwd build() {
      return new RetSetLoginPwd(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSetLoginPwd extends ProtoAdapter<RetSetLoginPwd> {
    ProtoAdapter_RetSetLoginPwd() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSetLoginPwd.class);
    }

    @Override
    public int encodedSize(RetSetLoginPwd value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSetLoginPwd value) throws IOException {
      // The unknown bytes are already in wire form, so they are written as they are, with no tags
      // added.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSetLoginPwd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // peekFieldEncoding tells which raw adapter can consume this field's value, so even
        // unrecognized tags are read through and kept.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSetLoginPwd redact(RetSetLoginPwd value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
