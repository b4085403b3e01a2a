/*
 * Wraps a single required MessageId, carried as an unsigned 64-bit varint under tag 1, in an
 * immutable Wire message. The Builder's build() refuses a null id. ADAPTER's decode reads tag 1
 * into a Builder, keeps other tags as unknown fields and then calls build(), so a payload without
 * tag 1 fails. Encoding writes tag 1 and then the kept unknown bytes.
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

public final class ReqGetPrivateMsg extends Message<ReqGetPrivateMsg, ReqGetPrivateMsg.Builder> {
  public static final ProtoAdapter<ReqGetPrivateMsg> ADAPTER = new ProtoAdapter_ReqGetPrivateMsg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息ID
   */
  public final Long MessageId;

  public ReqGetPrivateMsg(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public ReqGetPrivateMsg(Long MessageId, ByteString unknownFields) {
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
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "ReqGetPrivateMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPrivateMsg, Builder> {
    public Long MessageId;

    /**
     * Used by decode; the flag is ignored, and the builder behaves exactly like one from the
     * no-argument constructor.
     */
    public Builder(boolean unused) {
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
    public ReqGetPrivateMsg build() {
      if (MessageId == null) {
        // The exception names the missing field by the label "M", the same label toString uses.
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new ReqGetPrivateMsg(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPrivateMsg extends ProtoAdapter<ReqGetPrivateMsg> {
    ProtoAdapter_ReqGetPrivateMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPrivateMsg.class);
    }

    @Override
    public int encodedSize(ReqGetPrivateMsg value) {
      // UINT64 treats the Java long as unsigned, so a negative MessageId encodes as a ten-byte
      // varint; this total must match what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPrivateMsg value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPrivateMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A value above Long.MAX_VALUE on the wire decodes to a negative long, the
          // two's-complement reading of the same 64 bits.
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
    public ReqGetPrivateMsg redact(ReqGetPrivateMsg value) {
      // No field here is marked for redaction, so the copy keeps MessageId and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
