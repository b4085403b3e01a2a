/*
 * Immutable message carrying a single required MessageId, encoded as an unsigned 64-bit varint on
 * tag 1, with a Builder and a ProtoAdapter for the wire format. Decoding collects tag 1, keeps any
 * other tags as unknown fields, and then build throws if tag 1 never appeared. Redaction has no
 * nested messages to process, so it only drops the unknown fields.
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

public final class RetRoomTeamInvite extends Message<RetRoomTeamInvite, RetRoomTeamInvite.Builder> {

  public static final ProtoAdapter<RetRoomTeamInvite> ADAPTER = new ProtoAdapter_RetRoomTeamInvite();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * A UINT64 value at or above 2^63 appears here as a negative Long.
   */
  public final Long MessageId;

  public RetRoomTeamInvite(Long MessageId) {
    // A message built through this constructor carries no unknown fields.
    this(MessageId, ByteString.EMPTY);
  }

  public RetRoomTeamInvite(Long MessageId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    // Unknown fields are copied so rebuilding keeps the same encoded bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    // MessageId 42 prints as RetRoomTeamInvite{M=42}, because the leading ", " is replaced by the
    // class name.
    return builder.replace(0, 2, "RetRoomTeamInvite{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTeamInvite, Builder> {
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
    public RetRoomTeamInvite build() {
      // MessageId is required, so building without it, or decoding a payload without tag 1, ends
      // here.
      if (MessageId == null) {
        // The thrown exception names the missing field by its label M.
        throw Internal.missingRequiredFields(MessageId, "M");
      }
      return new RetRoomTeamInvite(MessageId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTeamInvite extends ProtoAdapter<RetRoomTeamInvite> {
    ProtoAdapter_RetRoomTeamInvite() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTeamInvite.class);
    }

    @Override
    public int encodedSize(RetRoomTeamInvite value) {
      // For example, MessageId 1 encodes as one key byte and one varint byte, so 2 bytes plus any
      // unknown-field bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTeamInvite value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      // Unknown bytes are written after the single known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTeamInvite decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, and a repeated tag 1 replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept, so re-encoding preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if tag 1 was absent.
      return builder.build();
    }

    @Override
    public RetRoomTeamInvite redact(RetRoomTeamInvite value) {
      Builder builder = value.newBuilder();
      // MessageId is kept, and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
