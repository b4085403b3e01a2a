/*
 * Defines a reply message with no declared fields, whose adapter round-trips whatever it receives.
 * decode stores each tag as an unknown field, encode writes those bytes back in the same order,
 * and encodedSize reports only their length. newBuilder carries the unknown fields into a builder
 * so build can reproduce the message, while redact discards them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetSusLogOffApply extends Message<RetSusLogOffApply, RetSusLogOffApply.Builder> {
  public static final ProtoAdapter<RetSusLogOffApply> ADAPTER = new ProtoAdapter_RetSusLogOffApply();

  private static final long serialVersionUID = 0L;

  public RetSusLogOffApply() {
    this(ByteString.EMPTY);
  }

  public RetSusLogOffApply(ByteString unknownFields) {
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
    // With no fields to append, the replace touches zero characters and yields
    // "RetSusLogOffApply{}".
    return builder.replace(0, 2, "RetSusLogOffApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSusLogOffApply, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetSusLogOffApply build() {
      return new RetSusLogOffApply(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSusLogOffApply extends ProtoAdapter<RetSusLogOffApply> {
    ProtoAdapter_RetSusLogOffApply() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSusLogOffApply.class);
    }

    @Override
    public int encodedSize(RetSusLogOffApply value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSusLogOffApply value) throws IOException {
      // Writing the unknown bytes is the entire encoding; without this line a decoded message
      // would lose all of its content when re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSusLogOffApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default case, so each field read is kept raw along with its tag
          // and wire type.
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
    public RetSusLogOffApply redact(RetSusLogOffApply value) {
      Builder builder = value.newBuilder();
      // The result carries no data and encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
