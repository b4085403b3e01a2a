/*
 * Wire protobuf message that declares no fields, so every tag read from the wire is kept as an
 * unknown field, and encoding writes those saved bytes back unchanged. The nested Builder collects
 * the unknown fields. The private adapter drives decoding, encoding, sizing and redaction through
 * that Builder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUserBankBusinessReg extends Message<ReqUserBankBusinessReg, ReqUserBankBusinessReg.Builder> {
  public static final ProtoAdapter<ReqUserBankBusinessReg> ADAPTER = new ProtoAdapter_ReqUserBankBusinessReg();

  private static final long serialVersionUID = 0L;

  public ReqUserBankBusinessReg() {
    this(ByteString.EMPTY);
  }

  public ReqUserBankBusinessReg(ByteString unknownFields) {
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
    // The builder is empty, so replace(0, 2, ...) clamps its end to length zero and acts as an
    // insert, giving ReqUserBankBusinessReg{} for every instance.
    return builder.replace(0, 2, "ReqUserBankBusinessReg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserBankBusinessReg, Builder> {
    public Builder(boolean fromAdapter) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqUserBankBusinessReg build() {
      return new ReqUserBankBusinessReg(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserBankBusinessReg extends ProtoAdapter<ReqUserBankBusinessReg> {
    ProtoAdapter_ReqUserBankBusinessReg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserBankBusinessReg.class);
    }

    @Override
    public int encodedSize(ReqUserBankBusinessReg value) {
      // With no known fields, the size is just the retained unknown bytes, which encode writes
      // verbatim, so the two always agree.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserBankBusinessReg value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserBankBusinessReg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Each field, whatever its tag, is read with the raw adapter for its wire type and stored,
        // so a later encode reproduces it.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserBankBusinessReg redact(ReqUserBankBusinessReg value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction always yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
