/*
 * Defines a message with no declared fields, encoded through Wire, whose only content is whatever
 * unknown fields arrive on the wire. Decoding stores every tag as an unknown field and encoding
 * writes those bytes back unchanged, so the encoded size equals their byte count.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPushToken extends Message<RetPushToken, RetPushToken.Builder> {
  public static final ProtoAdapter<RetPushToken> ADAPTER = new ProtoAdapter_RetPushToken();

  private static final long serialVersionUID = 0L;

  public RetPushToken() {
    this(ByteString.EMPTY);
  }

  public RetPushToken(ByteString unknownFields) {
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
    // The buffer is empty, and replace on an empty buffer only inserts the prefix, giving
    // "RetPushToken{}".
    return builder.replace(0, 2, "RetPushToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPushToken, Builder> {
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetPushToken build() {
      // Nothing is required; the message is built from whatever unknown fields were added.
      return new RetPushToken(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPushToken extends ProtoAdapter<RetPushToken> {
    ProtoAdapter_RetPushToken() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPushToken.class);
    }

    @Override
    public int encodedSize(RetPushToken value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPushToken value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPushToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, every field takes this path: its wire type picks a raw adapter, and
        // the value is kept for re-encoding.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetPushToken redact(RetPushToken value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty message, since nothing else is stored.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
