/*
 * Models a Wire protobuf message with one required unsigned 64-bit field, number 1, and carries
 * any unknown fields through unchanged. Instances are immutable. Changes go through newBuilder,
 * the setters and build, and build rejects a null MessageId. The nested adapter writes field 1 and
 * then the raw unknown bytes. Its decode loop fills a Builder tag by tag before calling build.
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

public final class RetSendFace extends Message<RetSendFace, RetSendFace.Builder> {
  public static final ProtoAdapter<RetSendFace> ADAPTER = new ProtoAdapter_RetSendFace();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息ID
   */
  public final Long MessageId;

  public RetSendFace(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetSendFace(Long MessageId, ByteString unknownFields) {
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
    // Each part starts with ", " and the first two characters are then replaced by the prefix, so
    // MessageId 7 prints as RetSendFace{M=7}.
    return builder.replace(0, 2, "RetSendFace{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSendFace, Builder> {
    public Long MessageId;

    /**
     * The flag has no effect here because the only field is required, so MessageId starts null
     * either way.
     */
    public Builder(boolean withDefaults) {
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
    public RetSendFace build() {
      if (MessageId == null) {
        // Both callers and decode reach this check, the latter when field 1 is absent from the
        // input. The exception names the missing field by its label M.
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetSendFace(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSendFace extends ProtoAdapter<RetSendFace> {
    ProtoAdapter_RetSendFace() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSendFace.class);
    }

    @Override
    public int encodedSize(RetSendFace value) {
      // This must agree byte for byte with encode. For MessageId 300 it is one key byte plus two
      // varint bytes, so 3, plus the length of the unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSendFace value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSendFace decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Fields with other tag numbers are kept, so decoding and then encoding keeps them.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetSendFace redact(RetSendFace value) {
      Builder builder = value.newBuilder();
      // Redaction only drops the unknown fields, and the required MessageId stays.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
