/*
 * Holds one required 64-bit id for a reply and encodes it as unsigned varint field 1 through Wire.
 * Builder.build throws when MessageId is null, and decode ends in build, so bytes lacking tag 1
 * fail instead of reading as 0. Unknown tags are kept on decode, written after field 1 on encode
 * and removed by redact.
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

public final class RetGetNoticeMsg extends Message<RetGetNoticeMsg, RetGetNoticeMsg.Builder> {
  public static final ProtoAdapter<RetGetNoticeMsg> ADAPTER = new ProtoAdapter_RetGetNoticeMsg();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public RetGetNoticeMsg(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetGetNoticeMsg(Long MessageId, ByteString unknownFields) {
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
    // Printed even when null; an id of 7 gives "RetGetNoticeMsg{M=7}".
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "RetGetNoticeMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetNoticeMsg, Builder> {
    public Long MessageId;

    public Builder() {
    }

    /**
     * Leaves MessageId null, so decoding bytes without tag 1 ends in the exception from build.
     */
    public Builder(boolean noinit) {
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public RetGetNoticeMsg build() {
      if (MessageId == null) {
        // The exception names the missing field by the label "M".
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetGetNoticeMsg(MessageId, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetNoticeMsg extends ProtoAdapter<RetGetNoticeMsg> {
    ProtoAdapter_RetGetNoticeMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetNoticeMsg.class);
    }

    @Override
    public int encodedSize(RetGetNoticeMsg value) {
      // UINT64 writes all 64 bits of the long as an unsigned varint: 1 takes one byte, but a
      // negative Long takes ten.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetNoticeMsg value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetNoticeMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The result is a Java Long, so an id above Long.MAX_VALUE on the wire arrives as a
          // negative Long with the same bits.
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
    public RetGetNoticeMsg redact(RetGetNoticeMsg value) {
      Builder builder = value.newBuilder();
      // MessageId passes through redaction unchanged; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
