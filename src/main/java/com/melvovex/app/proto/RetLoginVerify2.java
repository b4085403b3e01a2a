/*
 * Carries one required int32 code in field tag 1, with a static ADAPTER that sizes, writes, reads
 * and redacts it. Builder.build rejects a missing code, so every instance made through the
 * builder, decoded ones included, has a non-null code. The public constructors do not check it.
 * Unrecognized fields read during decode are kept in the message and written back after the code.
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

public final class RetLoginVerify2 extends Message<RetLoginVerify2, RetLoginVerify2.Builder> {
  public static final ProtoAdapter<RetLoginVerify2> ADAPTER = new ProtoAdapter_RetLoginVerify2();

  private static final long serialVersionUID = 0L;

  /**
   * Default value for code. Nothing in this class applies it automatically, so an absent code
   * still fails build.
   */
  public static final Integer DEFAULT_CODE = 0;

  public final Integer code;

  public RetLoginVerify2(Integer code) {
    this(code, ByteString.EMPTY);
  }

  public RetLoginVerify2(Integer code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", c=").append(code);
    return builder.replace(0, 2, "RetLoginVerify2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetLoginVerify2, Builder> {
    public Integer code;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    @Override
    public RetLoginVerify2 build() {
      // Checked here because decode also ends in build, so a payload lacking tag 1 fails to decode
      // instead of producing a message with a null code.
      if (code == null) {
        throw Internal.missingRequiredFields(code, "c");
      }
      return new RetLoginVerify2(code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetLoginVerify2 extends ProtoAdapter<RetLoginVerify2> {
    ProtoAdapter_RetLoginVerify2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetLoginVerify2.class);
    }

    @Override
    public int encodedSize(RetLoginVerify2 value) {
      // Example: a code of 0 takes one key byte plus one varint byte, 2 bytes in all. A negative
      // code is sign-extended to a 10-byte varint, giving 11 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        RetLoginVerify2 value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetLoginVerify2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetLoginVerify2 redact(RetLoginVerify2 value) {
      Builder builder = value.newBuilder();
      // newBuilder has already copied the existing code, so the required check in build passes.
      // Only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
