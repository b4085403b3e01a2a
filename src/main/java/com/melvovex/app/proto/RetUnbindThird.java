/*
 * Defines a protobuf message with no declared fields, built on the Wire runtime, whose only
 * content is whatever unknown fields arrive on the wire. The adapter stores every decoded tag as a
 * raw unknown field in the builder and writes those bytes back unchanged on encode. A decode
 * followed by an encode therefore reproduces unrecognised data. newBuilder and Builder pass only
 * that unknown-field buffer between instances.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUnbindThird extends Message<RetUnbindThird, RetUnbindThird.Builder> {
  /**
   * Shared adapter that every instance hands to the Message base class through super, so all
   * instances size and encode with the logic below.
   */
  public static final ProtoAdapter<RetUnbindThird> ADAPTER = new ProtoAdapter_RetUnbindThird();

  private static final long serialVersionUID = 0L;

  public RetUnbindThird() {
    this(ByteString.EMPTY);
  }

  public RetUnbindThird(ByteString unknownFields) {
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
    // The buffer is still empty here, so replacing the range 0 to 2 (clamped to length 0) just
    // inserts the prefix, and the result is always RetUnbindThird{}.
    return builder.replace(0, 2, "RetUnbindThird{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUnbindThird, Builder> {
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetUnbindThird build() {
      return new RetUnbindThird(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUnbindThird extends ProtoAdapter<RetUnbindThird> {
    ProtoAdapter_RetUnbindThird() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUnbindThird.class);
    }

    @Override
    public int encodedSize(RetUnbindThird value) {
      // With no declared fields, the size is exactly the length of the retained unknown bytes,
      // which is what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUnbindThird value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUnbindThird decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Every tag, whatever its number, is
      // read with the raw adapter for its wire encoding and kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUnbindThird redact(RetUnbindThird value) {
      Builder builder = value.newBuilder();
      // With no known fields, clearing unknown fields means redaction always yields an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
