/*
 * Defines a protobuf message with no declared fields, serialized through the Wire library, so
 * every tag read from the wire is kept as an unknown field and written back unchanged. The builder
 * collects those raw fields, and build() wraps them into an immutable message. The nested adapter
 * sizes, encodes, decodes and redacts the message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetScreenLotteryJoin extends Message<RetScreenLotteryJoin, RetScreenLotteryJoin.Builder> {
  public static final ProtoAdapter<RetScreenLotteryJoin> ADAPTER = new ProtoAdapter_RetScreenLotteryJoin();

  private static final long serialVersionUID = 0L;

  public RetScreenLotteryJoin() {
    this(ByteString.EMPTY);
  }

  public RetScreenLotteryJoin(ByteString unknownFields) {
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
    // With nothing appended, replace(0, 2, ...) on the empty buffer clamps its end to length 0 and
    // simply inserts the prefix, so the result is always RetScreenLotteryJoin{}.
    return builder.replace(0, 2, "RetScreenLotteryJoin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetScreenLotteryJoin, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetScreenLotteryJoin build() {
      return new RetScreenLotteryJoin(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetScreenLotteryJoin extends ProtoAdapter<RetScreenLotteryJoin> {
    ProtoAdapter_RetScreenLotteryJoin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetScreenLotteryJoin.class);
    }

    @Override
    public int encodedSize(RetScreenLotteryJoin value) {
      // The size is only the byte length of the retained unknown fields, which matches encode,
      // since encode writes exactly those bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetScreenLotteryJoin value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetScreenLotteryJoin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must go back to endMessage after the loop so the reader can
      // close this message's bounds; nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetScreenLotteryJoin redact(RetScreenLotteryJoin value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
