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
 * MessageId is required. build throws when it is null, so every message from the Builder or from
 * decode carries one.
 */
public final class RetClearRoom extends Message<RetClearRoom, RetClearRoom.Builder> {
  public static final ProtoAdapter<RetClearRoom> ADAPTER = new ProtoAdapter_RetClearRoom();

  public static final Long DEFAULT_MESSAGEID = 0L;

  private static final long serialVersionUID = 0L;

  public final Long MessageId;

  public RetClearRoom(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetClearRoom(Long MessageId, ByteString unknownFields) {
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
    // Printed without a null check because the field is required. "M" is its label.
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "RetClearRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetClearRoom, Builder> {
    public Long MessageId;

    public Builder() {
    }

    public Builder(boolean setDefaultValue) {
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public RetClearRoom build() {
      if (MessageId == null) {
        // decode's Builder(true) sets no default for this field. Input that lacks field 1
        // therefore makes decode fail here instead of yielding a null id.
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetClearRoom(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetClearRoom extends ProtoAdapter<RetClearRoom> {
    ProtoAdapter_RetClearRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetClearRoom.class);
    }

    @Override
    public int encodedSize(RetClearRoom value) {
      // Unlike optional fields, there is no null check here. This relies on MessageId being set,
      // and field 1 is always written, even when it is 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetClearRoom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetClearRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of tag 1 replaces an earlier one.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetClearRoom redact(RetClearRoom value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
