/*
 * Defines a Wire protobuf message with a required unsigned 64-bit User (tag 1) and a required
 * string SessionId (tag 2). The static ADAPTER encodes tag 1, then tag 2, then any preserved
 * unknown-field bytes. It decodes by filling a Builder whose build() rejects a missing field.
 * newBuilder copies an instance back into a Builder, which redact uses to derive a copy.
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

public final class ReqNotice extends Message<ReqNotice, ReqNotice.Builder> {
  /**
   * Shared codec handed to the Message superclass, so the inherited encode and decode calls route
   * through ProtoAdapter_ReqNotice.
   */
  public static final ProtoAdapter<ReqNotice> ADAPTER = new ProtoAdapter_ReqNotice();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final Long User;

  public final String SessionId;

  public ReqNotice(Long User, String SessionId) {
    this(User, SessionId, ByteString.EMPTY);
  }

  public ReqNotice(Long User, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    // Each field is appended with a leading ", ", so replace(0, 2, ...) swaps the first separator
    // for the type name; User=5 and SessionId="ab" yield ReqNotice{U=5, S=ab}.
    return builder.replace(0, 2, "ReqNotice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqNotice, Builder> {
    public Long User;

    public String SessionId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqNotice build() {
      // Both fields are required, so a null in either throws instead of falling back to the
      // DEFAULT_ constants; this includes a decoded message that lacked tag 1 or 2.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqNotice(User, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqNotice extends ProtoAdapter<ReqNotice> {
    ProtoAdapter_ReqNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqNotice.class);
    }

    @Override
    public int encodedSize(ReqNotice value) {
      // Must agree with encode byte for byte, because Wire uses this size as the length prefix
      // when the message is nested; UINT64 writes a negative Long as a full 10-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqNotice value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a repeated tag overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are kept as raw values, so re-encoding writes them back after the
          // known fields.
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
    public ReqNotice redact(ReqNotice value) {
      // No field is marked redacted, so redact only drops unknown fields and keeps User and
      // SessionId.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
