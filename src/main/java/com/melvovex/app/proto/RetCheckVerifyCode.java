package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Has no declared fields. Every field read from the wire is kept as unknown bytes, so it survives
 * a decode and re-encode.
 */
public final class RetCheckVerifyCode extends Message<RetCheckVerifyCode, RetCheckVerifyCode.Builder> {
  public static final ProtoAdapter<RetCheckVerifyCode> ADAPTER = new ProtoAdapter_RetCheckVerifyCode();

  private static final long serialVersionUID = 0L;

  public RetCheckVerifyCode() {
    this(ByteString.EMPTY);
  }

  public RetCheckVerifyCode(ByteString unknownFields) {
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
    // replace swaps the first two characters for the prefix. Nothing is appended here, so the
    // buffer is empty and the result is "RetCheckVerifyCode{}".
    return builder.replace(0, 2, "RetCheckVerifyCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCheckVerifyCode, Builder> {
    public Builder() {
    }

    public Builder(boolean setDefaultValue) {
    }

    @Override
    public RetCheckVerifyCode build() {
      return new RetCheckVerifyCode(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCheckVerifyCode extends ProtoAdapter<RetCheckVerifyCode> {
    ProtoAdapter_RetCheckVerifyCode() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCheckVerifyCode.class);
    }

    @Override
    public int encodedSize(RetCheckVerifyCode value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCheckVerifyCode value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCheckVerifyCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and endMessage must receive the token from
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetCheckVerifyCode redact(RetCheckVerifyCode value) {
      Builder builder = value.newBuilder();
      // With only unknown fields present, the redacted copy encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
