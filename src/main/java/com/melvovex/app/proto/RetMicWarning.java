/*
 * Signals a microphone warning as a Wire protobuf message that holds only a required uint64
 * message ID in field 1. The Builder collects the ID, and build() throws when it is null. The
 * private adapter sizes, encodes and decodes through that Builder. Unrecognised fields are kept as
 * unknown fields for re-encoding.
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
 * 麦克风警告
 */
public final class RetMicWarning extends Message<RetMicWarning, RetMicWarning.Builder> {
  public static final ProtoAdapter<RetMicWarning> ADAPTER = new ProtoAdapter_RetMicWarning();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fall back to this value, so a builder without an ID still throws.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * 消息ID
   */
  public final Long MessageId;

  public RetMicWarning(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetMicWarning(Long MessageId, ByteString unknownFields) {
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
    // An ID of 42 prints as "RetMicWarning{M=42}" once the leading ", " is swapped for the prefix.
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "RetMicWarning{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMicWarning, Builder> {
    public Long MessageId;

    public Builder(boolean fromDecoder) {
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
    public RetMicWarning build() {
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetMicWarning(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMicWarning extends ProtoAdapter<RetMicWarning> {
    ProtoAdapter_RetMicWarning() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMicWarning.class);
    }

    @Override
    public int encodedSize(RetMicWarning value) {
      // An ID from 0 to 127 takes one value byte plus the 1-byte key, so 42 costs 2 bytes. Each
      // further 7 bits of the value adds a byte, up to 10 value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMicWarning value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMicWarning decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 overwrites the first ID.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when no tag 1 was read, because build() requires the ID.
      return builder.build();
    }

    @Override
    public RetMicWarning redact(RetMicWarning value) {
      Builder builder = value.newBuilder();
      // The ID is kept as it is, so redaction cannot trip the required check in build().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
