/*
 * Represents a reply message with no declared fields; it only carries and re-emits fields it does
 * not recognise. Decoding routes every tag into the builder's unknown-field store, and encoding
 * writes those bytes back unchanged.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPinWorship extends Message<RetPinWorship, RetPinWorship.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetPinWorship> ADAPTER = new ProtoAdapter_RetPinWorship();

  public RetPinWorship() {
    this(ByteString.EMPTY);
  }

  public RetPinWorship(ByteString unknownFields) {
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
    // Replacing characters 0 to 2 of an empty builder just inserts the prefix, so the result is
    // always RetPinWorship{}.
    return builder.replace(0, 2, "RetPinWorship{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPinWorship, Builder> {

    /**
     * The flag is not read; the builder holds only unknown fields.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetPinWorship build() {
      return new RetPinWorship(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPinWorship extends ProtoAdapter<RetPinWorship> {
    ProtoAdapter_RetPinWorship() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPinWorship.class);
    }

    @Override
    public int encodedSize(RetPinWorship value) {
      // With no known fields the size is just the unknown bytes, so a fresh instance encodes to
      // zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPinWorship value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPinWorship decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here and is kept with its wire encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetPinWorship redact(RetPinWorship value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty message, since there is nothing else to redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
