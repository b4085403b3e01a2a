/*
 * Wraps a permission lookup request made of a session id and a user id, with Wire encoding to and
 * from protobuf bytes. Values enter through the Builder or the constructors, and build() rejects a
 * missing field. The adapter's decode reads tags 1 and 2 into a Builder and ends with build(), so
 * a message lacking either tag fails to parse.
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

public final class ReqGetPermission extends Message<ReqGetPermission, ReqGetPermission.Builder> {
  public static final ProtoAdapter<ReqGetPermission> ADAPTER = new ProtoAdapter_ReqGetPermission();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * sessionid
   */
  public final String SessionId;

  /**
   * 由谁来拉取 我的权限 必填
   */
  public final Long UserId;

  public ReqGetPermission(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqGetPermission(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    // Copying the unknown fields lets a changed copy of a decoded message still re-encode tags
    // this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // SessionId "s" and UserId 5 print as ReqGetPermission{S=s, U=5}; the replace turns the
    // leading separator into the class name.
    return builder.replace(0, 2, "ReqGetPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetPermission, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * The flag is ignored; decode uses this form, and the no-argument constructor delegates to it.
     */
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 由谁来拉取 我的权限 必填
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqGetPermission build() {
      if (SessionId == null
          || UserId == null) {
        // Thrown when either field is null, naming the missing ones as S or U.
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqGetPermission(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetPermission extends ProtoAdapter<ReqGetPermission> {
    ProtoAdapter_ReqGetPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetPermission.class);
    }

    @Override
    public int encodedSize(ReqGetPermission value) {
      // UINT64 writes UserId as a varint: UserId 300 takes 3 bytes, tag byte 0x10 plus two varint
      // bytes. This sum must stay in step with encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetPermission value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      // Unknown fields are appended after the known ones, keeping tags this class does not read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed back to endMessage after the loop so the reader
      // leaves this message's bounds.
      long token = reader.beginMessage();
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
    public ReqGetPermission redact(ReqGetPermission value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
