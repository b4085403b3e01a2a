/*
 * Carries a required signed 32-bit Type value and converts it to and from protobuf through Wire.
 * The Builder collects the value and refuses to build without it. The adapter writes it as field 1
 * and decodes by reading tags into a fresh Builder, keeping unrecognised tags as unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetQiuqiuLoginType extends Message<RetQiuqiuLoginType, RetQiuqiuLoginType.Builder> {
  public static final ProtoAdapter<RetQiuqiuLoginType> ADAPTER = new ProtoAdapter_RetQiuqiuLoginType();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public final Integer Type;

  public RetQiuqiuLoginType(Integer Type) {
    this(Type, ByteString.EMPTY);
  }

  public RetQiuqiuLoginType(Integer Type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Type = Type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Type = Type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appended without a null check; the public constructor accepts null, which prints as
    // "T=null", while Type 2 gives "RetQiuqiuLoginType{T=2}".
    builder.append(", T=").append(Type);
    return builder.replace(0, 2, "RetQiuqiuLoginType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetQiuqiuLoginType, Builder> {
    public Integer Type;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Type(Integer Type) {
      this.Type = Type;
      return this;
    }

    @Override
    public RetQiuqiuLoginType build() {
      // A missing Type throws here, so decoding bytes without tag 1 fails rather than yielding a
      // message.
      if (Type == null) {
        throw Internal.missingRequiredFields(Type, "T");
      }
      return new RetQiuqiuLoginType(Type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetQiuqiuLoginType extends ProtoAdapter<RetQiuqiuLoginType> {
    ProtoAdapter_RetQiuqiuLoginType() {
      super(FieldEncoding.LENGTH_DELIMITED, RetQiuqiuLoginType.class);
    }

    @Override
    public int encodedSize(RetQiuqiuLoginType value) {
      // INT32 encodes as a varint: Type 5 takes one tag byte plus one value byte, while a negative
      // Type such as -1 is sign-extended to ten value bytes, eleven in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetQiuqiuLoginType value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetQiuqiuLoginType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.Type(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetQiuqiuLoginType redact(RetQiuqiuLoginType value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; Type survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
