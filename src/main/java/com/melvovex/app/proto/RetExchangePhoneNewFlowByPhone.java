/*
 * Defines a Wire protobuf message whose single required boolean sits at field 1, along with a
 * builder and an adapter that convert it to and from the wire format. Builder.build checks that
 * the flag is set. The adapter's decode routes every parsed message through that check, so bytes
 * lacking tag 1 cannot become an instance. Fields the class does not declare are collected during
 * decoding, copied by newBuilder and re-emitted after field 1 on encode. redact rebuilds the
 * message without them.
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

public final class RetExchangePhoneNewFlowByPhone extends Message<RetExchangePhoneNewFlowByPhone, RetExchangePhoneNewFlowByPhone.Builder> {
  /**
   * This is the shared codec for the type. Every instance receives it through the Message base
   * constructor, and it is what encodes the instance.
   */
  public static final ProtoAdapter<RetExchangePhoneNewFlowByPhone> ADAPTER = new ProtoAdapter_RetExchangePhoneNewFlowByPhone();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_NEWFLOW = false;

  public final Boolean NewFlow;

  public RetExchangePhoneNewFlowByPhone(Boolean NewFlow) {
    this(NewFlow, ByteString.EMPTY);
  }

  public RetExchangePhoneNewFlowByPhone(Boolean NewFlow, ByteString unknownFields) {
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
    // The leading ", " of the first field is replaced by the class name plus "{". For example,
    // false becomes "RetExchangePhoneNewFlowByPhone{N=false}".
    return builder.replace(0, 2, "RetExchangePhoneNewFlowByPhone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetExchangePhoneNewFlowByPhone, Builder> {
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
    public RetExchangePhoneNewFlowByPhone build() {
      // The flag is the only field, and it is required. Leaving it unset, whether by hand or
      // through a decode that saw no tag 1, throws here.
      if (NewFlow == null) {
        throw Internal.missingRequiredFields(NewFlow, "N");
      }
      return new RetExchangePhoneNewFlowByPhone(NewFlow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetExchangePhoneNewFlowByPhone extends ProtoAdapter<RetExchangePhoneNewFlowByPhone> {
    ProtoAdapter_RetExchangePhoneNewFlowByPhone() {
      super(FieldEncoding.LENGTH_DELIMITED, RetExchangePhoneNewFlowByPhone.class);
    }

    @Override
    public int encodedSize(RetExchangePhoneNewFlowByPhone value) {
      // The result is the size of the tagged bool plus the unknown bytes. Any change to encode's
      // output has to be reflected here as well.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.NewFlow)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetExchangePhoneNewFlowByPhone value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.NewFlow);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetExchangePhoneNewFlowByPhone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1. If tag 1 appears more than once, each later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.NewFlow(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded as raw values of their wire type and stored on the
            // builder, so a later encode does not lose them.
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
    public RetExchangePhoneNewFlowByPhone redact(RetExchangePhoneNewFlowByPhone value) {
      Builder builder = value.newBuilder();
      // The rebuilt message keeps the flag and drops only what was stored as unknown.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
