/*
 * Defines a protobuf message with no declared fields, so every tag it decodes is kept only as an
 * unknown field. Its ADAPTER measures and writes nothing but those retained bytes. This lets a
 * message pass through decode and encode without losing data it does not model. redact drops even
 * those bytes, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetAckRoamMessage extends Message<RetAckRoamMessage, RetAckRoamMessage.Builder> {
  public static final ProtoAdapter<RetAckRoamMessage> ADAPTER = new ProtoAdapter_RetAckRoamMessage();

  private static final long serialVersionUID = 0L;

  public RetAckRoamMessage() {
    this(ByteString.EMPTY);
  }

  public RetAckRoamMessage(ByteString unknownFields) {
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
    // The buffer is always empty here. replace on an empty StringBuilder just inserts the name, so
    // the result is always "RetAckRoamMessage{}".
    return builder.replace(0, 2, "RetAckRoamMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetAckRoamMessage, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetAckRoamMessage build() {
      return new RetAckRoamMessage(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetAckRoamMessage extends ProtoAdapter<RetAckRoamMessage> {
    ProtoAdapter_RetAckRoamMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, RetAckRoamMessage.class);
    }

    @Override
    public int encodedSize(RetAckRoamMessage value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetAckRoamMessage value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetAckRoamMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Each tag found goes to the default
      // branch, whose raw adapter reads the value in its own encoding so the reader stays aligned
      // on the next tag.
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
    public RetAckRoamMessage redact(RetAckRoamMessage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
