/*
 * Defines a single-field Wire protobuf message carrying one required 64-bit LotteryActiveId under
 * tag 1, plus any unknown fields seen during decoding. Instances are immutable. newBuilder copies
 * the value and the unknown fields into a Builder, whose build() refuses a null id. The nested
 * adapter encodes, sizes, decodes and redacts through that same builder.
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

public final class RetScreenLotterySet extends Message<RetScreenLotterySet, RetScreenLotterySet.Builder> {
  public static final ProtoAdapter<RetScreenLotterySet> ADAPTER = new ProtoAdapter_RetScreenLotterySet();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LOTTERYACTIVEID = 0L;

  public final Long LotteryActiveId;

  public RetScreenLotterySet(Long LotteryActiveId) {
    this(LotteryActiveId, ByteString.EMPTY);
  }

  public RetScreenLotterySet(Long LotteryActiveId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LotteryActiveId = LotteryActiveId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LotteryActiveId = LotteryActiveId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", L=").append(LotteryActiveId);
    // Each field is appended with a leading comma and space, and replace(0, 2, ...) swaps that
    // first pair for the type prefix: an id of 5 gives ", L=5", which becomes
    // RetScreenLotterySet{L=5}.
    return builder.replace(0, 2, "RetScreenLotterySet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetScreenLotterySet, Builder> {
    public Long LotteryActiveId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder LotteryActiveId(Long LotteryActiveId) {
      this.LotteryActiveId = LotteryActiveId;
      return this;
    }

    @Override
    public RetScreenLotterySet build() {
      // Because the id is required, decoding input that never carried tag 1 also fails here, since
      // decode ends by calling build().
      if (LotteryActiveId == null) {
        throw Internal.missingRequiredFields(LotteryActiveId, "L");
      }
      return new RetScreenLotterySet(LotteryActiveId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetScreenLotterySet extends ProtoAdapter<RetScreenLotterySet> {
    ProtoAdapter_RetScreenLotterySet() {
      super(FieldEncoding.LENGTH_DELIMITED, RetScreenLotterySet.class);
    }

    @Override
    public int encodedSize(RetScreenLotterySet value) {
      // INT64 writes the id as a plain varint, so tag 1 with value 5 takes 2 bytes, but any
      // negative id takes 11 (1 key byte plus 10 value bytes); this sum must stay equal to what
      // encode writes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.LotteryActiveId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetScreenLotterySet value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.LotteryActiveId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetScreenLotterySet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LotteryActiveId(ProtoAdapter.INT64.decode(reader)); break;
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
    public RetScreenLotterySet redact(RetScreenLotterySet value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the id and drops only the unknown fields, and build() still runs its
      // required-field check.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
