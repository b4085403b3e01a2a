/*
 * Holds a single required unsigned 64-bit MessageId, written as protobuf field 1, together with
 * any fields the reader did not recognise. Messages are made through Builder, whose build rejects
 * a null MessageId. They are read and written by the nested adapter exposed as ADAPTER. Decoding
 * walks the tags, fills a Builder and finishes with build, so a payload without field 1 fails
 * instead of producing a message. Unknown fields pass from the decoded bytes through the builder
 * into the message, and encode writes them back after field 1.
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

public final class RetHAOwnerOpen extends Message<RetHAOwnerOpen, RetHAOwnerOpen.Builder> {
  public static final ProtoAdapter<RetHAOwnerOpen> ADAPTER = new ProtoAdapter_RetHAOwnerOpen();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public RetHAOwnerOpen(Long MessageId) {
    // Delegates with no unknown fields, so a message made this way encodes only field 1.
    this(MessageId, ByteString.EMPTY);
  }

  public RetHAOwnerOpen(Long MessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    // Carrying the unknown fields into the builder lets a modified copy re-encode everything the
    // original held.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading comma and space are cut by the replace below, so MessageId 5 gives
    // RetHAOwnerOpen{M=5}.
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "RetHAOwnerOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHAOwnerOpen, Builder> {
    public Long MessageId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public RetHAOwnerOpen build() {
      // Field 1 is required, so decoding bytes that lack tag 1 ends here with the error raised for
      // field M.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetHAOwnerOpen(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHAOwnerOpen extends ProtoAdapter<RetHAOwnerOpen> {
    ProtoAdapter_RetHAOwnerOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHAOwnerOpen.class);
    }

    @Override
    public int encodedSize(RetHAOwnerOpen value) {
      // For MessageId 5 this is one key byte (8) plus one varint byte, so 2 plus the unknown
      // bytes. Because the field is UINT64, a negative value takes ten varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHAOwnerOpen value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHAOwnerOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored on the builder, so
            // encode can write it back after field 1.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage before build checks the required field.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetHAOwnerOpen redact(RetHAOwnerOpen value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
