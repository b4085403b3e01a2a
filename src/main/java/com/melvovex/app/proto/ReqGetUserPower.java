/*
 * Holds a request with a required session id and user id, and converts it to and from protobuf
 * bytes with Wire. Values are set on the Builder, and build() refuses to create the message unless
 * both are present. ADAPTER writes the session as field 1 and the user as field 2, followed by
 * unknown fields retained from decoding. Neither field has a preset, so decoding input that lacks
 * either one ends in the missing-field exception.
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

public final class ReqGetUserPower extends Message<ReqGetUserPower, ReqGetUserPower.Builder> {
  public static final ProtoAdapter<ReqGetUserPower> ADAPTER = new ProtoAdapter_ReqGetUserPower();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  public final Long UserId;

  public ReqGetUserPower(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqGetUserPower(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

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
    // Both fields always appear, so the text begins ReqGetUserPower{S= once the leading separator
    // is replaced.
    return builder.replace(0, 2, "ReqGetUserPower{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetUserPower, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * There are no optional fields to preset, so the flag has no effect here.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGetUserPower build() {
      if (SessionId == null
          || UserId == null) {
        // Reports whichever of session (S) and user (U) is null.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetUserPower(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetUserPower extends ProtoAdapter<ReqGetUserPower> {
    ProtoAdapter_ReqGetUserPower() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserPower.class);
    }

    @Override
    public int encodedSize(ReqGetUserPower value) {
      // Sums the same two fields that encode() writes, plus the unknown-field bytes; the two must
      // change together when fields are added.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetUserPower value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetUserPower decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the value read earlier.
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept by wire type and written back after the known fields on
            // encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetUserPower redact(ReqGetUserPower value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; session and user stay, and build() checks them again.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
