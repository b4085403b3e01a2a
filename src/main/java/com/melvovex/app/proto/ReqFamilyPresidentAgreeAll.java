/*
 * Defines a request message with no declared fields, together with its builder and Wire protobuf
 * adapter. Its whole encoded body is whatever unknown fields it carries: encode writes them back,
 * encodedSize is their length, and decode stores every tag it meets as unknown. A new instance
 * built without unknown fields therefore encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyPresidentAgreeAll extends Message<ReqFamilyPresidentAgreeAll, ReqFamilyPresidentAgreeAll.Builder> {
  public static final ProtoAdapter<ReqFamilyPresidentAgreeAll> ADAPTER = new ProtoAdapter_ReqFamilyPresidentAgreeAll();

  private static final long serialVersionUID = 0L;

  public ReqFamilyPresidentAgreeAll() {
    this(ByteString.EMPTY);
  }

  public ReqFamilyPresidentAgreeAll(ByteString unknownFields) {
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
    // The builder is empty, and StringBuilder.replace clamps the end index to the current length,
    // so the result is always ReqFamilyPresidentAgreeAll{}.
    return builder.replace(0, 2, "ReqFamilyPresidentAgreeAll{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqFamilyPresidentAgreeAll, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqFamilyPresidentAgreeAll build() {
      // No field can be missing, so build never fails; it only carries over the collected unknown
      // fields.
      return new ReqFamilyPresidentAgreeAll(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqFamilyPresidentAgreeAll extends ProtoAdapter<ReqFamilyPresidentAgreeAll> {
    ProtoAdapter_ReqFamilyPresidentAgreeAll() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyPresidentAgreeAll.class);
    }

    @Override
    public int encodedSize(ReqFamilyPresidentAgreeAll value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqFamilyPresidentAgreeAll value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqFamilyPresidentAgreeAll decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // With no known tags the switch has only a default branch, so each field in the input
      // becomes an unknown field.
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
    public ReqFamilyPresidentAgreeAll redact(ReqFamilyPresidentAgreeAll value) {
      // Redaction clears the only data this message holds, yielding an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
