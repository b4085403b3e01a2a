/*
 * Protobuf message with no declared fields, handled through Wire. The ADAPTER decodes every
 * incoming tag into unknown fields, and encoding writes those bytes back unchanged, so content
 * from a newer schema survives a decode and re-encode round trip. Builders and newBuilder carry
 * only that unknown-field payload, and redact drops it.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDeleteWorship extends Message<RetDeleteWorship, RetDeleteWorship.Builder> {
  public static final ProtoAdapter<RetDeleteWorship> ADAPTER = new ProtoAdapter_RetDeleteWorship();

  private static final long serialVersionUID = 0L;

  public RetDeleteWorship() {
    this(ByteString.EMPTY);
  }

  public RetDeleteWorship(ByteString unknownFields) {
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
    // The buffer is empty, so replace clamps its end to length 0 and just inserts the prefix,
    // giving "RetDeleteWorship{}".
    return builder.replace(0, 2, "RetDeleteWorship{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetDeleteWorship, Builder> {
    // The flag has no effect.
    public Builder(boolean ignored) {
      this();
    }

    public Builder() {
    }

    @Override
    public RetDeleteWorship build() {
      return new RetDeleteWorship(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetDeleteWorship extends ProtoAdapter<RetDeleteWorship> {
    ProtoAdapter_RetDeleteWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, RetDeleteWorship.class);
    }

    @Override
    public int encodedSize(RetDeleteWorship value) {
      // The size must equal what encode writes, which is only the retained unknown-field bytes; an
      // empty message encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetDeleteWorship value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetDeleteWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known fields, every tag until the end marker -1 is stored as an unknown field
      // together with its wire encoding, so it can be written out again later.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetDeleteWorship redact(RetDeleteWorship value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
