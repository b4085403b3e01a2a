/*
 * Defines a Wire protobuf message with two required fields, MessageId as tag 1 (uint64) and
 * SessionId as tag 2 (string), plus any unknown fields. The builder collects values either from
 * callers or from the adapter's decode loop, and it refuses to build while either field is null.
 * The adapter sizes and writes the two fields in tag order, followed by the unknown bytes.
 * newBuilder copies all state back into a builder so that a message can be changed and rebuilt.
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

public final class ReqPrivateChatClose extends Message<ReqPrivateChatClose, ReqPrivateChatClose.Builder> {
  public static final ProtoAdapter<ReqPrivateChatClose> ADAPTER = new ProtoAdapter_ReqPrivateChatClose();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long MessageId;

  public final String SessionId;

  public ReqPrivateChatClose(Long MessageId, String SessionId) {
    this(MessageId, SessionId, ByteString.EMPTY);
  }

  public ReqPrivateChatClose(Long MessageId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended with a leading ", ", and the replace below swaps the first of these
    // for the class header. For MessageId 5 and SessionId "ab", the result is
    // ReqPrivateChatClose{M=5, S=ab}.
    builder.append(", M=").append(MessageId);
    builder.append(", S=").append(SessionId);
    builder.replace(0, 2, "ReqPrivateChatClose{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ReqPrivateChatClose, Builder> {
    public Long MessageId;

    public String SessionId;

    public Builder(boolean ignored) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqPrivateChatClose build() {
      // Both fields are required. If either is null, the thrown exception lists the missing labels
      // "M" and/or "S", and decode fails the same way when the input lacks tag 1 or tag 2.
      if (MessageId == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            SessionId, "S");
      }
      return new ReqPrivateChatClose(MessageId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPrivateChatClose extends ProtoAdapter<ReqPrivateChatClose> {
    ProtoAdapter_ReqPrivateChatClose() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPrivateChatClose.class);
    }

    @Override
    public int encodedSize(ReqPrivateChatClose value) {
      // For example, MessageId 300 takes 1 key byte plus 2 varint bytes, and SessionId "abc" takes
      // 1 key byte, 1 length byte and 3 UTF-8 bytes. That gives 8 bytes plus the unknown bytes,
      // and this sum must match what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPrivateChatClose value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPrivateChatClose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the value read before it, so the last occurrence wins.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqPrivateChatClose redact(ReqPrivateChatClose value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
