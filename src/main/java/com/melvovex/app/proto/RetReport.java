/*
 * Defines a protobuf message with no declared fields, so decode puts every tag it reads into the
 * unknown fields. Encode writes those same bytes back unchanged. A message made with the
 * no-argument constructor has no unknown bytes and encodes to nothing.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetReport extends Message<RetReport, RetReport.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetReport> ADAPTER = new ProtoAdapter_RetReport();

  public RetReport() {
    this(ByteString.EMPTY);
  }

  public RetReport(ByteString unknownFields) {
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
    // The buffer is always empty, so the clamped replace always gives "RetReport{}".
    return builder.replace(0, 2, "RetReport{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetReport, Builder> {
    public Builder() {
    }

    public Builder(boolean skipDefaults) {
    }

    @Override
    public RetReport build() {
      return new RetReport(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetReport extends ProtoAdapter<RetReport> {
    ProtoAdapter_RetReport() {
      super(FieldEncoding.LENGTH_DELIMITED, RetReport.class);
    }

    @Override
    public int encodedSize(RetReport value) {
      // Only unknown bytes exist, so their length is the whole size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetReport value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetReport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag comes here and is read raw by its peeked encoding, then stored under its own
          // number.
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
    public RetReport redact(RetReport value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted message has no content left.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
