/*
 * Immutable protobuf message carrying one required 64-bit id at tag 1, encoded as an unsigned
 * varint, with a Builder for construction and a private adapter for wire conversion. decode reads
 * the tag into a Builder, and build() throws when the id is absent. Unknown tags are kept and
 * written after the id. redact keeps the id and drops only the unknown fields.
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

public final class RetHAOwnerNewNext extends Message<RetHAOwnerNewNext, RetHAOwnerNewNext.Builder> {
  public static final ProtoAdapter<RetHAOwnerNewNext> ADAPTER = new ProtoAdapter_RetHAOwnerNewNext();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * The long's 64 bits travel as an unsigned value, so wire values of 2^63 or more read back as
   * negative longs, and the largest unsigned value becomes -1.
   */
  public final Long MessageId;

  public RetHAOwnerNewNext(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetHAOwnerNewNext(Long MessageId, ByteString unknownFields) {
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
    // The leading ", " is replaced by the prefix, so an id of 42 prints as
    // "RetHAOwnerNewNext{M=42}".
    builder.append(", M=").append(MessageId);
    return builder.replace(0, 2, "RetHAOwnerNewNext{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHAOwnerNewNext, Builder> {
    public Long MessageId;

    /**
     * The flag does nothing here: decode's Builder(true) leaves MessageId null, so a message
     * without tag 1 fails build().
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    @Override
    public RetHAOwnerNewNext build() {
      if (MessageId == null) {
        // The thrown exception names the missing field by its label "M".
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetHAOwnerNewNext(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHAOwnerNewNext extends ProtoAdapter<RetHAOwnerNewNext> {
    ProtoAdapter_RetHAOwnerNewNext() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHAOwnerNewNext.class);
    }

    @Override
    public int encodedSize(RetHAOwnerNewNext value) {
      // Must match encode. The varint grows with the value: 1 byte for 0 to 127, up to 10 bytes in
      // total, and any negative long takes all 10 because its high bit is set.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHAOwnerNewNext value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHAOwnerNewNext decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 is repeated, the last value wins.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are preserved as unknown fields rather than skipped.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetHAOwnerNewNext redact(RetHAOwnerNewNext value) {
      Builder builder = value.newBuilder();
      // With no nested messages, only the unknown fields are stripped, and MessageId is kept
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
