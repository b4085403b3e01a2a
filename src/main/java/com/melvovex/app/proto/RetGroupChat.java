/*
 * Wire message wrapping one optional PushGroupMessage under tag 1, plus preserved unknown fields.
 * Builder.build accepts a null Msg, and the adapter then writes only the unknown bytes. Encoding,
 * decoding and redaction of the nested message are delegated to PushGroupMessage.ADAPTER, so this
 * adapter only frames it under tag 1.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGroupChat extends Message<RetGroupChat, RetGroupChat.Builder> {
  public static final ProtoAdapter<RetGroupChat> ADAPTER = new ProtoAdapter_RetGroupChat();

  private static final long serialVersionUID = 0L;

  public final PushGroupMessage Msg;

  public RetGroupChat(PushGroupMessage Msg) {
    this(Msg, ByteString.EMPTY);
  }

  public RetGroupChat(PushGroupMessage Msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Msg = Msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Msg = Msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null Msg leaves the buffer empty and replace clamps its end index, giving RetGroupChat{}.
    if (Msg != null) builder.append(", M=").append(Msg);
    return builder.replace(0, 2, "RetGroupChat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupChat, Builder> {
    public PushGroupMessage Msg;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Msg(PushGroupMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    @Override
    public RetGroupChat build() {
      // No required fields, so build never throws.
      return new RetGroupChat(Msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupChat extends ProtoAdapter<RetGroupChat> {
    ProtoAdapter_RetGroupChat() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupChat.class);
    }

    @Override
    public int encodedSize(RetGroupChat value) {
      int size = 0;
      // The nested message contributes its tag, a length prefix and its own encoded size; a null
      // Msg adds nothing, matching encode.
      if (value.Msg != null) size += PushGroupMessage.ADAPTER.encodedSizeWithTag(1, value.Msg);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupChat value) throws IOException {
      if (value.Msg != null) PushGroupMessage.ADAPTER.encodeWithTag(writer, 1, value.Msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupChat decode(ProtoReader reader) throws IOException {
      // The flag is ignored here, so Msg starts null and stays null if tag 1 never appears.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is decoded by its own adapter; a second tag 1 replaces the first
          // instead of merging with it.
          case 1: builder.Msg(PushGroupMessage.ADAPTER.decode(reader)); break;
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
    public RetGroupChat redact(RetGroupChat value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message through its adapter, and is skipped when Msg is
      // null.
      if (builder.Msg != null) builder.Msg = PushGroupMessage.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
