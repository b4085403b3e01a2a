/*
 * Holds a session id and a requesting user id and converts them to and from protobuf bytes with
 * Wire. Both fields are required, so Builder.build(), and therefore decode, throws when either is
 * absent. The adapter writes SessionId under tag 1 and UserId under tag 2. Tags it does not
 * recognise are kept as unknown fields and appended on encode.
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

public final class ReqSecretAttentionList extends Message<ReqSecretAttentionList, ReqSecretAttentionList.Builder> {
  public static final ProtoAdapter<ReqSecretAttentionList> ADAPTER = new ProtoAdapter_ReqSecretAttentionList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 会话信息
   */
  public final String SessionId;

  /**
   * 请求用户标识
   */
  public final Long UserId;

  /**
   * Attaches no unknown fields and does not check for null.
   */
  public ReqSecretAttentionList(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqSecretAttentionList(String SessionId, Long UserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown-field bytes, so an unchanged builder rebuilds an equal
    // message.
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // SessionId abc and UserId 42 print ReqSecretAttentionList{S=abc, U=42}, because replace(0, 2,
    // ...) overwrites the leading ", ".
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqSecretAttentionList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSecretAttentionList, Builder> {
    public String SessionId;

    public Long UserId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话信息
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 请求用户标识
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    @Override
    public ReqSecretAttentionList build() {
      // Either field being null throws, with the exception naming the missing labels S and U.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
      }
      return new ReqSecretAttentionList(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSecretAttentionList extends ProtoAdapter<ReqSecretAttentionList> {
    ProtoAdapter_ReqSecretAttentionList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSecretAttentionList.class);
    }

    @Override
    public int encodedSize(ReqSecretAttentionList value) {
      // SessionId "abc" under tag 1 costs key, length and three data bytes, five in all. UserId 42
      // under tag 2 costs key and one value byte, two in all. That gives 7 plus the unknown-field
      // bytes, which must equal what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSecretAttentionList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UserId is an unsigned varint, so a negative Long takes ten bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSecretAttentionList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Stops when nextTag returns -1 at the end of the message, and a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type and kept, so re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 or tag 2 never appeared.
      return builder.build();
    }

    @Override
    public ReqSecretAttentionList redact(ReqSecretAttentionList value) {
      // Removes only the unknown fields, and both known values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
