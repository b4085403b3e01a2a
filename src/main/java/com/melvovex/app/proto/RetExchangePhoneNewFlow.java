/*
 * Defines an immutable Wire protobuf message that carries one required boolean at field 1,
 * together with its builder and codec. A message comes from a constructor or from Builder, and
 * build refuses a missing flag. The nested adapter decodes by filling a fresh builder tag by tag
 * and then calling build, so parsed bytes face the same required check. Tags other than 1 are kept
 * as unknown fields, carried over by newBuilder and written after field 1 by encode; redact drops
 * them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetExchangePhoneNewFlow extends Message<RetExchangePhoneNewFlow, RetExchangePhoneNewFlow.Builder> {
  /**
   * A single adapter instance serves every message of this type, and each constructor passes it to
   * the Message base.
   */
  public static final ProtoAdapter<RetExchangePhoneNewFlow> ADAPTER = new ProtoAdapter_RetExchangePhoneNewFlow();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_NEWFLOW = false;

  public final Boolean NewFlow;

  public RetExchangePhoneNewFlow(Boolean NewFlow) {
    this(NewFlow, ByteString.EMPTY);
  }

  public RetExchangePhoneNewFlow(Boolean NewFlow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.NewFlow = NewFlow;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.NewFlow = NewFlow;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(NewFlow);
    // The text starts with a leading ", " and then its first two characters are swapped for the
    // class name and brace: a true flag gives ", N=true", which becomes
    // "RetExchangePhoneNewFlow{N=true}".
    return builder.replace(0, 2, "RetExchangePhoneNewFlow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetExchangePhoneNewFlow, Builder> {
    public Boolean NewFlow;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder NewFlow(Boolean NewFlow) {
      this.NewFlow = NewFlow;
      return this;
    }

    @Override
    public RetExchangePhoneNewFlow build() {
      // A null flag makes build throw, so decoding a payload that never carried tag 1 fails
      // outright rather than producing a message without the flag.
      if (NewFlow == null) {
        throw Internal.missingRequiredFields(NewFlow, "N");
      }
      return new RetExchangePhoneNewFlow(NewFlow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetExchangePhoneNewFlow extends ProtoAdapter<RetExchangePhoneNewFlow> {
    ProtoAdapter_RetExchangePhoneNewFlow() {
      super(FieldEncoding.LENGTH_DELIMITED, RetExchangePhoneNewFlow.class);
    }

    @Override
    public int encodedSize(RetExchangePhoneNewFlow value) {
      // This must match what encode writes: the tagged bool plus the raw unknown bytes that encode
      // appends unchanged.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.NewFlow)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetExchangePhoneNewFlow value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.NewFlow);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetExchangePhoneNewFlow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the flag, so
      // the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.NewFlow(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, which lets
            // encode write it back byte for byte.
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
    public RetExchangePhoneNewFlow redact(RetExchangePhoneNewFlow value) {
      Builder builder = value.newBuilder();
      // Redaction clears only the unknown fields and keeps the flag unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
