/*
 * Represents a protobuf message with no declared fields, built on Wire's Message base. Whatever
 * arrives on the wire is stored as unknown fields. encodedSize and encode both report and emit
 * exactly those bytes, so a decode followed by an encode reproduces the same tagged fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPredictions extends Message<ReqPredictions, ReqPredictions.Builder> {
  public static final ProtoAdapter<ReqPredictions> ADAPTER = new ProtoAdapter_ReqPredictions();

  private static final long serialVersionUID = 0L;

  public ReqPredictions() {
    this(ByteString.EMPTY);
  }

  public ReqPredictions(ByteString unknownFields) {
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
    builder.replace(0, 2, "ReqPredictions{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ReqPredictions, Builder> {
    /**
     * The boolean is ignored. The no-argument constructor passes false and decode passes true, and
     * both give the same empty builder.
     */
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqPredictions build() {
      return new ReqPredictions(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPredictions extends ProtoAdapter<ReqPredictions> {
    ProtoAdapter_ReqPredictions() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPredictions.class);
    }

    @Override
    public int encodedSize(ReqPredictions value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPredictions value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPredictions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage returns a token that must be passed back to endMessage once the loop ends, so
      // the reader can leave this message's bounds and resume the enclosing one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      // With no required fields, build() has nothing to check here, and input with no bytes
      // decodes to an empty instance.
      return builder.build();
    }

    @Override
    public ReqPredictions redact(ReqPredictions value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
