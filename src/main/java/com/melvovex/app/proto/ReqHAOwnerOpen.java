/*
 * Immutable Wire protobuf message with two required numbers: an unsigned MessageId (tag 1) and a
 * signed haID (tag 2). Both are set on the nested Builder, and build() throws while either is
 * null; newBuilder() copies a message back into a Builder. The private adapter behind ADAPTER
 * writes the two tags in order and then the retained unknown bytes. decode() repopulates a Builder
 * from the wire and builds it.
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

public final class ReqHAOwnerOpen extends Message<ReqHAOwnerOpen, ReqHAOwnerOpen.Builder> {
  public static final ProtoAdapter<ReqHAOwnerOpen> ADAPTER = new ProtoAdapter_ReqHAOwnerOpen();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_HAID = 0L;

  /**
   * 消息id
   */
  public final Long MessageId;

  /**
   * haID
   */
  public final Long haID;

  public ReqHAOwnerOpen(Long MessageId, Long haID) {
    this(MessageId, haID, ByteString.EMPTY);
  }

  public ReqHAOwnerOpen(Long MessageId, Long haID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.haID = haID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.haID = haID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", h=").append(haID);
    // The first ", " is replaced by the class prefix, so MessageId 3 and haID 9 print as
    // "ReqHAOwnerOpen{M=3, h=9}".
    return builder.replace(0, 2, "ReqHAOwnerOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHAOwnerOpen, Builder> {
    /**
     * 消息id
     */
    public Long MessageId;

    /**
     * haID
     */
    public Long haID;

    /**
     * The flag is ignored; the decoder passes true.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * haID
     */
    public Builder haID(Long haID) {
      this.haID = haID;
      return this;
    }

    @Override
    public ReqHAOwnerOpen build() {
      // A null MessageId or haID makes build throw via Internal.missingRequiredFields instead of
      // returning an incomplete message.
      if (MessageId == null
          || haID == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            haID, "h");
      }
      return new ReqHAOwnerOpen(MessageId, haID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHAOwnerOpen extends ProtoAdapter<ReqHAOwnerOpen> {
    ProtoAdapter_ReqHAOwnerOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHAOwnerOpen.class);
    }

    @Override
    public int encodedSize(ReqHAOwnerOpen value) {
      // haID is a signed INT64, so negative values take the full 10 varint bytes: MessageId 1 (2
      // bytes) and haID -1 (11 bytes) total 13 bytes before unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.haID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHAOwnerOpen value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.haID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHAOwnerOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.haID(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire encoding and kept
            // on the builder, so encode writes them out again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input without tag 1 or 2, including an empty message, fails here because build() rejects
      // null fields.
      return builder.build();
    }

    @Override
    public ReqHAOwnerOpen redact(ReqHAOwnerOpen value) {
      Builder builder = value.newBuilder();
      // Neither number is marked for redaction, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
