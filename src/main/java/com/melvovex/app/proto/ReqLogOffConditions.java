/*
 * Represents a request message with no declared fields. It only carries, encodes and decodes
 * unknown field bytes, so anything received is kept when the message is written again.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqLogOffConditions extends Message<ReqLogOffConditions, ReqLogOffConditions.Builder> {
  public static final ProtoAdapter<ReqLogOffConditions> ADAPTER = new ProtoAdapter_ReqLogOffConditions();

  private static final long serialVersionUID = 0L;

  /**
   * Starts with no unknown fields, so it encodes to zero bytes.
   */
  public ReqLogOffConditions() {
    this(ByteString.EMPTY);
  }

  public ReqLogOffConditions(ByteString unknownFields) {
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
    // On an empty StringBuilder, replace(0, 2, …) clamps the end to the current length and inserts
    // the name, giving "ReqLogOffConditions{}".
    return new StringBuilder().replace(0, 2, "ReqLogOffConditions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqLogOffConditions, Builder> {
    public Builder() {
      this(false);
    }

    public Builder(boolean defaults) {
    }

    @Override
    public ReqLogOffConditions build() {

      // There is no required-field check, so build() only packages the collected unknown fields.
      return new ReqLogOffConditions(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqLogOffConditions extends ProtoAdapter<ReqLogOffConditions> {
    ProtoAdapter_ReqLogOffConditions() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqLogOffConditions.class);
    }

    @Override
    public int encodedSize(ReqLogOffConditions value) {

      // The size is just the unknown bytes, so a fresh instance takes 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqLogOffConditions value) throws IOException {

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqLogOffConditions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Every tag read falls to the default branch and is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public ReqLogOffConditions redact(ReqLogOffConditions value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves a message with no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
