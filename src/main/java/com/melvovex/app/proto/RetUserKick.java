/*
 * Carries a single required 64-bit message id as tag 1, and reads and writes it as an unsigned
 * protobuf varint. Builder.build rejects a missing id. The adapter writes the id and then any
 * unknown bytes, and decode rebuilds through a Builder so unknown tags are preserved.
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

public final class RetUserKick extends Message<RetUserKick, RetUserKick.Builder> {
  public static final ProtoAdapter<RetUserKick> ADAPTER = new ProtoAdapter_RetUserKick();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public RetUserKick(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetUserKick(Long MessageId, ByteString unknownFields) {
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
    // The leading ", " is swapped for the class name, so id 7 prints as "RetUserKick{M=7}".
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "RetUserKick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserKick, Builder> {
    public Long MessageId;

    public Builder() {
    }

    public Builder(boolean needInitDefault) {
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public RetUserKick build() {
      // Any decode lacking tag 1 fails here, since Builder(true) sets no default.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetUserKick(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserKick extends ProtoAdapter<RetUserKick> {
    ProtoAdapter_RetUserKick() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserKick.class);
    }

    @Override
    public int encodedSize(RetUserKick value) {
      // UINT64 treats the Long as unsigned. Values 0 to 127 take one varint byte, so id 7 encodes
      // in two bytes with its key, while any negative Long takes ten varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserKick value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserKick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A wire value above Long.MAX_VALUE comes back as a negative Long; for example, 2^63
          // decodes to Long.MIN_VALUE, and encode writes the same bytes back.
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
    public RetUserKick redact(RetUserKick value) {
      // Only unknown fields are dropped; the id stays.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
