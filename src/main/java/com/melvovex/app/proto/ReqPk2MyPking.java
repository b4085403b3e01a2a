/*
 * Represents a message with a required session id string (field 1) and a required unsigned 64-bit
 * user id (field 2), encoded and decoded with Wire. A Builder collects values, and build() refuses
 * to create the message while either is null. The adapter writes tag 1, then tag 2, then any kept
 * unknown bytes. decode() routes each tag into a Builder and finishes with build(), so a missing
 * field turns into a decode failure.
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

public final class ReqPk2MyPking extends Message<ReqPk2MyPking, ReqPk2MyPking.Builder> {
  public static final ProtoAdapter<ReqPk2MyPking> ADAPTER = new ProtoAdapter_ReqPk2MyPking();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public ReqPk2MyPking(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes passed here are appended after the known fields whenever the message
   * is encoded.
   */
  public ReqPk2MyPking(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  /**
   * Copies both fields and the unknown fields into a fresh builder; building it unchanged gives an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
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
    // For SessionId "x" and UserId 7 the output is ReqPk2MyPking{S=x, U=7}; replace swaps the
    // first ", " for the prefix.
    return builder.replace(0, 2, "ReqPk2MyPking{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPk2MyPking, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * z is ignored, so this and the no-argument constructor give the same builder.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqPk2MyPking build() {
      // Both fields must be set; a null makes missingRequiredFields throw with the label "S" or
      // "U", and no default value is filled in.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqPk2MyPking(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPk2MyPking extends ProtoAdapter<ReqPk2MyPking> {
    ProtoAdapter_ReqPk2MyPking() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPk2MyPking.class);
    }

    @Override
    public int encodedSize(ReqPk2MyPking value) {
      // Has to equal the bytes encode() produces; SessionId "ab" gives 4 (key, length, two bytes)
      // and UserId 5 gives 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPk2MyPking value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPk2MyPking decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops when nextTag() returns -1; a duplicated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.SessionId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.UserId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // Keeps an unrecognised tag together with its wire encoding so it survives a
            // decode-encode round trip.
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
    public ReqPk2MyPking redact(ReqPk2MyPking value) {
      // Strips unknown fields only, because neither SessionId nor UserId is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
