/*
 * Wire protobuf message that declares no fields and carries only the unknown fields it kept while
 * decoding. Each tag read by the adapter is stored by wire type and written back unchanged on
 * encode, so unread content passes through. redact strips everything, and an empty instance sizes
 * and encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActiveSendItem124 extends Message<RetActiveSendItem124, RetActiveSendItem124.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetActiveSendItem124> ADAPTER = new ProtoAdapter_RetActiveSendItem124();

  public RetActiveSendItem124() {
    this(ByteString.EMPTY);
  }

  public RetActiveSendItem124(ByteString unknownFields) {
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
    // The builder stays empty and replace clamps to its zero length, so this always returns
    // RetActiveSendItem124{} whatever unknown fields are held.
    return builder.replace(0, 2, "RetActiveSendItem124{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetActiveSendItem124, Builder> {
    /**
     * With no fields to preset, the decoding flag is ignored.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetActiveSendItem124 build() {
      // The built message contains only the accumulated unknown fields.
      return new RetActiveSendItem124(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetActiveSendItem124 extends ProtoAdapter<RetActiveSendItem124> {
    ProtoAdapter_RetActiveSendItem124() {
      super(FieldEncoding.LENGTH_DELIMITED, RetActiveSendItem124.class);
    }

    @Override
    public int encodedSize(RetActiveSendItem124 value) {
      // There is no known-field contribution, so the size equals the unknown bytes' length.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetActiveSendItem124 value) throws IOException {
      // The kept bytes are written as they are, keeping their original tags and order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetActiveSendItem124 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With only a default branch, every incoming tag ends up in the unknown-field store.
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
    public RetActiveSendItem124 redact(RetActiveSendItem124 value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes the message's only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
