/*
 * Defines a protobuf message for the Wire runtime that has no declared fields of its own. Every
 * field read from the wire is kept as an unknown field and written back unchanged. The nested
 * adapter decodes, encodes and sizes the message, and the builder rebuilds an instance from the
 * collected unknown bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPredictInfo extends Message<ReqPredictInfo, ReqPredictInfo.Builder> {
  public static final ProtoAdapter<ReqPredictInfo> ADAPTER = new ProtoAdapter_ReqPredictInfo();

  private static final long serialVersionUID = 0L;

  public ReqPredictInfo() {
    this(ByteString.EMPTY);
  }

  public ReqPredictInfo(ByteString unknownFields) {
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
    // The buffer is empty here, so replacing the range 0 to 2 just inserts the header, and the
    // result is "ReqPredictInfo{}".
    builder.replace(0, 2, "ReqPredictInfo{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ReqPredictInfo, Builder> {
    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqPredictInfo build() {
      return new ReqPredictInfo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPredictInfo extends ProtoAdapter<ReqPredictInfo> {
    ProtoAdapter_ReqPredictInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPredictInfo.class);
    }

    @Override
    public int encodedSize(ReqPredictInfo value) {
      // The size is only the retained unknown bytes, so an instance made with the no-argument
      // constructor encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPredictInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPredictInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Every tag found, whatever its
      // number, goes to the builder as an unknown field, so re-encoding keeps it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqPredictInfo redact(ReqPredictInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
