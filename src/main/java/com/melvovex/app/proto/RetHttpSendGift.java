/*
 * Carries a protobuf message that declares no fields of its own, so every tag read off the wire is
 * kept as an unknown field and written back unchanged. The adapter's decode loop stores each tag
 * through the Builder, build wraps the collected bytes in a new message, and encode and
 * encodedSize both use only those bytes, which keeps the size and the output in step.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetHttpSendGift extends Message<RetHttpSendGift, RetHttpSendGift.Builder> {
  public static final ProtoAdapter<RetHttpSendGift> ADAPTER = new ProtoAdapter_RetHttpSendGift();

  private static final long serialVersionUID = 0L;

  public RetHttpSendGift() {
    this(ByteString.EMPTY);
  }

  public RetHttpSendGift(ByteString unknownFields) {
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
    // With an empty builder, replace clamps its end to length zero, so the result is always
    // "RetHttpSendGift{}" and unknown fields are never printed.
    return builder.replace(0, 2, "RetHttpSendGift{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHttpSendGift, Builder> {
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public RetHttpSendGift build() {
      return new RetHttpSendGift(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHttpSendGift extends ProtoAdapter<RetHttpSendGift> {
    ProtoAdapter_RetHttpSendGift() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHttpSendGift.class);
    }

    @Override
    public int encodedSize(RetHttpSendGift value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHttpSendGift value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHttpSendGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes run out; each tag's encoding is peeked so its
      // raw value can be read and kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetHttpSendGift redact(RetHttpSendGift value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves nothing, so a redacted message encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
