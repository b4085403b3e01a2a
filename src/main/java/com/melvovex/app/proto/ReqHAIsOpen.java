/*
 * Immutable Wire protobuf message with a required string SessionId (tag 1) and a required Long
 * UserId (tag 2). Values go into the nested Builder, whose build() refuses to produce a message
 * while either is null; newBuilder() copies a message back into a Builder. The private adapter
 * exposed as ADAPTER encodes the fields in tag order and then the retained unknown bytes. Its
 * decode() fills a Builder from the wire before building.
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

public final class ReqHAIsOpen extends Message<ReqHAIsOpen, ReqHAIsOpen.Builder> {
  public static final ProtoAdapter<ReqHAIsOpen> ADAPTER = new ProtoAdapter_ReqHAIsOpen();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 令牌
   */
  public final String SessionId;

  /**
   * 所属用户id
   */
  public final Long UserId;

  public ReqHAIsOpen(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqHAIsOpen(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references and the unknown fields into a fresh Builder, so edits to the
    // builder do not touch this message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // The first ", " added by the appends is replaced with the class prefix; SessionId "x" and
    // UserId 42 give "ReqHAIsOpen{S=x, U=42}".
    return builder.replace(0, 2, "ReqHAIsOpen{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHAIsOpen, Builder> {
    /**
     * 令牌
     */
    public String SessionId;

    /**
     * 所属用户id
     */
    public Long UserId;

    /**
     * The flag is ignored; the decoder passes true.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 令牌
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 所属用户id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqHAIsOpen build() {
      // Both fields are required, so a null in either makes build throw via
      // Internal.missingRequiredFields rather than create the message.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqHAIsOpen(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHAIsOpen extends ProtoAdapter<ReqHAIsOpen> {
    ProtoAdapter_ReqHAIsOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHAIsOpen.class);
    }

    @Override
    public int encodedSize(ReqHAIsOpen value) {
      // UserId uses the unsigned varint encoding: UserId 300 takes 1 tag byte + 2 varint bytes =
      // 3, and an empty SessionId still costs 2 bytes (tag and zero length).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHAIsOpen value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHAIsOpen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; if a tag repeats, the setter simply replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message that never carried tag 1 or 2, including empty input, fails here because build()
      // rejects the null field.
      return builder.build();
    }

    @Override
    public ReqHAIsOpen redact(ReqHAIsOpen value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so the result differs from the input only in having no
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
