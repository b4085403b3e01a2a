/*
 * Wraps a single required integer result in a protocol buffer message and converts it to and from
 * bytes with the Wire library. A Builder collects the value and build() refuses to create a
 * message without it. The nested adapter reads tag 1 into a Builder on decode and, on encode,
 * writes it back followed by any unrecognised fields.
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

public final class RetGameSetting extends Message<RetGameSetting, RetGameSetting.Builder> {
  public static final ProtoAdapter<RetGameSetting> ADAPTER = new ProtoAdapter_RetGameSetting();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public final Integer Result;

  public RetGameSetting(Integer Result) {
    this(Result, ByteString.EMPTY);
  }

  public RetGameSetting(Integer Result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Result = Result;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Result = Result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", R=").append(Result);
    // With only one field, a Result of 3 prints as RetGameSetting{R=3}; the leading ", " is
    // replaced by the class name.
    return builder.replace(0, 2, "RetGameSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGameSetting, Builder> {
    public Integer Result;

    /**
     * The flag is ignored, so decoding bytes that lack tag 1 leaves Result null and build()
     * throws.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Result(Integer Result) {
      this.Result = Result;
      return this;
    }

    @Override
    public RetGameSetting build() {
      if (Result == null) {
        // The exception names the missing field by its label R.
        throw Internal.missingRequiredFields(Result, "R");
      }
      return new RetGameSetting(Result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGameSetting extends ProtoAdapter<RetGameSetting> {
    ProtoAdapter_RetGameSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGameSetting.class);
    }

    @Override
    public int encodedSize(RetGameSetting value) {
      // Result is INT32, so 0 costs 2 bytes with its tag, while any negative value is
      // sign-extended to a 10-byte varint, 11 bytes with the tag.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGameSetting value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGameSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value; other tags are kept as unknown fields
          // for re-encoding.
          case 1: builder.Result(ProtoAdapter.INT32.decode(reader)); break;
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
    public RetGameSetting redact(RetGameSetting value) {
      Builder builder = value.newBuilder();
      // There are no nested messages to redact, so only the unknown fields are removed and Result
      // is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
