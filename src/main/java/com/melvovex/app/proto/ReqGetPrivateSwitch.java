/*
 * Holds a request with a required SessionId string under tag 1 and a required UserId unsigned
 * 64-bit varint under tag 2, as an immutable Wire message. The Builder collects the two values,
 * and build() throws when either is null. ADAPTER decodes by filling a Builder and calling
 * build(), so both tags must be present on the wire. It encodes tag 1, then tag 2, then any
 * unknown fields kept from an earlier decode, and newBuilder() carries over both values and those
 * unknown fields.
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

public final class ReqGetPrivateSwitch extends Message<ReqGetPrivateSwitch, ReqGetPrivateSwitch.Builder> {
  public static final ProtoAdapter<ReqGetPrivateSwitch> ADAPTER = new ProtoAdapter_ReqGetPrivateSwitch();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * SessionID
   */
  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public ReqGetPrivateSwitch(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this type does not know; encode appends them unchanged
   * after the known fields.
   */
  public ReqGetPrivateSwitch(String SessionId, Long UserId, ByteString unknownFields) {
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
    // SessionId and UserId print as S= and U=; SessionId "abc" and UserId 7 give
    // ReqGetPrivateSwitch{S=abc, U=7}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqGetPrivateSwitch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPrivateSwitch, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * SessionID
     */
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
    public ReqGetPrivateSwitch build() {
      if (SessionId == null
          || UserId == null) {
        // Values and labels alternate in pairs, value first, and the labels match the ones
        // toString uses.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetPrivateSwitch(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPrivateSwitch extends ProtoAdapter<ReqGetPrivateSwitch> {
    ProtoAdapter_ReqGetPrivateSwitch() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPrivateSwitch.class);
    }

    @Override
    public int encodedSize(ReqGetPrivateSwitch value) {
      // The STRING size is the tag, a varint length and the UTF-8 bytes; "abc" costs 1 + 1 + 3 = 5
      // bytes under tag 1.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPrivateSwitch value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPrivateSwitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the current unknown field, so the
            // matching raw adapter consumes exactly that field's bytes.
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
    public ReqGetPrivateSwitch redact(ReqGetPrivateSwitch value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
