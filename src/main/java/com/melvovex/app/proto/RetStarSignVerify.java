/*
 * Wraps one required 32-bit integer result, on field tag 1, as an immutable Wire protobuf message.
 * The builder checks that the result is set before building. The nested adapter encodes, sizes,
 * decodes and redacts messages and carries any unknown tags through as raw bytes.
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

public final class RetStarSignVerify extends Message<RetStarSignVerify, RetStarSignVerify.Builder> {
  public static final ProtoAdapter<RetStarSignVerify> ADAPTER = new ProtoAdapter_RetStarSignVerify();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public final Integer Result;

  public RetStarSignVerify(Integer Result) {
    this(Result, ByteString.EMPTY);
  }

  public RetStarSignVerify(Integer Result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check here; only build() enforces that Result is present.
    this.Result = Result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Result = Result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Appended even when null, with no check as in optional fields. The leading ", " is then
    // replaced by the prefix, so Result 5 prints as RetStarSignVerify{R=5}.
    builder.append(", R=").append(Result);
    return builder.replace(0, 2, "RetStarSignVerify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetStarSignVerify, Builder> {
    public Integer Result;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * Set 'Result' field
     */
    public Builder Result(Integer Result) {
      this.Result = Result;
      return this;
    }

    @Override
    public RetStarSignVerify build() {
      // Result is required. Decoding input that never carries tag 1 reaches this check and fails,
      // because the decoding builder starts with Result unset.
      if (Result == null) {
        throw Internal.missingRequiredFields(Result, "R");
      }
      return new RetStarSignVerify(Result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetStarSignVerify extends ProtoAdapter<RetStarSignVerify> {
    ProtoAdapter_RetStarSignVerify() {
      super(FieldEncoding.LENGTH_DELIMITED, RetStarSignVerify.class);
    }

    @Override
    public int encodedSize(RetStarSignVerify value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetStarSignVerify value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetStarSignVerify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each call overwrites the last, so the final value
          // wins.
          case 1: builder.Result(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read according to their wire encoding and stored, so that
            // re-encoding writes them back.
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
    public RetStarSignVerify redact(RetStarSignVerify value) {
      Builder builder = value.newBuilder();
      // Result stays set, so this build() passes the required check; only unknown fields are
      // removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
