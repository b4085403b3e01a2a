/*
 * An empty Wire protobuf message with no declared fields, whose only content is whatever unknown
 * fields it received. decode routes every tag into the unknown-field bytes, and encode writes
 * those bytes back unchanged, so a received instance re-encodes with the same fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class InvestmentDetailOpResponse extends Message<InvestmentDetailOpResponse, InvestmentDetailOpResponse.Builder> {
  public static final ProtoAdapter<InvestmentDetailOpResponse> ADAPTER = new ProtoAdapter_InvestmentDetailOpResponse();

  private static final long serialVersionUID = 0L;

  /**
   * An instance built this way encodes to zero bytes.
   */
  public InvestmentDetailOpResponse() {
    this(ByteString.EMPTY);
  }

  public InvestmentDetailOpResponse(ByteString unknownFields) {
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
    // The StringBuilder is empty, and replace clamps its end to the length, so the result is just
    // "InvestmentDetailOpResponse{}".
    return builder.replace(0, 2, "InvestmentDetailOpResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvestmentDetailOpResponse, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public InvestmentDetailOpResponse build() {
      // The only content is whatever unknown fields were added.
      return new InvestmentDetailOpResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvestmentDetailOpResponse extends ProtoAdapter<InvestmentDetailOpResponse> {
    ProtoAdapter_InvestmentDetailOpResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, InvestmentDetailOpResponse.class);
    }

    @Override
    public int encodedSize(InvestmentDetailOpResponse value) {
      // The size is exactly the retained unknown bytes, which matches encode().
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvestmentDetailOpResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvestmentDetailOpResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, this default branch handles every field read.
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
    public InvestmentDetailOpResponse redact(InvestmentDetailOpResponse value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves an instance that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
