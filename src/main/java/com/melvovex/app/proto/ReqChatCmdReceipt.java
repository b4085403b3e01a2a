/*
 * Defines an immutable Wire protobuf message whose only field is MessageId, a required uint64 at
 * tag 1. The Builder collects the value, and build() throws if it is still null. ADAPTER writes
 * tag 1 followed by any unknown fields and reads tags back into a Builder while keeping the ones
 * it does not recognize. It redacts by discarding those unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReqChatCmdReceipt extends Message<ReqChatCmdReceipt, ReqChatCmdReceipt.Builder> {
  public static final ProtoAdapter<ReqChatCmdReceipt> ADAPTER = new ProtoAdapter_ReqChatCmdReceipt();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息ID
   */
  public final Long MessageId;

  public ReqChatCmdReceipt(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public ReqChatCmdReceipt(Long MessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    // Unknown fields travel with the copy, so a decoded message rebuilt from this builder
    // re-encodes tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    // The single field starts with ", ", which the replace turns into the class prefix: MessageId
    // 9 prints as ReqChatCmdReceipt{M=9}.
    return builder.replace(0, 2, "ReqChatCmdReceipt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqChatCmdReceipt, Builder> {
    public Long MessageId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public ReqChatCmdReceipt build() {
      // Decoding also finishes with build(), so input that never carries tag 1 fails with this
      // exception rather than producing a null MessageId.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new ReqChatCmdReceipt(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqChatCmdReceipt extends ProtoAdapter<ReqChatCmdReceipt> {
    ProtoAdapter_ReqChatCmdReceipt() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqChatCmdReceipt.class);
    }

    @Override
    public int encodedSize(ReqChatCmdReceipt value) {
      // Must describe exactly the bytes that encode writes: tag 1 plus the raw unknown-field
      // bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqChatCmdReceipt value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqChatCmdReceipt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of the message; a second tag 1 replaces the
      // first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqChatCmdReceipt redact(ReqChatCmdReceipt value) {
      Builder builder = value.newBuilder();
      // MessageId survives redaction; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
