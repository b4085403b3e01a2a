/*
 * Returns the id of a message as a room user receipt, under tag 1 encoded as unsigned 64-bit, and
 * converts it to and from protobuf bytes through Wire. The id is required: Builder.build throws
 * when it is null, and decode finishes through build, so input without tag 1 fails to decode.
 * Other tags are kept as unknown fields and are written back after the id when the message is
 * encoded.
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

/**
 * 返回房间用户回执
 */
public final class RetRoomUserNoticeReceipt extends Message<RetRoomUserNoticeReceipt, RetRoomUserNoticeReceipt.Builder> {
  public static final ProtoAdapter<RetRoomUserNoticeReceipt> ADAPTER = new ProtoAdapter_RetRoomUserNoticeReceipt();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息Id
   */
  public final Long MessageId;

  public RetRoomUserNoticeReceipt(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetRoomUserNoticeReceipt(Long MessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No null check happens here; the builder is what enforces the required id.
    this.MessageId = MessageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id is always appended, so the buffer always starts with ", " for the replace to swap
    // out.
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "RetRoomUserNoticeReceipt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomUserNoticeReceipt, Builder> {
    public Long MessageId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息Id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public RetRoomUserNoticeReceipt build() {
      if (MessageId == null) {
        // The label M identifies the missing id in the thrown exception.
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetRoomUserNoticeReceipt(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomUserNoticeReceipt extends ProtoAdapter<RetRoomUserNoticeReceipt> {
    ProtoAdapter_RetRoomUserNoticeReceipt() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomUserNoticeReceipt.class);
    }

    @Override
    public int encodedSize(RetRoomUserNoticeReceipt value) {
      // Mirrors encode field for field; the unknown-field bytes count at their stored length
      // because encode copies them out unchanged.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomUserNoticeReceipt value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomUserNoticeReceipt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier id. Values above Long.MAX_VALUE arrive as
          // negative Longs.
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
    public RetRoomUserNoticeReceipt redact(RetRoomUserNoticeReceipt value) {
      Builder builder = value.newBuilder();
      // Redaction drops only unknown fields; the id is kept, so the rebuilt message still has its
      // required value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
