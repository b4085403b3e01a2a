/*
 * Holds a request with one required 64-bit field, MessageId, and converts it to and from protobuf
 * wire format through Wire. build rejects a null MessageId, so the builder path and decoding
 * produce only messages that carry it. The adapter writes MessageId as an unsigned varint under
 * tag 1 without a null check. Unknown tags seen while decoding are kept and written back after tag
 * 1.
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
 * 获取公告消息
 */
public final class ReqGetNoticeMsg extends Message<ReqGetNoticeMsg, ReqGetNoticeMsg.Builder> {
  public static final ProtoAdapter<ReqGetNoticeMsg> ADAPTER = new ProtoAdapter_ReqGetNoticeMsg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息id
   */
  public final Long MessageId;

  public ReqGetNoticeMsg(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public ReqGetNoticeMsg(Long MessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    // Appended unconditionally since MessageId is required; MessageId 12 gives
    // "ReqGetNoticeMsg{M=12}".
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "ReqGetNoticeMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetNoticeMsg, Builder> {
    public Long MessageId;

    public Builder() {
    }

    // Required fields get no defaults, so build() reports them when missing.
    public Builder(boolean setDefaults) {
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public ReqGetNoticeMsg build() {
      if (MessageId == null) {
        // Throws IllegalStateException naming "M" when no MessageId was set or decoded.
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new ReqGetNoticeMsg(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetNoticeMsg extends ProtoAdapter<ReqGetNoticeMsg> {
    ProtoAdapter_ReqGetNoticeMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetNoticeMsg.class);
    }

    @Override
    public int encodedSize(ReqGetNoticeMsg value) {
      // MessageId 127 takes 2 bytes and 128 takes 3, since the varint needs a second byte past
      // 127. A negative value takes 11, because UINT64 writes it as an unsigned 64-bit number.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetNoticeMsg value) throws IOException {
      // Must write exactly the bytes encodedSize counted, so the two methods change together.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetNoticeMsg decode(ProtoReader reader) throws IOException {
      // Builder(true) sets no default here, so MessageId is null until tag 1 is read.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value wins.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Other tags are kept by wire type rather than rejected.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs the required-field check, so input without tag 1 ends in an exception here.
      return builder.build();
    }

    @Override
    public ReqGetNoticeMsg redact(ReqGetNoticeMsg value) {
      Builder builder = value.newBuilder();
      // The MessageId is kept, unknown bytes are cleared, and build re-checks the required field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
