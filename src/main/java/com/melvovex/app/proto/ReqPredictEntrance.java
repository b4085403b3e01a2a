/*
 * Defines a protobuf message with no declared fields, so every tag it receives is kept only as raw
 * unknown bytes. Encoding writes those bytes back as they are, and an instance built fresh has
 * none, so it encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 预测入口
 */
public final class ReqPredictEntrance extends Message<ReqPredictEntrance, ReqPredictEntrance.Builder> {
  public static final ProtoAdapter<ReqPredictEntrance> ADAPTER = new ProtoAdapter_ReqPredictEntrance();

  private static final long serialVersionUID = 0L;

  public ReqPredictEntrance() {
    this(ByteString.EMPTY);
  }

  public ReqPredictEntrance(ByteString unknownFields) {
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
    // The StringBuilder is empty, and replace clamps the end index to length 0, so the result is
    // always ReqPredictEntrance{}.
    return builder.replace(0, 2, "ReqPredictEntrance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPredictEntrance, Builder> {
    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqPredictEntrance build() {
      return new ReqPredictEntrance(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPredictEntrance extends ProtoAdapter<ReqPredictEntrance> {
    ProtoAdapter_ReqPredictEntrance() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPredictEntrance.class);
    }

    @Override
    public int encodedSize(ReqPredictEntrance value) {
      // The size is the unknown bytes alone, which is zero for a message built without decoding.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPredictEntrance value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPredictEntrance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // With no known tags, every field read is stored through addUnknownField by its peeked wire
      // type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPredictEntrance redact(ReqPredictEntrance value) {
      // Clearing the unknown bytes leaves an empty message, the same as new ReqPredictEntrance().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
