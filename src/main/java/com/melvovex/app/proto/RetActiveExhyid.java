/*
 * Represents a protobuf message that declares no fields of its own. Whatever tags arrive are
 * stored as unknown fields, and its ADAPTER writes them back verbatim. An instance encodes to
 * exactly the unknown bytes it holds, which is zero bytes for one made with the no-argument
 * constructor. redact returns an instance with no unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActiveExhyid extends Message<RetActiveExhyid, RetActiveExhyid.Builder> {
  public static final ProtoAdapter<RetActiveExhyid> ADAPTER = new ProtoAdapter_RetActiveExhyid();

  private static final long serialVersionUID = 0L;

  public RetActiveExhyid() {
    this(ByteString.EMPTY);
  }

  public RetActiveExhyid(ByteString unknownFields) {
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
    return builder.replace(0, 2, "RetActiveExhyid{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveExhyid, Builder> {
    /**
     * The flag has no effect. With no declared fields there is nothing to default, so
     * Builder(true) in decode and Builder() give the same starting state.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetActiveExhyid build() {
      return new RetActiveExhyid(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveExhyid extends ProtoAdapter<RetActiveExhyid> {
    ProtoAdapter_RetActiveExhyid() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveExhyid.class);
    }

    @Override
    public int encodedSize(RetActiveExhyid value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveExhyid value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveExhyid decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Any well-formed payload decodes successfully. No tag is required, and every tag, whatever
      // its number, falls through to default and is preserved.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public RetActiveExhyid redact(RetActiveExhyid value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
