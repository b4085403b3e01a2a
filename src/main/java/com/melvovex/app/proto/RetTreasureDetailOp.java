/*
 * Represents a protobuf message with no declared fields on the Wire runtime; whatever fields
 * arrive are held as raw unknown bytes. Decoding gathers them through the Builder, encoding writes
 * them back verbatim and the encoded size is simply their length, so content survives a round trip
 * untouched.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetTreasureDetailOp extends Message<RetTreasureDetailOp, RetTreasureDetailOp.Builder> {
  public static final ProtoAdapter<RetTreasureDetailOp> ADAPTER = new ProtoAdapter_RetTreasureDetailOp();

  private static final long serialVersionUID = 0L;

  public RetTreasureDetailOp() {
    this(ByteString.EMPTY);
  }

  public RetTreasureDetailOp(ByteString unknownFields) {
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
    // Nothing is appended, so replace on the empty buffer only inserts the prefix and the result
    // is RetTreasureDetailOp{}.
    return builder.replace(0, 2, "RetTreasureDetailOp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTreasureDetailOp, Builder> {
    public Builder(boolean ignored) {}

    public Builder() {
      this(false);
    }

    @Override
    public RetTreasureDetailOp build() {
      return new RetTreasureDetailOp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTreasureDetailOp extends ProtoAdapter<RetTreasureDetailOp> {
    ProtoAdapter_RetTreasureDetailOp() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTreasureDetailOp.class);
    }

    @Override
    public int encodedSize(RetTreasureDetailOp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTreasureDetailOp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTreasureDetailOp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; with no cases declared, each tag reaches default.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // Reading with the raw adapter for the wire type moves the reader past the value and
            // keeps its bytes for later encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetTreasureDetailOp redact(RetTreasureDetailOp value) {
      // Dropping the unknown fields removes all content, so the redacted message encodes to
      // nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
