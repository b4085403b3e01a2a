/*
 * Holds a session string and a user id as a protobuf message and converts it to and from bytes
 * through ADAPTER. A Builder gathers the two values, and build() refuses to create an instance
 * unless both are set. newBuilder() copies an existing instance back into a Builder. Decoding
 * reads tags into a fresh Builder and ends with build(), keeping any unrecognised tags so that a
 * later encode writes them out again.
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

public final class ReqActivePk2Invitestatus extends Message<ReqActivePk2Invitestatus, ReqActivePk2Invitestatus.Builder> {
  public static final ProtoAdapter<ReqActivePk2Invitestatus> ADAPTER = new ProtoAdapter_ReqActivePk2Invitestatus();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  public ReqActivePk2Invitestatus(String SessionId, Long UserId) {
    this(SessionId, UserId, ByteString.EMPTY);
  }

  public ReqActivePk2Invitestatus(String SessionId, Long UserId, ByteString unknownFields) {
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
    // The leading ", " is replaced by the class prefix, so SessionId "s1" and UserId 42 print as
    // ReqActivePk2Invitestatus{S=s1, U=42}.
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    return builder.replace(0, 2, "ReqActivePk2Invitestatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqActivePk2Invitestatus, Builder> {
    public String SessionId;

    public Long UserId;

    /**
     * The flag has no effect, so decode and the no-argument constructor produce the same empty
     * Builder.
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
    public ReqActivePk2Invitestatus build() {
      // Both fields are required, but only null counts as missing, so an empty SessionId string
      // passes.
      if (SessionId == null
          || UserId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U");
      }
      return new ReqActivePk2Invitestatus(SessionId, UserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqActivePk2Invitestatus extends ProtoAdapter<ReqActivePk2Invitestatus> {
    ProtoAdapter_ReqActivePk2Invitestatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqActivePk2Invitestatus.class);
    }

    @Override
    public int encodedSize(ReqActivePk2Invitestatus value) {
      // This sum must match encode. UINT64 treats UserId as unsigned, so a negative Long is
      // written as ten varint bytes after the tag byte rather than rejected.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqActivePk2Invitestatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqActivePk2Invitestatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A later occurrence of tag 1 or 2 replaces the earlier value. Other tags are kept with
      // their wire type for re-encoding.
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
      // Input lacking tag 1 or 2 makes build() throw, so such bytes fail to decode.
      return builder.build();
    }

    @Override
    public ReqActivePk2Invitestatus redact(ReqActivePk2Invitestatus value) {
      // Redaction only strips unknown fields; SessionId and UserId survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
