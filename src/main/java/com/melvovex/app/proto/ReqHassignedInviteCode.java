/*
 * Holds a request with a SessionId and a UserId, both required, and converts it to and from the
 * protobuf wire format through the Wire library. Builder gathers the two values, and build rejects
 * either one being null. The nested ADAPTER writes SessionId under tag 1 and UserId under tag 2 as
 * an unsigned varint, then appends any unknown fields kept from decoding. Decoding walks the tags
 * into a Builder and finishes with build, so a payload lacking either tag throws there.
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

public final class ReqHassignedInviteCode extends Message<ReqHassignedInviteCode, ReqHassignedInviteCode.Builder> {
  public static final ProtoAdapter<ReqHassignedInviteCode> ADAPTER = new ProtoAdapter_ReqHassignedInviteCode();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  public final Long UserId;

  public ReqHassignedInviteCode(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqHassignedInviteCode(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // Unknown fields are copied too, so a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // Both appends always run, so replace turns the leading comma and space into the class name; a
    // SessionId of s1 and a UserId of 7 give ReqHassignedInviteCode{S=s1, U=7}.
    return builder.replace(0, 2, "ReqHassignedInviteCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHassignedInviteCode, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder() {
    }

    /**
     * The flag is ignored: both fields start null whichever value is passed.
     */
    public Builder(boolean setDefaults) {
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
    public ReqHassignedInviteCode build() {
      // Any null throws, naming the absent fields by their short labels S and U.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqHassignedInviteCode(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHassignedInviteCode extends ProtoAdapter<ReqHassignedInviteCode> {
    ProtoAdapter_ReqHassignedInviteCode() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHassignedInviteCode.class);
    }

    @Override
    public int encodedSize(ReqHassignedInviteCode value) {
      // This sizes the same two fields that encode writes, plus the raw unknown bytes; a
      // ten-character ASCII SessionId and a UserId of 1 give 12 plus 2, 14 bytes before unknown
      // fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHassignedInviteCode value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHassignedInviteCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; any other tag is decoded by its wire encoding and
      // stored, so encode writes it back.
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
      return builder.build();
    }

    @Override
    public ReqHassignedInviteCode redact(ReqHassignedInviteCode value) {
      // Only the unknown fields are dropped; the copy still passes through build's null checks.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
