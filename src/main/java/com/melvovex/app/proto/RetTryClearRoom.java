/*
 * Carries the reply to a clear-room attempt: one required MessageId, encoded as an unsigned 64-bit
 * varint under tag 1 through ADAPTER. Decoding goes through a Builder and build(), so a payload
 * without tag 1 fails instead of producing a message. Unknown tags are preserved and written back
 * after the known field.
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

public final class RetTryClearRoom extends Message<RetTryClearRoom, RetTryClearRoom.Builder> {
  public static final ProtoAdapter<RetTryClearRoom> ADAPTER = new ProtoAdapter_RetTryClearRoom();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * Held in a signed Long while the wire type is UINT64, so wire values of 2^63 and above read
   * back as negative numbers; the 64 bits are unchanged and re-encode identically.
   */
  public final Long MessageId;

  public RetTryClearRoom(Long MessageId) {
    this(MessageId, ByteString.EMPTY);
  }

  public RetTryClearRoom(Long MessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
  }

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
    // Produces for example "RetTryClearRoom{M=5}" by swapping the leading ", " for the prefix.
    return builder.replace(0, 2, "RetTryClearRoom{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTryClearRoom, Builder> {
    public Long MessageId;

    /**
     * The flag has no effect; MessageId starts null either way.
     */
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
    public RetTryClearRoom build() {
      // A payload with no tag 1 reaches this point with MessageId null, so decoding throws.
      if (MessageId == null) {
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetTryClearRoom(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTryClearRoom extends ProtoAdapter<RetTryClearRoom> {
    ProtoAdapter_RetTryClearRoom() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTryClearRoom.class);
    }

    @Override
    public int encodedSize(RetTryClearRoom value) {
      // For a MessageId of 300 the varint takes 2 bytes plus the 1-byte tag, 3 in total before
      // unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTryClearRoom value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTryClearRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the value read earlier.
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
    public RetTryClearRoom redact(RetTryClearRoom value) {
      Builder builder = value.newBuilder();
      // MessageId is kept; only unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
