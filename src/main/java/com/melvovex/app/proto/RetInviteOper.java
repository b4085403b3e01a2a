/*
 * Defines a protobuf message for the Wire runtime that declares no fields, so all of its content
 * is whatever unknown fields it was decoded or built with. The nested adapter reads every tag into
 * the builder's unknown-field buffer, and encoding writes those bytes back unchanged, so a round
 * trip keeps fields this class does not declare. newBuilder and build pass the unknown fields
 * between the message and its builder.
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
 * 操作
 */
public final class RetInviteOper extends Message<RetInviteOper, RetInviteOper.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetInviteOper> ADAPTER = new ProtoAdapter_RetInviteOper();

  public RetInviteOper() {
    this(ByteString.EMPTY);
  }

  public RetInviteOper(ByteString unknownFields) {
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
    // The StringBuilder is empty, so replace clamps the range to length zero and simply inserts
    // the name, giving RetInviteOper{} whatever unknown fields the message holds.
    return builder.replace(0, 2, "RetInviteOper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetInviteOper, Builder> {
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetInviteOper build() {
      return new RetInviteOper(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetInviteOper extends ProtoAdapter<RetInviteOper> {
    ProtoAdapter_RetInviteOper() {
      super(FieldEncoding.LENGTH_DELIMITED, RetInviteOper.class);
    }

    @Override
    public int encodedSize(RetInviteOper value) {
      // The size is just the retained unknown bytes; with none it is 0, which matches what encode
      // writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetInviteOper value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetInviteOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public RetInviteOper redact(RetInviteOper value) {
      Builder builder = value.newBuilder();
      // With no declared fields, redaction always yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
