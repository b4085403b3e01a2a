/*
 * A Wire protobuf message with one required int32, PwdSet, under tag 1. Decoding reads tags into a
 * Builder(true), keeps unknown ones raw, and build() throws when tag 1 never appeared. Encoding
 * writes tag 1 and then the unknown bytes.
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

public final class RetPreLogin extends Message<RetPreLogin, RetPreLogin.Builder> {
  public static final ProtoAdapter<RetPreLogin> ADAPTER = new ProtoAdapter_RetPreLogin();

  private static final long serialVersionUID = 0L;

  /**
   * The builder never applies this default; an unset value makes build throw instead.
   */
  public static final Integer DEFAULT_PWDSET = 0;

  public final Integer PwdSet;

  public RetPreLogin(Integer PwdSet) {
    this(PwdSet, ByteString.EMPTY);
  }

  public RetPreLogin(Integer PwdSet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PwdSet = PwdSet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PwdSet = PwdSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // PwdSet is always printed, e.g. "RetPreLogin{P=1}".
    builder.append(", P=").append(PwdSet);
    return builder.replace(0, 2, "RetPreLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPreLogin, Builder> {
    public Integer PwdSet;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder PwdSet(Integer PwdSet) {
      this.PwdSet = PwdSet;
      return this;
    }

    @Override
    public RetPreLogin build() {
      // A null PwdSet, whether never set on a builder or absent from decoded bytes, stops
      // construction here.
      if (PwdSet == null) {
        throw Internal.missingRequiredFields(PwdSet, "P");
      }
      return new RetPreLogin(PwdSet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPreLogin extends ProtoAdapter<RetPreLogin> {
    ProtoAdapter_RetPreLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPreLogin.class);
    }

    @Override
    public int encodedSize(RetPreLogin value) {
      int size = 0;
      // PwdSet cannot be null after build, so its tag and varint always count toward the size.
      size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.PwdSet);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetPreLogin value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PwdSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPreLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read wins.
          case 1: builder.PwdSet(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetPreLogin redact(RetPreLogin value) {
      Builder builder = value.newBuilder();
      // PwdSet is kept as is; redaction only removes unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
