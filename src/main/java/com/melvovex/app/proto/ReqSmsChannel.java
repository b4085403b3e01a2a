/*
 * Defines a protobuf message that declares no fields, so its content is only the unknown fields it
 * carries. The Builder has nothing to check and build always succeeds. The adapter's size and
 * encode cover only those unknown bytes, and decode stores every tag it meets as an unknown field.
 * A newly constructed instance therefore encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqSmsChannel extends Message<ReqSmsChannel, ReqSmsChannel.Builder> {
  public static final ProtoAdapter<ReqSmsChannel> ADAPTER = new ProtoAdapter_ReqSmsChannel();

  private static final long serialVersionUID = 0L;

  public ReqSmsChannel() {
    // An empty ByteString leaves the message with no content, so it encodes to nothing.
    this(ByteString.EMPTY);
  }

  public ReqSmsChannel(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Unknown fields are the only state, so copying them is all newBuilder must do.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No field is appended, so replace on the empty builder clamps its end to length 0 and the
    // result is ReqSmsChannel{}.
    return builder.replace(0, 2, "ReqSmsChannel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSmsChannel, Builder> {
    // The flag is not used; the decoder passes true.
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    @Override
    public ReqSmsChannel build() {
      // No required fields exist, so nothing is checked before construction.
      return new ReqSmsChannel(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSmsChannel extends ProtoAdapter<ReqSmsChannel> {
    ProtoAdapter_ReqSmsChannel() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSmsChannel.class);
    }

    @Override
    public int encodedSize(ReqSmsChannel value) {
      // Size equals the unknown-field bytes, 0 for an instance made by the no-argument
      // constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSmsChannel value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSmsChannel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every tag reaches the default branch and is kept by its wire
          // type.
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
    public ReqSmsChannel redact(ReqSmsChannel value) {
      Builder builder = value.newBuilder();
      // Redacting clears the only content there is, so the result always encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
