/*
 * Defines the Wire protobuf message that carries one required int32, isVerifying, at tag 1. The
 * message is immutable: newBuilder copies the value and the unknown fields into a Builder, and
 * build refuses a null value. The nested adapter sizes, writes and reads tag 1, and it keeps any
 * other tags as unknown fields so that re-encoding preserves them.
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

/**
 * iPhone 是否审核中
 */
public final class RetIosIsVerifying extends Message<RetIosIsVerifying, RetIosIsVerifying.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetIosIsVerifying> ADAPTER = new ProtoAdapter_RetIosIsVerifying();

  /**
   * build never falls back to this constant; a missing value makes build throw instead.
   */
  public static final Integer DEFAULT_ISVERIFYING = 0;

  public final Integer isVerifying;

  public RetIosIsVerifying(Integer isVerifying) {
    this(isVerifying, ByteString.EMPTY);
  }

  public RetIosIsVerifying(Integer isVerifying, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isVerifying = isVerifying;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isVerifying = isVerifying;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading comma and space are replaced with the class name below, so a value of 1 prints
    // RetIosIsVerifying{i=1}.
    builder.append(", i=").append(isVerifying);
    return builder.replace(0, 2, "RetIosIsVerifying{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetIosIsVerifying, Builder> {
    public Integer isVerifying;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    public Builder isVerifying(Integer isVerifying) {
      this.isVerifying = isVerifying;
      return this;
    }

    @Override
    public RetIosIsVerifying build() {
      // decode also ends with build, so bytes without tag 1 fail to decode rather than yielding a
      // default.
      if (isVerifying == null) {
        throw Internal.missingRequiredFields(isVerifying, "i");
      }
      return new RetIosIsVerifying(isVerifying, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetIosIsVerifying extends ProtoAdapter<RetIosIsVerifying> {
    ProtoAdapter_RetIosIsVerifying() {
      super(FieldEncoding.LENGTH_DELIMITED, RetIosIsVerifying.class);
    }

    @Override
    public int encodedSize(RetIosIsVerifying value) {
      // For a value of 1 this is one key byte plus one varint byte, 2 in all; a negative int32 is
      // sign-extended on the wire and takes 10 value bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.isVerifying)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetIosIsVerifying value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.isVerifying);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetIosIsVerifying decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.isVerifying(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetIosIsVerifying redact(RetIosIsVerifying value) {
      Builder builder = value.newBuilder();
      // isVerifying is kept as it is; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
